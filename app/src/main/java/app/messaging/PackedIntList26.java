/*
 * Tree node built from an int and an int array, plus a fixed zero.
 */
package app.messaging;

public final class PackedIntList26 extends GraphQlTree implements GraphQlNodeMarker {
    public PackedIntList26(int i, int[] iArr) {
        super(i, iArr, 0);
    }
}
