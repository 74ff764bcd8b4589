/*
 * Controls the profile photo step of the new-user flow; NuxPhotoControllerWrapper carries one.
 */
package app.messaging;

public interface NuxPhotoController {
}
