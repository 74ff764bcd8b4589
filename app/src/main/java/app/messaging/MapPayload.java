/*
 * Carries an untyped attributes Map and a ThreadSummaryFields messageKey, and compares and hashes
 * instances by those two fields. Because the Map is raw, equality depends on whatever equals its
 * entries define.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.Map;

public final class MapPayload extends DataClassSuper {
   public Map attributes;
   public ThreadSummaryFields messageKey;

   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof MapPayload) {
            MapPayload that = (MapPayload)other;
            if(!ObjectEquality.areEqual(this.attributes, that.attributes) || !ObjectEquality.areEqual(this.messageKey, that.messageKey)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      // The attributes hash seeds the combination and messageKey is folded in afterwards.
      return CoroutineUtils.combineHash(this.messageKey, CoroutineUtils.hashObject(this.attributes));
   }

   public MapPayload() {
      super(0);
   }
}
