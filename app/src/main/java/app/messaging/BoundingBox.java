/*
 * Stateless shape. Every BoundingBox equals every other one, so the shared INSTANCE can stand for
 * all of them.
 */
package app.messaging;

public final class BoundingBox extends ShapeBase {

    public static final BoundingBox INSTANCE = new BoundingBox(0);

    public BoundingBox() {}

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof BoundingBox;
    }

    @Override
    public int hashCode() {
        // A fixed constant, because equals treats all instances as equal, so they all need the
        // same hash.
        return -1618640552;
    }

    @Override
    public String toString() {
        return "BoundingBox";
    }

    public BoundingBox(int i) {}

}
