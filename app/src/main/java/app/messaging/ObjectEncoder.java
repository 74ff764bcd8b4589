/*
 * Encodes objects; a JSON encoder context keeps one as its default encoder.
 */
package app.messaging;

public interface ObjectEncoder {
}
