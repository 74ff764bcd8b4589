/*
 * StartupAction with id 108275 whose apply ignores reason, fetches the StateHolderD service 180380
 * and sets its active, visible and ready flags to false.
 */
package app.messaging;

public final class StartupTaskBasil implements StartupAction {
    public StartupTaskBasil() {}

    public StartupTaskBasil(int unused) {}

    @Override
    public int getId() {
        return 108275;
    }

    @Override
    public void apply(int reason) {
        StateHolderD d = (StateHolderD) ServiceLocator6.getService(180380);
        d.active = false;
        d.visible = false;
        d.ready = false;
    }
}
