/*
 * Reads a link node: a UriNode16 child fetched by readTreeRef with one key, plus an id and name
 * from keyless helpers.
 */
package app.messaging;

public final class LinkNode14 extends GraphQlTree implements LinkLike {
    public LinkNode14(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public UriLike getLink() {
        return (UriLike) readTreeRef(UriNode16.class, -1232604248);
    }

    @Override
    public String getId() {
        return readIdString();
    }

    @Override
    public String getName() {
        return readNameString();
    }
}
