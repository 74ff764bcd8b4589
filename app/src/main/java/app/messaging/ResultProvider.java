/*
 * Single getter returning a PinnedHolder, with no arguments or failure signal.
 */
package app.messaging;

public interface ResultProvider {
    PinnedHolder getResult();
}
