/*
 * One touch listener whose kind selects the target: kind 0 handles an audio attachment view's seek
 * bar, kind 1 a quicksnap caption input, and any other kind a voice clip preview's seek bar. In
 * the seek bar cases, a release during playback seeks to the touch point, and a release when
 * playback is stopped or completed starts the view's tap or toggle action. Other actions go to a
 * GestureDetector. Every path returns false except those that hand the event to the detector.
 */
package app.messaging;

import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.quicksnap.creation.composer.MsgrQuicksnapComposerFragment;
import com.facebook.messaging.quicksnap.creation.ui.MsgrQuicksnapCornerArcCaptionView;
import com.facebook.widget.text.BetterEditTextView;

public final class TouchHandler implements View.OnTouchListener {
    public final Object context;
    public final Object view;
    public final Object extra;
    public final int kind;

    public TouchHandler(int kind, Object view, Object extra, Object context) {
        this.kind = kind;
        this.context = context;
        this.view = view;
        this.extra = extra;
    }

    /**
     * Maps the raw x to a fraction of the track width, and only when the raw point lies inside the
     * track bounds; e.g. left 100, width 400 and raw x 300 give 0.5.
     */
    public static void seekToTouch(MotionEvent event, PlaybackController2 controller, AudioSeekBar bar) {
        RectF barBounds = AudioSeekBar.getBounds(bar.trackView);
        if (barBounds.contains(event.getRawX(), event.getRawY())) {
            float progress = (event.getRawX() - barBounds.left) / barBounds.width();
            AudioSeekBar.seekTo(controller,null, bar, progress,false);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (kind) {
            case 0: {                               // seek bar touch interception
                Preconditions2.checkParameterAtIndex(event, 1);
                ThreadViewAudioAttachmentView audioView = (ThreadViewAudioAttachmentView) this.context;

                if (audioView.seekBar != null && audioView.seekBar.handlesTouch(event)) {
                    // Action 1 is ACTION_UP: the parent may intercept touches again, and a drag in
                    // progress suppresses both the seek and the tap.
                    if (event.getAction() == 1) {
                        UiHelpers.requestDisallowIntercept(audioView, false);
                        AudioSeekBar bar = audioView.seekBar;
                        FbUserSession session = (FbUserSession) this.extra;
                        Preconditions2.checkLocalNotNull(bar);
                        PlaybackController2 controller = audioView.player;

                        if (controller != null && !controller.isCompleted()
                                && controller.isPlaying()) {
                            if (!bar.dragging) {
                                seekToTouch(event, controller, bar);
                            }
                        } else {
                            if (!bar.dragging && (controller == null
                                    || !controller.isPlaying() || controller.isCompleted())) {

                                // The tap is handled only when the host view is a View and
                                // interaction is not locked; the session comes from the extra
                                // argument.
                                if (audioView.hostView instanceof View && !audioView.interactionLocked) {
                                    ThreadViewAudioAttachmentView.handleTap(session, audioView);
                                }
                            }
                        }
                        return false;
                    }
                    return ((GestureDetector) this.view).onTouchEvent(event);
                }
                return false;
            }
            case 1: {                               // caption input touch
                BetterEditTextView captionInput = (BetterEditTextView) this.extra;
                // A focused caption input is left alone; otherwise a down (action 0) reports a
                // touch start, an up performs the click and then reports the tap, and the event is
                // never consumed.
                if (!captionInput.isFocused()) {
                    int action = event.getAction();
                    if (action != 0) {
                        if (action == 1) {
                            v.performClick();
                            QuicksnapCaptionHelper.onCaptionTapped((MsgrQuicksnapComposerFragment) this.context,
                                    (MsgrQuicksnapCornerArcCaptionView) this.view, captionInput);
                        }
                        return false;
                    }
                    QuicksnapCaptionHelper.onCaptionTouchDown((MsgrQuicksnapComposerFragment) this.context);
                }
                return false;
            }
            default: {                              // tap to seek on the preview
                // A down clears tapPending first, so a tap already pending when this gesture
                // begins is discarded.
                if (event != null && event.getAction() == 0) {
                    ((VoiceClipPreviewController) this.context).tapPending = false;
                }
                VoiceClipPreviewController controller5 = (VoiceClipPreviewController) this.context;

                if (controller5.player == null || event == null) {
                    return false;
                }
                AudioSeekBar bar = (AudioSeekBar) this.view;

                // Touches the seek bar does not handle, or any touch while recording, pass through
                // unconsumed.
                if (!bar.handlesTouch(event) || controller5.state == RecordingState.RECORDING) {
                    return false;
                }
                if (event.getAction() != 1) {
                    return ((GestureDetector)this.extra).onTouchEvent(event);
                }

                PlaybackController2 controller = controller5.player;

                if (controller != null && !controller.isCompleted()
                        && controller.isPlaying()) {
                    if (!bar.dragging) {
                        seekToTouch(event, controller, bar);
                    }
                } else if (!bar.dragging && (
                        controller == null || !controller.isPlaying()
                                || controller.isCompleted()
                )) {

                    // With playback stopped or completed and no drag, the release toggles the
                    // preview through its callback, if one is set.
                    PreviewToggleCallback orchestrator = controller5.toggleCallback;
                    if (orchestrator != null) {
                        orchestrator.onToggle();
                    }
                }
                // If tapPending is set at release, it is cleared and, unless the state is
                // PREVIEWING, the toggle fires, which can be a second toggle on the same release.
                if (!controller5.tapPending) {
                    return false;
                }
                controller5.tapPending = false;
                if (controller5.state != RecordingState.PREVIEWING) {

                    PreviewToggleCallback orchestrator = controller5.toggleCallback;
                    if (orchestrator != null) {
                        orchestrator.onToggle();
                    }
                }
                return false;
            }
        }
    }
}
