package app.messaging;

/**
 * The view of a model that FunFactInfoWrapperModel and TextWrapper4 share.
 * A field that an implementer doesn't carry reads as empty (null, 0 or false).
 */
public interface TextHolderJ {
    default TextHolderI getFunFactInfo() { return null; }
    default TextHolderI getTextRefC() { return null; }
}

