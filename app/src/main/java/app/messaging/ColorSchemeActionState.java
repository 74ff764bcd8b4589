/*
 * Bundles a MigColorScheme, two layout flags and a click callback into one comparable state. The
 * callback is part of equality and hashing.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import kotlin.jvm.functions.Function0;

public final class ColorSchemeActionState extends DataClassSuper {
   public MigColorScheme colorScheme;
   public boolean isCompact;
   public boolean isDark;
   public Function0 onClick;

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         boolean same;
         check: {
            if (other instanceof ColorSchemeActionState) {
               ColorSchemeActionState state = (ColorSchemeActionState)other;
               // Field order is colorScheme, isCompact, isDark, onClick. The callback is compared
               // through Equality.areEqual like any other object field.
               if (Equality.areEqual(this.colorScheme, state.colorScheme) && this.isCompact == state.isCompact && this.isDark == state.isDark && Equality.areEqual(this.onClick, state.onClick)) {
                  same = true;
                  break check;
               }
            }

            same = false;
         }

         if (!same) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      // The colorScheme hash seeds the isCompact mix, whose result seeds the isDark mix. The
      // onClick hash is combined last, so replacing the callback with an unequal one changes the
      // hash.
      return HashHelpers.combineHash(this.onClick, BooleanHashHelper.mixBooleanSeed(this.isDark, BooleanHashHelper.mixBooleanSeed(this.isCompact, HashHelpers.hashOrZero(this.colorScheme))));
   }

   public ColorSchemeActionState() {
      super(0);
   }
}
