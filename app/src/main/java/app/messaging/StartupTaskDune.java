/*
 * StartupAction with id 60522 whose apply ignores reason and fetches service 131818, discarding the
 * result.
 */
package app.messaging;

public final class StartupTaskDune implements StartupAction {
    public StartupTaskDune() {}

    public StartupTaskDune(int unused) {}

    @Override
    public int getId() {
        return 60522;
    }

    @Override
    public void apply(int reason) {
        ServiceLocator6.getService(131818);
    }
}
