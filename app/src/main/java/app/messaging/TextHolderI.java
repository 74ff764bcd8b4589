package app.messaging;

/**
 * The view of a model that FunFactInfoModel and TextTree share.
 * A field that an implementer doesn't carry reads as empty (null, 0 or false).
 */
public interface TextHolderI {
    default String getFunFactText() { return null; }
    default String getTextG() { return null; }
}

