/*
 * StartupAction with id 32328 whose apply ignores reason and sets the flag of the FlagHolderL
 * service 180484 to false.
 */
package app.messaging;

public final class StartupTaskYarrow implements StartupAction {
    public StartupTaskYarrow() {}

    public StartupTaskYarrow(int unused) {}

    @Override
    public int getId() {
        return 32328;
    }

    @Override
    public void apply(int reason) {
        ((FlagHolderL) ServiceLocator6.getService(180484)).flag = false;
    }
}
