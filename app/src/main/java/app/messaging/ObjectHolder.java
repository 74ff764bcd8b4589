/*
 * Mutable holder whose only state is one public slot for an arbitrary object value.
 */
package app.messaging;

public final class ObjectHolder extends HolderBase {
    public Object value;
}
