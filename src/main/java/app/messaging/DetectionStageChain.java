/*
 * Builds a composite media cursor from an optional primary provider and a required default
 * provider, plus the cache, text extractor and retry settings held in public fields. The fields
 * are read when provideCursor is called, so they must be set before that call. A cursor already
 * built keeps the values it was given.
 */
package app.messaging;

public final class DetectionStageChain implements MediaCursorProvider {
    public MediaCursorProvider primaryProvider;

    public Cache cache;

    public MediaCursorProvider defaultProvider;
    public int maxAttempts;

    public TextExtractor textExtractor;
    public boolean lenient;
    public boolean strictMode;

    public DetectionStageChain() {
        // The default provider yields an empty cursor, so the chain works even when nothing else
        // has been configured.
        this.defaultProvider = new DefaultStage(0);
        this.textExtractor = TextExtractor.DEFAULT;
    }

    @Override
    public MediaCursor provideCursor() {
        MediaCursorProvider primary = this.primaryProvider;
        MediaCursor primaryCursor;
        if (primary != null) {
            primaryCursor = primary.provideCursor();
        } else {
            primaryCursor = null;
        }

        int attempts = this.maxAttempts;
        Cache currentCache = this.cache;
        // A cache unlocker is made only when a primary cursor exists. Without a primary cursor,
        // both are null.
        MutexUnlocker unlocker = primaryCursor == null ? null : new MutexUnlocker(currentCache);
        MediaCursor defaultCursor = this.defaultProvider.provideCursor();
        Preconditions2.checkNotNull(defaultCursor);
        TextExtractor extractor = this.textExtractor;
        boolean lenient = this.lenient;
        boolean strictMode = this.strictMode;
        return new CompositeMediaCursor(unlocker, primaryCursor, defaultCursor, currentCache, extractor, attempts, lenient, strictMode);
    }
}
