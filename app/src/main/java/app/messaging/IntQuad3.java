/*
 * Immutable set of four integer edges (left, top, right, bottom), stored in argument order.
 */
package app.messaging;

public final class IntQuad3 {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;
    public IntQuad3(int n, int n2, int n3, int n4) {
        this.left = n;
        this.top = n2;
        this.right = n3;
        this.bottom = n4;
    }
}
