/*
 * A view that MessageListResultForwarder implements. It holds only the methods that the
 * implementer marks @Override.
 */
package app.messaging;

public interface DataSink {
    void onResult(QueryParams queryParams);
}
