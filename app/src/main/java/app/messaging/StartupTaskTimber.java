/*
 * StartupAction with id 1540, the same id StartupTaskNova returns; apply fetches service 131678 and
 * discards it.
 */
package app.messaging;

public final class StartupTaskTimber implements StartupAction {
    public StartupTaskTimber() {}

    public StartupTaskTimber(int unused) {}

    @Override
    public int getId() {
        return 1540;
    }

    @Override
    public void apply(int reason) {
        ServiceLocator6.getService(131678);
    }
}
