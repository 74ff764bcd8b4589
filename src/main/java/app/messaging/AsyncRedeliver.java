/*
 * Purchase status for a redelivered purchase that carries only a product type and a session id.
 * The error code is always STATUS_REDELIVER, the headers are empty, and product and price are
 * always null.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.Map;

public final class AsyncRedeliver extends DataClassSuper implements PurchaseStatus {

    public String productType;

    public String uplSessionId;

    @Override
    public Integer getErrorCode() {
        return LazyMode.STATUS_REDELIVER;
    }

    @Override
    public Map getHeaders() {
        return CollectionFactory2.emptyMap();
    }

    @Override
    public String getProductId() {
        // The product type string is reported as the product id.
        return productType;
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
            if (other instanceof AsyncRedeliver) {
                AsyncRedeliver asyncRedeliver = (AsyncRedeliver) other;
                if (Preconditions2.areEqual(productType, asyncRedeliver.productType) && Preconditions2.areEqual(uplSessionId, asyncRedeliver.uplSessionId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The productType hash seeds the uplSessionId hash, matching equals. Both fields are
        // mutable, so changing either after hashing changes the result.
        int productHash = CoroutineUtils.stringHashOrZero(productType);
        return CoroutineUtils.hashWithSeed(uplSessionId, productHash);
    }

    @Override
    public String toString() {
        // Produces, for example, AsyncRedeliver(productType=x, uplSessionId=y).
        return Randomize.concatFiveStrings("AsyncRedeliver(productType=", productType, ", uplSessionId=", uplSessionId, ")");
    }

    public AsyncRedeliver() {
        super(0);
    }
}
