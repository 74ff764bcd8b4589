/*
 * Wraps one component under a name (AbstractWrapperHolder).
 */
package app.messaging;

public class ComponentWrapper {
}
