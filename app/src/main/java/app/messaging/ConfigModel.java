package app.messaging;

/**
 * A config node of a model tree: its optional holder child, read as a listing, or null when the
 * node has none.
 */
public interface ConfigModel {
    Listing2 getConfigHolder();
}
