/*
 * StartupAction with id 45184 whose apply ignores reason and fetches service 230651, discarding the
 * result.
 */
package app.messaging;

public final class StartupTaskJuniper implements StartupAction {
    public StartupTaskJuniper() {}

    public StartupTaskJuniper(int unused) {}

    @Override
    public int getId() {
        return 45184;
    }

    @Override
    public void apply(int reason) {
        ServiceLocator6.getService(230651);
    }
}
