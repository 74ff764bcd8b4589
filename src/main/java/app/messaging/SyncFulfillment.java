/*
 * A view that SyncFulfillmentContext implements. It holds only the methods that the implementer
 * marks @Override.
 */
package app.messaging;

import java.util.Map;

public interface SyncFulfillment {
    Integer getErrorCode();

    Map getHeaders();

    String getProductId();

    ProductDetails getProduct();

    QuoteContext getPrice();

    String getSessionId();
}
