/*
 * The common type of CircleShape and CustomPathShape.
 */
package app.messaging;

public interface ShapeType {
}
