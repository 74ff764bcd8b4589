/*
 * Once the multi-location map is ready, stores it on the fragment, drops one pin per location and
 * centres the camera on the first location at zoom 14. A single location gets an unnumbered pin,
 * while several get pins labelled with each location's number. Pin icons come from the shared
 * MarkerIcons cache, keyed by hue, text colour and number, and held through references the
 * collector may clear; stale entries are swept out. Afterwards a click listener is attached and,
 * when the fragment has an activity, a non-required location-permission request is launched.
 */
package app.messaging;

import android.graphics.Bitmap;
import android.os.SystemClock;

import androidx.fragment.app.FragmentActivity;

import com.facebook.android.maps.model.LatLng;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.locationsharing.core.models.MultiLocationDirectionViewModel;
import com.facebook.messaging.livelocation.staticmultilocationmap.LocationMultiLocationMapCardDialogFragment;
import com.facebook.messaging.locationpermission.LocationPermissionRequest;

import java.lang.ref.Reference;
import java.util.AbstractMap;
import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

public final class MultiLocationMapCameraUpdater implements MapReadyCallback {
    public final LocationMultiLocationMapCardDialogFragment fragment;

    public MultiLocationMapCameraUpdater(LocationMultiLocationMapCardDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onMapReady(MapController map) {
        Checks.checkParameterNotNull(map, 0);
        LocationMultiLocationMapCardDialogFragment fragment = this.fragment;
        // The map is stored on the fragment before any markers or listeners are set up.
        fragment.map = map;
        int size = fragment.locations.size();
        List list = fragment.locations;
        MapCameraState cameraState;
        if (size == 1) {
            MultiLocationDirectionViewModel model = (MultiLocationDirectionViewModel) ListUtils.first(list);
            int textColor = ColorSchemeHelpers.requireColorScheme(fragment.colorScheme).getTextColor();
            // Unnumbered pins are cached per text colour only, so every single pin drawn in the
            // same colour shares one icon.
            String cacheKey = MessagingUtils2.appendWithInt("_textColor_", CollectionFactory.newStringBuilder("hue_").append(240.0f), textColor);
            AbstractMap cache = MarkerIcons.iconCache;
            Reference reference = (Reference) cache.get(cacheKey);
            MarkerIcon icon = null;
            lookup: {
                MarkerIcon cached;
                // A miss or a cleared reference builds a fresh bitmap and caches it. If no bitmap
                // can be made, the block is left with icon still null, so neither the sweep nor
                // the pin happens.
                if (reference == null || (cached = (MarkerIcon) reference.get()) == null) {
                    Bitmap markerBitmap = MarkerBitmaps.createMarkerBitmap(null, textColor);
                    if (markerBitmap == null) {
                        break lookup;
                    }
                    cached = new MarkerIcon();
                    cached.bitmap = markerBitmap;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    cache.put(cacheKey, CommonHelpers.newReference(cached));
                }
                long uptimeMillis = SystemClock.uptimeMillis();
                long lastCleanup = MarkerIcons.lastCleanupTime;
                // A stored cleanup time of zero always triggers the sweep, and the current uptime
                // is recorded before the sweep runs.
                if (lastCleanup >= 600000L || lastCleanup == 0L) {
                    MarkerIcons.lastCleanupTime = uptimeMillis;
                    // Drop cache entries whose icons have been garbage collected.
                    Iterator iterator = CollectionFactory.entryIterator(cache);
                    while (iterator.hasNext()) {
                        if (((Reference) CollectionFactory.nextValue(iterator)).get() == null) {
                            iterator.remove();
                        }
                    }
                }
                icon = cached;
            }
            LatLng latLng = new LatLng(model.latitude, model.longitude);
            if (icon != null) {
                MarkerSpec marker = new MarkerSpec();
                marker.position = latLng;
                marker.icon = icon;
                marker.title = model.name;
                map.addMarker(marker);
            }
            // This move only sets the target; the zoom follows in a separate move after both
            // branches.
            cameraState = new MapCameraState();
            cameraState.type = 1;
            cameraState.target = latLng;
        } else {
            double minLatitude = 90.0d;
            double maxLatitude = -90.0d;
            int count = 0;
            double[] longitudes = new double[4];
            for (MultiLocationDirectionViewModel model : (List<MultiLocationDirectionViewModel>) list) {
                int textColor = ColorSchemeHelpers.requireColorScheme(fragment.colorScheme).getTextColor();
                int number = model.number;
                // The number is part of the key, so locations sharing a number and colour reuse
                // one icon, and each distinct number gets its own bitmap labelled with that
                // number.
                String cacheKey = MessagingUtils2.appendWithInt("_number_", CollectionFactory.newStringBuilder("hue_").append(240.0f).append("_textColor_").append(textColor), number);
                AbstractMap cache = MarkerIcons.iconCache;
                Reference reference = (Reference) cache.get(cacheKey);
                MarkerIcon icon = null;
                lookup: {
                    MarkerIcon cached;
                    if (reference == null || (cached = (MarkerIcon) reference.get()) == null) {
                        Bitmap markerBitmap = MarkerBitmaps.createMarkerBitmap(String.valueOf(number), textColor);
                        if (markerBitmap == null) {
                            break lookup;
                        }
                        cached = new MarkerIcon();
                        cached.bitmap = markerBitmap;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        cache.put(cacheKey, CommonHelpers.newReference(cached));
                    }
                    long uptimeMillis = SystemClock.uptimeMillis();
                    long lastCleanup = MarkerIcons.lastCleanupTime;
                    if (lastCleanup >= 600000L || lastCleanup == 0L) {
                        MarkerIcons.lastCleanupTime = uptimeMillis;
                        // Drop cache entries whose icons have been garbage collected.
                        Iterator iterator = CollectionFactory.entryIterator(cache);
                        while (iterator.hasNext()) {
                            if (((Reference) CollectionFactory.nextValue(iterator)).get() == null) {
                                iterator.remove();
                            }
                        }
                    }
                    icon = cached;
                }
                LatLng latLng = new LatLng(model.latitude, model.longitude);
                double latitude = latLng.latitude;
                if (latitude > maxLatitude) {
                    maxLatitude = latitude;
                }
                if (latitude < minLatitude) {
                    minLatitude = latitude;
                }
                double[] previous = longitudes;
                int length = longitudes.length;
                // The buffer grows by half when one free slot remains, so its capacity goes 4,
                // then 6, then 9, copying the filled entries each time.
                if (count + 1 == length) {
                    longitudes = new double[length + (length >> 1)];
                    System.arraycopy(previous, 0, longitudes, 0, count);
                }
                longitudes[count++] = latLng.longitude;
                // A missing icon only skips this pin; the point's latitude and longitude are still
                // recorded.
                if (icon != null) {
                    MarkerSpec marker = new MarkerSpec();
                    marker.position = latLng;
                    marker.icon = icon;
                    marker.title = model.name;
                    map.addMarker(marker);
                }
            }
            // Even with several locations, the camera centres on the first one.
            MultiLocationDirectionViewModel first = (MultiLocationDirectionViewModel) ListUtils.first(list);
            LatLng latLng = new LatLng(first.latitude, first.longitude);
            cameraState = new MapCameraState();
            cameraState.type = 1;
            cameraState.target = latLng;
        }
        // Both branches end with a targeted move. The zoom-only state of 14 is applied after it,
        // so the final view is the first location at zoom 14.
        map.moveCamera(cameraState);
        MapCameraState zoomState = new MapCameraState();
        zoomState.type = 10;
        zoomState.zoom = 14.0f;
        map.moveCamera(zoomState);
        // Map clicks are routed to the fragment through a FragmentMapListener.
        map.setClickListener(new FragmentMapListener(fragment, 1));
        // Without an activity, no permission request is made and the method ends here.
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            Integer mode = LazyMode.DEFAULT;
            LocationPermissionRequest locationPermissionRequest = new LocationPermissionRequest();
            locationPermissionRequest.required = false;
            locationPermissionRequest.source = "LocationMultiLocationMapCardDialogFragment";
            locationPermissionRequest.mode = mode;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            ServiceLocator7.ensureOpen(fragment.permissionLauncherProvider);
            FbUserSession fbUserSession = fragment.fbUserSession;
            if (fbUserSession != null) {
                // The activity-based launcher is kept on the fragment and reports to a
                // PermissionResultCallback for this map.
                LocationPermissionLauncher launcher = LocationPermissionLauncher.forActivity(activity, fbUserSession);
                fragment.permissionLauncher = launcher;
                launcher.launch(new PermissionResultCallback(map, 1), locationPermissionRequest);
                return;
            }
            // A missing session fails with an uninitialized-session error after the request has
            // already been built.
            CommonHelpers.throwUninitializedSession();
            throw ErrorThrower.createAndThrow();
        }
    }
}
