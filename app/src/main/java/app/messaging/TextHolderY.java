package app.messaging;

/**
 * The view of a model that LabelSetNode and WrapperMessage share.
 */
public interface TextHolderY {
    TextHolderX getTextRefI();
}
