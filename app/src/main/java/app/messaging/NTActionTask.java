/*
 * Defers a single call to an action handler, pairing a fixed first argument with the action code
 * captured at construction.
 */
package app.messaging;

public final class NTActionTask implements Runnable {
    public static final String __redex_internal_original_name = "NTAction$2";
    public final NTActionHandler actionHandler;
    public final int actionCode;
    public final NativeTemplatesAction owner;

    public NTActionTask(final NativeTemplatesAction owner, final NTActionHandler actionHandler, final int actionCode) {
        this.actionHandler = actionHandler;
        this.actionCode = actionCode;
        this.owner = owner;
    }

    @Override
    public void run() {
        // 107 is passed the same way on every run; only actionCode differs from one task to
        // another.
        this.actionHandler.handle(107, this.actionCode);
    }
}
