/*
 * Wraps a required child node as a ListNode4; getStateB has no null branch and builds a new
 * wrapper on every call.
 */
package app.messaging;

public final class ImageNode17 extends BaseModel2 implements StateHolderB {
   @Override
   public TimeValueLike getStateB() {
      ElementNode node = MessagingHelpers2.requireNode(this.ModelRuntime, -2001937414);
      return new ListNode4(node);
   }

   public ImageNode17(ElementNode node) {
      super(node);
   }
}
