/*
 * Unwraps the "Feedback" child of a list item into FeedbackNodeImpl, returning null when that
 * named child is not present.
 */
package app.messaging;

public final class FeedbackWrapperImpl extends ReactionEntry implements FeedbackWrapper {
   public FeedbackWrapperImpl(ElementNode node) {
      super(node);
   }

   public FeedbackNode2 getFeedback() {
      ElementNode child = this.treeReader.findNamedChild("Feedback", -126857307);
      return (FeedbackNode2)(child != null?new FeedbackNodeImpl(child):null);
   }
}
