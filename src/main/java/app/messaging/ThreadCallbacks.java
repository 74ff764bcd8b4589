/*
 * Thread callbacks with no defaults. It covers pair, item, composer and bumper events; string
 * updates for name, title, subtitle, key, body, error and action; and start, end, retry, close,
 * refresh, dismiss and reset signals. getTimestamp returns a boxed Long, while isEnabled and
 * isActive return primitive booleans.
 */
package app.messaging;

public interface ThreadCallbacks {
    void onPair(String key, String value);
    void onPairUpdate(String previousKey, String previousValue);
    void onItemUpdate(ItemListener listener, String itemId);
    void onComposerOpened(ComposerEvent2 event);
    void onComposerClosed(ComposerEvent2 event);
    void onComposerEvent(ComposerEvent2 event);
    void onBumper(BumperSelection bumperSelection, BumperPlacement placement);
    Long getTimestamp();
    boolean isEnabled();
    boolean isActive();
    void onName(String name);
    void onTitle(String title);
    void onSubtitle(String subtitle);
    void onStart();
    void onEnd();
    void onKey(String key);
    void setDispatcher(DispatcherPair dispatcher);
    void onComment(CloseFriendsFeedComment comment, String source);
    void onBody(String body);
    /**
     * Pairs a FetchRequest with a source id and a screen id.
     */
    void onFetch(FetchRequest request, String sourceId, String screenId);
    void onError(String error);
    void onAction(String action);
    void onRetry();
    void onClose();
    void onRefresh();
    void onPlacement(BumperPlacement placement);
    void onDismissed();
    void onReset();
}
