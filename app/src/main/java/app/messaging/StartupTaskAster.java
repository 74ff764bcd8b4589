/*
 * StartupAction with id 40401 whose apply ignores reason and fetches service 230656, discarding the
 * result.
 */
package app.messaging;

public final class StartupTaskAster implements StartupAction {
    public StartupTaskAster() {}

    public StartupTaskAster(int unused) {}

    @Override
    public int getId() {
        return 40401;
    }

    @Override
    public void apply(int reason) {
        ServiceLocator6.getService(230656);
    }
}
