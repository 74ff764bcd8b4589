/*
 * Immutable set of an int array with start and end values and four more ints named left, top,
 * right and bottom.
 */
package app.messaging;

public final class IntRange2 {
    public final int start;
    public final int[] values;
    public final int end;
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    /**
     * Arguments map in order: range to values, begin to start, finish to end, lo to left, hi to
     * top, d1 to right, d2 to bottom; values keeps the caller's array, so later writes to it show
     * here.
     */
    public IntRange2(final int[] range, final int begin, final int finish, final int lo, final int hi, final int d1, final int d2) {
        this.start = begin;
        this.values = range;
        this.end = finish;
        this.left = lo;
        this.top = hi;
        this.right = d1;
        this.bottom = d2;
    }
}
