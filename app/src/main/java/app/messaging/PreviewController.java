/*
 * The controller of a camera preview, as PreviewControllerHolder keeps it; no caller in the build
 * calls a member of it yet.
 */
package app.messaging;

public class PreviewController {
}
