package app.messaging;

/**
 * A GraphQL node for a contact item: weight and opacity, contact type and label.
 */
public interface ContactItemSource extends GraphQlNodeMarker {
    double getWeight();

    double getOpacity();

    String getContactType();

    String getContactLabel();
}
