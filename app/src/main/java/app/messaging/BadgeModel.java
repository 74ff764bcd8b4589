/*
 * Immutable badge description built from an EmptyStateDecorImage, an optional badge count, an
 * optional Function0 callback, an index and a count. The constructor assigns every field and then
 * rejects invalid combinations, and equals and hashCode both cover all five fields.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.messaging.groups.members.model.EmptyStateDecorImage;

import kotlin.jvm.functions.Function0;

public final class BadgeModel extends DataClassSuper implements ShareMarkerTwenty {
   public final int index;
   public final int count;
   public final Integer badgeCount;
   public final Function0 callback;
   public final EmptyStateDecorImage image;

   /**
    * Example: badgeCount 3 with a null callback throws the exception from
    * CoroutineUtils.illegalArgument(); a null badgeCount passes whether or not a callback is
    * given.
    */
   public BadgeModel(EmptyStateDecorImage image, Integer badgeCount, Function0 callback, int index, int count) {
      super(0);
      this.index = index;
      this.count = count;
      this.badgeCount = badgeCount;
      this.callback = callback;
      this.image = image;
      // a badge count is only allowed together with a callback
      if (badgeCount != null && callback == null) {
         throw CoroutineUtils.illegalArgument();
      }
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof BadgeModel && this.index == ((BadgeModel)other).index && this.count == ((BadgeModel)other).count && Preconditions2.areEqual(this.badgeCount, ((BadgeModel)other).badgeCount) && Preconditions2.areEqual(this.callback, ((BadgeModel)other).callback) && Preconditions2.areEqual(this.image, ((BadgeModel)other).image) && Preconditions2.isConsistent()) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      // The fields are chained with the multiply-by-31 pattern, starting from index; the nullable
      // ones go through StringFormatter3.hashOrZero.
      return ((((this.index * 31 + this.count) * 31 + StringFormatter3.hashOrZero(this.badgeCount)) * 31 + StringFormatter3.hashOrZero(this.callback)) * 31 + StringFormatter3.hashOrZero(this.image)) * 31;
   }
}
