/*
 * The size a component came to when it was measured against given constraints.
 */
package app.messaging;

public final class MeasuredLayout {
    public final int width;
    public final int height;

    public MeasuredLayout(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getHeight() {
        return this.height;
    }
}
