/*
 * Shows a bottom sheet that lists the available list modes with the current one marked, and
 * reports the pick through onModeSelected. Callers fill the fields before showing it.
 * createContent passes them to a ListModeComponent whose listener is bound to this fragment.
 * onCreate closes a sheet recreated from saved state once the callback is gone.
 */
package com.facebook.messaging.homebase;

import app.messaging.BottomSheetConfig3;
import app.messaging.BottomSheetConfig4;
import app.messaging.Component2;
import app.messaging.ComponentContext;
import kotlin.collections.EmptyList;
import app.messaging.EmptyStateOne;
import app.messaging.ListModeComponent;
import app.messaging.RuntimeHelpers;
import app.messaging.ShareMarkerTwentyTwo;
import app.messaging.SwitchLambda3;
import app.messaging.TraceLogger2;

import android.os.Bundle;

import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.List;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class HomebaseListModeDialogFragment extends MigBottomSheetDialogFragment {
    /**
     * Held only in memory. It is null after recreation, and onCreate uses that to dismiss the
     * sheet.
     */
    public Function1 onModeSelected;
    /**
     * An empty list and EmptyStateOne are what the component receives if the caller sets nothing.
     */
    public List modes = EmptyList.INSTANCE;
    public ShareMarkerTwentyTwo selectedMode = EmptyStateOne.INSTANCE;

    public HomebaseListModeDialogFragment() {
        super(0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        int traceToken = TraceLogger2.enterSpan(-1268132402);
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null && onModeSelected == null) {
            dismissSheet();
        }
        TraceLogger2.exitSpan(966061432, traceToken);
    }

    @Override
    public BottomSheetConfig4 createSheetConfig() {
        return new BottomSheetConfig3(0);
    }

    @Override
    public Component2 createContent(ComponentContext vl) {
        MigColorScheme colorScheme = this.resolveColorScheme();

        List availableModes = this.modes;

        ShareMarkerTwentyTwo activeMode = this.selectedMode;

        // The listener is rebuilt on each createContent and refers to this fragment rather than to
        // the current onModeSelected value.
        SwitchLambda3 callback = new SwitchLambda3(this, 114);

        // The scheme, the modes and the selected mode are checked before the component is filled.
        RuntimeHelpers.checkNotNull3(colorScheme, availableModes, activeMode);
        ListModeComponent comp = new ListModeComponent();
        comp.colorScheme = colorScheme;
        comp.modes = availableModes;
        comp.selectedMode = activeMode;
        comp.listener = callback;

        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return comp;
    }
}
