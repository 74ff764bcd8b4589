package app.messaging;

/**
 * A GraphQL node with: config holder item, config root.
 */
public interface ConfigRootModel extends GraphQlNodeMarker {
    ConfigHolderModel getConfigHolderItem();

    ConfigModel getConfigRoot();
}
