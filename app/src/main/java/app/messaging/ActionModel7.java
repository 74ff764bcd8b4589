/*
 * The interface that ActionNode2 implements under the name ActionModel, which the first commit
 * also gives to a class (ActionModel.java); it stands here under its own name.
 */
package app.messaging;

public interface ActionModel7 {
    ActionTargetModel getActionTarget();
}
