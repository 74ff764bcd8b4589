/*
 * StartupAction with id 2145 whose apply ignores reason and fetches service 230650, discarding the
 * result.
 */
package app.messaging;

public final class StartupTaskMesa implements StartupAction {
    public StartupTaskMesa() {}

    public StartupTaskMesa(int unused) {}

    @Override
    public int getId() {
        return 2145;
    }

    @Override
    public void apply(int reason) {
        ServiceLocator6.getService(230650);
    }
}
