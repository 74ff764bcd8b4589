package app.messaging;

/**
 * A GraphQL node with a single signature string.
 */
public interface SignatureSource extends GraphQlNodeMarker {
    String getSignature();
}
