/*
 * Wraps the child from MessengerUtils.getMediaTree as a UriHolderE3, mirroring UriContainer2 with
 * a different holder type.
 */
package app.messaging;

public final class UriContainerC extends BaseModel2 implements UriContainerCBase {
   @Override
   public UriHolderE getUriHolderE() {
      ElementNode child;
      return (child = MessengerUtils.getMediaTree(this)) != null?new UriHolderE3(child):null;
   }

   public UriContainerC(ElementNode node) {
      super(node);
   }
}
