package app.messaging;

/**
 * A GraphQL node with: flag group.
 */
public interface FlagGroupModel extends GraphQlNodeMarker {
    FlagHolderModel getFlagGroup();
}
