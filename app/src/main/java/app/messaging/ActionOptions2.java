/*
 * The options of an action, as an action pair keeps them beside the action's source.
 */
package app.messaging;

public class ActionOptions2 {
}
