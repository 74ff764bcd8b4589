/*
 * StartupAction with id 1817 whose apply ignores reason and fetches service 196810, discarding the
 * result.
 */
package app.messaging;

public final class StartupTaskDahlia implements StartupAction {
    public StartupTaskDahlia() {}

    public StartupTaskDahlia(int unused) {}

    @Override
    public int getId() {
        return 1817;
    }

    @Override
    public void apply(int reason) {
        ServiceLocator6.getService(196810);
    }
}
