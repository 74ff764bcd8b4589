/*
 * Adapts the MapController interface onto GoogleMapImpl, a view that draws its own overlays.
 * Markers, the my-location dot and info windows are objects added to the map's overlay list, and
 * camera changes become GoogleCameraUpdate objects. Listeners are wrapped in adapter classes that
 * hold this controller, and markers are wrapped once and cached, so a source marker always maps
 * back to the same MapMarker. The camera-move-started listener throws and the load-failure
 * listener is ignored. Setters write straight into mapView fields, so mapView must be assigned
 * before any call.
 */
package app.messaging;

import android.content.Context;
import android.location.Location;

import com.facebook.android.maps.model.CameraPosition;
import com.facebook.android.maps.model.LatLng;
import com.facebook.android.maps.model.LatLngBounds;
import com.facebook.maps.ttrc.common.MapboxTTRC;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Map;

import redex.$StoreFenceHelper;

public final class GoogleMapController implements MapController {
    public GoogleMapImpl mapView;
    /**
     * When null, rendering listeners are notified at once; otherwise they are queued here.
     */
    public ArrayList pendingListeners;
    /**
     * Maps each GoogleMarker to its MapMarker wrapper; only getOrCreateMarker fills it.
     */
    public Map markerCache;
    public UiSettings uiSettings;
    public ArrayList mapClickListeners;

    /**
     * Picks the update form from the value held in minZoom: 0 throws for a missing target, 1 moves
     * to the center only, 2 fits bounds with padding and zero width and height, 3 fits bounds
     * using tilt as width and maxZoom as height, 4 moves to the center at a zoom, and any other
     * value changes only the zoom. Example: value 3 with tilt 300, maxZoom 200 and padding 16
     * gives a 300 by 200 bounds update padded by 16.
     */
    public static GoogleCameraUpdate buildCameraUpdate(MapCameraState state) {
        float zoom;
        GoogleCameraUpdate zoomUpdate;
        int height;
        int padding;
        GoogleCameraUpdate boundsUpdate;
        switch (state.minZoom) {
            case 0:
                throw CollectionFactory.newRequiredArgument("target");
            case 1: {
                LatLng center = state.center;
                GoogleCameraUpdate update = new GoogleCameraUpdate();
                update.target = center;
                return update;
            }
            case 2: {
                LatLngBounds bounds = state.bounds;
                padding = state.padding;
                height = 0;
                boundsUpdate = new GoogleCameraUpdate();
                boundsUpdate.bounds = bounds;
                boundsUpdate.width = 0;
                break;
            }
            case 3: {
                LatLngBounds bounds = state.bounds;
                int width = state.tilt;
                height = state.maxZoom;
                padding = state.padding;
                boundsUpdate = new GoogleCameraUpdate();
                boundsUpdate.bounds = bounds;
                boundsUpdate.width = width;
                break;
            }
            case 4: {
                LatLng center = state.center;
                zoom = state.zoom;
                zoomUpdate = new GoogleCameraUpdate();
                zoomUpdate.target = center;
                zoomUpdate.zoom = zoom;
                return zoomUpdate;
            }
            default:
                zoom = state.zoom;
                zoomUpdate = new GoogleCameraUpdate();
                zoomUpdate.zoom = zoom;
                return zoomUpdate;
        }
        // Only the two bounds cases reach here, and this shared tail sets height and padding for
        // both.
        boundsUpdate.height = height;
        boundsUpdate.padding = padding;
        return boundsUpdate;
    }

    /**
     * Returns the cached wrapper for a source marker, creating and storing one on first sight, so
     * repeated lookups for the same GoogleMarker give the identical MapMarker.
     */
    public static MapMarker getOrCreateMarker(GoogleMarker source, GoogleMapController controller) {
        Map cache = controller.markerCache;
        MapMarker cached = (MapMarker) cache.get(source);
        if (cached == null) {
            MarkerWrapper wrapper = new MarkerWrapper();
            wrapper.source = source;
            // The volatile write orders the wrapper's field store before the wrapper is put into
            // the cache.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            cache.put(source, wrapper);
            return wrapper;
        }
        return cached;
    }

    @Override
    public final Overlay addOverlay(Overlay overlay) {
        mapView.addToMap(overlay);
        return overlay;
    }

    @Override
    public MapMarker addMarker(MarkerOptions options) {
        GoogleMapImpl map = mapView;
        // The three two-element arrays must exist before the anchor pairs are copied into them
        // below.
        GoogleMarker marker = new GoogleMarker(map);
        marker.infoAnchor = new float[2];
        marker.anchor = new float[2];
        marker.offsetBuffer = new float[2];

        marker.position = options.position;
        // The position is also kept as Mercator x and y, taking A01 as longitude and A00 as
        // latitude, which matches how the rest of this code reads LatLng.
        marker.x = MercatorProjection.toX(options.position.A01);
        marker.y = MercatorProjection.toY(options.position.A00);

        BitmapHolder2 icon = options.icon;
        // A null icon falls back to the default icon.
        marker.icon = icon == null ? IconDefaults.getDefault() : icon;

        marker.anchorV = options.anchorV;
        marker.anchorU = options.anchorU;
        marker.scale = 1.0f;
        marker.visible = true;
        marker.rotation = 0.0f;

        LayoutUtils.copyFloatPair(options.anchorPoint, marker.anchor, 0, 1);
        LayoutUtils.copyFloatPair(options.infoWindowAnchor, marker.infoAnchor, 0, 1);

        // Sizes scale with density. At density 2 the marker is 96, the shadow 16 and the label
        // offset 10. The shadow is cut to an int, so density 1.3 gives 10, not 10.4.
        float scale = marker.density;
        marker.size = scale * 48.0f;
        marker.shadowSize = (int) (scale * 8.0f);
        marker.labelOffset = scale * 5.0f;

        GoogleMarker.finish(marker);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // The marker is added to the map and then linked back to it; the returned wrapper comes
        // from the cache, so later lookups yield this same object.
        map.addToMap(marker);
        marker.map = map;
        return getOrCreateMarker(marker, this);
    }

    @Override
    public final void setOnCameraIdleListener(CameraPositionListener listener) {
        GoogleMapImpl map = mapView;
        // Listeners accumulate: each call adds another adapter, and earlier ones stay registered.
        CameraIdleAdapter adapter = new CameraIdleAdapter(this, listener);
        map.cameraIdleListeners.add(adapter);
    }

    @Override
    public final void setOnCameraMoveStartedListener(MapLoadListener listener) {
        // Always throws, so callers must not register a move-started listener with this
        // controller.
        throw CoroutineUtils.newUnsupported("Facebook map doesn't support on start move listener");
    }

    /**
     * The listener is dropped, so no failure callback is ever delivered from here.
     */
    @Override
    public void setOnDidFailLoadingMapListener(MapLoadListener listener) {
    }

    @Override
    public void setOnDidFinishLoadingStyleListener(MapLoadListener listener) {
        TagSet asset = StyleResources.tags;
        // The listener is not stored; under the companion's lock the call only marks a
        // "style_loaded" point on the current trace, if one exists.
        synchronized (MapboxTTRC.Companion) {
            MarkerLogger marker = MapboxTTRC.ttrcTrace;
            if (marker != null) {
                marker.markPoint("style_loaded");
            }
        }
    }

    @Override
    public void setOnDidFinishRenderingMapListener(MapLoadListener listener) {
        AbstractCollection pending = pendingListeners;
        // With no pending list the listener fires immediately; otherwise it waits in the list.
        if (pending == null) {
            listener.notifyReady();
        } else {
            pending.add(listener);
        }
    }

    @Override
    public final void setOnMapClickListener(MapClickListener listener) {
        // Click listeners accumulate in the list, and none are removed here.
        mapClickListeners.add(listener);
    }

    @Override
    public final void animateCamera(MapCameraState state, CameraCallback callback, int durationMs) {
        // The callback is wrapped only when given, so a null callback reaches the map as null.
        CameraCallbackAdapter cb = callback != null ? new CameraCallbackAdapter(this, callback) : null;
        GoogleCameraUpdate update = buildCameraUpdate(state);
        mapView.applyCameraUpdate(update, cb, durationMs);
    }

    @Override
    public final CameraPosition getCameraPosition() {
        return mapView.currentCameraPosition();
    }

    @Override
    public final Integer getCameraChangeReason() {
        // Returns the same developer constant on every call.
        return LazyMode.REASON_DEVELOPER;
    }

    @Override
    public final MapProjection getProjection() {
        // A new projection object is made per call, bound to the current map view.
        GoogleProjection projection = new GoogleProjection();
        projection.mapView = mapView;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return projection;
    }

    @Override
    public UiSettings getUiSettings() {
        return uiSettings;
    }

    @Override
    public final void moveCamera(MapCameraState state) {
        GoogleCameraUpdate update = buildCameraUpdate(state);
        // Moving is the same camera update with no callback and a duration of 0.
        mapView.applyCameraUpdate(update, null, 0);
    }

    @Override
    public final void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        // Replaces any earlier adapter, wrapped so it is invoked through this controller.
        mapView.infoWindowAdapter = new InfoWindowAdapterWrapper(this, adapter);
    }

    @Override
    public void setViewSize(int width, int height) {
        mapView.viewWidth = width;
        mapView.viewHeight = height;
    }

    @Override
    public void setLocationSource(LocationSource source) {
        // Installs the source on the map's location controller, replacing any previous one.
        mapView.locationController.source = source;
    }

    @Override
    public final void setMyLocationEnabled(boolean enabled) {
        GoogleMapImpl map = mapView;
        Context ctx = map.context;
        // Either coarse or fine permission is enough; a check result of 0 means granted, as with
        // PackageManager.PERMISSION_GRANTED.
        boolean granted =
                PermissionChecker5.check(ctx, "android.permission.ACCESS_COARSE_LOCATION") == 0
                        || PermissionChecker5.check(ctx, "android.permission.ACCESS_FINE_LOCATION") == 0;
        map.locationPermitted = granted;
        // The dot is shown only when requested and permitted, and the permission result is stored
        // on the map either way.
        boolean effective = enabled & granted;
        LocationController controller = map.locationController;
        controller.setEnabled(effective);

        if (effective) {
            // The dot is created once and kept while enabled, so enabling again with a dot present
            // adds nothing.
            if (map.locationDot == null) {
                LocationDot dot = new LocationDot(map);
                dot.paint = ViewHelpers3.createPaint();
                dot.path = ViewUtils2.newPath();
                dot.pulseState = new PulseState(0);
                dot.zIndex = 3;
                dot.rotation = 0.0f;

                // Radii scale with density. At density 2 the halo is 16, inner 22, dot 23.5,
                // stroke 24, inner size 20, base 48 and outer 96.
                float d = dot.density;
                dot.haloRadius = 8.0f * d;
                dot.innerRadius = 11.0f * d;
                dot.dotRadius = 11.0f * d + 1.5f;
                dot.strokeRadius = 12.0f * d;
                dot.sizeInner = 10.0f * d;
                dot.baseRadius = 24.0f * d;
                dot.outerRadius = 24.0f * d * 2.0f;

                PulseAnimation anim = PulseAnimation.create(0.0f, 1.0f);
                dot.animator = anim;
                // A repeat count of -1 loops the pulse until it is stopped, each cycle running
                // from 0 to 1 over 2100 ms.
                anim.repeatCount = -1;
                anim.attachTo(dot);
                anim.durationMs = 2100L;

                // The volatile write orders the dot's setup before the dot is published on the
                // map.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                map.locationDot = dot;
                map.addToMap(dot);

                PulseAnimation animation = map.locationDot.animator;
                if (!animation.running) {
                    animation.start();
                }
            }
        } else {
            // Disabling tears the dot down fully: the pulse stops, the dot is detached and removed
            // from the overlays, the canvas redraws, and the field is cleared so the next enable
            // builds a new dot.
            LocationDot dot = map.locationDot;
            if (dot != null) {
                dot.animator.stop();
                dot.detach();
                LocationDot staleDot = map.locationDot;
                map.overlays.remove(staleDot);
                map.mapCanvas.invalidate();
                map.locationDot = null;
            }
        }
        // The renderer refreshes on every call, whether the dot was added, removed or left as it
        // was.
        map.renderer.refresh();
    }

    @Override
    public final void setLiveLocationHolder(LiveLocationViewHolder holder) {
        mapView.liveLocationHolder = new LiveLocationAdapter(this, holder);
    }

    @Override
    public final void setOnMarkerClickListener(MarkerClickListener listener) {
        // Replaces any previous marker click listener, wrapped so marker events route through this
        // controller.
        mapView.markerClickListener = new MarkerClickAdapter(this, listener);
    }

    @Override
    public final void setOnMyLocationChangeListener(MapLocationListener listener) {
        GoogleMapImpl map = mapView;
        LocationChangeAdapter adapter = new LocationChangeAdapter(this, listener);
        map.locationListener = adapter;
        LocationController controller = map.locationController;
        Location location = controller.lastLocation;
        // A known fixed location is replayed at once, so the new listener does not wait for the
        // next update.
        if (location != null && controller.hasFix) {
            adapter.onLocationChanged(location);
        }
    }

    @Override
    public final void setPadding(int left, int top, int right, int bottom) {
        GoogleMapImpl map = mapView;
        MapCanvasView canvas = map.mapCanvas;
        double centerX = canvas.centerX;
        // The center shifts by the change in horizontal and vertical padding balance, divided by
        // twice the canvas width. This is computed before the new values are stored because it
        // needs the old padding still in the fields.
        long dx = map.paddingLeft - map.paddingRight - (left - right);
        long worldSize = canvas.width << 1;

        canvas.setCenterPoint(centerX + dx / worldSize,
                canvas.centerY + (map.paddingTop - map.paddingBottom - (top - bottom)) / worldSize);
        map.paddingLeft = left;
        map.paddingTop = top;
        map.paddingRight = right;
        map.paddingBottom = bottom;

        // Layout and redraw follow, so the new center and padding take effect.
        canvas.requestLayout();
        map.mapCanvas.invalidate();
    }

    @Override
    public void updateInfoWindowPadding(int left, int top, int right, int bottom) {
        // Takes the first overlay accepted by IsInfoWindowMarker, mapped through MultiFunction4;
        // with none present the call does nothing.
        InfoWindowMarker infoWindow = (InfoWindowMarker)
                mapView.overlays.stream()
                        .filter(new IsInfoWindowMarker())
                        .map(new MultiFunction4(1))
                        .findFirst()
                        .orElse(null);
        if (infoWindow != null) {
            infoWindow.paddingLeft = left;
            infoWindow.paddingTop = top;
            infoWindow.paddingRight = right;
            infoWindow.paddingBottom = bottom;
            // Refreshing after all four sides are set redraws the window once with the new
            // padding.
            infoWindow.refresh();
        }
    }
}
