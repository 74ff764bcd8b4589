/*
 * List of LinkItem7 entries with a LinkStatus read through getTreeFieldLazy and a count.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class LinkList12 extends GraphQlTree implements LinkListData {
   public LinkList12(int i, int[] is) {
      super(i, is);
   }

   @Override
   public ImmutableList getItems() {
      return this.getTreeListField(808119216, LinkItem7.class);
   }

   @Override
   public LinkStatusData getStatus() {
      return (LinkStatusData)this.getTreeFieldLazy(LinkStatus.class, -1494803448);
   }

   @Override
   public int getCount() {
      // The count comes from ThreadSettingsHelpers.readIntValue, the same helper MediaList5 uses,
      // not from a keyed field read.
      return ThreadSettingsHelpers.readIntValue(this);
   }
}
