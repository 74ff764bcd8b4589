/*
 * StartupAction with id 117565 whose apply ignores reason and fetches service 230631, discarding the
 * result.
 */
package app.messaging;

public final class StartupTaskWhiskey implements StartupAction {
    public StartupTaskWhiskey() {}

    public StartupTaskWhiskey(int unused) {}

    @Override
    public int getId() {
        return 117565;
    }

    @Override
    public void apply(int reason) {
        ServiceLocator6.getService(230631);
    }
}
