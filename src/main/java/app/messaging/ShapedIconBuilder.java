package app.messaging;

/**
 * Only stores shapeStyle; build is inherited unchanged from IconBuilder2.
 */
public final class ShapedIconBuilder extends IconBuilder2 {
    public ShapeStyle shapeStyle;

    public ShapedIconBuilder(ComponentContext vl) {
        super(vl);
    }
}
