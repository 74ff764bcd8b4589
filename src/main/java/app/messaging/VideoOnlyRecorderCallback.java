/*
 * Feeds encoder output for a video-only recording into its muxer and releases the encoder when the
 * stop time is reached or anything fails. Failures are passed to the recorder's error callback
 * through the recorder's handler.
 */
package app.messaging;

import android.media.MediaCodec;
import android.os.Handler;

import com.facebook.cameracore.mediapipeline.capturemode.boomerang.VideoOnlyRecorder;

import java.nio.ByteBuffer;
import java.util.Map;

public final class VideoOnlyRecorderCallback implements MediaCodecCallback {
    public final VideoOnlyRecorder recorder;

    public VideoOnlyRecorderCallback(final VideoOnlyRecorder recorder) {
        this.recorder = recorder;
    }

    @Override
    public final void onSampleOutput(
            final MediaCodec.BufferInfo bufferInfo, final ByteBuffer byteBuffer) {
        // Samples that arrive while not recording are dropped without being written.
        if (recorder.isRecording) {
            try {
                final MediaMuxerWrapper mediaMuxerWrapper = recorder.muxer;
                if (mediaMuxerWrapper == null) {
                    // A muxer that is not yet set is treated as a failure, so it goes through
                    // onError and releases the codec.
                    throw CollectionFactory.createIllegalStateException("muxer is not ready");
                }
                mediaMuxerWrapper.writeSampleData(bufferInfo, byteBuffer);
                // A negative stop time means there is no limit. Otherwise the sample at or past
                // the stop time is still written before the codec is released: with a stop time of
                // 2000000, a sample at 2000000 is the last one.
                if (recorder.stopTimeUs < 0 || bufferInfo.presentationTimeUs < recorder.stopTimeUs) {
                    return;
                }
                recorder.mediaCodec.release();
            } catch (Exception e) {
                onError(e, null);
            }
        }
    }

    @Override
    public final void onProgress() {
    }

    @Override
    public final void onError(final Exception error, final Map extra) {
        final VideoOnlyRecorder recorder = this.recorder;
        final ErrorCallback4 errorCallback4 = recorder.errorCallback;
        final Handler handler = recorder.handler;
        // The codec is released before the error is dispatched, so the callback sees a recorder
        // whose encoder has already been released.
        recorder.mediaCodec.release();
        ErrorDispatcher.dispatch(handler, errorCallback4, error);
    }
}
