/*
 * Holds one VideoHolder4, read with the outer key shared by the other holder wrappers.
 */
package app.messaging;

public final class VideoTree extends GraphQlTree implements VideoTreeData {
   public VideoTree(int i, int[] is) {
      super(i, is);
   }

   @Override
   public VideoHolderData getHolder() {
      return (VideoHolderData)this.getCachedNullableTree(1091464861, VideoHolder4.class, -1254389845);
   }
}
