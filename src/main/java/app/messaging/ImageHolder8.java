/*
 * Offers an optional ImageList3 plus an image count; hasImageCount tests presence of the key
 * getImageCount reads, so an absent count can be told apart from a stored one.
 */
package app.messaging;

public final class ImageHolder8 extends BaseModel2 implements MetaView {
    @Override
    public ImageSource getImageList() {
        ElementNode node = this.treeReader.getNode(-734364371);
        return node != null ? new ImageList3(node) : null;
    }

    @Override
    public int getImageCount() {
        return this.treeReader.getInt(1106770299);
    }

    @Override
    public boolean hasImageCount() {
        return this.treeReader.hasFieldValue(1106770299);
    }

    public ImageHolder8(ElementNode treeReader) {
        super(treeReader);
    }
}
