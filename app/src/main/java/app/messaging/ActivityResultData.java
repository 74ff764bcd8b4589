/*
 * The data of an activity result, as handed to an ActivityResultHandler.
 */
package app.messaging;

public interface ActivityResultData {
}
