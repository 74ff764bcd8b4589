/*
 * Converts a Jetpack window-extensions layout report into a FoldingLayout of usable folds. It
 * first measures the current window: API 30 and up use the extensions provider, and API 29 needs
 * an Activity. Any other case throws. Each display feature is then filtered. Only FoldingFeatures
 * with a known type and state, non-empty bounds, and a size spanning exactly one full window
 * dimension are kept, each as a FoldingFeatureInfo.
 */
package app.messaging;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;

import androidx.window.extensions.layout.DisplayFeature;
import androidx.window.extensions.layout.FoldingFeature;
import androidx.window.extensions.layout.WindowLayoutInfo;

import java.util.ArrayList;
import java.util.List;

public final class WindowFoldMapper {
    public static final WindowFoldMapper INSTANCE = new WindowFoldMapper(0);

    public WindowFoldMapper() {}

    public final FoldingLayout mapFoldingFeatures(Context context, WindowLayoutInfo windowLayoutInfo) {
        DisplayRegion windowRegion;
        FoldState foldState;
        FoldType foldType;
        WindowExtensionsHolder extensionsHolder = WindowExtensionsHolder.get();
        WindowRegionCalculator regionCalculator = new WindowRegionCalculator(extensionsHolder);
        int i = Build.VERSION.SDK_INT;
        // API 30 is Android R and API 29 is Q. Below Q, and for non-Activity contexts on Q, the
        // method throws instead of returning an empty layout.
        if (i >= 30) {
            windowRegion = SafeWindowExtensionsProvider.get().getWindowRegion(context, regionCalculator.extensions);
        } else if (i < 29 || !(context instanceof Activity)) {
            throw CoroutineUtils.illegalState("Display Features are only supported after Q. Display features for non-Activity contexts are not expected to be reported on devices running Q.");
        } else {
            windowRegion = regionCalculator.getActivityRegion((Activity) context);
        }
        List<DisplayFeature> displayFeatures = windowLayoutInfo.getDisplayFeatures();
        ArrayList requireNonNullList = InternalHelpers.requireNonNullList(displayFeatures);
        for (DisplayFeature next : displayFeatures) {
            if (next instanceof FoldingFeature) {
                FoldingFeature foldingFeature = (FoldingFeature) next;
                // In the extensions library, type 1 is TYPE_FOLD and 2 is TYPE_HINGE. State 1 is
                // STATE_FLAT and 2 is STATE_HALF_OPENED. Any other value skips the feature.
                int type = foldingFeature.getType();
                if (type == 1) {
                    foldType = FoldType.FOLD;
                } else if (type == 2) {
                    foldType = FoldType.HINGE;
                } else {
                    continue;
                }
                int state = foldingFeature.getState();
                if (state == 1) {
                    foldState = FoldState.FLAT;
                } else if (state == 2) {
                    foldState = FoldState.HALF_OPENED;
                } else {
                    continue;
                }
                Rect bounds = foldingFeature.getBounds();
                FoldBounds foldBounds = new FoldBounds(bounds);
                Rect bounds2 = windowRegion.getBounds();
                int height = foldBounds.bottom - foldBounds.top;
                // Skip features with empty bounds
                if (height == 0 && foldBounds.right - foldBounds.left == 0) {
                    continue;
                }
                // Example with a 1080x2340 window: fold bounds of 1080x0 match the width only and
                // are kept. Bounds of 500x0 match neither dimension and are skipped. Bounds of
                // 1080x2340 cover the whole window and are skipped too.
                int width = foldBounds.right - foldBounds.left;
                // A fold must span the full width or height of the window, but not both
                if (width != bounds2.width() && height != bounds2.height()
                        || width < bounds2.width() && height < bounds2.height()
                        || width == bounds2.width() && height == bounds2.height()) {
                    continue;
                }
                // The bounds are read again to build the stored FoldBounds, separate from the
                // instance used for the size checks.
                Rect bounds3 = foldingFeature.getBounds();
                FoldBounds foldBounds2 = new FoldBounds(bounds3);
                requireNonNullList.add(new FoldingFeatureInfo(foldBounds2, foldState, foldType));
            }
        }
        // Skipped features leave no gap, so the layout may be empty when the window has no
        // qualifying fold.
        return new FoldingLayout(requireNonNullList);
    }

    public WindowFoldMapper(int i) {}
}
