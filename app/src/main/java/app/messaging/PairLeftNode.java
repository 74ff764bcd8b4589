package app.messaging;

/**
 * The first node of a PairHolder.
 */
public interface PairLeftNode extends GraphQlNodeMarker {
}
