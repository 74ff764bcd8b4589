package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

/**
 * Describes one payment by id, status, currency, attempt count, two timestamps, fee, amount and a
 * refundable flag, and compares payments by all nine values. hashCode mixes the same fields in the
 * same order, inlining the int attempts and sending longs and boxed values through helpers.
 */
public final class PaymentRecord extends DataClassSuper {
   public String status;
   public String paymentId;
   public Integer feeCents;
   public int attempts;
   public long createdAt;
   public long updatedAt;
   public Boolean isRefundable;
   public String currency;
   public Integer amountCents;

   @Override
   public boolean equals(final Object other) {
      if (this != other) {
         if (!(other instanceof PaymentRecord)) {
            return false;
         } else {
            PaymentRecord that = (PaymentRecord)other;
            if (!Preconditions2.areEqual(this.paymentId, that.paymentId)) {
               return false;
            } else if (!Preconditions2.areEqual(this.status, that.status)) {
               return false;
            } else if (!Preconditions2.areEqual(this.currency, that.currency)) {
               return false;
            } else if (this.attempts != that.attempts) {
               return false;
            } else if (this.createdAt != that.createdAt) {
               return false;
            } else if (this.updatedAt != that.updatedAt) {
               return false;
            } else if (!Preconditions2.areEqual(this.feeCents, that.feeCents)) {
               return false;
            } else if (!Preconditions2.areEqual(this.amountCents, that.amountCents)) {
               return false;
            } else {
               return Preconditions2.areEqual(this.isRefundable, that.isRefundable);
            }
         }
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      int hash = CoroutineUtils.stringHash(this.paymentId);
      hash = StringFormatter3.stringHash(this.status, hash);
      // attempts is added raw before multiplying by 31. With a currency step result of 10 and
      // attempts 3, the hash becomes (10+3)*31 = 403.
      hash = (StringFormatter3.stringHash(this.currency, hash) + this.attempts) * 31;
      // The two long timestamps go through longHashWith with the running hash, and the boxed
      // fields go through objectHash.
      hash = StringFormatter3.longHashWith(this.createdAt, hash);
      return ((StringFormatter3.longHashWith(this.updatedAt, hash) + StringFormatter3.objectHash(this.feeCents)) * 31
            + StringFormatter3.objectHash(this.amountCents)) * 31 + ProviderFactory.nullableHash(this.isRefundable);
   }

   /**
    * Fields start at defaults: null, 0 or false.
    */
   public PaymentRecord() {
      super(0);
   }
}
