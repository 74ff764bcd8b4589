/*
 * Holds the URL that Event2 exposes as its event URL, read from the base URI field.
 */
package app.messaging;

public final class Link22 extends GraphQlTree implements MediaUrlSpec {
    public Link22(int _offset, int[] _table) {
        super(_offset, _table);
    }

    @Override
    public String getUri() {
        return getUriField();
    }
}
