/*
 * Hands out an instance on demand; a ProviderRegistry keeps one for each class it serves.
 */
package app.messaging;

public interface Provider {
    Object get();
}
