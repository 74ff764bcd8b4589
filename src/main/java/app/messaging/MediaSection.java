/*
 * Wraps one MediaList5, exposed as MediaListData through getCachedNullableTree.
 */
package app.messaging;

public final class MediaSection extends GraphQlTree implements MediaSectionData {
   public MediaSection(int i, int[] is) {
      super(i, is);
   }

   @Override
   public MediaListData getList() {
      return (MediaListData)this.getCachedNullableTree(-157007160, MediaList5.class, 1447209178);
   }
}
