/*
 * A pipeline of stages that a handler dispatcher runs its input through (DispatcherBinding).
 */
package app.messaging;

public class Pipeline {
}
