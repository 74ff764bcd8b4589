/*
 * StartupAction with id 93542 whose apply ignores reason and fetches service 131789, discarding the
 * result.
 */
package app.messaging;

public final class StartupTaskCharlie implements StartupAction {
    public StartupTaskCharlie() {}

    public StartupTaskCharlie(int unused) {}

    @Override
    public int getId() {
        return 93542;
    }

    @Override
    public void apply(int reason) {
        ServiceLocator6.getService(131789);
    }
}
