/*
 * Bottom sheet that lists recap style options with a thumbnail for each. onViewCreated reads the
 * lazily created recapRequest and, if there is one, launches the onViewCreated$1 coroutine, which
 * fills drawablesByStyle and may set useExpandedList. buildRecapState reads both of those fields
 * to make each RecapState that the LithoView renders. onDestroyView empties the thumbnails, and
 * onDestroy clears the parent archive grid's archiveState when the sheet is really going away.
 */
package com.facebook.messaging.quicksnap.consumption.archive.recap;

import app.messaging.ActionCallback;
import app.messaging.BottomSheetContent;
import app.messaging.Component2;
import app.messaging.ComponentFactory4;
import app.messaging.CoroutineLauncher2;
import app.messaging.CoroutineUtils;
import app.messaging.DimensionConverter;
import app.messaging.GridStateHolder;
import app.messaging.LazyMode;
import app.messaging.LazyValue4;
import app.messaging.MapFactory2;
import app.messaging.ProviderFactory2;
import app.messaging.QuicksnapTask2;
import app.messaging.RecapRequest;
import app.messaging.RecapState;
import app.messaging.ServiceLocator7;
import app.messaging.SheetComponentContext;
import app.messaging.TraceLogger2;
import app.messaging.UiHelpers3;
import app.messaging.ViewHelpers;
import app.messaging.ViewUtils2;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.facebook.messaging.quicksnap.consumption.archive.grid.MsgrQuicksnapArchiveGridFragment;
import com.facebook.messaging.quicksnap.consumption.archive.grid.MsgrQuicksnapArchiveGridViewModel;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.mig.scheme.schemes.BaseMigColorScheme;

import java.util.List;
import java.util.Map;
import kotlin.collections.EmptyList;

public final class MsgrQuicksnapRecapStyleSheetFragment extends MigBottomSheetDialogFragment {
    /**
     * Chooses between expandedItems and items; it is set only by the coroutine and read both by
     * buildRecapState and by the coroutine's loop.
     */
    public boolean useExpandedList;
    public final ServiceLocator7 colorSchemeProvider = ProviderFactory2.of(147519);
    public final ServiceLocator7 recapRenderProvider = ProviderFactory2.of(164199);
    public final LazyValue4 recapRequest = QuicksnapTask2.createLazyValue(LazyMode.DEFAULT, this, 48);
    /**
     * Thumbnail drawables keyed by RecapStyle; the coroutine writes an entry as each draw
     * finishes, and onDestroyView clears them.
     */
    public final Map drawablesByStyle = CoroutineUtils.newHashMap();

    public MsgrQuicksnapRecapStyleSheetFragment() {
        super(0);
    }

    /**
     * Rebuilds the whole state from the current fields on each call; the SheetComponentContext
     * argument is not read.
     */
    @Override
    public Component2 buildRecapState(SheetComponentContext c) {
        RecapRequest request = (RecapRequest) this.recapRequest.getValue();
        // A null request yields an empty style list, so the state carries no options.
        List styles = request != null ? this.useExpandedList ? request.expandedItems : request.items : EmptyList.INSTANCE;
        // Styles whose thumbnail is not drawn yet have no entry here; the coroutine calls this
        // method again after each new thumbnail.
        Map drawables = MapFactory2.copyOf(this.drawablesByStyle);
        MigColorScheme scheme = getMigColorScheme();
        ActionCallback callback = ViewUtils2.createCallback(this, 80);
        RecapState state = new RecapState();
        state.styles = styles;
        state.drawables = drawables;
        state.colorScheme = scheme;
        state.callback = callback;
        return state;
    }

    @Override
    public BottomSheetContent createDialogDelegate(SheetComponentContext c) {
        return new ComponentFactory4(this, 0);
    }

    @Override
    public void onCreate(Bundle bundle) {
        int traceCookie = TraceLogger2.traceBegin(-59846597);
        super.onCreate(bundle);
        // The scheme from colorSchemeProvider is stored in overrideColorScheme before any view is
        // built.
        overrideColorScheme = (BaseMigColorScheme) ServiceLocator7.get(this.colorSchemeProvider);
        TraceLogger2.traceEnd(-1544116685, traceCookie);
    }

    @Override
    public void onViewCreated(android.view.View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        RecapRequest request = (RecapRequest) this.recapRequest.getValue();
        // Without a request there is nothing to draw, so A1M is called and no coroutine is
        // launched.
        if (request == null) {
            A1M();
            return;
        }
        // Passes the application context and a 56dp size converted for the current display
        // density; for example, at density 3.0 the size is 168 px.
        CoroutineLauncher2.launchIn(new MsgrQuicksnapRecapStyleSheetFragment$onViewCreated$1(requireContext().getApplicationContext(), this, request, null, DimensionConverter.dpToPx(56.0f, UiHelpers3.getDisplayDensity(this))), ViewHelpers.getLifecycleScopeOf(this));
    }

    /**
     * When true, onDestroy only calls super and leaves the parent grid's archiveState untouched.
     */
    public boolean isRecreating;

    @Override
    public void onDestroy() {
        int traceCookie = TraceLogger2.traceBegin(1820085877);
        Activity activity;
        Fragment parentFragment;
        if (this.isRecreating) {
            super.onDestroy();
            TraceLogger2.traceEnd(-498867003, traceCookie);
            return;
        }
        // archiveState is cleared only when this fragment is being removed or its activity is
        // finishing, and only if the parent is an MsgrQuicksnapArchiveGridFragment.
        if (this.isRemoving() || ((activity = getActivity()) != null && activity.isFinishing())) {
            parentFragment = this.getParentFragment();
            if (parentFragment instanceof MsgrQuicksnapArchiveGridFragment) {
                MsgrQuicksnapArchiveGridFragment msgrQuicksnapArchiveGridFragment = (MsgrQuicksnapArchiveGridFragment) parentFragment;
                if (msgrQuicksnapArchiveGridFragment != null) {
                    MsgrQuicksnapArchiveGridViewModel msgrQuicksnapArchiveGridViewModel = ((GridStateHolder) msgrQuicksnapArchiveGridFragment.gridStateHolder.getValue()).viewModel;
                    if (msgrQuicksnapArchiveGridViewModel.archiveState != null) {
                        msgrQuicksnapArchiveGridViewModel.archiveState = null;
                    }
                }
            }
        }
        super.onDestroy();
        TraceLogger2.traceEnd(-498867003, traceCookie);
    }

    @Override
    public void onDestroyView() {
        int traceCookie = TraceLogger2.traceBegin(1413636459);
        // Clearing before super drops the bitmaps held for the old view; a new view gets fresh
        // thumbnails from the coroutine launched again in onViewCreated.
        this.drawablesByStyle.clear();
        super.onDestroyView();
        TraceLogger2.traceEnd(887616298, traceCookie);
    }
}
