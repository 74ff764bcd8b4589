package app.messaging;

/**
 * Holds a TextLeafBase, one hop above its subtitle.
 */
public interface LeafHolderBase extends GraphQlNodeMarker {
    TextLeafBase getLeaf();
}
