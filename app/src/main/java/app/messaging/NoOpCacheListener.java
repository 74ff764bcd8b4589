/*
 * Implements every TextRunListener callback as an empty method, so DataCache's default listener
 * ignores all run events and nothing needs a null check.
 */
package app.messaging;

public final class NoOpCacheListener implements TextRunListener {
    public NoOpCacheListener() {
    }

    @Override
    public final void onRunSpan(ConfigEvent config, int presetId, int runCount) {
    }

    @Override
    public final void onRunToggle(ConfigEvent config, int presetId, boolean hadFallbackPrevious) {
    }

    @Override
    public final void onRunStart(ConfigEvent config, int priority) {
    }

    @Override
    public final void onRunEnd(ConfigEvent config, int loadPriority) {
    }

    @Override
    public final void onRunSelected(ConfigEvent config, int phase) {
    }

    @Override
    public final void onRunCleared(ConfigEvent config) {
    }

    /**
     * Ignores its argument; DataCache builds its default listener by passing 0.
     */
    public NoOpCacheListener(int i) {
    }
}
