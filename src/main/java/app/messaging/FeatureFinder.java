/*
 * Finds the map feature nearest a tap. It projects the LatLng to screen pixels and queries the
 * rendered features that pass filter within a square around that point. It wraps each one in a
 * FeatureCandidate, sorts them, and returns the first, so the candidates' ordering decides which
 * feature wins. isPointInIcon hit-tests a screen point against an icon box centred on another
 * point.
 */
package app.messaging;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.RectF;

import com.mapbox.geojson.Feature;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.style.expressions.Expression;

import java.util.Collections;
import java.util.List;

/**
 * Helper class to find features on the map.
 */
public final class FeatureFinder {

    public MapboxMap map;
    public FeatureIconSizer iconSizeProvider;
    public Expression filter;
    public Context context;

    /**
     * point1 is the icon's centre and point2 the tested point; a 20 by 10 icon at (100, 50) spans
     * x 90 to 110 and y 45 to 55, with left and top edges included and right and bottom edges
     * excluded.
     */
    public static boolean isPointInIcon(final PointF point1, final PointF point2, final IconSize size) {
        final float sizeX = size.width;
        final float sizeY = size.height;
        final RectF bounds = new RectF(-0.5f * sizeX, -0.5f * sizeY, 0.5f * sizeX, 0.5f * sizeY);
        bounds.offset(0, 0);
        bounds.offset(point1.x, point1.y);
        return bounds.contains(point2.x, point2.y);
    }

    public Feature findFeatureAt(final LatLng location) {
        final PointF touchPoint = map.projection.toScreenLocation(location);
        // Half the side of the query square, in pixels, read from a dimension resource.
        final float boundingBox = context.getResources().getDimensionPixelSize(2132410373);
        final RectF touchBox = new RectF(
                touchPoint.x - boundingBox,
                touchPoint.y - boundingBox,
                touchPoint.x + boundingBox,
                touchPoint.y + boundingBox);
        final List<Feature> features = map.queryRenderedFeatures(touchBox, filter);

        // Null when nothing rendered lies in the square.
        if (features.isEmpty()) {
            return null;
        }

        List<FeatureCandidate> clickableSymbols = BooleanUtils2.newSizedArrayList(features);
        for (Feature feature : features) {
            clickableSymbols.add(new FeatureCandidate(touchPoint, this, feature));
        }
        // Sorting needs FeatureCandidate to be Comparable; the first element after sorting is
        // returned.
        Collections.sort(clickableSymbols);
        return clickableSymbols.get(0).feature;
    }
}
