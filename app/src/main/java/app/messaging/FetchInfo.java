/*
 * A node holding a text value node under key -1184643414: PriceTextWrapper reads it as
 * getPriceNode and StatusHolderNode2 as getStatusNode, so each hands on to its pair.
 */
package app.messaging;

public interface FetchInfo extends GraphQlNodeMarker {
    default FetchValue getPriceNode() {
        return getStatusNode();
    }

    default FetchValue getStatusNode() {
        return getPriceNode();
    }
}
