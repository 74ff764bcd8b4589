/*
 * Immutable pair of boolean flags with value equality over both; the no-argument constructor sets
 * both flags to false.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import dalvik.annotation.optimization.NeverInline;

public final class XmaFlagPair extends DataClassSuper implements Trackable {
   public final boolean primaryFlag;
   public final boolean secondaryFlag;

   @NeverInline
   public XmaFlagPair(boolean primaryFlag, boolean secondaryFlag) {
      super(0);
      this.primaryFlag = primaryFlag;
      this.secondaryFlag = secondaryFlag;
   }

   public XmaFlagPair() {
      this(false, false);
   }

   public int hashCode() {
      // Order matters: primaryFlag is hashed first and becomes the seed, and secondaryFlag is then
      // combined into that seed.
      return BooleanHashHelper.combineBoolean(this.secondaryFlag, BooleanHashHelper.hashBoolean(this.primaryFlag));
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof XmaFlagPair) {
            XmaFlagPair that = (XmaFlagPair)other;
            // Both flags must match, compared as primitives.
            if (this.primaryFlag == that.primaryFlag && this.secondaryFlag == that.secondaryFlag) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
