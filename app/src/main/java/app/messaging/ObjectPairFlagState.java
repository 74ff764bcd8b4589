/*
 * Pairs two untyped values under a string key with an enabled flag. Equality covers all four
 * fields.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class ObjectPairFlagState extends DataClassSuper {
   public boolean isEnabled;
   public Object leftValue;
   public String key;
   public Object rightValue;

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         boolean same;
         check: {
            if (other instanceof ObjectPairFlagState) {
               ObjectPairFlagState state = (ObjectPairFlagState)other;
               // leftValue and rightValue are Object, so their comparison depends on whatever
               // equals the stored values define.
               if (Equality.areEqual(this.leftValue, state.leftValue) && Equality.areEqual(this.key, state.key) && Equality.areEqual(this.rightValue, state.rightValue) && this.isEnabled == state.isEnabled) {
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
      // The seed is (leftValue hash * 31 + key hash) * 31, rightValue is combined into it, and
      // isEnabled is mixed. BooleanHashHelper.constantHash is then added, which shifts every hash by
      // the same amount and so does not affect which instances collide.
      return BooleanHashHelper.mixBooleanSeed(this.isEnabled, HashCodes.combineHash(this.rightValue, (HashCodes.hashOrZero(this.leftValue) * 31 + StringHashing.safeHash(this.key)) * 31)) + BooleanHashHelper.constantHash();
   }

   public ObjectPairFlagState() {
      super(0);
   }
}
