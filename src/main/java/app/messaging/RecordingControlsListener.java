/*
 * Forwards playback events to one of two owners, chosen by kind. Kind 0 serves an audio recording
 * listener, which only reacts to reset and progress by tracking elapsed preview time and logging
 * state. Any other kind serves a recording-controls dialog fragment: the player's controller is
 * copied from the fragment's player controller where available, and the events are relayed to the
 * controls' callbacks and resource listener. Seek-to stores the position that later progress and
 * seek-start reports read, and a progress of exactly 100 resets it to 0. Complete, started and
 * stopped are ignored for both kinds.
 */
package app.messaging;

import com.facebook.ui.media.attachments.model.MediaResource;
import com.facebook.xapp.messaging.composer.audio.recordcontrols.fragments.BaseRecordingControlsDialogFragment;
import com.facebook.xapp.messaging.composer.audio.recordcontrols.fragments.XappRecordingControlsDialogFragment;

import dalvik.annotation.optimization.NeverInline;

import java.util.concurrent.TimeUnit;

public final class RecordingControlsListener implements PlaybackListener3 {
    /**
     * 0 means the owner is an AudioRecordingListener; any other value means it is an
     * XappRecordingControlsDialogFragment.
     */
    public final int kind;
    public final Object owner;

    @Override
    public final void onBuffering() {
        if (this.kind != 0) {
            XappRecordingControlsDialogFragment xappRecordingControlsDialogFragment = (XappRecordingControlsDialogFragment) this.owner;
            PlayerController playerController = xappRecordingControlsDialogFragment.playerController;
            if (playerController != null) {
                PlaybackController2 controller = playerController.controller;
                if (controller != null) {
                    // When the fragment's player controller holds a playback controller, that
                    // controller is copied onto the player before the callback runs. Prepare does
                    // the same.
                    xappRecordingControlsDialogFragment.getPlayer().controller = controller;
                }
            }
            RecordingControls controls = ((BaseRecordingControlsDialogFragment) xappRecordingControlsDialogFragment).controls;
            if (controls != null) {
                PlaybackCallbacks callbacks = controls.listener;
                if (callbacks != null) {
                    callbacks.onBufferingDone();
                }
            }
        }
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onPrepared() {
        if (this.kind != 0) {
            XappRecordingControlsDialogFragment xappRecordingControlsDialogFragment = (XappRecordingControlsDialogFragment) this.owner;
            PlayerController playerController = xappRecordingControlsDialogFragment.playerController;
            if (playerController != null) {
                PlaybackController2 controller = playerController.controller;
                if (controller != null) {
                    xappRecordingControlsDialogFragment.getPlayer().controller = controller;
                }
            }
            RecordingControls controls = ((BaseRecordingControlsDialogFragment) xappRecordingControlsDialogFragment).controls;
            if (controls != null) {
                PlaybackCallbacks callbacks = controls.listener;
                if (callbacks != null) {
                    callbacks.onPrepareDone();
                }
            }
        }
    }

    @Override
    public final void onRateChanged(double d) {
        if (this.kind != 0) {
            RecordingControls controls = ((BaseRecordingControlsDialogFragment) this.owner).controls;
            if (controls != null) {
                PlaybackCallbacks callbacks = controls.listener;
                if (callbacks != null) {
                    callbacks.onRate(d);
                }
            }
        }
    }

    @NeverInline
    public RecordingControlsListener(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final void onStarted() {
    }

    @Override
    public final void onStopped() {
    }

    @Override
    public final void onSeekTo(long position) {
        if (this.kind != 0) {
            XappRecordingControlsDialogFragment xappRecordingControlsDialogFragment = (XappRecordingControlsDialogFragment) this.owner;
            // The position is saved on the fragment before anything else, so later seek-start and
            // progress calls report it.
            xappRecordingControlsDialogFragment.playbackPosition = position;
            MediaResource resource = RenderState3.getResource(xappRecordingControlsDialogFragment);
            if (resource != null) {
                long durationMillis = resource.durationMs;
                long durationSeconds = TimeUnit.MILLISECONDS.toSeconds(durationMillis);
                long positionSeconds = TimeUnit.MILLISECONDS.toSeconds(xappRecordingControlsDialogFragment.playbackPosition);
                long positionMillis = xappRecordingControlsDialogFragment.playbackPosition;
                // Seek progress in whole seconds is reported only when the position is strictly
                // inside the clip. For example, duration 5000 ms at position 2500 reports (2, 5);
                // positions 0 or 5000 report nothing. The seek update below still fires as long as
                // a resource exists.
                if (1L <= positionMillis && positionMillis < durationMillis) {
                    ResourceListener resourceListener = ((BaseRecordingControlsDialogFragment) xappRecordingControlsDialogFragment).resourceListener;
                    if (resourceListener != null) {
                        resourceListener.onSeekProgress(positionSeconds, durationSeconds);
                    }
                }
                RecordingControls controls = ((BaseRecordingControlsDialogFragment) xappRecordingControlsDialogFragment).controls;
                if (controls != null) {
                    PlaybackCallbacks callbacks = controls.listener;
                    if (callbacks != null) {
                        callbacks.onSeekUpdate();
                    }
                }
            }
        }
    }

    @Override
    public final void onReset() {
        if (this.kind != 0) {
            RecordingControls controls = ((BaseRecordingControlsDialogFragment) this.owner).controls;
            if (controls != null) {
                PlaybackCallbacks callbacks = controls.listener;
                if (callbacks != null) {
                    callbacks.onStop();
                    // Kind 0 continues past this block: its preview elapsed time is reset to 0 and
                    // SECONDARY_MODE is logged.
                    return;
                }
                return;
            }
            return;
        }
        AudioRecordingListener audioRecordingListener = (AudioRecordingListener) this.owner;
        audioRecordingListener.previewElapsedMillis = 0L;
        audioRecordingListener.eventLogger.logState(LazyMode.SECONDARY_MODE);
    }

    @Override
    public final void onSeekStart() {
        if (this.kind != 0) {
            XappRecordingControlsDialogFragment xappRecordingControlsDialogFragment = (XappRecordingControlsDialogFragment) this.owner;
            MediaResource resource = RenderState3.getResource(xappRecordingControlsDialogFragment);
            if (resource != null) {
                long durationMillis = resource.durationMs;
                Long durationSeconds = Long.valueOf(TimeUnit.MILLISECONDS.toSeconds(durationMillis));
                long seconds = TimeUnit.MILLISECONDS.toSeconds(xappRecordingControlsDialogFragment.playbackPosition);
                ResourceListener resourceListener = ((BaseRecordingControlsDialogFragment) xappRecordingControlsDialogFragment).resourceListener;
                if (resourceListener != null) {
                    MediaResource resource2 = RenderState3.getResource(xappRecordingControlsDialogFragment);
                    // The reported range runs from the stored position in seconds to the clip
                    // duration in seconds, with the resource URI and a null second argument.
                    resourceListener.onRangeSelected(resource2 != null ? resource2.uri : null, null, seconds, durationSeconds.longValue());
                }
            }
        }
    }

    @Override
    public final void onSeekEnd() {
        if (this.kind != 0) {
            RecordingControls controls = ((BaseRecordingControlsDialogFragment) this.owner).controls;
            if (controls != null) {
                PlaybackCallbacks callbacks = controls.listener;
                if (callbacks != null) {
                    callbacks.onSeekDone();
                }
            }
        }
    }

    @Override
    public final void onProgress(long millis, float f) {
        if (this.kind != 0) {
            XappRecordingControlsDialogFragment xappRecordingControlsDialogFragment = (XappRecordingControlsDialogFragment) this.owner;
            MediaResource resource = RenderState3.getResource(xappRecordingControlsDialogFragment);
            Long duration = resource != null ? Long.valueOf(resource.durationMs) : null;
            // Exactly 100 means playback finished: the visual state is cleared and the position
            // reset to 0. That happens even when there is no resource, before the early return.
            if (Float.valueOf(f).equals(Float.valueOf(100.0f))) {
                xappRecordingControlsDialogFragment.getVisualState().setState(VisualState.NONE);
                xappRecordingControlsDialogFragment.playbackPosition = 0;
                if (duration == null) {
                    return;
                }
            } else {
                if (duration == null) {
                    return;
                }
                // Before completion the player shows the remaining time. For example, duration
                // 10000 ms with millis 3000 gives 7000 remaining.
                xappRecordingControlsDialogFragment.getPlayer().updateProgress(duration.longValue() - millis, duration.longValue());
            }
            long longValue = duration.longValue();
            RecordingControls controls = ((BaseRecordingControlsDialogFragment) xappRecordingControlsDialogFragment).controls;
            if (controls != null) {
                // The controls receive the stored position, which only changes on seek-to or
                // completion, together with the full duration.
                controls.positionMillis = xappRecordingControlsDialogFragment.playbackPosition;
                controls.durationMillis = longValue;
                PlaybackCallbacks callbacks = controls.listener;
                if (callbacks != null) {
                    callbacks.onProgress(xappRecordingControlsDialogFragment.playbackPosition, longValue);
                }
            }
        } else {
            long durationMillis = 0;
            if (millis > 0) {
                AudioRecordingListener audioRecordingListener = (AudioRecordingListener) this.owner;
                if (audioRecordingListener.mediaPreviewController.isReady()) {
                    // A pending speed is applied once, as a volume of speed times 100, when
                    // progress is positive and the preview is ready. It is then cleared so later
                    // progress events skip this step.
                    Float speed = audioRecordingListener.playbackSpeed;
                    if (speed != null) {
                        float floatValue = speed.floatValue();
                        audioRecordingListener.playbackSpeed = null;
                        PlayerController playerController = audioRecordingListener.mediaPreviewController;
                        if (playerController != null) {
                            playerController.setVolume(floatValue * 100.0f);
                        }
                    }
                }
            }
            float safeRatio = LayoutHelpers.safeRatio(f, 100.0f);
            AudioRecordingListener audioRecordingListener2 = (AudioRecordingListener) this.owner;
            MediaResource mediaResource = audioRecordingListener2.recordedResource;
            if (mediaResource != null) {
                durationMillis = mediaResource.durationMs;
            }
            // Elapsed preview time is the ratio times the recorded duration, rounded. For example,
            // a ratio of 0.25 with 8000 ms gives 2000. With no recorded resource the duration
            // stays 0, so elapsed is 0.
            audioRecordingListener2.previewElapsedMillis = DimensionUtils.roundToLong(safeRatio * ((float) durationMillis));
            audioRecordingListener2.eventLogger.setProgress(safeRatio);
        }
    }
}
