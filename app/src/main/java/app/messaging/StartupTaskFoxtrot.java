/*
 * StartupAction with id 81818 whose apply ignores reason and fetches service 131789, discarding the
 * result.
 */
package app.messaging;

public final class StartupTaskFoxtrot implements StartupAction {
    public StartupTaskFoxtrot() {}

    public StartupTaskFoxtrot(int unused) {}

    @Override
    public int getId() {
        return 81818;
    }

    @Override
    public void apply(int reason) {
        ServiceLocator6.getService(131789);
    }
}
