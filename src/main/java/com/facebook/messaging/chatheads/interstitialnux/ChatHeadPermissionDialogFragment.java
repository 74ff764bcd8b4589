/*
 * Dialog fragment that builds a titled message dialog with two buttons and logs an impression
 * event for the current session. The positive button's click handler is attached in onStart, once
 * the shown dialog exists, rather than through the builder. When an activity result arrives, it
 * rechecks the overlay permission. If the permission is granted, it stores a preference flag and
 * notifies the callback's owner, and in either case it then dismisses itself. userSession is set
 * only in createDialog.
 */
package com.facebook.messaging.chatheads.interstitialnux;

import app.messaging.AnalyticsEvent;
import shared.AnalyticsLoggers;
import shared.BaseDialogFragment;
import shared.ChatHeadNuxController;
import shared.ClickListeners;
import app.messaging.DialogBuilder;
import shared.DialogClickListeners;
import shared.DialogFactories;
import shared.Injector;
import shared.KotlinErrors;
import app.messaging.LazyService;
import shared.LoggingHelpers;
import shared.MessengerDialog;
import shared.OverlayPermissionChecker;
import shared.PermissionDialogCallback;
import shared.PrefKeys;
import shared.Prefs;
import shared.Providers;
import shared.SessionHelpers;
import app.messaging.ThrowHelper;
import shared.TraceLogger;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import com.facebook.auth.usersession.FbUserSession;

public final class ChatHeadPermissionDialogFragment extends BaseDialogFragment {
    public FbUserSession userSession;
    /**
     * Assigned from outside; when null, a granted permission is still saved to preferences but no
     * owner is notified.
     */
    public PermissionDialogCallback listenerHolder;
    public final LazyService storeProvider = Providers.preferences();
    public final LazyService permissionCheckerProvider = Injector.lazyInstance(82505);
    public final LazyService loggerProvider = LoggingHelpers.lazyLogger();

    /**
     * Fields are added and the event is logged only when the event is sampled, and milestone is
     * always "unknown".
     */
    public static final void logNuxEvent(FbUserSession session, String action) {
        AnalyticsEvent analyticsEvent = AnalyticsLoggers.forSession(session).createEvent("messenger_nux");
        if (analyticsEvent.isSampled()) {
            LoggingHelpers.setAction(analyticsEvent, action);
            analyticsEvent.addString("milestone", "unknown");
            analyticsEvent.log();
        }
    }

    @Override
    public Dialog createDialog(Bundle bundle) {
        this.userSession = SessionHelpers.getSession(this);
        DialogBuilder dialogBuilder = DialogFactories.dialogBuilderFactory().create(requireContext());
        dialogBuilder.setTitle(2132020571);
        dialogBuilder.setMessage(2132020570);
        // A null listener here; the real handler for this button is attached in onStart.
        dialogBuilder.setPositiveButton(null, 2132020579);
        dialogBuilder.setNegativeButton(DialogClickListeners.create(this, 21), 2132020578);
        FbUserSession session = this.userSession;
        // Fails when no session was found, so the impression below is only logged with a session.
        if (session == null) {
            KotlinErrors.throwUninitializedSession();
            throw ThrowHelper.createAndThrow();
        }
        logNuxEvent(session, "chat_head_nux_draw_overlay_impression");
        return dialogBuilder.build();
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        // The request and result codes are ignored, and the outcome depends only on the current
        // permission state.
        if (((OverlayPermissionChecker) LazyService.get(this.permissionCheckerProvider)).isGranted()) {
            Prefs.putTrue(LazyService.getPrefs(this.storeProvider), PrefKeys.OVERLAY_PERMISSION_GRANTED);
            PermissionDialogCallback callback = this.listenerHolder;
            if (callback != null) {
                ChatHeadNuxController.onPermissionGranted(callback.owner);
            }
        }
        // Dismisses whether or not the permission was granted.
        dismissDialog();
    }

    @Override
    public void onStart() {
        int traceToken = TraceLogger.beginFragment(-463955656);
        super.onStart();
        Dialog dialog = getShownDialog();
        // Only a MessengerDialog exposes its positive button; any other dialog type gets no click
        // handler.
        if (dialog instanceof MessengerDialog) {
            MessengerDialog messengerDialog = (MessengerDialog) dialog;
            if (messengerDialog != null) {
                Button button = messengerDialog.controller.positiveButton;
                if (button != null) {
                    ClickListeners.attach(button, this, 32);
                }
            }
        }
        TraceLogger.endFragment(-759327520, traceToken);
    }
}
