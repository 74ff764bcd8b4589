package app.messaging;

/**
 * The view of a model that LabelHolder13 and TitleHolderFields share.
 */
public interface TextHolderD {
    TextHolderC getTextRefB();
}

