/*
 * Shows a three-column media picker grid for a Garvoria component and relays item events into the
 * shared PhotoPickerState. Building the grid resets that global state, creates a fresh
 * PhotoViewModel, reads the selection limit and multi-select flag from the query, observes the
 * view model to feed the adapter and starts loading photos. bindView registers item and click
 * callbacks with a launcher service, and clearBinding detaches them again. The listener methods
 * set the selected, opened and deselected flags on entries of the view model's current list that
 * match the event.
 */
package app.messaging

import android.content.Context
import android.view.View

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class MediaGridBinder(
    val gridContext: GarvoriaContext,
    val gridProps: GarvoriaScreenQuery
) : BaseBinder(gridContext, gridProps), ComposerListener4 {
    override fun createView(context: Context): View {
        return buildGrid()
    }

    override fun bindView(
        view: View,
        context: GarvoriaContext,
        query: GarvoriaScreenQuery,
        payload: Any?
    ): Any? {
        // The two create calls differ only in their mode argument; all three callbacks are stored
        // on the shared instance before it is handed to the launcher.
        val callback = create(view, this, 1)
        val callback2 = create(view, this, 2)
        val callback3 = createClickHandler(view, 2)
        val state = instance
        state.photoCallback = callback
        state.videoCallback = callback2
        state.clickHandler = callback3
        (ServiceLocator7.getService(state.serviceKey) as AiAgentCartLauncher).launch(state)
        return null
    }

    override fun clearBinding(
        view: View,
        context: GarvoriaContext,
        query: GarvoriaScreenQuery,
        payload: Any?
    ) {
        // The view must be the RecyclerView from buildGrid with a MediaGridAdapter, otherwise the
        // casts throw.
        val recycler = view as RecyclerView
        (recycler.adapter as MediaGridAdapter).refreshFlaggedItems()
        val state = instance
        (ServiceLocator7.getService(state.serviceKey) as AiAgentCartLauncher).detach(state)
    }

    override fun onItemSelected(item: MediaItem4) {
        // With no list loaded yet the flags are skipped, but the dialog below is still shown.
        val photos = PhotoPickerState.photoViewModel.state.value as List<*>?
        if (photos != null) {
            val copied = ArrayList<Any?>()
            val iterator = photos.iterator()
            while (iterator.hasNext()) {
                addNext(copied, iterator)
            }
            val matching = ArrayList<Any?>()
            for (candidate in copied) {
                // Matching uses equals, so every entry equal to item is marked, not just the
                // first.
                if (item == candidate) {
                    matching.add(candidate)
                }
            }
            for (match in matching) {
                match as MediaItem4
                match.selected = true
                match.opened = false
                match.deselected = false
            }
        }
        // The dialog appears on every selection, with a single positive button.
        val launchContext = gridContext.androidContext
        val builder =
            DialogBuilder(launchContext)
        builder.setTitle(2132034082)
        builder.setMessage(2132034084)
        builder.prepare()
        builder.setPositiveButton(
            DialogListener.DEFAULT,
            2132034083
        )
        showDialog(builder)
    }

    override fun onItemDeselected(item: MediaItem4) {
        val photos = PhotoPickerState.photoViewModel.state.value as List<*>?
        if (photos != null) {
            val copied = ArrayList<Any?>()
            val iterator = photos.iterator()
            while (iterator.hasNext()) {
                addNext(copied, iterator)
            }
            val matching = ArrayList<Any?>()
            for (candidate in copied) {
                if (item == candidate) {
                    matching.add(candidate)
                }
            }
            for (match in matching) {
                match as MediaItem4
                // Mirror of selection: only the deselected flag stays set on matching entries.
                match.deselected = true
                match.opened = false
                match.selected = false
            }
        }
    }

    override fun onItemOpen(context: Context, item: MediaItem4?) {
        if (item != null) {
            val photos = PhotoPickerState.photoViewModel.state.value as List<*>?
            if (photos != null) {
                val copied = ArrayList<Any?>()
                val iterator = photos.iterator()
                while (iterator.hasNext()) {
                    addNext(copied, iterator)
                }
                // Only the opened item keeps the opened flag.
                for (entry in copied) {
                    entry as MediaItem4
                    // The selected flag is left as is, while deselected is cleared on every entry,
                    // not only the opened one.
                    entry.opened = entry == item
                    entry.deselected = false
                }
            }
        }
        // The query callback runs even for a null item, passing a null media id.
        val callback = gridProps.callback
        if (callback != null) {
            val builder = AnimationEventBuilder()
            builder.setField(if (item != null) item.mediaId else null, 0)
            builder.setFlag(false)
            builder.setField(gridContext, 2)
            runWithHolder(gridProps, gridContext, builder, callback)
        }
    }

    override fun onItemsReordered(itemIds: List<String>) {
        val photos = PhotoPickerState.photoViewModel.state.value as List<*>?
        if (photos != null) {
            val copied = ArrayList<Any?>()
            val iterator = photos.iterator()
            while (iterator.hasNext()) {
                addNext(copied, iterator)
            }
            val matching = ArrayList<Any?>()
            val candidates = copied.iterator()
            while (candidates.hasNext()) {
                val candidate = candidates.next()
                // Entries are matched by the string form of their key against itemIds, and matches
                // lose all three flags.
                if (itemIds.contains((candidate as MediaItem4).key.toString())) {
                    matching.add(candidate)
                }
            }
            for (match in matching) {
                match as MediaItem4
                match.selected = false
                match.opened = false
                match.deselected = false
            }
        }
    }

    override fun onItemsAdded(items: List<MediaItem4?>?) {
        // no-op
    }

    override fun onItemsRemoved(items: List<MediaItem4?>?) {
        // no-op
    }

    /**
     * The grid always reports itself as not editable.
     */
    override fun isEditable(): Boolean = false

    private fun buildGrid(): RecyclerView {
        // The picker state is global, so building a grid resets the counters and replaces the view
        // model any earlier grid was observing.
        PhotoPickerState.selectedCount = 0
        PhotoPickerState.loadInProgress = false
        PhotoPickerState.photoViewModel = PhotoViewModel()
        // Up to 100 items may be selected and multi-select stays off unless the query sets them.
        PhotoPickerState.maxSelection = gridProps.getInt(38, 100)
        PhotoPickerState.enableMultiSelect = gridProps.getBoolean(36, false)
        val context = gridContext.androidContext
        val recyclerView = RecyclerView(context)
        recyclerView.setSquareLayoutParams(
            -1
        )
        val adapter = MediaGridAdapter()
        adapter.listener = this
        adapter.spanCount = 3
        // The adapter starts with a single spacing item before any photos are loaded.
        adapter.items = toImmutableList(arrayOf(SpacingDefaults.instance))
        recyclerView.adapter = adapter
        recyclerView.setItemAnimator(null)
        recyclerView.isNestedScrollingEnabled = false
        // The layout manager's span of 3 matches the adapter's spanCount.
        recyclerView.layoutManager = GridLayoutManager(context, 3)
        PhotoPickerState.scrollState = GridState2(0)
        val liveData = PhotoPickerState.photoViewModel
        // The Android context must also be a LifecycleOwner; observing before loadPhotos lets the
        // first load result reach the adapter.
        liveData.state.observe(context as LifecycleOwner, SwitchingObserver(context, adapter, 0))
        PhotoPickerState.loadPhotos(context)
        recyclerView.addOnScrollListener(ScrollDispatchListener(adapter, gridContext, 0))
        return recyclerView
    }

    override fun createViewHolder(context: Context): Any {
        return buildGrid()
    }
}
