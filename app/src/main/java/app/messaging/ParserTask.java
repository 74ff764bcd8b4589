/*
 * The task a SessionSourceTaskHolder keeps beside its session and config source (where a
 * ContextSessionTaskHolder keeps a ContextTask).
 */
package app.messaging;

public interface ParserTask {
}
