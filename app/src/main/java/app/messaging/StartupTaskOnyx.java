/*
 * StartupAction with id 30452 whose apply ignores reason and fetches service 131784, discarding the
 * result.
 */
package app.messaging;

public final class StartupTaskOnyx implements StartupAction {
    public StartupTaskOnyx() {}

    public StartupTaskOnyx(int unused) {}

    @Override
    public int getId() {
        return 30452;
    }

    @Override
    public void apply(int reason) {
        ServiceLocator6.getService(131784);
    }
}
