/*
 * Renders an audio-message waveform as a mounted AudioPlayerWaveformBubbleView and keeps a
 * WaveformController pointed at whichever bubble is currently bound. onMeasure takes the full
 * width from the width spec and picks a fixed height by expandedMode. onBind then pushes the props
 * into the bubble and the controller in a fixed order: layout mode, tint, listeners, colours,
 * playback mode, reset, and finally the media resource. The bound view is also stored in
 * ViewRefState's AtomicReference, which onHandleEvent reads to apply duration and amplitude
 * triggers between binds, and onUnbind empties it again. The avatar flag lives in that state
 * object and changes only through a trigger-driven state update.
 */
package app.messaging;

import android.content.Context;
import android.view.GestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.ResType;
import com.facebook.messaging.audio.playback.view.AudioPlayerWaveformBubbleView;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.ui.media.attachments.model.MediaResource;
import com.facebook.widget.FbImageView;
import com.facebook.xapp.messaging.feature.audiomessage.waveforms.VoiceVisualizer;

import java.util.concurrent.atomic.AtomicReference;

public final class RecordingControlsWaveformSpec extends Component2 {
    /**
     * Tint applied to the bubble while expanded, and the waveform colour during the RECORDING
     * phase.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    @Prop(resType = ResType.NONE)
    public int recordingColor;
    /**
     * Waveform colour in every phase except RECORDING, unless the controller is disabled.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    @Prop(resType = ResType.NONE)
    public int defaultColor;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public FbUserSession fbUserSession;
    /**
     * Bound to this component in registerTriggers: the first two go through
     * UiHelpers.bindAndDispatch, and the third is wired directly into the layout state.
     */
    public ComponentTrigger thirdEventTrigger;
    public ComponentTrigger secondEventTrigger;
    public ComponentTrigger firstEventTrigger;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public MigColorScheme colorScheme;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public MediaResource mediaResource;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public PlaybackState playbackState;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public RecordingState recordingState;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public WaveformController waveformController;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public RecordingPhase recordingPhase;
    /**
     * Only seeds ViewRefState in initStateObject. Later changes arrive through
     * onUpdateAvatarAudioMessageEnabled, and onBind reads the state copy, not this prop.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    @Prop(resType = ResType.NONE)
    public boolean avatarAudioMessageEnabled;
    /**
     * Chooses the measured height in onMeasure and switches the bubble between its expanded and
     * default button layouts in onBind.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    @Prop(resType = ResType.NONE)
    public boolean expandedMode;
    @com.facebook.litho.annotations.Comparable(type = 3)
    @Prop(resType = ResType.NONE)
    public boolean customMode;

    public RecordingControlsWaveformSpec() {
        super("RecordingControlsWaveform");
    }

    /**
     * Looks up the trigger registered under id 1998489358 for this handle and dispatches f to it.
     * The matching case in onHandleEvent marks the context dirty and queues a kind-0 state update
     * carrying f. If no trigger is registered for the handle, nothing happens.
     */
    public static void onUpdateAvatarAudioMessageEnabled(ComponentContext componentContext, ComponentHandle handle, boolean f) {
        ComponentTrigger componentTrigger = BaseComponent.getEventTrigger(componentContext, 1998489358, handle);
        if (componentTrigger != null) {
            BooleanFlagHolder9 booleanFlagHolder9 = new BooleanFlagHolder9(0);
            booleanFlagHolder9.flag = f;
            componentTrigger.dispatch(booleanFlagHolder9, CoroutineUtils.emptyArgs());
        }
    }

    /**
     * The width is always the size of the width spec. Only the height depends on expandedMode, and
     * both sizes go to ImageDrawing.measure. A null context or result throws before any resource
     * lookup.
     */
    @Override
    public void onMeasure(ComponentContext componentContext, Measurable measurable, ComponentLayout componentLayout, Size2 measureResult, int i, int i2) {
        boolean z = this.expandedMode;
        if (componentContext == null) {
            throw new NullPointerException();
        } else if (measureResult == null) {
            throw new NullPointerException();
        } else {
            // The float dimension is cast to int, which drops any fractional pixel.
            int dimension = (int) componentContext.getResources().getDimension(z ? 2132410384 : 2132410424);
            ImageDrawing.measure(measureResult, i, i2, View.MeasureSpec.getSize(i), dimension);
        }
    }

    /**
     * Requires a non-null colour scheme, phase, recording state, playback state and view
     * reference. All of them are checked before any view or controller field is touched, so a
     * failed check leaves the previous binding intact.
     */
    @Override
    public void onBind(ComponentContext componentContext, ComponentLayout componentLayout, Object obj) {
        ViewRefState viewRefState = (ViewRefState) UiFactory.getRenderState(componentContext);
        AudioPlayerWaveformBubbleView audioPlayerWaveformBubbleView = (AudioPlayerWaveformBubbleView) obj;
        FbUserSession fbUserSession = this.fbUserSession;
        WaveformController waveformController = this.waveformController;
        int i = this.defaultColor;
        MigColorScheme migColorScheme = this.colorScheme;
        RecordingPhase recordingPhase = this.recordingPhase;
        RecordingState recordingState = this.recordingState;
        MediaResource mediaResource = this.mediaResource;
        int i2 = this.recordingColor;
        PlaybackState playbackState = this.playbackState;
        boolean z = this.expandedMode;
        boolean z2 = this.customMode;
        // Read from the state rather than the prop, so updates sent through
        // onUpdateAvatarAudioMessageEnabled win over the initial prop value.
        int i3 = viewRefState.avatarAudioMessageEnabled ? 1 : 0;
        AtomicReference atomicReference = viewRefState.viewReference;
        MessagingHelpers2.requireLeading(audioPlayerWaveformBubbleView, fbUserSession, waveformController);
        if (migColorScheme == null) {
            throw new NullPointerException();
        } else if (recordingPhase == null) {
            throw new NullPointerException();
        } else if (recordingState == null) {
            throw new NullPointerException();
        } else if (playbackState == null) {
            throw new NullPointerException();
        } else if (atomicReference == null) {
            throw new NullPointerException();
        } else {
            // The old bubble is kept so it can be released further down when the controller needs
            // a reset.
            AudioPlayerWaveformBubbleView previousView = waveformController.bubbleView;
            waveformController.bubbleView = audioPlayerWaveformBubbleView;
            boolean z4 = audioPlayerWaveformBubbleView.expandedMode;
            // The layout switch runs only when the mode actually changes, so rebinding in the same
            // mode does no relayout.
            if (z4 != z) {
                audioPlayerWaveformBubbleView.expandedMode = z;
                VoiceVisualizer voiceVisualizer = audioPlayerWaveformBubbleView.voiceVisualizer;
                voiceVisualizer.setActive(z);
                FbImageView fbImageView = audioPlayerWaveformBubbleView.actionButton;
                ViewParent parent = fbImageView.getParent();
                if (parent instanceof ViewGroup) {
                    ViewGroup viewGroup = (ViewGroup) parent;
                    if (viewGroup != null) {
                        // Padding clipping is turned off in expanded mode, which lets the parent's
                        // children draw into its padding.
                        viewGroup.setClipToPadding(!z);
                    }
                }
                int dpToPx;
                ImageView.ScaleType scaleType;
                int dimension;
                int dpToPx2;
                // In expanded mode the button is a 40dp square, centred, with an 8dp start margin
                // on the visualizer. In collapsed mode the sizes, scale type and margin stored on
                // the view are restored.
                if (z) {
                    Context context = ProviderFactory.getContext(audioPlayerWaveformBubbleView);
                    dpToPx = DimenUtils.dpToPx(context, 40.0f);
                    scaleType = ImageView.ScaleType.CENTER;
                    dimension = DimenUtils.dpToPx(context, 8.0f);
                    dpToPx2 = dpToPx;
                } else {
                    dpToPx = audioPlayerWaveformBubbleView.defaultButtonWidth;
                    dpToPx2 = audioPlayerWaveformBubbleView.defaultButtonHeight;
                    scaleType = audioPlayerWaveformBubbleView.defaultScaleType;
                    dimension = audioPlayerWaveformBubbleView.defaultMarginStart;
                }
                // Layout params are reassigned only when the size differs, which avoids an extra
                // layout pass on every mode switch.
                if (fbImageView.getLayoutParams().width != dpToPx || fbImageView.getLayoutParams().height != dpToPx2) {
                    ViewGroup.LayoutParams layoutParams = fbImageView.getLayoutParams();
                    layoutParams.width = dpToPx;
                    layoutParams.height = dpToPx2;
                    fbImageView.setLayoutParams(layoutParams);
                }
                fbImageView.setScaleType(scaleType);
                ViewGroup.LayoutParams layoutParams2 = voiceVisualizer.getLayoutParams();
                if (layoutParams2 instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams2;
                    if (!(marginLayoutParams == null || marginLayoutParams.getMarginStart() == dimension)) {
                        marginLayoutParams.setMarginStart(dimension);
                        voiceVisualizer.setLayoutParams(marginLayoutParams);
                    }
                }
                AudioPlayerWaveformBubbleView.refreshLayout(audioPlayerWaveformBubbleView, false);
            }
            waveformController.expandedMode = z;
            // The tint is set only in expanded mode, and null clears it. The tint cache is dropped
            // only when the value changes, so an unchanged tint keeps its cached result.
            Integer obj2 = null;
            if (z) {
                obj2 = Integer.valueOf(i2);
            }
            if (!Preconditions2.areEqual(audioPlayerWaveformBubbleView.tintColor, obj2)) {
                audioPlayerWaveformBubbleView.tintColor = obj2;
                audioPlayerWaveformBubbleView.tintCache = null;
            }
            waveformController.customMode = z2;
            ServiceLocator7.ensureOpen(waveformController.backgroundTask);
            // The seek target is rebuilt on every bind against the current bubble's visualizer,
            // because the mounted view may differ from the previous bind.
            waveformController.seekTarget = new SeekTarget(waveformController.seekCallback, audioPlayerWaveformBubbleView.voiceVisualizer);
            waveformController.recordingPhase = recordingPhase;
            waveformController.recordingState = recordingState;
            if (waveformController.bubbleView != null) {
                waveformController.bubbleView.actionButton.setOnClickListener(MultiClickListener2.create(waveformController, 72));
            }
            if (waveformController.bubbleView != null) {
                SeekTarget seekTarget = waveformController.seekTarget;
                View.OnTouchListener handler;
                if (seekTarget == null) {
                    handler = new PassThroughTouchListener(2);
                } else {
                    // Touches on the bubble go through a GestureDetector driven by
                    // WaveformGestureListener. The handler is also stored on the controller.
                    handler = new TouchHandler(2, seekTarget, new GestureDetector(new WaveformGestureListener(waveformController, seekTarget)), waveformController);
                    waveformController.touchListener = handler;
                }
                waveformController.bubbleView.setOnTouchListener(handler);
            }
            if (waveformController.bubbleView != null) {
                waveformController.bubbleView.playbackListener = waveformController.playbackListener;
            }
            // Colour example while RECORDING: if the bubble is expanded, the controller is enabled
            // and no avatar is set, the accent colour becomes the waveform colour and
            // recordingColor is passed alongside it. Otherwise recordingColor is the waveform
            // colour, and the disabled colour is drawn when the controller is disabled.
            boolean disabled = waveformController.disabled;
            int disabledColor = migColorScheme.getDisabledColor();
            if (waveformController.recordingPhase == RecordingPhase.RECORDING) {
                if (waveformController.expandedMode && !disabled && waveformController.currentAvatar == null) {
                    int accentColor = migColorScheme.getAccentColor();
                    waveformController.waveformColor = accentColor;
                    WaveformController.updateColors(fbUserSession, migColorScheme, waveformController, i2, accentColor, true);
                } else {
                    waveformController.waveformColor = i2;
                    WaveformController.updateColors(fbUserSession, migColorScheme, waveformController, null, disabled ? disabledColor : i2, true);
                }
                // While recording, the action button is set to GONE, old amplitudes are cleared
                // and progress is pinned at 1.0.
                if (waveformController.bubbleView != null) {
                    waveformController.bubbleView.actionButton.setVisibility(8);
                    waveformController.bubbleView.actionButton.requestLayout();
                }
                if (waveformController.bubbleView != null) {
                    VoiceVisualizer voiceVisualizer = waveformController.bubbleView.voiceVisualizer;
                    if (voiceVisualizer != null) {
                        voiceVisualizer.amplitudes.clear();
                    }
                }
                // Dropping the controller's resource means the fallback below finds nothing during
                // recording unless the prop supplies one.
                waveformController.mediaResource = null;
                if (waveformController.bubbleView != null) {
                    waveformController.bubbleView.setProgress(1.0f);
                }
            } else {
                waveformController.waveformColor = i;
                WaveformController.updateColors(fbUserSession, migColorScheme, waveformController, null, disabled ? disabledColor : i, false);
            }
            // Each recording phase (by ordinal) selects the bubble's playback mode.
            int ordinal = waveformController.recordingPhase.ordinal();
            // Ordinal 2 gives MODE_ALT_E, 3 gives MODE_ALT_C, 1 gives MODE_ALT_B, 4 or 5 give
            // MODE_ALT_D, and any other ordinal, including 0, gives MODE_DEFAULT.
            Integer enum_ = ordinal != 2
                    ? ordinal != 3 ? ordinal != 1 ? ordinal != 4 && ordinal != 5 ? LazyMode.MODE_DEFAULT : LazyMode.MODE_ALT_D : LazyMode.MODE_ALT_B : LazyMode.MODE_ALT_C
                    : LazyMode.MODE_ALT_E;
            if (waveformController.bubbleView != null) {
                waveformController.bubbleView.setPlaybackState(fbUserSession, enum_);
            }
            // On reset the previous bubble is released and the action button is made INVISIBLE,
            // which keeps its space in layout, before the new bubble is prepared.
            if (waveformController.needsReset) {
                if (previousView != null) {
                    previousView.release();
                }
                if (waveformController.bubbleView != null) {
                    waveformController.bubbleView.actionButton.setVisibility(4);
                    waveformController.bubbleView.actionButton.requestLayout();
                }
                if (waveformController.bubbleView != null) {
                    waveformController.bubbleView.prepare();
                }
            }
            // The prop resource comes first, then the controller's own. If neither exists, only
            // the NONE and preview phases clear the visualizer and set it idle; any other phase
            // leaves it as it is.
            if (mediaResource == null && (mediaResource = waveformController.mediaResource) == null) {
                if (recordingPhase == RecordingPhase.NONE || recordingPhase == RecordingPhase.PREVIEWING || recordingPhase == RecordingPhase.PREVIEW_PAUSED) {
                    AudioPlayerWaveformBubbleView audioPlayerWaveformBubbleView2 = waveformController.bubbleView;
                    if (audioPlayerWaveformBubbleView2 != null) {
                        VoiceVisualizer voiceVisualizer2 = audioPlayerWaveformBubbleView2.voiceVisualizer;
                        if (voiceVisualizer2 != null) {
                            voiceVisualizer2.amplitudes.clear();
                        }
                    }
                    AudioPlayerWaveformBubbleView audioPlayerWaveformBubbleView3 = waveformController.bubbleView;
                    if (audioPlayerWaveformBubbleView3 != null) {
                        audioPlayerWaveformBubbleView3.voiceVisualizer.setState(VoiceVisualizer.STATE_IDLE, 1.0f);
                    }
                }
            } else {
                // The playback position is passed as the start point. It becomes null when there
                // is no controller or the position is negative.
                VideoPlaybackController videoPlaybackController = waveformController.playbackController;
                Long l = null;
                if (videoPlaybackController != null) {
                    i = ResultWrapper.safeInt(videoPlaybackController.getCurrentPosition());
                    if (i >= 0) {
                        l = Long.valueOf((long) i);
                    }
                }
                waveformController.setResource(mediaResource, l);
            }
            // Publishes the bubble for the trigger handlers in onHandleEvent until onUnbind clears
            // it.
            atomicReference.set(audioPlayerWaveformBubbleView);
            audioPlayerWaveformBubbleView.avatarView.setVisibility(ExecutorHolder4.toVisibility(i3));
            // Seeking is allowed when the bubble is expanded, playback is active, or the mobile
            // config flag is on.
            audioPlayerWaveformBubbleView.seekEnabled = z || playbackState.active || CoroutineUtils.isEnabled(MobileConfigProvider.getMobileConfig(), 36315516151014894L);
        }
    }

    /**
     * Clearing the reference makes duration and amplitude triggers that arrive after unbind find
     * null and do nothing.
     */
    @Override
    public void onUnbind(ComponentContext componentContext, ComponentLayout componentLayout, Object obj) {
        AtomicReference atomicReference = ((ViewRefState) UiFactory.getRenderState(componentContext)).viewReference;
        if (atomicReference == null) {
            throw new NullPointerException();
        }
        atomicReference.set(null);
    }

    @Override
    public boolean isPureRender() {
        return true;
    }

    /**
     * Returns an empty ViewRefState. Its reference and flag are filled in by initStateObject.
     */
    @Override
    public StateContainer createStateObject() {
        return new ViewRefState(0);
    }

    /**
     * Dispatches on the trigger id: -1299219168 sets the duration on the bound bubble, 928851057
     * clears the visualizer and pushes one amplitude, and 1998489358 updates the avatar flag
     * state. View cases do nothing when no bubble is bound, and the method always returns null.
     */
    @Override
    public Object onHandleEvent(ComponentTrigger componentTrigger, Object obj, Object[] objArr) {
        int i = componentTrigger.id;
        switch (i) {
            case -1299219168:
                LongHolder8 longHolder8 = (LongHolder8) obj;
                ComponentContext componentContext = componentTrigger.componentContext;
                long j = longHolder8.timestamp;
                AtomicReference atomicReference = ((ViewRefState) UiFactory.getRenderState(componentContext)).viewReference;
                if (atomicReference == null) {
                    throw new NullPointerException();
                }
                AudioPlayerWaveformBubbleView audioPlayerWaveformBubbleView = (AudioPlayerWaveformBubbleView) atomicReference.get();
                if (audioPlayerWaveformBubbleView != null) {
                    audioPlayerWaveformBubbleView.setDurationMs(j);
                    break;
                }
                break;
            case 928851057:
                DoubleHolder4 doubleHolder4 = (DoubleHolder4) obj;
                ComponentContext componentContext2 = componentTrigger.componentContext;
                double d = doubleHolder4.value;
                AtomicReference atomicReference2 = ((ViewRefState) UiFactory.getRenderState(componentContext2)).viewReference;
                if (atomicReference2 == null) {
                    throw new NullPointerException();
                }
                AudioPlayerWaveformBubbleView audioPlayerWaveformBubbleView2 = (AudioPlayerWaveformBubbleView) atomicReference2.get();
                if (audioPlayerWaveformBubbleView2 != null) {
                    VoiceVisualizer voiceVisualizer = audioPlayerWaveformBubbleView2.voiceVisualizer;
                    LayoutUtils.clearWaveform(voiceVisualizer);
                    voiceVisualizer.setAmplitude((float) FloatConverter2.convert(d));
                    break;
                }
                break;
            case 1998489358:
                BooleanFlagHolder9 booleanFlagHolder9 = (BooleanFlagHolder9) obj;
                ComponentContext componentContext3 = componentTrigger.componentContext;
                boolean z = booleanFlagHolder9.flag;
                // The context is marked dirty before the update. The update itself is queued only
                // when a state updater exists, and kind 0 matches the case in
                // ViewRefState.updateState.
                componentContext3.markDirty();
                if (componentContext3.stateUpdater != null) {
                    Object[] objArr2 = new Object[]{Boolean.valueOf(z)};
                    componentContext3.enqueueStateUpdate(new SurfaceState2(objArr2, 0), RecordingControlsWaveformSpec.class, "updateState:RecordingControlsWaveform.onUpdateAvatarAudioMessageEnabled");
                    break;
                }
                break;
        }
        return null;
    }

    /**
     * The first two triggers may be null there. The third is wired only when present: its context
     * and component are set, then it is registered with the layout state.
     */
    @Override
    public void registerTriggers(ComponentContext componentContext, LayoutState3 layoutState3) {
        UiHelpers.bindAndDispatch(componentContext, this.firstEventTrigger, this, layoutState3);
        UiHelpers.bindAndDispatch(componentContext, this.secondEventTrigger, this, layoutState3);
        ComponentTrigger componentTrigger = this.thirdEventTrigger;
        if (componentTrigger != null) {
            componentTrigger.componentContext = componentContext;
            componentTrigger.component = this;
            layoutState3.registerTrigger(componentTrigger);
        }
    }

    /**
     * Each state object gets its own fresh AtomicReference, so separate component instances never
     * share a bound view.
     */
    @Override
    public void initStateObject(ComponentContext componentContext, StateContainer stateContainer) {
        ViewRefState viewRefState = (ViewRefState) stateContainer;
        boolean z = this.avatarAudioMessageEnabled;
        AtomicReference atomicReference = new AtomicReference();
        viewRefState.avatarAudioMessageEnabled = ProviderFactory.copyBoolean(z);
        viewRefState.viewReference = atomicReference;
    }

    @Override
    public boolean isStateful() {
        return true;
    }

    @Override
    public boolean canMeasure() {
        return true;
    }

    @Override
    public MountType getMountType() {
        return MountType.VIEW;
    }

    /**
     * Compares every prop but none of the triggers. A null prop matches only null, and a different
     * class is never equivalent.
     */
    @Override
    public boolean isEquivalentProps(BaseComponent component2) {
        boolean z = true;
        if (this == component2) {
            return true;
        }
        if (component2 == null || getClass() != component2.getClass()) {
            return false;
        }
        RecordingControlsWaveformSpec recordingControlsWaveformSpec = (RecordingControlsWaveformSpec) component2;
        if (this.playbackState != null) {
            if (!this.playbackState.equals(recordingControlsWaveformSpec.playbackState)) {
                return false;
            }
        } else if (recordingControlsWaveformSpec.playbackState != null) {
            return false;
        }
        if (this.avatarAudioMessageEnabled != recordingControlsWaveformSpec.avatarAudioMessageEnabled) {
            return false;
        }
        if (this.recordingColor != recordingControlsWaveformSpec.recordingColor) {
            return false;
        }
        if (this.colorScheme != null) {
            if (!this.colorScheme.equals(recordingControlsWaveformSpec.colorScheme)) {
                return false;
            }
        } else if (recordingControlsWaveformSpec.colorScheme != null) {
            return false;
        }
        if (this.expandedMode != recordingControlsWaveformSpec.expandedMode) {
            return false;
        }
        if (this.waveformController != null) {
            if (!this.waveformController.equals(recordingControlsWaveformSpec.waveformController)) {
                return false;
            }
        } else if (recordingControlsWaveformSpec.waveformController != null) {
            return false;
        }
        if (this.mediaResource != null) {
            if (!this.mediaResource.equals(recordingControlsWaveformSpec.mediaResource)) {
                return false;
            }
        } else if (recordingControlsWaveformSpec.mediaResource != null) {
            return false;
        }
        if (this.defaultColor != recordingControlsWaveformSpec.defaultColor) {
            return false;
        }
        if (this.fbUserSession != null) {
            if (!this.fbUserSession.equals(recordingControlsWaveformSpec.fbUserSession)) {
                return false;
            }
        } else if (recordingControlsWaveformSpec.fbUserSession != null) {
            return false;
        }
        if (this.recordingState != null) {
            if (!this.recordingState.equals(recordingControlsWaveformSpec.recordingState)) {
                return false;
            }
        } else if (recordingControlsWaveformSpec.recordingState != null) {
            return false;
        }
        if (this.recordingPhase != null) {
            if (!this.recordingPhase.equals(recordingControlsWaveformSpec.recordingPhase)) {
                return false;
            }
        } else if (recordingControlsWaveformSpec.recordingPhase != null) {
            return false;
        }
        if (this.customMode != recordingControlsWaveformSpec.customMode) {
            z = false;
        }
        return z;
    }

    /**
     * Creates the bubble that onBind casts its mount content to. A null context throws.
     */
    @Override
    public Object onCreateMountContent(Context context) {
        if (context != null) {
            return new AudioPlayerWaveformBubbleView(context, null, 0);
        }
        throw new NullPointerException();
    }
}
