/*
 * A view that DestinationListener implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface DestinationCallback {
    void onDestinationResolved(TtrcViewType ttrcViewType);
}
