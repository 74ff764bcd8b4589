/*
 * StartupAction with id 17020 whose apply ignores reason and fetches service 230664, discarding the
 * result.
 */
package app.messaging;

public final class StartupTaskJade implements StartupAction {
    public StartupTaskJade() {}

    public StartupTaskJade(int unused) {}

    @Override
    public int getId() {
        return 17020;
    }

    @Override
    public void apply(int reason) {
        ServiceLocator6.getService(230664);
    }
}
