package app.messaging;

/**
 * Gives the identifier of a thing, such as a search data source.
 */
public interface IdentifierProvider {
    String getIdentifier();
}
