/*
 * Fetches one LazyHandle from ComponentLocator by a fixed key when constructed.
 */
package app.messaging;

public final class CachedServiceHolder {
    public final LazyHandle service = ComponentLocator.of(131129);
}
