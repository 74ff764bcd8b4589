/*
 * StartupAction with id 49467 whose apply ignores reason and fetches service 230651, discarding the
 * result.
 */
package app.messaging;

public final class StartupTaskKelp implements StartupAction {
    public StartupTaskKelp() {}

    public StartupTaskKelp(int unused) {}

    @Override
    public int getId() {
        return 49467;
    }

    @Override
    public void apply(int reason) {
        ServiceLocator6.getService(230651);
    }
}
