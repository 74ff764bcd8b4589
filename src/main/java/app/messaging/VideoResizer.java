/*
 * Resizes one input video into an output file by re-encoding its video track through a
 * ResizeSession and copying at most one supported audio track straight into the muxer. resizeVideo
 * drives the whole run on the calling thread. It installs a fresh CodecMuxer, opens the input with
 * MediaExtractor, picks the tracks, starts the encoder and then the decoder, with retries, and
 * runs an extract task and a mux task on a two-thread pool while it polls the session. After the
 * video pass it copies audio samples with rebased, strictly increasing timestamps, and stops the
 * muxer only if it was started. Any failure is reported, the output file is deleted, and the error
 * reaches the caller as a VideoResizeException that carries the ResizeStatus counters.
 */
package app.messaging;

import android.app.Application;
import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.net.Uri;
import android.view.Surface;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.ffmpeg.FFMpegBufferInfo;
import com.facebook.ffmpeg.FFMpegMediaDemuxer;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.google.common.base.Throwables;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public final class VideoResizer {
    /**
     * Preference key holding the clock time of the last extra garbage collection; resizeVideo
     * reads it and rewrites it to allow at most one extra collection per configured interval.
     */
    public static final PrefKey LAST_VIDEO_GC_TIME =
            RuntimeHelpers.prefKey(PrefNamespace.NAMESPACE, "last_video_gc_time");

    /**
     * These collaborators are resolved from the service locators when the instance is built; the
     * integer arguments are lookup keys and are passed through as they are.
     */
    public final SizeTracker sizeTracker = (SizeTracker) ServiceLocator6.getService(132509);
    public final MetadataStore metadataStore = (MetadataStore) ServiceLocator6.getService(180507);
    public final VideoCodecSource codecSource = (VideoCodecSource) ServiceLocator5.getService(180513);
    public final LazyProvider4 sessionProvider = ProviderFactory.getProvider();

    public final Context appContext;
    public final CodecSelector codecSelector;
    public final EncoderFactory encoderFactory;
    public final MediaSourceFactory mediaSourceFactory;
    public final CancelSignal2 cancelSignal;
    public final ErrorReporter9 reporter;
    public final Clock3 clock;
    /**
     * Set from the locator in the constructor, then replaced under the instance lock at the start
     * of every resizeVideo call, so each run writes through its own CodecMuxer.
     */
    public Muxer muxer;

    /**
     * Reset to false before each segment and set to true once the audio copy adds its track and
     * starts the muxer; the finally block reads it to decide whether stop() must be called.
     */
    public boolean muxerStarted;
    /**
     * These three are volatile so that a write on one thread is seen on another; the instance is
     * handed to both pool tasks while the calling thread polls and later reads progress.
     */
    public volatile boolean running;
    public volatile double progress;
    public volatile long lastSampleTimeUs;

    /**
     * Gathers the application context and the collaborators from the providers; the muxer obtained
     * here is only a default, because resizeVideo installs a new one before any use.
     */
    public VideoResizer() {
        super();
        Application application = AppContextProvider.getApplication();
        MediaSourceFactory factory = (MediaSourceFactory) ServiceLocator6.getService(147793);
        CodecSelector selector = (CodecSelector) ServiceLocator6.getService(148100);
        Muxer mux = (Muxer) ServiceLocator5.getService(180506);
        EncoderFactory encoder = (EncoderFactory) ServiceLocator5.getService(180508);
        CancelSignal2 cancel = InternalHelpers.getCancelSignal();
        ErrorReporter9 crash = ExecutorHolder4.getCrashReporter();
        Clock3 clk = AtomicFlags.getClock();

        this.appContext = application;
        this.mediaSourceFactory = factory;
        this.codecSelector = selector;
        this.encoderFactory = encoder;
        this.cancelSignal = cancel;
        this.reporter = crash;
        this.clock = clk;
        this.muxer = mux;
    }

    /**
     * A failed write is logged and counted in status.audioErrorCount instead of thrown, so one bad
     * audio sample does not abort the copy loop; callers can inspect the count afterwards.
     */
    private void writeSample(SampleBuffer2 sampleBuffer, ResizeStatus status) {
        try {
            this.muxer.writeSampleData(sampleBuffer);
        } catch (Exception e) {
            Logger5.warn("VideoResizeOperation", "Failed to write audio sample data", e);
            status.audioErrorCount += 1L;
        }
    }

    /**
     * Runs the whole resize synchronously and returns a FileRef pairing the output file with its
     * ResizeStatus. Every failure, including cancellation, is turned into a VideoResizeException
     * and rethrown unchecked.
     */
    public final FileRef resizeVideo(FbUserSession session, ResizeRequest request) {
        try {
            TraceSection.beginSection("resizeVideoOnCurrentThread", -44212515);
            // The new muxer wraps codecSource and gets its own FFmpeg buffer info; it is built and
            // stored under the instance lock.
            synchronized (this) {
                VideoCodecSource source = codecSource;
                Preconditions2.checkFieldNotNull(source);
                CodecMuxer codecMuxer = new CodecMuxer(0);
                codecMuxer.source = source;
                codecMuxer.bufferInfo = new FFMpegBufferInfo();
                this.muxer = codecMuxer;
            }

            ResizeStatus status = new ResizeStatus();
            // Set to true only when the codec setup block throws; the fallback exception copies it
            // into isCodecInitError so callers can tell codec setup failures from later ones.
            boolean isCodecFailure = false;
            FileRef result;

            try {
                // Checked once before any file work; a cancellation here goes through the same
                // outer handler as every other error.
                if (cancelSignal.isCancelled()) {
                    throw CoroutineUtils.cancellationError();
                }

                File file = request.file;
                // A missing input is rejected before the extractor opens it; the outer catch wraps
                // this error like any other.
                if (!file.exists()) {
                    throw StringUtils2.newIllegalArgument("Input file does not exist: ", file.getPath());
                }
                file.length();

                Uri uri = Uri.fromFile(file);
                MediaSourceFactory mediaSourceFactory = this.mediaSourceFactory;
                Preconditions2.checkParameterNotNull(uri);
                // sourceInfo supplies durationMs, which becomes the end time when the request
                // gives a negative end.
                SourceInfo sourceInfo = mediaSourceFactory.createSource(uri);

                MediaExtractor extractor = new MediaExtractor();
                extractor.setDataSource(this.appContext, uri, null);

                CodecSelector selector = this.codecSelector;
                // The selector picks the video track; its format feeds decoder setup and its track
                // index is selected later on the extractor.
                MediaFormatState videoTrack = selector.findVideoTrack(extractor);

                MediaFormatState audioTrack = null;
                // With removeAudio set, audioTrack stays null and every later audio step (select,
                // unselect, copy) is skipped.
                if (!request.removeAudio) {
                    ArrayList<MediaFormatState> audioTracks = CollectionFactory.createArrayList();
                    int trackCount = extractor.getTrackCount();
                    for (int i = 0; i < trackCount; i++) {
                        MediaFormat trackFormat = extractor.getTrackFormat(i);
                        Preconditions2.checkNotNull(trackFormat);
                        String trackMime = trackFormat.getString("mime");
                        if (trackMime == null) {
                            throw CollectionFactory.newIllegalState("Required value was null.");
                        }

                        // MediaExtractor could not identify the audio codec; ask FFmpeg instead.
                        if (trackMime.equals("audio/unknown")) {
                            try {
                                // MediaExtractor reported an unknown audio type, so an FFmpeg
                                // demuxer opens the same path and finds the audio format. Its mime
                                // is written back into the track format so later stages see a real
                                // type. A DemuxerException becomes a CodecException whose message
                                // is the original one, or empty when that is null.
                                DemuxerSource demuxerSource = selector.demuxerSource;
                                String targetPath = uri.getPath();
                                if (targetPath == null) {
                                    throw CollectionFactory.newIllegalState("Required value was null.");
                                }
                                NativeContext nativeContext = demuxerSource.value;
                                FFMpegMediaDemuxer ffmpegDemuxer = new FFMpegMediaDemuxer(nativeContext, targetPath);
                                ffmpegDemuxer.initialize();
                                FfmpegFormatState audioFormat = selector.ffmpegFormatReader.findAudio(ffmpegDemuxer);
                                if (audioFormat == null) {
                                    throw CollectionFactory.newIllegalState("Required value was null.");
                                }
                                trackMime = audioFormat.mime;
                                trackFormat.setString("mime", trackMime);
                            } catch (DemuxerException demuxException) {
                                String msg = demuxException.getMessage();
                                if (msg == null) {
                                    msg = "";
                                }
                                throw new CodecException(msg);
                            }
                        }

                        // Only tracks whose mime starts with audio/ are collected, and each keeps
                        // its extractor track index for selection later.
                        if (LayoutHelpers.startsWithPrefix(trackMime, "audio/")) {
                            MediaFormatState audio = new MediaFormatState();
                            audio.mime = trackMime;
                            audio.format = trackFormat;
                            audio.track = i;
                            audioTracks.add(audio);
                        }
                    }

                    // The first collected track whose mime is in SUPPORTED_AUDIO_CODECS wins, in
                    // track order. For example, if track 1 is unsupported and track 2 is
                    // supported, track 2 is used. If audio tracks exist but none is supported, the
                    // resize fails; if there are none at all, it proceeds without audio.
                    if (!audioTracks.isEmpty()) {
                        for (MediaFormatState element : audioTracks) {
                            if (CodecSelector.SUPPORTED_AUDIO_CODECS.contains(element.mime)) {
                                audioTrack = element;
                                break;
                            }
                        }
                        if (audioTrack == null) {
                            String unsupportedMsg = StringUtils2.concat(
                                    "Unsupported audio codec. Contained ", CodecSelector.describeTracks(audioTracks));
                            throw new CodecException(unsupportedMsg);
                        }
                        // More than one audio track is not an error; it is only reported as a
                        // warning with a description of all the tracks.
                        if (audioTracks.size() > 1) {
                            selector.reporter.reportWarning("VideoTrackExtractor_multiple_audio_tracks",
                                    CodecSelector.describeTracks(audioTracks));
                        }
                    }
                }

                try {
                    // Transcode settings for this segment come from the request's factory and
                    // drive resizeSession.start and the audioPassThrough choice.
                    TranscodeSettings settings = request.segmentFactory.createSegment(
                            request.trackIndex, sourceInfo, request.mediaOptions, request.outputOptions);

                    // The resize session comes from the encoder factory's provider and owns the
                    // encoder, the decoder handles and the polling.
                    Object encoderObj = this.encoderFactory.provider.get();
                    Preconditions2.checkNotNull(encoderObj);
                    ResizeSession resizeSession = (ResizeSession) encoderObj;
                    System.gc();

                    // Run an extra GC at most once per configured interval.
                    long intervalMs = CoroutineUtils.getConfigLong(
                            ConfigProvider.getContext(), 36592507181990705L) * 1000L;
                    Provider4 prefProvider = sessionProvider.instance;
                    FbSharedPreferences prefs = CoroutineUtils.getPreferences(prefProvider);
                    // A missing key reads as 0, so the first run always qualifies. For example,
                    // with a configured value of 60 the interval is 60,000; with the last run at
                    // 100,000 and now at 150,000, the difference of 50,000 is too small and the
                    // collection is skipped.
                    long lastGcTime = prefs.getLong(LAST_VIDEO_GC_TIME, 0L);
                    long currentTime = clock.now();
                    if (currentTime - lastGcTime >= intervalMs) {
                        System.gc();
                        PrefsEditor2 editor = TraceUtils.editPreferences(prefProvider);
                        editor.putLong(LAST_VIDEO_GC_TIME, currentTime);
                        editor.commit();
                    }

                    try {
                        // The encoder starts first because the manual decoder path below
                        // configures the decoder onto resizeSession.encoder's surface.
                        resizeSession.start(settings);

                        MediaFormat videoFormat = videoTrack.format;
                        if (videoFormat != null) {
                            // Retry decoder creation, skipping codecs that reported a failure by name.
                            ArrayList<String> excludeList = CollectionFactory.createArrayList();
                            // Each pass tries one decoder. The first pass, with an empty exclude
                            // list, uses startDecoder; later passes choose a codec by hand. When
                            // retries reaches 4 the loop ends without a further attempt, so at
                            // most four attempts are made.
                            int retries = 0;
                            decoderLoop:
                            while (true) {
                                int nextRetry = retries + 1;
                                if (retries >= 4) {
                                    break;
                                }
                                try {
                                    if (excludeList.isEmpty()) {
                                        resizeSession.startDecoder(videoFormat);
                                        break;
                                    }

                                    VideoEncoder encoderState = resizeSession.encoder;
                                    if (encoderState == null) {
                                        throw CollectionFactory.newIllegalState("Required value was null.");
                                    }
                                    Surface surface = encoderState.surface;

                                    String mime = videoFormat.getString("mime");
                                    if (mime == null) {
                                        throw CollectionFactory.newIllegalState("Required value was null.");
                                    }

                                    // Scans the platform codec list for decoders (non-encoders)
                                    // that support the video mime, skipping blocked names and
                                    // names that already failed; the first match is used.
                                    int codecCount = MediaCodecList.getCodecCount();
                                    for (int i = 0; i < codecCount; i++) {
                                        MediaCodecInfo codecInfo = MediaCodecList.getCodecInfoAt(i);
                                        if (!codecInfo.isEncoder()) {
                                            String[] supportedTypes = codecInfo.getSupportedTypes();
                                            String[] copied = Arrays.copyOf(supportedTypes, supportedTypes.length);
                                            if (Assertions2.asSet(copied).contains(mime)) {
                                                String codecName = codecInfo.getName();
                                                Preconditions2.checkNotNull(codecName);
                                                if (!BlockedCodecs.BLOCKED_CODECS.contains(codecName)
                                                        && (excludeList.isEmpty() || !excludeList.contains(codecName))) {
                                                    CodecWrapper decoder = DecoderFactory.DEFAULT.create(CodecKind.UNKNOWN, codecName);
                                                    videoFormat.setInteger("max-input-size", 0);
                                                    boolean isEncoderSurface = false;

                                                    // The decoder renders into the encoder's input
                                                    // surface. The encoding flag records whether such a
                                                    // surface existed when the decoder was configured.
                                                    decoder.codec.configure(videoFormat, surface, null, 0);

                                                    if (surface != null) {
                                                        isEncoderSurface = true;
                                                    }

                                                    Integer lazyMode = LazyMode.mode;

                                                    CodecStartHolder newStart = new CodecStartHolder();
                                                    newStart.id = lazyMode;
                                                    newStart.wrapper = decoder;
                                                    newStart.surface = null;
                                                    newStart.encoding = isEncoderSurface;
                                                    // The holder is stored on the session before
                                                    // start(), so the release below finds it even for a
                                                    // hand-picked decoder.
                                                    resizeSession.decoderStart = newStart;

                                                    newStart.start();
                                                    break decoderLoop;
                                                }
                                            }
                                        }
                                    }
                                    // Reached only when no decoder in the list qualifies.
                                    throw CollectionFactory.newRuntimeException("No decoder can be found");
                                } catch (Throwable decoderError) {
                                    // Only an IllegalStateException whose message starts with
                                    // "codec name:" causes a retry. substring(11) strips that
                                    // 11-character prefix, so "codec name:abc" adds "abc" to the
                                    // exclude list. Any other error is rethrown.
                                    if (decoderError instanceof IllegalStateException && nextRetry <= 4) {
                                        String innerMsg = decoderError.getMessage();
                                        if (innerMsg != null && innerMsg.startsWith("codec name:")) {
                                            excludeList.add(innerMsg.substring(11));
                                            retries = nextRetry;
                                            continue;
                                        }
                                    }
                                    throw decoderError;
                                }
                            }
                        }

                        // Both handles must exist once setup is done; a null handle throws and,
                        // like any error in this block, counts as a codec setup failure.
                        CodecHandle encoderHandle = resizeSession.encoderHandle;
                        if (encoderHandle == null) {
                            throw CollectionFactory.throwNullIllegalState();
                        }
                        encoderHandle.release();

                        CodecHandle decoderHandle = resizeSession.decoderStart;
                        if (decoderHandle == null) {
                            throw CollectionFactory.throwNullIllegalState();
                        }
                        decoderHandle.release();
                    } catch (Throwable initError) {
                        isCodecFailure = true;
                        resizeSession.drain();
                        throw initError;
                    }

                    File outputFile = request.outputFile;
                    try {
                        // The output path is set before any track is added or the muxer is
                        // started.
                        muxer.setOutputPath(FileRefUtils.getFilePath(outputFile));

                        boolean audioPassThrough = settings.audioPassThrough;
                        MetadataStore metadataStore = this.metadataStore;
                        String uriStr = uri.toString();
                        // Records a value from the metadata store's provider under the input URI
                        // string in the store's entries.
                        CollectionFactory.putNamedValue(uriStr,
                                LazyProvider4.get(metadataStore.provider), metadataStore.entries);

                        boolean trimEnd = request.trimEnd;
                        boolean failIfEndTimeInvalid = request.failOnInvalidEnd;

                        // Milliseconds become microseconds for MediaExtractor; for example, 1500
                        // ms becomes 1,500,000 µs. A negative end stays negative and means the
                        // whole duration.
                        long startTimeUs = request.startTimeMs * 1000L;
                        long endTimeUs = request.endTimeMs * 1000L;
                        ProgressListener4 progressListener = request.progressListener;

                        muxerStarted = false;
                        outputFile.length();

                        // The sign of the start time (-1, 0 or 1) is passed along with the value
                        // itself.
                        long actualStartTimeUs = TimeUtils.nonNegative(
                                startTimeUs < 0L ? -1 : startTimeUs == 0L ? 0 : 1, startTimeUs);

                        try {
                            // The labelled block lets an invalid trimmed end leave without an
                            // exception. The finally block still runs, and the missing output is
                            // then reported as "No output file created".
                            segment:
                            {
                                long actualEndTimeUs = endTimeUs;
                                // With no end given, the end is the source duration; for example,
                                // 8000 ms gives 8,000,000 µs.
                                if (actualEndTimeUs < 0L) {
                                    actualEndTimeUs = sourceInfo.durationMs * 1000L;
                                }

                                // Both tracks are selected so that seeking and sample times
                                // account for video and audio together.
                                extractor.selectTrack(videoTrack.track);
                                if (audioTrack != null) {
                                    extractor.selectTrack(audioTrack.track);
                                }

                                // Mode 0 is MediaExtractor.SEEK_TO_PREVIOUS_SYNC, so the end moves
                                // back to one microsecond before the sync sample at or before it.
                                // For example, a requested 5,000,000 with a sync sample at
                                // 4,800,000 gives 4,799,999. If no sample follows, getSampleTime
                                // returns -1 and the end becomes -2.
                                if (trimEnd) {
                                    extractor.seekTo(actualEndTimeUs, 0);
                                    actualEndTimeUs = extractor.getSampleTime() - 1L;
                                    if (actualEndTimeUs <= 0L && failIfEndTimeInvalid) {
                                        reporter.reportWarning("VideoResizeOperation_InvalidEndTime",
                                                StringUtils2.concatStringStringStringLong(
                                                        "file:",
                                                        file.getName(),
                                                        ",endTimeUs:",
                                                        actualEndTimeUs));
                                        break segment;
                                    }
                                }

                                extractor.seekTo(actualStartTimeUs, 0);
                                long resolvedStartedMuxerUs;
                                // A zero start is replaced by the first sample time found after
                                // the seek, so the rebase point is a real sample; a non-zero start
                                // is kept as it is.
                                if (actualStartTimeUs == 0L) {
                                    resolvedStartedMuxerUs = extractor.getSampleTime();
                                } else {
                                    resolvedStartedMuxerUs = actualStartTimeUs;
                                }

                                // This also catches a non-positive trimmed end when
                                // failOnInvalidEnd is false.
                                if (actualEndTimeUs <= actualStartTimeUs) {
                                    throw new InvalidSegmentException("EndTime is less than or equal to the start time for this segment.");
                                }

                                // Audio is unselected for the video pass, so the extractor handed
                                // to the extract task yields only video samples.
                                if (audioTrack != null) {
                                    extractor.unselectTrack(audioTrack.track);
                                }

                                // Counters and progress are reset before the tasks start, so
                                // nothing left over from an earlier run leaks in.
                                running = true;
                                status.writeCount = 0L;
                                status.readCount = 0L;
                                lastSampleTimeUs = 0L;
                                progress = 0.0;

                                int previousPriority = android.os.Process.getThreadPriority(android.os.Process.myTid());
                                ConfigContext configContext = ConfigProvider.getContext();
                                // The configured poll interval, 250 by default, serves both as the
                                // session poll timeout and as a task argument.
                                int timeoutCount = TimeoutPolicy.getTimeout(
                                        TimeoutKeys.POLL_INTERVAL, configContext, 250);

                                // One thread for each task. The mux task gets the segment length;
                                // for example, an end of 8,000,000 and a start of 33,000 give
                                // 7,967,000 µs.
                                ExecutorService executor = Executors.newFixedThreadPool(
                                        2, new NamedThreadFactory("VideoResize"));
                                Preconditions2.checkNotNull(executor);
                                Future<?> extractFuture = executor.submit(new ExtractTask(
                                        extractor,
                                        session,
                                        this,
                                        status,
                                        resizeSession,
                                        previousPriority,
                                        timeoutCount,
                                        resolvedStartedMuxerUs,
                                        actualEndTimeUs));
                                Future<?> muxFuture = executor.submit(new MuxTask(
                                        progressListener,
                                        audioTrack,
                                        this,
                                        status,
                                        resizeSession,
                                        outputFile,
                                        previousPriority,
                                        timeoutCount,
                                        actualEndTimeUs - resolvedStartedMuxerUs,
                                        audioPassThrough));
                                Preconditions2.checkNotNull(muxFuture);

                                // The flags ensure that each future's get() is called once, as
                                // soon as it is done, so an exception inside a worker surfaces
                                // quickly as an ExecutionException instead of only after the
                                // session finishes.
                                boolean extractDone = false;
                                boolean muxDone = false;

                                // Poll the session until it finishes, surfacing task failures early.
                                while (true) {
                                    long timeoutMs = timeoutCount;
                                    try {
                                        resizeSession.poll(timeoutMs);
                                        boolean finished = resizeSession.finished;
                                        if (extractFuture.isDone() && !extractDone) {
                                            extractFuture.get();
                                            extractDone = true;
                                        }
                                        if (muxFuture.isDone() && !muxDone) {
                                            muxFuture.get();
                                            muxDone = true;
                                        }
                                        // Polling goes on until the session reports finished; then
                                        // both futures are joined before the loop exits.
                                        if (!finished) {
                                            continue;
                                        }
                                        if (!extractDone) {
                                            extractFuture.get();
                                        }
                                        if (!muxDone) {
                                            muxFuture.get();
                                        }
                                    } catch (Throwable pollError) {
                                        // On any error, unfinished tasks are cancelled with
                                        // interruption and then awaited, with their errors only
                                        // logged. An ExecutionException is unwrapped to its cause,
                                        // so the caller sees the worker's own exception.
                                        if (!extractFuture.isDone()) {
                                            extractFuture.cancel(true);
                                        }
                                        if (!muxFuture.isDone()) {
                                            muxFuture.cancel(true);
                                        }
                                        try {
                                            extractFuture.get();
                                        } catch (Throwable waitError) {
                                            Logger5.warn("VideoResizeOperation",
                                                    "Exception while waiting for extract future to complete",
                                                    waitError);
                                        }
                                        try {
                                            muxFuture.get();
                                        } catch (Throwable waitError) {
                                            Logger5.warn("VideoResizeOperation",
                                                    "Exception while waiting for mux future to complete",
                                                    waitError);
                                        }
                                        Throwable failure = pollError;
                                        if (failure instanceof ExecutionException) {
                                            Throwable cause = failure.getCause();
                                            if (cause != null) {
                                                failure = cause;
                                            }
                                        }
                                        throw failure;
                                    }
                                    break;
                                }

                                // The session is drained once the video pass is over and before
                                // the audio copy starts.
                                resizeSession.drain();
                                double remaining = 1.0 - progress;
                                if (remaining >= 0.0) {
                                    progressListener.setProgress(remaining * 1.0);
                                }

                                // Copy the audio track straight into the muxer.
                                if (audioTrack != null) {
                                    // Mode 2 is MediaExtractor.SEEK_TO_CLOSEST_SYNC. Selecting
                                    // audio and unselecting video makes readSampleData return
                                    // audio samples only, starting near the rebase point.
                                    status.audioErrorCount = 0L;
                                    extractor.selectTrack(audioTrack.track);
                                    extractor.seekTo(resolvedStartedMuxerUs, 2);
                                    extractor.unselectTrack(videoTrack.track);
                                    status.audioSampleCount = 0L;

                                    SampleWriteHolder writeHolder = new SampleWriteHolder();
                                    MediaFormat audioFormatObj = audioTrack.format;
                                    ByteBuffer csd0 = audioFormatObj.getByteBuffer("csd-0");
                                    // If the muxer has not started yet, the audio track is added
                                    // and the muxer started here, so writes below always reach a
                                    // started muxer.
                                    if (!muxerStarted) {
                                        muxer.addTrack(audioFormatObj);
                                        muxer.start();
                                        muxerStarted = true;
                                    }

                                    // Codec config data, when present, is written first with flag
                                    // 2 (MediaCodec.BUFFER_FLAG_CODEC_CONFIG) at time 0.
                                    if (csd0 != null) {
                                        int csdSize = csd0.limit();
                                        writeHolder.bufferInfo.set(0, csdSize, 0L, 2);
                                        RenderUtils.copyBuffer(writeHolder.buffer, csd0);
                                        writeSample(writeHolder, status);
                                    }

                                    boolean firstSample = true;
                                    while (true) {
                                        int sampleSize = extractor.readSampleData(writeHolder.buffer, 0);
                                        long sampleTimeUs = extractor.getSampleTime();

                                        // The loop ends when readSampleData returns no data (-1 at
                                        // the end of the stream) or the sample lies past the
                                        // segment end.
                                        if (sampleSize <= 0 || sampleTimeUs > actualEndTimeUs) {
                                            break;
                                        }

                                        // Samples before the start are skipped but still advanced
                                        // over. Kept samples are rebased; for example, a start of
                                        // 1,000,000 and a sample at 1,020,000 give 20,000.
                                        if (sampleTimeUs >= resolvedStartedMuxerUs) {
                                            int sampleFlags = extractor.getSampleFlags();
                                            MediaCodec.BufferInfo sampleInfo = writeHolder.bufferInfo;
                                            sampleInfo.set(0, sampleSize, sampleTimeUs - resolvedStartedMuxerUs, sampleFlags);

                                            // The first written sample seeds lastTimeUs with its
                                            // own time, so it is compared with itself and is not
                                            // shifted.
                                            if (firstSample) {
                                                status.lastTimeUs = sampleTimeUs;
                                                firstSample = false;
                                            }

                                            // Keep presentation times strictly increasing.
                                            long presentationTime = sampleInfo.presentationTimeUs;
                                            // For example, with a previous raw time of 1,020,000
                                            // and a start of 1,000,000, lastTime is 20,000. A next
                                            // sample at 1,020,000 also rebases to 20,000, so it is
                                            // written at 20,001. lastTimeUs keeps raw times, not
                                            // the adjusted ones.
                                            long lastTime = status.lastTimeUs - resolvedStartedMuxerUs;
                                            if (presentationTime <= lastTime) {
                                                sampleInfo.presentationTimeUs = lastTime + 1L;
                                            }

                                            status.lastTimeUs = sampleTimeUs;

                                            if (!muxerStarted && audioPassThrough) {
                                                muxer.addTrack(audioFormatObj);
                                            }

                                            writeSample(writeHolder, status);
                                            status.audioSampleCount += 1L;
                                        }
                                        extractor.advance();
                                    }
                                }
                            }
                        } catch (Exception ex) {
                            ex.getMessage();
                            Throwable cause = ex.getCause();
                            if (cause != null) {
                                cause.getMessage();
                            }
                            android.util.Log.getStackTraceString(ex);
                            throw ex;
                        } finally {
                            // Runs on success, on the invalid-end exit and on error; stop() is
                            // called only when start() was reached in this run.
                            if (muxerStarted) {
                                muxer.stop();
                            }
                        }
                    } catch (Throwable processingError) {
                        // Any failure after codec setup drains the session before rethrowing; the
                        // success path drains once below.
                        resizeSession.drain();
                        throw processingError;
                    }

                    resizeSession.drain();

                    // A run that wrote nothing, such as the invalid-end exit, ends here with
                    // isCodecInitError false and the status attached.
                    if (!outputFile.exists()) {
                        VideoResizeException handlerException = new VideoResizeException("No output file created");
                        handlerException.isCodecInitError = false;
                        handlerException.videoResizeStatus = status;
                        throw handlerException;
                    }

                    outputFile.length();
                    // The result pairs the output file with the status counters gathered during
                    // the audio copy and the tasks.
                    result = new FileRef();
                    result.file = outputFile;
                    result.status = status;
                } finally {
                    // The extractor is released on every path once it has been created, whether
                    // this block succeeds or throws.
                    extractor.release();
                }
            } catch (Throwable error) {
                // The error is soft-reported and the partial output deleted. A
                // VideoResizeException passes through unchanged through Guava's
                // propagateIfInstanceOf; any other error is wrapped with a message built from a
                // fixed prefix and its own message, plus the codec flag and the status.
                try {
                    this.reporter.softReport("VideoResizeOperation_Exception", error);
                    request.outputFile.delete();
                    Throwables.propagateIfInstanceOf(error, VideoResizeException.class);

                    String completedMessage = CoroutineUtils.concatPrefixed(
                            "Failed to resize video (", error.getMessage());
                    VideoResizeException fallbackError = new VideoResizeException(completedMessage, error);
                    fallbackError.isCodecInitError = isCodecFailure;
                    fallbackError.videoResizeStatus = status;
                    throw fallbackError;
                } finally {
                    TraceSection.endSection(1063367561);
                }
            }

            // The success path closes the trace section here; the failure path closes it in the
            // finally above.
            TraceSection.endSection(841870994);
            return result;
        } catch (Throwable undeclared) {
            // Any throwable escaping the body is rethrown unchanged; sneakyThrow itself throws, so
            // the outer throw only satisfies the compiler.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable propagates
        // with its own type; the RuntimeException return type exists only so callers can write
        // throw.
        throw (T) thrown;
    }
}
