/*
 * Create, remove, load and change callbacks take a ThreadEvent, per-message callbacks take a
 * MessageEvent, and the four impression callbacks take an ImpressionSurface. onChanged also passes
 * a String cause.
 */
package app.messaging;

public interface ThreadUpdateListener {
    void onCreated(ThreadEvent event);
    void onUpdated(MessageEvent event);
    void onDeleted(MessageEvent event);
    void onRemoved(ThreadEvent event);
    void onVisible(ImpressionSurface impression);
    void onSeen(ImpressionSurface impression);
    void onHidden(ImpressionSurface impression);
    void onImpression(ImpressionSurface impression);
    void onLoaded(ThreadEvent event);
    void onSent(MessageEvent event);
    void onFailed(MessageEvent event);
    void onChanged(ThreadEvent event, String cause);
}
