/*
 * The options of a media picker, kept by UserScopedParams and handed to
 * GdprComponentFactory.createPickerController; both only hand them on.
 */
package app.messaging;

public interface PickerOptions {
}
