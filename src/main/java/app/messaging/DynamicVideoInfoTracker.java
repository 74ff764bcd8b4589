/*
 * Listens to media loading callbacks to mark upcoming video segments as predicted and to keep the
 * session's current video id in step with the segment that is ready. onRequestStart records the
 * in-flight DataSpec. onHeaderReceived and onRequestError read the server's next-valid-segment
 * value for that request and pass the current and predicted segment numbers to markPredicted,
 * which records them in the session's predictions map. onRequestError and clearRequest reset the
 * stored request, so a header or error only acts on the request started most recently. The fields
 * are public and set from outside, and config is read without a null check, so it must be set
 * before any header or error arrives.
 */
package app.messaging;

import androidx.media3.datasource.DataSpec;

import android.util.Log;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

public final class DynamicVideoInfoTracker implements VideoInfoListener {
    public VideoSession session;
    public PlayerSink sink;
    public VideoTrackerConfig config;
    /**
     * This is the request whose headers and errors are matched to a segment. It is null between
     * requests, and then header and error handling skip prediction.
     */
    public DataSpec currentRequest;

    // Walks from the current segment towards the predicted one, at most config.lookahead steps.
    private void markPredicted(long currentSegment, long predictedSegment) {
        // For example, with lookahead 2, current 5 and predicted 8, markSegments is called with 5
        // and then 6, and the loop stops once the budget is spent. A predicted number at or below
        // the current one, or a lookahead of 0, makes no call at all.
        long previous = currentSegment;
        int remaining = config.lookahead;
        while (predictedSegment > previous && remaining > 0) {
            // The session is read again on each step. If it is null, that step marks nothing, but
            // the counters still advance.
            VideoSession localSession = session;
            if (localSession != null && predictedSegment > previous) {
                HashMap predictions = localSession.predictions;
                CoroutineUtils.markSegments(previous, predictions, predictedSegment);
            }
            previous += 1L;
            remaining--;
        }
    }

    @Override
    public void clearRequest() {
        currentRequest = null;
    }

    @Override
    public void onBytesRead(long size) {
    }

    @Override
    public void onHeaderReceived(String name, Object value) {
        Preconditions2.requireNonNull(name);
        Preconditions2.requireNonNullArgument(value);
        // Prediction from headers must be turned on in config. The header name must match exactly,
        // because String.equals is case-sensitive. A request must be in flight, since it supplies
        // the current segment number.
        if (!config.predictOnHeader) {
            return;
        }
        if (!name.equals("x-fb-next-valid-segment-id")) {
            return;
        }
        if (currentRequest == null) {
            return;
        }
        try {
            String valueStr = (String) value;
            // A non-numeric header value throws here and is logged by the catch below rather than
            // passed to the caller.
            long predictedSegment = Long.parseLong(valueStr);
            if (currentRequest.customData == null) {
                return;
            }
            SegmentInfo2 segmentInfo = SegmentInfo2.fromRequest(currentRequest);
            if (segmentInfo == null) {
                return;
            }
            long currentSegment = segmentInfo.number;
            // Only a positive current segment number starts the prediction walk.
            if (currentSegment <= 0) {
                return;
            }
            markPredicted(currentSegment, predictedSegment);
        } catch (NumberFormatException e) {
            Log.w("DynamicVideoInfoTracker", "Malformed predicted-number CDN header", e);
        }
    }

    @Override
    public void onIdle() {
    }

    @Override
    public void onLevelChanged(int level) {
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
    }

    @Override
    public void onMessage(String message) {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onProgress(RequestMetadata metadata, long current, long total, long total2) {
    }

    @Override
    public void onRequestError(IOException error) {
        Preconditions2.requireNonNullParam(error, 0);
        // Every exit from this method clears currentRequest, including the path after a parse
        // failure is caught, so the next request starts fresh.
        if (!config.predictOnError) {
            currentRequest = null;
            return;
        }
        if (session == null) {
            currentRequest = null;
            return;
        }
        // Only HTTP failures carry header fields. The first value of the next-valid-segment header
        // is used, and any further values are ignored.
        if (error instanceof HttpFailureException) {
            if (currentRequest != null) {
                try {
                    SegmentInfo2 currentSegmentInfo = SegmentInfo2.fromRequest(currentRequest);
                    if (currentSegmentInfo != null) {
                        long currentNumber = currentSegmentInfo.number;
                        if (currentNumber > 0) {
                            List nextHeaders = (List) ((HttpFailureException) error).headerFields.get("x-fb-next-valid-segment-id");
                            if (nextHeaders != null) {
                                int count = nextHeaders.size();
                                if (count > 0) {
                                    Object first = nextHeaders.get(0);
                                    Preconditions2.requireNonNullElement(first);
                                    long predicted = Long.parseLong((String) first);
                                    SegmentInfo2 nextSegmentInfo = SegmentInfo2.fromRequest(currentRequest);
                                    // The segment info is read again from the same request. A null
                                    // result here would start the walk from segment 0.
                                    long nextNumber = nextSegmentInfo == null ? 0 : nextSegmentInfo.number;
                                    markPredicted(nextNumber, predicted);
                                }
                            }
                        }
                    }
                } catch (NumberFormatException e) {
                    Log.w("DynamicVideoInfoTracker", "Malformed next-available-predicted-number header", e);
                }
            }
        }
        currentRequest = null;
    }

    @Override
    public void onRequestStart(DataSpec request, RequestMetadata metadata) {
        Preconditions2.requireNonNull(request);
        // The request is stored so that later header and error callbacks can find its segment
        // number. A new start replaces any earlier request.
        currentRequest = request;
    }

    @Override
    public void onSeek(long current, long total) {
    }

    @Override
    public void onSegmentComplete(MediaCursor cursor, DataSpec request, boolean isAudioOnly) {
    }

    @Override
    public void onSegmentEnd(MediaCursor cursor, DataSpec request, boolean isAudioOnly) {
    }

    @Override
    public void onSegmentReady(MediaCursor cursor, DataSpec request, boolean isAudioOnly) {
        Preconditions2.requireNonNullParam(request, 1);
        VideoSession session = this.session;
        if (session == null) {
            return;
        }
        VideoPlayer player = session.player;
        if (player != null) {
            // When the session's playState is 2, the player is told a segment is ready, with a
            // null cursor and request, before the id check runs.
            if (session.playState == 2) {
                player.onSegmentReady(null, null, true);
            }
        }
        if (request.customData == null) {
            return;
        }
        SegmentInfo2 segmentInfo = SegmentInfo2.fromRequest(request);
        String segmentId = segmentInfo != null ? segmentInfo.segmentId : null;
        StreamState streamState = session.stream.streamState;
        if (streamState == null) {
            return;
        }
        Preconditions2.requireNonNull(segmentId);
        CurrentVideoId currentVideoId = streamState.inner.videoId;
        String existingId = currentVideoId.id;
        // The id is written and listeners are notified only when it differs, so repeated segments
        // of the same video cause no change notification.
        if (existingId == null || !segmentId.equals(existingId)) {
            currentVideoId.id = segmentId;
            currentVideoId.notifyChanged();
        }
    }

    @Override
    public void onSegmentStart(MediaCursor cursor, DataSpec request, int segmentIndex, boolean isAudioOnly) {
    }
}
