package app.messaging;

/**
 * Wraps one ContentRefFetchState in a final field that the constructor assigns.
 */
public final class ContentRefFetchStateHolderA {
    public final ContentRefFetchState state;

    public ContentRefFetchStateHolderA(ContentRefFetchState contentRefFetchState) {
        this.state = contentRefFetchState;
    }
}
