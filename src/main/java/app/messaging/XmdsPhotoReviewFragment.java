/*
 * Photo review screen whose view creation inflates an outer layout, then inflates a frame layout
 * against it into the frameLayout field.
 */
package app.messaging;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class XmdsPhotoReviewFragment extends PhotoReviewContainerFragment {
    public static final String __redex_internal_original_name = "XMDSPhotoReviewFragment";

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        int traceId = TraceMarkers.begin(1492209184);
        NullChecks.checkParameterNotNull(layoutInflater, 0);
        ViewGroup viewGroup2 = (ViewGroup) layoutInflater.inflate(2132805336, viewGroup, false);
        // Inflating with the outer group as parent but attachToRoot false gives the frame layout
        // matching layout params without adding it; only the outer group is returned.
        this.frameLayout = (FrameLayout) layoutInflater.inflate(2132804909, viewGroup2, false);
        TraceMarkers.end(547932977, traceId);
        return viewGroup2;
    }

    public XmdsPhotoReviewFragment() {
    }

    public XmdsPhotoReviewFragment(int i) {
    }
}
