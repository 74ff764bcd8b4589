/*
 * StartupAction with id 48215 whose apply ignores reason and fetches service 230650, discarding the
 * result.
 */
package app.messaging;

public final class StartupTaskPoplar implements StartupAction {
    public StartupTaskPoplar() {}

    public StartupTaskPoplar(int unused) {}

    @Override
    public int getId() {
        return 48215;
    }

    @Override
    public void apply(int reason) {
        ServiceLocator6.getService(230650);
    }
}
