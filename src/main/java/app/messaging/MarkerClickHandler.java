/*
 * Handles taps on map markers that belong to a list, where the marker's position in the list state
 * picks the matching item. When the list is loaded, the click runs the action and is consumed.
 * Otherwise it launches a task labelled with the item's 1-based number on the coroutine scope
 * stored for the marker key, and lets the click pass through.
 */
package app.messaging;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;

import java.util.List;

public final class MarkerClickHandler implements MarkerClickListener {

    public final ListSourceState listState;
    public final List items;
    public final TimedEventListener timedListener;
    public final SuspendFunction2 clickAction;
    public final NoOpBase noOpBase;
    public final MarkerKey key;
    public final Context context;

    public MarkerClickHandler(Context context, MarkerKey markerKey,
                               TimedEventListener timedEventListener, ListSourceState pendingClick,
                               NoOpBase infoWindowManager, List items, SuspendFunction2 action) {
        this.context = context;
        this.key = markerKey;
        this.timedListener = timedEventListener;
        this.listState = pendingClick;
        this.noOpBase = infoWindowManager;
        this.items = items;
        this.clickAction = action;
    }

    @Override
    public final boolean onMarkerClick(MapMarker marker) {
        Preconditions2.requireNonNullAt(marker, 0);
        ListSourceState state = listState;
        // A marker not in the state's list gives -1 and falls through to returning false.
        int index = state.items.indexOf(marker);
        if (index >= 0) {
            Object item = ListUtils.getAt(items, index);
            if (item != null) {
                // Only a loaded list runs the click action; returning true marks the click as
                // handled.
                if (state.loaded) {
                    clickAction.invoke(index, item);
                    return true;
                }
                NoOpBase manager = noOpBase;
                MarkerKey markerKey = key;
                // Labels are 1-based: the marker at index 0 is labelled "1", index 4 is labelled
                // "5".
                String label = String.valueOf(index + 1);
                Context ctx = context;
                ListSourceState markerState = (ListSourceState) manager.stateMap.get(markerKey);
                // With no state stored for this key, nothing is launched.
                if (markerState != null) {
                    CoroutineScope scope = markerState.cursor;
                    CoroutineLauncher2.launch(
                            new MultiFeatureSuspendTask(ctx, marker, manager, label, null, 11),
                            scope);
                }
            }
        }
        // Every path except a loaded-list click returns false, leaving the click unconsumed.
        return false;
    }
}
