/*
 * StartupAction with id 68422 whose apply ignores reason and fetches service 131789, discarding the
 * result.
 */
package app.messaging;

public final class StartupTaskDelta implements StartupAction {
    public StartupTaskDelta() {}

    public StartupTaskDelta(int unused) {}

    @Override
    public int getId() {
        return 68422;
    }

    @Override
    public void apply(int reason) {
        ServiceLocator6.getService(131789);
    }
}
