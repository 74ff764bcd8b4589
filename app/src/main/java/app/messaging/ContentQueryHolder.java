package app.messaging;

/**
 * Simple value holder using a final field.
 */
public final class ContentQueryHolder {
    public final ContentQuery value;

    /**
     * Constructs the holder with the given ContentQuery instance.
     */
    public ContentQueryHolder(ContentQuery query) {
        // Query stored as given; no null check, no reassignment.
        this.value = query;
    }
}
