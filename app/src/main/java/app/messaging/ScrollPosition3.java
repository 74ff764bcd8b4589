/*
 * Mutable index, offset and size; both constructors leave all three at zero.
 */
package app.messaging;

public final class ScrollPosition3 {
    public int index;
    public int offset;
    public int size;

    public ScrollPosition3() {
    }

    public ScrollPosition3(int i) {
    }
}
