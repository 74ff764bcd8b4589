/*
 * Pairs an IdNode23 author, built by getCachedNodeOfClass from a class and an int, with a badge string
 * from readBadge; SizedListNode exposes it as the owner.
 */
package app.messaging;

public final class AuthorNode4 extends GraphQlTree implements AuthorSource {
    public AuthorNode4(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public IdSource getAuthor() {
        return (IdSource) super.getCachedNodeOfClass(IdNode23.class, 1874369998);
    }

    @Override
    public String getBadge() {
        return super.readBadge();
    }
}
