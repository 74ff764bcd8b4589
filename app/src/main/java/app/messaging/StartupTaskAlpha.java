/*
 * StartupAction with id 86504 whose apply ignores reason and fetches service 131789, discarding the
 * result.
 */
package app.messaging;

public final class StartupTaskAlpha implements StartupAction {
    public StartupTaskAlpha() {}

    public StartupTaskAlpha(int unused) {}

    @Override
    public int getId() {
        return 86504;
    }

    @Override
    public void apply(int reason) {
        ServiceLocator6.getService(131789);
    }
}
