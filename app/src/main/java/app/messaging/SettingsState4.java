/*
 * Mutable settings made of an ImmutableList mode and three booleans. The no-arg constructor starts
 * mode at the empty persistent list with all flags false, while the int constructor leaves mode
 * null.
 * equals and hashCode cover all four fields in the order mode, enabled, muted, hidden.
 */
package app.messaging;

import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.ImmutableList;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import redex.$StoreFenceHelper;

public final class SettingsState4 extends DataClassSuper {
   public boolean enabled;
   public boolean hidden;
   public ImmutableList mode;
   public boolean muted;

   public SettingsState4() {
      super(0);
      // The default mode is the shared empty persistent list, stored in a field declared as
      // ImmutableList.
      ImmutableList defaultMode = ExtensionsKt.persistentListOf();
      this.mode = defaultMode;
      this.enabled = false;
      this.muted = false;
      this.hidden = false;
      // A volatile write after the four stores, which orders them before later reads of that
      // volatile field.
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      notEqual: {
         if(this != other) {
            if(!(other instanceof SettingsState4)) {
               break notEqual;
            }

            SettingsState4 that = (SettingsState4)other;
            if(!Preconditions2.areEqual(this.mode, that.mode) || this.enabled != that.enabled || this.muted != that.muted || this.hidden != that.hidden) {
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
      // The mode hash is the seed, enabled and muted are folded with combineBooleanAlt, and hidden
      // is folded last with combineBoolean.
      return BooleanHashHelper.combineBoolean(this.hidden, BooleanHashHelper.combineBooleanAlt(this.muted, BooleanHashHelper.combineBooleanAlt(this.enabled, CoroutineUtils.hashObject(this.mode))));
   }

   /**
    * Leaves mode null and every flag false.
    */
   public SettingsState4(int i) {
      super(0);
   }
}
