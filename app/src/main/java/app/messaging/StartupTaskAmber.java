/*
 * StartupAction with id 79021 whose apply ignores reason and fetches service 131816, discarding the
 * result.
 */
package app.messaging;

public final class StartupTaskAmber implements StartupAction {
    public StartupTaskAmber() {}

    public StartupTaskAmber(int unused) {}

    @Override
    public int getId() {
        return 79021;
    }

    @Override
    public void apply(int reason) {
        ServiceLocator6.getService(131816);
    }
}
