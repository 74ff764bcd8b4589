/*
 * StartupAction with id 97062 whose apply ignores reason and fetches service 131789, discarding the
 * result.
 */
package app.messaging;

public final class StartupTaskEcho implements StartupAction {
    public StartupTaskEcho() {}

    public StartupTaskEcho(int unused) {}

    @Override
    public int getId() {
        return 97062;
    }

    @Override
    public void apply(int reason) {
        ServiceLocator6.getService(131789);
    }
}
