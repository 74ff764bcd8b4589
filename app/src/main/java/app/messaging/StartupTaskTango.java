/*
 * StartupAction with id 74833 whose apply ignores reason and sets the flag of the FlagHolderV
 * service 180409 to false.
 */
package app.messaging;

public final class StartupTaskTango implements StartupAction {
    public StartupTaskTango() {}

    public StartupTaskTango(int unused) {}

    @Override
    public int getId() {
        return 74833;
    }

    @Override
    public void apply(int reason) {
        ((FlagHolderV) ServiceLocator6.getService(180409)).flag = false;
    }
}
