package app.messaging;

/**
 * A GraphQL node with: label state.
 */
public interface LabelWrapperModel extends GraphQlNodeMarker {
    LabelStatusModel getLabelState();
}
