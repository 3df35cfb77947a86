/*
 * Groups an item list, a settings observer, a loader and a ContentResolver as fixed references.
 * Loading the class also builds one AppNavigator with 10 and keeps no reference to it.
 */
package app.provider;

import android.content.ContentResolver;

import java.util.List;

import edit.EditFocusListener;

import navigation.AppNavigator;

public final class QueryContext {
    public final FunctionObserver settings;
    public final EditFocusListener loader;
    public final ContentResolver resolver;
    public final List items;

    static {
        new AppNavigator(10);
    }

    public QueryContext(List items, FunctionObserver settings, EditFocusListener loader, ContentResolver resolver) {
        this.items = items;
        this.settings = settings;
        this.loader = loader;
        this.resolver = resolver;
    }
}
