/*
 * Bundles five views and the view group that holds them into one unchanging value, set once by the
 * constructor.
 */
package app.messaging;

import android.view.View;
import android.view.ViewGroup;

public final class ContentViews {
    public final ViewGroup containerView;
    public final View firstView;
    public final View fifthView;
    public final View fourthView;
    public final View secondView;
    public final View thirdView;

    /**
     * Arguments fill firstView to fifthView in order; the container comes as the last argument.
     */
    public ContentViews(View view, View view2, View view3, View view4, View view5, ViewGroup viewGroup) {
        this.containerView = viewGroup;
        this.firstView = view;
        this.secondView = view2;
        this.thirdView = view3;
        this.fourthView = view4;
        this.fifthView = view5;
    }
}
