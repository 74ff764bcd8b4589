/*
 * Wraps a required child as Caption6; getMetaA has no null branch and returns a new wrapper on
 * every call.
 */
package app.messaging;

public final class CaptionHolder4 extends BaseModel2 implements MetaHolderA {
   @Override
   public ChildNodeApi getMetaA() {
      ElementNode node = MessagingHelpers2.requireNode(this.ModelRuntime, -1766107077);
      return new Caption6(node);
   }

   public CaptionHolder4(ElementNode node) {
      super(node);
   }
}
