/*
 * StartupAction with id 85970 whose apply ignores reason and fetches service 131799, discarding the
 * result.
 */
package app.messaging;

public final class StartupTaskOscar implements StartupAction {
    public StartupTaskOscar() {}

    public StartupTaskOscar(int unused) {}

    @Override
    public int getId() {
        return 85970;
    }

    @Override
    public void apply(int reason) {
        ServiceLocator6.getService(131799);
    }
}
