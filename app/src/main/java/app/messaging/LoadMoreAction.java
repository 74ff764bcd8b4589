/*
 * A view that LoadMoreListener implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface LoadMoreAction {
    void onLoadMore();
}
