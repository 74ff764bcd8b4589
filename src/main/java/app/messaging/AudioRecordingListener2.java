/*
 * Reacts to audio-recording events for a thread by driving the holder's player controller, render
 * state and recorder, and sends a finished recording as an audio message. prepareMediaResource
 * logs a send request, gets the mailbox feature and the thread id through the two resolvers, and
 * starts a send whose outcome goes to a SendResultCallback. It returns the resource unchanged. The
 * other callbacks update waveform, position and duration on the holder's player controller, and
 * move the render state between none, reset and showing a resource. A missing render state or
 * recorder makes those paths throw.
 */
package app.messaging;

import com.facebook.messaging.audio.playback.view.AudioPlayerWaveformBubbleView;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.sdk.mca.MailboxSDK$MediaSendOptions;
import com.facebook.ui.media.attachments.model.MediaResource;
import com.facebook.xapp.messaging.feature.audiomessage.waveforms.VoiceVisualizer;
import com.facebook.xapp.messaging.threadview.model.audio.WaveformData;
import com.google.common.collect.ImmutableList;

public final class AudioRecordingListener2 implements AudioRecordingListener3 {
    public final AudioRecordingHolder recordingHolder;
    public final ServiceLocator7 firstSendResolver;
    public final ServiceLocator7 secondSendResolver;

    public AudioRecordingListener2(ServiceLocator7 firstSendResolver, ServiceLocator7 secondSendResolver, AudioRecordingHolder recordingHolder) {
        this.recordingHolder = recordingHolder;
        this.firstSendResolver = firstSendResolver;
        this.secondSendResolver = secondSendResolver;
    }

    @Override
    public MediaResource prepareMediaResource(ThreadKey threadKey, MediaResource mediaResource) {
        // The uri's file path is what gets uploaded. Without a path nothing is logged or sent, but
        // the resource is still returned.
        String path = mediaResource.uri.getPath();
        if (path != null) {
            WaveformData waveformData = mediaResource.waveformData;
            ImmutableList amplitudes;
            String amplitudeText;
            // Amplitudes are passed to joinItems with a comma separator. Missing waveform data or
            // amplitudes leave the text null, and null is then sent in its place.
            if (waveformData != null && (amplitudes = waveformData.amplitudes) != null) {
                Preconditions2.checkValueNotNull(amplitudes);
                amplitudeText = IteratorUtil.joinItems(",", amplitudes);
            } else {
                amplitudeText = null;
            }

            AudioRecordingHolder holder = recordingHolder;
            Long durationMs = mediaResource.durationMs;
            // The request is logged before the send starts, with a duration that may be null.
            AudioRecordingHolder.logEvent(holder, durationMs, "send_requested", null, null);

            // Both services are resolved on every call. The first locator gives the mailbox
            // feature, and the second gives the provider that turns the thread key into the thread
            // id string.
            ThreadMailboxFeature mailboxFeature = (ThreadMailboxFeature) ServiceLocator7.resolve(firstSendResolver);
            String threadId = ((ThreadIdProvider) ServiceLocator7.resolve(secondSendResolver)).getThreadId(threadKey);
            // Stays null when there is no waveform data, which matches the nullable sampling-rate
            // parameter.
            Integer samplingRate = waveformData != null ? Integer.valueOf(waveformData.samplingRate) : null;
            MailboxSDK$MediaSendOptions options = new MailboxSDK$MediaSendOptions(0);
            // Transcoding, dedupe and file-path upload all share the one flag object from
            // getTrueFlag. Server-side sending is set directly to true.
            Boolean flag = CollectionFactory.getTrueFlag();
            options.shouldTranscode = flag;
            options.sendByServer = true;
            options.shouldDedupe = flag;
            options.useFilePathUpload = flag;
            options.ephemeralMediaViewMode = null;
            // Only the options, duration, sampling rate, thread id, path, the fixed audio/mpeg
            // type and the amplitude text are supplied, and every other argument is null. The
            // outcome is handed to a SendResultCallback built from the resource and the holder.
            mailboxFeature
                    .sendAudioAttachmentMessage(
                            null, null,
                            options,
                            null,
                            durationMs,
                            samplingRate,
                            null,
                            threadId,
                            path, "audio/mpeg",
                            amplitudeText, null
                    )
                    .addCallback(new SendResultCallback(mediaResource, holder, 12));
        }
        // The input is returned whether or not a send began.
        return mediaResource;
    }

    @Override
    public void onRecordingCleared() {
        AudioRecordingHolder holder = recordingHolder;
        ThreadRenderFlags flags = AudioRecordingHolder.renderFlags;

        RenderState3 renderState = holder.renderState;
        // A missing state controller is a hard failure: the field name is reported through
        // failMissingField and the method ends with an exception.
        if (renderState == null) {
            Preconditions2.failMissingField("stateController");
            throw ExceptionFactory.createAndThrow();
        } else {
            renderState.setState(RecorderState.NONE);
        }
    }

    @Override
    public void onRecordingPaused() {
    }

    @Override
    public void onRecordingResumed() {
    }

    @Override
    public void onPositionChanged(long l, long l2) {
        AudioRecordingHolder holder = recordingHolder;
        ThreadRenderFlags flags = AudioRecordingHolder.renderFlags;

        PlayerController ops = (PlayerController) holder.playerControllerLazy.getValue();
        ops.updatePosition(l, l2);
    }

    @Override
    public void onRecordingDiscarded() {
    }

    @Override
    public void onRecordingStopping() {
    }

    @Override
    public void onRecordingStarted() {
        AudioRecordingHolder holder = recordingHolder;
        // The event name comes from the string table rather than from a literal.
        String eventName = StringTable12.lookupString(1616);
        AudioRecordingHolder.logEvent(holder, null, eventName, null, null);

        AudioRecorder recorder = holder.audioRecorder;
        if (recorder == null) {
            Preconditions2.failMissingField("audioRecordingAPI");
            throw ExceptionFactory.createAndThrow();
        } else {
            // Puts the recorder into its THIRD mode and commits it. A missing recorder throws
            // instead.
            recorder.mode = LazyMode.THIRD;
            AudioRecorder.commit(recorder);
        }
    }

    @Override
    public void onRecordingReady(MediaResource mediaResource) {
        AudioRecordingHolder holder = recordingHolder;
        ThreadRenderFlags renderFlags = AudioRecordingHolder.renderFlags;
        PlayerController playerController = (PlayerController) holder.playerControllerLazy.getValue();
        playerController.setMediaResource(mediaResource, null);

        // close to the maximum length: the recording counts as finished
        boolean flag = false;
        // Example: with a maximum of 60000, any recording of 59500 or more resets the render state
        // before the resource is shown.
        if (mediaResource.durationMs >= holder.maxDurationMs - 500L) {
            flag = true;
        }

        if (flag) {
            RenderState3 renderState = holder.renderState;
            if (renderState == null) {
                Preconditions2.failMissingField("stateController");
                throw ExceptionFactory.createAndThrow();
            } else {
                renderState.reset();
            }
        }

        // The resource is shown on every path, after any reset, so a reset always comes first.
        RenderState3 renderState = holder.renderState;
        if (renderState == null) {
            Preconditions2.failMissingField("stateController");
            throw ExceptionFactory.createAndThrow();
        } else {
            renderState.showResource(mediaResource);
        }
    }

    @Override
    public void onAmplitudeChanged(double d) {
        AudioRecordingHolder holder = recordingHolder;
        ThreadRenderFlags flags = AudioRecordingHolder.renderFlags;
        PlayerController ops = (PlayerController) holder.playerControllerLazy.getValue();
        AudioPlayerWaveformBubbleView waveformView = ops.waveformView;
        if (waveformView != null) {
            VoiceVisualizer visualizer = waveformView.voiceVisualizer;
            // clearWaveform runs on the visualizer before each normalized amplitude is added.
            // Without a waveform view nothing is drawn.
            LayoutUtils.clearWaveform(visualizer);
            visualizer.addAmplitude((float) AmplitudeUtils.normalize(d));
        }
    }

    @Override
    public void onRecordingError(Throwable throwable) {
        AudioRecordingHolder holder = recordingHolder;

        // Errors are only logged, with a description of the throwable. The render state is left as
        // it is.
        String eventName = "recording_failed";
        AudioRecordingHolder.logEvent(
                holder, null, eventName, null, CollectionFactory.describeError(throwable)
        );
    }

    @Override
    public void onDurationChanged(long l) {
        AudioRecordingHolder holder = recordingHolder;
        ThreadRenderFlags renderFlags = AudioRecordingHolder.renderFlags;
        PlayerController playerController = (PlayerController) holder.playerControllerLazy.getValue();
        // Boxing is only used to read longValue back, so the view gets l unchanged. Nothing is
        // updated when there is no waveform view.
        Number number = l;
        AudioPlayerWaveformBubbleView waveformView = playerController.waveformView;
        if (waveformView != null) {
            waveformView.setDuration(number.longValue());
        }
    }
}
