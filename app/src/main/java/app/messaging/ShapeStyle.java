/*
 * The common type of Circle, RoundedSquare and Square.
 */
package app.messaging;

public abstract class ShapeStyle {
}
