/*
 * StartupAction with id 140915 whose apply ignores reason and fetches service 230625, discarding the
 * result.
 */
package app.messaging;

public final class StartupTaskZulu implements StartupAction {
    public StartupTaskZulu() {}

    public StartupTaskZulu(int unused) {}

    @Override
    public int getId() {
        return 140915;
    }

    @Override
    public void apply(int reason) {
        ServiceLocator6.getService(230625);
    }
}
