/*
 * Receives the message list of a thread: each update as a whole QueryParams, or the error that
 * ended the fetch.
 */
package app.messaging;

public interface MessageListListener {
    void onError(Throwable th);

    void onMessageListUpdate(QueryParams queryParams);
}
