package app.messaging;

/**
 * The view of a model that gives a label and a hint (LabelPair6, LabelPairImpl).
 */
public interface LabelPair7 {
    String getLabel();

    String getHint();
}
