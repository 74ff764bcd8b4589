package app.messaging;

/**
 * A GraphQL node with: label text and label type.
 */
public interface LabelNodeAltInterface extends GraphQlNodeMarker {
    String getLabelTextAlt();

    ForeignEntityType getLabelTypeAlt();
}
