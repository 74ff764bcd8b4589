/*
 * The default surface a thread list is drawn on: the icon config its rows start from.
 */
package app.messaging;

public final class DefaultSurfaceSource {
    public static final IconConfig iconConfig = new IconConfig();

    private DefaultSurfaceSource() {
    }
}
