/*
 * Passes four request lifecycle callbacks (onRequestStart, onHeaders, onResponse and onFinish) on
 * to a VideoPlayer with their arguments unchanged, after checking cursor and request. Every other
 * VideoInfoListener callback is accepted and ignored, so the delegate never gets progress, seek,
 * buffering, error, format or message events through this listener.
 */
package app.messaging;

import androidx.media3.datasource.DataSpec;

import java.io.IOException;

public final class ForwardingStreamListener implements VideoInfoListener {

    /**
     * Set once in the constructor; it receives only the four forwarded calls.
     */
    public final VideoPlayer delegate;

    public ForwardingStreamListener(VideoPlayer delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onResponse(MediaCursor cursor, DataSpec request, boolean streamActive) {
        // If either check throws, the delegate is not called; the same order holds in every
        // forwarding method.
        Preconditions2.checkNotNull(cursor);
        Preconditions2.checkPresent(request);
        this.delegate.onResponse(cursor, request, streamActive);
    }

    @Override
    public void onVisibility(boolean p0) {
    }

    @Override
    public void onProgressTick(int p0) {
    }

    @Override
    public void onLoadProgress(RequestMetadata metadata, long bytesDone, long bytesChunk, long elapsedNanos) {}

    @Override
    public void onHeaders(MediaCursor cursor, DataSpec request, boolean streamOk) {
        Preconditions2.checkNotNull(cursor);
        Preconditions2.checkPresent(request);
        this.delegate.onHeaders(cursor, request, streamOk);
    }

    @Override
    public void onError(IOException error) {
    }

    @Override
    public void onSeek(long targetNanos, long anchorNanos) {
    }

    @Override
    public void onRequestStart(MediaCursor cursor, DataSpec request, int attempt, boolean streamOk) {
        Preconditions2.checkNotNull(cursor);
        Preconditions2.checkPresent(request);
        // attempt and streamOk are passed on unchanged, with no retry logic here.
        this.delegate.onRequestStart(cursor, request, attempt, streamOk);
    }

    @Override
    public void onComplete() {}

    @Override
    public void onExtra(String key, Object value) {
    }

    @Override
    public void onBuffering(long windowNanos) {
    }

    @Override
    public void onFinish(MediaCursor cursor, DataSpec request, boolean streamOk) {
        Preconditions2.checkNotNull(cursor);
        Preconditions2.checkPresent(request);
        this.delegate.onFinish(cursor, request, streamOk);
    }

    @Override
    public void onIdle() {
    }

    @Override
    public void onMessage(String message) {
    }

    @Override
    public void onFormatChange(DataSpec request, RequestMetadata metadata) {}
}
