/*
 * Full-screen dialog fragment that sets a custom window animation and inflates a container layout.
 * It places a ChatHeadsNuxContentFragment into that container as a child. The child receives the
 * dialog's window and a NuxDismissCallback that refers back to this fragment. doDismiss is the
 * exit path on activity results. It saves the overlay permission flag and notifies the owner of
 * overlayListenerHolder when the permission is granted, then dismisses. onViewCreated reads the
 * dialog stored by createDialog; if that is still null, the child gets no window.
 */
package com.facebook.messaging.chatheads.interstitialnux;

import shared.ChatHeadNuxController;
import shared.ChatHeadsNuxContentFragment;
import shared.ChildFragmentTransaction;
import shared.FragmentHelpers;
import shared.Injector;
import app.messaging.LazyService;
import shared.LoggingHelpers;
import shared.NuxDismissCallback;
import shared.NuxPermissionCallback;
import shared.OverlayPermissionChecker;
import shared.PrefKeys;
import shared.Prefs;
import shared.Providers;
import shared.TraceLogger;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.facebook.messaging.fullscreendialog.FullScreenDialogFragment;
import com.facebook.orca.sheul.R;

public final class ChatHeadsInterstitialNuxFragment extends FullScreenDialogFragment {
    /**
     * Stored by createDialog so onViewCreated can give its window to the content fragment.
     */
    public Dialog dialog;
    public NuxPermissionCallback overlayListenerHolder;
    public final LazyService storeProvider = Providers.preferences();
    public final LazyService permissionCheckerProvider = Injector.lazyInstance(82505);
    public final LazyService loggerProvider = LoggingHelpers.lazyLogger();

    /**
     * Same sequence as the permission dialog's result handling: save the flag and notify only when
     * the permission is granted, then dismiss in every case.
     */
    public static final void doDismiss(ChatHeadsInterstitialNuxFragment fragment) {
        if (((OverlayPermissionChecker) LazyService.get(fragment.permissionCheckerProvider)).isGranted()) {
            Prefs.putTrue(LazyService.getPrefs(fragment.storeProvider), PrefKeys.OVERLAY_PERMISSION_GRANTED);
            NuxPermissionCallback callback = fragment.overlayListenerHolder;
            if (callback != null) {
                ChatHeadNuxController.onPermissionGranted(callback.owner);
            }
        }
        fragment.dismissDialog();
    }

    @Override
    public Dialog createDialog(Bundle bundle) {
        Dialog createdDialog = super.createDialog(bundle);
        Window window = createdDialog.getWindow();
        // If the window or its attributes are null, the default window animations stay in place.
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            if (attributes != null) {
                attributes.windowAnimations = 2132869371;
            }
        }
        this.dialog = createdDialog;
        return createdDialog;
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        // The request and result codes are ignored, and doDismiss decides from the current
        // permission state.
        doDismiss(this);
    }

    @Override
    public void onCreate(Bundle bundle) {
        int traceToken = TraceLogger.beginFragment(193430891);
        super.onCreate(bundle);
        TraceLogger.endFragment(1728562678, traceToken);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        int traceToken = TraceLogger.beginFragment(311837423);
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        View viewInflate = layoutInflater.inflate(2132803831, viewGroup, false);
        TraceLogger.endFragment(-1582410559, traceToken);
        return viewInflate;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ChatHeadsNuxContentFragment contentFragment = new ChatHeadsNuxContentFragment(0);
        Dialog dialog = this.dialog;
        if (dialog != null) {
            contentFragment.window = dialog.getWindow();
        }
        contentFragment.dismissCallback = new NuxDismissCallback(this);
        // A child transaction keeps the content fragment inside this dialog, replacing whatever is
        // in the container from the inflated layout.
        ChildFragmentTransaction transaction = FragmentHelpers.beginChildTransaction(this);
        transaction.replace(contentFragment, R.id.id_0x7f0b09c4);
        transaction.commit();
    }
}
