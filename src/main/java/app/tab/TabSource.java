/*
 * Abstract source of a tab count, tab views and the content for each position. It carries a
 * DataSetObservable that observers can register with.
 */
package app.tab;

import android.content.Context;
import android.database.DataSetObservable;

import tabview.TabView;

import tabcontent.TabContent;

public abstract class TabSource {
    public final DataSetObservable dataSetObservable = new DataSetObservable();

    public abstract TabView createTab(Context context);

    public abstract TabContent createTabContent(int position, Context context);

    public abstract int getCount();
}
