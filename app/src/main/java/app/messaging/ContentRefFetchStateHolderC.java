package app.messaging;

/**
 * Wraps one ContentRefFetchState in a final field that the constructor assigns.
 */
public final class ContentRefFetchStateHolderC {
    public final ContentRefFetchState state;

    public ContentRefFetchStateHolderC(ContentRefFetchState contentRefFetchState) {
        this.state = contentRefFetchState;
    }
}
