/*
 * StartupAction with id 21300 whose apply ignores reason and fetches service 230650, discarding the
 * result.
 */
package app.messaging;

public final class StartupTaskNectar implements StartupAction {
    public StartupTaskNectar() {}

    public StartupTaskNectar(int unused) {}

    @Override
    public int getId() {
        return 21300;
    }

    @Override
    public void apply(int reason) {
        ServiceLocator6.getService(230650);
    }
}
