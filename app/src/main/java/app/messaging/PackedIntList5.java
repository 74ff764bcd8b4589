/*
 * Tree node built from an int and an int array, plus a fixed zero.
 */
package app.messaging;

public final class PackedIntList5 extends GraphQlTree implements GraphQlNodeMarker {
    public PackedIntList5(int i, int[] iArr) {
        super(i, iArr, 0);
    }
}
