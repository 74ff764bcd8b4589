/*
 * StartupAction with id 91414 whose apply ignores reason and fetches service 131794, discarding the
 * result.
 */
package app.messaging;

public final class StartupTaskKilo implements StartupAction {
    public StartupTaskKilo() {}

    public StartupTaskKilo(int unused) {}

    @Override
    public int getId() {
        return 91414;
    }

    @Override
    public void apply(int reason) {
        ServiceLocator6.getService(131794);
    }
}
