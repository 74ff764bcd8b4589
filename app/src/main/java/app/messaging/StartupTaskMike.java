/*
 * StartupAction with id 101323 whose apply ignores reason and fetches service 131796, discarding the
 * result.
 */
package app.messaging;

public final class StartupTaskMike implements StartupAction {
    public StartupTaskMike() {}

    public StartupTaskMike(int unused) {}

    @Override
    public int getId() {
        return 101323;
    }

    @Override
    public void apply(int reason) {
        ServiceLocator6.getService(131796);
    }
}
