/*
 * Pairs a User with a list of carousel items. Equality, hashing and the text form all depend on
 * those two fields.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.user.model.User;

import java.util.List;

public final class StatusCarouselUiModel extends DataClassSuper {
   public List items;
   public User user;

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof StatusCarouselUiModel) {
            StatusCarouselUiModel that = (StatusCarouselUiModel)other;
            // user is compared before items. hashCode folds the two in the same order, so
            // instances equal here share a hash.
            if (Preconditions.areEqual(this.user, that.user) && Preconditions.areEqual(this.items, that.items) && Preconditions.alwaysTrue()) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // The hash starts from the scaled hash of user, and items is folded in after it.
      int hash = ObjectHashes.scaledHash(this.user);
      return HashCodes.addHash(this.items, hash);
   }

   @Override
   public String toString() {
      User currentUser = this.user;
      List currentItems = this.items;
      StringBuilder builder = CollectionUtils2.startBuilder(currentUser, "StatusCarouselUiModel(user=").append(", items=").append(currentItems);
      return BooleanHelper.appendPair(StringTable.lookupString(128), null, builder);
   }

   public StatusCarouselUiModel() {
      super(0);
   }
}
