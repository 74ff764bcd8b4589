/*
 * The interface that NoOpExtendedCacheListener implements under this name, with the methods it
 * overrides.
 */
package app.messaging;

/**
 * Every method returns void, so no callback hands a value back to the code that reports the event.
 */
public interface ExtendedCacheEventListener {
    void onCacheHit();
    void onCacheMiss();
    void onEntryCleared(ConfigEvent selectedVariant);
    void onEntryError(ConfigEvent selectedVariant, String string);
    void onEntryKeyed(ConfigEvent selectedVariant, String string);
    void onEntryRemoved(ConfigEvent selectedVariant);
    void onEntryUpdated(ConfigEvent config, int newPriority);
    void onFetchEnd(ConfigEvent config);
    void onFetchStart(ConfigEvent config);
    void onRunCleared(ConfigEvent selectedVariant);
    void onRunEnd(ConfigEvent config, int loadPriority);
    void onRunSelected(ConfigEvent config, int phase);
    /**
     * presetId and runCount are both positional ints, so swapping them at a call site still
     * compiles.
     */
    void onRunSpan(ConfigEvent config, int presetId, int runCount);
    void onRunStart(ConfigEvent config, int priority);
    void onRunToggle(ConfigEvent config, int presetId, boolean hadFallbackPrevious);
    /**
     * The session callbacks carry no ConfigEvent, like onCacheHit and onCacheMiss and unlike every
     * other callback.
     */
    void onSessionEnd();
    void onSessionStart();
}
