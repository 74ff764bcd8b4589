/*
 * Byline node holding one author, fetched as an Author4 subtree through getCachedNullableTree
 * under its own field key.
 */
package app.messaging;

public final class Byline2 extends GraphQlTree implements BylineHolder {
    public Byline2(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public final AuthorInfo2 getAuthor() {
        return (AuthorInfo2) getCachedNullableTree(-1363578130, Author4.class, 1347898050);
    }
}
