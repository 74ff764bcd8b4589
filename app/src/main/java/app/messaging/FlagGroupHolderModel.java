package app.messaging;

/**
 * A GraphQL node with: flag group state.
 */
public interface FlagGroupHolderModel extends GraphQlNodeMarker {
    FlagGroupWrapperModel getFlagGroupState();
}
