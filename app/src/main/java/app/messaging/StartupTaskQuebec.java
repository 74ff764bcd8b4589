/*
 * StartupAction with id 98217 whose apply ignores reason and fetches service 131801, discarding the
 * result.
 */
package app.messaging;

public final class StartupTaskQuebec implements StartupAction {
    public StartupTaskQuebec() {}

    public StartupTaskQuebec(int unused) {}

    @Override
    public int getId() {
        return 98217;
    }

    @Override
    public void apply(int reason) {
        ServiceLocator6.getService(131801);
    }
}
