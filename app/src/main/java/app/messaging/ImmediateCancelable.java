/*
 * Another shared Cancelable2 singleton whose cancel also does nothing.
 */
package app.messaging;

public final class ImmediateCancelable implements Cancelable2 {
    public static final ImmediateCancelable instance = new ImmediateCancelable();

    @Override
    public final void cancel() {
    }
}
