package app.messaging;

/**
 * A node with its category name.
 */
public interface ServiceInfoData extends GraphQlNodeMarker {
    String getCategoryName();
}
