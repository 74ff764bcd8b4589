/*
 * Node with two boolean flags: whether live and whether seen.
 */
package app.messaging;

public interface StatusNode extends GraphQlNodeMarker {
    boolean isLive();

    boolean isSeen();
}
