/*
 * Wraps one VideoSection, read with the same key the other section holders use.
 */
package app.messaging;

public final class VideoHolder4 extends GraphQlTree implements VideoHolderData {
   public VideoHolder4(int i, int[] is) {
      super(i, is);
   }

   @Override
   public VideoSectionData getSection() {
      return (VideoSectionData)this.getCachedNullableTree(1862143381, VideoSection.class, 1313367769);
   }
}
