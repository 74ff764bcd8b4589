/*
 * Fans RecyclerView scroll callbacks out to the RecyclerScrollListener instances registered
 * through the static addListener, and remembers the last scroll state it received. listeners stays
 * null until the first registration, and each dispatch calls the listeners in the order they were
 * added.
 */
package app.messaging;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class ScrollListenerDispatcher extends RecyclerScrollListener {
    public ArrayList listeners;
    public int scrollState;

    public ScrollListenerDispatcher() {
        this.scrollState = 0;
        this.listeners = null;
    }

    // Copy-on-write: the list is replaced rather than mutated in place.
    public static void addListener(
            RecyclerScrollListener rsl, ScrollListenerDispatcher sld) {
        ArrayList newListeners = sld.listeners;
        // There is no duplicate check, so a listener added twice is called twice per event; the
        // first registration allocates a list with capacity 2.
        ArrayList arrayList2 =
                newListeners == null
                        ? new ArrayList(2)
                        : CollectionUtils2.copyList(newListeners);
        arrayList2.add(rsl);
        sld.listeners = arrayList2;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        ArrayList arrayList = this.listeners;
        if (arrayList != null) {
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                ((RecyclerScrollListener) arrayList.get(i))
                        .onScrollStateChanged(recyclerView, newState);
            }
        }
        // scrollState changes only after every listener has run, so during the callbacks it still
        // holds the previous state.
        int currentState = this.scrollState;
        if (newState != currentState) {
            this.scrollState = newState;
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        ArrayList arrayList = this.listeners;
        if (arrayList != null) {
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                ((RecyclerScrollListener) arrayList.get(i))
                        .onScrolled(recyclerView, dx, dy);
            }
        }
    }
}
