package app.messaging;

/**
 * The plain rectangle, a shape with no path of its own (ShapeType.RECTANGLE). Stateless: all
 * instances compare equal and share one fixed hash.
 */
public final class RectangleShape implements ShapeType {
    @Override
    public boolean equals(Object obj) {
        return this == obj || obj instanceof RectangleShape;
    }

    @Override
    public int hashCode() {
        return 1121299823;
    }

    @Override
    public String toString() {
        return "Rectangle";
    }
}
