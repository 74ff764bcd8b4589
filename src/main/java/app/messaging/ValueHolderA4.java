/*
 * Forces the lazy value at class load and keeps it, cast to ValueBox.
 */
package app.messaging;

public abstract class ValueHolderA4 {
    public static final ValueBox value = (ValueBox) LazyProvider5.lazy.getValue();
}
