/*
 * List of MediaItem12 trees with a MediaStatus read through getTreeFieldLazy and a count.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class MediaList5 extends GraphQlTree implements MediaListData {
   public MediaList5(int i, int[] is) {
      super(i, is);
   }

   @Override
   public ImmutableList getItems() {
      return this.getTreeList(-1046147785, MediaItem12.class);
   }

   @Override
   public MediaStatusData getStatus() {
      return (MediaStatusData)this.getTreeFieldLazy(MediaStatus.class, 1245422326);
   }

   @Override
   public int getCount() {
      // The count is computed by ThreadSettingsHelpers.readIntValue on this tree rather than by a
      // keyed int read like ItemSection's total.
      return ThreadSettingsHelpers.readIntValue(this);
   }
}
