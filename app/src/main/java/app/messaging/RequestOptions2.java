/*
 * The request options that a ComposerPositionProvider builds a ComposerPosition from.
 */
package app.messaging;

public final class RequestOptions2 {
}
