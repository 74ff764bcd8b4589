/*
 * Reacts to RecyclerView scrolls in one of three ways chosen by mode, and mode also fixes what
 * target and secondary are cast to. Mode 0 shows the photo picker once, and mode 1 passes the next
 * cursor to an ArtLogger. Any other mode enables the target view only while the list sits exactly
 * at its top.
 */
package app.messaging

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ScrollDispatchListener(
    val target: Any?,
    val secondary: Any?,
    val mode: Int
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
        when (mode) {
            0 -> {
                val layoutManager = rv.layoutManager
                val visiblePosition = (layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
                if (rv.A0j() != 0 || visiblePosition != RecyclerView.NO_POSITION) {
                    val adapter = target as MediaGridAdapter
                    // Continues only when the adapter is empty or its first item is not view type
                    // 1. Then, on a downward or zero scroll with the shared shouldScroll flag set,
                    // reaching a view-type-1 position within the item list clears the flag before
                    // showing the picker, so later scrolls do not show it again.
                    if (0 >= adapter.items.size || adapter.getItemViewType(0) != 1) {
                        if (dy >= 0 && PhotoPickerState.shouldScroll && visiblePosition < adapter.items.size && adapter.getItemViewType(visiblePosition) == 1) {
                            PhotoPickerState.shouldScroll = false
                            val garvoriaContext = secondary as GarvoriaContext
                            PhotoPickerState.show(garvoriaContext.context)
                        }
                    }
                }
            }
            1 -> {
                val layoutManager = rv.layoutManager
                if (layoutManager is GridLayoutManager) {
                    // Fires when A0Z() minus the last completely visible position is 8 or less,
                    // and logs only if cameraTools has a non-null nextCursor.
                    if (layoutManager.A0Z() - layoutManager.findLastCompletelyVisibleItemPosition() <= 8) {
                        val cameraTools = target as CameraTools
                        val cursorToFetch = cameraTools.nextCursor
                        if (cursorToFetch != null) {
                            val artLogger = ServiceRegistry.getService(
                                secondary as TitleProvider,
                                83831
                            ) as ArtLogger
                            artLogger.log(
                                cursorToFetch,
                                ClickHandlerFactory5.create(
                                    cameraTools, 61
                                ),
                                null
                            )
                        }
                    }
                }
            }
            else -> {
                val layoutManager = rv.layoutManager as LinearLayoutManager?
                if (layoutManager != null) {
                    val firstCompletelyVisibleItemPosition =
                        layoutManager.findFirstCompletelyVisibleItemPosition()
                    // Example: item 0 fully visible with its top at 0 enables the target; any
                    // scroll that offsets or hides item 0 disables it.
                    var atTopWithNoOffset = false
                    if (firstCompletelyVisibleItemPosition == 0 &&
                        layoutManager.A1L(firstCompletelyVisibleItemPosition).top == 0
                    ) {
                        atTopWithNoOffset = true
                    }
                    (target as View).isEnabled = atTopWithNoOffset
                }
            }
        }
    }
}
