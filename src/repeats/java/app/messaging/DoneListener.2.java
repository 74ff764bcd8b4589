/*
 * A single completion callback with no arguments, so a lambda can implement it.
 */
package app.messaging;

public interface DoneListener {
    void onDone();
}
