/*
 * StartupAction with id 119216 whose apply ignores reason and fetches service 230629, discarding the
 * result.
 */
package app.messaging;

public final class StartupTaskXray implements StartupAction {
    public StartupTaskXray() {}

    public StartupTaskXray(int unused) {}

    @Override
    public int getId() {
        return 119216;
    }

    @Override
    public void apply(int reason) {
        ServiceLocator6.getService(230629);
    }
}
