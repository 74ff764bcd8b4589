/*
 * StartupAction with id 2420 whose apply ignores reason and fetches service 131787, discarding the
 * result.
 */
package app.messaging;

public final class StartupTaskRaven implements StartupAction {
    public StartupTaskRaven() {}

    public StartupTaskRaven(int unused) {}

    @Override
    public int getId() {
        return 2420;
    }

    @Override
    public void apply(int reason) {
        ServiceLocator6.getService(131787);
    }
}
