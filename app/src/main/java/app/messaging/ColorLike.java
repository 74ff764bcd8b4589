package app.messaging;

/**
 * The view of a model that Link4 and ColorNode5 share.
 * A field that an implementer doesn't carry reads as empty (null, 0 or false).
 */
public interface ColorLike {
    default String getColorCode() { return null; }
    default String getColorHex() { return null; }
    default String getColorName() { return null; }
    String getDisplayText();
    default String getTarget() { return null; }
    default String getUrl() { return null; }
}

