/*
 * StartupAction with id 33855, the same id StartupTaskQuartz returns; apply fetches service 131678
 * and discards it.
 */
package app.messaging;

public final class StartupTaskVale implements StartupAction {
    public StartupTaskVale() {}

    public StartupTaskVale(int unused) {}

    @Override
    public int getId() {
        return 33855;
    }

    @Override
    public void apply(int reason) {
        ServiceLocator6.getService(131678);
    }
}
