/*
 * StartupAction with id 103192 whose apply ignores reason and fetches service 131789, discarding the
 * result.
 */
package app.messaging;

public final class StartupTaskIndia implements StartupAction {
    public StartupTaskIndia() {}

    public StartupTaskIndia(int unused) {}

    @Override
    public int getId() {
        return 103192;
    }

    @Override
    public void apply(int reason) {
        ServiceLocator6.getService(131789);
    }
}
