/*
 * Opens the full-screen install fragment with campaign and tracking arguments. onCreate reads the
 * "utm" bundle and the "campaign_surface" string from the intent. It resolves that string to a
 * CampaignSurface by enum name and puts a SilverstoneFullScreenInstallFragment in the content
 * container, with both values in its arguments. onActivityCreate registers a ResultDismissHandler
 * with the fragment host.
 */
package com.facebook.oxygen.preloads.integration.install.fb4a.silverstone;

import app.messaging.AppUtils;
import app.messaging.ArgChecker;
import app.messaging.BundleFactory;
import app.messaging.CampaignSurface;
import app.messaging.Pair2;
import app.messaging.PairArrays;
import app.messaging.PendingFragmentTransaction;
import app.messaging.ResultDismissHandler;
import app.messaging.SilverstoneFullScreenInstallFragment;
import app.messaging.TraceLogger2;
import app.messaging.UtmParams;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.facebook.base.activity.FbFragmentActivity;

public final class SilverstoneInstallActivity extends FbFragmentActivity {
    @Override // com.facebook.base.activity.FbFragmentActivity
    public void onActivityCreate(Bundle bundle) {
        getFragmentHost().addHandler(new ResultDismissHandler(this, 5), false);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The hash pairs this trace start with the logEnd call made after the commit.
        int configHash = TraceLogger2.getConfigHash(1894995864);
        super.onCreate(bundle);
        UtmParams utmParams = UtmParams.fromBundle(getIntent().getBundleExtra("utm"));
        String stringExtra = getIntent().getStringExtra("campaign_surface");
        CampaignSurface[] values = CampaignSurface.values();
        // A0q is both the starting value and the result when no enum name matches, for example
        // when the extra is misspelled.
        CampaignSurface fallbackSurface = CampaignSurface.A0q;
        CampaignSurface surface = fallbackSurface;
        int length = values.length;
        int i2 = 0;
        // Match the extra against the enum names, falling back to the default surface
        while (true) {
            if (i2 >= length) {
                surface = fallbackSurface;
                break;
            }
            surface = values[i2];
            // The first matching constant wins, and the loop exits with surface already set to it.
            if (AppUtils.enumNameEquals(surface, stringExtra)) {
                break;
            }
            i2++;
        }
        PendingFragmentTransaction transaction = ArgChecker.beginTransaction(this);
        Fragment silverstoneFullScreenInstallFragment = new SilverstoneFullScreenInstallFragment();
        Pair2 utmPair = Pair2.create("utm", utmParams.toBundle());
        // The surface is passed as its name string, so an unmatched extra reaches the fragment as
        // A0q's name. The utm bundle is rebuilt from the parsed UtmParams, not copied from the
        // intent.
        silverstoneFullScreenInstallFragment.setArguments(
                BundleFactory.bundleOf(PairArrays.pairsOf("campaign_surface", surface.name(), utmPair)));
        transaction.replace(silverstoneFullScreenInstallFragment, android.R.id.content);
        transaction.commit();
        TraceLogger2.logEnd(-1635243689, configHash);
    }
}
