package app.messaging;

/**
 * A GraphQL node with: option, is required.
 */
public interface ToggleEntryContract extends GraphQlNodeMarker {
    NamedContract getOption();

    boolean isRequired();
}
