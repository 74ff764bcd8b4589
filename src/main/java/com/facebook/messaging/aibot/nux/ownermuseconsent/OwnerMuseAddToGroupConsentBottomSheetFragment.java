/*
 * Bottom sheet asking for consent before adding an owner Muse bot to a group; it reports the
 * choice once to the parent fragment manager as a fragment result. showConsentDialog opens it only
 * when the manager can still take a transaction and no fragment with the same tag exists. Cancel
 * and dismiss both call notifyResult, which sends the consentGiven flag. The viewDestroyed flag
 * suppresses the result once the view is gone, and resultSent keeps it from being sent twice.
 */
package com.facebook.messaging.aibot.nux.ownermuseconsent;

import androidx.fragment.app.FragmentManager;
import X._1Vl;

import app.messaging.BottomSheetConfig3;
import app.messaging.BottomSheetConfig4;
import app.messaging.CallbackDispatcher;
import app.messaging.CollectionFactory;
import app.messaging.Component2;
import app.messaging.DrawableFactory;
import app.messaging.Logger4;
import app.messaging.OwnerMuseConsentComponent;
import app.messaging.Preconditions2;
import app.messaging.StringTable;
import app.messaging.StringTable5;
import app.messaging.TraceLogger2;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import redex.$StoreFenceHelper;

public final class OwnerMuseAddToGroupConsentBottomSheetFragment extends MigBottomSheetDialogFragment {
    /**
     * Value sent in the result bundle; it stays false unless set before the result goes out.
     */
    public boolean consentGiven;
    /**
     * Set by the first notifyResult call, so later cancel or dismiss events send nothing more.
     */
    public boolean resultSent;
    /**
     * True between onDestroyView and the next onViewCreated; while true, cancel and dismiss skip
     * sending the result.
     */
    public boolean viewDestroyed;

    @Override
    public Component2 createComponent(_1Vl componentContext) {
        MigColorScheme colorScheme = getMigColorScheme();
        CallbackDispatcher createCallback = DrawableFactory.createCallback(this, 49);
        CallbackDispatcher createCallback2 = DrawableFactory.createCallback(this, 50);
        CallbackDispatcher createCallback3 = DrawableFactory.createCallback(this, 51);
        Preconditions2.checkNotNull(colorScheme);
        OwnerMuseConsentComponent component = new OwnerMuseConsentComponent();
        component.colorScheme = colorScheme;
        component.primaryCallback = createCallback;
        component.secondaryCallback = createCallback2;
        component.tertiaryCallback = createCallback3;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return component;
    }

    @Override
    public BottomSheetConfig4 getBottomSheetConfig() {
        return BottomSheetConfig3.get();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        int start = TraceLogger2.begin(1533448595);
        super.onCreate(savedInstanceState);
        this.addNestedScrollContainer = true;
        setFullHeight(true);
        TraceLogger2.end(-1302597769, start);
    }

    @Override
    public void onDestroyView() {
        int start = TraceLogger2.begin(1793868495);
        // Set before the superclass teardown, so if that teardown dismisses the dialog, onDismiss
        // already sees the view as gone and sends no result.
        this.viewDestroyed = true;
        super.onDestroyView();
        TraceLogger2.end(-1781492775, start);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        Preconditions2.checkNotNull(dialog);
        // A cancel is reported like any other close, with whatever consentGiven holds at that
        // moment.
        if (!this.viewDestroyed) {
            notifyResult(this);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        Preconditions2.checkNotNull(dialog);
        // The superclass runs first, then the result is sent unless the view is already destroyed.
        super.onDismiss(dialog);
        if (!this.viewDestroyed) {
            notifyResult(this);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Preconditions2.checkNotNullParameter(view, 0);
        super.onViewCreated(view, savedInstanceState);
        // Only a ViewGroup root has a child to clip; its first child is clipped to its outline so
        // the content follows that shape.
        if (view instanceof ViewGroup) {
            View childAt = ((ViewGroup) view).getChildAt(0);
            if (childAt != null) {
                childAt.setClipToOutline(true);
            }
        }
        // Cleared so a recreated view can report its result again, as long as none was sent
        // before.
        this.viewDestroyed = false;
    }

    public OwnerMuseAddToGroupConsentBottomSheetFragment() {
        super(0);
    }

    public OwnerMuseAddToGroupConsentBottomSheetFragment(int i) {
        super(0);
    }

    /**
     * Sends at most one result per fragment instance, because the flag is set before the bundle is
     * built and a reentrant call sees it and returns. The bundle holds consentGiven under a
     * looked-up key and is posted on the parent fragment manager under another looked-up request
     * key.
     */
    public static final void notifyResult(OwnerMuseAddToGroupConsentBottomSheetFragment ownerMuseAddToGroupConsentBottomSheetFragment) {
        if (!ownerMuseAddToGroupConsentBottomSheetFragment.resultSent) {
            ownerMuseAddToGroupConsentBottomSheetFragment.resultSent = true;
            FragmentManager parentFragmentManager = ownerMuseAddToGroupConsentBottomSheetFragment.getParentFragmentManager();
            Bundle newBundle = CollectionFactory.newBundle();
            newBundle.putBoolean(StringTable5.lookupString(228), ownerMuseAddToGroupConsentBottomSheetFragment.consentGiven);
            parentFragmentManager.setFragmentResult(StringTable.lookupString(161), newBundle);
        }
    }

    public static final boolean showConsentDialog(FragmentManager fragmentManager) {
        // Returns false without showing anything when the manager has saved its state or is
        // destroyed, since a fragment transaction cannot proceed then.
        if (!fragmentManager.isStateSaved() && !fragmentManager.isDestroyed()) {
            String lookupString = StringTable.lookupString(594);
            // An existing fragment under the same tag means the sheet is already added, so no
            // second one is created.
            if (fragmentManager.findFragmentByTag(lookupString) == null) {
                try {
                    // If this call throws IllegalStateException, the failure is logged under the
                    // tag and false is returned instead of crashing.
                    new OwnerMuseAddToGroupConsentBottomSheetFragment(0).A1E(fragmentManager, lookupString);
                    return true;
                } catch (IllegalStateException e) {
                    Logger4.logError(lookupString, "Failed to show Owner Muse add-to-group consent", e);
                    return false;
                }
            }
        }
        return false;
    }
}
