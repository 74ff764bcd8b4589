/*
 * Holds the template context that is current while a task runs: runWith makes the given context
 * current for the task and puts back the one before it afterwards.
 */
package app.messaging;

public final class TemplateContextStore {
    public GarvoriaContext current;

    public void runWith(GarvoriaContext context, Runnable task) {
        GarvoriaContext previous = this.current;
        this.current = context;
        try {
            task.run();
        } finally {
            this.current = previous;
        }
    }
}
