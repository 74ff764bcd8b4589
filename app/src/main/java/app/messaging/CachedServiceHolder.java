/*
 * Fetches one Provider4 from ComponentLocator by a fixed key when constructed.
 */
package app.messaging;

public final class CachedServiceHolder {
    public final Provider4 service = ComponentLocator.of(131129);
}
