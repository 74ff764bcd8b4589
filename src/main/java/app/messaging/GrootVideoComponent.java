/*
 * Mounts a video player into a VideoMountView through Litho, with VideoComponentSpec doing the
 * real work and this class only gathering its arguments. Props carry the configuration.
 * createInitialState fills a GrootVideoComponentState, and onPrepare computes six helper objects
 * into the GrootVideoState holder. onMount and onUnmount then read props, state and holder back
 * and hand them to the spec inside trace sections, so the holder fields must be filled by
 * onPrepare before mount or unmount reads them. isEquivalentProps compares every prop, while
 * shouldUpdate passes prop and state pairs to the spec to decide whether the mounted view needs
 * updating.
 */
package app.messaging;

import android.content.Context;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.ResType;
import com.facebook.video.common.playerorigin.PlayerOrigin;

import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class GrootVideoComponent extends BaseComponent2 {
    /**
     * One shared instance that the constructor assigns to every new component's playbackOptions,
     * so components that never set that prop all refer to this same object.
     */
    public static final PlaybackOptions defaultOptions = new DefaultPlaybackOptions(0);
    /**
     * Forwarded to the spec only at mount. Equivalence uses Float.compare, so two NaN values count
     * as equal while 0.0f and -0.0f count as different.
     */
    @com.facebook.litho.annotations.Comparable(type = 0)
    @Prop(resType = ResType.NONE)
    public float aspectRatio;
    /**
     * Within this class it is read only by createInitialState, so it reaches the spec when the
     * initial state is built, not at mount.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public EventLogger6 eventLogger;
    /**
     * Must be non-null, because onPrepare dereferences its userSession directly. It is also one of
     * the four prop pairs that shouldUpdate hands to the spec.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public PlayerSource viewerContext;
    /**
     * Deprecated but still live: it is forwarded at mount and is the first field isEquivalentProps
     * compares.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    @Prop(resType = ResType.NONE)
    @Deprecated
    public boolean legacyMode;
    /**
     * Used twice: once when the initial state is created and again as an argument at every mount.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    @Prop(resType = ResType.NONE)
    public boolean autoPlay;
    /**
     * Read at mount under the local name livePlayerMissedBottomSheet. It is the last field
     * isEquivalentProps checks, and its null-aware result is returned directly.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public GrootVideoMuteController playerConfig;
    /**
     * Used only as a mount argument and in the equivalence check.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public AdapterHolder surfaceConfig;
    /**
     * The one prop passed to createInitialState, onMount and onUnmount alike.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public PlaybackSurface eventListener;
    /**
     * Required together with viewerContext and playerOrigin; it also appears in the first argument
     * checks of onPrepare, onMount and onUnmount, and in shouldUpdate.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public GrootPlayer feedContext;
    /**
     * Consumed only by onPrepare, where it feeds populateStateHolders.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public PlayerEventListener analyticsData;
    /**
     * Forwarded to both the mount and the unmount calls.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public VideoSource videoSpec;
    /**
     * The constructor sets it to true, so controls are shown unless a caller turns them off.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    @Prop(resType = ResType.NONE)
    public boolean showControls;
    /**
     * Deprecated; it is still passed at mount and compared for equivalence.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    @Deprecated
    public PlayerStopReason legacyOptions;
    /**
     * Read by onPrepare, onMount and onUnmount.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public PlaybackConfig playbackConfig;
    /**
     * May be null. onMount substitutes PlaybackMode.NO_INFO, so the spec never receives null for
     * this argument.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public PlaybackMode contentInfo;
    /**
     * Passed at mount and unmount, and one of the prop pairs shouldUpdate compares.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public GrootPlayerSession animationConfig;
    /**
     * Used only as a mount argument.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    @Prop(resType = ResType.NONE)
    public boolean isMuted;
    /**
     * Defaults to defaultOptions. Its measureRequired flag is the whole answer of shouldMeasure,
     * and onUnmount checks it for null.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public PlaybackOptions playbackOptions;
    /**
     * Defaults to "playback_default" and is read only by createInitialState.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public String playbackTag;
    /**
     * Used in onPrepare, createInitialState and shouldUpdate, but not passed at mount.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public PlayerOrigin playerOrigin;
    /**
     * Read only by createInitialState and isEquivalentProps within this class. A changed value
     * makes the props unequal but is not given to onMount.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    @Prop(resType = ResType.NONE)
    public int positionMs;
    /**
     * Passed to the spec at mount and unmount as its event dispatcher argument.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public EventDispatcher5 playbackState;

    /**
     * Runs populateStateHolders with six empty out-holders, then stores what the spec put in them
     * into the GrootVideoState holder, where onMount and onUnmount later read it. It depends on
     * state from createInitialState, because isMounted and renderer are read from the state
     * container. A null isMounted or user session is rejected before the spec call.
     */
    @Override
    
    public void onPrepare(ComponentScope context) {
        GrootVideoComponentState grootVideoComponentState = (GrootVideoComponentState) context.getStateHolder().getValue();
        // Each holder is an out-parameter; populateStateHolders fills them by position, and the
        // results are read after the call returns.
        ResultHolder11 resultHolder11 = new ResultHolder11(0);
        ResultHolder11 resultHolder112 = new ResultHolder11(0);
        ResultHolder11 resultHolder113 = new ResultHolder11(0);
        ResultHolder11 resultHolder114 = new ResultHolder11(0);
        ResultHolder11 resultHolder115 = new ResultHolder11(0);
        ResultHolder11 resultHolder116 = new ResultHolder11(0);
        PlayerOrigin playerOrigin2 = this.playerOrigin;
        PlayerSource playerSource = this.viewerContext;
        GrootPlayer grootPlayer = this.feedContext;
        PlaybackConfig playbackConfig2 = this.playbackConfig;
        PlaybackOptions playbackOptions2 = this.playbackOptions;
        PlayerEventListener playerEventListener = this.analyticsData;
        AtomicBoolean atomicBoolean = grootVideoComponentState.isMounted;
        PlaybackRenderer playbackRenderer = grootVideoComponentState.renderer;
        // These three props go through requireLeading before playerSource.userSession is
        // dereferenced two lines later.
        MessagingHelpers2.requireLeading(playerOrigin2, playerSource, grootPlayer);
        Preconditions2.requireNotNull(atomicBoolean);
        FbUserSession fbUserSession = playerSource.userSession;
        Preconditions2.checkNotNullValue(fbUserSession);
        VideoComponentSpec.populateStateHolders(
            context,
            fbUserSession,
            playerOrigin2,
            playerSource,
            grootPlayer,
            playbackConfig2,
            playbackOptions2,
            playerEventListener,
            null,
            atomicBoolean,
            playbackRenderer,
            resultHolder11,
            resultHolder112,
            resultHolder113,
            resultHolder114,
            resultHolder115,
            resultHolder116
        );
        // The mapping follows argument position: first holder to stateEventMapper, second to
        // dataSyncAdapter, third to sessionSyncAdapter, fourth to listenerPair, fifth to
        // listenerCallback, sixth to observerDispatcher. Reordering the arguments above without
        // updating these casts would cast to the wrong type.
        getMountState(context).stateEventMapper = (PlayerStateEventMapper) resultHolder11.value;
        getMountState(context).dataSyncAdapter = (DataSyncAdapter) resultHolder112.value;
        getMountState(context).sessionSyncAdapter = (SessionSyncAdapter) resultHolder113.value;
        getMountState(context).listenerPair = (ListenerPair) resultHolder114.value;
        getMountState(context).listenerCallback = (ListenerCallback) resultHolder115.value;
        getMountState(context).observerDispatcher = (ObserverDispatcher) resultHolder116.value;
    }

    /**
     * The answer comes entirely from playbackOptions.measureRequired. With the default options it
     * is whatever defaultOptions holds.
     */
    @Override
    
    public boolean shouldMeasure() {
        PlaybackOptions playbackOptions2 = this.playbackOptions;
        Preconditions2.checkNotNull(playbackOptions2);
        return playbackOptions2.measureRequired;
    }

    /**
     * Mount content is an Android View, created by onCreateMountContent.
     */
    @Override
    public MountType getMountType() {
        return MountType.VIEW;
    }

    /**
     * Always returns a VideoMountView. onMount and onUnmount cast their content argument to that
     * type, so another view type here would fail those casts.
     */
    @Override
    
    public Object onCreateMountContent(Context context) {
        Preconditions2.checkNotNull(context);
        return new VideoMountView(context);
    }

    /**
     * Collects every mount-time prop, the six holder objects from onPrepare and four state fields,
     * then makes one VideoComponentSpec.onMount call. The literal false, 0 and null arguments fill
     * spec parameters that this component does not expose as props. A null registry or mounted
     * flag is rejected first, each with its own code.
     */
    @Override
    
    public void onMount(
        ComponentScope componentContext,
        MeasuredLayout componentLayout,
        Object content
    ) {
        GrootVideoComponentState grootVideoComponentState = (GrootVideoComponentState) componentContext.getStateHolder().getValue();
        VideoMountView videoView = (VideoMountView) content;
        PlayerSource playerSource = this.viewerContext;
        GrootPlayer grootPlayer = this.feedContext;
        EventDispatcher5 eventDispatcher = this.playbackState;
        PlaybackMode playbackMode = contentInfo;
        PlaybackConfig playbackConfig = this.playbackConfig;
        float aspect = this.aspectRatio;
        GrootPlayerSession grootPlayerSession = this.animationConfig;
        boolean controlsShown = this.showControls;
        PlaybackOptions playbackOptions2 = this.playbackOptions;
        VideoSource videoSource = this.videoSpec;
        GrootVideoMuteController livePlayerMissedBottomSheet = this.playerConfig;
        PlaybackSurface playbackSurface = this.eventListener;
        PlayerStopReason playerStopReason = this.legacyOptions;
        boolean legacy = this.legacyMode;
        boolean muted = this.isMuted;
        AdapterHolder adapterHolder = this.surfaceConfig;
        boolean autoPlayEnabled = this.autoPlay;
        ObserverDispatcher observerDispatcher = getMountState(componentContext).observerDispatcher;
        PlayerStateEventMapper playerStateEventMapper = getMountState(componentContext).stateEventMapper;
        DataSyncAdapter dataSyncAdapter = getMountState(componentContext).dataSyncAdapter;
        SessionSyncAdapter sessionSyncAdapter = getMountState(componentContext).sessionSyncAdapter;
        ListenerPair listenerPair = getMountState(componentContext).listenerPair;
        ListenerCallback listenerCallback = getMountState(componentContext).listenerCallback;
        MeasureState measureState = grootVideoComponentState.playbackRegistry;
        Integer sequence = grootVideoComponentState.sequenceId;
        AtomicBoolean isPrepared = grootVideoComponentState.isPrepared;
        AtomicBoolean atomicBoolean = grootVideoComponentState.isMounted;
        // The view, viewer context and feed context are checked before the spec sees them.
        MessagingHelpers2.requireLeading(videoView, playerSource, grootPlayer);
        Preconditions2.checkNotNullWithCode(measureState, 30);
        Preconditions2.checkNotNullWithCode(atomicBoolean, 33);
        // The trace section is always closed: the catch ends it and rethrows the same Throwable,
        // and the normal path ends it after the try, so a failing mount still leaves the trace
        // balanced.
        TraceSection.beginSection("GrootVideoNoFromMeasureComponentSpec.onMount", -755430677);
        try {
            VideoComponentSpec.onMount(
                componentContext,
                videoView,
                playerSource,
                grootPlayer,
                eventDispatcher,
                playbackMode == null ? PlaybackMode.NO_INFO : playbackMode,
                playbackConfig,
                aspect,
                grootPlayerSession,
                controlsShown,
                playbackOptions2,
                videoSource,
                null,
                livePlayerMissedBottomSheet,
                playbackSurface,
                false,
                playerStopReason,
                false,
                legacy,
                0,
                muted,
                0,
                null,
                adapterHolder,
                autoPlayEnabled,
                playerStateEventMapper,
                dataSyncAdapter,
                sessionSyncAdapter,
                listenerPair,
                observerDispatcher,
                listenerCallback,
                null,
                null,
                null,
                null,
                measureState,
                sequence,
                // Without a prepared flag in state, a fresh unset one is passed.
                isPrepared == null ? CoroutineUtils.newAtomicBoolean(false) : isPrepared,
                atomicBoolean
            );
        } catch (Throwable t) {
            TraceSection.endSection(-1879662420);
            throw t;
        }
        TraceSection.endSection(559780311);
    }

    /**
     * Mirrors onMount with a shorter argument list. It resets the registry and mounted flag first,
     * then calls VideoComponentSpec.onUnmount with the same holder objects onPrepare stored, plus
     * the state's layout listener.
     */
    @Override
    
    public void onUnmount(
        ComponentScope componentContext,
        MeasuredLayout componentLayout,
        Object content
    ) {
        GrootVideoComponentState grootVideoComponentState = (GrootVideoComponentState) componentContext.getStateHolder().getValue();
        VideoMountView videoView = (VideoMountView) content;
        PlayerSource playerSource = this.viewerContext;
        GrootPlayer grootPlayer = this.feedContext;
        EventDispatcher5 eventDispatcher = this.playbackState;
        PlaybackConfig playbackConfig = this.playbackConfig;
        GrootPlayerSession grootPlayerSession = this.animationConfig;
        PlaybackOptions playbackOptions2 = this.playbackOptions;
        VideoSource videoSource = this.videoSpec;
        PlaybackSurface playbackSurface = this.eventListener;
        PlayerStateEventMapper playerStateEventMapper = getMountState(componentContext).stateEventMapper;
        ObserverDispatcher observerDispatcher = getMountState(componentContext).observerDispatcher;
        DataSyncAdapter dataSyncAdapter = getMountState(componentContext).dataSyncAdapter;
        ListenerPair listenerPair = getMountState(componentContext).listenerPair;
        ListenerCallback listenerCallback = getMountState(componentContext).listenerCallback;
        // Neither createInitialState nor applyUpdate assigns layoutListener, so this value can be
        // null when it reaches the spec.
        View.OnLayoutChangeListener listener = grootVideoComponentState.layoutListener;
        MeasureState measureState = grootVideoComponentState.playbackRegistry;
        AtomicBoolean atomicBoolean = grootVideoComponentState.isMounted;
        MessagingHelpers2.requireLeading(videoView, playerSource, grootPlayer);
        Preconditions2.requireNotNull(playbackOptions2);
        // Runs before the trace section opens and before the spec unmount, on the same registry
        // and flag objects the spec then receives.
        AnimationUtils2.resetState(measureState, atomicBoolean);
        TraceSection.beginSection("GrootVideoNoFromMeasureComponentSpec.onUnmount", -68637065);
        try {
            VideoComponentSpec.onUnmount(
                componentContext,
                videoView,
                playerSource,
                grootPlayer,
                eventDispatcher,
                playbackConfig,
                grootPlayerSession,
                playbackOptions2,
                videoSource,
                playbackSurface,
                0,
                playerStateEventMapper,
                observerDispatcher,
                dataSyncAdapter,
                listenerPair,
                listenerCallback,
                listener,
                measureState,
                atomicBoolean
            );
        } catch (Throwable t) {
            TraceSection.endSection(-1538622911);
            throw t;
        }
        TraceSection.endSection(1690822802);
    }

    /**
     * Every component instance gets a fresh state container; createInitialState then fills it.
     */
    @Override
    
    public ComponentStateBase createStateContainer() {
        return new GrootVideoComponentState(0);
    }

    /**
     * Tells Litho that output depends only on props and state, which allows isEquivalentProps and
     * shouldUpdate to skip work.
     */
    @Override
    public boolean isPureRender() {
        return true;
    }

    /**
     * Returning true makes the framework call createStateContainer and createInitialState for this
     * component.
     */
    @Override
    public boolean hasState() {
        return true;
    }

    /**
     * Builds eight empty value holders, lets VideoComponentSpec.createInitialState fill them from
     * the props, and copies the results into the state container with casts. playerOrigin,
     * viewerContext and feedContext are checked non-null first. positionMs, playbackTag and
     * eventLogger are consumed only here.
     */
    @Override
    public void createInitialState(ComponentScope componentContext, ComponentStateBase stateContainer) {
        GrootVideoComponentState grootVideoComponentState = (GrootVideoComponentState) stateContainer;
        ValueHolder valueHolder = new ValueHolder(0);
        ValueHolder valueHolder2 = new ValueHolder(0);
        ValueHolder valueHolder3 = new ValueHolder(0);
        ValueHolder valueHolder4 = new ValueHolder(0);
        ValueHolder valueHolder5 = new ValueHolder(0);
        ValueHolder valueHolder6 = new ValueHolder(0);
        ValueHolder valueHolder7 = new ValueHolder(0);
        ValueHolder valueHolder8 = new ValueHolder(0);
        PlayerOrigin playerOrigin2 = this.playerOrigin;
        PlayerSource playerSource = this.viewerContext;
        GrootPlayer grootPlayer = this.feedContext;
        PlaybackSurface playbackSurface = this.eventListener;
        int position = this.positionMs;
        boolean autoPlayEnabled = this.autoPlay;
        String tag = this.playbackTag;
        EventLogger6 eventLogger2 = this.eventLogger;
        PlaybackOptions playbackOptions2 = this.playbackOptions;
        Preconditions2.checkNotNull(componentContext);
        InternalHelpers.checkNonNullArgs(playerOrigin2, playerSource, grootPlayer);
        // The holders are passed out of order. The spec's first out slot is valueHolder3
        // (visibleItems), the second is valueHolder (sequenceId), the third is valueHolder2
        // (isPrepared), and slots four to eight go to effectBinding, viewTracker, renderer,
        // playbackRegistry and isMounted.
        VideoComponentSpec.createInitialState(
            componentContext,
            valueHolder3,
            valueHolder,
            valueHolder2,
            valueHolder4,
            valueHolder5,
            valueHolder6,
            valueHolder7,
            valueHolder8,
            playerOrigin2,
            playerSource,
            grootPlayer,
            playbackSurface,
            position,
            autoPlayEnabled,
            tag,
            eventLogger2,
            null,
            playbackOptions2
        );
        // Each cast must match the type the spec stored in that holder, or it throws
        // ClassCastException.
        grootVideoComponentState.sequenceId = (Integer) valueHolder.value;
        grootVideoComponentState.isPrepared = (AtomicBoolean) valueHolder2.value;
        grootVideoComponentState.visibleItems = (Set) valueHolder3.value;
        grootVideoComponentState.effectBinding = (TransitionPerfLogger) valueHolder4.value;
        grootVideoComponentState.viewTracker = (Supplier2) valueHolder5.value;
        grootVideoComponentState.renderer = (PlaybackRenderer) valueHolder6.value;
        grootVideoComponentState.playbackRegistry = (MeasureState) valueHolder7.value;
        grootVideoComponentState.isMounted = (AtomicBoolean) valueHolder8.value;
    }

    /**
     * Reports equal props when every one of the 22 props matches: primitives by value, aspectRatio
     * by Float.compare, and objects by equals, where null equals only null. For example, with both
     * videoSpec values null and every other prop equal, the result is true; if only one side's
     * videoSpec is null, the result is false.
     */
    @Override
    
    public boolean isEquivalentProps(Component2 component) {
        if (this == component) {
            return true;
        }
        // An exact class match is required, so an object of any other component type is never
        // equivalent.
        if (component == null || getClass() != component.getClass()) {
            return false;
        }
        GrootVideoComponent grootVideoComponent = (GrootVideoComponent) component;
        if (this.legacyMode != grootVideoComponent.legacyMode) {
            return false;
        }
        VideoSource videoSource = this.videoSpec;
        VideoSource videoSource2 = grootVideoComponent.videoSpec;
        if (videoSource != null) {
            if (!videoSource.equals(videoSource2)) {
                return false;
            }
        } else if (videoSource2 != null) {
            return false;
        }
        PlaybackMode playbackMode = this.contentInfo;
        PlaybackMode playbackMode2 = grootVideoComponent.contentInfo;
        if (playbackMode != null) {
            if (!playbackMode.equals(playbackMode2)) {
                return false;
            }
        } else if (playbackMode2 != null) {
            return false;
        }
        GrootPlayerSession grootPlayerSession = this.animationConfig;
        GrootPlayerSession grootPlayerSession2 = grootVideoComponent.animationConfig;
        if (grootPlayerSession != null) {
            if (!grootPlayerSession.equals(grootPlayerSession2)) {
                return false;
            }
        } else if (grootPlayerSession2 != null) {
            return false;
        }
        GrootPlayer grootPlayer = this.feedContext;
        GrootPlayer grootPlayer2 = grootVideoComponent.feedContext;
        if (grootPlayer != null) {
            if (!grootPlayer.equals(grootPlayer2)) {
                return false;
            }
        } else if (grootPlayer2 != null) {
            return false;
        }
        PlaybackConfig playbackConfig = this.playbackConfig;
        PlaybackConfig playbackConfig2 = grootVideoComponent.playbackConfig;
        if (playbackConfig != null) {
            if (!playbackConfig.equals(playbackConfig2)) {
                return false;
            }
        } else if (playbackConfig2 != null) {
            return false;
        }
        if (this.autoPlay != grootVideoComponent.autoPlay) {
            return false;
        }
        PlaybackOptions playbackOptions2 = this.playbackOptions;
        PlaybackOptions playbackOptions3 = grootVideoComponent.playbackOptions;
        if (playbackOptions2 != null) {
            if (!playbackOptions2.equals(playbackOptions3)) {
                return false;
            }
        } else if (playbackOptions3 != null) {
            return false;
        }
        if (this.positionMs != grootVideoComponent.positionMs) {
            return false;
        }
        PlayerStopReason playerStopReason = this.legacyOptions;
        PlayerStopReason playerStopReason2 = grootVideoComponent.legacyOptions;
        if (playerStopReason != null) {
            if (!playerStopReason.equals(playerStopReason2)) {
                return false;
            }
        } else if (playerStopReason2 != null) {
            return false;
        }
        AdapterHolder adapterHolder = this.surfaceConfig;
        AdapterHolder adapterHolder2 = grootVideoComponent.surfaceConfig;
        if (adapterHolder != null) {
            if (!adapterHolder.equals(adapterHolder2)) {
                return false;
            }
        } else if (adapterHolder2 != null) {
            return false;
        }
        PlayerOrigin playerOrigin2 = this.playerOrigin;
        PlayerOrigin playerOrigin3 = grootVideoComponent.playerOrigin;
        if (playerOrigin2 != null) {
            if (!playerOrigin2.equals(playerOrigin3)) {
                return false;
            }
        } else if (playerOrigin3 != null) {
            return false;
        }
        PlaybackSurface playbackSurface = this.eventListener;
        PlaybackSurface playbackSurface2 = grootVideoComponent.eventListener;
        if (playbackSurface != null) {
            if (!playbackSurface.equals(playbackSurface2)) {
                return false;
            }
        } else if (playbackSurface2 != null) {
            return false;
        }
        String str = this.playbackTag;
        String str2 = grootVideoComponent.playbackTag;
        if (str != null) {
            if (!str.equals(str2)) {
                return false;
            }
        } else if (str2 != null) {
            return false;
        }
        EventLogger6 eventLogger2 = this.eventLogger;
        EventLogger6 eventLogger22 = grootVideoComponent.eventLogger;
        if (eventLogger2 != null) {
            if (!eventLogger2.equals(eventLogger22)) {
                return false;
            }
        } else if (eventLogger22 != null) {
            return false;
        }
        PlayerEventListener playerEventListener = this.analyticsData;
        PlayerEventListener playerEventListener2 = grootVideoComponent.analyticsData;
        if (playerEventListener != null) {
            if (!playerEventListener.equals(playerEventListener2)) {
                return false;
            }
        } else if (playerEventListener2 != null) {
            return false;
        }
        EventDispatcher5 eventDispatcher = this.playbackState;
        EventDispatcher5 eventDispatcher2 = grootVideoComponent.playbackState;
        if (eventDispatcher != null) {
            if (!eventDispatcher.equals(eventDispatcher2)) {
                return false;
            }
        } else if (eventDispatcher2 != null) {
            return false;
        }
        PlayerSource playerSource = this.viewerContext;
        PlayerSource playerSource2 = grootVideoComponent.viewerContext;
        if (playerSource != null) {
            if (!playerSource.equals(playerSource2)) {
                return false;
            }
        } else if (playerSource2 != null) {
            return false;
        }
        // Float.compare is used instead of != so that NaN aspect ratios compare equal to each
        // other.
        if (this.showControls != grootVideoComponent.showControls || this.isMuted != grootVideoComponent.isMuted || Float.compare(this.aspectRatio, grootVideoComponent.aspectRatio) != 0) {
            return false;
        }
        GrootVideoMuteController livePlayerMissedBottomSheet = this.playerConfig;
        GrootVideoMuteController livePlayerMissedBottomSheet2 = grootVideoComponent.playerConfig;
        return livePlayerMissedBottomSheet != null ? livePlayerMissedBottomSheet.equals(livePlayerMissedBottomSheet2) : livePlayerMissedBottomSheet2 == null;
    }

    /**
     * Returning true makes the framework consult shouldUpdate instead of treating any prop change
     * as an update.
     */
    @Override
    public boolean implementsShouldUpdate() {
        return true;
    }

    /**
     * Wraps eight previous/next pairs in MessageTransitionsHost and leaves the decision to
     * VideoComponentSpec.shouldUpdateSpec. The pairs are four props (viewerContext, feedContext,
     * playerOrigin, animationConfig) and four state fields (renderer, effectBinding, viewTracker,
     * visibleItems). Other prop changes do not reach that decision.
     */
    @Override
    
    public boolean shouldUpdate(
        Component2 component,
        ComponentStateBase stateContainer,
        Component2 component2,
        ComponentStateBase stateContainer2
    ) {
        GrootVideoComponent grootVideoComponent = (GrootVideoComponent) component;
        GrootVideoComponent grootVideoComponent2 = (GrootVideoComponent) component2;
        GrootVideoComponentState grootVideoComponentState = (GrootVideoComponentState) stateContainer;
        GrootVideoComponentState grootVideoComponentState2 = (GrootVideoComponentState) stateContainer2;
        MessageTransitionsHost messageTransitionsHost = new MessageTransitionsHost(grootVideoComponent == null ? null : grootVideoComponent.viewerContext, grootVideoComponent2 == null ? null : grootVideoComponent2.viewerContext);
        MessageTransitionsHost messageTransitionsHost2 = new MessageTransitionsHost(grootVideoComponent == null ? null : grootVideoComponent.feedContext, grootVideoComponent2 == null ? null : grootVideoComponent2.feedContext);
        MessageTransitionsHost messageTransitionsHost3 = new MessageTransitionsHost(grootVideoComponent == null ? null : grootVideoComponent.playerOrigin, grootVideoComponent2 == null ? null : grootVideoComponent2.playerOrigin);
        MessageTransitionsHost messageTransitionsHost4 = new MessageTransitionsHost(grootVideoComponent == null ? null : grootVideoComponent.animationConfig, grootVideoComponent2 == null ? null : grootVideoComponent2.animationConfig);
        // For the state pairs, each side is chosen by whether its component is null, not its state
        // container. A null component yields null even when its container exists.
        MessageTransitionsHost messageTransitionsHost5 = new MessageTransitionsHost(grootVideoComponent == null ? null : grootVideoComponentState.renderer, grootVideoComponent2 == null ? null : grootVideoComponentState2.renderer);
        MessageTransitionsHost messageTransitionsHost6 = new MessageTransitionsHost(grootVideoComponent == null ? null : grootVideoComponentState.effectBinding, grootVideoComponent2 == null ? null : grootVideoComponentState2.effectBinding);
        MessageTransitionsHost messageTransitionsHost7 = new MessageTransitionsHost(grootVideoComponent == null ? null : grootVideoComponentState.viewTracker, grootVideoComponent2 == null ? null : grootVideoComponentState2.viewTracker);
        return VideoComponentSpec.shouldUpdateSpec(
            messageTransitionsHost,
            messageTransitionsHost2,
            messageTransitionsHost3,
            messageTransitionsHost4,
            messageTransitionsHost5,
            messageTransitionsHost6,
            messageTransitionsHost7,
            new MessageTransitionsHost(grootVideoComponent == null ? null : grootVideoComponentState.visibleItems, grootVideoComponent2 == null ? null : grootVideoComponentState2.visibleItems)
        );
    }

    /**
     * Copies all six onPrepare results from the second holder into the first, so the first holder
     * has the same helper objects afterwards.
     */
    @Override
    public void copyState(PluginHolderContract holder, PluginHolderContract holder2) {
        GrootVideoState grootVideoState = (GrootVideoState) holder;
        GrootVideoState grootVideoState2 = (GrootVideoState) holder2;
        grootVideoState.listenerPair = grootVideoState2.listenerPair;
        grootVideoState.listenerCallback = grootVideoState2.listenerCallback;
        grootVideoState.dataSyncAdapter = grootVideoState2.dataSyncAdapter;
        grootVideoState.sessionSyncAdapter = grootVideoState2.sessionSyncAdapter;
        grootVideoState.observerDispatcher = grootVideoState2.observerDispatcher;
        grootVideoState.stateEventMapper = grootVideoState2.stateEventMapper;
    }

    
    /**
     * Casts the framework's holder for this context to GrootVideoState, the type createHolder
     * produces.
     */
    public static GrootVideoState getMountState(ComponentScope componentContext) {
        return (GrootVideoState) BaseComponent2.getStateOf(componentContext);
    }

    /**
     * Supplies the empty GrootVideoState that onPrepare fills.
     */
    @Override
    
    public PluginHolderContract createHolder() {
        return new GrootVideoState(0);
    }

    /**
     * Only three props get non-default values here. The rest start at Java defaults (false, 0,
     * 0.0f, null), so viewerContext, feedContext and playerOrigin must be set before the lifecycle
     * methods run.
     */
    public GrootVideoComponent() {
        super("GrootVideoNoFromMeasureComponent");
        this.playbackOptions = defaultOptions;
        this.playbackTag = "playback_default";
        this.showControls = true;
    }
}
