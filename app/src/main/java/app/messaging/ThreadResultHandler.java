/*
 * Handed the result of a thread fetch; no member of it is called here.
 */
package app.messaging;

public interface ThreadResultHandler {
}
