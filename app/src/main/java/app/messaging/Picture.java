/*
 * Wraps one Image3 for Album, read through the nullable tree reader, so Album reaches photo
 * dimensions through Picture.
 */
package app.messaging;

public final class Picture extends GraphQlTree implements PhotoHolderSpec {
    public Picture(int _offset, int[] _table) {
        super(_offset, _table);
    }

    @Override
    public PhotoMediaSpec getImage() {
        return getNullableTree(Image3.class, -1666257048);
    }
}
