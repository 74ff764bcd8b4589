package app.messaging;

/**
 * The metadata of a node of a resource tree (TreeNode142.getMetadata).
 */
public interface MetadataInfo {
}
