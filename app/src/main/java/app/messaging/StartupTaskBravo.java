/*
 * StartupAction with id 92943 whose apply ignores reason and fetches service 131789, discarding the
 * result.
 */
package app.messaging;

public final class StartupTaskBravo implements StartupAction {
    public StartupTaskBravo() {}

    public StartupTaskBravo(int unused) {}

    @Override
    public int getId() {
        return 92943;
    }

    @Override
    public void apply(int reason) {
        ServiceLocator6.getService(131789);
    }
}
