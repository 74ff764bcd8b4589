/*
 * StartupAction with id 42494 whose apply ignores reason and fetches service 131786, discarding the
 * result.
 */
package app.messaging;

public final class StartupTaskPine implements StartupAction {
    public StartupTaskPine() {}

    public StartupTaskPine(int unused) {}

    @Override
    public int getId() {
        return 42494;
    }

    @Override
    public void apply(int reason) {
        ServiceLocator6.getService(131786);
    }
}
