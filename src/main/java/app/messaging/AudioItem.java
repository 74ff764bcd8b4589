/*
 * Audio item view built like ImageItem4. The media tree node becomes an AudioSource and the
 * getObjectFieldFive node becomes an AudioLink, each null when absent. The id comes from
 * ContinuationHelper.
 */
package app.messaging;

public final class AudioItem extends BaseModel2 implements AudioItemApi {
    @Override
    public AudioSourceApi getSource() {
        ElementNode mediaTree = MessengerUtils.getMediaTree(this);
        if (mediaTree != null) {
            return new AudioSource(mediaTree);
        }
        return null;
    }

    @Override
    public AudioLinkApi getLink() {
        ElementNode linkNode = CommonHelpers.getObjectFieldFive(this);
        if (linkNode != null) {
            return new AudioLink(linkNode);
        }
        return null;
    }

    @Override
    public String getId() {
        return ContinuationHelper.readIdString(this);
    }

    public AudioItem(ElementNode node) {
        super(node);
    }
}
