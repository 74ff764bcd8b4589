/*
 * Pairs a LayoutChangeListener with a SuspendFunction2 in public fields, initially null.
 */
package app.messaging;

public final class LayoutListenerFunctionHolder {
    public LayoutChangeListener listener;
    public SuspendFunction2 function;
}
