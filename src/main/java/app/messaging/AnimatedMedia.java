/*
 * Holds the media view that LabelStyle.getMediaStyle returns. It reads the animation flag, the
 * loop flag, height, width and URI, each through its own helper on every call. Nothing is stored
 * on the instance, and height and width come from different helpers.
 */
package app.messaging;

public final class AnimatedMedia extends BaseModel2 implements AnimatedMediaSource {
    @Override
    public boolean isAnimated() {
        return CommonHelpers.isAnimated(this);
    }

    @Override
    public boolean isLoopable() {
        return MessagingHelpers2.readLoopableFlag(this);
    }

    @Override
    public int getHeight() {
        return MessengerUtils.readIntSettingA(this);
    }

    @Override
    public String getUri() {
        return ContinuationHelper.getUriString(this);
    }

    public AnimatedMedia(ElementNode node) {
        super(node);
    }

    @Override
    public int getWidth() {
        return MessagingUiHelpers.getSettingInt(this);
    }
}
