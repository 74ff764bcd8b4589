/*
 * Once the static map is ready, applies the fragment's paddings, attaches a
 * DistanceSubtitleUpdater and places the camera. For the places-together entry point with titles,
 * every location gets a titled pin and the camera fits bounds around all of them. Those bounds
 * leave out the widest longitude gap, so they may cross the ±180° line. Otherwise a
 * location-permission request is launched, and the camera centres on the first location at zoom 14
 * with an untitled pin. Nothing happens when the fragment has no locations.
 */
package app.messaging;

import android.content.Context;
import android.content.Intent;

import com.facebook.android.maps.model.LatLng;
import com.facebook.android.maps.model.LatLngBounds;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.livelocation.static_map.LocationMapCardDialogFragment;
import com.facebook.messaging.locationpermission.LocationPermissionRequest;
import com.facebook.messaging.locationpermission.launcher.LocationPermissionHeadlessActivity;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.orca.sheul.R;

import java.util.Arrays;

import redex.$StoreFenceHelper;

public final class StaticMapCameraUpdater implements MapReadyCallback {
    public final LocationMapCardDialogFragment fragment;

    public StaticMapCameraUpdater(LocationMapCardDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onMapReady(MapController map) {
        Checks.checkParameterNotNull(map, 0);
        LocationMapCardDialogFragment fragment = this.fragment;
        if (fragment.locations.isEmpty()) {
            return;
        }
        int i = fragment.paddingLeft;
        int i2 = fragment.paddingTop;
        int i3 = fragment.paddingRight;
        int i4 = fragment.paddingBottom;
        // The offset uses only the top and right paddings, while setPadding takes all four in
        // left, top, right, bottom order.
        map.setOffset(i2, i3);
        map.setPadding(i, i2, i3, i4);
        map.setLocationListener(new DistanceSubtitleUpdater(fragment));
        LocationMapEntryPoint entryPoint;
        MapCameraState mapCameraState;
        // Titles are looked up by the same index as locations, so this branch needs a title for
        // every location.
        if (!fragment.locationTitles.isEmpty() && (entryPoint = fragment.entryPoint) != null && entryPoint == LocationMapEntryPoint.PLACES_TOGETHER_XMA) {
            // The latitude extremes start inverted so the first point sets both; since locations
            // is non-empty here, both always end as real values.
            double minLatitude = 90.0;
            double maxLatitude = -90.0;
            int count = 0;
            double[] longitudes = new double[4];
            int size = fragment.locations.size();
            for (int index = 0; index < size; index++) {
                MarkerIcon icon = MarkerIcons.fromResource(R.drawable.lls_drop_pin);
                LatLng point = (LatLng) CollectionHelpers.getAt(fragment.locations, index);
                double latitude = point.latitude;
                if (latitude > maxLatitude) {
                    maxLatitude = latitude;
                }
                if (latitude < minLatitude) {
                    minLatitude = latitude;
                }
                double[] previous = longitudes;
                int length = longitudes.length;
                // The longitude buffer grows by half when one free slot remains, so its capacity
                // goes 4, 6, 9 as points are added, and only the first count entries are copied.
                if (count + 1 == length) {
                    longitudes = new double[length + (length >> 1)];
                    System.arraycopy(previous, 0, longitudes, 0, count);
                }
                longitudes[count++] = point.longitude;
                // A missing icon only skips the pin; the point still counts toward the bounds.
                if (icon != null) {
                    MarkerSpec marker = new MarkerSpec();
                    marker.position = point;
                    marker.icon = icon;
                    marker.title = (String) fragment.locationTitles.get(index);
                    marker.anchor[0] = 0.5f;
                    marker.anchor[1] = 1.0f;
                    map.addMarker(marker);
                }
            }
            double east;
            LatLng southwest;
            // Every location adds one longitude, so count is at least 1 here, and this branch is
            // the single-location case where the bounds collapse to that one point.
            if (count <= 1) {
                east = 0.0;
                if (count != 0) {
                    east = longitudes[0];
                }
                southwest = new LatLng(minLatitude, east);
            } else {
                // Example: longitudes 170, -170 and 10 sort to -170, 10, 170. The wrap-around gap
                // from 170 to -170 is 20 and the gap from -170 to 10 is 180, so the bounds run
                // east from 10 through 170 to -170.
                Arrays.sort(longitudes, 0, count);
                east = longitudes[count - 1];
                double west = longitudes[0];
                double widestGap = (west - east) + 360.0d;
                // The bounds cover all longitudes except the widest gap between neighbouring ones.
                for (int gapIndex = 1; gapIndex < count; gapIndex++) {
                    double lower = longitudes[gapIndex - 1];
                    double upper = longitudes[gapIndex];
                    double gap = upper - lower;
                    // Only a strictly wider gap replaces the current one, so on a tie the
                    // wrap-around gap or the earlier gap is kept.
                    if (gap > widestGap) {
                        widestGap = gap;
                        east = lower;
                        west = upper;
                    }
                }
                southwest = new LatLng(minLatitude, west);
            }
            LatLng northeast = new LatLng(maxLatitude, east);
            LatLngBounds latLngBounds = new LatLngBounds(southwest, northeast);
            mapCameraState = new MapCameraState();
            mapCameraState.type = 2;
            // The camera state carries the computed bounds together with a padding of 100.
            mapCameraState.bounds = latLngBounds;
            mapCameraState.padding = 100;
        } else {
            Integer mode = LazyMode.DEFAULT;
            LocationPermissionRequest request = new LocationPermissionRequest();
            // The request is marked not required and tagged with this view as its source.
            request.required = false;
            request.source = "static_map_view";
            request.mode = mode;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // With an activity, the fragment-based launcher runs the request and reports to a
            // PermissionResultCallback for this map. Without one, a headless permission activity
            // is started from the context and tagged with the thread key; nothing is launched if
            // the context or the thread key is missing.
            if (fragment.getActivity() != null) {
                ServiceLocator7.ensureOpen(fragment.permissionLauncherProvider);
                FbUserSession fbUserSession = fragment.fbUserSession;
                if (fbUserSession == null) {
                    Checks.throwUninitializedProperty("fbUserSession");
                    throw ErrorThrower.createAndThrow();
                }
                LocationPermissionLauncher launcher = LocationPermissionLauncher.forFragment(fragment, fbUserSession);
                fragment.permissionLauncher = launcher;
                launcher.launch(new PermissionResultCallback(map, 0), request);
            } else {
                Context context = fragment.getContext();
                ThreadKey threadKey = fragment.threadKey;
                if (context != null && threadKey != null) {
                    // The session must still be initialized in this branch, or an
                    // uninitialized-property error is thrown before any intent is built.
                    if (fragment.fbUserSession == null) {
                        Checks.throwUninitializedProperty("fbUserSession");
                        throw ErrorThrower.createAndThrow();
                    }
                    Intent intent = CommonHelpers.newIntent(context, LocationPermissionHeadlessActivity.class);
                    intent.putExtra("location_permission_request", request);
                    ThreadIntentExtras.attach(context, intent, threadKey, StringTable.getString(8), "permissions_flow");
                    ActivityStarter.startActivity(context, intent);
                }
            }
            // This path marks and centres only the first location, ignoring any others.
            LatLng latLng = (LatLng) CollectionHelpers.getAt(fragment.locations, 0);
            MarkerIcon icon = MarkerIcons.fromResource(R.drawable.lls_drop_pin);
            if (icon != null) {
                MarkerSpec marker = new MarkerSpec();
                marker.position = latLng;
                marker.icon = icon;
                marker.anchor[0] = 0.5f;
                marker.anchor[1] = 1.0f;
                map.addMarker(marker);
            }
            mapCameraState = MapCameraStates.atZoom(latLng, 14.0f);
        }
        map.moveCamera(mapCameraState);
    }
}
