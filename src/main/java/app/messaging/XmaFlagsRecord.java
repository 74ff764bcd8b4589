/*
 * Immutable record of three boolean flags (enabled, required and hidden) plus optional label and
 * description strings. The no-argument constructor gives null strings and false flags. Equality
 * and hash cover all five fields.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class XmaFlagsRecord extends DataClassSuper implements XmaComponentInterface {
   public final boolean enabled;
   public final boolean required;
   public final String label;
   public final boolean hidden;
   public final String description;

   /**
    * The constructor takes the two strings first, then the three flags in the order enabled,
    * required, hidden.
    */
   public XmaFlagsRecord(String label, String description, boolean enabled, boolean required, boolean hidden) {
      super(0);
      this.enabled = enabled;
      this.required = required;
      this.label = label;
      this.hidden = hidden;
      this.description = description;
   }

   public XmaFlagsRecord() {
      this(null, null, false, false, false);
   }

   public int hashCode() {
      // The hash builds in field order. enabled seeds it and required is appended. Then the label
      // hash is added and the sum is multiplied by 31. hidden is appended to that, and the
      // description hash is added last.
      return BooleanHashHelper.appendBooleanHash(this.hidden, (BooleanHashHelper.appendBooleanHash(this.required, BooleanHashHelper.hashBoolean(this.enabled)) + MiscUtils.hashCodeOrZero(this.label)) * 31) + MessagingHelpers2.safeHash(this.description);
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof XmaFlagsRecord) {
            XmaFlagsRecord that = (XmaFlagsRecord)other;
            // Flags are compared as primitives; label and description go through areEqual.
            if (this.enabled == that.enabled && this.required == that.required && Preconditions2.areEqual(this.label, that.label) && this.hidden == that.hidden && Preconditions2.areEqual(this.description, that.description)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
