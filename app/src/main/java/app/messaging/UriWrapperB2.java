/*
 * Returns a UriTreeE as UriHolder23 through getNamedTree, mirroring UriWrapper3 with a different
 * integer.
 */
package app.messaging;

public final class UriWrapperB2 extends GraphQlTree implements UriHolderD {
    public UriWrapperB2(int index, int[] parentState) {
        super(index, parentState);
    }

    @Override
    public UriHolder23 getUriRefB() {
        return (UriHolder23) getNamedTree(UriTreeE.class, 1426219467);
    }
}
