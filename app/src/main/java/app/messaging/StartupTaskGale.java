/*
 * StartupAction with id 69363 whose apply ignores reason and fetches service 131593, discarding the
 * result.
 */
package app.messaging;

public final class StartupTaskGale implements StartupAction {
    public StartupTaskGale() {}

    public StartupTaskGale(int unused) {}

    @Override
    public int getId() {
        return 69363;
    }

    @Override
    public void apply(int reason) {
        ServiceLocator6.getService(131593);
    }
}
