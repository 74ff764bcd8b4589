package app.messaging;

/**
 * How content shows while it loads: SKELETON draws placeholder shapes, BLANK leaves the space empty.
 */
public enum LoadingStyle {
    SKELETON,
    BLANK
}
