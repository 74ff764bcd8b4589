/*
 * Runnable that executes the single NativeTemplatesAction it holds. No condition is checked here,
 * so the action always executes when the task runs.
 */
package app.messaging;

public final class FireIfShouldFireTask implements Runnable {
    public static final String __redex_internal_original_name = "NTHScrollOnEmptyController$fireIfShouldFire$1";
    public final NativeTemplatesAction action;

    public FireIfShouldFireTask(NativeTemplatesAction nativeTemplatesAction) {
        this.action = nativeTemplatesAction;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.action.execute();
    }
}
