/*
 * Resolves the model of a call (its state and participants) for the call's listeners, presenters and
 * tasks, which are handed it.
 */
package app.messaging;

public class CallModelResolver {
}
