package app.messaging;

/**
 * A label node: the one string it holds (LabelData reads it from its tree).
 */
public interface LabelDataModel {
    String getValue();
}
