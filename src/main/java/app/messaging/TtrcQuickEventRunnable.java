/*
 * Registers a quick event listener under its marker id, read from the event's count field, but
 * only when the config has an entry for that id. The first listener for a marker also appends the
 * id to markerIds and has the marker target reload its markers.
 */
package app.messaging;

import java.util.Arrays;
import java.util.List;

public final class TtrcQuickEventRunnable implements Runnable {
    public static final String __redex_internal_original_name = "TTRCQuickEventListener$1";
    public final IntFieldHolderB event;
    public final TtrcEventState state;

    public TtrcQuickEventRunnable(final IntFieldHolderB event, final TtrcEventState ttrcEventState) {
        this.event = event;
        this.state = ttrcEventState;
    }

    @Override // java.lang.Runnable
    public void run() {
        IntFieldHolderB event = this.event;
        int i = event.count;
        TtrcEventState ttrcEventState = this.state;
        if (((ResponseCache) ttrcEventState.configProvider.get()).getEntry(i) != null) {
            List list = (List) ttrcEventState.listenersByMarker.get(Integer.valueOf(i));
            // A missing list means the marker is new here, for example markerIds [3, 7] with id 9
            // becomes [3, 7, 9].
            if (list == null) {
                list = CollectionFactory.newArrayList();
                int[] markerIds = ttrcEventState.markerIds;
                // A null or empty array is replaced by a one-element array; otherwise a copy one
                // slot longer is made, so the old array is never changed in place.
                if (markerIds == null || markerIds.length == 0) {
                    int[] newIds = new int[1];
                    ttrcEventState.markerIds = newIds;
                    newIds[0] = i;
                } else {
                    int length = markerIds.length;
                    int[] copyOf = Arrays.copyOf(markerIds, length + 1);
                    ttrcEventState.markerIds = copyOf;
                    copyOf[length] = i;
                }
                // The marker reload runs only when a new id was added, not for further listeners
                // on a known marker.
                ComposeUtilsKt.getMarkerTarget(ttrcEventState.loggerHolder).updateListenerMarkers();
            }
            // No duplicate check is made: the same event added twice appears twice in the list.
            list.add(event);
            ttrcEventState.listenersByMarker.put(Integer.valueOf(i), list);
        }
    }
}
