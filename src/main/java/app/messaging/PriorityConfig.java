/*
 * Mutable configuration of an Integer priority, a set of tags, an int level and a float ratio. A
 * shared DEFAULT instance is built once when the class loads.
 */
package app.messaging;

import kotlin.collections.EmptySet;
import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.Set;

import redex.$StoreFenceHelper;

public final class PriorityConfig extends DataClassSuper {
   /**
    * Built in the static block, and its fields stay public and mutable.
    */
   public static final PriorityConfig DEFAULT;
   public float ratio;
   public int level;
   public Integer priority;
   public Set tags;

   static {
      // DEFAULT gets IntConstants.FIRST as its priority, EmptySet.INSTANCE as its tags,
      // and -1 for both level and ratio.
      Integer defaultPriority = IntConstants.FIRST;
      EmptySet noTags = EmptySet.INSTANCE;
      PriorityConfig config = new PriorityConfig();
      config.priority = defaultPriority;
      config.tags = noTags;
      config.level = -1;
      config.ratio = -1.0F;
      // The volatile write comes before DEFAULT is assigned, so the four field stores are ordered
      // ahead of publication.
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      DEFAULT = config;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof PriorityConfig) {
            PriorityConfig that = (PriorityConfig)other;
            // Only priority (compared by reference), tags, level and ratio can make this false,
            // because the two literal comparisons always hold.
            if (this.priority == that.priority
               && ValueChecks.areEqual(this.tags, that.tags)
               && Double.compare(0.0, 0.0) == 0
               && this.level == that.level
               && Float.compare(this.ratio, that.ratio) == 0
               && Float.compare(0.0F, 0.0F) == 0) {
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
      Integer current = this.priority;
      // priority enters together with its name from IntEnumNames.nameOf. The 0.0, 0.0F and
      // fixedHash terms add the same amount for every instance.
      int hash = NullableSteps.addNamed(current, IntEnumNames.nameOf(current)) * 31;
      return StringSteps.mixFloat(StringSteps.mixFloat((DoubleSteps.mixDouble(0.0, DataClassSteps.mixObject(this.tags, hash)) + this.level) * 31, this.ratio), 0.0F) + BooleanSteps.fixedHash();
   }

   public PriorityConfig() {
      super(0);
   }
}
