/*
 * Shape style with no fields; INSTANCE is the shared circle instance.
 */
package app.messaging;

public final class Circle extends ShapeStyle {
    public static final Circle INSTANCE = new Circle(0);

    public Circle() {}

    public Circle(int i) {}
}
