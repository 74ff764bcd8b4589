/*
 * StartupAction with id 21107 whose apply ignores reason and fetches service 230661, discarding the
 * result.
 */
package app.messaging;

public final class StartupTaskHarbor implements StartupAction {
    public StartupTaskHarbor() {}

    public StartupTaskHarbor(int unused) {}

    @Override
    public int getId() {
        return 21107;
    }

    @Override
    public void apply(int reason) {
        ServiceLocator6.getService(230661);
    }
}
