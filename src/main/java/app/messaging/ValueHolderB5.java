/*
 * Forces the lazy loader's value at class load and keeps it, cast to ValueBox.
 */
package app.messaging;

public abstract class ValueHolderB5 {
    public static final ValueBox value = (ValueBox) LazyLoaderB.lazy.getValue();
}
