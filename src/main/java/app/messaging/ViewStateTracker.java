/*
 * Saves and restores a view's translation, horizontal scale and rotation, keyed by a tracking id
 * read from a ParamBundle stored as a view tag. saveGeometry only updates entries already in
 * geometries and never adds one. restoreGeometry hands a saved entry to a pre-draw listener,
 * unless that entry is already marked restored.
 */
package app.messaging;

import android.view.View;

import com.facebook.orca.sheul.R;

import java.util.HashMap;

public final class ViewStateTracker {
    public final HashMap<Integer, ViewGeometry> geometries = CollectionFactory.newHashMap();
    public TrackingCallback trackingCallback;

    public final void saveGeometry(View view) {
        Integer trackingId = getTrackingId(view);
        if (trackingId == null) {
            return;
        }
        ViewGeometry viewGeometry = this.geometries.get(trackingId);
        if (viewGeometry == null) {
            return;
        }
        viewGeometry.translationX = view.getTranslationX();
        viewGeometry.translationY = view.getTranslationY();
        viewGeometry.scaleX = view.getScaleX();
        viewGeometry.rotation = view.getRotation();
    }

    public static final Integer getTrackingId(View view) {
        ParamBundle bundle;
        // A missing tag or a tag of another type yields a null id, and both other methods then
        // return without doing anything.
        Object tag = view.getTag(R.id.id_0x7f0b0089);
        if (tag instanceof ParamBundle) {
            bundle = (ParamBundle) tag;
        } else {
            bundle = null;
        }
        if (bundle != null) {
            return bundle.trackingId;
        }
        return null;
    }

    public static final void restoreGeometry(View view, ViewStateTracker viewStateTracker) {
        Integer trackingId = getTrackingId(view);
        if (trackingId == null) {
            return;
        }
        ViewGeometry viewGeometry = viewStateTracker.geometries.get(trackingId);
        if (viewGeometry == null || viewGeometry.restored) {
            return;
        }
        // Nothing is changed on the view here; the view and its geometry go to a
        // ViewPreDrawListener, which the ViewTreeObserver calls before the next draw.
        view.getViewTreeObserver().addOnPreDrawListener(new ViewPreDrawListener(view, viewGeometry, 1));
    }
}
