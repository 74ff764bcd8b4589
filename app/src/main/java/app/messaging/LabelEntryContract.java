package app.messaging;

/**
 * A GraphQL node with: label, is hidden.
 */
public interface LabelEntryContract extends GraphQlNodeMarker {
    LabelContract getLabel();

    boolean isHidden();
}
