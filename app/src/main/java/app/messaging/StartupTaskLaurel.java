/*
 * StartupAction with id 50214 whose apply ignores reason and fetches service 230651, discarding the
 * result.
 */
package app.messaging;

public final class StartupTaskLaurel implements StartupAction {
    public StartupTaskLaurel() {}

    public StartupTaskLaurel(int unused) {}

    @Override
    public int getId() {
        return 50214;
    }

    @Override
    public void apply(int reason) {
        ServiceLocator6.getService(230651);
    }
}
