/*
 * The interface that ActionFields implements under the name ActionModel, which the first commit
 * also gives to a class (ActionModel.java); it stands here under its own name.
 */
package app.messaging;

public interface ActionModel9 {
    ItemState getActionState();
    ItemType getActionType();
    StateHolderA2 getKindData();
    String getActionId();
    String getActionLabel();
    String getActionUrl();
}
