package app.messaging;

/**
 * The kind of a message's attachment. ALL maps the store's attachment type code (the codes of
 * AttachmentTypeCodes) to its kind; codes with no kind hold null. A kind that a GraphQL model
 * reads and this app does not know reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum AttachmentType {
    NONE,
    STICKER,
    IMAGE,
    ANIMATED_IMAGE,
    VIDEO,
    AUDIO,
    FILE,
    XMA,
    EPHEMERAL_IMAGE,
    EPHEMERAL_VIDEO,
    SELFIE_STICKER,
    POWER_UP,
    THIRD_PARTY_STICKER,
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE;

    public static final AttachmentType[] ALL = {NONE, null, IMAGE, VIDEO, AUDIO, ANIMATED_IMAGE, null, STICKER};
}
