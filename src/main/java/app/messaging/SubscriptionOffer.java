/*
 * Holds one subscription offer: a period string with its numeric value and unit, an integer price
 * with its display text, and an offer id and token. The fields are public and mutable, and equals,
 * hashCode and toString all read all seven of them, so any field added later has to be handled in
 * all three.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class SubscriptionOffer extends DataClassSuper {
    public String period;
    public int periodValue;
    public int periodUnit;
    public long price;
    public String formattedPrice;
    public String offerId;
    public String offerToken;
    
    public SubscriptionOffer() {
        super(0);
    }
    
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SubscriptionOffer)) return false;
        SubscriptionOffer o = (SubscriptionOffer) other;
        // Strings go through a null-tolerant comparison and numbers through ==, so two freshly
        // built offers with every field null or zero are equal.
        return Preconditions2.areEqual(period, o.period) &&
                periodValue == o.periodValue &&
                periodUnit == o.periodUnit &&
                price == o.price &&
                Preconditions2.areEqual(formattedPrice, o.formattedPrice) &&
                Preconditions2.areEqual(offerId, o.offerId) &&
                Preconditions2.areEqual(offerToken, o.offerToken);
    }
    
    @Override
    public int hashCode() {
        // Folds the fields into one running value in the same order that equals compares them,
        // mostly by multiplying by 31 between fields.
        int h = (CoroutineUtils.hashOrZero(period) + periodValue) * 31;
        h = (h + periodUnit) * 31;
        h = EventMatcher.hashLongSeeded(price, h);
        h = (StringFormatter3.hashStringSeeded(formattedPrice, h) + MiscUtils.hashCodeOrZero(offerId)) * 31;
        h = MessagingHelpers2.hashWithSeed(offerToken, h);
        return h;
    }
    
    @Override
    public String toString() {
        // The printed prefix reads DcpSubscriptionOffer rather than the class name, and the label
        // before periodUnit comes from a string pool entry instead of a literal.
        StringBuilder sb = CollectionFactory.startBuilder("DcpSubscriptionOffer(period=", period);
        sb.append(", periodValue=");
        sb.append(periodValue);
        sb.append(StringPool.getConstant(244));
        sb.append(periodUnit);
        sb.append(", price=");
        sb.append(price);
        sb.append(", formattedPrice=");
        sb.append(formattedPrice);
        sb.append(", offerId=");
        sb.append(offerId);
        return MiscUtils.appendPair(", offerToken=", offerToken, sb);
    }
}
