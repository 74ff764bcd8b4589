/*
 * The key part that a CacheKey4 combines with a size and a flag.
 */
package app.messaging;

public interface KeyPart {
}
