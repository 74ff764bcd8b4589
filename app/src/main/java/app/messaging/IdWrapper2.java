/*
 * Filter element of NodeListNode, holding one IdNode7 child read through readRequiredTree.
 */
package app.messaging;

public final class IdWrapper2 extends GraphQLTreeNode implements IdHolderSource {
    public IdWrapper2(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public IdHolder12 getIdHolderSource() {
        return (IdHolder12) readRequiredTree(IdNode7.class, -1948126647);
    }
}
