/*
 * List of VideoNode10 trees with a VideoStatus read through getTreeFieldLazy; VideoSection reaches
 * it with the same key ItemSection uses for its list.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class VideoList extends GraphQlTree implements VideoListData {
   public VideoList(int i, int[] is) {
      super(i, is);
   }

   @Override
   public ImmutableList getItems() {
      return this.getTreeList(-899675316, VideoNode10.class);
   }

   @Override
   public VideoStatusData getStatus() {
      return (VideoStatusData)this.getTreeFieldLazy(VideoStatus.class, -301966620);
   }
}
