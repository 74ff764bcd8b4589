/*
 * Exposes one integer field of a tree node as its count.
 */
package app.messaging;

public final class CountNode14 extends ReactionEntry implements CountLike {

    @Override
    public int getCount() {
        return tree.getIntField(-339185956);
    }

    public CountNode14(ElementNode treeNode) {
        super(treeNode);
    }
}
