/*
 * Wraps the optional child at the same fixed key that UriContainerB reads, but as a UriContainerC.
 */
package app.messaging;

public final class UriContainerD extends BaseModel2 implements UriContainerDBase {
   @Override
   public UriContainerCBase getUriContainerC() {
      ElementNode child;
      return (child = node.getTreeField(106642994)) != null?new UriContainerC(child):null;
   }

   public UriContainerD(ElementNode node) {
      super(node);
   }
}
