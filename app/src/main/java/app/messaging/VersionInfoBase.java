package app.messaging;

/**
 * A node with its version.
 */
public interface VersionInfoBase extends GraphQlNodeMarker {
    String getVersion();
}
