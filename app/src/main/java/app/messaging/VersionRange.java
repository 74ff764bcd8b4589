package app.messaging;

/**
 * The kind that its implementers (MinimumVersion) are; it asks nothing of them.
 */
public interface VersionRange {
}
