/*
 * A horizontal row whose content is clipped to a rectangle with rounded corners;
 * RoundedRowFactory makes it for a component to show its content in.
 */
package app.messaging;

import android.content.Context;
import android.widget.LinearLayout;

public class RoundedRowView extends LinearLayout {
    /** The corner radius, in dp. */
    public static final float CORNER_RADIUS_DP = 8.0F;

    public RoundedRowView(Context context) {
        super(context);
        setOrientation(LinearLayout.HORIZONTAL);
        int radius = Math.round(CORNER_RADIUS_DP * context.getResources().getDisplayMetrics().density);
        setOutlineProvider(new RoundRectOutlineProvider2(radius));
        setClipToOutline(true);
    }
}
