/*
 * Immutable wrapper of a map that must hold every CTA; its equality and hash come from the map.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.Map;

public final class XmaCtaMap extends DataClassSuper implements XmaComponentInterface {
   public final Map ctaMap;

   public XmaCtaMap(Map map) {
      super(0);
      this.ctaMap = map;
      // An empty map makes the constructor throw the exception built by Checks.illegalArgument,
      // and a null map fails earlier, at the isEmpty call.
      if (this.ctaMap.isEmpty()) {
         throw Checks.illegalArgument("Map should contain all ctas and not be empty");
      }
   }

   public int hashCode() {
      // Delegates to Map.hashCode, so wrappers of equal maps hash alike.
      return this.ctaMap.hashCode();
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof XmaCtaMap) {
            XmaCtaMap that = (XmaCtaMap)other;
            if (Preconditions2.areEqual(this.ctaMap, that.ctaMap)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
