/*
 * A callback that listens for a future's result, as listener state keeps it.
 */
package app.messaging;

public class ListenerCallback {
}
