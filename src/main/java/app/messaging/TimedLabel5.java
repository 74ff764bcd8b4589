/*
 * A key and value pair stamped with a long timestamp; two instances are equal only when timestamp,
 * value and key all match, and timestamp is checked first.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class TimedLabel5 extends DataClassSuper {
   public long timestamp;
   public String value;
   public String key;

   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof TimedLabel5) {
            TimedLabel5 that = (TimedLabel5)other;
            if(this.timestamp != that.timestamp || !Preconditions2.areEqual(this.value, that.value) || !Preconditions2.areEqual(this.key, that.key)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      // The timestamp's hash seeds the chain, value is combined next, and key comes last.
      return MessagingHelpers2.hashWithSeed(this.key, StringFormatter3.combineStringHash(this.value, AppointmentEventHelper.longHash(this.timestamp)));
   }

   public TimedLabel5() {
      super(0);
   }
}
