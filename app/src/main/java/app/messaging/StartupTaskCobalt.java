/*
 * StartupAction with id 19701 whose apply ignores reason and fetches service 230658, discarding the
 * result.
 */
package app.messaging;

public final class StartupTaskCobalt implements StartupAction {
    public StartupTaskCobalt() {}

    public StartupTaskCobalt(int unused) {}

    @Override
    public int getId() {
        return 19701;
    }

    @Override
    public void apply(int reason) {
        ServiceLocator6.getService(230658);
    }
}
