/*
 * The rendering config an icon is drawn with; BadgeDrawableFactory.createDrawable is handed one
 * beside the icon spec.
 */
package app.messaging;

public final class IconConfig {
    public IconConfig() {
    }
}
