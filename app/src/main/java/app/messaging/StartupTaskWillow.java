/*
 * StartupAction with id 30452, the same id StartupTaskOnyx returns; apply ignores reason and sets
 * flagB of the ConfigState4 service 131678 to false.
 */
package app.messaging;

public final class StartupTaskWillow implements StartupAction {
    public StartupTaskWillow() {}

    public StartupTaskWillow(int unused) {}

    @Override
    public int getId() {
        return 30452;
    }

    @Override
    public void apply(int reason) {
        ((ConfigState4) ServiceLocator6.getService(131678)).flagB = false;
    }
}
