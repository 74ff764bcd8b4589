/*
 * Session that forwards closing and folder parameters to one content sink. It never reports
 * expiry, so closeOrRedirect always ends in finish on the sink.
 */
package app.messaging;

public final class DelegatingInboxSession implements Closeable3 {
    public final HatchKitContent sink;

    public DelegatingInboxSession(HatchKitContent hatchKitContent) {
        this.sink = hatchKitContent;
    }

    @Override
    public void close() {
        this.sink.finish();
    }

    @Override
    public void closeOrRedirect() {
        close();
    }

    @Override
    public boolean isSessionExpired() {
        return false;
    }

    @Override
    public void pushEvent(FolderEntryParams folderEntryParams) {
        // A null parameter object fails here, before it can reach the sink.
        Checks.checkNotNull(folderEntryParams);
        this.sink.setFolderParams(folderEntryParams);
    }
}
