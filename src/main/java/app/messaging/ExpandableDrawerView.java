/*
 * An ExpandableSheetView that reports each change of the drawer's expanded state to an optional
 * EventHolder, as a DrawerExpandStatusChangedEvent value.
 */
package app.messaging;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.xapp.messaging.composer.expandable.event.DrawerExpandStatusChangedEvent;

public final class ExpandableDrawerView extends ExpandableSheetView {
    public EventHolder statusListener;

    @Override
    public void onDrawerExpandChanged(boolean expanded) {
        // The field is read once into a local. If no listener is set, the change is dropped.
        EventHolder holder = statusListener;
        if (holder != null) {
            holder.event.onStatusChanged(expanded ? DrawerExpandStatusChangedEvent.COLLAPSED : DrawerExpandStatusChangedEvent.EXPANDED);
        }
    }

    /**
     * Style and attributes go straight to the sheet view; GifTabPanel creates it with null
     * attributes and style 0.
     */
    public ExpandableDrawerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
