/*
 * Holds the cover URI of an Asset2, read from the base URI field.
 */
package app.messaging;

public final class Cover extends GraphQlTree implements MediaLinkSpec {
    public Cover(int _offset, int[] _table) {
        super(_offset, _table);
    }

    @Override
    public String getUri() {
        return getUriField();
    }
}
