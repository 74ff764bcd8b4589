/*
 * Carries only the icon URI that Avatar3 exposes, read from the base URI field.
 */
package app.messaging;

public final class Url4 extends GraphQlTree implements UriHolderJ {
    public Url4(int _offset, int[] _table) {
        super(_offset, _table);
    }

    @Override
    public String getUri() {
        return getUriField();
    }
}
