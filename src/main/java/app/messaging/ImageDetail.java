/*
 * Detail view of an image node. Title, subtitle and count come from CommonHelpers, source info
 * from a numeric node field and link info from getObjectFieldFive. The playable flag comes from a
 * field presence check, and the id comes from ContinuationHelper.
 */
package app.messaging;

public final class ImageDetail extends BaseModel2 implements ImageDetailApi {
    @Override
    public String getTitle() {
        return CommonHelpers.getStringFieldFour(this);
    }

    @Override
    public int getCount() {
        return CommonHelpers.getIntFieldThree(this);
    }

    @Override
    public String getSubtitle() {
        return CommonHelpers.getStringFieldThree(this);
    }

    @Override
    public ImageSourceInfoApi getSourceInfo() {
        // Each child getter returns a new wrapper per call, or null when the node is missing.
        ElementNode sourceInfoNode = ModelRuntime.getNodeField(190192617);
        if (sourceInfoNode != null) {
            return new ImageSourceInfo(sourceInfoNode);
        }
        return null;
    }

    @Override
    public ImageLinkInfoApi getLinkInfo() {
        ElementNode linkInfoNode = CommonHelpers.getObjectFieldFive(this);
        if (linkInfoNode != null) {
            return new ImageLinkInfo(linkInfoNode);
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

    public ImageDetail(ElementNode node) {
        super(node);
    }
}
