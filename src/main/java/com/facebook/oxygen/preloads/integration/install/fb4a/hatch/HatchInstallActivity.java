/*
 * Shows a fragment in a window that draws edge to edge. onCreate turns off system-window fitting
 * before the base onCreate, then applies edge-to-edge insets. It reads the "utm" bundle from the
 * launching intent and passes it to a LegalLinkRouterFragment that fills the content container.
 * onActivityCreate registers a ResultDismissHandler with the fragment host. Both
 * InsetsAwareContext queries always answer true.
 */
package com.facebook.oxygen.preloads.integration.install.fb4a.hatch;

import app.messaging.ArgChecker;
import app.messaging.InsetsAwareContext;
import app.messaging.LegalLinkRouterFragment;
import app.messaging.MessengerUtils;
import app.messaging.PendingFragmentTransaction;
import app.messaging.ResultDismissHandler;
import app.messaging.TraceLogger2;
import app.messaging.UtmParams;
import app.messaging.WindowDecorHelper;
import app.messaging.WindowInsetsHelper2;

import android.os.Bundle;
import android.view.Window;

import com.facebook.base.activity.FbFragmentActivity;

public final class HatchInstallActivity extends FbFragmentActivity implements InsetsAwareContext {
    @Override // com.facebook.base.activity.FbFragmentActivity
    public void onActivityCreate(Bundle bundle) {
        getFragmentHost().addHandler(new ResultDismissHandler(this, 4), false);
    }

    @Override // app.messaging.InsetsAwareContext
    public boolean isLargeScreen() {
        return true;
    }

    @Override // app.messaging.InsetsAwareContext
    public boolean isFoldableLayout() {
        return true;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The hash returned here goes back into logEnd at the end of onCreate, which pairs the two
        // trace calls.
        int configHash = TraceLogger2.getConfigHash(-1445388625);
        Window window = getWindow();
        // The null check skips the decor change when the activity has no window yet.
        if (window != null) {
            WindowDecorHelper.setDecorFitsSystemWindows(window, false);
        }
        super.onCreate(bundle);
        WindowInsetsHelper2.applyEdgeToEdge(this, false, false);
        UtmParams utmParams = UtmParams.fromBundle(getIntent().getBundleExtra("utm"));
        PendingFragmentTransaction transaction = ArgChecker.beginTransaction(this);
        LegalLinkRouterFragment legalLinkRouterFragment = new LegalLinkRouterFragment();
        MessengerUtils.setFragmentArgs(legalLinkRouterFragment, "utm", utmParams.toBundle());
        // Replacing into android.R.id.content swaps out any fragment already shown in the
        // activity's root content view.
        transaction.replace(legalLinkRouterFragment, android.R.id.content);
        transaction.commit();
        TraceLogger2.logEnd(-110800680, configHash);
    }
}
