package app.messaging;

/**
 * A GraphQL node with: label text and label type.
 */
public interface LabelNodeInterface extends GraphQlNodeMarker {
    String getLabelText();

    ForeignEntityType getLabelType();
}
