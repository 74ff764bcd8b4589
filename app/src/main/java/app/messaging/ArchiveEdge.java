package app.messaging;

/**
 * Edge that leads to an ArchiveNode through getNode.
 */
public interface ArchiveEdge extends GraphQlNodeMarker {
    default ArchiveNode getNode() {
        return getShareData();
    }

    default ArchiveNode getShareData() { return getDetail(); }

    default ArchiveNode getDetail() { return null; }
}
