/*
 * Wraps a GraphQlTree node as FlagContainer2; its one child is built as FlagHolder6, which leads
 * on to a Flag.
 */
package app.messaging;

public final class FlagContainer extends GraphQlTree implements FlagContainer2 {

    public FlagContainer(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public FlagHolder8 getFlagHolder() {
        return (FlagHolder8) getCachedNullableTree(3599307, FlagHolder6.class, -1057398206);
    }
}
