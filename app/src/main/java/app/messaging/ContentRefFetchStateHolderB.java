package app.messaging;

/**
 * Wraps one ContentRefFetchState in a final field that the constructor assigns.
 */
public final class ContentRefFetchStateHolderB {
    public final ContentRefFetchState state;

    public ContentRefFetchStateHolderB(ContentRefFetchState contentRefFetchState) {
        this.state = contentRefFetchState;
    }
}
