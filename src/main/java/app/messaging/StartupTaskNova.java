/*
 * StartupAction with id 1540 whose apply ignores reason, sets the ready, active and visible flags of
 * the StateHolderB service 131677 to false, then fetches services 131781, 131782 and 131783 in
 * that order, discarding them.
 */
package app.messaging;

public final class StartupTaskNova implements StartupAction {
    public StartupTaskNova() {}

    public StartupTaskNova(int unused) {}

    @Override
    public int getId() {
        return 1540;
    }

    @Override
    public void apply(int reason) {
        StateHolderB b = (StateHolderB) ServiceLocator6.getService(131677);
        b.ready = false;
        b.active = false;
        b.visible = false;
        ServiceLocator6.getService(131781);
        ServiceLocator6.getService(131782);
        ServiceLocator6.getService(131783);
    }
}
