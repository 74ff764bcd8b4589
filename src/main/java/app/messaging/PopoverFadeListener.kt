/*
 * Staggers the fade of a popover list's visible rows during a transition. onTransitionStart takes
 * the list from the host's content container, picks a direction, resets the start marker and
 * notifies the listener. onTransitionUpdate keeps every visible row transparent while progress is
 * below 0.5, then reveals rows one per step. onTransitionEnd notifies the listener and makes all
 * visible rows opaque. listView, fadeForward, fadeStartProgress and stepSize carry state between
 * calls, so start must run before any update.
 */
package app.messaging

import android.widget.FrameLayout

class PopoverFadeListener(@JvmField val popoverHost: PopoverHost) : BaseTransitionListener() {
    @JvmField
    var listView: PopoverListView? = null
    @JvmField
    var fadeForward = false
    @JvmField
    var fadeStartProgress = 0f
    @JvmField
    var stepSize = 0f

    override fun onTransitionStart(transitionState: TransitionState) {
        val host = popoverHost
        listView = host.contentContainer.getChildAt(0) as PopoverListView
        val layoutParams = host.contentContainer.layoutParams as FrameLayout.LayoutParams
        // 112 masks the vertical gravity, 80 is BOTTOM
        fadeForward = (layoutParams.gravity and 112) != 80
        if (transitionState.endProgress == 0.0) {
            fadeForward = !fadeForward
        }
        // The -1 marks that the first update at or above 0.5 must record the start point and the
        // step size.
        fadeStartProgress = -1f
        (ServiceLocator7.getService(host.listener) as PopoverListener).onFadeStart(listView)
    }

    override fun onTransitionEnd(transitionState: TransitionState) {
        (ServiceLocator7.getService(popoverHost.listener) as PopoverListener).onFadeEnd(listView)
        val popoverListView = listView
        // With a null list, both positions are 0, so the count is 1, but the loop changes nothing.
        val firstVisible = popoverListView?.firstVisiblePosition ?: 0
        val lastVisible = popoverListView?.lastVisiblePosition ?: 0
        val visibleCount = (lastVisible - firstVisible) + 1
        if (visibleCount == 0 || firstVisible > lastVisible) {
            return
        }
        var index = firstVisible
        while (true) {
            val currentList = listView
            if (currentList != null) {
                // ListView children hold only the visible rows, so the child index is the position
                // minus firstVisible.
                currentList.getChildAt(index - firstVisible)?.alpha = 1.0f
            }
            if (index == lastVisible) break
            index++
        }
    }

    override fun onTransitionUpdate(transitionState: TransitionState) {
        val opacity = transitionState.progress.value.toFloat()
        val progress = transitionState.endProgress
        val popoverListView = listView
        val firstVisible = popoverListView?.firstVisiblePosition ?: 0
        var lastVisible = popoverListView?.lastVisiblePosition ?: 0
        val visibleCount = (lastVisible - firstVisible) + 1
        if (visibleCount == 0) {
            return
        }
        if (opacity < 0.5) {
            if (firstVisible <= lastVisible) {
                var index = firstVisible
                while (true) {
                    val currentList = listView
                    if (currentList != null) {
                        currentList.getChildAt(index - firstVisible)?.alpha = 0.0f
                    }
                    if (index == lastVisible) break
                    index++
                }
                return
            } else {
                return
            }
        }
        var start = fadeStartProgress
        // Step size splits the remaining progress evenly across the visible rows. For example,
        // endProgress 1.0, start 0.5 and 5 rows give 0.1.
        if (start < 0f) {
            fadeStartProgress = opacity
            start = opacity
            stepSize = (progress - opacity).toFloat() / visibleCount
        }
        val elapsed = opacity - start
        val step = stepSize
        // pos is the row currently fading. At progress 0.73 with start 0.5 and step 0.1, elapsed
        // is 0.23, so pos is 2. Its alpha moves from 0 to 1 as elapsed crosses 0.2 to 0.3.
        var pos = (elapsed / step).toInt()

        val alpha = InterpolationUtils.interpolate(
            elapsed.toDouble(),
            (pos * step).toDouble(),
            ((pos + 1) * step).toDouble(),
            0.0,
            1.0
        ).toFloat()
        // In reverse, pos is counted back from lastVisible. The loop walks down from lastVisible
        // to pos+1, making each of those rows opaque.
        if (!fadeForward) {
            pos = lastVisible - pos
            val stop = pos + 1
            if (stop <= lastVisible) {
                while (true) {
                    val currentList = listView
                    if (currentList != null) {
                        currentList.getChildAt(lastVisible - firstVisible)?.alpha = 1.0f
                    }
                    if (lastVisible == stop) break
                    lastVisible--
                }
            }
        } else {
            // Going forward, every row before pos is already fully shown.
            var index = firstVisible
            while (index < pos) {
                val currentList = listView
                if (currentList != null) {
                    currentList.getChildAt(index - firstVisible)?.alpha = 1.0f
                }
                index++
            }
        }
        // Only the row at pos gets the partial alpha.
        listView?.getChildAt(pos)?.alpha = alpha
    }
}
