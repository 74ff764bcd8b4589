/*
 * Holds the shared default ItemKind2, an ItemKindImpl constructed with 0.
 */
package app.messaging;

public abstract class DefaultValueHolder {
    public static final ItemKind2 defaultValue = new ItemKindImpl(0);
}
