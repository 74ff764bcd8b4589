/*
 * Coordinates a call's state with its listeners, as the call state observers keep it.
 */
package app.messaging;

public class CallStateCoordinator {
}
