/*
 * Holds one LinkImage subtree, built by getImageTree and cast to LinkImageFields.
 */
package app.messaging;

public final class LinkWrapper12 extends GraphQlTree implements LinkWrapper12Fields {
    public LinkWrapper12(int checksum, int[] data) {
        super(checksum, data, 0);
    }

    @Override
    public LinkImageFields getLinkImage() {
        return (LinkImageFields) getImageTree(LinkImage.class, 478104785);
    }
}
