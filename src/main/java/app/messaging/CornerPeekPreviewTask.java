/*
 * Decides, when invoked, whether a corner peek preview should start idle motion, and schedules it
 * if so. It returns null while the preview data is unloaded, the creation entry point is shown,
 * the swipe is hidden, the tile owner's controller is dismissed or ranking is held. Two effect
 * flags are then resolved, either from the debug force mode or from experiment gating. If either
 * flag is on, an IdleMotionStartTask is posted to the main handler with a 1200 ms delay, and the
 * result wraps a FaceUpdateTask built from that handler, the motion controller and the posted
 * runnable.
 */
package app.messaging;

import android.os.Handler;

import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * All inputs are captured at construction, but the state holders are read only when invoke runs,
 * so their values at call time decide the outcome.
 */
public final class CornerPeekPreviewTask extends LambdaBase implements Function0 {
    public final MutableStateHolder2 isPreviewDataLoaded;
    public final boolean showCreationEntryPoint;
    public final MutableStateHolder2 isSwipeHidden;
    public final PeekDebugMode debugForceMode;
    public final TileOwner tileOwner;
    public final RankingHold rankingHold;
    public final ServiceLocator7 cornerPeekTweaksGating;
    public final IdleMotionController compositeIdleMotionController;
    public final List orderedPreviewMediaList;

    public CornerPeekPreviewTask(ServiceLocator7 cornerPeekTweaksGating, MutableStateHolder2 isPreviewDataLoaded, MutableStateHolder2 isSwipeHidden, RankingHold rankingHold, TileOwner tileOwner, PeekDebugMode debugForceMode, IdleMotionController compositeIdleMotionController, List orderedPreviewMediaList, boolean showCreationEntryPoint) {
        super(0);
        this.isPreviewDataLoaded = isPreviewDataLoaded;
        this.showCreationEntryPoint = showCreationEntryPoint;
        this.isSwipeHidden = isSwipeHidden;
        this.debugForceMode = debugForceMode;
        this.tileOwner = tileOwner;
        this.rankingHold = rankingHold;
        this.cornerPeekTweaksGating = cornerPeekTweaksGating;
        this.compositeIdleMotionController = compositeIdleMotionController;
        this.orderedPreviewMediaList = orderedPreviewMediaList;
    }

    @Override
    public Object invoke() {
        boolean isFade;
        boolean isFade2;
        // These values are read on every call, so a later invoke can pass once the data loads or
        // the swipe is shown again.
        if (!StateUtils.getBoolean(this.isPreviewDataLoaded) || this.showCreationEntryPoint || StateUtils.getBoolean(this.isSwipeHidden)) {
            return null;
        }
        TileOwner tileOwner = this.tileOwner;
        RankingHold rankingHold = this.rankingHold;
        ControllerRef2 controllerRef = tileOwner.host;
        // The dismissed check runs only when the tile owner has a host; a null host or a null
        // rankingHold does not block the preview.
        if ((controllerRef != null && ((ControllerState) controllerRef).dismissed) || (rankingHold != null && rankingHold.held)) {
            return null;
        }
        PeekDebugMode peekDebugMode = this.debugForceMode;
        PeekDebugMode peekDebugMode2 = PeekDebugMode.SHIMMER;
        // isFade3 and isFade4 record whether the debug mode forces shimmer or shuffle; any other
        // forced mode turns both effects off below.
        boolean isFade3 = CollectionFactory.isSame(peekDebugMode, peekDebugMode2);
        boolean isFade4 = CollectionFactory.isSame(this.debugForceMode, PeekDebugMode.SHUFFLE);
        // Each effect is on when forced by the debug mode, or with no debug mode when its gating allows it.
        try {
            if (isFade3) {
                isFade = true;
            } else if (this.debugForceMode == PeekDebugMode.NONE) {
                // The gating service and the session config are resolved on each call rather than
                // cached.
                TweaksGating resolve = (TweaksGating) ServiceLocator7.resolve(this.cornerPeekTweaksGating);
                ExperimentConfig hotConfig = ProviderFactory.createConfig(this.tileOwner.userSession);
                isFade = false;
                // The first effect needs the corner peek group enabled on the session config and
                // then both of its parameters; any exception while gating is caught below and
                // leaves the effect off.
                if (ExpUtils.isEnabled(MobileConfigOptions.CORNER_PEEK_GROUP, hotConfig, 72344360414625048L)) {
                    ServiceLocator7.ensureOpen(resolve.settings);
                    if (ExpUtils.isParamEnabled(MobileConfigProvider.getConfig(), 72343617386264133L) && ExpUtils.isParamEnabled(MobileConfigProvider.getConfig(), 72344360414690585L)) {
                        isFade = true;
                    }
                }
            } else {
                isFade = false;
            }
        } catch (Exception e) {
            isFade = false;
        }
        // It starts true so that a forced shuffle keeps it on; every path that skips the gating,
        // fails it or throws clears it.
        isFade2 = true;
        if (!isFade4) {
            if (this.debugForceMode == PeekDebugMode.NONE) {
                try {
                    TweaksGating resolve2 = (TweaksGating) ServiceLocator7.resolve(this.cornerPeekTweaksGating);
                    ExperimentConfig hotConfig2 = ProviderFactory.createConfig(this.tileOwner.userSession);
                    if (ExpUtils.isEnabled(MobileConfigOptions.CORNER_PEEK_GROUP, hotConfig2, 72344360414625048L)) {
                        ServiceLocator7.ensureOpen(resolve2.settings);
                        if (!ExpUtils.isParamEnabled(MobileConfigProvider.getConfig(), 72343617386329670L) || !ExpUtils.isParamEnabled(MobileConfigProvider.getConfig(), 72344360414756122L)) {
                            isFade2 = false;
                        }
                    } else {
                        isFade2 = false;
                    }
                } catch (Exception e2) {
                    isFade2 = false;
                }
            } else {
                isFade2 = false;
            }
        }
        // With both effects off there is nothing to animate, so nothing is posted and null is
        // returned.
        if (!isFade && !isFade2) {
            return null;
        }
        Handler mainHandler = CollectionFactory.mainHandler();
        IdleMotionController compositeIdleMotionController = this.compositeIdleMotionController;
        List orderedPreviewMediaList = this.orderedPreviewMediaList;
        // Only the first flag reaches the start task, so gating that enables just the second
        // effect posts the task with false.
        IdleMotionStartTask runnable = new IdleMotionStartTask(compositeIdleMotionController, orderedPreviewMediaList, isFade);
        mainHandler.postDelayed(runnable, 1200);
        IdleMotionController compositeIdleMotionController2 = this.compositeIdleMotionController;
        FaceUpdateTask faceUpdateTask = new FaceUpdateTask(16, mainHandler, compositeIdleMotionController2, runnable);
        return new ProviderWrapper2(faceUpdateTask);
    }
}
