/*
 * The task a ContextSessionTaskHolder keeps beside its context, session and source.
 */
package app.messaging;

public interface ContextTask {
}
