/*
 * StartupAction with id 97186 whose apply ignores reason and sets the flag of the FlagHolderY
 * service 131800 to false.
 */
package app.messaging;

public final class StartupTaskPapa implements StartupAction {
    public StartupTaskPapa() {}

    public StartupTaskPapa(int unused) {}

    @Override
    public int getId() {
        return 97186;
    }

    @Override
    public void apply(int reason) {
        ((FlagHolderY) ServiceLocator6.getService(131800)).flag = false;
    }
}
