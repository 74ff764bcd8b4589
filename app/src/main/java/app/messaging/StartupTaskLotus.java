/*
 * StartupAction with id 65030 whose apply ignores reason, fetches the StateHolderBp service 230668
 * and sets its ready, active and visible flags to false.
 */
package app.messaging;

public final class StartupTaskLotus implements StartupAction {
    public StartupTaskLotus() {}

    public StartupTaskLotus(int unused) {}

    @Override
    public int getId() {
        return 65030;
    }

    @Override
    public void apply(int reason) {
        StateHolderBp bp = (StateHolderBp) ServiceLocator6.getService(230668);
        bp.ready = false;
        bp.active = false;
        bp.visible = false;
    }
}
