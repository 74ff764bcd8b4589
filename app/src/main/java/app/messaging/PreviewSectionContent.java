/*
 * The preview section of a bot response, which its view model holds as its content.
 */
package app.messaging;

public interface PreviewSectionContent {
}
