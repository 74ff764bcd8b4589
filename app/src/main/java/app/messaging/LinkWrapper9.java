/*
 * Reads a single string field of the wrapped node as the link URL.
 */
package app.messaging;

public final class LinkWrapper9 extends BaseModel2 implements HasLink {
   @Override
   public String getLinkUrl() {
      return this.modelRuntime.getString(1789842481);
   }

   public LinkWrapper9(ElementNode node) {
      super(node);
   }
}
