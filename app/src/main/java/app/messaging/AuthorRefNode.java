/*
 * List element of ItemListNode19 that points to one OwnerNode12 and returns it as the author.
 */
package app.messaging;

public final class AuthorRefNode extends GraphQlTree implements NamedSourceHolderParent {
    public AuthorRefNode(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public final NamedSourceParent getAuthor() {
        return (NamedSourceParent) getTreeField(OwnerNode12.class, -1709586593);
    }
}
