/*
 * Exposes feedback on an item: an allowed flag with a presence check, a like count wrapped as
 * CountNodeImpl, a comment count wrapped as TotalNodeImpl, and an id read through
 * ContinuationHelper. Both count getters return null when their child is absent.
 */
package app.messaging;

public final class FeedbackNodeImpl extends ReactionEntry implements FeedbackNode2 {
   public FeedbackNodeImpl(ElementNode node) {
      super(node);
   }

   public boolean isOnline() {
      // getBooleanField yields a primitive, so use hasOnline to tell an unset flag from false.
      return this.treeReader.getBooleanField(1919370462);
   }

   public CountNode18 getItemCount() {
      ElementNode child = this.treeReader.getChild(-867503855);
      return (CountNode18)(child != null?new CountNodeImpl(child):null);
   }

   public TotalNode getPendingCountNode() {
      ElementNode child = this.treeReader.getChild(-2043453801);
      return (TotalNode)(child != null?new TotalNodeImpl(child):null);
   }

   public boolean hasOnline() {
      return this.treeReader.hasFieldValue(1919370462);
   }

   public String getId() {
      return ContinuationHelper.getIdValue(this);
   }
}
