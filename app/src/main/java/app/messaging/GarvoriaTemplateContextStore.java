/*
 * Keeps the GarvoriaContext that templates are looked up in while a task runs: runWith makes the
 * given context current for the task and puts the previous one back afterwards.
 */
package app.messaging;

public class GarvoriaTemplateContextStore {
    public GarvoriaContext currentContext;

    public void runWith(GarvoriaContext context, Runnable task) {
        GarvoriaContext previous = this.currentContext;
        this.currentContext = context;
        try {
            task.run();
        } finally {
            this.currentContext = previous;
        }
    }
}
