package app.messaging;

/**
 * A node with: label, subtitle and description.
 */
public interface TextFieldsInfo extends GraphQlNodeMarker {
    String getLabel();

    String getSubtitle();

    String getDescription();
}
