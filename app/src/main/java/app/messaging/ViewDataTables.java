/*
 * The tables that hold a view's data; clear() empties them all.
 */
package app.messaging;

public interface ViewDataTables {
    void clear();
}
