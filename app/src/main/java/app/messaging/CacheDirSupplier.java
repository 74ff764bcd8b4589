/*
 * Supplies the application's cache directory, resolved anew on every get through the held
 * context's application context.
 */
package app.messaging;

public final class CacheDirSupplier implements ExperimentFlags {
    public final ContextHolder30 contextHolder;

    public CacheDirSupplier(final ContextHolder30 contextHolder3) {
        this.contextHolder = contextHolder3;
    }

    @Override
    public final Object get() {
        return this.contextHolder.context.getApplicationContext().getCacheDir();
    }
}
