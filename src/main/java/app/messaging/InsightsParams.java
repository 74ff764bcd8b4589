/*
 * Mutable parameters made of a boxed timestamp, a label and a pending flag. A class-keyed MetadataKey
 * is kept as its static typeToken. All three fields start as null, null and false, and all of them
 * take part in equals and hashCode.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class InsightsParams extends DataClassSuper {
   public static final MetadataKey typeToken = new MetadataKey(InsightsParams.class, null);
   public Long timestamp;
   public String label;
   public boolean pending;

   @Override
   public boolean equals(Object other) {
      boolean result;
      notEqual: {
         if(this != other) {
            if(!(other instanceof InsightsParams)) {
               break notEqual;
            }

            InsightsParams that = (InsightsParams)other;
            // pending is tested first, then timestamp and label through Preconditions2.areEqual.
            if(this.pending != that.pending || !Preconditions2.areEqual(this.timestamp, that.timestamp) || !Preconditions2.areEqual(this.label, that.label)) {
               break notEqual;
            }
         }

         result = true;
         return result;
      }

      result = false;
      return result;
   }

   @Override
   public int hashCode() {
      // The boolean and timestamp hashes are summed and then multiplied. For example, 1, 2 and a
      // label hash of 3 give (1+2)*31+3 = 96.
      return (BooleanHashHelper.hashBoolean(this.pending) + StringFormatter3.hashOrZero(this.timestamp)) * 31 + MessagingHelpers2.safeHash(this.label);
   }

   public InsightsParams() {
      super(0);
   }
}
