package app.messaging;

/**
 * The view of a model that LabelNode13 and TextHolder14 share.
 */
public interface TextHolderW {
    String getTextP();
}

