/*
 * Runs after a layout change to report how much room the expanded message has left to the
 * controller's callback, along with the controller's position.
 */
package app.messaging;

// Reports the space left below the expanded layout to the controller's callback.
public final class ExpansionLayoutChangeTask implements Runnable {
    public static final String __redex_internal_original_name = "MessageExpansionLayoutChangeListener$onLayoutChange$1";
    public final MessageExpansionController listener;
    public final ExpansionLayout layout;
    public final int offset;

    public ExpansionLayoutChangeTask(MessageExpansionController controller, ExpansionLayout layout, int i) {
        this.listener = controller;
        this.layout = layout;
        this.offset = i;
    }

    @Override
    public final void run() {
        final MessageExpansionController controller = this.listener;
        // The value is totalItemCount minus the layout height minus the offset; for example, 1000
        // - 600 - 50 gives 350. Nothing clamps it, so it can be negative.
        controller.callback.onExpansionChanged(controller.position, ((ListLayoutManager) controller.listLayoutManager).totalItemCount - layout.height - this.offset);
    }
}
