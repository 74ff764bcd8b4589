/*
 * Builds a new SourceSession on each create() call from the SessionSource resolved out of the
 * ServiceLocator7 and the ComponentContext2 fixed at construction.
 */
package app.messaging;

public final class DataSourceFactory implements SourceFactory {

    public final ComponentContext2 scope;
    public final ServiceLocator7 store;

    public DataSourceFactory(
            final ServiceLocator7 store,
            final ComponentContext2 scope) {
        this.scope = scope;
        this.store = store;
    }

    @Override
    public SourceSession create() {
        final ComponentContext2 scope = this.scope;
        final ServiceLocator7 store = this.store;
        final ContextKey rowContext = InboxFragmentState.ROW_CONTEXT;
        // The cast throws ClassCastException if the resolved service is not a SessionSource.
        final SessionSource source = (SessionSource) ServiceLocator7.resolveService(store);
        return new SourceSession(source, scope);
    }
}
