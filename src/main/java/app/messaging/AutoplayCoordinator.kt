/*
 * Runs a polling autoplay loop over a map of grid positions to attachment states. While running is
 * true, each tick collects the visible entries that have a non-empty url. If fewer than the
 * configured maxVisible keys are in visibilityState.visibleKeys, it takes the first entry not yet
 * in that set and posts its start 100 ms later, then reposts itself after 200 ms. visibilityState
 * is an immutable snapshot replaced through copy, and clearActive releases activeKey before a
 * different entry starts. Once every visible video is in visibleKeys, stateDirty makes the next
 * tick empty that set.
 */
package app.messaging

import android.os.Handler

class AutoplayCoordinator(
  handler: Handler? = null,
  config: MR3? = null,
  configHolder: MA7? = null,
) {

  val handler: Handler
  val config: MR3
  val configHolder: MA7
  val entries: MutableMap<Any?, Any?>
  var visibilityState: MQs
  var activeKey: GridPosition? = null
  /**
   * Checked by both executeTick and scheduleNext; while it is false, no tick runs and none is
   * posted.
   */
  var running: Boolean = false
  var stateDirty: Boolean = false
  /**
   * removeEntry cancels the loop by this instance, so scheduleNext must keep posting the same
   * runnable.
   */
  val tickRunnable: Runnable

  init {
    // A holder built here gets this same default config, but a caller-supplied holder keeps its
    // own, and ticks read configHolder.config rather than config.
    val defaultConfig = config ?: MR3(null, 0.0f, 0, 63, 0L, 0L, false, false)
    val holder = configHolder ?: MA7(0).also { it.config = defaultConfig }
    val mainHandler = handler ?: CollectionFactory.newHandler()
    this.config = defaultConfig
    this.configHolder = holder
    this.handler = mainHandler
    this.entries = CoroutineUtils.newMap()
    this.visibilityState =
      MQs(
        selected = null,
        pending = null,
        visibleKeys = emptySet(),
        changed = true,
      )
    this.tickRunnable = AutoplayTickRunnable(this)
  }

  /**
   * Releases the controller of the active entry if that key is still in the map, then clears
   * activeKey and selected while keeping pending, visibleKeys and changed.
   */
  private fun clearActive() {
    val currentKey = activeKey
    if (currentKey != null) {
      val entry = entries[currentKey] as AttachmentOwnerState?
      if (entry != null) {
        entry.controller.release()
      }
    }
    activeKey = null
    val currentState = visibilityState
    visibilityState =
      currentState.copy(
        selected = null,
        pending = currentState.pending,
        visibleKeys = currentState.visibleKeys,
        changed = currentState.changed,
      )
  }

  /**
   * Drops the position from entries and visibleKeys. If it was active, activeKey and selected are
   * cleared without releasing a controller. Once no entries remain, running goes false and the
   * pending tick is removed, but a start runnable that was already posted is not removed.
   */
  fun removeEntry(pos: GridPosition) {
    entries.remove(pos)
    if (activeKey == pos) {
      activeKey = null
      val currentState = visibilityState
      visibilityState =
        currentState.copy(
          selected = null,
          pending = currentState.pending,
          visibleKeys = currentState.visibleKeys,
          changed = currentState.changed,
        )
    }
    val stateBeforeUpdate = visibilityState
    val updatedVisibleKeys = SetHelpers.remove(pos, stateBeforeUpdate.visibleKeys)
    visibilityState =
      stateBeforeUpdate.copy(
        selected = stateBeforeUpdate.selected,
        pending = stateBeforeUpdate.pending,
        visibleKeys = updatedVisibleKeys,
        changed = stateBeforeUpdate.changed,
      )
    if (entries.isEmpty()) {
      running = false
      handler.removeCallbacks(tickRunnable)
    }
  }

  companion object {

    /**
     * Example with maxVisible 3: visibleKeys is {A}, the visible video entries are A and B, and
     * activeKey is A. B is the first key outside the set and differs from A, so A is released and
     * B's start is posted after 100 ms. Exceptions are logged and the loop is rescheduled, not
     * stopped.
     */
    @JvmStatic
    fun executeTick(coordinator: AutoplayCoordinator) {
      if (coordinator.running) {
        try {
          if (coordinator.stateDirty) {
            val currentState = coordinator.visibilityState
            coordinator.visibilityState =
              currentState.copy(
                selected = currentState.selected,
                pending = currentState.pending,
                visibleKeys = emptySet(),
                changed = currentState.changed,
              )
            coordinator.stateDirty = false
          }
          val entriesMap = coordinator.entries
          val visibleEntries = CollectionFactory.newArrayList()
          val iterator = CollectionFactory.entryIterator(entriesMap)
          while (iterator.hasNext()) {
            val entry = CollectionFactory.nextEntry(iterator)
            val pos = entry.key
            val state = entry.value as AttachmentOwnerState
            if (BooleanUtils3.isTrue(state.visible)) {
              ProviderFactory.addPair(pos, state, visibleEntries)
            }
          }
          val candidateEntries = MapHelpers.fromList(visibleEntries)
          val configHolder = coordinator.configHolder
          val st = coordinator.visibilityState
          val cfg = configHolder.config
          val stEntries = st.visibleKeys
          if (stEntries.size < cfg.maxVisible) {
            val videoEntries = CoroutineUtils.newMap()
            val iter2 = CollectionFactory.entryIterator(candidateEntries)
            while (iter2.hasNext()) {
              val entry = CollectionFactory.nextEntry(iter2)
              val url = (entry.value as AttachmentOwnerState).selectionState.item.url
              if (!url.isNullOrEmpty()) {
                MapHelpers.putEntry(videoEntries, entry)
              }
            }
            val coldEntries = videoEntries.keys
            val coldKeys = CollectionFactory.newArrayList()
            for (key in coldEntries) {
              if (!stEntries.contains(key)) {
                coldKeys.add(key)
              }
            }
            if (!coldKeys.isEmpty()) {
              val firstColdKey = ListUtils2.firstOf(ListUtils2.copyOf(coldKeys)) as GridPosition?
              if (firstColdKey != null) {
                // If the chosen key is already active, nothing restarts and the tick only
                // reschedules.
                if (firstColdKey != coordinator.activeKey) {
                  coordinator.clearActive()
                  val firstEntry = entriesMap[firstColdKey] as AttachmentOwnerState?
                  if (firstEntry != null) {
                    val url = firstEntry.selectionState.item.url
                    if (!url.isNullOrEmpty()) {
                      coordinator.handler.postDelayed(
                        AutoplayStartRunnable(coordinator, firstColdKey, firstEntry),
                        100L,
                      )
                    }
                  }
                }
                scheduleNext(coordinator)
                return
              }
            }
          }
          // With no new key to start, an active entry is released on this tick. The reset check
          // runs only on a later tick that finds no active entry.
          if (coordinator.activeKey != null) {
            coordinator.clearActive()
          } else {
            val videoEntriesRetry = CoroutineUtils.newMap()
            val iter3 = CollectionFactory.entryIterator(candidateEntries)
            while (iter3.hasNext()) {
              val entry = CollectionFactory.nextEntry(iter3)
              val url = (entry.value as AttachmentOwnerState).selectionState.item.url
              if (!url.isNullOrEmpty()) {
                MapHelpers.putEntry(videoEntriesRetry, entry)
              }
            }
            val retryKeys = videoEntriesRetry.keys
            if (!retryKeys.isEmpty()) {
              // A video can stay outside visibleKeys when the limit was reached. Example:
              // maxVisible 2, visibleKeys {A, B}, videos A, B and C. Since 2 is not below 2, no
              // new key is picked, C is outside the set, and the set is kept.
              if (retryKeys.any { !coordinator.visibilityState.visibleKeys.contains(it) }) {
                scheduleNext(coordinator)
                return
              }
              // Every video was already played: reset the played set on the next tick.
              if (!coordinator.stateDirty) {
                coordinator.stateDirty = true
              }
            }
          }
          scheduleNext(coordinator)
          return
        } catch (ex: Exception) {
          Logger4.logError("AiHomeAutoplayCoordinator", "Error during autoplay measurement and update", ex)
          scheduleNext(coordinator)
          return
        }
      }
    }

    @JvmStatic
    fun scheduleNext(coordinator: AutoplayCoordinator) {
      if (coordinator.running) {
        coordinator.handler.postDelayed(coordinator.tickRunnable, 200L)
      }
    }
  }
}
