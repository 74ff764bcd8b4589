package app.messaging;

/**
 * A labelled node: label and name (LabelledNode).
 */
public interface LabelledNodeApi {
    String getLabel();
    String getName();
}
