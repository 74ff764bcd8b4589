package app.messaging;

/**
 * The view of a model that LabelModel6, TitleFields and TitleHolderFields share.
 * A field that an implementer doesn't carry reads as empty (null, 0 or false).
 */
public interface TextHolderC {
    default String getTextB() { return null; }
    default TextHolderC getTextRefB() { return null; }
}

