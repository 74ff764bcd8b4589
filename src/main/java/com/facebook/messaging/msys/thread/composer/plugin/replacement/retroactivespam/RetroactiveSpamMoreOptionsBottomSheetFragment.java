/*
 * A bottom sheet with a title and three options. createBottomSheetContent reads four string
 * resources and binds each option to a SheetOptionAction built from this fragment. onCreate closes
 * the sheet when the fragment is recreated from saved state and its option callbacks have not been
 * set again.
 */
package com.facebook.messaging.msys.thread.composer.plugin.replacement.retroactivespam;

import app.BottomSheetContent;
import app.messaging.Component2;
import app.messaging.ComponentScope;
import app.messaging.Preconditions2;
import app.SheetOptionAction;
import app.messaging.TraceLogger2;

import android.content.Context;
import android.os.Bundle;

import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class RetroactiveSpamMoreOptionsBottomSheetFragment extends MigBottomSheetDialogFragment {
	/**
	 * onCreate checks only onFirstOption, and treats it as the sign that all three callbacks are
	 * present.
	 */
	public Function0 onFirstOption;
	public Function0 onSecondOption;
	public Function0 onThirdOption;

	public RetroactiveSpamMoreOptionsBottomSheetFragment() {
		super(0);
	}

	@Override
	public Component2 createBottomSheetContent(ComponentScope context) {
		Preconditions2.checkNotNull(context);
		MigColorScheme scheme = getColorScheme();
		Context androidContext = context.androidContext;
		String bottomSheetContent$firstText = androidContext.getString(2132035663);
		String bottomSheetContent$secondText = androidContext.getString(2132035661);
		String bottomSheetContent$thirdText = androidContext.getString(2132035664);
		String bottomSheetContent$fourthText = androidContext.getString(2132035665);
		// The actions are built from this fragment, not from the current values of the option
		// fields.
		SheetOptionAction bottomSheetContent$onFirstOpt = SheetOptionAction.create(this, 58);
		SheetOptionAction bottomSheetContent$onSecondOpt = SheetOptionAction.create(this, 59);
		SheetOptionAction bottomSheetContent$onThirdOpti = SheetOptionAction.create(this, 60);
		Preconditions2.checkNotNull(scheme);
		BottomSheetContent content = new BottomSheetContent();
		content.colorScheme = scheme;
		// The first string becomes the title and the next three fill the options in order, so the
		// resource order decides which text appears beside which action.
		content.titleText = bottomSheetContent$firstText;
		content.firstOptionText = bottomSheetContent$secondText;
		content.secondOptionText = bottomSheetContent$thirdText;
		content.thirdOptionText = bottomSheetContent$fourthText;
		content.onFirstOption = bottomSheetContent$onFirstOpt;
		content.onSecondOption = bottomSheetContent$onSecondOpt;
		content.onThirdOption = bottomSheetContent$onThirdOpti;
		$StoreFenceHelper.DUMMY_VOLATILE = 0;
		return content;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// startTrace returns flags that must be passed to endTrace at the end of this method.
		int traceFlags = TraceLogger2.startTrace(-870095300);
		super.onCreate(savedInstanceState);
		// The option callbacks are not restored with the saved state, so the sheet closes
		if (savedInstanceState != null && this.onFirstOption == null) {
			cancelAndDismiss();
		}
		TraceLogger2.endTrace(1300284420, traceFlags);
	}

	public RetroactiveSpamMoreOptionsBottomSheetFragment(int i) {
		super(0);
	}
}
