/*
 * Bundles a billing type, a platform mode, a dynamic token and a logging payload string for an
 * external SKU. The two mode fields are compared by reference, while the token and the payload go
 * through ValueChecks.areEqual. Hashing and text follow the same field order.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class IapExternalSkuDetails extends DataClassSuper {
   public BillingType billingType;
   public PlatformMode platformMode;
   public DynamicToken dynamicToken;
   public String loggingPayload;

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof IapExternalSkuDetails) {
            IapExternalSkuDetails that = (IapExternalSkuDetails)other;
            // billingType and platformMode use ==, so two distinct objects of those types make the
            // result false even if they look alike.
            if (this.billingType == that.billingType && this.platformMode == that.platformMode && ValueChecks.areEqual(this.dynamicToken, that.dynamicToken) && ValueChecks.areEqual(this.loggingPayload, that.loggingPayload)) {
               return true;
            }

            return false;
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // The seeded hash of billingType and the hash of platformMode are added directly. After
      // that, dynamicToken and then loggingPayload each join after a multiply by 31.
      return ((ObjectSteps.startObject(this.billingType) + HashHelpers.hashOrZero(this.platformMode)) * 31 + HashHelpers.hashOrZero(this.dynamicToken)) * 31 + HashHelpers.hashOrZero(this.loggingPayload);
   }

   @Override
   public String toString() {
      BillingType billing = this.billingType;
      PlatformMode mode = this.platformMode;
      DynamicToken token = this.dynamicToken;
      // The builder holds everything up to the token, and finishWithString appends the payload
      // label and value last.
      return BooleanHelper.appendPair(", loggingPayload=", this.loggingPayload,
         CollectionFactory.startWith(billing, "IapExternalSkuDetails(billingType=").append(", platformMode=").append(mode)
            .append(", dynamicToken=").append(token));
   }

   public IapExternalSkuDetails() {
      super(0);
   }
}
