/*
 * A shared no-op Runnable; INSTANCE is used where a callback is required but nothing should
 * happen.
 */
package app.messaging;

public final class EmptyRenderRunnable implements Runnable {
    public static final String __redex_internal_original_name = "ExpressionListControl$render$1";
    public static final EmptyRenderRunnable INSTANCE = new EmptyRenderRunnable();

    @Override // java.lang.Runnable
    public final void run() {
    }
}
