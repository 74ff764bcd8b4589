/*
 * Holds one payment order's details as a mutable record, with presentFields naming which optional
 * fields were supplied. getTotalPrice uses that set to choose between the stored totalPrice and a
 * shared zero-USD default. equals and hashCode both read the price through it, so a totalPrice not
 * marked present never affects comparison.
 */
package app.messaging;

import com.facebook.payments.currency.CurrencyAmount;
import com.google.common.collect.ImmutableList;

import java.math.BigDecimal;

public final class OrderSummary {
    /**
     * Shared by all instances and created lazily by getTotalPrice. It is volatile, so a thread
     * that sees it non-null also sees the finished CurrencyAmount.
     */
    public static volatile CurrencyAmount defaultTotalPrice;
    public PaymentMethod2 paymentMethod;
    public Price2 subtotal;
    public CurrencyAmount totalPrice;
    /**
     * Must be non-null before getTotalPrice, equals or hashCode runs, because getTotalPrice calls
     * contains on it.
     */
    public java.util.Set presentFields;
    public Price2 discount;
    public String name;
    public String token;
    public Integer quantity;
    public String reference;
    public ImmutableList items;
    public PaymentStatus2 status;
    public String title;
    public String currency;
    public ImmutableList notes;
    public boolean isFinal;
    public ImmutableList discounts;
    public String merchantName;
    public String memo;
    public String id;
    public boolean isPending;
    public boolean isRecurring;
    public ImmutableList adjustments;
    public String phone;
    public String merchantId;
    public String email;
    public ImmutableList fees;

    /**
     * Returns totalPrice only when "totalPrice" is listed in presentFields, even if the field
     * holds a value; otherwise it returns zero in USD. For example, a summary with totalPrice set
     * to 5 USD but an empty presentFields returns the zero default.
     */
    public CurrencyAmount getTotalPrice() {
        if (this.presentFields.contains("totalPrice")) {
            return this.totalPrice;
        }
        // The null check is repeated inside the lock, so a thread that waited for the lock does
        // not replace a default another thread already set.
        if (defaultTotalPrice == null) {
            synchronized (this) {
                if (defaultTotalPrice == null) {
                    defaultTotalPrice = new CurrencyAmount("USD", BigDecimal.ZERO);
                }
            }
        }
        return defaultTotalPrice;
    }

    /**
     * Compares every data field except presentFields and the raw totalPrice. status is compared by
     * reference. The price goes through getTotalPrice, so each side applies its own presentFields
     * rule.
     */
    @Override
    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof OrderSummary) {
                OrderSummary orderSummary = (OrderSummary) object;
                return Preconditions2.areEqual(this.items, orderSummary.items) && Preconditions2.areEqual(this.title, orderSummary.title) && Preconditions2.areEqual(this.adjustments, orderSummary.adjustments) && Preconditions2.areEqual(this.paymentMethod, orderSummary.paymentMethod) && Preconditions2.areEqual(this.currency, orderSummary.currency) && Preconditions2.areEqual(this.subtotal, orderSummary.subtotal) && Preconditions2.areEqual(this.name, orderSummary.name) && Preconditions2.areEqual(this.email, orderSummary.email) && Preconditions2.areEqual(this.phone, orderSummary.phone) && Preconditions2.areEqual(this.discount, orderSummary.discount) && Preconditions2.areEqual(this.quantity, orderSummary.quantity) && this.isPending == orderSummary.isPending && this.isRecurring == orderSummary.isRecurring && Preconditions2.areEqual(this.fees, orderSummary.fees) && Preconditions2.areEqual(this.memo, orderSummary.memo) && this.status == orderSummary.status && Preconditions2.areEqual(this.id, orderSummary.id) && Preconditions2.areEqual(this.discounts, orderSummary.discounts) && Preconditions2.areEqual(this.merchantName, orderSummary.merchantName) && Preconditions2.areEqual(this.merchantId, orderSummary.merchantId) && Preconditions2.areEqual(this.notes, orderSummary.notes) && Preconditions2.areEqual(this.reference, orderSummary.reference) && this.isFinal == orderSummary.isFinal && Preconditions2.areEqual(this.token, orderSummary.token) && Preconditions2.areEqual(getTotalPrice(), orderSummary.getTotalPrice());
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from the hash of items and folds in the other fields in the order equals compares
        // them. The three booleans go through combineFlag, and status is added inline as
        // MiscUtils.ordinalOrMinusOne after a multiply by 31. The price again comes from
        // getTotalPrice to match equals.
        int i = ArgChecks.hashOrZero(this.items);
        return ArgChecks.combineHash(getTotalPrice(), ArgChecks.combineHash(this.token, ArgChecks.combineFlag(ArgChecks.combineHash(this.reference, ArgChecks.combineHash(this.notes, ArgChecks.combineHash(this.merchantId, ArgChecks.combineHash(this.merchantName, ArgChecks.combineHash(this.discounts, ArgChecks.combineHash(this.id, (ArgChecks.combineHash(this.memo, ArgChecks.combineHash(this.fees, ArgChecks.combineFlag(ArgChecks.combineFlag(ArgChecks.combineHash(this.quantity, ArgChecks.combineHash(this.discount, ArgChecks.combineHash(this.phone, ArgChecks.combineHash(this.email, ArgChecks.combineHash(this.name, ArgChecks.combineHash(this.subtotal, ArgChecks.combineHash(this.currency, ArgChecks.combineHash(this.paymentMethod, ArgChecks.combineHash(this.adjustments, ArgChecks.combineHash(this.title, i)))))))))), this.isPending), this.isRecurring))) * 31) + MiscUtils.ordinalOrMinusOne(this.status))))))), this.isFinal)));
    }
}
