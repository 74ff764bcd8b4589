/*
 * Options a row factory renders with: the row size in dp (the factories turn it into pixels) and the
 * icon used where a model has no tint of its own.
 */
package app.messaging;

public final class RenderOptions2 {
    public static final RenderOptions2 DEFAULT = new RenderOptions2(null, 56);
    public static final RenderOptions2 defaultOptions = DEFAULT;

    public final IconConfig defaultIcon;
    public final float density;

    public RenderOptions2(IconConfig defaultIcon, float density) {
        this.defaultIcon = defaultIcon;
        this.density = density;
    }
}
