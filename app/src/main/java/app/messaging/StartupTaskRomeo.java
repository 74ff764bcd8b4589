/*
 * StartupAction with id 82752 whose apply ignores reason and fetches service 131813, discarding the
 * result.
 */
package app.messaging;

public final class StartupTaskRomeo implements StartupAction {
    public StartupTaskRomeo() {}

    public StartupTaskRomeo(int unused) {}

    @Override
    public int getId() {
        return 82752;
    }

    @Override
    public void apply(int reason) {
        ServiceLocator6.getService(131813);
    }
}
