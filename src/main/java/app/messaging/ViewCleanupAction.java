/*
 * Stateless cleanup action that null-checks the given host and tells it to clean up, so the single
 * shared instance can be reused.
 */
package app.messaging;

public final class ViewCleanupAction implements CleanupAction {
    public static final ViewCleanupAction INSTANCE = new ViewCleanupAction();

    @Override
    public final void run(ViewHost viewHost) {
        NullChecks.checkNotNull(viewHost);
        viewHost.cleanUp();
    }
}
