package app.messaging;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.litho.LithoView;

import java.util.List;

public final class CanvasBaseMomentsCardFragment extends BaseFragment4 implements CameraSession2 {
    public static final String __redex_internal_original_name = "CanvasBaseMomentsCardFragment";
    public final ServiceLocator7 clock;
    public BackgroundCoordinator backgroundCoordinator;
    public final LazyValue4 backgroundCoordinatorLazy;
    public ComposerHolder4 cardHost;
    public LithoView lithoView;

    public CanvasBaseMomentsCardFragment() {
        this.clock = ThreadViewHelper.getCoreProvider();
        // The coordinator is only wrapped lazily here and is resolved on the first onCreateView.
        this.backgroundCoordinatorLazy = InternalHelpers.createIndexedWrapper(LazyMode.DEFAULT, this, 44);
    }

    /**
     * Reads the item at the coordinator's selectedIndex; it throws if onCreateView has not yet
     * resolved the coordinator, and returns early when the item list is null.
     */
    public final void refreshBackground() {
        BackgroundCoordinator coordinator = this.backgroundCoordinator;
        if (coordinator == null) {
            Preconditions2.checkNotNullNamed("montageFriendsTabMomentsBackgroundCoordinator");
            throw ExceptionFactory.createAndThrow();
        }
        List items = coordinator.items;
        if (items == null) {
            return;
        }
        items.get(coordinator.selectedIndex);
    }

    @Override
    public BackgroundType2 getConfig() {
        return BackgroundType2.CUSTOM_IMAGE;
    }

    @Override
    public boolean isOpen() {
        return false;
    }

    @Override
    public void openCamera() {
        // Does nothing without a cardHost; the selected index is set to 0 before refreshBackground
        // runs, so the refresh always reads the first item.
        ComposerHolder4 holder = this.cardHost;
        if (holder != null) {
            ComposerController3 controller = holder.controller;
            CallerContext callerContext = ComposerController3.callerContext;
            controller.stateFlag.value = false;
            CameraSession2 state = AnalyticsUtils.getActiveSession(controller);
            ((BackgroundCoordinator) controller.backgroundCoordinatorProvider.get()).selectedIndex = 0;
            if (state instanceof CanvasBaseMomentsCardFragment) {
                ((CanvasBaseMomentsCardFragment) state).refreshBackground();
            }
            controller.cameraController.resetCamera();
            controller.refreshComposer();
        }
    }

    @Override
    public void setCallback(CameraMode2 cameraMode2) {
    }

    @Override
    public void setMirrored(boolean z) {
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        int traceId = TraceLogger2.beginTrace(-822343533);
        Preconditions2.checkNotNullParameter(layoutInflater);
        super.onCreateView(layoutInflater, viewGroup, bundle);
        // The coordinator must be resolved before refreshBackground below, which throws while it
        // is still null.
        this.backgroundCoordinator = (BackgroundCoordinator) ServiceLocator.getServiceOf((TitleProvider) this.backgroundCoordinatorLazy.getValue(), 180590);
        Context context = getContext();
        // The trace is ended before throwing, so every begin has a matching end even on failure.
        if (context == null) {
            IllegalArgumentException exception = ProviderFactory.newIllegalArgument();
            TraceLogger2.endTrace(43310107, traceId);
            throw exception;
        }
        this.lithoView = UiFactory.createLithoView(context);
        refreshBackground();
        LithoView view = this.lithoView;
        TraceLogger2.endTrace(-1672742164, traceId);
        return view;
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        int traceId = TraceLogger2.beginTrace(965258975);
        super.onDestroyView();
        // Drops the view reference so the destroyed LithoView is not held; onViewCreated checks it
        // for null.
        this.lithoView = null;
        TraceLogger2.endTrace(437842984, traceId);
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        Preconditions2.checkNotNullParameter(view);
        super.onViewCreated(view, bundle);
        // The layout listener is only added when onCreateView produced a view.
        View view2 = this.lithoView;
        if (view2 != null) {
            view2.addOnLayoutChangeListener(new LayoutChangeListener2(this, 3));
        }
    }
}
