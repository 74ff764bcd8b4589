/*
 * Groups a raw List of items, a MaskedConsumerModel and a token string as one value. Instances are
 * equal when items, consumer and token all compare equal, checked in that order.
 */
package app.messaging;

import com.facebook.browser.lite.extensions.thirdpartygateway.core.model.src.identity.MaskedConsumerModel;
import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class MaskedConsumerInfo extends DataClassSuper {
   public List items;
   public MaskedConsumerModel consumer;
   public String token;

   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof MaskedConsumerInfo) {
            MaskedConsumerInfo that = (MaskedConsumerInfo)other;
            if(!ObjectEquality.areEqual(this.items, that.items) || !ObjectEquality.areEqual(this.consumer, that.consumer) || !ObjectEquality.areEqual(this.token, that.token)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      // The consumer and items hashes are summed, multiplied by 31, and then token is folded in
      // last. For example, hashes 3 and 4 give 7*31 = 217 before the token step.
      return (StringFormatter3.hashNullable(this.consumer) + CoroutineUtils.hashObject(this.items)) * 31 + IteratorUtil.safeHash(this.token);
   }

   public MaskedConsumerInfo() {
      super(0);
   }
}
