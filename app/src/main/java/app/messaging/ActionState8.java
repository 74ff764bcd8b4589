/*
 * The state an ActionDispatcher13 tests an incoming ActionRequest2 against (shouldHandle).
 */
package app.messaging;

public interface ActionState8 {
}
