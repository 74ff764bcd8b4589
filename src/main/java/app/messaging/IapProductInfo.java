/*
 * Holds product details as returned for in-app purchases: product ids, a display price, an exact
 * price in micros, currency and country codes, a list of subscription offers, and developer info.
 * equals, hashCode and toString each cover all eight fields in declaration order. Two instances
 * that differ only in the display price text are not equal, even with the same amount.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class IapProductInfo extends DataClassSuper {
    public String productId;
    public String externalProductId;
    public String price;
    /**
     * Compared with == in equals, so the exact integer amount must match, not just the display
     * text.
     */
    public long priceAmountMicros;
    public String priceCurrencyCode;
    public String countryCode;
    /**
     * Raw List, so the type of its elements is not checked at compile time. Equality delegates to
     * the list's own equality.
     */
    public List subsOffers;
    public DeveloperInfo developerInfo;
    
    public IapProductInfo() {
        super(0);
    }
    
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof IapProductInfo)) return false;
        IapProductInfo o = (IapProductInfo) other;
        return Preconditions2.areEqual(productId, o.productId) &&
                Preconditions2.areEqual(externalProductId, o.externalProductId) &&
                Preconditions2.areEqual(price, o.price) &&
                priceAmountMicros == o.priceAmountMicros &&
                Preconditions2.areEqual(priceCurrencyCode, o.priceCurrencyCode) &&
                Preconditions2.areEqual(countryCode, o.countryCode) &&
                Preconditions2.areEqual(subsOffers, o.subsOffers) &&
                Preconditions2.areEqual(developerInfo, o.developerInfo);
    }
    
    @Override
    public int hashCode() {
        int h = CoroutineUtils.hashOrZero(productId);
        // Mixes the external id in before the first multiplication, then each later step seeds the
        // next helper with the running value.
        h = (h + MiscUtils.hashCodeOrZero(externalProductId)) * 31;
        h = StringFormatter3.hashStringSeeded(price, h);
        h = EventMatcher.hashLongSeeded(priceAmountMicros, h);
        h = (StringFormatter3.hashStringSeeded(priceCurrencyCode, h) + MessagingHelpers2.safeHash(countryCode)) * 31;
        h = StringFormatter3.hashObjectSeeded(subsOffers, h);
        // The final helper folds developerInfo into the running value and yields the result
        // directly.
        return CoroutineUtils.combineHash(developerInfo, h);
    }
    
    @Override
    public String toString() {
        StringBuilder sb = CollectionFactory.startBuilder("IapProductInfo(productId=", productId);
        sb.append(", externalProductId=");
        sb.append(externalProductId);
        sb.append(", price=");
        sb.append(price);
        sb.append(", priceAmountMicros=");
        sb.append(priceAmountMicros);
        sb.append(", priceCurrencyCode=");
        sb.append(priceCurrencyCode);
        sb.append(", countryCode=");
        sb.append(countryCode);
        sb.append(", subsOffers=");
        sb.append(subsOffers);
        return MessagingUtils2.appendWrapped(developerInfo, ", developerInfo=", sb);
    }
}
