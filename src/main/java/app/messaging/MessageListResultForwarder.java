/*
 * Forwards each result to the wrapped ResultSink as a new QueryParams that copies the items,
 * error, both load states, sort key range and hasMore flag, replacing only the mode with
 * LazyMode.ALT_MODE.
 */
package app.messaging;

public final class MessageListResultForwarder implements DataSink {
    public final ResultSink delegate;

    @Override // X.DataSink
    public final void onResult(QueryParams queryParams) {
        ResultSink sink = this.delegate;
        Integer num = LazyMode.ALT_MODE;
        IndexedItemList items = queryParams.items;
        int i = queryParams.loadMoreStateOlder;
        int i2 = queryParams.loadMoreStateNewer;
        long j = queryParams.firstSortKey;
        long j2 = queryParams.lastSortKey;
        Throwable th = queryParams.error;
        boolean z = queryParams.hasMore;
        sink.emit(new QueryParams(items, num, th, i, i2, j, j2, z));
    }

    public MessageListResultForwarder(ResultSink sink) {
        this.delegate = sink;
    }
}
