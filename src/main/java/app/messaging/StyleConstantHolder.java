/*
 * Exposes StyleType.DEFAULT as one shared static constant.
 */
package app.messaging;

public abstract class StyleConstantHolder {
    public static final StyleType defaultStyle = StyleType.DEFAULT;
}
