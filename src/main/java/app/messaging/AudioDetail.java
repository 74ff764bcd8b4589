/*
 * Detail view of an audio node, laid out like ImageDetail. Title, subtitle and count come from
 * CommonHelpers, source info from a numeric node field and link info from getObjectFieldFive. The
 * playable flag comes from a presence check, and the id comes from ContinuationHelper.
 */
package app.messaging;

public final class AudioDetail extends BaseModel2 implements AudioDetailApi {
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
    public AudioSourceInfoApi getSourceInfo() {
        // Each child getter builds a new wrapper on every call, so two results from separate calls
        // are never the same object.
        ElementNode sourceInfoNode = ModelRuntime.getNodeField(190192617);
        if (sourceInfoNode != null) {
            return new AudioSourceInfo(sourceInfoNode);
        }
        return null;
    }

    @Override
    public AudioLinkInfoApi getLinkInfo() {
        ElementNode linkInfoNode = CommonHelpers.getObjectFieldFive(this);
        if (linkInfoNode != null) {
            return new AudioLinkInfo(linkInfoNode);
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

    public AudioDetail(ElementNode node) {
        super(node);
    }
}
