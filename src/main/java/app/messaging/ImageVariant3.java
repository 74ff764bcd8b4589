/*
 * Does the same lookup as ImageNode17 under the same key, but exposes it through StateHolderD; it
 * always returns a new ListNode4 wrapper.
 */
package app.messaging;

public final class ImageVariant3 extends BaseModel2 implements StateHolderD {
   @Override
   public TimeValueLike getStateC() {
      ElementNode node = MessagingHelpers2.requireNode(this.ModelRuntime, -2001937414);
      return new ListNode4(node);
   }

   public ImageVariant3(ElementNode node) {
      super(node);
   }
}
