/*
 * Implements MapController on a Mapbox map. Camera changes become Mapbox CameraUpdate objects,
 * markers become symbol layers each with its own GeoJSON source, and listeners are wrapped in
 * adapters that hold this controller. Marker clicks are not native here: the controller is itself
 * a map click listener that finds the feature under the tap and looks up the marker by that
 * feature's "icon" property in markersById. Overlays, info windows, location sources and live
 * location holders throw, while view size and info window padding are ignored.
 */
package app.messaging;

import android.graphics.Color;

import com.facebook.android.maps.model.CameraPosition;
import com.google.gson.JsonObject;
import com.mapbox.geojson.Feature;
import com.mapbox.mapboxsdk.camera.CameraUpdate;
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.Projection;
import com.mapbox.mapboxsdk.style.expressions.Expression;
import com.mapbox.mapboxsdk.style.layers.Layer;
import com.mapbox.mapboxsdk.style.layers.PropertyValue;
import com.mapbox.mapboxsdk.style.layers.SymbolLayer;
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import redex.$StoreFenceHelper;

public final class MapboxMapController
        implements MapController, MapboxMap.OnMapClickListener {
    public MapboxMapView mapView;
    public TagSet tags;
    public MapboxMap mapboxMap;
    /**
     * Only one marker click listener is kept, and while it is null onMapClick skips marker
     * handling.
     */
    public MarkerClickListener markerClickHandler;
    public FeatureFinder featureFinder;
    /**
     * Maps a marker's layer id to the marker; addMarker fills it and onMapClick reads it.
     */
    public HashMap markersById;
    public UiSettings uiSettings;

    /**
     * Uses the same selector as the other controller, but here 0 returns null rather than throwing
     * and 3 is unsupported. Example: selector 2 with padding 24 gives bounds padded by 24 on every
     * side.
     */
    public static CameraUpdate buildCameraUpdate(MapCameraState state) {
        switch (state.minZoom) {
            case 0:
                return null;
            case 1:
                return CameraUpdateFactory.newLatLng(
                        AppHelpers2.toMapboxLatLng(state.center));
            case 2: {
                int padding = state.padding;
                com.facebook.android.maps.model.LatLngBounds bounds = state.bounds;
                LatLngBounds mapboxBounds = null;
                // Null bounds pass null to the factory instead of bounds built from the two
                // corners.
                if (bounds != null) {
                    mapboxBounds = new LatLngBounds.Builder()
                            .include(AppHelpers2.toMapboxLatLng(bounds.A01))
                            .include(AppHelpers2.toMapboxLatLng(bounds.A00))
                            .build();
                }
                // Zero or negative padding becomes 0, and one value serves all four sides, so
                // padding -8 gives 0.
                int pixels = padding > 0 ? state.padding : 0;
                return CameraUpdateFactory.newLatLngBounds(mapboxBounds, pixels, pixels, pixels, pixels);
            }
            case 3: {
                throw CoroutineUtils.newUnsupported("t21835936");
            }
            case 4: {
                return CameraUpdateFactory.newLatLngZoom(
                        AppHelpers2.toMapboxLatLng(state.center),
                        state.zoom);
            }
            default: {
                double zoom = state.zoom;
                // Any other selector value yields a zoom-only update with the given zoom.
                return new CameraUpdateFactory.ZoomUpdate(3, zoom);
            }
        }
    }

    @Override
    public final Overlay addOverlay(Overlay overlay) {
        throw CoroutineUtils.newUnsupported("t21835936");
    }

    @Override
    public MapMarker addMarker(MarkerOptions options) {
        MapboxMap map = mapboxMap;
        SymbolMarker marker = new SymbolMarker();
        marker.offsetX = 0;
        marker.offsetY = 0;

        Float textSize = ProviderFactory.defaultFloat();
        // Nine layout and paint properties are collected here and set on the layer in one call.
        PropertyValue[] layoutProps = new PropertyValue[9];

        marker.controller = this;
        marker.mapbox = map;
        // The id combines "pin" with the static counter, which is incremented after use; the same
        // id names both the layer and its GeoJSON source.
        String layerId = Strings2.concatStringLong("pin", SymbolMarker.sCounter++);
        marker.layerId = layerId;

        SymbolLayer layer = new SymbolLayer(layerId, layerId);
        marker.layer = layer;

        // The icon image and text are read per feature from the "icon", "title" and "subtitle"
        // properties of the marker's data.
        layoutProps[0] = AppHelpers2.createLayoutPropertyValue(
                Expression.get(AppHelpers2.createExpressionLiteral("icon")), "icon-image");

        Expression.FormatEntry[] formatEntries = new Expression.FormatEntry[3];
        formatEntries[0] = new Expression.FormatEntry(
                Expression.get(AppHelpers2.createExpressionLiteral("title")),
                new Expression.FormatOption[] {Expression.FormatOption.formatTextColor(Color.BLACK)});
        // Title and subtitle sit on two lines, the title in black and the subtitle in a second
        // color.
        formatEntries[1] = Expression.formatEntry("\n");
        formatEntries[2] = new Expression.FormatEntry(
                Expression.get(AppHelpers2.createExpressionLiteral("subtitle")),
                new Expression.FormatOption[] {Expression.FormatOption.formatTextColor(-7829368)});

        layoutProps[1] = AppHelpers2.createLayoutPropertyValue(
                Expression.format(formatEntries), "text-field");

        layoutProps[2] = AppHelpers2.createLayoutPropertyValue(10.0F, "text-size");

        layoutProps[3] = AppHelpers2.createLayoutPropertyValue(
                SymbolMarker.DEFAULT_FONT, "text-font");

        layoutProps[4] = SharedHelpers.createPaintColorProperty("text-halo-color", Color.WHITE);

        // Halo width and text opacity both take the default float from ProviderFactory.
        layoutProps[5] = AppHelpers2.createPaintPropertyValue(textSize, "text-halo-width");

        layoutProps[6] = AppHelpers2.createLayoutPropertyValue("center", "text-justify");
        layoutProps[7] = AppHelpers2.createLayoutPropertyValue("top", "text-anchor");
        layoutProps[8] = AppHelpers2.createPaintPropertyValue(textSize, "text-opacity");

        layer.setProperties(layoutProps);

        // The marker first takes the camera target as its position, and options.position replaces
        // it further down.
        LatLng target = AppHelpers2.getCameraPosition(map).target;

        marker.source = new GeoJsonSource(layerId);
        double lat = target.getLatitude();
        double lng = target.getLongitude();
        com.facebook.android.maps.model.LatLng center = new com.facebook.android.maps.model.LatLng(lat, lng);
        marker.position = center;

        SymbolMarker.initialize(marker);
        // Style-dependent setup is deferred to a callback run with the map's style.
        map.getStyle(new StyleCallback(marker, 0));
        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        // The icon is set only when the options carry one.
        if (null != options.icon) {
            marker.setIcon(options.icon);
        }

        SharedHelpers.setLayoutProperty(marker.layer, "center", "icon-anchor");

        // String and boolean props merge into one JSON object; a key present in both ends up
        // boolean, because it is added later and replaces the string.
        Map propMap = options.stringProps;
        Map boolMap = options.booleanProps;
        JsonObject obj = new JsonObject();

        Iterator iter = CollectionFactory.entryIterator(propMap);
        while (iter.hasNext()) {
            Map.Entry entry = CollectionFactory.nextEntry(iter);
            String key = CollectionFactory.keyOf(entry);
            String val = CollectionFactory.valueOf(entry);
            obj.addProperty(key, val);
        }
        Iterator iter2 = CollectionFactory.entryIterator(boolMap);
        while (iter2.hasNext()) {
            Map.Entry entry2 = CollectionFactory.nextEntry(iter2);
            String key = CollectionFactory.keyOf(entry2);
            Boolean val = (Boolean) entry2.getValue();
            obj.addProperty(key, val);
        }
        marker.jsonProperties = obj;

        marker.setLatLng(options.position);
        marker.anchorV = options.anchorV;

        SymbolMarker.initialize(marker);
        SymbolMarker.initialize(marker);

        // One flag controls overlap for both icon and text, so either both may overlap other
        // symbols or neither may.
        PropertyValue[] overlapProps = new PropertyValue[2];
        boolean allowOverlap = options.allowOverlap;
        Layer overlapLayer = marker.layer;
        Boolean overlapVal = allowOverlap;
        overlapProps[0] = AppHelpers2.createLayoutPropertyValue(overlapVal, "icon-allow-overlap");
        overlapProps[1] = AppHelpers2.createLayoutPropertyValue(overlapVal, "text-allow-overlap");
        overlapLayer.setProperties(overlapProps);

        // The marker is registered under its layer id, the key onMapClick looks up through the
        // feature's "icon" property.
        markersById.put(marker.layerId, marker);
        return marker;
    }

    @Override
    public final void setOnCameraIdleListener(CameraPositionListener listener) {
        // This and the listener setters below each add a wrapped listener to the map or view;
        // calling again adds another rather than replacing.
        mapboxMap.addOnCameraIdleListener(new CameraIdleWrapper(listener, this));
    }

    @Override
    public final void setOnCameraMoveStartedListener(MapLoadListener listener) {
        mapboxMap.addOnCameraMoveStartedListener(new CameraMoveStartedWrapper(this, listener));
    }

    @Override
    public void setOnDidFailLoadingMapListener(MapLoadListener listener) {
        mapView.addOnDidFailLoadingMapListener(new DidFailLoadingWrapper(this, listener));
    }

    @Override
    public void setOnDidFinishLoadingStyleListener(MapLoadListener listener) {
        mapView.addOnDidFinishLoadingStyleListener(new StyleLoadedWrapper(this, listener));
    }

    @Override
    public void setOnDidFinishRenderingMapListener(MapLoadListener listener) {
        mapView.addOnDidFinishRenderingMapListener(new RenderingWrapper(this, listener));
    }

    @Override
    public final void setOnMapClickListener(MapClickListener listener) {
        mapboxMap.addOnMapClickListener(new MapClickWrapper(listener, this));
    }

    @Override
    public final void animateCamera(MapCameraState state, CameraCallback callback, int durationMs) {
        CameraCallbackWrapper cb = null == callback ? null : new CameraCallbackWrapper(callback, this);
        CameraUpdate update = buildCameraUpdate(state);
        mapboxMap.animateCamera(update, durationMs, cb);
    }

    @Override
    public final CameraPosition getCameraPosition() {
        return CameraPositionConverter.convert(AppHelpers2.getCameraPosition(mapboxMap));
    }

    @Override
    public final Integer getCameraChangeReason() {
        // Returns the gesture constant on every call.
        return LazyMode.REASON_GESTURE;
    }

    @Override
    public final MapProjection getProjection() {
        // A new wrapper around the map's projection is built per call.
        Projection proj = mapboxMap.getProjection();
        MapboxProjection result = new MapboxProjection();
        result.projection = proj;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return result;
    }

    @Override
    public UiSettings getUiSettings() {
        return uiSettings;
    }

    @Override
    public final void moveCamera(MapCameraState state) {
        CameraUpdate update = buildCameraUpdate(state);
        // Applies the update at once with no callback.
        mapboxMap.moveCamera(update, (MapboxMap.CancelableCallback) null);
    }

    @Override
    public final void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        throw CoroutineUtils.newUnsupported("t21835936");
    }

    /**
     * Size changes are ignored by this controller.
     */
    @Override
    public void setViewSize(int width, int height) {
    }

    @Override
    public void setLocationSource(LocationSource source) {
        throw CoroutineUtils.newUnsupported("t21835936");
    }

    @Override
    public final void setMyLocationEnabled(boolean enabled) {
        // The location display is switched inside a style callback, so it takes effect only once
        // the style is available.
        mapboxMap.getStyle(new LocationStyleCallback(0, this, enabled));
    }

    @Override
    public final void setLiveLocationHolder(LiveLocationViewHolder holder) {
        throw CoroutineUtils.newUnsupported("t21835936");
    }

    @Override
    public final void setOnMarkerClickListener(MarkerClickListener listener) {
        // The listener is stored rather than registered with the map, and onMapClick consults it.
        markerClickHandler = listener;
    }

    @Override
    public final void setOnMyLocationChangeListener(MapLocationListener listener) {
        mapboxMap.getStyle(new LocationChangeStyleCallback(listener, this, 0));
    }

    @Override
    public final void setPadding(int left, int top, int right, int bottom) {
        // Padding goes straight to the Mapbox map.
        mapboxMap.setPadding(left, top, right, bottom);
    }

    /**
     * Ignored, since this controller has no info window.
     */
    @Override
    public void updateInfoWindowPadding(int left, int top, int right, int bottom) {
    }

    @Override
    public boolean onMapClick(LatLng latLng) {
        // With no marker listener set, clicks are never consumed.
        if (markerClickHandler != null) {
            Feature feature = featureFinder.findFeatureAt(latLng);
            if (feature != null) {
                // The feature's "icon" value is used as a layer id; if no marker is registered
                // under it, the listener receives null.
                String iconId = feature.getStringProperty("icon");
                Object markerEntry = markersById.get(iconId);
                MapMarker marker = (MapMarker) markerEntry;
                return markerClickHandler.onMarkerClick(marker);
            }
        }
        // Returning false leaves the click unconsumed.
        return false;
    }
}
