/*
 * Entry activity for the Muse artifact viewer. On first creation it reads the public_slug extra,
 * and when ArgChecker accepts it, hosts a MuseArtifactViewerFragment carrying that slug as its
 * argument in the window's content view. A missing or rejected slug finishes the activity.
 */
package com.facebook.messaging.hatch.artifact.viewer;

import app.messaging.AppUtils;
import app.messaging.ArgChecker;
import app.messaging.ArtifactArgs;
import app.messaging.FragmentTransactions;
import app.messaging.MessengerUtils;
import app.messaging.TransactionBuilder;

import android.os.BaseBundle;
import android.os.Bundle;

import com.facebook.base.activity.FbFragmentActivity;

import redex.$StoreFenceHelper;

public final class MuseArtifactViewerActivity extends FbFragmentActivity {
    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        super.onActivityCreate(savedInstanceState);
        // With saved state nothing is done here, so the fragment added earlier is restored by the
        // fragment manager rather than a second one being added.
        if (savedInstanceState == null) {
            BaseBundle bundle = AppUtils.getActivityExtras(this);
            if (bundle != null) {
                String publicSlugCheck = bundle.getString("public_slug");
                if (publicSlugCheck != null && ArgChecker.INSTANCE.isValid(publicSlugCheck)) {
                    ArtifactArgs args = new ArtifactArgs();
                    args.publicSlug = publicSlugCheck;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    TransactionBuilder trans = FragmentTransactions.beginTransaction(this);
                    MuseArtifactViewerFragment fragment = new MuseArtifactViewerFragment();
                    MessengerUtils.setFragmentArgs(
                        fragment,
                        "public_slug",
                        args.publicSlug
                    );
                    // Replacing android.R.id.content makes the fragment fill the window; the
                    // fragment repeats the slug check in onFragmentCreate.
                    trans.replace(fragment, android.R.id.content);
                    trans.commit();
                    return;
                }
            }
            finish();
        }
    }
}
