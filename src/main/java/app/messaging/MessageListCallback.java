/*
 * Receives results from a message-list fetch and pushes them into its data source: each callback
 * replaces the source's pagination state through updateState, then hands the newly stored fetch
 * state to applyFetchState. Errors keep the last known items, cursors and load-more states, so a
 * failed fetch does not empty the list.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;

public final class MessageListCallback implements MessageListListener {
    public final MessageListDataSource dataSource;

    public MessageListCallback(MessageListDataSource messageListDataSource) {
        this.dataSource = messageListDataSource;
    }

    @Override // app.messaging.MessageListListener
    public void onError(Throwable th) {
        Logger7.INSTANCE.e("MDCoreMessageListDataSource", "Error fetching messages", th);
        MessageListDataSource messageListDataSource = this.dataSource;
        QueryParams queryParams = messageListDataSource.state.fetchState;
        IndexedItemList indexedItemList = queryParams.items;
        int i = queryParams.loadMoreStateOlder;
        int i2 = queryParams.loadMoreStateNewer;
        long j = queryParams.olderCursor;
        long j2 = queryParams.newerCursor;
        Integer num = queryParams.count;
        boolean z = queryParams.hasMore;
        // The stored count must be present, since the rebuilt state carries it forward unchanged.
        Preconditions2.requireNotNull(num);
        // Keep the current page state and attach the error to it.
        MessageListDataSource.updateState(messageListDataSource, new PaginationState(new QueryParams(indexedItemList, num, th, i, i2, j, j2, z), null, null));
        MessageListDataSource messageListDataSource2 = this.dataSource;
        // Reads the state back from the source instead of using a local object, so applyFetchState
        // sees whatever updateState stored.
        messageListDataSource2.applyFetchState(messageListDataSource2.state.fetchState);
    }

    @Override // app.messaging.MessageListListener
    public void onMessageListUpdate(QueryParams queryParams) {
        Logger7 logger7 = Logger7.INSTANCE;
        ThreadKey threadKey = this.dataSource.threadSourceKey.threadKey;
        IndexedItemList indexedItemList = queryParams.items;
        // Size is logged as null when the update carries no item list, rather than as zero.
        Integer valueOf = indexedItemList != null ? Integer.valueOf(indexedItemList.getCount()) : null;
        int i = queryParams.loadMoreStateNewer;
        int i2 = queryParams.loadMoreStateOlder;
        logger7.d("MDCoreMessageListDataSource", HashFactory.finishWithInt(", loadMoreStateOlder=", CollectionFactory.builderWithObject(threadKey, "onMessageListUpdate threadKey=").append(", size=").append(valueOf).append(" loadMoreStateNewer=").append(i), i2));
        MessageListDataSource messageListDataSource = this.dataSource;
        // The update's query params replace the fetch state wholesale; the other two pagination
        // fields are cleared to null here and in onError.
        MessageListDataSource.updateState(messageListDataSource, new PaginationState(queryParams, null, null));
        MessageListDataSource messageListDataSource2 = this.dataSource;
        messageListDataSource2.applyFetchState(messageListDataSource2.state.fetchState);
    }
}
