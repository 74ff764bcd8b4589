/*
 * The action that a provider names and a preference host receives.
 */
package app.messaging;

public class ActionInfo {
}
