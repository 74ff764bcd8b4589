/*
 * Adapts a node to ItemMedia: a media type enum with UNSET_OR_UNRECOGNIZED_ENUM_VALUE as its
 * fallback, a source from MessengerUtils.getLastName, two presence flags, and two dimensions taken
 * from helpers.
 */
package app.messaging;

public final class ImageWrapper3 extends BaseModel2 implements ItemMedia {
    @Override
    public ContentType getMediaType() {
        return (ContentType) ModelRuntime.getEnum(1939875509, ContentType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public String getSource() {
        return MessengerUtils.getLastName(this);
    }

    @Override
    public boolean isPlayable() {
        // Both booleans come from hasFieldValue, so they report whether a key holds a value, not a
        // stored true or false.
        return ModelRuntime.hasFieldValue(-1221029593);
    }

    @Override
    public boolean isLooping() {
        return ModelRuntime.hasFieldValue(113126854);
    }

    @Override
    public int getHeight() {
        return MessengerUtils.readIntSettingA(this);
    }

    @Override
    public int getWidth() {
        return MessagingUiHelpers.getSettingInt(this);
    }

    public ImageWrapper3(ElementNode h) {
        super(h);
    }
}
