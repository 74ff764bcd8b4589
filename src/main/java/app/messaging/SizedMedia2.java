/*
 * Presents a node as a VideoSizeModel with the same helper reads as SizedImage2: two flags,
 * height, width and URI.
 */
package app.messaging;

public final class SizedMedia2 extends BaseModel2 implements VideoSizeModel {
    public SizedMedia2(ElementNode root) {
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
        // Height and width come from different helper classes, so changing how one is read leaves
        // the other untouched.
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
