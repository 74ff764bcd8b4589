package app.messaging;

/**
 * Holds one flag node, or null when the data has none.
 */
public interface FlagHolderApi {
    FlagApi getFlagNode();
}
