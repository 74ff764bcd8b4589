/*
 * Section holding both a PhotoList2 and a VideoList plus a total count, read with the same count
 * key as ItemSection and ChildSection.
 */
package app.messaging;

public final class VideoSection extends GraphQlTree implements VideoSectionData {
   public VideoSection(int i, int[] is) {
      super(i, is);
   }

   @Override
   public PhotoListData getPhotos() {
      return (PhotoListData)this.getCachedNullableTree(1115153455, PhotoList2.class, -1562890178);
   }

   @Override
   public VideoListData getVideos() {
      return (VideoListData)this.getCachedNullableTree(70697743, VideoList.class, 460783247);
   }

   @Override
   public int getTotalCount() {
      return this.getIntValue(-747411152);
   }
}
