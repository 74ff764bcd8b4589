/*
 * The handler of a thread reference in a ThreadRefState.
 */
package app.messaging;

public interface ThreadRefHandler {
}
