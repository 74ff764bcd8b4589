/*
 * Marks the circle shape as a value with no state: every CircleShape equals every other, all share
 * one fixed hash, and toString gives "Circle".
 */
package app.messaging;

public final class CircleShape implements ShapeType {
    public static final CircleShape INSTANCE = new CircleShape(0);

    public CircleShape() {
    }

    public CircleShape(int i) {
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || obj instanceof CircleShape;
    }

    @Override
    public int hashCode() {
        return -1372907107;
    }

    @Override
    public String toString() {
        return "Circle";
    }
}
