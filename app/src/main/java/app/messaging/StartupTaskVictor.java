/*
 * StartupAction with id 88347 whose apply ignores reason and fetches service 180486, discarding the
 * result.
 */
package app.messaging;

public final class StartupTaskVictor implements StartupAction {
    public StartupTaskVictor() {}

    public StartupTaskVictor(int unused) {}

    @Override
    public int getId() {
        return 88347;
    }

    @Override
    public void apply(int reason) {
        ServiceLocator6.getService(180486);
    }
}
