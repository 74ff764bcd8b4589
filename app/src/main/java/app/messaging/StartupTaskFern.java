/*
 * StartupAction with id 67550 whose apply ignores reason and fetches service 230653, discarding the
 * result.
 */
package app.messaging;

public final class StartupTaskFern implements StartupAction {
    public StartupTaskFern() {}

    public StartupTaskFern(int unused) {}

    @Override
    public int getId() {
        return 67550;
    }

    @Override
    public void apply(int reason) {
        ServiceLocator6.getService(230653);
    }
}
