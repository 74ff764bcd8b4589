/*
 * Resolves the content of the notification jewel's entries; the reply-reminder results
 * transformers are given one and keep it.
 */
package app.messaging;

public interface JewelContentResolver {
}
