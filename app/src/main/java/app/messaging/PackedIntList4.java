/*
 * Tree node built from an int and an int array, plus a fixed zero.
 */
package app.messaging;

public final class PackedIntList4 extends GraphQlTree implements GraphQlNodeMarker {
    public PackedIntList4(int i, int[] iArr) {
        super(i, iArr, 0);
    }
}
