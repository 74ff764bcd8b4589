/*
 * Returns a UriTreeD as PhotoRef through getNamedTree, which takes only the class and one integer.
 */
package app.messaging;

public final class UriWrapper3 extends GraphQlTree implements UriHolderC {
    public UriWrapper3(int index, int[] parentState) {
        super(index, parentState);
    }

    @Override
    public PhotoRef getUriRefA() {
        return (PhotoRef) getNamedTree(UriTreeD.class, -1309987205);
    }
}
