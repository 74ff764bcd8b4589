/*
 * Exposes an optional media child, wrapped as MediaBlock2 or null when the subtree is missing,
 * plus a plain string field read by a fixed integer key.
 */
package app.messaging;

public final class MediaContainer7 extends BaseModel2 implements MediaContainer {
   @Override
   public MediaBlock3 getMedia() {
      ElementNode child;
      return (child = node.getTreeField(768356679)) != null?new MediaBlock2(child):null;
   }

   @Override
   public String getMediaType() {
      return node.getStringField(146402121);
   }

   public MediaContainer7(ElementNode node) {
      super(node);
   }
}
