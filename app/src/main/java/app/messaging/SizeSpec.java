/*
 * A size in pixels (see MaxSizeHolder and ShapeFactory): size is the size it was made with, value
 * the size worked out for it.
 */
package app.messaging;

public class SizeSpec {
    public int size;
    public int value;

    public SizeSpec() {
    }

    public SizeSpec(int size) {
        this.size = size;
    }
}
