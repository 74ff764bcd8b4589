/*
 * Opens the games hub as a full-screen fragment. On a fresh launch it also starts a sampled
 * performance marker tagged with a deeplink entry source.
 */
package com.facebook.messaging.spectra.games.hub;

import app.messaging.FragmentHostManager;
import app.messaging.FragmentOperation;
import app.messaging.GamesTabFragment;
import app.messaging.MarkerLogger2;
import app.messaging.MessengerUtils;
import app.messaging.RenderUtils;
import app.messaging.ServiceLocator4;

import android.os.Bundle;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.base.activity.FbFragmentActivity;

public final class SpectraGamesHubActivity extends FbFragmentActivity {
    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        super.onActivityCreate(savedInstanceState);
        // A null state means a fresh launch. On recreation the fragment manager restores
        // GamesTabFragment itself, so adding it again or restarting the marker would duplicate
        // them.
        if (savedInstanceState == null) {
            MarkerLogger2 markerAdder = (MarkerLogger2) ServiceLocator4.getService(MessengerUtils.getUserSession(this), 82409);
            FbUserSession fbUserSession = markerAdder.userSession;
            if (MarkerLogger2.isSampled(fbUserSession, markerAdder)) {
                // The same marker id is used by SpectraGamesNuxFragment, but with instance 5.
                // Instance 1 keeps the hub's run separate from the NUX's.
                int marker = 948044874;
                int instanceId = 1;
                MarkerLogger2.getLogger(markerAdder).markerStart(marker, instanceId);
                MarkerLogger2.getLogger(markerAdder).markerAnnotate(marker, instanceId, "entry_source", "deeplink");
                int instanceId2 = 1;
                RenderUtils.annotatePerformanceMarker(fbUserSession, markerAdder, instanceId2).markerPoint(marker, instanceId2, "game_hub_created");
            }
            FragmentHostManager fragmentManager = getFragmentHost();
            FragmentOperation ft = new FragmentOperation(fragmentManager);
            // The fragment transaction is committed at once, so the hub content is attached while
            // the activity is being created.
            ft.add(new GamesTabFragment(), (int) 16908290);
            ft.commit();
        }
    }
}
