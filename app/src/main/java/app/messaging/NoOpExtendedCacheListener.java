/*
 * Implements every ExtendedCacheEventListener callback as an empty method, covering fetch start
 * and end, sessions, cache hits and misses, run events and entry updates, removals and errors. It
 * can stand in wherever such a listener is required but no reaction to these events is wanted.
 */
package app.messaging;

public final class NoOpExtendedCacheListener implements ExtendedCacheEventListener {
    public NoOpExtendedCacheListener() {
    }

	@Override
	public final void onFetchStart(ConfigEvent config) {
	}

	@Override
	public final void onFetchEnd(ConfigEvent config) {
	}

	@Override
	public final void onRunSpan(ConfigEvent config, int presetId, int runCount) {
	}

	@Override
	public final void onRunToggle(ConfigEvent config, int presetId, boolean hadFallbackPrevious) {
	}

	@Override
	public final void onEntryRemoved(ConfigEvent selectedVariant) {
	}

	@Override
	public final void onSessionStart() {
	}

	@Override
	public final void onSessionEnd() {
	}

	@Override
	public final void onCacheHit() {
	}

	@Override
	public final void onCacheMiss() {
	}

	@Override
	public final void onRunStart(ConfigEvent config, int priority) {
	}

	@Override
	public final void onRunEnd(ConfigEvent config, int loadPriority) {
	}

	@Override
	public final void onEntryUpdated(ConfigEvent config, int newPriority) {
	}

	@Override
	public final void onRunSelected(ConfigEvent config, int phase) {
	}

	@Override
	public final void onEntryKeyed(ConfigEvent selectedVariant, String string) {
	}

	@Override
	public final void onRunCleared(ConfigEvent selectedVariant) {
	}

	@Override
	public final void onEntryCleared(ConfigEvent selectedVariant) {
	}

	@Override
	public final void onEntryError(ConfigEvent selectedVariant, String string) {
	}

    /**
     * Ignores its argument and behaves the same as the no-argument constructor.
     */
    public NoOpExtendedCacheListener(int i) {
    }
}
