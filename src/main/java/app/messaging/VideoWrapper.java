/*
 * Exposes a keyed string, an id, a height and a width. The sizes are read through the same helpers
 * as in SizedMediaWrapper, so both types report sizes alike.
 */
package app.messaging;

public final class VideoWrapper extends BaseModel2 implements VideoModel4 {
    @Override
    public String getAlias2() {
        return ModelRuntime.getString(1128191036);
    }

    @Override
    public int getHeight() {
        return MessengerUtils.readIntSettingA(this);
    }

    @Override
    public String getId() {
        return ContinuationHelper.getId(this);
    }

    @Override
    public int getWidth() {
        return MessagingUiHelpers.getSettingInt(this);
    }

    public VideoWrapper(ElementNode model) {
        super(model);
    }
}
