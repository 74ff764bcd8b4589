package app.messaging;

/**
 * Edge that leads to an ArchiveNode through getNode.
 */
public interface ArchiveEdge extends GraphQlNodeMarker {
    default ArchiveNode getNode() {
        return null;
    }

    default ArchiveNode getShareData() { return null; }
}
