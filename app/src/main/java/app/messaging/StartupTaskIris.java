/*
 * StartupAction with id 38349 whose apply ignores reason and fetches service 230662, discarding the
 * result.
 */
package app.messaging;

public final class StartupTaskIris implements StartupAction {
    public StartupTaskIris() {}

    public StartupTaskIris(int unused) {}

    @Override
    public int getId() {
        return 38349;
    }

    @Override
    public void apply(int reason) {
        ServiceLocator6.getService(230662);
    }
}
