/*
 * Immutable set of up to three CtaTarget slots that can be looked up by CTA number, printed, and
 * compared slot by slot. The no-argument constructor leaves every slot null. findCtaByNumber scans
 * the slots in the order 1, 2, 3.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class BusinessCtaMetadata extends DataClassSuper implements XmaComponentInterface {
   public final CtaTarget cta1Fields;
   public final CtaTarget cta2Fields;
   public final CtaTarget cta3Fields;

   public BusinessCtaMetadata(CtaTarget cta1Fields, CtaTarget cta2Fields, CtaTarget cta3Fields) {
      super(0);
      this.cta1Fields = cta1Fields;
      this.cta2Fields = cta2Fields;
      this.cta3Fields = cta3Fields;
   }

   public BusinessCtaMetadata() {
      super(0);
      this.cta1Fields = null;
      this.cta2Fields = null;
      this.cta3Fields = null;
   }

   // Returns the first CTA whose number equals the given one, or null if none matches.
   public final CtaTarget findCtaByNumber(Integer ctaNumber) {
      // A null number returns null at once, without touching any slot.
      if (ctaNumber != null) {
         // A slot is skipped when it is null or has no number; numbers are compared as ints
         // through intValue.
         CtaTarget first = this.cta1Fields;
         if (first != null) {
            Number number = first.number;
            int value = ctaNumber.intValue();
            if (number != null && number.intValue() == value) {
               return first;
            }
         }

         // Slot 2 is checked only after slot 1 fails, so when two slots share a number the earlier
         // one wins. For example, with cta1 number 5, cta2 number 2 and a query of 2, cta1 fails
         // and cta2 is returned.
         CtaTarget second = this.cta2Fields;
         if (second != null) {
            Number number = second.number;
            int value = ctaNumber.intValue();
            if (number != null && number.intValue() == value) {
               return second;
            }
         }

         // The last slot is checked only after both earlier slots have failed.
         CtaTarget third = this.cta3Fields;
         if (third != null) {
            Number number = third.number;
            int value = ctaNumber.intValue();
            if (number != null && number.intValue() == value) {
               return third;
            }
         }
      }

      // Also reached when no slot matches, for example when all three slots are null.
      return null;
   }

   @Override
   public String toString() {
      // Starts a builder with the cta1 prefix and value, appends cta2, and hands the builder to
      // appendWrappedField to add cta3.
      CtaTarget first = this.cta1Fields;
      CtaTarget second = this.cta2Fields;
      return MessagingUtils2.appendWrapped(this.cta3Fields, ", cta3Fields=", CommonUtils.startBuilder(first, "BusinessCtaMetadata(cta1Fields=").append(", cta2Fields=").append(second));
   }

   public int hashCode() {
      // Slots are hashed in the order 1, 2, 3 with a 31 multiplier between them, so each slot
      // position feeds the hash differently.
      return (StringFormatter3.nullSafeHash(this.cta1Fields) * 31 + StringFormatter3.nullSafeHash(this.cta2Fields)) * 31 + ProviderFactory.nullSafeHash(this.cta3Fields);
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof BusinessCtaMetadata) {
            BusinessCtaMetadata that = (BusinessCtaMetadata)other;
            // Each slot pair is compared through areEqual, so two null slots are handled by that
            // helper.
            if (Preconditions2.areEqual(this.cta1Fields, that.cta1Fields) && Preconditions2.areEqual(this.cta2Fields, that.cta2Fields) && Preconditions2.areEqual(this.cta3Fields, that.cta3Fields)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
