/*
 * StartupAction with id 102017 whose apply ignores reason and fetches services 131789 then 131798,
 * discarding both results.
 */
package app.messaging;

public final class StartupTaskGolf implements StartupAction {
    public StartupTaskGolf() {}

    public StartupTaskGolf(int unused) {}

    @Override
    public int getId() {
        return 102017;
    }

    @Override
    public void apply(int reason) {
        ServiceLocator6.getService(131789);
        ServiceLocator6.getService(131798);
    }
}
