/*
 * The interface that ColorValueFields implements under this name, with the methods it overrides.
 */
package app.messaging;

public interface ColorValueModel {
    ColorSpace getColorSpace();
    String getColorName();
    String getValue();
}
