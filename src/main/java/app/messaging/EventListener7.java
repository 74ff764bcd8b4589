/*
 * Declares one callback for each kind of incoming event, each typed by its own event class, plus
 * progress as current and total counts, a clear signal and a timestamped string value.
 */
package app.messaging;

public interface EventListener7
{
    void onFeedUpdate(FeedUpdateEvent update);

    void onStoryChange(StoryChangeEvent change);

    void onMessage(MessageEvent message);

    void onRequest(RequestEvent request);

    void onClear();

    void onResult(ResultEvent result);

    void onProgress(long current, long total);

    void onEvent(DispatchedEvent event);

    void onSync(SyncEvent sync);

    void onTimestamp(long timestamp, String value);
}
