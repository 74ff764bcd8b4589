/*
 * A PurchaseUpdate that forwards every getter to source except getParams, which returns its own
 * params map. Both fields start out null, so source must be set before any forwarded getter is
 * called.
 */
package app.messaging;

import java.util.Map;

public final class DelegatingPurchaseInfo implements PurchaseUpdate {
    public PurchaseUpdate source;
    public Map params;

    @Override
    public PurchaseDetails getRequest() {
        return this.source.getRequest();
    }

    @Override
    public QuoteInfo getPurchaseType() {
        return this.source.getPurchaseType();
    }

    @Override
    public Integer getResponseCode() {
        return this.source.getResponseCode();
    }

    @Override
    public String getProductId() {
        return this.source.getProductId();
    }

    @Override
    public Map getParams() {
        return this.params;
    }

    @Override
    public String getFlowId() {
        return this.source.getFlowId();
    }
}
