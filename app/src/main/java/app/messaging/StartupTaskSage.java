/*
 * StartupAction with id 38934 whose apply ignores reason, fetches the StateHolderAd service 131679
 * and sets its ready, visible and active flags to false.
 */
package app.messaging;

public final class StartupTaskSage implements StartupAction {
    public StartupTaskSage() {}

    public StartupTaskSage(int unused) {}

    @Override
    public int getId() {
        return 38934;
    }

    @Override
    public void apply(int reason) {
        StateHolderAd s = (StateHolderAd) ServiceLocator6.getService(131679);
        s.ready = false;
        s.visible = false;
        s.active = false;
    }
}
