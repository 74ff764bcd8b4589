/*
 * Captures a snapshot of playback state once, in the constructor, and replays it to an
 * EventQueueLogger each time invoke runs. Every field is final and is set only by the constructor,
 * so repeated calls log the same 45 values. invoke copies the fields to locals and passes them to
 * logPlaybackEvent in exactly the constructor's parameter order. That order is the error metadata,
 * then the Boolean values, the Long values and the String values, and last the primitive position,
 * duration, timestamp and looping flag.
 */
package app.messaging;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VideoPlaybackEventLogger extends LambdaBase implements Function1 {
    /**
     * The three long fields and the boolean below are primitives and always carry a value. Every
     * Long, Boolean and String field may be null, and invoke passes nulls on unchanged without
     * unboxing them.
     */
    public final long $videoPosition;
    public final long $videoDuration;
    public final long $clientTimestamp;
    /**
     * Fields are declared in a different order from the constructor parameters and the
     * logPlaybackEvent arguments; only those last two orders have to agree.
     */
    public final String $videoLoggingEventName;
    public final boolean $isLooping;
    public final String $sessionToken;
    public final String $startState;
    /**
     * This is one of 22 Long fields. Because they share a type, swapping two of them in the
     * constructor or in the logPlaybackEvent call still compiles and silently exchanges their
     * values.
     */
    public final Long $playerId;
    public final String $callsiteContext;
    public final String $reason;
    /**
     * Stored by reference, so the logger receives the same ErrorMetadata object that was given to
     * the constructor.
     */
    public final ErrorMetadata $errorMetadata;
    /**
     * The nine Boolean fields are just as easy to swap. Each one is three-valued, with null
     * distinct from false.
     */
    public final Boolean $isAudioStalling;
    public final Boolean $isStalling;
    public final Long $bufferEndToLiveHeadDeltaMs;
    public final String $playerInstanceKey;
    public final Long $inducedStartStallLatencyMs;
    public final Long $inducedInPlayStallLatencyMs;
    public final Long $inducedInPlayStallPositionMs;
    public final Boolean $isPreloaded;
    public final Boolean $isSurfaceValid;
    public final Boolean $isFromScrubbing;
    public final Boolean $isFromPlayerSeek;
    /**
     * The nine String fields are likewise interchangeable to the compiler.
     */
    public final String $failedRequestType;
    public final Long $lastHttpStatus;
    public final Long $lastLoadErrorAgeMs;
    public final Long $lastManifestLoadSuccessAgeMs;
    public final Long $lastMediaLoadSuccessAgeMs;
    public final Long $unchangedManifestRangeCount;
    public final Long $manifestLoadFailureCount;
    public final Long $videoChunkLoadFailureCount;
    public final Long $audioChunkLoadFailureCount;
    public final Long $videoInitLoadFailureCount;
    public final Long $audioInitLoadFailureCount;
    public final Boolean $isLoading;
    public final Boolean $loadControlWantsLoading;
    public final Boolean $isNetworkRequestInFlight;
    public final Long $oldestNetworkRequestAgeMs;
    public final Long $audioBufferedDurationMs;
    public final Long $videoBufferedDurationMs;
    public final Long $manifestEndToLiveHeadDeltaMs;
    public final String $lastLatencyActionType;
    public final Long $lastLatencyActionAgeMs;
    public final String $latencyLevel;
    public final Long $liveEdgePositionMs;
    public final Long $liveManifestLastVideoFrameTimeMs;

    /**
     * Parameters are grouped by type rather than by field order. A new value needs a parameter
     * here, an assignment below, a field, and an argument at the matching position in invoke's
     * call.
     */
    public VideoPlaybackEventLogger(ErrorMetadata errorMetadata, Boolean isAudioStalling, Boolean isStalling, Boolean isPreloaded, Boolean isSurfaceValid, Boolean isFromScrubbing, Boolean isFromPlayerSeek, Boolean isLoading, Boolean loadControlWantsLoading, Boolean isNetworkRequestInFlight, Long playerId, Long bufferEndToLiveHeadDeltaMs, Long inducedStartStallLatencyMs, Long inducedInPlayStallLatencyMs, Long inducedInPlayStallPositionMs, Long lastHttpStatus, Long lastLoadErrorAgeMs, Long lastManifestLoadSuccessAgeMs, Long lastMediaLoadSuccessAgeMs, Long unchangedManifestRangeCount, Long manifestLoadFailureCount, Long videoChunkLoadFailureCount, Long audioChunkLoadFailureCount, Long videoInitLoadFailureCount, Long audioInitLoadFailureCount, Long oldestNetworkRequestAgeMs, Long audioBufferedDurationMs, Long videoBufferedDurationMs, Long manifestEndToLiveHeadDeltaMs, Long lastLatencyActionAgeMs, Long liveEdgePositionMs, Long liveManifestLastVideoFrameTimeMs, String videoLoggingEventName, String sessionToken, String startState, String callsiteContext, String reason, String playerInstanceKey, String failedRequestType, String lastLatencyActionType, String latencyLevel, long videoPosition, long videoDuration, long clientTimestamp, boolean isLooping) {
        // The value given to LambdaBase equals the number of parameters invoke takes, as with
        // super(2) in the two-argument lambdas.
        super(1);
        this.$videoPosition = videoPosition;
        this.$videoDuration = videoDuration;
        this.$clientTimestamp = clientTimestamp;
        this.$videoLoggingEventName = videoLoggingEventName;
        this.$isLooping = isLooping;
        this.$sessionToken = sessionToken;
        this.$startState = startState;
        this.$playerId = playerId;
        this.$callsiteContext = callsiteContext;
        this.$reason = reason;
        this.$errorMetadata = errorMetadata;
        this.$isAudioStalling = isAudioStalling;
        this.$isStalling = isStalling;
        this.$bufferEndToLiveHeadDeltaMs = bufferEndToLiveHeadDeltaMs;
        this.$playerInstanceKey = playerInstanceKey;
        this.$inducedStartStallLatencyMs = inducedStartStallLatencyMs;
        this.$inducedInPlayStallLatencyMs = inducedInPlayStallLatencyMs;
        this.$inducedInPlayStallPositionMs = inducedInPlayStallPositionMs;
        this.$isPreloaded = isPreloaded;
        this.$isSurfaceValid = isSurfaceValid;
        this.$isFromScrubbing = isFromScrubbing;
        this.$isFromPlayerSeek = isFromPlayerSeek;
        this.$failedRequestType = failedRequestType;
        this.$lastHttpStatus = lastHttpStatus;
        this.$lastLoadErrorAgeMs = lastLoadErrorAgeMs;
        this.$lastManifestLoadSuccessAgeMs = lastManifestLoadSuccessAgeMs;
        this.$lastMediaLoadSuccessAgeMs = lastMediaLoadSuccessAgeMs;
        this.$unchangedManifestRangeCount = unchangedManifestRangeCount;
        this.$manifestLoadFailureCount = manifestLoadFailureCount;
        this.$videoChunkLoadFailureCount = videoChunkLoadFailureCount;
        this.$audioChunkLoadFailureCount = audioChunkLoadFailureCount;
        this.$videoInitLoadFailureCount = videoInitLoadFailureCount;
        this.$audioInitLoadFailureCount = audioInitLoadFailureCount;
        this.$isLoading = isLoading;
        this.$loadControlWantsLoading = loadControlWantsLoading;
        this.$isNetworkRequestInFlight = isNetworkRequestInFlight;
        this.$oldestNetworkRequestAgeMs = oldestNetworkRequestAgeMs;
        this.$audioBufferedDurationMs = audioBufferedDurationMs;
        this.$videoBufferedDurationMs = videoBufferedDurationMs;
        this.$manifestEndToLiveHeadDeltaMs = manifestEndToLiveHeadDeltaMs;
        this.$lastLatencyActionType = lastLatencyActionType;
        this.$lastLatencyActionAgeMs = lastLatencyActionAgeMs;
        this.$latencyLevel = latencyLevel;
        this.$liveEdgePositionMs = liveEdgePositionMs;
        this.$liveManifestLastVideoFrameTimeMs = liveManifestLastVideoFrameTimeMs;
    }

    /**
     * Receives the logger as its only argument and leaves the snapshot unchanged, so the same
     * instance can be invoked again.
     */
    @Override
    public Object invoke(Object obj) {
        // The cast throws ClassCastException for any other argument type, before anything is
        // logged.
        EventQueueLogger eventQueueLogger = (EventQueueLogger) obj;
        // The logger is checked by Preconditions2 before any field is read.
        Preconditions2.checkParam0(eventQueueLogger);
        long videoPosition = this.$videoPosition;
        long videoDuration = this.$videoDuration;
        // The timestamp is the value captured at construction, not one read when invoke runs, so a
        // delayed call logs the earlier value.
        long clientTimestamp = this.$clientTimestamp;
        String videoLoggingEventName = this.$videoLoggingEventName;
        boolean isLooping = this.$isLooping;
        String sessionToken = this.$sessionToken;
        String startState = this.$startState;
        Long playerId = this.$playerId;
        String callsiteContext = this.$callsiteContext;
        String reason = this.$reason;
        ErrorMetadata errorMetadata = this.$errorMetadata;
        Boolean isAudioStalling = this.$isAudioStalling;
        Boolean isStalling = this.$isStalling;
        Long bufferEndToLiveHeadDeltaMs = this.$bufferEndToLiveHeadDeltaMs;
        String playerInstanceKey = this.$playerInstanceKey;
        Long inducedStartStallLatencyMs = this.$inducedStartStallLatencyMs;
        Long inducedInPlayStallLatencyMs = this.$inducedInPlayStallLatencyMs;
        Long inducedInPlayStallPositionMs = this.$inducedInPlayStallPositionMs;
        Boolean isPreloaded = this.$isPreloaded;
        Boolean isSurfaceValid = this.$isSurfaceValid;
        Boolean isFromScrubbing = this.$isFromScrubbing;
        Boolean isFromPlayerSeek = this.$isFromPlayerSeek;
        String failedRequestType = this.$failedRequestType;
        Long lastHttpStatus = this.$lastHttpStatus;
        Long lastLoadErrorAgeMs = this.$lastLoadErrorAgeMs;
        Long lastManifestLoadSuccessAgeMs = this.$lastManifestLoadSuccessAgeMs;
        Long lastMediaLoadSuccessAgeMs = this.$lastMediaLoadSuccessAgeMs;
        Long unchangedManifestRangeCount = this.$unchangedManifestRangeCount;
        Long manifestLoadFailureCount = this.$manifestLoadFailureCount;
        Long videoChunkLoadFailureCount = this.$videoChunkLoadFailureCount;
        Long audioChunkLoadFailureCount = this.$audioChunkLoadFailureCount;
        Long videoInitLoadFailureCount = this.$videoInitLoadFailureCount;
        Long audioInitLoadFailureCount = this.$audioInitLoadFailureCount;
        Boolean isLoading = this.$isLoading;
        Boolean loadControlWantsLoading = this.$loadControlWantsLoading;
        Boolean isNetworkRequestInFlight = this.$isNetworkRequestInFlight;
        Long oldestNetworkRequestAgeMs = this.$oldestNetworkRequestAgeMs;
        Long audioBufferedDurationMs = this.$audioBufferedDurationMs;
        Long videoBufferedDurationMs = this.$videoBufferedDurationMs;
        Long manifestEndToLiveHeadDeltaMs = this.$manifestEndToLiveHeadDeltaMs;
        String lastLatencyActionType = this.$lastLatencyActionType;
        Long lastLatencyActionAgeMs = this.$lastLatencyActionAgeMs;
        String latencyLevel = this.$latencyLevel;

        // The last two Long values are read straight from the fields rather than through locals,
        // which passes the same values. The final four arguments are the primitives, in the same
        // order as at the end of the constructor.
        eventQueueLogger.logPlaybackEvent(
                errorMetadata, isAudioStalling, isStalling, isPreloaded, isSurfaceValid, isFromScrubbing,
                isFromPlayerSeek, isLoading, loadControlWantsLoading, isNetworkRequestInFlight,
                playerId, bufferEndToLiveHeadDeltaMs, inducedStartStallLatencyMs, inducedInPlayStallLatencyMs,
                inducedInPlayStallPositionMs, lastHttpStatus, lastLoadErrorAgeMs, lastManifestLoadSuccessAgeMs,
                lastMediaLoadSuccessAgeMs, unchangedManifestRangeCount, manifestLoadFailureCount,
                videoChunkLoadFailureCount, audioChunkLoadFailureCount, videoInitLoadFailureCount,
                audioInitLoadFailureCount, oldestNetworkRequestAgeMs, audioBufferedDurationMs,
                videoBufferedDurationMs, manifestEndToLiveHeadDeltaMs, lastLatencyActionAgeMs,
                this.$liveEdgePositionMs, this.$liveManifestLastVideoFrameTimeMs,
                videoLoggingEventName, sessionToken, startState, callsiteContext, reason, playerInstanceKey,
                failedRequestType, lastLatencyActionType, latencyLevel,
                videoPosition, videoDuration, clientTimestamp, isLooping);
        // Any result of logPlaybackEvent is dropped, and callers always get Unit.
        return Unit.INSTANCE;
    }
}
