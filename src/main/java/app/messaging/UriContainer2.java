/*
 * Wraps the child found by MessengerUtils.getMediaTree as a UriHolderC3, returning null when there
 * is none.
 */
package app.messaging;

public final class UriContainer2 extends BaseModel2 implements UriContainer3 {
   @Override
   public UriHolderC getUriHolder() {
      ElementNode child;
      return (child = MessengerUtils.getMediaTree(this)) != null?new UriHolderC3(child):null;
   }

   public UriContainer2(ElementNode node) {
      super(node);
   }
}
