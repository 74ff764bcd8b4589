package app.messaging;

/**
 * A named node read from a GraphQL tree: description, label, type, kind and name.
 */
public interface NamedNodeApi {
    String getDescription();

    String getLabel();

    String getType();

    String getKind();

    String getName();
}
