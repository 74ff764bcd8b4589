/*
 * Immutable wrapper of a map from each CTA to its targets, marked deprecated in favor of reading
 * the target id from the action directly. Equality and hash come from the map alone.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.Map;

@kotlin.Deprecated(
   message = "Use targetId from [GenericXmaAction] directly instead, D68448728"
)
public final class XmaLegacyCtaMap extends DataClassSuper implements XmaComponentInterface {
   public final Map targetsByCta;

   public XmaLegacyCtaMap(Map map) {
      super(0);
      this.targetsByCta = map;
      // An empty map is rejected with the exception from CoreUtils.illegalArgument. Per the
      // message, each CTA's target list may itself be empty, so a map with one entry whose list is
      // empty passes.
      if (this.targetsByCta.isEmpty()) {
         throw Checks.illegalArgument("Map should contain all CTA the XMA has. List for each can be empty if no targets are needed");
      }
   }

   public int hashCode() {
      // Delegates to Map.hashCode, so equal maps give equal hashes.
      return this.targetsByCta.hashCode();
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof XmaLegacyCtaMap) {
            XmaLegacyCtaMap that = (XmaLegacyCtaMap)other;
            if (Preconditions2.areEqual(this.targetsByCta, that.targetsByCta)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
