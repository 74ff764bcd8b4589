/*
 * The entry point of a client interaction with imagine (MEmuClientInteractionParams, written and
 * read by name). ImagineNetworkService sends the sticker mimicry sub entry points for ordinals 4
 * (sender) and 5 (receiver); no file names the constants, so none are declared here.
 */
package app.messaging;

public enum MEmuConsentType {
}
