/*
 * Mutable composite of an enabled flag, two scale doubles, a FlagRange and a Transform. The
 * no-argument constructor builds both nested objects through their int constructors and sets each
 * field by hand, giving them the values their own no-argument constructors assign. Equality and
 * hashing cover all five fields, and the nested ones go through ValueChecks.areEqual and the hash
 * helpers.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import redex.$StoreFenceHelper;

public final class CompositeState2 extends DataClassSuper {
   public boolean enabled;
   public double scaleX;
   public double scaleY;
   public FlagRange flagRange;
   public Transform transform;

   public CompositeState2() {
      super(0);
      // The range gets false and 0.0, matching what new FlagRange() stores, and a volatile write
      // follows.
      FlagRange range = new FlagRange(0);
      range.active = false;
      range.lower = 0.0;
      range.enabled = false;
      range.upper = 0.0;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      // The default transform gets scale 1.0, offset 0.0 and id -1, followed by its own volatile
      // write.
      Transform defaultTransform = new Transform(0);
      defaultTransform.scale = 1.0;
      defaultTransform.offset = 0.0;
      defaultTransform.id = -1L;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      // The object's own fields are set after both nested objects are complete. scaleX and scaleY
      // default to 1.0, not 0.0.
      this.enabled = false;
      this.scaleX = 1.0;
      this.scaleY = 1.0;
      this.flagRange = range;
      this.transform = defaultTransform;
      // A final volatile write orders all the stores, the nested ones included, before the
      // constructor returns.
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof CompositeState2) {
            CompositeState2 that = (CompositeState2)other;
            if (this.enabled == that.enabled
               && Double.compare(this.scaleX, that.scaleX) == 0
               && Double.compare(this.scaleY, that.scaleY) == 0
               && ValueChecks.areEqual(this.flagRange, that.flagRange)
               && ValueChecks.areEqual(this.transform, that.transform)) {
               return true;
            }

            return false;
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // The order is enabled, scaleX, scaleY, flagRange, transform, matching equals.
      int hash = BooleanHashHelper.startBooleanHash(this.enabled);
      int hash1 = DoubleSteps.mixDouble(this.scaleX, hash);
      int hash2 = DoubleSteps.mixDouble(this.scaleY, hash1);
      int hash3 = HashMixer.mixObject(this.flagRange, hash2);
      return ObjectSteps.addObject(this.transform, hash3);
   }

   // Leaves every field at its zero value; callers fill them in.
   public CompositeState2(int marker) {
      super(0);
   }
}
