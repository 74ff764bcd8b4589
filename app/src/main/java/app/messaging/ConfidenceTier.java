/*
 * The confidence tier of an adaptive bitrate request, handed on to track selection and format
 * recording.
 */
package app.messaging;

public final class ConfidenceTier {
}
