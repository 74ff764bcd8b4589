/*
 * Shows a bottom sheet asking the user to confirm disabling, with the text and confirm action set
 * on message and onConfirm by the caller before showing. createComponent builds a
 * DisableDialogConfig from the session, color scheme and message, plus two SwitchFunction
 * callbacks that dispatch back to this fragment. The sheet content wraps a CLOSE action. A
 * recreated instance starts with null fields, so on restore from saved state it dismisses itself
 * when no confirm action is set.
 */
package com.facebook.messaging.homebase.threadsettings;

import app.messaging.BottomSheetConfig3;
import app.messaging.BottomSheetConfig4;
import app.messaging.BottomSheetContent;
import app.messaging.Component2;
import app.messaging.ComponentContext;
import app.messaging.DisableDialogConfig;
import app.messaging.Preconditions2;
import app.messaging.SheetAction;
import app.messaging.SwitchFunction;
import app.messaging.TaskDispatcher3;
import app.messaging.TraceLogger2;

import android.os.Bundle;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class HomebaseDisableConfirmationDialogFragment extends MigBottomSheetDialogFragment {

    /**
     * Passed unchanged into the config; may be null.
     */
    public CharSequence message;
    /**
     * Set by the caller; null after recreation, which makes onCreate dismiss the sheet.
     */
    public Function0 onConfirm;

    public HomebaseDisableConfirmationDialogFragment() {
        super(0);
    }

    @Override
    public BottomSheetConfig4 getSheetConfig() {
        return BottomSheetConfig3.create();
    }

    @Override
    public BottomSheetContent getSheetContent(ComponentContext c) {
        return TaskDispatcher3.createWrapped(SheetAction.CLOSE, this, 90);
    }

    @Override
    public Component2 createComponent(ComponentContext c) {
        FbUserSession session = this.fbUserSession;
        MigColorScheme colorScheme = getColorScheme();
        CharSequence msg = this.message;
        // The config gets these dispatchers, not the onConfirm field itself; ids 85 and 86 select
        // the confirm and cancel handling.
        SwitchFunction onConfirm = SwitchFunction.of(this, 85);
        SwitchFunction onCancel = SwitchFunction.of(this, 86);

        // The session is read before the check, so a null session fails here before the config is
        // built.
        Preconditions2.checkNotNull(session);
        Preconditions2.verifyNotNull(colorScheme);

        DisableDialogConfig config = new DisableDialogConfig();
        config.userSession = session;
        config.colorScheme = colorScheme;
        config.message = msg;
        config.onConfirm = onConfirm;
        config.onCancel = onCancel;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return config;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        int traceId = TraceLogger2.begin(-1606978765);
        super.onCreate(savedInstanceState);
        // Only a restored instance (non-null bundle) with no confirm action is dismissed; a fresh
        // one with a null onConfirm still shows.
        if (savedInstanceState != null && this.onConfirm == null) {
            dismissSheet();
        }
        TraceLogger2.end(1135883199, traceId);
    }

    /**
     * The int argument is ignored; it behaves like the no-argument constructor.
     */
    public HomebaseDisableConfirmationDialogFragment(int i) {
        super(0);
    }
}
