/*
 * Bottom sheet that shows details for a named filter, with an alternative dual-camera layout,
 * built from its arguments bundle. createContent picks one of two component specs, and onResume
 * dismisses the sheet once it no longer qualifies. Window flag 8192 is set on the dialog and the
 * activity window, and the activity window is remembered in secureWindow only when it lacked the
 * flag, so onDestroy clears only what this sheet added. onDismiss either sets a fragment result on
 * the parent manager at once or stages arguments that onDetach posts to the main handler.
 */
package com.facebook.messaging.quicksnap.consumption.viewer.uicomponents;

import app.messaging.ActionHandler4;
import app.messaging.AnimationFinisher;
import app.messaging.AttributionDismissRunnable;
import app.messaging.BaseComponent;
import app.messaging.CollectionFactory;
import app.messaging.Component2;
import app.messaging.ComponentContext;
import app.messaging.CoroutineUtils;
import app.messaging.DualCameraProbe;
import app.messaging.DualCameraSheetSpec;
import app.messaging.ExceptionFilter;
import app.messaging.FilterSheetSpec;
import androidx.fragment.app.FragmentManager;
import app.messaging.Preconditions2;
import app.messaging.ProviderFactory;
import app.messaging.ProviderFactory2;
import app.messaging.ServiceLocator6;
import app.messaging.StringTable13;
import app.messaging.SwipeDirection2;
import app.messaging.TraceLogger2;
import app.messaging.UiFactory;
import app.messaging.ViewHelpers;
import app.messaging.ViewHelpers2;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import redex.$StoreFenceHelper;

public final class MsgrInstantsFilterDetailsSheet extends MigBottomSheetDialogFragment {
    /**
     * Read and reset in onDismiss; when true the dismissal stages a deferred result instead of the
     * immediate dual-camera one.
     */
    public boolean pendingAttribution;
    /**
     * Staged in onDismiss and consumed in onDetach; posted only when both this and
     * pendingResultManager are non-null.
     */
    public Bundle pendingResultArgs;
    public FragmentManager pendingResultManager;
    /**
     * The activity window this sheet added flag 8192 to, or null if the flag was already set.
     */
    public Window secureWindow;
    /**
     * Copied into the staged result as try_dual_camera; when true, staging also requires dual
     * camera to still be enabled.
     */
    public boolean tryDualCamera;

    public MsgrInstantsFilterDetailsSheet() {
        super(0);
    }

    /**
     * True only when arguments exist, include_dual_camera is true, the sheet is eligible and the
     * DualCameraProbe service is enabled for the session; checks stop at the first failure, so the
     * probe is consulted last.
     */
    public static final boolean isDualCameraEnabled(MsgrInstantsFilterDetailsSheet msgrInstantsFilterDetailsSheet) {
        Bundle bundle = msgrInstantsFilterDetailsSheet.getArguments();
        if (bundle == null || !bundle.getBoolean("include_dual_camera") || !AnimationFinisher.isSheetEligible(msgrInstantsFilterDetailsSheet) || !((DualCameraProbe) ServiceLocator6.getService(164221)).isEnabledFor(msgrInstantsFilterDetailsSheet.fbUserSession)) {
            return false;
        }
        return true;
    }

    private final void applySecureFlag() {
        Window window;
        Window window2;
        Dialog dialog = getDialog();
        if (dialog != null && (window2 = dialog.getWindow()) != null) {
            window2.addFlags(8192);
        }
        Activity activity = getActivity();
        if (activity != null && (window = activity.getWindow()) != null) {
            // Checked before adding, so a repeat call (onViewCreated, then onResume) keeps the
            // first record, and a flag the activity already had is never recorded or cleared.
            if ((window.getAttributes().flags & 8192) == 0) {
                this.secureWindow = window;
            }
            window.addFlags(8192);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        int i = TraceLogger2.begin(-1393945433);
        super.onCreate(bundle);
        this.overrideColorScheme = (MigColorScheme) ServiceLocator6.getService(147519);
        this.addNestedScrollContainer = true;
        TraceLogger2.end(1603287110, i);
    }

    @Override
    public void onResume() {
        int i = TraceLogger2.begin(1322366891);
        super.onResume();
        applySecureFlag();
        // Eligibility is rechecked on every resume, so a sheet that stops qualifying closes.
        if (!AnimationFinisher.isSheetEligible(this)) {
            dismiss();
        }
        Bundle bundle = this.getArguments();
        // A sheet opened with include_dual_camera also closes once isDualCameraEnabled returns
        // false.
        if (bundle != null && bundle.getBoolean("include_dual_camera") && !isDualCameraEnabled(this)) {
            dismiss();
        }
        TraceLogger2.end(-634883886, i);
    }

    @Override
    public void onDestroy() {
        int i = TraceLogger2.begin(-2081109249);
        // Clears only the flag recorded by applySecureFlag; a null field means there is nothing to
        // undo.
        Window window = this.secureWindow;
        if (window != null) {
            window.clearFlags(8192);
        }
        this.secureWindow = null;
        super.onDestroy();
        TraceLogger2.end(1511722336, i);
    }

    @Override
    public void onDetach() {
        Bundle bundle;
        int i = TraceLogger2.begin(820501610);
        FragmentManager fragmentManager = this.pendingResultManager;
        // Both parts are needed; if either is missing nothing is posted.
        if (fragmentManager == null || (bundle = this.pendingResultArgs) == null) {
            bundle = null;
        }
        // Cleared before super.onDetach so the staged result is delivered at most once.
        this.pendingResultManager = null;
        this.pendingResultArgs = null;
        super.onDetach();
        if (fragmentManager != null && bundle != null) {
            // Posting delivers the result after onDetach returns rather than during it.
            CollectionFactory.getMainHandler().post(new AttributionDismissRunnable(bundle, fragmentManager));
        }
        TraceLogger2.end(-1064677021, i);
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        Bundle bundle;
        String str2 = null;
        Preconditions2.checkNotNullAt(dialogInterface, 0);
        // Stages a result only when an attribution is pending, the sheet is still eligible, and
        // dual camera is either not requested or still enabled.
        if (this.pendingAttribution && AnimationFinisher.isSheetEligible(this) && (!this.tryDualCamera || isDualCameraEnabled(this))) {
            Activity activity = getActivity();
            // Nothing is staged while the activity is changing configurations.
            if (activity == null || !activity.isChangingConfigurations()) {
                Bundle bundle2 = this.getArguments();
                if (bundle2 != null) {
                    // Copies the arguments so adding try_dual_camera leaves this fragment's own
                    // bundle unchanged; with no arguments the staged bundle is null and onDetach
                    // posts nothing.
                    bundle = new Bundle(bundle2);
                    bundle.putBoolean("try_dual_camera", this.tryDualCamera);
                } else {
                    bundle = null;
                }
                this.pendingResultArgs = bundle;
                this.pendingResultManager = getParentFragmentManager();
            }
        }
        // Without a pending attribution, a sheet opened with both include_dual_camera and
        // can_try_dual_camera reports its instant_id to the parent at once; a missing instant_id
        // is sent as null.
        if (!this.pendingAttribution) {
            Bundle bundle3 = this.getArguments();
            if (bundle3 != null && bundle3.getBoolean("include_dual_camera")) {
                Bundle bundle4 = this.getArguments();
                if (bundle4 != null && bundle4.getBoolean("can_try_dual_camera")) {
                    FragmentManager parentFragmentManager = getParentFragmentManager();
                    Bundle result = CollectionFactory.createBundle();
                    Bundle bundle5 = this.getArguments();
                    if (bundle5 != null) {
                        str2 = bundle5.getString("instant_id");
                    }
                    result.putString("instant_id", str2);
                    parentFragmentManager.setFragmentResult("msgr_quicksnap_dual_camera_attribution_dismiss", result);
                }
            }
        }
        // Reset before super.onDismiss so a later dismissal starts without a pending attribution.
        this.pendingAttribution = false;
        super.onDismiss(dialogInterface);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Preconditions2.checkArgNotNull(view);
        // Applied here as well as in onResume so the flag is in place as soon as the view exists.
        applySecureFlag();
        super.onViewCreated(view, bundle);
    }

    @Override
    public Component2 createContent(ComponentContext componentContext) {
        boolean z;
        BaseComponent component;
        Preconditions2.checkNotNullAt(componentContext, 0);
        ProviderFactory2.prefetch(163890);
        // Ineligible sessions get the default spec and none of the filter content.
        if (!ExceptionFilter.isEligible(this.fbUserSession)) {
            return ViewHelpers2.createDefaultSpec(false);
        }
        Bundle bundle = this.getArguments();
        SwipeDirection2 filter = SwipeDirection2.fromName(bundle != null ? bundle.getString("filter_name") : null);
        String fragmentString = ViewHelpers.getFragmentString(this, filter.displayNameRes);
        Bundle bundle2 = this.getArguments();
        // can_try defaults to true, so missing arguments or a missing key leave the outcome to the
        // DEFAULT check and the gate; e.g. can_try=false gives canTry false whatever the gate
        // says.
        if ((bundle2 == null || bundle2.getBoolean("can_try", true)) && filter != SwipeDirection2.DEFAULT) {
            ProviderFactory2.prefetch(163890);
            z = CoroutineUtils.isGateEnabled(ProviderFactory.getUserProvider(this.fbUserSession), 72343772004038549L);
        } else {
            z = false;
        }
        boolean dualCameraEnabled = isDualCameraEnabled(this);
        String argumentKey = StringTable13.get(68);
        // The dual-camera spec is used only when dual camera is enabled and the filter is not
        // DEFAULT; otherwise the single-filter spec is built.
        if (!dualCameraEnabled || filter == SwipeDirection2.DEFAULT) {
            MigColorScheme migColorScheme = getColorScheme();
            String fragmentString2 = ViewHelpers.getFragmentString(this, 2132030053);
            // The description comes from UiFactory.formatFragmentString with the filter's display
            // name and a resource id.
            String formatFragmentString = UiFactory.formatFragmentString(this, fragmentString, 2132030055);
            Preconditions2.checkValueNotNull(formatFragmentString);
            String fragmentString3 = ViewHelpers.getFragmentString(this, 2132030051);
            Bundle bundle3 = this.getArguments();
            String argumentText = bundle3 != null ? bundle3.getString(argumentKey) : null;
            // Handler tags 2 and 3 serve this layout; the dual-camera layout uses 0 and 1.
            ActionHandler4 primaryHandler = ActionHandler4.createHandler(this, 2);
            ActionHandler4 secondaryHandler = ActionHandler4.createHandler(this, 3);
            Preconditions2.checkNotNullAt(migColorScheme, 0);
            FilterSheetSpec filterSheetSpec = new FilterSheetSpec();
            component = filterSheetSpec;
            filterSheetSpec.colorScheme = migColorScheme;
            filterSheetSpec.argumentText = argumentText;
            filterSheetSpec.filterName = fragmentString;
            filterSheetSpec.titleText = fragmentString2;
            filterSheetSpec.descriptionText = formatFragmentString;
            filterSheetSpec.actionText = fragmentString3;
            filterSheetSpec.canTry = z;
            filterSheetSpec.onPrimaryClick = primaryHandler;
            filterSheetSpec.onSecondaryClick = secondaryHandler;
        } else {
            MigColorScheme migColorScheme2 = getColorScheme();
            Bundle bundle4 = this.getArguments();
            String argumentText = bundle4 != null ? bundle4.getString(argumentKey) : null;
            Bundle bundle5 = this.getArguments();
            // False when the arguments or the key are missing.
            boolean canTryDualCamera = bundle5 != null && bundle5.getBoolean("can_try_dual_camera");
            ActionHandler4 primaryHandler = ActionHandler4.createHandler(this, 0);
            ActionHandler4 secondaryHandler = ActionHandler4.createHandler(this, 1);
            Preconditions2.checkNotNullAt(migColorScheme2, 0);
            DualCameraSheetSpec dualCameraSheetSpec = new DualCameraSheetSpec();
            component = dualCameraSheetSpec;
            dualCameraSheetSpec.colorScheme = migColorScheme2;
            dualCameraSheetSpec.argumentText = argumentText;
            dualCameraSheetSpec.filterName = fragmentString;
            dualCameraSheetSpec.canTryDualCamera = canTryDualCamera;
            dualCameraSheetSpec.canTry = z;
            dualCameraSheetSpec.onPrimaryClick = primaryHandler;
            dualCameraSheetSpec.onSecondaryClick = secondaryHandler;
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return component;
    }

    public MsgrInstantsFilterDetailsSheet(int i) {
        super(0);
    }
}
