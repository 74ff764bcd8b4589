/*
 * A view that WindowedPaginator, MessageListSeedCallback implement. It holds only the methods that
 * the implementers mark @Override.
 */
package app.messaging;

import java.util.List;

public interface MessageListObserver {
    void onMessagesLoaded(List items, List extras, boolean hasMoreBefore, boolean hasMoreAfter);

    void onEmptyResult();

    void onError(Throwable th);
}
