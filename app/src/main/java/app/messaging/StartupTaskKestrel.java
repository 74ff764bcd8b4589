/*
 * StartupAction with id 51174 whose apply ignores reason and fetches service 230667, discarding the
 * result.
 */
package app.messaging;

public final class StartupTaskKestrel implements StartupAction {
    public StartupTaskKestrel() {}

    public StartupTaskKestrel(int unused) {}

    @Override
    public int getId() {
        return 51174;
    }

    @Override
    public void apply(int reason) {
        ServiceLocator6.getService(230667);
    }
}
