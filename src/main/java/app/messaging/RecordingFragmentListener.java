/*
 * Relays recording events to a recording-controls dialog fragment and on to its tracker's
 * listener. Player and state updates go to the fragment's player and state controllers. The
 * tracker's listener, when both the tracker and the listener exist, gets the matching event, and
 * position updates are also stored on the tracker. prepareMediaResource returns null and errors
 * are ignored, so this listener neither sends nor reports anything.
 */
package app.messaging;

import com.facebook.messaging.audio.playback.view.AudioPlayerWaveformBubbleView;
import com.facebook.messaging.composer.mediaclips.recordingcontrols.RecordingControlsDialogFragment;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;
import com.facebook.ui.media.attachments.model.MediaResource;
import com.facebook.xapp.messaging.composer.audio.recordcontrols.fragments.BaseRecordingControlsDialogFragment;
import com.facebook.xapp.messaging.feature.audiomessage.waveforms.VoiceVisualizer;

public final class RecordingFragmentListener implements AudioRecordingListener4 {
    public final RecordingControlsDialogFragment fragment;

    public RecordingFragmentListener(RecordingControlsDialogFragment recordingControlsDialogFragment) {
        this.fragment = recordingControlsDialogFragment;
    }

    @Override
    public final MediaResource prepareMediaResource(ThreadKey threadKey, MediaResource mediaResource) {
        // Always null: no resource is prepared or sent here.
        return null;
    }

    @Override
    public final void onRecordingCleared() {
        BaseRecordingControlsDialogFragment baseRecordingControlsDialogFragment = this.fragment;
        // The state is set to NONE before the tracker is told, so its listener runs after the
        // reset.
        baseRecordingControlsDialogFragment.getStateController().setState(RecorderState.NONE);
        // Each step through the tracker is null-checked. A missing tracker or listener just skips
        // the notification.
        RecordingTracker recordingTracker = baseRecordingControlsDialogFragment.tracker;
        if (recordingTracker != null) {
            RecordingEventListener recordingEventListener = recordingTracker.listener;
            if (recordingEventListener != null) {
                recordingEventListener.onRecordingCleared();
            }
        }
    }

    @Override
    public final void onRecordingPaused() {
        BaseRecordingControlsDialogFragment baseRecordingControlsDialogFragment = this.fragment;
        MigBottomSheetCompanion companion = MigBottomSheetDialogFragment.companion;
        RecordingTracker recordingTracker = baseRecordingControlsDialogFragment.tracker;
        if (recordingTracker != null) {
            RecordingEventListener recordingEventListener = recordingTracker.listener;
            if (recordingEventListener != null) {
                recordingEventListener.onRecordingPaused();
            }
        }
    }

    @Override
    public final void onRecordingResumed() {
        BaseRecordingControlsDialogFragment baseRecordingControlsDialogFragment = this.fragment;
        MigBottomSheetCompanion companion = MigBottomSheetDialogFragment.companion;
        RecordingTracker recordingTracker = baseRecordingControlsDialogFragment.tracker;
        if (recordingTracker != null) {
            RecordingEventListener recordingEventListener = recordingTracker.listener;
            if (recordingEventListener != null) {
                recordingEventListener.onRecordingResumed();
            }
        }
    }

    @Override
    public final void onPositionChanged(long j, long j2) {
        BaseRecordingControlsDialogFragment baseRecordingControlsDialogFragment = this.fragment;
        // The player is updated first, then the tracker fields, then the listener, so the listener
        // can read the new position and duration from the tracker.
        baseRecordingControlsDialogFragment.getPlayerController().updatePosition(j, j2);
        RecordingTracker recordingTracker = baseRecordingControlsDialogFragment.tracker;
        if (recordingTracker != null) {
            // The latest values are stored on the tracker even when it has no listener.
            recordingTracker.position = j;
            recordingTracker.duration = j2;
            RecordingEventListener recordingEventListener = recordingTracker.listener;
            if (recordingEventListener != null) {
                recordingEventListener.onPositionChanged(j, j2);
            }
        }
    }

    @Override
    public final void onRecordingDiscarded() {
        BaseRecordingControlsDialogFragment baseRecordingControlsDialogFragment = this.fragment;
        MigBottomSheetCompanion companion = MigBottomSheetDialogFragment.companion;
        RecordingTracker recordingTracker = baseRecordingControlsDialogFragment.tracker;
        if (recordingTracker != null) {
            RecordingEventListener recordingEventListener = recordingTracker.listener;
            if (recordingEventListener != null) {
                recordingEventListener.onRecordingDiscarded();
            }
        }
    }

    @Override
    public final void onRecordingStopping() {
        BaseRecordingControlsDialogFragment baseRecordingControlsDialogFragment = this.fragment;
        MigBottomSheetCompanion companion = MigBottomSheetDialogFragment.companion;
        RecordingTracker recordingTracker = baseRecordingControlsDialogFragment.tracker;
        if (recordingTracker != null) {
            RecordingEventListener recordingEventListener = recordingTracker.listener;
            if (recordingEventListener != null) {
                recordingEventListener.onRecordingStopping();
            }
        }
    }

    @Override
    public final void onRecordingStarted() {
        RecordingControlsDialogFragment recordingControlsDialogFragment = this.fragment;
        MigBottomSheetCompanion companion = MigBottomSheetDialogFragment.companion;
        // Unlike the state-controller paths, a missing recorder is skipped without error.
        // Otherwise the recorder moves to THIRD mode and is committed. The tracker is not told of
        // the start.
        AudioRecorder audioRecorder = recordingControlsDialogFragment.audioRecorder;
        if (audioRecorder != null) {
            audioRecorder.mode = LazyMode.THIRD;
            AudioRecorder.commit(audioRecorder);
        }
    }

    @Override
    public final void onRecordingReady(MediaResource mediaResource) {
        BaseRecordingControlsDialogFragment baseRecordingControlsDialogFragment = this.fragment;
        // The order is: load the resource into the player, pass its waveform data (possibly null)
        // to the listener, reset the state controller if the fragment says so, then show the
        // resource.
        baseRecordingControlsDialogFragment.getPlayerController().setMediaResource(mediaResource, null);
        RecordingTracker recordingTracker = baseRecordingControlsDialogFragment.tracker;
        if (recordingTracker != null) {
            RecordingEventListener recordingEventListener = recordingTracker.listener;
            if (recordingEventListener != null) {
                recordingEventListener.onWaveformReady(mediaResource.waveformData);
            }
        }
        // Whether to reset is decided by the fragment's shouldResetState, not here.
        if (baseRecordingControlsDialogFragment.shouldResetState(mediaResource)) {
            baseRecordingControlsDialogFragment.getStateController().reset();
        }
        baseRecordingControlsDialogFragment.getStateController().showResource(mediaResource);
    }

    @Override
    public final void onAmplitudeChanged(double d) {
        BaseRecordingControlsDialogFragment baseRecordingControlsDialogFragment = this.fragment;
        // Drawing happens only when there is a waveform view. The listener is told the raw,
        // unnormalized amplitude either way.
        AudioPlayerWaveformBubbleView audioPlayerWaveformBubbleView = baseRecordingControlsDialogFragment.getPlayerController().waveformView;
        if (audioPlayerWaveformBubbleView != null) {
            VoiceVisualizer voiceVisualizer = audioPlayerWaveformBubbleView.voiceVisualizer;
            LayoutUtils.clearWaveform(voiceVisualizer);
            voiceVisualizer.addAmplitude((float) AmplitudeUtils.normalize(d));
        }
        RecordingTracker recordingTracker = baseRecordingControlsDialogFragment.tracker;
        if (recordingTracker != null) {
            RecordingEventListener recordingEventListener = recordingTracker.listener;
            if (recordingEventListener != null) {
                recordingEventListener.onAmplitudeChanged(d);
            }
        }
    }

    /**
     * Errors are dropped: nothing is logged, forwarded or reset.
     */
    @Override
    public final void onRecordingError(Throwable th) {
    }

    @Override
    public final void onDurationChanged(long j) {
        PlayerController playerController = this.fragment.getPlayerController();
        // The duration goes unchanged to the waveform view, if there is one. The tracker is not
        // told.
        Number number = j;
        AudioPlayerWaveformBubbleView audioPlayerWaveformBubbleView = playerController.waveformView;
        if (audioPlayerWaveformBubbleView != null) {
            audioPlayerWaveformBubbleView.setDuration(number.longValue());
        }
    }
}
