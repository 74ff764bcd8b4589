/*
 * StartupAction with id 2420, the same id StartupTaskRaven returns; apply fetches service 131678 and
 * discards it.
 */
package app.messaging;

public final class StartupTaskUmber implements StartupAction {
    public StartupTaskUmber() {}

    public StartupTaskUmber(int unused) {}

    @Override
    public int getId() {
        return 2420;
    }

    @Override
    public void apply(int reason) {
        ServiceLocator6.getService(131678);
    }
}
