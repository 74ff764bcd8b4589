/*
 * Shows a small bottom sheet with edit and delete buttons for one item, backed by two callbacks
 * the caller supplies. show stores the callbacks and the color scheme in fields and shows the
 * sheet once per tag. createContent wires the pencil and trash clicks of an EditDeleteSection to
 * this fragment. Because those callbacks exist only in memory, onCreate closes a sheet that the
 * system recreates without them.
 */
package com.facebook.messaging.homebase;

import app.messaging.BottomSheetConfig3;
import app.messaging.BottomSheetConfig4;
import app.messaging.Component2;
import app.messaging.ComponentContext;
import app.messaging.EditDeleteSection;
import androidx.fragment.app.FragmentManager;
import app.messaging.Preconditions2;
import app.messaging.SwitchFunction;
import app.messaging.TraceLogger2;

import android.os.Bundle;

import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class HomebaseItemActionsDialogFragment extends MigBottomSheetDialogFragment {
    /**
     * Caller-supplied actions: onFirstAction comes from the first Function0 passed to show and
     * onSecondAction from the second.
     */
    public Function0 onSecondAction;
    public Function0 onFirstAction;

    public HomebaseItemActionsDialogFragment() {
        super(0);
    }

    public static final void show(
        FragmentManager fragmentManager,
        MigColorScheme migColorScheme,
        Function0 function0,
        Function0 function02
    ) {
        Preconditions2.checkNotNullArg(migColorScheme);
        // A call made while a sheet with this tag is attached is ignored, and the first caller's
        // callbacks stay in place.
        if (fragmentManager.findFragmentByTag("HomebaseItemActionsDialogFragment") == null) {
            HomebaseItemActionsDialogFragment fragment = new HomebaseItemActionsDialogFragment(0);
            fragment.onFirstAction = function0;
            fragment.onSecondAction = function02;
            fragment.overrideColorScheme = migColorScheme;
            fragment.showSheet(fragmentManager, "HomebaseItemActionsDialogFragment");
        }
    }

    @Override
    public BottomSheetConfig4 createSheetConfig() {
        return BottomSheetConfig3.defaults();
    }

    @Override
    public Component2 createContent(ComponentContext vl) {
        MigColorScheme scheme = this.resolveColorScheme();
        // The click handlers are created on each build and are bound to this fragment.
        SwitchFunction onPencil = SwitchFunction.of(this, 74);
        SwitchFunction onTrash = SwitchFunction.of(this, 75);
        Preconditions2.checkNotNull(scheme);

        EditDeleteSection section = new EditDeleteSection();
        section.colorScheme = scheme;
        section.onPencilClick = onPencil;
        section.onTrashClick = onTrash;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return section;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        int traceToken = TraceLogger2.enterSpan(678851659);
        super.onCreate(savedInstanceState);

        // On process death, callbacks are lost. Close the dialog entirely.
        if (savedInstanceState != null && onFirstAction == null && onSecondAction == null) {
            // Reached only with restored state and both actions null; a sheet with either action
            // still set stays open.
            dismissSheet();
        }
        TraceLogger2.exitSpan(1037264580, traceToken);
    }

    /**
     * Constructor that show uses. Its int argument is ignored, and it sets up the sheet the same
     * way as the no-argument constructor.
     */
    public HomebaseItemActionsDialogFragment(int unused) {
        super(0);
    }
}
