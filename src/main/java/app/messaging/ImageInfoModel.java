/*
 * Image metadata view exposing several URL variants, a frame count and dimensions. URLs and frame
 * count are plain field reads, and height and width are delegated to helper methods. The has
 * methods report only whether a field is set, letting callers separate an unset value from a
 * stored one.
 */
package app.messaging;

public final class ImageInfoModel extends BaseModel2 implements LinkSource {

    public ImageInfoModel(ElementNode ModelRuntime) {
        super(ModelRuntime);
    }

    @Override
    public String getSmallUrl() {
        return ModelRuntime.getStringField(635999837);
    }

    @Override
    public String getMediumUrl() {
        return ModelRuntime.getStringField(-531309313);
    }

    @Override
    public int getFrameCount() {
        // hasFrameCount tests this same field id, so callers can check presence before trusting
        // the number.
        return ModelRuntime.getIntField(-1679296380);
    }

    @Override
    public String getLargeUrl() {
        return ModelRuntime.getStringField(202915261);
    }

    @Override
    public String getHugeUrl() {
        return ModelRuntime.getStringField(-1744190369);
    }

    @Override
    public String getOriginalUrl() {
        return ModelRuntime.getStringField(-196041627);
    }

    @Override
    public String getPreviewUrl() {
        return ModelRuntime.getStringField(-1063043824);
    }

    @Override
    public boolean hasFrameCount() {
        return ModelRuntime.hasFieldValue(-1679296380);
    }

    @Override
    public boolean hasLargeUrl() {
        return ModelRuntime.hasFieldValue(-1221029593);
    }

    @Override
    public boolean hasHugeUrl() {
        return ModelRuntime.hasFieldValue(113126854);
    }

    /**
     * Height and width come from two different helper classes, not from field reads on this model.
     */
    @Override
    public int getHeight() {
        return MessengerUtils.readIntSettingA(this);
    }

    @Override
    public int getWidth() {
        return MessagingUiHelpers.getSettingInt(this);
    }

}
