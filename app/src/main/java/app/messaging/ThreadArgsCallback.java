/*
 * The callback that the arguments of a thread (ThreadArgs2) carry beside its key, name and id.
 */
package app.messaging;

public interface ThreadArgsCallback {
}
