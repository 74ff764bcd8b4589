/*
 * StartupAction with id 32365 whose apply ignores reason and fetches service 196810, discarding the
 * result.
 */
package app.messaging;

public final class StartupTaskElm implements StartupAction {
    public StartupTaskElm() {}

    public StartupTaskElm(int unused) {}

    @Override
    public int getId() {
        return 32365;
    }

    @Override
    public void apply(int reason) {
        ServiceLocator6.getService(196810);
    }
}
