/*
 * StartupAction with id 33350 whose apply ignores reason and fetches service 229992, discarding the
 * result.
 */
package app.messaging;

public final class StartupTaskZephyr implements StartupAction {
    public StartupTaskZephyr() {}

    public StartupTaskZephyr(int unused) {}

    @Override
    public int getId() {
        return 33350;
    }

    @Override
    public void apply(int reason) {
        ServiceLocator6.getService(229992);
    }
}
