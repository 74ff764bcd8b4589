package app.messaging;

/**
 * The kind of call to action a node carries ("cta_type"); values the client doesn't know read as
 * UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum CallToActionType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    XMA_MOMENT_ADDED_VIEW
}
