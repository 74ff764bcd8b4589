/*
 * StartupAction with id 120905 whose apply ignores reason and fetches service 230627, discarding the
 * result.
 */
package app.messaging;

public final class StartupTaskYankee implements StartupAction {
    public StartupTaskYankee() {}

    public StartupTaskYankee(int unused) {}

    @Override
    public int getId() {
        return 120905;
    }

    @Override
    public void apply(int reason) {
        ServiceLocator6.getService(230627);
    }
}
