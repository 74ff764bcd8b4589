package app.messaging;

/**
 * A GraphQL node with: icon, caption and name.
 */
public interface SecondaryIconItem extends GraphQlNodeMarker {
    LabelHolder2Provider getIcon();

    String getCaption();

    String getName();
}
