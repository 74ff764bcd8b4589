/*
 * StartupAction with id 33855 whose apply ignores reason and fetches service 131785, discarding the
 * result.
 */
package app.messaging;

public final class StartupTaskQuartz implements StartupAction {
    public StartupTaskQuartz() {}

    public StartupTaskQuartz(int unused) {}

    @Override
    public int getId() {
        return 33855;
    }

    @Override
    public void apply(int reason) {
        ServiceLocator6.getService(131785);
    }
}
