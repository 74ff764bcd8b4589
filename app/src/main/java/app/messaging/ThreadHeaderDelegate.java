/*
 * Declares onRowClicked, which receives a ComponentContextRef and returns nothing.
 */
package app.messaging;

public interface ThreadHeaderDelegate {
    void onRowClicked(ComponentContextRef componentContextRef);
}
