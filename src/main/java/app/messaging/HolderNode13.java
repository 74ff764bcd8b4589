/*
 * One entry of ModelNode2's fourth list: it wraps the getNonNullChild result in an ActionItem5,
 * with no null check.
 */
package app.messaging;

public final class HolderNode13 extends BaseModel2 implements DogfoodingQuickExperimentItem {
   @Override
   public ActionLike getItem() {
      ElementNode child = MessagingHelpers2.getNonNullChild(this.node, -265332546);
      return new ActionItem5(child);
   }

   public HolderNode13(ElementNode node) {
      super(node);
   }
}
