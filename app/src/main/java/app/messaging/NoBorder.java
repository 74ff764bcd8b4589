/*
 * Border style with no fields; INSTANCE is the shared instance.
 */
package app.messaging;

public final class NoBorder extends BorderStyle {
    public static final NoBorder INSTANCE = new NoBorder(0);

    public NoBorder() {}

    public NoBorder(int i) {}
}
