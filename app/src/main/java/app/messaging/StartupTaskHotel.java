/*
 * StartupAction with id 84240 whose apply ignores reason and fetches service 131789, discarding the
 * result.
 */
package app.messaging;

public final class StartupTaskHotel implements StartupAction {
    public StartupTaskHotel() {}

    public StartupTaskHotel(int unused) {}

    @Override
    public int getId() {
        return 84240;
    }

    @Override
    public void apply(int reason) {
        ServiceLocator6.getService(131789);
    }
}
