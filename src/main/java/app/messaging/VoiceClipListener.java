/*
 * Bridges voice-clip recorder and player callbacks into the shared VoiceClipState and its
 * VoiceClipView, and hands finished clips to the compose screen for sending. Every callback reads
 * and writes the same state object, so flags set in one callback gate the others. Once
 * onClipLoaded sets clipLoaded, live amplitude updates stop and sendVoiceClip tags the clip with a
 * capture send source. View updates are skipped whenever state.view or one of its child views is
 * null. Sending goes through state.sendTarget's ComposeFragment, and onSendFailed shows a toast
 * there and resets the composer's send state.
 */
package app.messaging;

import android.view.View;
import android.widget.TextView;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.ui.media.attachments.model.MediaResource;
import com.facebook.ui.media.attachments.source.MediaResourceSendSource;
import com.facebook.xapp.messaging.feature.audiomessage.waveforms.VoiceVisualizer;
import com.facebook.xapp.messaging.threadview.model.audio.WaveformData;
import com.google.common.collect.ImmutableList;

import java.util.concurrent.Executor;

public final class VoiceClipListener implements VoiceClipCallbacks {
    /**
     * Shared, mutable state that every callback reads and writes; the listener keeps no state of
     * its own beyond these two references.
     */
    public final VoiceClipState state;
    public final FbUserSession session;

    @Override
    public final void onAmplitude(double d) {
        // Live amplitudes are dropped once the state is finished or a clip has been loaded, so the
        // visualizer only follows input before a clip exists.
        if (!this.state.finished && !this.state.clipLoaded) {
            VoiceClipView voiceClipView = this.state.view;
            if (voiceClipView != null) {
                // The raw amplitude is rescaled by AmplitudeScaler and narrowed to float before it
                // reaches the visualizer.
                float f = (float) AmplitudeScaler.scale(d);
                VoiceVisualizer voiceVisualizer = voiceClipView.visualizer;
                if (voiceVisualizer != null) {
                    voiceVisualizer.setAmplitude(f);
                }
            }
        }
    }

    @Override
    public final void onClipLoaded(MediaResource mediaResource) {
        // The clip is stored before any view work, so it is kept even when no view is attached.
        this.state.clip = mediaResource;
        VoiceClipView voiceClipView = this.state.view;
        if (voiceClipView != null) {
            long j = mediaResource.durationMs;
            TextView textView = voiceClipView.timeText;
            if (textView != null) {
                textView.setText(TimeFormatter.formatDuration(j));
            }
            VoiceVisualizer voiceVisualizer = voiceClipView.visualizer;
            if (voiceVisualizer != null) {
                // Dividing the duration by itself yields 1.0 for any nonzero length, so a freshly
                // loaded clip shows a full progress bar next to its total duration.
                voiceVisualizer.progress = ((float) j) / ((float) j);
                voiceVisualizer.postInvalidate();
            }
        }
        // From here on onAmplitude ignores live values and sendVoiceClip marks the clip as
        // captured.
        this.state.clipLoaded = true;
        VoiceClipState voiceClipState = this.state;
        // Both progress trackers restart from LazyMode.INITIAL, so progress from an earlier clip
        // doesn't carry over.
        Integer initial = LazyMode.INITIAL;
        voiceClipState.pendingProgress = initial;
        this.state.lastProgress = initial;
        // The flags and trackers are reset even without a view; only the waveform step below needs
        // one.
        if (this.state.view == null) {
            return;
        }
        WaveformData waveformData = mediaResource.waveformData;
        if (waveformData != null) {
            ImmutableList amplitudes = waveformData.amplitudes;
            // Uses the clip's own amplitude list when it has at least one entry; a missing
            // WaveformData, a null list or an empty list all fall through to EMPTY_WAVEFORM.
            if (amplitudes != null && MiscHelpers.isNotEmpty(amplitudes)) {
                VoiceClipView waveformView = this.state.view;
                NullChecks.checkNotNull(waveformView);
                waveformView.setWaveform(amplitudes);
                return;
            }
        }
        VoiceClipView fallbackView = this.state.view;
        NullChecks.checkNotNull(fallbackView);
        fallbackView.setWaveform(VoiceVisualizer.EMPTY_WAVEFORM);
    }

    @Override
    public final void onElapsedChanged(long j) {
        // Only records the elapsed time; no view is touched here, and updateProgress handles the
        // display.
        this.state.elapsedMs = j;
    }

    @Override
    public final void onPlaybackStarted() {
    }

    @Override
    public final void onPlaybackStopped() {
    }

    @Override
    public final void onReadyToSend() {
        VoiceClipState voiceClipState = this.state;
        if (!voiceClipState.finished) {
            FbUserSession fbUserSession = this.session;
            ServiceLocator7 clipLoader = voiceClipState.clipLoader;
            // The loader is resolved first; its return value is discarded and the reference itself
            // is then passed to readConfig.
            clipLoader.get();
            // Recording restarts in LazyMode.RECORD only when both config checks pass; otherwise
            // the recording flag is cleared, and neither branch runs once the state is finished.
            if (CoroutineUtils.isEnabled(MobileConfigProvider.getMobileConfig(), 36312166076781251L)
                    && CoroutineUtils.isEnabled(ServiceLocator7.get(clipLoader), 36312166076912324L)) {
                VoiceClipState.beginRecording(fbUserSession, voiceClipState, LazyMode.RECORD);
            } else {
                voiceClipState.setRecording(false);
            }
        }
        // The event is logged on every call, including when the state is already finished.
        VoiceClipLogger voiceClipLogger = (VoiceClipLogger) voiceClipState.themeProvider.get();
        VoiceClipLogger.logVoiceEvent(this.session, voiceClipLogger, StringPool.lookupString(778));
    }

    @Override
    public final void onRecordingCancelled() {
    }

    @Override
    public final void onRecordingStarted() {
    }

    @Override
    public final void onSendFailed(Throwable th) {
        // Without a send target there is no composer to notify, so the failure is dropped.
        ClipSendTarget clipSendTarget = this.state.sendTarget;
        if (clipSendTarget != null) {
            ComposeFragment composeFragment = clipSendTarget.composer;
            // Shows the failure toast, files a soft report with the throwable, then resets the
            // composer's send state; a null composerView throws via throwNullIllegalState after
            // the toast and report have already gone out.
            ViewHelpers.setIntContent(LazyValues.getValue(composeFragment.toastHolder), 2132024408);
            ServiceLocator7.getReporter(composeFragment.reporterProvider).softReport(StringTable.getStringByIndex(779), "Failed to send media clip.", th);
            ComposerView composerView = composeFragment.composerView;
            if (composerView == null) {
                throw CollectionFactory.throwNullIllegalState();
            }
            composerView.resetSendState();
        }
    }

    @Override
    public final void showPreview() {
        VoiceClipState voiceClipState = this.state;
        VoiceClipView voiceClipView = voiceClipState.view;
        // Nothing happens once the clip is finished or when no view is attached.
        if (!(voiceClipView == null || voiceClipState.finished)) {
            VoicePreview voicePreview = voiceClipView.preview;
            if (voicePreview != null) {
                FbUserSession fbUserSession = voiceClipView.session;
                // The preview state is set before bindPreview, so the bind already sees PREVIEW.
                voicePreview.previewState = PreviewState.PREVIEW;
                VoicePreview.bindPreview(fbUserSession, voicePreview);
                View view = voicePreview.root;
                view.setContentDescription(view.getContext().getString(2132034604));
            }
        }
    }

    @Override
    public final void updateProgress(long j, long j2) {
        VoiceClipState voiceClipState = this.state;
        VoiceClipView voiceClipView = voiceClipState.view;
        if (voiceClipView != null) {
            long shown = j;
            if (j == j2) {
                shown = j2;
            }
            TextView textView = voiceClipView.timeText;
            if (textView != null) {
                textView.setText(TimeFormatter.formatDuration(shown));
            }
            VoiceVisualizer voiceVisualizer = voiceClipView.visualizer;
            if (voiceVisualizer != null) {
                // Progress is the elapsed share of the total: 1500 of 6000 ms gives 0.25, while
                // the time text shows the elapsed value.
                voiceVisualizer.progress = ((float) j) / ((float) j2);
                voiceVisualizer.postInvalidate();
            }
        }
    }

    public VoiceClipListener(FbUserSession fbUserSession, VoiceClipState voiceClipState) {
        this.state = voiceClipState;
        this.session = fbUserSession;
    }

    @Override
    public final MediaResource sendVoiceClip(ThreadKey threadKey, MediaResource mediaResource) {
        VoiceClipState voiceClipState = this.state;
        // With no send target the resource is handed back unchanged and nothing is sent.
        if (voiceClipState.sendTarget == null) {
            return mediaResource;
        }
        MediaResourceBuilder newPlaceholder = IteratorUtil.newPlaceholder();
        newPlaceholder.copyFrom(mediaResource);
        // Only clips that went through onClipLoaded carry the recording-controls capture source;
        // no send source is set here for others.
        if (voiceClipState.clipLoaded) {
            newPlaceholder.sendSource = new MediaResourceSendSource(MediaCaptureSource.RECORDING_CONTROLS_SHEET, MediaCaptureMethod.CAPTURE);
        }
        VoiceClipEntryPoint voiceClipEntryPoint = VoiceClipState.createEntryPoint(this.session, voiceClipState).holder.entryPoint;
        CoroutineUtils.ensureInitialized();
        PerfTracer qeTracker = voiceClipEntryPoint.qeTracker;
        // The trace is opened and closed back to back, marking the point just before attachment
        // rather than timing any work.
        qeTracker.startTrace(StringTable.getStringByIndex(1447), "onBeforeMediaAttach");
        qeTracker.endTrace();
        // The built resource is both queued and returned, so the caller gets the same object
        // SendClipRunnable receives.
        MediaResource builtResource = new MediaResource(newPlaceholder);
        ClipSendTarget clipSendTarget = voiceClipState.sendTarget;
        NullChecks.checkNotNull(clipSendTarget);
        ComposeFragment composeFragment = clipSendTarget.composer;
        Executor executor = composeFragment.sendExecutor;
        if (executor == null) {
            throw CollectionFactory.throwNullIllegalState();
        }
        // Sending runs on the composer's send executor, so this method returns before the clip is
        // sent; a missing executor throws via throwNullIllegalState before anything is queued.
        executor.execute(new SendClipRunnable(composeFragment, threadKey, builtResource));
        return builtResource;
    }
}
