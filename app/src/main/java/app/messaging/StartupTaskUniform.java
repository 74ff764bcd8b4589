/*
 * StartupAction with id 47076 whose apply ignores reason and fetches service 180486, discarding the
 * result.
 */
package app.messaging;

public final class StartupTaskUniform implements StartupAction {
    public StartupTaskUniform() {}

    public StartupTaskUniform(int unused) {}

    @Override
    public int getId() {
        return 47076;
    }

    @Override
    public void apply(int reason) {
        ServiceLocator6.getService(180486);
    }
}
