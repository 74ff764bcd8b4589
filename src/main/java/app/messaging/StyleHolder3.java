/*
 * Holds one SimpleViewBuilder in a field named style, null by default.
 */
package app.messaging;

public final class StyleHolder3 {
    public SimpleViewBuilder style;
}
