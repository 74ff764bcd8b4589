/*
 * Drives playback of one message media item. startPlayback sniffs the local file's container
 * format, picks a player implementation from config and flags, publishes it to the shared
 * PlayerHolder and prepares it asynchronously. pausePlayback, resumePlayback and stopPlayback then
 * move it through states that are reported to registered listeners, while metricsLogger records
 * events, file facts and a performance marker. userSession and uri must be set before
 * startPlayback or stopPlayback, which throw otherwise. isPrepared gates every query of the
 * player, and restartPlayback clears it when the player is handed off for release.
 */
package app.messaging;

import android.net.Uri;
import android.os.Handler;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.quicklog.QuickPerformanceLoggerProvider;
import com.facebook.video.exoserviceclient.FbVpsController;
import com.google.common.util.concurrent.ListenableFuture;

import dalvik.annotation.optimization.NeverInline;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;

public final class VideoPlaybackController {
    public Uri uri;
    public FbUserSession userSession;
    public MessagePlayer player;
    public PlaybackOptions options;
    public PlaybackTarget target;
    /**
     * Holds the pending preparation started by startPlayback; stopPlayback cancels it without
     * interrupting work already running.
     */
    public ListenableFuture preparationFuture;
    /**
     * When true, startPlayback uses the legacy player for any sniffed format other than exactly
     * "ogg" or "mp4".
     */
    public boolean useLegacyFallback;
    /**
     * Lets startPlayback try GrootMessagePlayer when the Exo config path is off and no legacy
     * fallback applies.
     */
    public boolean useGrootPlayer;
    /**
     * Read together with player by isPrepared; restartPlayback resets it to false.
     */
    public boolean playerPrepared;
    public final LazyService clock = AppServices.clock();
    public final LazyService prepareExecutor = ExecutorLazies.prepareExecutor();
    public final LazyService callbackExecutor = AppServices.callbackExecutor();
    public final LazyService backgroundExecutor = AppServices.backgroundExecutor();
    public final LazyService sessionCache = LazyService.of(82697);
    public final LazyService listenersProvider = LazyUserServices.of(131198);
    public final PlayerHolder playerHolder = (PlayerHolder) ServiceLocator4.getService(180489);
    public final Handler mainHandler = (Handler) ServiceLocator4.getService(16407);
    /**
     * Guarded by its own monitor in add, remove, clear and the snapshot taken by notifyListeners.
     */
    public final java.util.Set listeners = CollectionFactory.newSet();
    public final ProgressPoller progressPoller = (ProgressPoller) ServiceLocator4.getService(180490);
    public final PlaybackMetricsLogger metricsLogger = (PlaybackMetricsLogger) ServiceLocator7.get(180528);
    /**
     * Reported as vmplayback_speed by reportPlaybackMetrics and starts at normal speed.
     */
    public float playbackSpeed = 1.0f;
    /**
     * The same instance is posted by resumePlayback and removed by pausePlayback, so removal
     * matches what was posted.
     */
    public final Runnable progressRunnable = new ProgressUpdateRunnable(this);

    @NeverInline
    public final void addListener(PlaybackStateListener listener) {
        NullChecks.checkNotNullArgument(listener);
        synchronized (this.listeners) {
            this.listeners.add(listener);
        }
    }

    @NeverInline
    public final void clearListeners() {
        synchronized (this.listeners) {
            this.listeners.clear();
        }
    }

    /**
     * Returns -1 as a sentinel while not prepared, unlike getDuration, which returns 0.
     */
    @NeverInline
    public int getCurrentPosition() {
        if (!isPrepared()) {
            return -1;
        }
        MessagePlayer vpb = this.player;
        if (vpb == null) {
            NullChecks.checkNotNull(vpb);
            throw ThrowHelper.createAndThrow();
        }
        return vpb.getCurrentPosition();
    }

    /**
     * Returning 0 while unprepared also makes reportPlaybackMetrics skip the duration and bitrate
     * entries.
     */
    @NeverInline
    public int getDuration() {
        if (isPrepared()) {
            MessagePlayer vpb = this.player;
            if (vpb == null) {
                NullChecks.checkNotNull(vpb);
                throw ThrowHelper.createAndThrow();
            }
            return vpb.getDuration();
        }
        return 0;
    }

    @NeverInline
    public final Uri getUri() {
        Uri uri = this.uri;
        if (uri == null) {
            NullChecks.checkFieldNotNull("uri");
            throw ThrowHelper.createAndThrow();
        }
        return uri;
    }

    /**
     * True only for a prepared player that is not playing, so it is false both before preparation
     * and after stop.
     */
    @NeverInline
    public boolean isPausedReady() {
        MessagePlayer vpb;
        if (!isPrepared() || (vpb = this.player) == null) {
            return false;
        }
        return true ^ vpb.isPlaying();
    }

    @NeverInline
    public boolean isPrepared() {
        return this.player != null && this.playerPrepared;
    }

    /**
     * PAUSED is reported only when a prepared player was actually playing, so repeated calls
     * notify once.
     */
    public final void pausePlayback() {
        try {
            if (isPrepared()) {
                MessagePlayer vpb = this.player;
                NullChecks.checkNotNull(vpb);
                if (vpb.isPlaying()) {
                    MessagePlayer vpb2 = this.player;
                    NullChecks.checkNotNull(vpb2);
                    vpb2.pause();
                    notifyListeners(this, PlaybackStates.PAUSED);
                }
            }
        } catch (IllegalStateException unused) {
            // isPlaying or pause may throw IllegalStateException; it is logged, not propagated,
            // and the cleanup below still runs.
            DebugLog.warn(VideoPlaybackController.class, "The player finished playing before pause() was called");
        }
        // Runs on every path, including unprepared and exception cases, so progress updates always
        // stop here.
        this.mainHandler.removeCallbacks(this.progressRunnable);
    }

    @NeverInline
    public final void removeListener(PlaybackStateListener listener) {
        synchronized (this.listeners) {
            EntryUtils.mutable(this.listeners).remove(listener);
        }
    }

    /**
     * The steps run in order: performance marker, format sniffing, PREPARING notice, player
     * choice, publishing the player, then asynchronous preparation. The checks on userSession
     * throw before any player is built.
     */
    public final void startPlayback() {
        ListenableFuture submitCallable;
        PlaybackMetricsLogger thg = this.metricsLogger;
        if (this.userSession == null) {
            NullChecks.checkFieldNotNull("fbUserSession");
            throw ThrowHelper.createAndThrow();
        }
        PlaybackMarkerLogger vcu = (PlaybackMarkerLogger) thg.qpl;
        QuickPerformanceLogger quickPerformanceLogger = vcu.performanceLogger;
        if (quickPerformanceLogger == null) {
            quickPerformanceLogger = QuickPerformanceLoggerProvider.getQPLInstance();
            vcu.performanceLogger = quickPerformanceLogger;
        }
        // If currentMarker equals nextMarker, say both 3, the open marker is annotated
        // has_duplicate_start and ended, nextMarker becomes 4 and currentMarker 4. If current is 2
        // and next is 3, current just becomes 3 and nothing is ended.
        int i = PlaybackMarkerLogger.currentMarker;
        int i2 = PlaybackMarkerLogger.nextMarker;
        if (i == i2) {
            if (quickPerformanceLogger != null) {
                quickPerformanceLogger.markerAnnotate(299633217, "has_duplicate_start", "1");
            }
            QuickPerformanceLogger quickPerformanceLogger2 = vcu.performanceLogger;
            if (quickPerformanceLogger2 != null) {
                quickPerformanceLogger2.markerEnd(299633217, (short) 3);
            }
            int i3 = PlaybackMarkerLogger.nextMarker + 1;
            PlaybackMarkerLogger.nextMarker = i3;
            i2 = i3;
        }
        PlaybackMarkerLogger.currentMarker = i2;
        QuickPerformanceLogger quickPerformanceLogger3 = vcu.performanceLogger;
        if (quickPerformanceLogger3 != null) {
            quickPerformanceLogger3.markerStart(299633217);
        }
        QuickPerformanceLogger quickPerformanceLogger4 = vcu.performanceLogger;
        if (quickPerformanceLogger4 != null) {
            quickPerformanceLogger4.markerAnnotate(299633217, "trigger_source", "acp_play");
        }
        QuickPerformanceLogger quickPerformanceLogger5 = vcu.performanceLogger;
        if (quickPerformanceLogger5 != null) {
            quickPerformanceLogger5.markerAnnotate(299633217, "msg_id", PlaybackMarkerLogger.nextMarker);
        }
        if (this.userSession == null) {
            NullChecks.checkFieldNotNull("fbUserSession");
            throw ThrowHelper.createAndThrow();
        }
        String str;
        thg.logEvent("vmplayback_start");
        // When uri is null, getUri throws a named null-field error, so no Uri is logged.
        Uri uri = this.uri;
        if (uri == null) {
            uri = getUri();
        }
        thg.log("URI", uri.toString());
        // A Uri without a path is labelled "null_path" and is never opened.
        String path = getUri().getPath();
        if (path == null) {
            str = "null_path";
        } else {
            try {
                str = detectFileFormat(path);
            } catch (Exception e) {
                DebugLog.error(VideoPlaybackController.class, "Failed to detect file format", e);
                // Any failure while reading the file becomes "read_error", so playback still goes
                // ahead with an unknown format.
                str = "read_error";
            }
        }
        thg.log("file_format", str);
        // With useLegacyFallback set, "ogg" keeps z false, while "wav" or a branded "mp4:" label
        // both make z true because only exact matches are exempt.
        boolean z = this.useLegacyFallback && !"ogg".equals(str) && !"mp4".equals(str);
        if (z) {
            thg.log("fallback_to_legacy_player", StringConcat.concat("format:", str));
        }
        // Listeners see PREPARING before any player object exists.
        notifyListeners(this, PlaybackStates.PREPARING);
        LazyService.ensureLoaded(this.sessionCache);
        if (this.userSession == null) {
            NullChecks.checkFieldNotNull("fbUserSession");
            throw ThrowHelper.createAndThrow();
        }
        // Both config flags must be on to choose ExoMessagePlayer, and this branch ignores
        // useLegacyFallback and useGrootPlayer.
        if (CoroutineUtils.isEnabled(MobileConfigs.getConfig(), 36317259907477234L) && ConfigChecks.isEnabled(MobileConfigs.getConfig(), 36317689404207363L)) {
            thg.log("player_type", "ExoPlayer");
            this.player = new ExoMessagePlayer();
        } else {
            boolean grootCreated = false;
            // Groot is tried only when it is enabled and no legacy fallback applies. For Ogg it
            // also needs the VPS enableOggExtractor setting, otherwise grootCreated stays false.
            if (this.useGrootPlayer && !z) {
                boolean equals = "ogg".equals(str);
                FbUserSession fbUserSession4 = this.userSession;
                if (fbUserSession4 == null) {
                    NullChecks.checkFieldNotNull("fbUserSession");
                    throw ThrowHelper.createAndThrow();
                }
                try {
                    // Ogg files need the Ogg extractor on the Groot player
                    if (!equals || FbVpsController.getConfig((FbVpsController) ServiceLocator7.get(49328)).enableOggExtractor) {
                        this.player = new GrootMessagePlayer(fbUserSession4);
                        grootCreated = true;
                    }
                } catch (RuntimeException e2) {
                    // A RuntimeException while building the Groot player is logged, and control
                    // falls through to the legacy player.
                    DebugLog.errorTagged("MsgrGrootPlayerImpl", "Failed to create MsgrGrootPlayerImpl, falling back to legacy player", e2);
                }
            }
            if (grootCreated) {
                thg.log("player_type", "GrootPlayer");
            } else {
                thg.log("player_type", "MediaPlayer");
                this.player = new LegacyMessagePlayer();
            }
        }
        PlayerHolder holder = this.playerHolder;
        MessagePlayer vpb = this.player;
        // Publishes the new player to the shared holder under the holder's own lock.
        synchronized (holder) {
            holder.player = vpb;
        }
        MessagePlayer vpb2 = this.player;
        if (vpb2 != null) {
            // Set before the preparation task is submitted, so the listener is in place when
            // preparation begins.
            vpb2.setEventListener(new PlayerEventListener(this));
        }
        // Preparation runs on prepareExecutor and its outcome goes to SwitchableFutureCallback on
        // callbackExecutor. The future is stored so stopPlayback can cancel it.
        submitCallable = FutureCallbacks.submit(ListeningExecutors.from(this.prepareExecutor), new TaskCallable(this, 2));
        this.preparationFuture = submitCallable;
        FutureCallbacks.addCallback(this.callbackExecutor, new SwitchableFutureCallback(this, 7), submitCallable);
    }

    /** Sniffs the container format of a local audio file from its first kilobyte. */
    private static String detectFileFormat(String path) throws Exception {
        // A missing file yields a label instead of an exception, but IO errors still propagate to
        // the catch in startPlayback.
        File file = CollectionFactory.newFile(path);
        if (!file.exists()) {
            return "file_not_found";
        }
        try (InputStream stream = new FileInputStream(file)) {
            // The buffer holds at most 1024 bytes. A zero-length file gives an empty array, read
            // returns 0 and the result is "empty_file".
            byte[] bs = new byte[(int) Math.min(file.length(), 1024L)];
            // One read may return fewer bytes than requested, so every check below bounds itself
            // by read rather than bs.length.
            int read = stream.read(bs);
            if (read <= 0) {
                return "empty_file";
            }
            if (read >= 4 && bs[0] == 'O' && bs[1] == 'g' && bs[2] == 'g' && bs[3] == 'S') {
                // Walk the Ogg pages; a page whose payload is not an Opus header means audio data was reached
                int pageStart = 0;
                while (true) {
                    // An Ogg page has 27 fixed header bytes followed by segmentCount lacing
                    // values. After the first page, the walk stops if the "OggS" capture pattern
                    // is missing at pageStart.
                    int segmentTable = pageStart + 27;
                    if (segmentTable >= read || (pageStart > 0 && (bs[pageStart] != 'O' || bs[pageStart + 1] != 'g'
                            || bs[pageStart + 2] != 'g' || bs[pageStart + 3] != 'S'))) {
                        break;
                    }
                    // Byte 26 holds the lacing-value count, and the & 0xff maps the signed byte to
                    // 0..255.
                    int segmentCount = bs[pageStart + 26] & 0xff;
                    if (segmentTable + segmentCount > read) {
                        break;
                    }
                    int payloadSize = 0;
                    // The payload size is the sum of the lacing values; for example, 255, 255 and
                    // 10 give 520.
                    for (int k = 0; k < segmentCount; k++) {
                        payloadSize += bs[segmentTable + k] & 0xff;
                    }
                    int headerSize = segmentCount + 27;
                    int payloadStart = pageStart + headerSize;
                    // The payload is checked only when at least 5 of its bytes are in the buffer;
                    // otherwise the page is skipped.
                    if (payloadSize > 0 && payloadStart + 5 <= read) {
                        // For example, a first page holding "OpusHead" has tag 'H' and a second
                        // holding "OpusTags" has tag 'T', so both continue. A third page of audio,
                        // or any non-Opus payload, returns "ogg".
                        if (bs[payloadStart] != 'O' || bs[payloadStart + 1] != 'p' || bs[payloadStart + 2] != 'u'
                                || bs[payloadStart + 3] != 's') {
                            return "ogg";
                        }
                        byte tag = bs[payloadStart + 4];
                        if (tag != 'H' && tag != 'T') {
                            return "ogg";
                        }
                    }
                    // End-of-stream page
                    if ((bs[pageStart + 5] & 4) != 0) {
                        break;
                    }
                    // Each step advances at least 27 bytes, so the loop ends. A page at 0 with one
                    // 19-byte segment moves the walk to 47.
                    pageStart += headerSize + payloadSize;
                }
                // Reached when the buffer runs out, the next page lacks its capture pattern, or
                // the stream ends before any non-header payload.
                return "ogg_truncated";
            }
            // "ftyp" at bytes 4..7 is the ISO base media file type box, and bytes 8..11 are its
            // major brand, appended as four characters.
            if (read >= 8 && bs[4] == 'f' && bs[5] == 't' && bs[6] == 'y' && bs[7] == 'p') {
                if (read >= 12) {
                    Charset charset = CharsetConstants.DEFAULT_CHARSET;
                    return "mp4:".concat(new String(bs, 8, 4, charset));
                }
                return "mp4";
            }
            // Byte 3 of an ID3v2 tag is its major version, appended as an unsigned number; for
            // example, 3 gives "id3v2.3".
            if (read >= 3 && bs[0] == 'I' && bs[1] == 'D' && bs[2] == '3') {
                if (read >= 4) {
                    return StringConcat.append("id3v2.", bs[3] & 0xff);
                }
                return "id3v2";
            }
            // Requires RIFF at 0 and WAVE at 8, and ignores the chunk size in bytes 4..7.
            if (read >= 12 && bs[0] == 'R' && bs[1] == 'I' && bs[2] == 'F' && bs[3] == 'F' && bs[8] == 'W'
                    && bs[9] == 'A' && bs[10] == 'V' && bs[11] == 'E') {
                return "wav";
            }
            if (read >= 4 && bs[0] == 'f' && bs[1] == 'L' && bs[2] == 'a' && bs[3] == 'C') {
                return "flac";
            }
            // The AMR magic line has "-WB" before the newline for wideband and the newline
            // directly after "AMR" for narrowband.
            if (read >= 9 && bs[0] == '#' && bs[1] == '!' && bs[2] == 'A' && bs[3] == 'M' && bs[4] == 'R'
                    && bs[5] == '-' && bs[6] == 'W' && bs[7] == 'B' && bs[8] == '\n') {
                return "amr-wb";
            }
            if (read >= 6 && bs[0] == '#' && bs[1] == '!' && bs[2] == 'A' && bs[3] == 'M' && bs[4] == 'R'
                    && bs[5] == '\n') {
                return "amr-nb";
            }
            if (read >= 2) {
                byte leading = bs[0];
                // 0xFF followed by 0xF1 or 0xF9 is an ADTS sync word with protection absent.
                if (leading == (byte) 0xFF && (bs[1] == (byte) 0xF1 || bs[1] == (byte) 0xF9)) {
                    if (read >= 3) {
                        // The sample-rate index is held in bits 2..5 of byte 2. For example, 0x50
                        // & 0x3c is 0x10, and shifted right by 2 that gives 4, which maps to
                        // 44100. Reserved indices 13..15 give 0.
                        int sampleRateIndex = (bs[2] & 0x3c) >> 2;
                        int[] sampleRates = {96000, 88200, 64000, 48000, 44100, 32000,
                                24000, 22050, 16000, 12000, 11025, 8000, 7350};
                        return StringConcat.surround("aac:adts:", "hz",
                                sampleRateIndex < 13 ? sampleRates[sampleRateIndex] : 0);
                    }
                    return "aac:adts";
                }
                if (leading == (byte) 0xFF) {
                    int frameSync = bs[1] & 0xff;
                    // These second bytes are frame syncs checked after ADTS, so 0xF1 and 0xF9
                    // never reach here.
                    if (frameSync == 0xE2 || frameSync == 0xE3 || frameSync == 0xFA || frameSync == 0xFB) {
                        if (read >= 3) {
                            // Passes the raw version field (bits 3..4) and layer field (bits 1..2)
                            // of byte 1. For example, 0xFB gives 3 and 1.
                            return StringConcat.joinPair((bs[1] & 0x18) >> 3, (bs[1] & 6) >> 1, "mp3:v", ":l");
                        }
                        return "mp3";
                    }
                }
                // 1A 45 DF A3 is the EBML header magic that WebM files start with.
                if (read >= 4 && leading == 0x1A && bs[1] == 0x45 && bs[2] == (byte) 0xDF && bs[3] == (byte) 0xA3) {
                    return "webm";
                }
            }
            // Any other file is labelled with the bytes actually read, each formatted by
            // ByteFormatters.create(10) and joined with no separator.
            return StringConcat.concat("unknown:",
                    CollectionHelpers.joinToString("", "", "", ByteSlices.take(bs, read), ByteFormatters.create(10)));
        }
    }

    /**
     * Logs the stop, reports metrics, cancels preparation, then notifies COMPLETED, hands off the
     * player and notifies STOPPED, in that order.
     */
    public final void stopPlayback() {
        PlaybackMetricsLogger thg = this.metricsLogger;
        if (this.userSession == null) {
            NullChecks.checkFieldNotNull("fbUserSession");
            throw ThrowHelper.createAndThrow();
        }
        thg.logEvent("acp_stop_play_ok");
        if (this.userSession == null) {
            NullChecks.checkFieldNotNull("fbUserSession");
            throw ThrowHelper.createAndThrow();
        }
        // Must run before restartPlayback, which clears playerPrepared so that getDuration would
        // then return 0.
        reportPlaybackMetrics(this);
        thg.logEvent("vmplayback_success");
        thg.flush();
        ListenableFuture listenableFuture = this.preparationFuture;
        if (listenableFuture != null) {
            // cancel(false) leaves a preparation that is already running uninterrupted.
            listenableFuture.cancel(false);
        }
        // COMPLETED is sent while the player is still marked prepared, and STOPPED only after the
        // hand-off.
        notifyListeners(this, PlaybackStates.COMPLETED);
        restartPlayback(this);
        notifyListeners(this, PlaybackStates.STOPPED);
    }

    /**
     * Copies the set under its lock and calls listeners outside it. A listener may therefore add
     * or remove listeners during its callback, and callbacks run on the calling thread without
     * holding the lock.
     */
    public final static void notifyListeners(VideoPlaybackController videoPlaybackController, Integer num) {
        ArrayList copy;
        synchronized (videoPlaybackController.listeners) {
            copy = new ArrayList(videoPlaybackController.listeners);
        }
        for (Object listener : copy) {
            ((PlaybackStateListener) listener).onStateChanged(num);
        }
    }

    /**
     * Logs file size, rounded duration, bitrate and speed. Duration and bitrate are logged only
     * for a prepared player whose rounded duration is within 0..1800.
     */
    public final static void reportPlaybackMetrics(VideoPlaybackController videoPlaybackController) {
        long j;
        Uri uri = videoPlaybackController.uri;
        if (uri == null) {
            uri = videoPlaybackController.getUri();
        }
        String path = uri.getPath();
        if (path != null) {
            Uri uri2 = videoPlaybackController.uri;
            if (uri2 == null) {
                uri2 = videoPlaybackController.getUri();
            }
            String path2 = uri2.getPath();
            if (path2 == null) {
                throw CollectionFactory.throwNullIllegalState();
            }
            // Integer division by 1024 truncates, so a length of 5000 gives 4.
            j = AnalyticsUtils.fileLength(path2) / 1024;
            videoPlaybackController.metricsLogger.log("vmplayback_filesize", String.valueOf(j));
        } else {
            j = 0;
        }
        int duration = videoPlaybackController.getDuration();
        if (duration > 0) {
            // Rounds to the nearest unit of 1000; for example, 61500 becomes 62 and 400 becomes 0,
            // which logs a duration but no bitrate.
            long round = Math.round(duration / 1000.0d);
            if (0 <= round && 1800 >= round) {
                PlaybackMetricsLogger thg = videoPlaybackController.metricsLogger;
                thg.log("vmplayback_duration", String.valueOf(round));
                if (j > 0 && round > 0) {
                    // For example, j = 240 and round = 60 give 240 * 8 / 60 = 32.
                    thg.log("vmplayback_bitrate", String.valueOf((long) ((j * 8.0d) / round)));
                }
            }
        }
        videoPlaybackController.metricsLogger.log("vmplayback_speed", String.valueOf(videoPlaybackController.playbackSpeed));
    }

    /**
     * playerPrepared is cleared on the calling thread, so isPrepared is already false before
     * PlayerReleaseTask runs on backgroundExecutor.
     */
    public final static void restartPlayback(VideoPlaybackController videoPlaybackController) {
        videoPlaybackController.playerPrepared = false;
        LazyService.getExecutor(videoPlaybackController.backgroundExecutor).execute(new PlayerReleaseTask(videoPlaybackController));
    }

    /**
     * Requires a player but does not check isPrepared. It notifies PLAYING and posts
     * progressRunnable, which pausePlayback later removes.
     */
    public final void resumePlayback() {
        MessagePlayer vpb = this.player;
        NullChecks.checkNotNull(vpb);
        vpb.start();
        ((TimeSource) LazyService.getInstance(this.playerHolder.clockProvider)).now();
        notifyListeners(this, PlaybackStates.PLAYING);
        this.mainHandler.post(this.progressRunnable);
    }
}
