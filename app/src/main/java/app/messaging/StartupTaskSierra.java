/*
 * StartupAction with id 63638 whose apply ignores reason and fetches service 180485, discarding the
 * result.
 */
package app.messaging;

public final class StartupTaskSierra implements StartupAction {
    public StartupTaskSierra() {}

    public StartupTaskSierra(int unused) {}

    @Override
    public int getId() {
        return 63638;
    }

    @Override
    public void apply(int reason) {
        ServiceLocator6.getService(180485);
    }
}
