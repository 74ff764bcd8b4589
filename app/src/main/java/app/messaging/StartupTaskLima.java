/*
 * StartupAction with id 99239 whose apply ignores reason and fetches service 131795, discarding the
 * result.
 */
package app.messaging;

public final class StartupTaskLima implements StartupAction {
    public StartupTaskLima() {}

    public StartupTaskLima(int unused) {}

    @Override
    public int getId() {
        return 99239;
    }

    @Override
    public void apply(int reason) {
        ServiceLocator6.getService(131795);
    }
}
