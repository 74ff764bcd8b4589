/*
 * Returns a TaskState from a single accessor.
 */
package app.messaging;

public interface SessionProvider3 {
    TaskState getSession();
}
