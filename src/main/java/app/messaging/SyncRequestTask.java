/*
 * A lifecycle task that, on create, builds a "/v2/" path from ThreadStateHelper.KEY and the
 * owner's state name, then refreshes and restarts the owning ThreadStateManager.
 */
package app.messaging;

public final class SyncRequestTask implements LifecycleTask {
    public final ThreadStateManager owner;

    public SyncRequestTask(ThreadStateManager manager) {
        this.owner = manager;
    }

    @Override
    public final void onCreate() {
        String processName;
        ThreadStateManager manager = this.owner;
        ColorKey key = ThreadStateManager.KEY;
        PrefKey prefKey = ThreadStateHelper.KEY;
        processName = manager.stateName.toString();
        // The state name is checked before the path is built. refreshAll runs before restart.
        Preconditions2.checkParameterNotNull(processName);
        AnimationUtils2.buildPath(
            ThreadStateHelper.KEY,
            "/v2/",
            processName
        );
        ThreadStateManager.refreshAll(manager);
        manager.restart();
    }
}
