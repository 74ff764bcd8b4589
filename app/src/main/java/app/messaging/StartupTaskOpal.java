/*
 * StartupAction with id 4218 whose apply ignores reason and fetches service 230650, discarding the
 * result.
 */
package app.messaging;

public final class StartupTaskOpal implements StartupAction {
    public StartupTaskOpal() {}

    public StartupTaskOpal(int unused) {}

    @Override
    public int getId() {
        return 4218;
    }

    @Override
    public void apply(int reason) {
        ServiceLocator6.getService(230650);
    }
}
