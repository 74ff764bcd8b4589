/*
 * Detail view of a video node. It reads a count from CommonHelpers, source info from a numeric
 * node field, and thumb info from CommonHelpers.getObjectFieldFive. Link info uses the same key
 * VideoItem2 uses for its link, the playable flag comes from a field presence check, and the id
 * comes from ContinuationHelper.
 */
package app.messaging;

public final class VideoDetail extends BaseModel2 implements VideoDetailApi {
    @Override
    public int getCount() {
        return CommonHelpers.getIntFieldThree(this);
    }

    @Override
    public VideoSourceInfoApi getSourceInfo() {
        ElementNode sourceInfoNode = ModelRuntime.getNodeField(190192617);
        // Each child getter builds a new wrapper on every call and returns null when the node is
        // absent, so callers must check for null.
        if (sourceInfoNode != null) {
            return new VideoSourceInfo(sourceInfoNode);
        }
        return null;
    }

    @Override
    public VideoThumbInfoApi getThumbInfo() {
        ElementNode thumbInfoNode = CommonHelpers.getObjectFieldFive(this);
        if (thumbInfoNode != null) {
            return new VideoThumbInfo(thumbInfoNode);
        }
        return null;
    }

    @Override
    public VideoLinkInfoApi getLinkInfo() {
        ElementNode linkInfoNode = ModelRuntime.getNodeField(-616291190);
        if (linkInfoNode != null) {
            return new VideoLinkInfo(linkInfoNode);
        }
        return null;
    }

    @Override
    public boolean isPlayable() {
        return ModelRuntime.hasFieldValue(115581542);
    }

    @Override
    public String getId() {
        return ContinuationHelper.readIdString(this);
    }

    public VideoDetail(ElementNode node) {
        super(node);
    }
}
