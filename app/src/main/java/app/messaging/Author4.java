/*
 * Author node pairing a name string with a link subtree; the link is built as Link9 through
 * getUriTree.
 */
package app.messaging;

public final class Author4 extends GraphQlTree implements AuthorInfo2 {
    public Author4(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public final Link10 getAuthorLink() {
        return (Link10) getUriTree(Link9.class, -528287102);
    }

    @Override
    public final String getName() {
        return getNameString();
    }
}
