/*
 * Tree node built from an int and an int array, plus a fixed zero.
 */
package app.messaging;

public final class PackedIntList28 extends GraphQlTree implements GraphQlNodeMarker {
    public PackedIntList28(int i, int[] iArr) {
        super(i, iArr, 0);
    }
}
