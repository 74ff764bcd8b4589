package app.messaging;

/**
 * Holds the flag holder node, or null when the data has none.
 */
public interface FlagContainerApi {
    FlagHolderApi getFlagContainer();
}
