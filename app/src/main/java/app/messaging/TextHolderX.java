package app.messaging;

/**
 * The view of a model that LabelHolder12 and NestedTextHolder share.
 */
public interface TextHolderX {
    TextHolderW getTextRefH();
}

