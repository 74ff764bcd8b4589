package app.messaging;

/**
 * A GraphQL node with: flag, root, id, name.
 */
public interface FlagNode30Interface extends GraphQlNodeMarker {
    LoadFlagInterface getFlag();

    RootRefInterface getRoot();

    String getId();

    String getName();
}
