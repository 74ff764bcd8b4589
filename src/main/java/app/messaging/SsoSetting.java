/*
 * Serializable value holding two eligibility strings and optional personalization data; equality
 * compares all three fields with Preconditions2.areEqual, and the hash combines them in order.
 */
package app.messaging;

import java.io.Serializable;

import redex.$StoreFenceHelper;

public final class SsoSetting implements Serializable {
   /**
    * Fixed at 1; changing it makes previously serialized instances fail to deserialize.
    */
   public static final long serialVersionUID = 1L;
   public String ssoEligibility;
   public String ntaEligibility;
   public String personalizationData;

   public SsoSetting() {
      this.ssoEligibility = "2";
      this.ntaEligibility = "2";
      this.personalizationData = null;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
   }

   /**
    * Unlike the no-argument constructor, this one leaves every field null, so such an instance
    * differs from a default one.
    */
   public SsoSetting(int i) {
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      if(this == other || other instanceof SsoSetting && Preconditions2.areEqual(this.ssoEligibility, ((SsoSetting)other).ssoEligibility) && Preconditions2.areEqual(this.ntaEligibility, ((SsoSetting)other).ntaEligibility) && Preconditions2.areEqual(this.personalizationData, ((SsoSetting)other).personalizationData)) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public int hashCode() {
      int hash = MetaAiUtils.scaledHash(this.ssoEligibility);
      return HashHelpers.combineHash(this.ntaEligibility, hash) + MiscUtils.hashCodeOrZero(this.personalizationData);
   }

   @Override
   public String toString() {
      return Strings2.concatSevenStrings("SsoSetting(ssoEligibility=", this.ssoEligibility, ", ntaEligibility=", this.ntaEligibility, ", personalizationData=", this.personalizationData, ")");
   }
}
