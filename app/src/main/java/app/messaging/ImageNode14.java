/*
 * Reads an image's URL and its final flag from the GraphQlTree, with the URL allowed to be null.
 */
package app.messaging;

public final class ImageNode14 extends GraphQlTree implements ImageFields2 {
    public ImageNode14(int i, int[] values) {
        super(i, values);
    }

    @Override
    public String getUrl() {
        return getCachedNullableString(-447446250);
    }

    @Override
    public boolean isFinal() {
        return getBooleanValue(112405025);
    }
}
