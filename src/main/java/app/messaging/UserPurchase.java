/*
 * Purchase status backed by a single PurchaseAttempt. Product id, product, price and session id
 * are read through attempt on each call, while the error code is always STATUS_NONE and the
 * headers are always empty.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.Map;

public final class UserPurchase extends DataClassSuper implements PurchaseStatus {
    /**
     * Must be set before any getter, hashCode or toString runs, because the getters and hashCode
     * dereference it directly.
     */
    public PurchaseAttempt attempt;

    @Override
    public Integer getErrorCode() {
        return LazyMode.STATUS_NONE;
    }

    @Override
    public Map getHeaders() {
        return CollectionFactory2.emptyMap();
    }

    @Override
    public String getProductId() {
        // Reads through both attempt and its product, so both must be non-null.
        return this.attempt.product.productId;
    }

    @Override
    public ProductDetails getProduct() {
        return this.attempt.product;
    }

    @Override
    public QuoteContext getPrice() {
        return this.attempt.quote;
    }

    @Override
    public String getSessionId() {
        return this.attempt.product.sessionId;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof UserPurchase) {
                UserPurchase userPurchase = (UserPurchase) other;
                if (Preconditions2.areEqual(this.attempt, userPurchase.attempt)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.attempt.hashCode();
    }

    @Override
    public String toString() {
        return MapCollectors.formatWithParen("UserPurchase(attempt=", this.attempt);
    }

    public UserPurchase() {
        super(0);
    }
}
