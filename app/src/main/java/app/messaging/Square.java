/*
 * Shape style with no fields; INSTANCE is the shared square instance.
 */
package app.messaging;

public final class Square extends ShapeStyle {
    public static final Square INSTANCE = new Square(0);

    public Square() {}

    public Square(int i) {}
}
