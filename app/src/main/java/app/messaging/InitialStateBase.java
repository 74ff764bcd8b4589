/*
 * The common type of DismissedState and InitialState.
 */
package app.messaging;

public abstract class InitialStateBase {
}
