/*
 * Exposes a thumbnail's id and title through shared helpers, plus its image node wrapped as a Url,
 * or null when MessengerUtils.getImageNode finds none.
 */
package app.messaging;

public final class Thumb extends BaseModel2 implements ThumbHolder2 {

    @Override
    public BannerHolder getUrl() {
        ElementNode elementNode = MessengerUtils.getImageNode(this);
        if (elementNode != null) {
            return new Url(elementNode);
        }
        return null;
    }

    @Override
    public String getThumbTitle() {
        return MessengerUtils.getTitle(this);
    }

    @Override
    public String getId() {
        return ContinuationHelper.readId(this);
    }

    public Thumb(ElementNode elementNode) {
        super(elementNode);
    }
}
