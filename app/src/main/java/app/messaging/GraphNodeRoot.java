package app.messaging;

/**
 * Top of a four-hop chain that ends at GraphNodeData.
 */
public interface GraphNodeRoot extends GraphQlNodeMarker {
    GraphNodeWrapper getNodeRoot();
}
