/*
 * Keeps a single process-wide holder of StateStore.INSTANCE, built on the first getInstance call.
 */
package app.messaging;

/**
 * Holds the process-wide state store, reached through Companion.getInstance(), which makes the
 * holder on first use.
 */
public final class GlobalStateHolder {
    public static final Companion Companion = new Companion();
    private static volatile GlobalStateHolder instance;

    public final StateStore store;

    public GlobalStateHolder(StateStore store) {
        this.store = store;
    }

    public static final class Companion {
        public GlobalStateHolder getInstance() {
            GlobalStateHolder holder = instance;
            if (holder == null) {
                synchronized (GlobalStateHolder.class) {
                    // Reads again under the lock, since another thread may have set it after the
                    // first check; the volatile field makes a holder set elsewhere visible fully
                    // built.
                    holder = instance;
                    if (holder == null) {
                        holder = new GlobalStateHolder(StateStore.INSTANCE);
                        instance = holder;
                    }
                }
            }
            return holder;
        }
    }
}
