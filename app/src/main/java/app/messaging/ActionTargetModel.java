/*
 * The target of an action (ActionModel7.getActionTarget, read as ActionTargetNode).
 */
package app.messaging;

public interface ActionTargetModel {
}
