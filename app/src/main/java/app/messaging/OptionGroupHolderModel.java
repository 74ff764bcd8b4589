package app.messaging;

/**
 * A GraphQL node with: option group.
 */
public interface OptionGroupHolderModel extends GraphQlNodeMarker {
    OptionGroupListModel getOptionGroup();
}
