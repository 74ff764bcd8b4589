/*
 * A model view: ActionsNode implements it over a model tree, and ActionsHolder4.getActionsNode
 * returns it under this type. It holds only the getters that the implementer marks @Override.
 */
package app.messaging;

public interface ActionsLike {
    ActionLike getActionNode();

    ActionDetailLike getActionDetailNode();

    CardContainer2 getCardContainer();
}
