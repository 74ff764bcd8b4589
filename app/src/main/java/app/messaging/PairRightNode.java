package app.messaging;

/**
 * The second node of a PairHolder.
 */
public interface PairRightNode extends GraphQlNodeMarker {
}
