/*
 * Media tree node reached from SecondaryMediaContainerModel: it exposes a list of ImageModel
 * items, a ProfileMediaModel2 subtree and an enabled flag.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class PrimaryMediaModel extends GraphQLTreeNode implements PrimaryMediaInterface {
   public PrimaryMediaModel(int type, int[] fields) {
      super(type, fields);
   }

   @Override
   public final ImmutableList getItemList() {
      return this.getCachedTreeList(-760270266, ImageModel.class, -885931683);
   }

   @Override
   public final ProfileMediaInterface getPrimaryMedia() {
      return (ProfileMediaInterface)this.getCachedNullableTree(350007765, ProfileMediaModel2.class, 85447564);
   }

   /**
    * hasEnabledValue and isEnabled pass the same argument, so a caller can ask whether the flag is
    * present before reading its value.
    */
   @Override
   public final boolean hasEnabledValue() {
      return this.hasFieldValue(-719005771);
   }

   @Override
   public final boolean isEnabled() {
      return this.getBooleanValue(-719005771);
   }
}
