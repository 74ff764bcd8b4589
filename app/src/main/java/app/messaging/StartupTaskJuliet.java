/*
 * StartupAction with id 109695 whose apply ignores reason and fetches service 131789, discarding the
 * result.
 */
package app.messaging;

public final class StartupTaskJuliet implements StartupAction {
    public StartupTaskJuliet() {}

    public StartupTaskJuliet(int unused) {}

    @Override
    public int getId() {
        return 109695;
    }

    @Override
    public void apply(int reason) {
        ServiceLocator6.getService(131789);
    }
}
