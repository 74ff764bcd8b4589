package app.messaging;

/**
 * Top of a four-hop chain that ends at LinkedNodeData.
 */
public interface LinkedNodeRoot extends GraphQlNodeMarker {
    LinkedNodeWrapper getNodeRoot();
}
