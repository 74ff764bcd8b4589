/*
 * The content of an embedded screen, as EmbeddedScreensDataModel holds, compares and prints it.
 */
package app.messaging;

public final class EmbeddedScreenContent {
}
