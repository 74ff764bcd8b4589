/*
 * Runs as a suspending block that samples a video file into still frames at a requested rate. It
 * reads the file's metadata, scales the output frame to the requested width while keeping the
 * source aspect ratio, builds a single-track video composition, and computes one evenly spaced
 * timestamp per frame. A list of empty slots sized to the frame count is shared through a Ref with
 * a FrameExtractionListener, which also gets the error callback and the coroutine receiver. A
 * FrameExtractor is then configured with that listener and started, and the block suspends on
 * CoroutineAwaiter.firstMatching, returning Unit once it resumes.
 */
package com.meta.metaai.imagine.video.trimmer;

import kotlin.jvm.functions.Function2;
import app.messaging.ActionLookup;
import X.CodecKind;
import X.CodecMuxerFactory;
import app.messaging.CollectionFactory;
import app.messaging.CombinedListener;
import X.Composition;
import X.CompositionBuilder;
import kotlin.coroutines.Continuation;
import app.messaging.CoroutineAwaiter;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import X.DimensionUtils;
import X.ExtractionOptions;
import X.ExtractionSettings;
import X.ExtractorConfig;
import X.FrameExtractionListener;
import X.FrameExtractor;
import X.FrameRendererFactory;
import X.FrameSize;
import X.IndexRange;
import app.messaging.ListUtils;
import app.messaging.MathUtils;
import X.MediaDemuxerFactory;
import androidx.media3.common.MediaMetadata;
import app.messaging.MetadataSource;
import kotlin.jvm.internal.Ref.ObjectRef;
import app.messaging.Pair2;
import app.messaging.Preconditions2;
import X.RefFactory;
import X.RendererProvider;
import app.messaging.ResultUnwrapper2;
import X.SegmentBuilder;
import X.SizedLists;
import app.messaging.StringTable5;
import app.messaging.SuspendFunction2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import X.TrackBuilder;
import app.messaging.TrackType;
import X.TranscodeOptions;
import X.TranscodeOptionsBuilder;
import X.VideoMetadataReader;
import X.WorkerConfig;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.util.AbstractCollection;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VideoTrimmerUtil$extractFrames$2 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * I$0 keeps the frame count across the suspension; L$0 holds the receiver set by create, and
     * L$1 to L$7 are cleared before suspending.
     */
    public int I$0;
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    public Object L$5;
    public Object L$6;
    public Object L$7;
    /**
     * 0 runs the body from the start, 1 means the await has resumed, and any other value is
     * rejected as an invalid resume.
     */
    public int label;
    public final Context $context;
    public final File $untrimmedVideo;
    public final int $fps;
    public final MediaDemuxerFactory $mediaDemuxerFactory;
    public final FrameRendererFactory $frameRendererFactory;
    public final CodecMuxerFactory $codecMuxerFactory;
    public final MetadataSource $mediaMetadataExtractor;
    public final int $frameWidth;
    public final Function1 $onError;

    /**
     * Argument order differs from field order: fps arrives as i and frameWidth as i2, so create
     * has to pass them in exactly this order.
     */
    public VideoTrimmerUtil$extractFrames$2(Context context, MetadataSource metadataSource, MediaDemuxerFactory demuxerFactory, CodecMuxerFactory muxerFactory, FrameRendererFactory rendererFactory, File file, Continuation continuation, Function1 function1, int i, int i2) {
        super(2, continuation);
        this.$context = context;
        this.$untrimmedVideo = file;
        this.$fps = i;
        this.$mediaDemuxerFactory = demuxerFactory;
        this.$frameRendererFactory = rendererFactory;
        this.$codecMuxerFactory = muxerFactory;
        this.$mediaMetadataExtractor = metadataSource;
        this.$frameWidth = i2;
        this.$onError = function1;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Context context = this.$context;
        File file = this.$untrimmedVideo;
        int i2 = this.$fps;
        MediaDemuxerFactory demuxerFactory = this.$mediaDemuxerFactory;
        FrameRendererFactory rendererFactory = this.$frameRendererFactory;
        CodecMuxerFactory muxerFactory = this.$codecMuxerFactory;
        MetadataSource metadataSource = this.$mediaMetadataExtractor;
        int i4 = this.$frameWidth;
        Function1 function1 = this.$onError;
        VideoTrimmerUtil$extractFrames$2 videoTrimmerUtil$extractFrames$2 = new VideoTrimmerUtil$extractFrames$2(context, metadataSource, demuxerFactory, muxerFactory, rendererFactory, file, continuation, function1, i2, i4);
        videoTrimmerUtil$extractFrames$2.L$0 = obj;
        return videoTrimmerUtil$extractFrames$2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The receiver and continuation are passed to createCoroutine in swapped order, and the
        // new instance is started with Unit as its first result.
        return ((VideoTrimmerUtil$extractFrames$2) CoroutineUtils.createCoroutine(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CombinedListener combinedListener = (CombinedListener) this.L$0;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // On resume only the await's result is checked for failure; all setup below ran on the
        // first pass.
        if (i != 0) {
            if (i != 1) {
                throw CoroutineUtils.illegalResumeState();
            }
            ResultUnwrapper2.throwOnFailure(obj);
        } else {
            ResultUnwrapper2.throwOnFailure(obj);
            MediaMetadata metadata = VideoMetadataReader.readMetadata(this.$context, this.$untrimmedVideo);
            // Unreadable metadata stops the block with the error from
            // CollectionFactory.illegalState before anything else is built.
            if (metadata == null) {
                throw CollectionFactory.illegalState(StringTable5.getString(139));
            }
            FrameSize frameSize = new FrameSize();
            int i4 = this.$frameWidth;
            Pair2 dimensions = VideoMetadataReader.getDimensions(metadata);
            int width = DimensionUtils.widthOf(dimensions);
            // Height over width as a float; a 1080x1920 source with frameWidth 360 gives about
            // 1.778, so the output frame is 360x640.
            float aspectRatio = (float) DimensionUtils.heightOf(dimensions) / width;
            frameSize.width = i4;
            frameSize.height = (int) (i4 * aspectRatio);
            CompositionBuilder compositionBuilder = new CompositionBuilder();
            File file = this.$untrimmedVideo;
            TrackType trackType = TrackType.VIDEO;
            TrackBuilder trackBuilder = new TrackBuilder(trackType);
            trackBuilder.addSegment(new SegmentBuilder(file).build());
            CompositionBuilder.addTrack(compositionBuilder, trackBuilder);
            Composition composition = new Composition(compositionBuilder);
            TranscodeOptionsBuilder optionsBuilder = new TranscodeOptionsBuilder();
            optionsBuilder.composition = composition;
            optionsBuilder.frameSize = frameSize;
            optionsBuilder.frameExtractionEnabled = true;
            TranscodeOptions transcodeOptions = new TranscodeOptions(optionsBuilder);
            int i5 = this.$fps;
            long durationMs = metadata.durationMs;
            // The count rounds up so a partial second still gets frames: 2500 ms at 2 fps gives
            // ceil(5.0) = 5, while 2600 ms at 2 fps gives ceil(5.2) = 6.
            int ceil = (int) (float) Math.ceil(durationMs / 1000.0F * i5);
            // One empty slot per frame, filled in by the listener as frames arrive.
            ObjectRef objectRef = RefFactory.newObjectRef();
            AbstractCollection placeholders = CollectionFactory.newArrayList(ceil);
            for (int index = 0; index < ceil; index++) {
                placeholders.add(null);
            }
            // objectRef is the state the listener built next shares with this block.
            objectRef.element = ListUtils.copyOf(placeholders);
            Function1 function1 = this.$onError;
            FrameExtractionListener listener = new FrameExtractionListener(function1, objectRef, combinedListener);
            MediaDemuxerFactory demuxerFactory = this.$mediaDemuxerFactory;
            FrameRendererFactory rendererFactory = this.$frameRendererFactory;
            Context context = this.$context;
            CodecMuxerFactory muxerFactory = this.$codecMuxerFactory;
            MetadataSource metadataSource = this.$mediaMetadataExtractor;
            Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
            ExtractorConfig extractorConfig = new ExtractorConfig(null);
            WorkerConfig workerConfig = new WorkerConfig(0);
            ExtractionOptions extractionOptions = new ExtractionOptions();
            CodecKind codecKind = CodecKind.UNKNOWN_TRANSCODE;
            // Renderer factory and metadata source are checked here, demuxer factory and context
            // below; all four checks run before the extractor exists.
            Preconditions2.checkNotNullArg(rendererFactory, 1);
            Preconditions2.checkNotNullArg(metadataSource, 16);
            // The renderer factory is paired with CodecKind.UNKNOWN_TRANSCODE.
            RendererProvider rendererProvider = new RendererProvider(codecKind, rendererFactory);
            if (demuxerFactory == null) {
                throw CollectionFactory.illegalState("Required value was null.");
            }
            ExtractionSettings extractionSettings = new ExtractionSettings();
            if (context == null) {
                throw CollectionFactory.illegalState("Required value was null.");
            }
            // Fields are assigned directly, then configure, setTimestamps and start run in that
            // order.
            FrameExtractor frameExtractor = new FrameExtractor();
            frameExtractor.rendererProvider = rendererProvider;
            frameExtractor.demuxerFactory = demuxerFactory;
            frameExtractor.metadataSource = metadataSource;
            frameExtractor.workerConfig = workerConfig;
            frameExtractor.transcodeOptions = transcodeOptions;
            frameExtractor.extractionOptions = extractionOptions;
            frameExtractor.extractionSettings = extractionSettings;
            frameExtractor.compressFormat = format;
            frameExtractor.quality = 85;
            // configure receives the context, extractor config, muxer factory, the extractor
            // itself and the listener.
            FrameExtractor.configure(context, extractorConfig, muxerFactory, frameExtractor, listener);
            // Evenly spaced frame timestamps, in microseconds.
            IndexRange range = MathUtils.range(ceil);
            AbstractCollection timestamps = SizedLists.withCapacityOf(range);
            Iterator it = range.iterator();
            while (it.hasNext()) {
                int frameIndex = CoroutineUtils.nextInt(it);
                // The step is durationMs / ceil in whole milliseconds, then scaled by the index
                // and by 1000; 1000 ms at 3 fps gives a 333 ms step, so index 2 maps to 666000
                // microseconds.
                long timestampUs = durationMs / ceil * frameIndex * 1000L;
                timestamps.add(new Long(timestampUs));
            }
            FrameExtractor.setTimestamps(frameExtractor, CollectionFactory.copyToList(timestamps));
            frameExtractor.start();
            // The ActionLookup wrapping the extractor is what the await below matches against.
            ActionLookup action = ActionLookup.create(frameExtractor, 41);
            // Only the frame count is kept before suspending, and label 1 sends the resumed call
            // to the result-check branch.
            this.L$0 = null;
            this.L$1 = null;
            this.L$2 = null;
            this.L$3 = null;
            this.L$4 = null;
            this.L$5 = null;
            this.L$6 = null;
            this.L$7 = null;
            this.I$0 = ceil;
            this.label = 1;
            // If the await suspends, the marker goes back to the caller and the body resumes at
            // label 1; otherwise execution falls through to return Unit.
            if (CoroutineAwaiter.firstMatching(this, action, combinedListener) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
