/*
 * Holds start and end ints with an Integer kind, equal when all three match.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class MessageIdPair extends DataClassSuper {
   public int start;
   public int end;
   public Integer kind;

   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof MessageIdPair) {
            MessageIdPair that = (MessageIdPair)other;
            if(this.start != that.start || this.end != that.end || this.kind != that.kind) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      int startValue = this.start;
      int endValue = this.end;
      // kind is unboxed without a check, so it must be non-null here.
      int kindValue = this.kind.intValue();
      String kindName;
      // Kind 1 uses a name looked up from StringTable12 and any other kind uses MESSAGE_ID, the
      // same mapping MessageIdList applies.
      if(1 != kindValue) {
         kindName = "MESSAGE_ID";
      } else {
         kindName = StringTable12.lookupString(393);
      }

      // The seed is (start*31 + end)*31 before the named kind is combined. For example, start 2
      // and end 5 give (62 + 5)*31 = 2077.
      return StateUtils.combineNamedHash(kindName, kindValue, (startValue * 31 + endValue) * 31);
   }

   public MessageIdPair() {
      super(0);
   }
}
