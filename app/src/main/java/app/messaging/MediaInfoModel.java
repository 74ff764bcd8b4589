/*
 * Describes media by type, source and an animation flag. The enum getters pass their enum's
 * UNSET_OR_UNRECOGNIZED_ENUM_VALUE as the default to getEnumField and cast the result.
 */
package app.messaging;

public final class MediaInfoModel extends BaseModel2 implements MediaInfo5 {

    public MediaInfoModel(ElementNode ModelRuntime) {
        super(ModelRuntime);
    }

    @Override
    public MediaType5 getMediaType() {
        return (MediaType5) ModelRuntime.getEnumField(96632902, MediaType5.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public MediaSource9 getMediaSource() {
        return (MediaSource9) ModelRuntime.getEnumField(-1183762788, MediaSource9.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public boolean hasSize() {
        // Tests whether the same field that isAnimated reads is set.
        return ModelRuntime.hasFieldValue(315759889);
    }

    @Override
    public boolean isAnimated() {
        return ModelRuntime.getBooleanField(315759889);
    }

}
