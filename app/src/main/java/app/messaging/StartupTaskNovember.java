/*
 * StartupAction with id 95425 whose apply ignores reason and sets the flag field of the ValueHolderO
 * service 131797 to false.
 */
package app.messaging;

public final class StartupTaskNovember implements StartupAction {
    public StartupTaskNovember() {}

    public StartupTaskNovember(int unused) {}

    @Override
    public int getId() {
        return 95425;
    }

    @Override
    public void apply(int reason) {
        ((ValueHolderO) ServiceLocator6.getService(131797)).flag = false;
    }
}
