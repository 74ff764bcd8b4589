/*
 * Holds the inputs for a purchase quote: item and in-use subscription SKUs, a quote id, an
 * optional integer strategy code, an external offer id, an account id, an active purchase token
 * and external SKU details. equals, hashCode and toString all walk the eight fields in the same
 * order. Only the strategy code is shown in two ways: hashCode and toString turn it into a name
 * through XGradeStrategyNames.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class QuoteContext extends DataClassSuper {
    public String itemSku;
    public String quoteId;
    public String inUseSubscriptionSku;
    /**
     * Nullable integer code. A null code skips the name lookup in both hashCode and toString.
     */
    public Integer xGradeStrategy;
    public String externalOfferId;
    public String obfuscatedAccountId;
    public String activeInuseExternalPurchaseToken;
    public IapExternalSkuDetails externalSkuDetails;
    
    public QuoteContext() {
        super(0);
    }
    
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof QuoteContext)) return false;
        QuoteContext o = (QuoteContext) other;
        // Checks the fields in declaration order and returns false at the first mismatch. The
        // strategy code sits between the first three strings and the last group.
        if (!Preconditions2.areEqual(itemSku, o.itemSku) ||
                !Preconditions2.areEqual(quoteId, o.quoteId) ||
                !Preconditions2.areEqual(inUseSubscriptionSku, o.inUseSubscriptionSku)) {
            return false;
        }
        if (xGradeStrategy != o.xGradeStrategy) return false;
        if (!Preconditions2.areEqual(externalOfferId, o.externalOfferId) ||
                !Preconditions2.areEqual(obfuscatedAccountId, o.obfuscatedAccountId) ||
                !Preconditions2.areEqual(activeInuseExternalPurchaseToken, o.activeInuseExternalPurchaseToken)) {
            return false;
        }
        return Preconditions2.areEqual(externalSkuDetails, o.externalSkuDetails);
    }
    
    @Override
    public int hashCode() {
        int h = CoroutineUtils.hashOrZero(itemSku);
        h = (StringFormatter3.hashStringSeeded(quoteId, h) + MiscUtils.hashCodeOrZero(inUseSubscriptionSku)) * 31;
        // Stays 0 when the strategy is null, so an unset strategy adds nothing before the next
        // multiplication by 31.
        int xGradeHash = 0;
        if (xGradeStrategy != null) {
            // Hashes the code together with its looked-up name. nameOf is therefore only reached
            // for non-null codes.
            xGradeHash = MessagingHelpers2.combinedHash(xGradeStrategy, XGradeStrategyNames.nameOf(xGradeStrategy));
        }
        h = h + xGradeHash;
        h = h * 31 + MiscUtils.hashCodeOrZero(externalOfferId);
        h = h * 31 + MiscUtils.hashCodeOrZero(obfuscatedAccountId);
        h = h * 31 + MiscUtils.hashCodeOrZero(activeInuseExternalPurchaseToken);
        h = h * 31 + ProviderFactory.nullableHash(externalSkuDetails);
        return h;
    }
    
    @Override
    public String toString() {
        StringBuilder sb = CollectionFactory.startBuilder("DcpQuoteContext(itemSku=", itemSku);
        sb.append(", quoteID=");
        sb.append(quoteId);
        sb.append(", inUseSubscriptionSku=");
        sb.append(inUseSubscriptionSku);
        sb.append(", xGradeStrategy=");
        // Prints the strategy name instead of the raw integer, and the literal text null when
        // unset.
        if (xGradeStrategy != null) {
            sb.append(XGradeStrategyNames.nameOf(xGradeStrategy));
        } else {
            sb.append("null");
        }
        sb.append(", externalOfferId=");
        sb.append(externalOfferId);
        sb.append(", obfuscatedAccountId=");
        sb.append(obfuscatedAccountId);
        sb.append(", activeInuseExternalPurchaseToken=");
        sb.append(activeInuseExternalPurchaseToken);
        // The helper appends the last label and value and returns the finished string, so no
        // closing code follows here.
        return MessagingUtils2.appendWrapped(externalSkuDetails, ", externalSkuDetails=", sb);
    }
}
