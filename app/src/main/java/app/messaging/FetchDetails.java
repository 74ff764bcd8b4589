/*
 * A node holding the price or status container under key 484755678: PriceContainerNode reads it
 * as getPriceContainer and StatusHolderNodeB as getStatusHolder, so each hands on to its pair.
 */
package app.messaging;

public interface FetchDetails extends GraphQlNodeMarker {
    default FetchInfo getPriceContainer() {
        return getStatusHolder();
    }

    default FetchInfo getStatusHolder() {
        return getPriceContainer();
    }
}
