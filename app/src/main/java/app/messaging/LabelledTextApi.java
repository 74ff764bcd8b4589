package app.messaging;

/**
 * A GraphQL node with two strings. Models name them differently: CaptionNode5 reads them as
 * getText / getLabel, LabelledTextNode as getLabel / getDescription (the same fields, in that
 * order), so getText and getDescription each hand on to the model's getLabel.
 */
public interface LabelledTextApi extends GraphQlNodeMarker {
    String getLabel();

    default String getText() {
        return getLabel();
    }

    default String getDescription() {
        return getLabel();
    }
}
