/*
 * The data of a click action that an action node carries and an action span hands to its handler.
 */
package app.messaging;

public interface ActionData {
}
