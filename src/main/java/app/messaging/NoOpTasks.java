/*
 * Creates one shared Runnable, TaskCallback and TaskListener, each constructed with 0 and exposed
 * through a static field.
 */
package app.messaging;

public abstract class NoOpTasks {
    public static final Runnable noOpRunnable;
    public static final TaskCallback noOpCallback;
    public static final TaskListener noOpListener;

    static {
        TaskRunnable runnable = new TaskRunnable(0);
        noOpRunnable = runnable;

        TaskCallbackImpl callback = new TaskCallbackImpl(0);
        noOpCallback = callback;

        TaskListener listener = new TaskListener(0);
        noOpListener = listener;
    }
}
