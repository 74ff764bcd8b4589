/*
 * The common type of EmptyMarker4, ExceptionValue, OptionalString and OptionalText.
 */
package app.messaging;

public interface ValueWrapperBase {
}
