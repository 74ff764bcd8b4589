/*
 * Bundles an untyped payload object with a metadata Map and a List of entries. Equality and
 * hashing cover all three fields.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;
import java.util.Map;

public final class MixedPayload extends DataClassSuper {
   public Object payload;
   public Map metadata;
   public List entries;

   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof MixedPayload) {
            MixedPayload that = (MixedPayload)other;
            if(!ObjectEquality.areEqual(this.payload, that.payload) || !ObjectEquality.areEqual(this.metadata, that.metadata) || !ObjectEquality.areEqual(this.entries, that.entries)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      // Hashing runs from the inside out: payload first, then metadata combined onto it, then
      // entries last. Reordering the nested calls would change every resulting value.
      return CoroutineUtils.combineHash(this.entries, StringFormatter3.combineCollection(this.metadata, CoroutineUtils.hashObject(this.payload)));
   }

   public MixedPayload() {
      super(0);
   }
}
