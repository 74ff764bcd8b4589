/*
 * Video item view built from one node. The source comes from MessengerUtils.getMediaTree, the
 * thumbnail from CommonHelpers.getObjectFieldFive and the link from a numeric node field. Each is
 * wrapped in its own view, or null is returned when absent, and the id comes from
 * ContinuationHelper.
 */
package app.messaging;

public final class VideoItem2 extends BaseModel2 implements VideoItemApi {
    @Override
    public VideoSourceApi getSource() {
        ElementNode mediaTree = MessengerUtils.getMediaTree(this);
        if (mediaTree != null) {
            return new VideoSource3(mediaTree);
        }
        return null;
    }

    @Override
    public VideoThumbApi getThumb() {
        ElementNode thumbNode = CommonHelpers.getObjectFieldFive(this);
        if (thumbNode != null) {
            return new VideoThumb(thumbNode);
        }
        return null;
    }

    @Override
    public VideoLinkApi getLink() {
        // The same link key is used by VideoDetail.getLinkInfo.
        ElementNode linkNode = ModelRuntime.getNodeField(-616291190);
        if (linkNode != null) {
            return new VideoLink(linkNode);
        }
        return null;
    }

    @Override
    public String getId() {
        return ContinuationHelper.readIdString(this);
    }

    public VideoItem2(ElementNode node) {
        super(node);
    }
}
