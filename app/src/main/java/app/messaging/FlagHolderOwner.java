package app.messaging;

/**
 * Node interface pairing an id string with the FlagHolder48 from getFlagHolder.
 */
public interface FlagHolderOwner extends GraphQlNodeMarker {
    FlagHolder48 getFlagHolder();
    String getId();
}
