/*
 * Turns audio clip playback, recording, preview and download callbacks into analytics events,
 * using a logger that the subclass supplies. Each method creates a named event, then fills it and
 * logs it only when isSampled reports true, so an unsampled event is created but never filled. The
 * static helpers add position, duration, the access-token flag and the thread type.
 * logCommonParams also calls log, so it has to be the last step for the events that use it.
 * logRecordingStopDefault passes its call on to logClipSend.
 */
package app.messaging;

import android.net.Uri;

import org.apache.http.client.HttpResponseException;

public abstract class AudioClipsLogger implements AudioClipsCallbacks {
    /**
     * Called again in every callback, and its createEvent produces the event that the method
     * fills.
     */
    public abstract AnalyticsLogger getLoggerSource();

    /**
     * Writes only the duration field, for events that carry no playback position.
     */
    public static void logDuration(AnalyticsEvent2 analyticsEvent2, long j) {
        analyticsEvent2.putLong("duration", j);
    }

    /**
     * Writes both values as long fields without checking that the position lies within the
     * duration.
     */
    public static void logPositionAndDuration(AnalyticsEvent2 analyticsEvent2, long j, long j2) {
        analyticsEvent2.putLong("position", j);
        analyticsEvent2.putLong("duration", j2);
    }

    /**
     * Sets has_access_token to true only when the Uri is non-null and its access_token query
     * parameter is present and non-empty. For example, a query of access_token with nothing after
     * the equals sign, or a null Uri, gives false. It then adds the thread type and logs the
     * event.
     */
    public static void logCommonParams(Uri uri, EnumValueProvider enumValueProvider, AnalyticsEvent2 analyticsEvent2) {
        String queryParameter;
        boolean z = false;
        // The assignment inside the condition runs only after the null check, so a null Uri never
        // reaches getQueryParameter.
        if (uri != null && (queryParameter = uri.getQueryParameter("access_token")) != null && queryParameter.length() != 0) {
            z = true;
        }
        analyticsEvent2.putBoolean("has_access_token", z);
        analyticsEvent2.putEnumValue(enumValueProvider, "thread_type");
        // Because the event is logged here, a caller must add all of its own fields before calling
        // this helper.
        analyticsEvent2.log();
    }

    @Override // app.messaging.AudioClipsCallbacks
    public void logPlaybackStart(Uri uri, ImagineFlavor threadType6, long j, long j2) {
        AnalyticsEvent2 analyticsEventCreateEvent = getLoggerSource().createEvent("audio_clips_playback_start");
        // When the event is not sampled, no fields are computed and log is never called, so the
        // event is dropped.
        if (analyticsEventCreateEvent.isSampled()) {
            logPositionAndDuration(analyticsEventCreateEvent, j, j2);
            logCommonParams(uri, threadType6, analyticsEventCreateEvent);
        }
    }

    @Override // app.messaging.AudioClipsCallbacks
    public void logPlaybackResume(Uri uri, ImagineFlavor threadType6, long j, long j2) {
        // Same shape as playback start; only the event name differs.
        AnalyticsEvent2 analyticsEventCreateEvent = getLoggerSource().createEvent("audio_clips_playback_resume");
        if (analyticsEventCreateEvent.isSampled()) {
            logPositionAndDuration(analyticsEventCreateEvent, j, j2);
            logCommonParams(uri, threadType6, analyticsEventCreateEvent);
        }
    }

    @Override // app.messaging.AudioClipsCallbacks
    public void logPlaybackPause(Uri uri, ImagineFlavor threadType6, long j, long j2) {
        // Same shape as playback start, logged under the pause event name.
        AnalyticsEvent2 analyticsEventCreateEvent = getLoggerSource().createEvent("audio_clips_playback_pause");
        if (analyticsEventCreateEvent.isSampled()) {
            logPositionAndDuration(analyticsEventCreateEvent, j, j2);
            logCommonParams(uri, threadType6, analyticsEventCreateEvent);
        }
    }

    /**
     * Scrub gets no Uri, so the token flag comes from CollectionFactory.falseValue() instead
     * of a query parameter. The event is therefore filled and logged inline rather than through
     * logCommonParams.
     */
    @Override // app.messaging.AudioClipsCallbacks
    public void logPlaybackScrub(ImagineFlavor threadType6, long j, long j2) {
        AnalyticsEvent2 analyticsEventCreateEvent = getLoggerSource().createEvent("audio_clips_playback_scrub");
        if (analyticsEventCreateEvent.isSampled()) {
            logPositionAndDuration(analyticsEventCreateEvent, j, j2);
            analyticsEventCreateEvent.putBoolean("has_access_token", CollectionFactory.falseValue());
            analyticsEventCreateEvent.putEnumValue(threadType6, "thread_type");
            analyticsEventCreateEvent.log();
        }
    }

    @Override // app.messaging.AudioClipsCallbacks
    public void logPlaybackError(Uri uri, ImagineFlavor threadType6, long j, long j2) {
        // Same shape as playback start, logged under the error event name.
        AnalyticsEvent2 analyticsEventCreateEvent = getLoggerSource().createEvent("audio_clips_playback_error");
        if (analyticsEventCreateEvent.isSampled()) {
            logPositionAndDuration(analyticsEventCreateEvent, j, j2);
            logCommonParams(uri, threadType6, analyticsEventCreateEvent);
        }
    }

    @Override // app.messaging.AudioClipsCallbacks
    public void logDownloadError(Uri uri, String str, Throwable th, long j, boolean z) {
        AnalyticsEvent2 analyticsEventCreateEvent = getLoggerSource().createEvent("audio_clips_download_error");
        String string = "";
        if (analyticsEventCreateEvent.isSampled()) {
            // An HttpResponseException supplies its HTTP status code. Any other throwable, and
            // also null, gives -1, because instanceof is false for null.
            analyticsEventCreateEvent.putLong("error_code", th instanceof HttpResponseException ? (long) ((HttpResponseException) th).getStatusCode() : -1L);
            // A null str is stored as the empty string, so this field is written on every sampled
            // event.
            if (str != null) {
                string = str;
            }
            analyticsEventCreateEvent.putString(StringTable10.getString(185), string);
            // The same token test as logCommonParams, written out here because this event has no
            // thread type and still needs is_prefetch and duration added before log.
            String queryParameter = uri != null ? uri.getQueryParameter("access_token") : null;
            boolean z2 = true;
            if (queryParameter == null || queryParameter.length() == 0) {
                z2 = false;
            }
            analyticsEventCreateEvent.putBoolean("has_access_token", z2);
            // The prefetch flag is stored as the text true or false, not as a boolean field.
            analyticsEventCreateEvent.putString("is_prefetch", String.valueOf(z));
            logDuration(analyticsEventCreateEvent, j);
            analyticsEventCreateEvent.log();
        }
    }

    @Override // app.messaging.AudioClipsCallbacks
    public void logPlaybackCompleted(Uri uri, ImagineFlavor threadType6, long j) {
        // A completed playback carries only the duration, with no position.
        AnalyticsEvent2 analyticsEventCreateEvent = getLoggerSource().createEvent("audio_clips_playback_completed");
        if (analyticsEventCreateEvent.isSampled()) {
            logDuration(analyticsEventCreateEvent, j);
            logCommonParams(uri, threadType6, analyticsEventCreateEvent);
        }
    }

    @Override // app.messaging.AudioClipsCallbacks
    public void logPlaybackSpeedClick(Uri uri, ImagineFlavor threadType6, PlaybackSpeed playbackSpeed, long j, long j2) {
        AnalyticsEvent2 analyticsEventCreateEvent = getLoggerSource().createEvent("audio_clips_playback_speed_click");
        if (analyticsEventCreateEvent.isSampled()) {
            logPositionAndDuration(analyticsEventCreateEvent, j, j2);
            // The token test is written out here instead of calling logCommonParams, so that the
            // playback speed, under a key read from a string table, can be added before the thread
            // type and the log call.
            String queryParameter = uri != null ? uri.getQueryParameter("access_token") : null;
            boolean z = true;
            if (queryParameter == null || queryParameter.length() == 0) {
                z = false;
            }
            analyticsEventCreateEvent.putBoolean("has_access_token", z);
            analyticsEventCreateEvent.putEnumValue(playbackSpeed, StringTable13.getStringByIndex(583));
            analyticsEventCreateEvent.putEnumValue(threadType6, "thread_type");
            analyticsEventCreateEvent.log();
        }
    }

    /**
     * Always sets with_captions to false. entry_point and rtc_call_type are written only when they
     * are non-null, so a null argument leaves that key out of the event.
     */
    public void logClipSend(long j, String str, boolean z, String str2) {
        AnalyticsEvent2 analyticsEventCreateEvent = getLoggerSource().createEvent("audio_clips_send");
        if (analyticsEventCreateEvent.isSampled()) {
            logDuration(analyticsEventCreateEvent, j);
            analyticsEventCreateEvent.putBoolean("with_captions", false);
            if (str != null) {
                analyticsEventCreateEvent.putString("entry_point", str);
            }
            if (str2 != null) {
                analyticsEventCreateEvent.putString("rtc_call_type", str2);
            }
            analyticsEventCreateEvent.putBoolean("has_avatar", z);
            analyticsEventCreateEvent.log();
        }
    }

    public void logAddAvatarClick(String str, String str2, long j, long j2, boolean z, boolean z2) {
        AnalyticsEvent2 analyticsEventCreateEvent = getLoggerSource().createEvent("audio_clips_add_avatar_click");
        if (analyticsEventCreateEvent.isSampled()) {
            // Unlike logClipSend, entry_point is passed on without a null check. z2 picks
            // LONG_CLICK over CLICK for source_click_category.
            analyticsEventCreateEvent.putString("entry_point", str);
            logPositionAndDuration(analyticsEventCreateEvent, j, j2);
            analyticsEventCreateEvent.putString(StringTable13.getStringByIndex(35), str2);
            analyticsEventCreateEvent.putBoolean("is_e2ee", z);
            analyticsEventCreateEvent.putEnumValue(z2 ? InteractionType.LONG_CLICK : InteractionType.CLICK, "source_click_category");
            analyticsEventCreateEvent.log();
        }
    }

    @Override // app.messaging.AudioClipsCallbacks
    public void logStartRecordingClick(InteractionType interactionType, String str) {
        AnalyticsEvent2 analyticsEventCreateEvent = getLoggerSource().createEvent("audio_clips_start_recording_click");
        if (analyticsEventCreateEvent.isSampled()) {
            analyticsEventCreateEvent.putEnumValue(interactionType, "source_click_category");
            // As in logClipSend, rtc_call_type is left out when it is null.
            if (str != null) {
                analyticsEventCreateEvent.putString("rtc_call_type", str);
            }
            analyticsEventCreateEvent.log();
        }
    }

    @Override // app.messaging.AudioClipsCallbacks
    public void logCancelledByUser(long j) {
        AnalyticsEvent2 analyticsEventCreateEvent = getLoggerSource().createEvent("audio_clips_cancelled_by_user");
        if (analyticsEventCreateEvent.isSampled()) {
            logDuration(analyticsEventCreateEvent, j);
            analyticsEventCreateEvent.log();
        }
    }

    @Override // app.messaging.AudioClipsCallbacks
    public void logRecordingStopDefault(long j) {
        // A default stop is logged as a send event, not as a recording stop, with only the
        // duration and with no entry point, no avatar and no call type.
        logClipSend(j, null, false, null);
    }

    @Override // app.messaging.AudioClipsCallbacks
    public void logRecordingStop(long j) {
        // Unlike logRecordingStopDefault, this logs the recording_stop event, which carries only
        // the duration.
        AnalyticsEvent2 analyticsEventCreateEvent = getLoggerSource().createEvent("audio_clips_recording_stop");
        if (analyticsEventCreateEvent.isSampled()) {
            logDuration(analyticsEventCreateEvent, j);
            analyticsEventCreateEvent.log();
        }
    }

    @Override // app.messaging.AudioClipsCallbacks
    public void logCreationFailed(Throwable th) {
        AnalyticsEvent2 analyticsEventCreateEvent = getLoggerSource().createEvent("audio_clips_creation_failed");
        if (analyticsEventCreateEvent.isSampled()) {
            String message = th.getMessage();
            // A throwable whose message is null is logged with an empty error_message.
            if (message == null) {
                message = "";
            }
            analyticsEventCreateEvent.putString("error_message", message);
            analyticsEventCreateEvent.log();
        }
    }

    @Override // app.messaging.AudioClipsCallbacks
    public void logPreviewPause(long j, long j2) {
        AnalyticsEvent2 analyticsEventCreateEvent = getLoggerSource().createEvent("audio_clips_recording_preview_pause");
        if (analyticsEventCreateEvent.isSampled()) {
            // Preview pause and resume carry the position and duration; preview play carries only
            // the duration.
            logPositionAndDuration(analyticsEventCreateEvent, j, j2);
            analyticsEventCreateEvent.log();
        }
    }

    @Override // app.messaging.AudioClipsCallbacks
    public void logPreviewResume(long j, long j2) {
        AnalyticsEvent2 analyticsEventCreateEvent = getLoggerSource().createEvent("audio_clips_recording_preview_resume");
        if (analyticsEventCreateEvent.isSampled()) {
            logPositionAndDuration(analyticsEventCreateEvent, j, j2);
            analyticsEventCreateEvent.log();
        }
    }

    @Override // app.messaging.AudioClipsCallbacks
    public void logPreviewPlay(long j) {
        AnalyticsEvent2 analyticsEventCreateEvent = getLoggerSource().createEvent("audio_clips_recording_preview_play");
        if (analyticsEventCreateEvent.isSampled()) {
            logDuration(analyticsEventCreateEvent, j);
            analyticsEventCreateEvent.log();
        }
    }

    @Override // app.messaging.AudioClipsCallbacks
    public void logPreviewRestart() {
        // Restart, recording resume, open and dismiss add no fields; only the event name is
        // logged.
        AnalyticsEvent2 analyticsEventCreateEvent = getLoggerSource().createEvent("audio_clips_recording_preview_restart");
        if (analyticsEventCreateEvent.isSampled()) {
            analyticsEventCreateEvent.log();
        }
    }

    @Override // app.messaging.AudioClipsCallbacks
    public void logPreviewRecordingResume() {
        AnalyticsEvent2 analyticsEventCreateEvent = getLoggerSource().createEvent("audio_clips_recording_preview_recording_resume");
        if (analyticsEventCreateEvent.isSampled()) {
            analyticsEventCreateEvent.log();
        }
    }

    @Override // app.messaging.AudioClipsCallbacks
    public void logPreviewOpen() {
        AnalyticsEvent2 analyticsEventCreateEvent = getLoggerSource().createEvent("audio_clips_recording_preview_open");
        if (analyticsEventCreateEvent.isSampled()) {
            analyticsEventCreateEvent.log();
        }
    }

    @Override // app.messaging.AudioClipsCallbacks
    public void logPreviewDismiss() {
        AnalyticsEvent2 analyticsEventCreateEvent = getLoggerSource().createEvent("audio_clips_recording_preview_dismiss");
        if (analyticsEventCreateEvent.isSampled()) {
            analyticsEventCreateEvent.log();
        }
    }
}
