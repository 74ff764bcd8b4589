/*
 * A handler that an activity hands its events to; ActivityResultHandler3 extends it with the
 * result callback.
 */
package app.messaging;

public interface ActivityHandler {
}
