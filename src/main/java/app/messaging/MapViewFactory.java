/*
 * Creates a map view with caching on, the provider chosen by a gate, and a feature flag read from
 * a per-session service. It then attaches the view to an optional parent layout.
 */
package app.messaging;

import android.content.Context;
import android.widget.FrameLayout;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.maps.delegate.common.interfaces.MapOptions;

import java.util.LinkedList;

import redex.$StoreFenceHelper;

public abstract class MapViewFactory {
    public static final MapViewImpl createMapView(Context context, FrameLayout frameLayout, FbUserSession fbUserSession, String tag) {
        FeatureChecker featureChecker = (FeatureChecker) ServiceLocator4.getService(fbUserSession, 82376);
        MapOptions mapOptions = new MapOptions();
        // If the gate check for the key shown is on, the first provider is used; otherwise the
        // other provider is used.
        mapOptions.provider = MapsGate.INSTANCE.mapboxMigration().isEnabled("mapbox") ? MapProvider.MAPBOX : MapProvider.FACEBOOK;
        mapOptions.tag = "MapViewCreationHelper";
        mapOptions.mapId = tag;
        mapOptions.cacheEnabled = true;
        // The flag value is read once here from the service fetched for this user session.
        mapOptions.featureFlag = featureChecker.get();
        mapOptions.mode = IntConstants.LEVEL_WHILE_IN_USE;
        MapViewImpl mapView = new MapViewImpl(context);
        ((MapViewBase) mapView).pendingCallbacks = new LinkedList<>();
        MapViewImpl.applyOptions(mapView, mapOptions);
        mapView.initToken = 681327365;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // A null frameLayout leaves the view unattached, so the caller must add it to a hierarchy
        // itself.
        if (frameLayout != null) {
            frameLayout.addView(mapView);
        }
        return mapView;
    }
}
