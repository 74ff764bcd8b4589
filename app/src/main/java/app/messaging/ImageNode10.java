/*
 * Names an image and links to it: the optional link is built as ImageLink2, and the name comes
 * from getCachedName.
 */
package app.messaging;

public final class ImageNode10 extends GraphQlTree implements NamedNode12 {

    public ImageNode10(int countRequired, int[] checkedBits) {
        super(countRequired, checkedBits);
    }

    @Override
    public ImageLinkType getLink() {
        return (ImageLinkType) getCachedNullableTree(1090288153, ImageLink2.class, -516688463);
    }

    @Override
    public String getName() {
        return getCachedName();
    }
}
