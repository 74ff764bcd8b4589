package app.messaging;

/**
 * A node that holds one confirmed text holder.
 */
public interface ConfirmedTextContainerType extends GraphQlNodeMarker {
    ConfirmedTextHolderType getConfirmedTextHolder();
}
