/*
 * Exposes two flags, height, width and a URI, each through a shared helper instead of a local key;
 * SizedMedia2 uses the same helpers, so both give identical values for one node.
 */
package app.messaging;

public final class SizedImage2 extends BaseModel2 implements ImageSizeModel {
    public SizedImage2(ElementNode root) {
        super(root);
    }

    @Override
    public boolean isAnimated() {
        return MailboxUtil.hasFieldValueFlag(this);
    }

    @Override
    public boolean isPlayable() {
        return NodeEdgeReader.readPlayable(this);
    }

    @Override
    public int getHeight() {
        return MessengerUtils.readIntSettingA(this);
    }

    @Override
    public String getUri() {
        return ContinuationHelper.readUri(this);
    }

    @Override
    public int getWidth() {
        return MessagingUiHelpers.getSettingInt(this);
    }
}
