/*
 * Exposes an action-target child by passing ActionTargetNode.class and a constant to the inherited
 * readChildTree, then casting the result.
 */
package app.messaging;

public final class ActionNode2 extends GraphQlTree implements ActionModel7 {
   public ActionNode2(int tree, int[] data) {
      super(tree, data);
   }

   @Override
   public ActionTargetModel getActionTarget() {
      return (ActionTargetModel) readChildTree(ActionTargetNode.class, -504847496);
   }
}
