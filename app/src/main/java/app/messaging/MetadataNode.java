/*
 * A node of the metadata tree that a PlatformMetadataCreator builds its PlatformMetadata from. Its
 * members come with the callers that use them.
 */
package app.messaging;

public interface MetadataNode {
}
