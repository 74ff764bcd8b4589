/*
 * Resolves a ResolvedSize from a maximum width and height.
 */
package app.messaging;

public interface SizeResolver {
    ResolvedSize resolveSize(int maxWidth, int maxHeight);
}
