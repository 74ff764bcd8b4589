/*
 * StartupAction with id 84307 whose apply ignores reason and fetches service 131817, discarding the
 * result.
 */
package app.messaging;

public final class StartupTaskEmber implements StartupAction {
    public StartupTaskEmber() {}

    public StartupTaskEmber(int unused) {}

    @Override
    public int getId() {
        return 84307;
    }

    @Override
    public void apply(int reason) {
        ServiceLocator6.getService(131817);
    }
}
