/*
 * The interface that ActionFields2 implements under the name ActionModel, which the first commit
 * also gives to a class (ActionModel.java); it stands here under its own name.
 */
package app.messaging;

public interface ActionModel8 {
    ActionStyle getActionStyle();
    ActionType getActionType();
    String getActionLabel();
    boolean hasActionCount();
    boolean hasActionEnabled();
    boolean isActionEnabled();
    int getActionCount();
}
