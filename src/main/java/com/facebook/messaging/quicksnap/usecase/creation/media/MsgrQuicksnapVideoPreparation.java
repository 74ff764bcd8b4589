/*
 * Turns an input video into a square clip with its corners masked, and encodes it to a file as a
 * preparation step run inside a ProcessingScope. process times the work, delegates to
 * prepareVideo, then records one of three things: a success event with elapsed time and output
 * file size, a "processing_failed" point, or an ended marker when the scope was cancelled.
 * prepareVideo reads the input's metadata and derives a square size from the shorter displayed
 * side. It then builds a timeline of the video, optional audio, an optional drawable overlay and a
 * corner mask, starts the export on the given executor, and suspends until its completion is
 * signalled. The fields outputVideo, tempDirectory and succeeded are written during a run, and
 * getPages reads them, so getPages reflects a run only after process has set them.
 */
package com.facebook.messaging.quicksnap.usecase.creation.media;

import app.messaging.ProviderFactory2;
import app.messaging.ResultWrapper;
import app.messaging.InternalHelpers;
import app.messaging.DrawableFactory;
import app.messaging.StringUtils;
import X.ModelLambda;
import app.messaging.MessagingHelpers;
import app.messaging.ProviderHelpers;
import app.messaging.ViewUtils2;
import app.messaging.ViewHelpers4;
import X.DrawableProducer;
import app.messaging.SquircleShapes;
import X.LogMarkerId;
import X.EncodeOptions;
import X.FeatureConfig;
import X.MediaSource;
import X.ProcessingScope;
import X.AnnotationRecorder;
import X.MediaStore;
import X.EngineDispatchContinuation;
import X.PreparationStep;
import app.messaging.AnalyticsUtils;
import X.TimeSpan;
import app.messaging.DispatchingThunk2;
import X.MaskSpec;
import X.VolumeSpec;
import X.CropSpec;
import app.messaging.LayoutSpec;
import X.QualityOptions;
import X.Alignment;
import X.SourceKind;
import app.messaging.MediaType;
import X.SwipeDirection2;
import app.messaging.ConfigBuilder;
import app.messaging.ExecutorState;
import X.ImageSpec;
import app.messaging.Source;
import app.messaging.EncoderFactory;
import X.QualityConfig;
import X.QualityBuilder;
import X.ExportCallbacks;
import X.ExportParams;
import X.CropEffect;
import X.ExportRequest;
import X.SourceBuilder;
import X.ExportBuilder;
import X.Exporter;
import app.messaging.EncoderSettings;
import X.Track;
import X.TrackBuilder;
import X.ExportRunner;
import X.Timeline;
import X.TimelineSource;
import X.OutputSink;
import X.CancelSignal;
import X.Listener;
import X.EncoderHandle;
import X.ExecutorHelper;
import X.PrepareVideoContinuation;
import X.EventRecord;
import app.messaging.LongParser;
import app.messaging.CollectionFactory;
import app.messaging.ResultUnwrapper2;
import X.Builder2;
import X.CacheLocations;
import X.BuiltObject;
import app.messaging.AppContextProvider;
import app.messaging.CoroutineUtils;
import app.messaging.ProviderFactory;
import app.messaging.SetFactory2;
import kotlin.jvm.internal.Ref.ObjectRef;
import app.messaging.BooleanSettingAwaiter;
import app.messaging.ServiceLocator4;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.ServiceLocator7;
import kotlin.coroutines.Continuation;

import android.app.Application;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import com.facebook.auth.usersession.FbUserSession;

import java.io.File;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;

import redex.$StoreFenceHelper;

/**
 * Can run across a suspension. prepareVideo saves its live values in a continuation frame and
 * picks up again from that frame's label, so callers must pass the Continuation they were given
 * rather than a fresh one.
 */
public final class MsgrQuicksnapVideoPreparation implements PreparationStep {
    /**
     * Set by prepareVideo to the resolved output file before the export starts, so it is non-null
     * even when the export later fails or is cancelled; stays null if prepareVideo returned early.
     */
    public MediaSource outputVideo;
    /**
     * Set by prepareVideo just before the directory is created, so it is recorded even when mkdir
     * fails; null if the run stopped before that point.
     */
    public MediaSource tempDirectory;
    /**
     * Written only by process, and true exactly when prepareVideo returned a non-null MediaSource;
     * left unchanged when process ends by throwing.
     */
    public boolean succeeded;
    /**
     * Supplies the output file, temp directory and overlay drawable through resolve, and its
     * userSession scopes the session-bound services obtained in the constructor.
     */
    public final MediaStore mediaStore;
    public final MediaSource inputMedia;
    public final EncodeOptions encodeOptions;
    public final ExecutorService executorService;
    /**
     * Looked up again on every use, since logging goes through ServiceLocator7.get each time it is
     * needed.
     */
    public final ServiceLocator7 annotationRecorderProvider;
    public final LogMarkerId logMarkerId;
    /**
     * Read twice per run through ServiceLocator7.currentTime: once for the start time and once
     * when logging success, giving the elapsed value.
     */
    public final ServiceLocator7 clockProvider;
    public final ServiceLocator7 sessionServiceProvider;
    public final ServiceLocator7 featureConfigProvider;

    /**
     * The mediaSource argument is stored as-is and its uri must have a path, or prepareVideo
     * throws. The str argument becomes the marker id used for every log call in process and
     * getPages.
     */
    public MsgrQuicksnapVideoPreparation(MediaStore mediaStore, EncodeOptions encodeOptions, MediaSource mediaSource, String str, ExecutorService executorService) {
        // Argument checking happens before any field is assigned, so a rejected call leaves no
        // half-built object.
        MessagingHelpers.checkArgsWithIndex(0, mediaStore, encodeOptions, executorService, str);
        this.mediaStore = mediaStore;
        this.inputMedia = mediaSource;
        this.encodeOptions = encodeOptions;
        this.executorService = executorService;
        this.annotationRecorderProvider = ProviderFactory2.getProvider(164234);
        this.logMarkerId = new LogMarkerId(0, str);
        this.clockProvider = ProviderFactory2.getProvider(65596);
        FbUserSession fbUserSession = mediaStore.userSession;
        // Both session-bound providers come from the same FbUserSession held by mediaStore, so
        // they follow the store's session rather than any global one.
        this.sessionServiceProvider = ServiceLocator4.getService(fbUserSession, 132511);
        this.featureConfigProvider = ServiceLocator4.getService(fbUserSession, 164058);
    }

    /**
     * Runs as a resumable state machine: label 0 does all the setup and starts the export, and
     * label 1 resumes after the completion awaiter fires. It returns the output MediaSource, null
     * on an early exit or a failed or cancelled export, or COROUTINE_SUSPENDED while waiting.
     */
    public static final Object prepareVideo(MsgrQuicksnapVideoPreparation preparation, ProcessingScope processingScope, Continuation continuation) {
        try {
            ProcessingScope currentScope = processingScope;
            PrepareVideoContinuation frame;
            resume: {
                // A frame whose label has the sign bit set is one being resumed; the bit is
                // cleared and that frame reused, while any other continuation gets wrapped in a
                // new frame.
                if (continuation instanceof PrepareVideoContinuation) {
                    frame = (PrepareVideoContinuation) continuation;
                    int label = frame.label;
                    if ((label & 0x80000000) != 0) {
                        frame.label = label - Integer.MIN_VALUE;
                        break resume;
                    }
                }
                frame = new PrepareVideoContinuation(preparation, continuation);
            }
            Object result = frame.result;
            Object value = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = frame.label;
            AtomicBoolean exportCompleted;
            // Label 0 is the first entry; a non-zero label must be 1, otherwise the else branch
            // throws an illegal state failure.
            if (label == 0) {
                ResultUnwrapper2.throwOnFailure(result);
                // Checked before any file or encoder work, so a scope cancelled up front leaves
                // outputVideo and tempDirectory null.
                if (processingScope.cancelled) {
                    return null;
                }
                Application application = AppContextProvider.get();
                Uri uri = preparation.inputMedia.uri;
                String path = uri.getPath();
                // A Uri without a path is treated as a hard error, while a path that fails
                // isValidPath is a soft one that only returns null.
                if (path == null) {
                    throw CollectionFactory.throwNullIllegalState();
                }
                if (!CollectionFactory.isValidPath(path)) {
                    return null;
                }
                Builder2 builder2 = new Builder2();
                // The path is split at its last '/' into a directory part and a name part, which
                // configure combines with the in-app cache location to build the input object
                // shared by the video and audio tracks.
                String substringBeforeLast = StringUtils.substringBeforeLast(path, path, '/');
                String substringAfterLast = StringUtils.substringAfterLast(path, path, '/');
                Builder2.configure(CacheLocations.IN_APP_CACHE.get(application), builder2, substringBeforeLast, substringAfterLast);
                BuiltObject inputFile = builder2.build();
                MediaStore mediaStore = preparation.mediaStore;
                File file = (File) mediaStore.resolve(DispatchingThunk2.of(preparation, 92));
                Uri fileToUri = ResultWrapper.fileToUri(file);
                DispatchingThunk2 of = DispatchingThunk2.of(file, 93);
                MediaSource mediaSource = new MediaSource(fileToUri, of);
                // Stored before the export so getPages can report this file even when the run does
                // not succeed.
                preparation.outputVideo = mediaSource;
                InternalHelpers.getInstance().start();
                MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                int width;
                int height;
                int rotation;
                long durationMs;
                boolean hasAudio;
                // Width, height and duration are required and throw an IllegalStateException when
                // absent or unparsable. Rotation falls back to 0, and audio counts as present only
                // when the value equals "yes".
                try {
                    mediaMetadataRetriever.setDataSource(AppContextProvider.get(), uri);
                    // 18: video width, 19: video height, 24: rotation, 9: duration, 16: has audio
                    String extractMetadata = mediaMetadataRetriever.extractMetadata(18);
                    Number parsedWidth;
                    if (extractMetadata != null) {
                        parsedWidth = LongParser.parseInteger(extractMetadata);
                    } else {
                        parsedWidth = null;
                    }
                    if (parsedWidth == null) {
                        throw CollectionFactory.illegalState("Required value was null.");
                    }
                    width = parsedWidth.intValue();
                    String extractMetadata2 = mediaMetadataRetriever.extractMetadata(19);
                    if (extractMetadata2 == null) {
                        throw CollectionFactory.illegalState("Required value was null.");
                    }
                    Number parsedHeight = LongParser.parseInteger(extractMetadata2);
                    if (parsedHeight == null) {
                        throw CollectionFactory.illegalState("Required value was null.");
                    }
                    height = parsedHeight.intValue();
                    String extractMetadata3 = mediaMetadataRetriever.extractMetadata(24);
                    Number parsedRotation;
                    if (extractMetadata3 != null && (parsedRotation = LongParser.parseInteger(extractMetadata3)) != null) {
                        rotation = parsedRotation.intValue();
                    } else {
                        rotation = 0;
                    }
                    String extractMetadata4 = mediaMetadataRetriever.extractMetadata(9);
                    Number parsedDuration;
                    if (extractMetadata4 == null || (parsedDuration = LongParser.parseLongValue(extractMetadata4)) == null) {
                        throw CollectionFactory.illegalState("Required value was null.");
                    }
                    durationMs = parsedDuration.longValue();
                    hasAudio = "yes".equals(mediaMetadataRetriever.extractMetadata(16));
                } finally {
                    mediaMetadataRetriever.release();
                }
                // Swap the dimensions for videos rotated by a quarter turn
                int displayWidth;
                // Only exact values 90 and 270 swap the sides; 180 or an unexpected value such as
                // 45 keeps width and height as read.
                if (rotation != 90) {
                    displayWidth = width;
                    if (rotation == 270) {
                        displayWidth = height;
                    }
                } else {
                    displayWidth = height;
                }
                int displayHeight;
                if (rotation != 90) {
                    displayHeight = height;
                    if (rotation == 270) {
                        displayHeight = width;
                    }
                } else {
                    displayHeight = width;
                }
                // Example: a 1920x1080 frame with rotation 90 displays as 1080x1920; the minimum
                // is 1080, 1080 % 16 is 8, and the side becomes 1072.
                int min = Math.min(displayWidth, displayHeight);
                // Square output side, rounded down to a multiple of 16
                int size = min - min % 16;
                // A display side under 16 pixels, for example a 10x400 video, rounds down to 0 and
                // stops here. A zero or negative duration also stops here, since it would give an
                // empty time span.
                if (size < 16 || durationMs <= 0L) {
                    return null;
                }
                // The overlay drawable may come back null; in that case no overlay track is built
                // below.
                Drawable drawable = (Drawable) mediaStore.resolve(new DrawableProducer(size, 27, application, preparation));
                EncodeOptions encodeOptions;
                int color = (encodeOptions = preparation.encodeOptions).color;
                // The mask is a solid fill in encodeOptions.color, covering the full square minus
                // the shape from SquircleShapes.createShapePath, so only the area outside that
                // shape is painted.
                MaskSpec maskSpec = new MaskSpec();
                maskSpec.size = size;
                Paint paint = ViewHelpers4.createSolidPaint(color);
                ViewUtils2.setPaintFill(paint);
                maskSpec.paint = paint;
                Path maskPath = ViewUtils2.newPath();
                float side = size;
                maskPath.addRect(0.0F, 0.0F, side, side, Path.Direction.CW);
                maskPath.op(SquircleShapes.createShapePath(size), Path.Op.DIFFERENCE);
                maskSpec.path = maskPath;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                // Every track span is expressed in microseconds; for example a 5000 ms clip gives
                // 0 to 5,000,000 us.
                long micros = timeUnit.toMicros(durationMs);
                // Decided on the displayed sizes, so a 1080x1080 clip gets no centre-crop layout
                // effect and its crop spec is marked square.
                boolean isSquare = CollectionFactory.isSquare(displayWidth, displayHeight);
                SwipeDirection2 direction = encodeOptions.direction;
                // Only a non-default swipe direction has apply called on it; DEFAULT is left
                // untouched.
                if (direction != SwipeDirection2.DEFAULT) {
                    direction.apply();
                }
                TimeSpan timeSpan = TimeSpan.of(TimeUnit.MICROSECONDS, 0L, micros);
                Source source = new SourceBuilder(inputFile).build();
                // The crop covers the whole frame, from 0 to 1 on both axes with no rotation, so
                // it changes nothing spatially beyond the square flag it carries.
                CropSpec cropSpec = new CropSpec(0);
                cropSpec.left = 0.0F;
                cropSpec.top = 0.0F;
                cropSpec.right = 1.0F;
                cropSpec.rotation = 0.0F;
                cropSpec.bottom = 1.0F;
                cropSpec.square = isSquare;
                MediaType mediaType = MediaType.VIDEO;
                TrackBuilder trackBuilder = new TrackBuilder(mediaType);
                trackBuilder.add(source);
                TrackBuilder.addEffect(trackBuilder, new CropEffect(timeSpan, cropSpec), "msgr_qs_crop");
                // Non-square input gets an extra centre-crop layout effect, which is how, for
                // example, a 1080x1920 frame is fitted into the 1072 square output.
                if (!isSquare) {
                    Alignment alignment = Alignment.CENTER_CROP;
                    LayoutSpec layoutSpec = new LayoutSpec(alignment, 0.0F, 0.0F, 0.0F, 0.0F, 383);
                    TrackBuilder.addEffect(trackBuilder, new CropEffect(timeSpan, layoutSpec), "msgr_qs_layout");
                }
                Track track = new Track(trackBuilder);
                Track overlayTrack = null;
                Track audioTrack;
                // The audio track reads from the same input object as the video and exists only
                // when the metadata reported audio.
                if (hasAudio) {
                    MediaType audioType = MediaType.AUDIO;
                    TrackBuilder trackBuilder2 = new TrackBuilder(audioType);
                    trackBuilder2.add(new SourceBuilder(inputFile).build());
                    audioTrack = new Track(trackBuilder2);
                } else {
                    audioTrack = null;
                }
                ImageSpec imageSpec = new ImageSpec();
                imageSpec.content = maskSpec;
                imageSpec.mirrored = false;
                imageSpec.looping = false;
                imageSpec.bounds = null;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // Both the mask and the overlay are drawable sources whose duration and time span
                // match the video, so they last for the whole clip.
                SourceBuilder sourceBuilder = new SourceBuilder(imageSpec);
                SourceKind sourceKind = SourceKind.DRAWABLE;
                sourceBuilder.descriptor.kind = sourceKind;
                sourceBuilder.durationUs = micros;
                sourceBuilder.timeSpan = timeSpan;
                Track maskTrack = TrackBuilder.create(mediaType, sourceBuilder.build());
                if (drawable != null) {
                    ImageSpec imageSpec2 = new ImageSpec();
                    imageSpec2.content = drawable;
                    imageSpec2.mirrored = false;
                    imageSpec2.looping = false;
                    imageSpec2.bounds = null;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    SourceBuilder sourceBuilder2 = new SourceBuilder(imageSpec2);
                    sourceBuilder2.descriptor.kind = sourceKind;
                    sourceBuilder2.durationUs = micros;
                    sourceBuilder2.timeSpan = timeSpan;
                    overlayTrack = TrackBuilder.create(mediaType, sourceBuilder2.build());
                }
                // Tracks are added in a fixed order: video, then audio if present, then overlay if
                // present, and the mask always last.
                Timeline timeline = new Timeline();
                timeline.add(track);
                if (audioTrack != null) {
                    timeline.add(audioTrack);
                }
                if (overlayTrack != null) {
                    timeline.add(overlayTrack);
                }
                timeline.add(maskTrack);
                VolumeSpec volumeSpec = new VolumeSpec(0, 1.0F);
                // A volume of 1.0 is attached for the video media type, over a span given as -1 to
                // -1 in milliseconds.
                Timeline.addSpan(new TimeSpan(timeUnit, -1L, -1L), mediaType, timeline, volumeSpec, ProviderFactory.getServiceNine());
                TimelineSource timelineSource = new TimelineSource(timeline);
                // The output counts as valid only if this flag, handed to the export through the
                // CancelSignal, is true when the method resumes.
                exportCompleted = CoroutineUtils.createAtomicBoolean(false);
                CancelSignal cancelSignal = new CancelSignal(exportCompleted);
                // The encoder gets the raw stored dimensions and rotation as input, and a square
                // output of size by size at a fixed bitrate of 8000000 with hardware encoding
                // requested.
                EncoderSettings encoderSettings = new EncoderSettings();
                encoderSettings.width = width;
                encoderSettings.height = height;
                encoderSettings.rotation = rotation;
                encoderSettings.outputWidth = size;
                encoderSettings.outputHeight = size;
                encoderSettings.bitrate = 8000000;
                encoderSettings.enableHw = true;
                ExportRequest exportRequest = new ExportRequest();
                exportRequest.source = timelineSource;
                exportRequest.outputPath = file.getCanonicalPath();
                exportRequest.encoderSettings = encoderSettings;
                exportRequest.cancelSignal = cancelSignal;
                // Keeps the export from expecting an audio stream when no audio track was added.
                exportRequest.noAudio = !hasAudio;
                QualityConfig qualityConfig;
                // The quality config is built and set as hdrSettings only when the session feature
                // config is enabled; otherwise hdrSettings keeps its default.
                if (((FeatureConfig) ServiceLocator7.get(preparation.featureConfigProvider)).isEnabled()) {
                    QualityBuilder qualityBuilder = new QualityBuilder();
                    qualityBuilder.options = new QualityOptions();
                    qualityConfig = new QualityConfig(qualityBuilder);
                } else {
                    qualityConfig = null;
                }
                if (qualityConfig != null) {
                    exportRequest.hdrSettings = qualityConfig;
                }
                Exporter exporter = new Exporter(exportRequest);
                Boolean enabled = false;
                // keepOriginal from the options is the only caller-supplied value that goes into
                // ExportParams; the remaining arguments are fixed.
                boolean keepOriginal = encodeOptions.keepOriginal;
                ConfigBuilder configBuilder = new ConfigBuilder();
                configBuilder.value = keepOriginal;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ExportParams exportParams = new ExportParams(configBuilder, null, enabled, null, null, false, false);
                EncoderHandle encoderHandle = EncoderFactory.create(application, exportParams, new ExportCallbacks(application, exportParams), encodeOptions.effectConfig);
                File file2 = (File) mediaStore.resolve(DispatchingThunk2.of(preparation, 94));
                Uri fileToUri2 = ResultWrapper.fileToUri(file2);
                DispatchingThunk2 of3 = DispatchingThunk2.of(file2, 90);
                preparation.tempDirectory = new MediaSource(fileToUri2, of3);
                // A failed mkdir, including when the directory already exists, throws. By then
                // tempDirectory is already set, so getPages still lists it.
                if (!file2.mkdir()) {
                    throw CoroutineUtils.mkdirFailure();
                }
                OutputSink outputSink = new OutputSink(file2);
                // A second cancellation check just before the export, so work already done is
                // dropped before the encoder runs.
                if (processingScope.cancelled) {
                    return null;
                }
                ExecutorService executorService = preparation.executorService;
                // The executor state pairs a finished flag with the completion awaiter that the
                // suspension below waits on, and the export runs on the caller's executor through
                // this wrapper.
                ExecutorState executorState = new ExecutorState();
                executorState.finished = CoroutineUtils.createAtomicBoolean(false);
                executorState.completion = new BooleanSettingAwaiter(null);
                ExecutorHelper executorHelper = (ExecutorHelper) (executorState.executor = new ExecutorHelper(executorState, executorService));
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ObjectRef createRef = DrawableFactory.createRef();
                try {
                    ExportBuilder exportBuilder = new ExportBuilder();
                    exportBuilder.exporter = exporter;
                    exportBuilder.context = application;
                    exportBuilder.sink = outputSink;
                    ExportBuilder.setExecutor(exportBuilder, executorHelper);
                    ExportBuilder.setListener(exportBuilder, new Listener(null, null));
                    exportBuilder.encoder = encoderHandle;
                    createRef.element = ExportRunner.run(exportBuilder.build());
                } finally {
                    if (!executorState.finished.get()) {
                        ProviderHelpers.complete(executorState.completion, Unit.INSTANCE);
                    }
                    processingScope.registerCallback(DispatchingThunk2.of(createRef, 91), new ModelLambda(executorState, null, 19));
                }
                // Only the scope, the output MediaSource, the completion flag and the three
                // derived sizes are saved; other slots are nulled so the frame holds no references
                // to the builders.
                frame.L$0 = processingScope;
                frame.L$1 = null;
                frame.L$2 = null;
                frame.L$3 = null;
                frame.L$4 = null;
                frame.L$5 = mediaSource;
                frame.L$6 = null;
                frame.L$7 = null;
                frame.L$8 = null;
                frame.L$9 = exportCompleted;
                frame.L$10 = null;
                frame.L$11 = null;
                frame.L$12 = null;
                frame.L$13 = null;
                frame.L$14 = null;
                frame.L$15 = null;
                frame.L$16 = null;
                frame.L$17 = null;
                frame.L$18 = null;
                frame.I$0 = displayWidth;
                frame.I$1 = displayHeight;
                frame.I$2 = size;
                frame.label = 1;
                Object awaited = executorState.completion.await(frame);
                // When the awaiter suspends, the marker is passed up; otherwise execution falls
                // through as if resumed, with the output as the candidate result.
                if ((awaited != value ? Unit.INSTANCE : awaited) == value) {
                    return value;
                }
                value = mediaSource;
            } else {
                if (label != 1) {
                    throw CoroutineUtils.illegalStateFailure();
                }
                // On resume, the saved values replace the locals, and a failure delivered through
                // the frame result is rethrown before the check below.
                exportCompleted = (AtomicBoolean) frame.L$9;
                value = frame.L$5;
                currentScope = (ProcessingScope) frame.L$0;
                ResultUnwrapper2.throwOnFailure(result);
            }
            // Returns null when the export never set its flag, or when the scope was cancelled
            // during the wait, even if a file was written.
            if (!exportCompleted.get() || currentScope.cancelled) {
                return null;
            }
            return value;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object process(ProcessingScope processingScope, Continuation continuation) {
        try {
            EngineDispatchContinuation frame;
            int currentLabel;
            // A frame is reused only if it is this kind with the matching tag 3 and the resume bit
            // set; any other continuation gets a fresh frame.
            if (continuation instanceof EngineDispatchContinuation && (frame = (EngineDispatchContinuation) continuation).$t == 3 && ((currentLabel = frame.label) & 0x80000000) != 0) {
                frame.label = currentLabel - Integer.MIN_VALUE;
            } else {
                frame = new EngineDispatchContinuation(this, continuation, 3);
            }
            Object obj = frame.result;
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = frame.label;
            boolean z = true;
            Exception failure;
            Throwable loggingFailure;
            cancelled: {
                failed: {
                    long startTime;
                    // Label 1 means prepareVideo suspended earlier: the saved start time and scope
                    // are restored, and any failure it delivered is routed to the cancel or
                    // failure path.
                    if (label != 0) {
                        if (label != 1) {
                            throw CoroutineUtils.illegalStateFailure();
                        }
                        startTime = frame.savedLong;
                        processingScope = (ProcessingScope) frame.savedObject;
                        try {
                            ResultUnwrapper2.throwOnFailure(obj);
                        } catch (CancellationException e) {
                            failure = e;
                            break cancelled;
                        } catch (Exception e) {
                            failure = e;
                            break failed;
                        }
                    } else {
                        ResultUnwrapper2.throwOnFailure(obj);
                        // The start time is taken before prepareVideo runs, so the logged elapsed
                        // value includes metadata reading, timeline setup and the export wait.
                        startTime = ServiceLocator7.currentTime(this.clockProvider);
                        try {
                            frame.savedObject = processingScope;
                            frame.savedLong = startTime;
                            frame.label = 1;
                            obj = prepareVideo(this, processingScope, frame);
                            // On suspension, the marker is returned with label already 1, so the
                            // next call takes the resume branch above.
                            if (obj == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                        } catch (CancellationException e) {
                            failure = e;
                            break cancelled;
                        } catch (Exception e) {
                            failure = e;
                            break failed;
                        }
                    }
                    try {
                        MediaSource mediaSource = (MediaSource) obj;
                        logged: {
                            notSucceeded: {
                                Throwable loggingError;
                                // A non-null result logs a success event with the elapsed time and
                                // the output file's length read from its path.
                                if (mediaSource != null) {
                                    try {
                                        AnnotationRecorder annotationRecorder = (AnnotationRecorder) ServiceLocator7.get(this.annotationRecorderProvider);
                                        LogMarkerId logMarkerId = this.logMarkerId;
                                        String path = mediaSource.uri.getPath();
                                        if (path == null) {
                                            throw CollectionFactory.throwNullIllegalState();
                                        }
                                        long fileSize = AnalyticsUtils.fileLength(path);
                                        long elapsed = ServiceLocator7.currentTime(this.clockProvider) - startTime;
                                        AnnotationRecorder.getLogger(annotationRecorder).logEvent(AnnotationRecorder.markerFor(logMarkerId), new EventRecord(annotationRecorder, 1, elapsed, fileSize), 553063503);
                                        break logged;
                                    } catch (Throwable th) {
                                        loggingError = th;
                                    }
                                } else {
                                    try {
                                        if (processingScope.cancelled) {
                                            ((AnnotationRecorder) ServiceLocator7.get(this.annotationRecorderProvider)).endMarker(this.logMarkerId);
                                            break notSucceeded;
                                        }
                                        ((AnnotationRecorder) ServiceLocator7.get(this.annotationRecorderProvider)).markPoint(this.logMarkerId, "processing_failed");
                                        break notSucceeded;
                                    } catch (Throwable th) {
                                        loggingError = th;
                                    }
                                }
                                // A logging failure is reported and then ignored, so it never
                                // changes whether the run counts as successful.
                                ResultUnwrapper2.logFailure(loggingError);
                                if (mediaSource != null) {
                                    break logged;
                                }
                            }
                            // Reached for every null result, whether or not its logging threw, so
                            // succeeded ends up equal to mediaSource != null.
                            z = false;
                        }
                        this.succeeded = z;
                        return mediaSource;
                    } catch (CancellationException e) {
                        failure = e;
                        break cancelled;
                    } catch (Exception e) {
                        failure = e;
                    }
                }
                // Any exception other than cancellation marks "processing_failed" and is rethrown.
                // If that marking throws too, the marking error is only logged and the original
                // exception still propagates.
                try {
                    ((AnnotationRecorder) ServiceLocator7.get(this.annotationRecorderProvider)).markPoint(this.logMarkerId, "processing_failed");
                } catch (Throwable th) {
                    loggingFailure = th;
                    ResultUnwrapper2.logFailure(loggingFailure);
                    throw failure;
                }
                throw failure;
            }
            // Cancellation ends the marker rather than marking a failure, then rethrows the
            // CancellationException so the caller sees the cancellation.
            try {
                ((AnnotationRecorder) ServiceLocator7.get(this.annotationRecorderProvider)).endMarker(this.logMarkerId);
            } catch (Throwable th) {
                loggingFailure = th;
                ResultUnwrapper2.logFailure(loggingFailure);
                throw failure;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public List getPages() {
        LogMarkerId logMarkerId = this.logMarkerId;
        try {
            ((AnnotationRecorder) ServiceLocator7.get(this.annotationRecorderProvider)).endMarker(logMarkerId);
        } catch (Throwable th) {
            ResultUnwrapper2.logFailure(th);
        }
        // After a successful run, the third entry is null, so the output file is left out;
        // tempDirectory is null if prepareVideo never got as far as creating it.
        return SetFactory2.listOf(new MediaSource[]{this.inputMedia, this.tempDirectory, this.succeeded ? null : this.outputVideo});
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The type parameter is inferred at the call site, so the unchecked cast lets any
        // Throwable pass through unchanged. The method never returns, which lets callers write
        // throw sneakyThrow(t).
        throw (T) thrown;
    }
}
