package app.messaging;

/**
 * A GraphQL node with: code, status.
 */
public interface PersonaStatusFields extends GraphQlNodeMarker {
    int getCode();

    PairHolder8 getStatus();
}
