/*
 * Read access to a counted sequence of items by position.
 */
package app.list;

public interface ItemList {
    int getCount();

    Object getItem(int position);
}
