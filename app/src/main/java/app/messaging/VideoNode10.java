/*
 * Video entry exposing its id, a VideoUri read through getTreeValue and a VideoCaption read with
 * the same key PhotoNode6 uses for its caption.
 */
package app.messaging;

public final class VideoNode10 extends GraphQlTree implements VideoNodeData {
   public VideoNode10(int i, int[] is) {
      super(i, is);
   }

   @Override
   public VideoUriData getVideoUri() {
      return (VideoUriData)this.getTreeValue(VideoUri.class, -240833101);
   }

   @Override
   public VideoCaptionData getCaption() {
      return (VideoCaptionData)this.getCachedNullableTree(1254546617, VideoCaption.class, -1479291698);
   }

   @Override
   public String getId() {
      return this.getIdField();
   }
}
