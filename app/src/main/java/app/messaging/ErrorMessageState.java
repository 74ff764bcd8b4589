/*
 * The media item of a result row (ResultItem) whose loading ended in an error message.
 */
package app.messaging;

public class ErrorMessageState {
}
