/*
 * Resolves a node through readReference and wraps it as VideoRef2, or returns null; this is a path
 * parallel to VideoHolder2 through other interfaces.
 */
package app.messaging;

public final class VideoRefHolder extends BaseModel2 implements PathHolderD {
   @Override
   public PathHolderC getPathRefB() {
      ElementNode node = readReference(this);
      PathHolderC result;
      if (node != null) {
         result = new VideoRef2(node);
      } else {
         result = null;
      }

      return result;
   }

   public VideoRefHolder(ElementNode node) {
      super(node);
   }
}
