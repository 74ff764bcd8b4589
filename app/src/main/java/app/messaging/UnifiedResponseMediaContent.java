/*
 * The media content of a unified response, as UnifiedResponseMediaViewModel holds it.
 */
package app.messaging;

public interface UnifiedResponseMediaContent {
}
