/*
 * Exposes a URL string and an image child built as ImageSize32, which carries its own URI, height
 * and width with presence checks.
 */
package app.messaging;

public final class Thumbnail6 extends GraphQlTree implements ThumbnailModel5 {
    public Thumbnail6(int type, int[] fields) {
        super(type, fields, 0);
    }

    @Override
    public String getUrlText() {
        return this.getCachedNullableString(-737588055);
    }

    @Override
    public ImageSize3Model getImage() {
        return (ImageSize3Model)this.getCachedNullableTree(991812383, ImageSize32.class, 115760838);
    }
}
