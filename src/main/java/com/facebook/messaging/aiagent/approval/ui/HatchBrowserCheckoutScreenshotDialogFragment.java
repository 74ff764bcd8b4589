/*
 * Shows a checkout screenshot full screen. onCreateView reads the required "screenshot_url"
 * argument and puts it, the current color scheme and a click action into an ActionRow. It renders
 * that row as a banner LithoView inside a FrameLayout that applies window insets.
 * HatchHitlApprovalController.showBrowserCheckoutScreenshot creates this fragment through the int
 * constructor and sets its arguments before showing it.
 */
package com.facebook.messaging.aiagent.approval.ui;

import X.ActionInvoker;
import app.messaging.ActionRow;
import X.BannerViewFactory;
import app.messaging.BundleReader;
import X.InsetsCompat;
import X.InsetsListeners;
import app.messaging.Preconditions2;
import app.messaging.RuntimeHelpers;
import app.messaging.TraceLogger2;
import app.messaging.ViewHelpers2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.facebook.litho.LithoView;
import com.facebook.messaging.fullscreendialog.FullScreenDialogFragment;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import redex.$StoreFenceHelper;

public final class HatchBrowserCheckoutScreenshotDialogFragment extends FullScreenDialogFragment {
    /**
     * Fragments need a public no-argument constructor so the framework can recreate them from
     * saved state; the arguments bundle is restored with the fragment.
     */
    public HatchBrowserCheckoutScreenshotDialogFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The trace opened here is closed just before the view is returned, so the trace covers
        // reading the arguments and building the view.
        int traceId = TraceLogger2.beginTrace(-609296334);
        String screenshotUrl = BundleReader.getRequiredString(requireArguments(), "screenshot_url");
        MigColorScheme value = RuntimeHelpers.getScheme();
        Context context = requireContext();
        ActionInvoker onClick = ActionInvoker.create(this, 32);
        Preconditions2.checkNotNull(value);
        ActionRow actionRow = new ActionRow();
        actionRow.colorScheme = value;
        actionRow.imageUrl = screenshotUrl;
        actionRow.onAction = onClick;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        LithoView lithoViewCreateBanner = BannerViewFactory.createBanner(context, actionRow);

        FrameLayout layout = ViewHelpers2.createFrameLayout(requireContext());
        // Both -1 values are MATCH_PARENT, so the banner fills the whole dialog.
        layout.addView(lithoViewCreateBanner, new FrameLayout.LayoutParams(-1, -1));
        InsetsCompat.setInsetsListener(layout, InsetsListeners.listener);
        // Asks for a fresh insets pass so the listener set above receives the current insets even
        // if the view is attached later.
        layout.requestApplyInsets();
        View view = layout;

        TraceLogger2.endTrace(-1641879866, traceId);
        return view;
    }

    /**
     * The int argument is ignored; this builds the same fragment as the no-argument constructor.
     */
    public HatchBrowserCheckoutScreenshotDialogFragment(int i) {
    }
}
