/*
 * StartupAction with id 137349 whose apply ignores reason and sets the flag of the FlagHolderZ
 * service 213089 to false.
 */
package app.messaging;

public final class StartupTaskBirch implements StartupAction {
    public StartupTaskBirch() {}

    public StartupTaskBirch(int unused) {}

    @Override
    public int getId() {
        return 137349;
    }

    @Override
    public void apply(int reason) {
        ((FlagHolderZ) ServiceLocator6.getService(213089)).flag = false;
    }
}
