/*
 * Wraps the optional child at a fixed key as a UriContainer2. UriContainerD reads that same key.
 */
package app.messaging;

public final class UriContainerB extends BaseModel2 implements UriContainerBase {
   @Override
   public UriContainer3 getUriContainer() {
      ElementNode child;
      return (child = node.getTreeField(106642994)) != null?new UriContainer2(child):null;
   }

   public UriContainerB(ElementNode node) {
      super(node);
   }
}
