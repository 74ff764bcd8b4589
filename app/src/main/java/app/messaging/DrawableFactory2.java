/*
 * The icon service that ComponentFactory2 makes (new DrawableFactory2()) and callers look up as a
 * DrawableFactory2 or as a BadgeIconProvider: it loads and tints icons from the application
 * context's resources, as BadgeIconProvider does.
 */
package app.messaging;

public final class DrawableFactory2 extends BadgeIconProvider {
    public DrawableFactory2() {
        super(AppContextProvider.get());
    }
}
