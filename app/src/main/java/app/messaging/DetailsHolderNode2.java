/*
 * Wraps a single FlagsNode6 child, returned as FlagsSource through getCachedNullableTree.
 */
package app.messaging;

public final class DetailsHolderNode2 extends GraphQlTree implements DetailsHolderSource {
    public DetailsHolderNode2(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public FlagsSource getDetails() {
        return (FlagsSource) super.getCachedNullableTree(-893155968, FlagsNode6.class, -1275366948);
    }
}
