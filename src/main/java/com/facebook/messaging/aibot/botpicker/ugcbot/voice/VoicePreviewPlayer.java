/*
 * Fetches a sample audio URL for a chosen voice and persona through GraphQL, then plays it and
 * suspends until playback ends. The suspending state machine has three labels: 0 sends the query,
 * 1 resumes after the query future, and 2 resumes after playback. A failed query is logged and
 * ends the call with Unit instead of throwing. A performance marker spans the query and the start
 * of playback.
 */
package com.facebook.messaging.aibot.botpicker.ugcbot.voice;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.ArchiveGridResult;
import app.messaging.AudioPlayer;
import app.messaging.CancellableCall;
import app.messaging.ContinuationHelpers;
import app.messaging.CoroutineUtils;
import app.messaging.Dispatcher;
import app.messaging.ErrorExtractor;
import app.messaging.Logger4;
import kotlin.Result;
import app.messaging.GraphQlRequest;
import app.messaging.GraphQlRequestFactory;
import app.messaging.LazyMode;
import app.messaging.MessagingHelpers;
import app.messaging.NullChecks;
import app.messaging.PerformanceLogger;
import app.messaging.PlayVoicePreviewContinuation;
import app.messaging.PlaybackCallback;
import app.messaging.PlayerCancelHandler;
import app.messaging.RequestExecutor;
import app.messaging.ResultUnwrapper;
import app.messaging.SuspendContinuation;
import app.messaging.ThreadViewHelper;
import app.messaging.UiHelpers;
import app.messaging.VoiceOption;
import app.messaging.VoiceSampleData;
import app.messaging.VoiceSampleParser;
import app.messaging.VoiceSampleQueryModel;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.google.common.util.concurrent.SettableFuture;

import kotlin.Unit;

public final class VoicePreviewPlayer {
    public Context context;
    /**
     * Read at the start of playVoicePreview as the session for the voice sample query.
     */
    public FbUserSession userSession;
    /**
     * Plays the fetched URL. Its callback resumes the suspended call.
     */
    public AudioPlayer audioPlayer;

    /**
     * Returns COROUTINE_SUSPENDED while waiting and Unit when done. Unit is also returned when no
     * URL could be obtained, so callers cannot tell a played preview from a failed fetch by the
     * return value.
     */
    public final Object playVoicePreview(VoiceOption voiceOption, String str, SuspendContinuation continuation) {
        boolean isOwnFrame;
        if (continuation instanceof PlayVoicePreviewContinuation) {
            // The continuation class is shared, and only frames tagged 1 belong to this method.
            isOwnFrame = ((PlayVoicePreviewContinuation) continuation).typeTag == 1;
        } else {
            isOwnFrame = false;
        }
        PlayVoicePreviewContinuation previewContinuation;
        resolved: {
            if (isOwnFrame) {
                previewContinuation = (PlayVoicePreviewContinuation) continuation;
                int label = previewContinuation.label;
                // A set sign bit on the label marks a resumed call of this frame
                if ((label & 0x80000000) != 0) {
                    previewContinuation.label = label - Integer.MIN_VALUE;
                    break resolved;
                }
            }
            // A frame of this method that is not resuming, or a foreign continuation, gets a new
            // frame wrapping the caller's continuation.
            previewContinuation = new PlayVoicePreviewContinuation(this, continuation, 1);
        }
        Object result = previewContinuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = previewContinuation.label;
        Object noResponse = null;
        Object outcome;
        completed: {
            Throwable error;
            failed: {
                if (state != 0) {
                    if (state != 1) {
                        // Label 2 is the resume after playback.
                        if (state != 2) {
                            throw CoroutineUtils.unexpectedState();
                        }
                        // After playback finishes there is no more work, so only a failure from
                        // the player is rethrown here.
                        ResultUnwrapper.throwOnFailure(result);
                        return Unit.INSTANCE;
                    }
                    try {
                        // Label 1 is the resume after the query future; a failure there is wrapped
                        // like any request error.
                        ResultUnwrapper.throwOnFailure(result);
                    } catch (Throwable t) {
                        error = t;
                        break failed;
                    }
                } else {
                    ResultUnwrapper.throwOnFailure(result);
                    FbUserSession session = userSession;
                    // The marker started here is closed with a failure status below, and gets a
                    // point when playback starts.
                    PerformanceLogger.markerStart(400896933);
                    GraphQlQueryParamSet paramSet = ThreadViewHelper.newQueryParamSet();
                    // The voice id, intensity and sentiment from the option, plus the persona id,
                    // each pass checkNotNull before becoming a query variable.
                    String voiceId = voiceOption.voiceId;
                    NullChecks.checkNotNull(voiceId, 0);
                    paramSet.putString("voice_id", voiceId);
                    String intensity = voiceOption.intensity;
                    NullChecks.checkNotNull(intensity, 0);
                    paramSet.putString("voice_intensity", intensity);
                    String sentiment = voiceOption.sentiment;
                    NullChecks.checkNotNull(sentiment, 0);
                    paramSet.putString("voice_sentiment", sentiment);
                    NullChecks.checkNotNull(str, 0);
                    paramSet.putString("persona_id", str);
                    GraphQlRequest request = ThreadViewHelper.buildQueryResult(paramSet,
                            new GraphQlRequestFactory(VoiceSampleQueryModel.class, "UGCVoiceSampleAudioUrlQuery", null,
                            "fbandroid", VoiceSampleParser.INSTANCE, 36068760, 0, 2898229701L, 2898229701L, false, true));
                    try {
                        // No local is needed after the query, so every slot is cleared before
                        // moving to label 1.
                        SettableFuture future = UiHelpers.createSettableFuture(request, session);
                        previewContinuation.L$0 = null;
                        previewContinuation.L$1 = null;
                        previewContinuation.L$2 = null;
                        previewContinuation.L$3 = null;
                        previewContinuation.I$0 = 0;
                        previewContinuation.label = 1;
                        result = RequestExecutor.await(future, previewContinuation);
                        if (result == suspended) {
                            return suspended;
                        }
                    } catch (Throwable t) {
                        error = t;
                        break failed;
                    }
                }
                try {
                    outcome = (ArchiveGridResult) result;
                    break completed;
                } catch (Throwable t) {
                    error = t;
                }
            }
            outcome = kotlin.ResultKt.createFailure(error);
        }
        // A failure is logged with its marker status but not returned; the FailureMarker check
        // below then skips playback.
        if (ErrorExtractor.extract(outcome) != null) {
            Dispatcher.logStatus(LazyMode.FAILURE, 400896933);
            Logger4.logError("VoicePreviewPlayer", "Failed to generate preview url", "");
        }
        // A failure outcome becomes null here, so the null checks below cover failed, empty and
        // URL-less responses alike.
        ArchiveGridResult response = (ArchiveGridResult) (!(outcome instanceof Result.Failure) ? outcome : noResponse);
        if (response != null) {
            VoiceSampleData sample = (VoiceSampleData) response.getData();
            if (sample != null) {
                String audioUrl = sample.getAudioUrl();
                if (audioUrl != null) {
                    // Slots are reset, the URL and the frame are kept in L$4 and L$5, and label 2
                    // is set so the resume after playback takes the early return above.
                    previewContinuation.L$0 = null;
                    previewContinuation.L$1 = null;
                    previewContinuation.L$2 = null;
                    previewContinuation.L$3 = null;
                    previewContinuation.L$4 = audioUrl;
                    previewContinuation.L$5 = previewContinuation;
                    previewContinuation.I$0 = 0;
                    previewContinuation.I$1 = 0;
                    previewContinuation.label = 2;
                    // Suspends until the player reports the end of playback
                    CancellableCall call = ContinuationHelpers.createCancellable(previewContinuation, 1);
                    PerformanceLogger.markerPoint("play_voice_from_url_start", 400896933);
                    // The callback holds the cancellable call, so the player's completion is what
                    // resumes this method.
                    audioPlayer.playFromUrl(audioUrl, new PlaybackCallback(call, 18));
                    // The handler is registered only after playback has started, and it receives
                    // this player for use if the waiting call is cancelled.
                    call.invokeOnCancellation(new PlayerCancelHandler(this, 3));
                    // A call already finished by the time this check runs falls through to return
                    // Unit immediately.
                    if (call.getResult() == suspended) {
                        return suspended;
                    }
                }
            }
        }
        // Reached when there is no response, no data, no URL, or playback that finished without
        // suspending.
        return Unit.INSTANCE;
    }
}
