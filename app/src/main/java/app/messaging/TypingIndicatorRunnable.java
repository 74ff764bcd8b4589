/*
 * Calls update on the held MutableStateHolder2 each time the runnable executes.
 */
package app.messaging;

public final class TypingIndicatorRunnable implements Runnable {
    public final MutableStateHolder2 target;

    public TypingIndicatorRunnable(MutableStateHolder2 holder) {
        target = holder;
    }

    @Override
    public final void run() {
        target.update();
    }
}
