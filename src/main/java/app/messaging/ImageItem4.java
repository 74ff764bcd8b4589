/*
 * Image item view. The media tree node becomes an ImageSource6 and the getObjectFieldFive node
 * becomes an ImageLink3, each null when missing. The id is read through ContinuationHelper.
 */
package app.messaging;

public final class ImageItem4 extends BaseModel2 implements ImageItemApi {
    @Override
    public ImageSourceApi getSource() {
        ElementNode mediaTree = MessengerUtils.getMediaTree(this);
        if (mediaTree != null) {
            return new ImageSource6(mediaTree);
        }
        return null;
    }

    @Override
    public ImageLinkApi getLink() {
        // Unlike VideoItem2, this link comes from getObjectFieldFive, not from a numeric node
        // field.
        ElementNode linkNode = CommonHelpers.getObjectFieldFive(this);
        if (linkNode != null) {
            return new ImageLink3(linkNode);
        }
        return null;
    }

    @Override
    public String getId() {
        return ContinuationHelper.readIdString(this);
    }

    public ImageItem4(ElementNode node) {
        super(node);
    }
}
