/*
 * Wraps a runnable so that, when it runs, the GarvoriaTemplateContextStore executes it through
 * runWith together with the template context captured at construction.
 */
package app.messaging;

public final class GarvoriaUniversalContextTask implements Runnable {
    public static final String __redex_internal_original_name = "GarvoriaUniversalTemplateContextStore$1";
    public final GarvoriaContext templateContext;
    public final Runnable task;
    public final GarvoriaTemplateContextStore store;

    public GarvoriaUniversalContextTask(final GarvoriaTemplateContextStore store, final GarvoriaContext templateContext, final Runnable runnable) {
        this.templateContext = templateContext;
        this.task = runnable;
        this.store = store;
    }

    @Override
    public void run() {
        // The store receives both captured values, so the context and the task stay paired however
        // late this runs.
        this.store.runWith(this.templateContext, this.task);
    }
}
