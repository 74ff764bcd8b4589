/*
 * The tree model that an action's target is read as (ActionNode2.getActionTarget).
 */
package app.messaging;

public final class ActionTargetNode extends GraphQlTree implements ActionTargetModel {
    public ActionTargetNode(int i, int[] data) {
        super(i, data);
    }
}
