/*
 * Handles gestures on a call grid's self-view for GestureDetector and reports them to the owning
 * CallGridController. onDown decides whether a long press may follow: the owner's tile render
 * state must be enabled in mode 1 or 5, the effect registry from the audio state provider must be
 * active, and the touch must be in the bottom region. That answer is stored in longPressArmed and
 * also returned. onLongPress relies on that flag from the same gesture to start a dump request,
 * while onSingleTapUp repeats its own checks and notifies tap listeners.
 */
package app.messaging;

import android.app.Application;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.facebook.auth.usersession.FbUserSession;
import com.google.common.collect.ImmutableMap;

import java.util.EnumMap;
import java.util.Set;

public final class SelfViewGestureListener extends GestureDetector.SimpleOnGestureListener {
    /**
     * Written by every onDown and only read by onLongPress, so a long press acts only when its own
     * down event passed the checks.
     */
    public boolean longPressArmed;
    public final CallGridController owner;

    public SelfViewGestureListener(CallGridController owner) {
        this.owner = owner;
    }

    @Override
    public boolean onDoubleTap(MotionEvent event) {
        // The window controller is taken from the owner's lazy provider on each double tap, and
        // its result is returned as the handled flag.
        return ((WindowController) LazyProvider4.get(this.owner.windowProvider)).handleDoubleTap();
    }

    @Override
    public boolean onDown(MotionEvent event) {
        Preconditions2.requireNonNull(event);
        CallGridController controller = this.owner;
        TileRenderState state = controller.tileRenderState;
        boolean flag;
        if (state.enabled && state.enabled && (state.mode == 1 || state.mode == 5)) {
            EffectRegistry registry = EntryFactory.getEffectRegistry(controller.audioStateProvider);
            if (EffectRegistry.isActive(registry) && CallGridController.isTouchInBottomRegion(event, controller)) {
                flag = true;
            } else {
                flag = false;
            }
        } else {
            flag = false;
        }
        this.longPressArmed = flag;
        return flag;
    }

    @Override
    public void onLongPress(MotionEvent event) {
        Preconditions2.requireNonNull(event);
        if (this.longPressArmed) {
            CallGridController controller = this.owner;
            // The bottom-region test is repeated with the long-press event's coordinates, not
            // those of the down event.
            if (CallGridController.isTouchInBottomRegion(event, controller)) {
                DumpConfigHolder configHolder = (DumpConfigHolder) ServiceLocator2.getService(230965);
                FbUserSession session = controller.userSession;
                Preconditions2.requireNonNull(session);
                Application application = AppContextProvider.get();
                DumpActivityLauncher launcher = new DumpActivityLauncher(application);
                // Everything below runs only when the config holder's enabled binding passes;
                // otherwise the launcher built above goes unused.
                if (BindingChecks.isEnabled(configHolder.enabled)) {
                    LazyProvider4 provider = ServiceLocator4.getService(230742);
                    LazyProvider4.getExecutor(configHolder.executorProvider).execute(new DumpTask(session, provider));
                    ((DumpRegistry) ServiceLocator.get(session, 65699)).register(DumpOptions.DEFAULT);
                    DumpManager dumpManager = (DumpManager) ServiceLocator.get(session, 180354);
                    DumpListener dumpListener = new DumpListener(launcher, dumpManager);
                    // The listener is added before start so the manager already holds it when this
                    // request begins.
                    dumpManager.listeners.add(dumpListener);
                    DumpSource source = DumpSource.RTC;
                    DumpType type = DumpType.DUMPAPP;
                    // Copying an empty EnumMap gives a request with no category entries.
                    ImmutableMap map = ImmutableMap.copyOf(new EnumMap<>(DumpCategory.class));
                    dumpManager.start(new DumpRequest(type, source, map, null, null));
                }
            }
        }
    }

    @Override
    public boolean onSingleTapUp(MotionEvent event) {
        Preconditions2.requireNonNullAt(event, 0);
        CallGridController controller = this.owner;
        // Taps ignore longPressArmed and test region, mode and effect state afresh.
        boolean flag = CallGridController.isTouchInBottomRegion(event, controller);
        boolean z = false;
        if (flag) {
            TileRenderState state = controller.tileRenderState;
            if (state.enabled && (state.mode == 1 || state.mode == 5)) {
                EffectRegistry registry = EntryFactory.getEffectRegistry(controller.audioStateProvider);
                if (EffectRegistry.isActive(registry)) {
                    EffectRegistry effectRegistry = EntryFactory.getEffectRegistry(controller.audioStateProvider);
                    if (EffectRegistry.isActive(effectRegistry)) {
                        EffectSessionInfo sessionInfo = EntryFactory.getEffectSessionInfo(effectRegistry.effectSessionProvider);
                        // Only the log call depends on valid session info; the state reset and the
                        // listeners run either way.
                        if (!EffectSessionInfo.isInvalid(sessionInfo)) {
                            Loggers.getEventLogger().logEvent(sessionInfo.sessionId, "effects_self_view_tapped");
                        }
                        Integer initialState = IntConstants.INITIAL;
                        EntryFactory.getSelfViewState(effectRegistry.selfViewStateProvider).setState(initialState);
                        for (SelfViewTapListener tapListener : (Set<SelfViewTapListener>) effectRegistry.listeners) {
                            tapListener.onTap();
                        }
                        z = true;
                    }
                }
            }
        }
        return z;
    }
}
