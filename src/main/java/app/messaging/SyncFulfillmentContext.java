/*
 * Synchronous fulfillment status built around a FulfillmentRequest and a session id. The error
 * code is always STATUS_SYNC, the headers are empty, product and price are null, and the product
 * id comes from the request.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.Map;

public final class SyncFulfillmentContext extends DataClassSuper implements SyncFulfillment {
    /**
     * Public and mutable. request must be set before getProductId is called, because that getter
     * dereferences it.
     */
    public FulfillmentRequest request;
    public String uplSessionId;

    @Override
    public Integer getErrorCode() {
        return LazyMode.STATUS_SYNC;
    }

    @Override
    public Map getHeaders() {
        return CollectionFactory2.emptyMap();
    }

    @Override
    public String getProductId() {
        return request.productId;
    }

    @Override
    public ProductDetails getProduct()  {
        return null;
    }

    @Override
    public QuoteContext getPrice() {
        return null;
    }

    @Override
    public String getSessionId() {
        return uplSessionId;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SyncFulfillmentContext) {
                SyncFulfillmentContext syncFulfillmentContext = (SyncFulfillmentContext) other;
                if (Preconditions2.areEqual(request, syncFulfillmentContext.request) && Preconditions2.areEqual(uplSessionId, syncFulfillmentContext.uplSessionId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The request hash seeds the session id hash, covering the same two fields that equals
        // compares.
        int requestHash = CoroutineUtils.objectHash(request);
        return CoroutineUtils.hashWithSeed(uplSessionId, requestHash);
    }

    @Override
    public String toString() {
        FulfillmentRequest fulfillmentRequest = request;
        // Starts with the request text and then appends the session id as a labelled pair.
        return MiscUtils.appendPair(", uplSessionId=", uplSessionId, CollectionFactory.startStringBuilderWithValue(fulfillmentRequest, "SyncFulfillmentContext(request="));
    }

    public SyncFulfillmentContext() {
        super(0);
    }
}
