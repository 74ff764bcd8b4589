/*
 * A callback handle that a TaskBundle carries beside its ListenerRef; its callers read no members
 * from it.
 */
package app.messaging;

public interface CallbackRef {
}
