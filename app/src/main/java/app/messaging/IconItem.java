package app.messaging;

/**
 * A GraphQL node with: icon, caption and name.
 */
public interface IconItem extends GraphQlNodeMarker {
    LabelHolderProvider getIcon();

    String getCaption();

    String getName();
}
