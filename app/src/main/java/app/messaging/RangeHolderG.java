/*
 * A node whose child under key -2045132926 is read as a media holder by MediaWrapperNode
 * (getMedia) and as a named node by NamedNodeHolder (getRangeG); a model answers null for the
 * view it doesn't give.
 */
package app.messaging;

public interface RangeHolderG extends GraphQlNodeMarker {
    default MediaHolder3 getMedia() {
        return null;
    }

    default NamedNodeApi getRangeG() {
        return null;
    }
}
