package app.messaging;

public interface StatusHolder extends GraphQlNodeMarker {
    /**
     * Returns the order group node that the status links to, or null when it is absent.
     */
    default OrderGroupHolder getStatusInfo() {
        return null;
    }

    /**
     * Returns the media bundle that the status holds, or null when it is absent.
     */
    default MediaBundleInfo getMediaBundle() {
        return null;
    }
}
