/*
 * Exposes VariantType.DEFAULT through one shared static field.
 */
package app.messaging;

public abstract class VariantConstantHolder {
    public static final VariantType defaultVariant = VariantType.DEFAULT;
}
