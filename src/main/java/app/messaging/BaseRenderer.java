/*
 * Base renderer that holds the lifecycle state, the current SampleStream with its formats, and the
 * reading and start positions shared by concrete renderers; subclasses hook in through the empty
 * on... methods. The caller drives it with init, then enable (state 0 to 1, first stream installed
 * through replaceStream), start and stop moving between 1 and 2, and disable back to 0 before
 * reset or release. Sample reads go through readSource and skipSource, which convert between
 * stream time and renderer time by adding or subtracting streamOffsetUs. In this class only
 * setListener and clearListener take the lock.
 */
package app.messaging;

import androidx.media3.common.Timeline;

import dalvik.annotation.optimization.NeverInline;

import java.util.Objects;
import androidx.media3.exoplayer.RendererCapabilities;
import androidx.media3.exoplayer.source.SampleStream;

public abstract class BaseRenderer implements Renderer, RendererCapabilities {
    /**
     * Index passed to init; buildError copies it into each RendererException it builds.
     */
    public int configIndex;
    /**
     * Reusable holder whose format and DRM session are both cleared on disable and on reset.
     */
    public final FormatHolder formatHolder;
    /**
     * Written and cleared only while holding lock.
     */
    public RendererListener listener;
    public MediaPeriodId mediaPeriodId;
    public RendererConfiguration rendererConfiguration;
    public SampleStream sampleStream;
    public RequestContext sampleStreamHolder;
    public long startPositionUs;
    public final int trackIndex;
    /**
     * Set while buildError queries getFormatSupport, so a nested buildError during that query
     * skips the query and uses the default support value.
     */
    public boolean inErrorCreation;
    public final Object lock = CollectionFactory.newLock();
    /**
     * 0 after construction and disable, 1 after enable or stop, 2 after start; each transition
     * method first checks the state it expects.
     */
    public int state = 0;
    /**
     * Long.MIN_VALUE marks a reset reading position (see isReadingPositionReset); readSource also
     * puts it back to this value after a buffer flagged 4.
     */
    public long readingPositionUs = Long.MIN_VALUE;
    /**
     * Renderer time equals stream time plus this offset: readSource adds it to sample times and
     * skipSource subtracts it from skip targets.
     */
    public long streamOffsetUs = 0;
    /**
     * Set by setCurrentStreamFinal; replaceStream refuses to run while it is set, and enable,
     * disable and resetPosition clear it.
     */
    public boolean streamEnded = false;
    public Format2[] streamFormats = null;
    public StreamInfo streamFormat = null;
    public Timeline timeline = Timeline.EMPTY;
    /**
     * Read once per instance at construction; in enable it decides whether startPositionUs or
     * positionUs becomes the initial position.
     */
    public final boolean bufferDecodeOnly = FeatureFlags.isEnabled(FeatureFlagKey.ENABLE_BUFFER_DECODE_ONLY_FLAG_DEPRECATION);

    /**
     * trackIndex is the value getTrackType returns.
     */
    public BaseRenderer(int trackIndex) {
        this.trackIndex = trackIndex;
        this.formatHolder = new FormatHolder(0);
    }

    /**
     * Static shortcut that builds a non-recoverable error through buildError.
     */
    @NeverInline
    public static RendererException createRendererException(Format2 format2, BaseRenderer baseRenderer, Throwable cause, int errorCode) {
        return baseRenderer.buildError(format2, cause, errorCode, false);
    }

    @Override
    public final void clearListener() {
        synchronized (this.lock) {
            this.listener = null;
        }
    }

    /**
     * Format support is 4 when there is no format, when called re-entrantly, or when
     * getFormatSupport throws; otherwise only the low three bits of getFormatSupport are kept,
     * e.g. a result of 0x2B becomes 3.
     */
    public final RendererException buildError(Format2 format2, Throwable cause, int errorCode, boolean recoverable) {
        int formatSupport = 4;
        if (format2 != null && !this.inErrorCreation) {
            this.inErrorCreation = true;
            try {
                formatSupport = getFormatSupport(format2) & 7;
            } catch (RendererException ignored) {
                // Unknown support keeps the default value.
                formatSupport = 4;
            } finally {
                // Cleared in finally so a thrown query does not leave later calls stuck on the
                // default.
                this.inErrorCreation = false;
            }
        }
        // The current StreamInfo, the renderer name and configIndex travel with the error
        // alongside the failing format.
        return RendererException.createFor(format2, this.streamFormat, getName(), cause, this.configIndex, formatSupport, errorCode, recoverable);
    }

    @Override
    public final void disable() {
        // Only legal while enabled but not started (state 1); a started renderer must be stopped
        // first.
        Preconditions4.checkState(this.state == 1);
        FormatHolder formatHolder = this.formatHolder;
        formatHolder.drmSession = null;
        formatHolder.format = null;
        this.state = 0;
        this.sampleStream = null;
        this.streamFormats = null;
        this.streamEnded = false;
        // onDisabled runs after the stream is dropped but before streamFormat is cleared, so a
        // subclass can still read streamFormat there.
        onDisabled();
        this.streamFormat = null;
    }

    public void onDisabled() {
    }

    @Override
    public final void init(RequestContext requestContext, MediaPeriodId mediaPeriodId, int index) {
        // Only records its arguments and checks no state.
        this.configIndex = index;
        this.mediaPeriodId = mediaPeriodId;
        this.sampleStreamHolder = requestContext;
    }

    @Override
    public final void replaceStream(StreamInfo streamInfo, SampleStream sampleStream, Format2[] formats, long startPositionUs, long offsetUs) {
        // Rejects a new stream once the current one has been marked final.
        Preconditions4.checkState(this.streamEnded ? false : true);
        this.sampleStream = sampleStream;
        this.streamFormat = streamInfo;
        // An existing reading position is kept; only a reset position (Long.MIN_VALUE) takes the
        // new stream's start position.
        if (this.readingPositionUs == Long.MIN_VALUE) {
            this.readingPositionUs = startPositionUs;
        }
        this.streamFormats = formats;
        this.streamOffsetUs = offsetUs;
        // The subclass hook runs after every stream field has been updated.
        onStreamChanged(streamInfo, formats, startPositionUs, offsetUs);
    }

    @Override
    public final void setCurrentStreamFinal() {
        // Once set, hasReadStreamToEnd reports this flag whenever the reading position is reset.
        this.streamEnded = true;
    }

    @Override
    public final void setListener(RendererListener rendererListener) {
        synchronized (this.lock) {
            this.listener = rendererListener;
        }
    }

    @Override
    public final void start() {
        // Requires state 1; onStarted runs after the state is already 2.
        Preconditions4.checkState(this.state == 1);
        this.state = 2;
        onStarted();
    }

    @Override
    public final void stop() {
        // Requires state 2; onStopped runs after the state is back to 1.
        Preconditions4.checkState(this.state == 2);
        this.state = 1;
        onStopped();
    }

    @Override
    public void handleMessage(int messageType, Object message) {
    }

    @Override
    public long getDurationToProgressUs(long positionUs, long elapsedRealtimeUs) {
        // An enabled but not started renderer that is ready asks to be called again in 1,000,000
        // µs (one second); every other case asks for 10,000 µs.
        if (this.state == 1 && (isReady() || isRendererReady())) {
            return 1000000L;
        }
        return 10000L;
    }

    @Override
    public MediaClock getMediaClock() {
        // Returns null, so no media clock is supplied unless a subclass overrides this.
        return null;
    }

    @Override
    public final long getReadingPositionUs() {
        return this.readingPositionUs;
    }

    @Override
    public final int getState() {
        return this.state;
    }

    @Override
    public final SampleStream getStream() {
        return this.sampleStream;
    }

    @Override
    public final int getTrackType() {
        return this.trackIndex;
    }

    @Override
    public final RendererCapabilities getCapabilities() {
        // The renderer serves as its own capabilities object.
        return this;
    }

    /**
     * With a reset reading position the answer is whether the stream was marked final; otherwise
     * it defers to the stream's isReady. The getClass call throws NullPointerException when no
     * stream is set.
     */
    public final boolean hasReadStreamToEnd() {
        if (isReadingPositionReset()) {
            return this.streamEnded;
        }
        SampleStream sampleStream = this.sampleStream;
        sampleStream.getClass();
        return sampleStream.isReady();
    }

    @Override
    public final boolean hasStreamEnded() {
        return this.streamEnded;
    }

    @Override
    public final boolean isReadingPositionReset() {
        return this.readingPositionUs == Long.MIN_VALUE;
    }

    @Override
    public final void maybeThrowStreamError() {
        // getClass throws NullPointerException when there is no stream; otherwise any error the
        // stream holds is thrown from here.
        SampleStream sampleStream = this.sampleStream;
        sampleStream.getClass();
        sampleStream.maybeThrowError();
    }

    /**
     * Empty hooks called by the lifecycle methods: onEnabled before the first replaceStream,
     * onPositionReset after positions change, onReset from reset, onStarted and onStopped after
     * the state switch, onStreamChanged at the end of replaceStream.
     */
    public void onEnabled(boolean joining, boolean mayRenderStartOfStream) {
    }

    public void onPositionReset(long positionUs, boolean joining) {
    }

    public void onReset() {
    }

    public void onStarted() {
    }

    public void onStreamChanged(StreamInfo streamInfo, Format2[] formats, long startPositionUs, long offsetUs) {
    }

    public void onStopped() {
    }

    @Override
    public final void release() {
        // Only checks that the renderer is disabled; it frees nothing itself.
        Preconditions4.checkState(this.state == 0);
    }

    @Override
    public final void reset() {
        // Requires state 0, drops the held format and DRM session, then calls onReset.
        Preconditions4.checkState(this.state == 0);
        FormatHolder formatHolder = this.formatHolder;
        formatHolder.drmSession = null;
        formatHolder.format = null;
        onReset();
    }

    @Override
    public final void resetPosition(long positionUs) {
        // Clearing streamEnded lets replaceStream accept a new stream after a position reset; both
        // positions jump to positionUs and onPositionReset always gets joining false.
        this.streamEnded = false;
        this.startPositionUs = positionUs;
        this.readingPositionUs = positionUs;
        onPositionReset(positionUs, false);
    }

    @Override
    public final void enable(RendererConfiguration rendererConfiguration, StreamInfo streamInfo, SampleStream sampleStream, Format2[] formats, long positionUs, long startPositionUs, long offsetUs, boolean joining, boolean mayRenderStartOfStream) {
        // Order matters: state becomes 1 before onEnabled, replaceStream then installs the stream,
        // and streamEnded is cleared again before the positions are set.
        Preconditions4.checkState(CollectionFactory.isDisabled(this.state));
        this.rendererConfiguration = rendererConfiguration;
        this.streamFormat = streamInfo;
        this.state = 1;
        onEnabled(joining, mayRenderStartOfStream);
        // replaceStream may set readingPositionUs from startPositionUs, but both branches below
        // overwrite it.
        replaceStream(streamInfo, sampleStream, formats, startPositionUs, offsetUs);
        boolean useStartPosition = this.bufferDecodeOnly;
        this.streamEnded = false;
        // With the flag on, the renderer starts at startPositionUs: positionUs 5,000,000 and
        // startPositionUs 4,000,000 give readingPositionUs 4,000,000, versus 5,000,000 with the
        // flag off.
        if (useStartPosition) {
            this.startPositionUs = startPositionUs;
            this.readingPositionUs = startPositionUs;
            onPositionReset(startPositionUs, joining);
            return;
        }
        this.startPositionUs = positionUs;
        this.readingPositionUs = positionUs;
        onPositionReset(positionUs, joining);
    }

    @Override
    public final void setTimeline(Timeline timeline) {
        // Objects.equals tolerates nulls; the field changes only when the two timelines differ.
        Timeline currentTimeline = this.timeline;
        if (!Objects.equals(currentTimeline, timeline)) {
            this.timeline = timeline;
        }
    }

    /**
     * Reads one item from the stream into the buffer or the holder and maps stream times to
     * renderer times; a -4 result for a buffer without flag 4 shifts timeUs by streamOffsetUs and
     * raises readingPositionUs to it, never lowering it.
     */
    public final int readSource(DecoderInputBuffer decoderInputBuffer, FormatHolder formatHolder, int readFlags) {
        SampleStream sampleStream = this.sampleStream;
        sampleStream.getClass();
        int readData = sampleStream.readData(decoderInputBuffer, formatHolder, readFlags);
        if (readData == -4) {
            if (!decoderInputBuffer.hasFlag(4)) {
                // The shift is written into the buffer itself: timeUs 200,000 with offset
                // 1,000,000 becomes 1,200,000.
                long timeUs = decoderInputBuffer.timeUs += this.streamOffsetUs;
                this.readingPositionUs = Math.max(this.readingPositionUs, timeUs);
                return readData;
            }
            // A -4 buffer with flag 4 resets the reading position; it is passed on as -4 only
            // after setCurrentStreamFinal, otherwise it is reported as -3.
            this.readingPositionUs = Long.MIN_VALUE;
            if (!this.streamEnded) {
                return -3;
            }
            return -4;
        } else {
            // Results other than -4 and -5 pass through unchanged.
            if (readData != -5) {
                return readData;
            }
            Format2 format2 = formatHolder.format;
            format2.getClass();
            long subsampleOffsetUs = format2.subsampleOffsetUs;
            // For a -5 result with a subsample offset other than Long.MAX_VALUE, the holder's
            // format is replaced by a rebuilt copy whose offset is shifted by streamOffsetUs, e.g.
            // 0 with offset 1,000,000 becomes 1,000,000.
            if (subsampleOffsetUs != Long.MAX_VALUE) {
                FormatBuilder formatBuilder = new FormatBuilder(format2);
                formatBuilder.subsampleOffsetUs = subsampleOffsetUs + this.streamOffsetUs;
                formatHolder.format = FormatFactory.build(formatBuilder);
                return readData;
            }
        }
        return readData;
    }

    @Override
    public void setPlaybackSpeed(float currentPlaybackSpeed, float targetPlaybackSpeed) {
    }

    /**
     * Converts the renderer-time target back to stream time before skipping, the inverse of
     * readSource's shift: positionUs 1,500,000 with offset 1,000,000 skips to 500,000 in the
     * stream.
     */
    public int skipSource(long positionUs) {
        SampleStream sampleStream = this.sampleStream;
        sampleStream.getClass();
        return sampleStream.skipData(positionUs - this.streamOffsetUs);
    }
}
