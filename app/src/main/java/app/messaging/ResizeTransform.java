package app.messaging;

/**
 * A resize that a smart fetch request's transform asks for: the target dimensions (null when it
 * names none) and the resize mode.
 */
public final class ResizeTransform {
    public final Dimensions2 dimensions;
    public final Integer resizeMode;

    public ResizeTransform(Dimensions2 dimensions, Integer resizeMode) {
        this.dimensions = dimensions;
        this.resizeMode = resizeMode;
    }
}
