/*
 * Holds the RECTANGLE shape type as a single shared constant.
 */
package app.messaging;

public abstract class ShapeHolder {
    public static final ShapeType shape = ShapeType.RECTANGLE;
}
