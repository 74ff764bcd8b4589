/*
 * StartupAction with id 42616 whose apply ignores reason and fetches service 230642, discarding the
 * result.
 */
package app.messaging;

public final class StartupTaskMaple implements StartupAction {
    public StartupTaskMaple() {}

    public StartupTaskMaple(int unused) {}

    @Override
    public int getId() {
        return 42616;
    }

    @Override
    public void apply(int reason) {
        ServiceLocator6.getService(230642);
    }
}
