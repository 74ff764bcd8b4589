/*
 * The common type of CircleShape, CustomPathShape and RectangleShape (RECTANGLE).
 */
package app.messaging;

public interface ShapeType {
    ShapeType RECTANGLE = new RectangleShape();
}
