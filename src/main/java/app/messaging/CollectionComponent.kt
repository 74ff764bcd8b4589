/*
 * Measures a scrolling list of items during layout and later pushes a computed changeset into a
 * RecyclerView-backed adapter. measure removes padding from the incoming constraints. It reuses
 * the previous CachedLayout when items, constraints, size and generation all match; otherwise it
 * recomputes the size, estimates once how many items fit in the viewport, and prepares items until
 * the viewport is filled. It then registers extra callbacks on the scope's LithoContextHolder, and
 * one of them receives a fresh CachedLayout together with the changeset. applyChangeset runs on
 * the main thread: it commits items to CommittedData under its lock, notifies the adapter,
 * refreshes sticky headers and range state for each listener, and logs the result. When the
 * RecyclerView's A04 is positive, it reposts itself instead, and it throws a diagnostic error once
 * the retry count exceeds 100.
 */
package app.messaging

import android.os.SystemClock
import androidx.recyclerview.widget.RecyclerView
import com.facebook.litho.ComponentsSystrace
import com.facebook.litho.debug.DebugInfoReporter
import java.lang.reflect.Field
import java.util.ArrayList

/**
 * Every collaborator is a lateinit property, so each must be assigned before measure or a callback
 * reads it; reading an unassigned one throws UninitializedPropertyAccessException.
 */
class CollectionComponent : Component7 {

  /**
   * Copied into each CachedLayout; a mismatch with the cached value forces measure to recompute
   * even when items and constraints are unchanged.
   */
  @JvmField var generation = 0
  lateinit var stateHolder: AnimatorController
  lateinit var recyclerState: ItemHost
  lateinit var viewport: LayoutContainer
  lateinit var recyclerHolder: RecyclerHolder3
  lateinit var changeset: Changeset2
  lateinit var measureParams: LayoutManagerConfig
  lateinit var viewportEstimator: ListOwner
  lateinit var adapter: CollectionConfig
  lateinit var collectionState: CommittedData
  lateinit var itemTree: ItemTree
  lateinit var padding: PaddingSpec
  /**
   * Compared by identity with collectionState.appliedItems; when both are the same object, measure
   * takes its items from the cached layout instead of the changeset.
   */
  @JvmField var currentItems: List<ChannelHandler>? = null
  @JvmField var onChangesetStart: Function0<Unit>? = null
  @JvmField var onLayoutComplete: Function0<Unit>? = null
  lateinit var onItemsMeasured: SuspendFunction2
  lateinit var onLayoutStart: SuspendFunction2
  lateinit var onLayoutEnd: SuspendFunction2
  lateinit var onStateChanged: SuspendFunction2
  @JvmField var changesetListener: MessageOptions? = null

  companion object {
    @JvmField val DEFAULT_CONTEXT_FACTORY: SuspendFunction2 = IndexedLambda(49)

    /**
     * Asserts that it runs on the main thread. vl is used for reposting and for wrapping the
     * stuck-layout error, cb supplies visible positions, o locates the RecyclerView, ju is the
     * changeset, zj receives the final children, yb is the adapter, aln1 holds committed state,
     * function and m are completion callbacks, i is the retry count, and i1 picks the logged
     * orientation.
     */
    @JvmStatic
    fun applyChangeset(
        vl: LayoutScopeContext,
        cb: LayoutContainer,
        o: RecyclerHolder3,
        ju: Changeset2,
        zj: CachedLayout,
        yb: CollectionConfig,
        aln1: CommittedData,
        function: Function0<*>?,
        m: MessageOptions?,
        i: Int,
        i1: Int
    ) {
      // The changeset is applied at once only when no RecyclerView is found or its A04 is not
      // positive; in every other case the work is reposted or aborted below.
      val view: RecyclerView? = o.findRecyclerView()
      if (view == null || view.A04 <= 0) {
        LayoutFlags.assertMainThread(null)

        // update base state of children
        synchronized(aln1.lock) {
          // Both fields are written under aln1.lock so that readers taking the same lock see them
          // change together; curChildren keeps its old value when the changeset carries no item
          // list.
          aln1.appliedItems = ju.result.data
          val list = ju.items
          if (list != null) {
            aln1.curChildren = list
          }
        }

        // update base state of stores
        val set = ju.stateKeys
        // A null stateKeys leaves the store version and entries untouched; otherwise every entry
        // in storeMap is updated against the new version while b.lock is held.
        if (set != null) {
          val b = aln1.stateStoreEntries
          synchronized(b.lock) {
            b.version = set
            for (ref in b.storeMap.values) {
              CollectionStateEntries.updateEntry(ref, b)
            }
          }
        }

        // set final children
        val list = aln1.curChildren
        // The next measure compares this list to its own item list by identity to decide whether
        // the cached layout still applies.
        zj.clbs = list

        // Timing starts after the state commits, so changeset_duration_ns covers adapter
        // notification and listener updates only.
        val nanoTime = System.nanoTime()

        LayoutFlags.assertMainThread(null)
        // consume the changeset
        try {
          if (CoroutineUtils.isTracingEnabled()) {
            ComponentsSystrace.A01("applyChangeset")
          }

          var i3: Int
          var yd: ItemNode17?
          var yd1: ItemNode17?
          val list1 = ju.items
          // With no item list in the changeset, the adapter, sticky headers and range state stay
          // untouched; only the visible range and callbacks below run.
          if (list1 != null) {

            LayoutFlags.assertMainThread(null)
            // circular lists only accept changes that keep the size
            if (yb.isCircular &&
                yb.items.isNotEmpty() &&
                list1.isNotEmpty() &&
                yb.items.size != list1.size) {
              // For example, an old size of 10 and a new size of 12 throws, while an empty old or
              // new list skips the check, so a circular list can still be filled or cleared.
              throw CollectionFactory.newException(
                  Strings2.concatStringIntStringIntString(
                      "Circular lists do not support insert or delete operations as they would disrupt the infinite scrolling behavior and cause index inconsistencies. old size[",
                      "] vs new size[",
                      "]",
                      yb.items.size,
                      list1.size))
            }
            // The adapter's list is swapped under its own lock before any notification is sent, so
            // notified positions index into the new list.
            synchronized(yb.lock) { yb.items = list1 }

            // Each listener must be a SectionHost; any other type throws ClassCastException.
            for (listener in yb.listeners) {
              val wa = (listener as SectionHost).host

              // rebuild the linked list of sticky item positions
              val ye = wa.itemTree
              // i3 counts positions from 0; the chain links only sticky items in ascending order,
              // with yd as its head and yd1 as its tail, e.g. sticky items at 0, 4 and 9 give 0 ->
              // 4 -> 9.
              i3 = 0
              yd = null
              yd1 = null
              for (next in ye.source.snapshot()) {
                val i4 = i3 + 1
                // A negative i3 means the Int counter wrapped around, and iteration stops with an
                // exception.
                if (i3 >= 0) {
                  if ((next as ChannelHandler).model.isStickyItem()) {
                    val yd2 = ItemNode17()
                    yd2.position = i3
                    yd2.next = null

                    yd1?.next = yd2

                    if (yd == null) {
                      yd = yd2
                    }
                    yd1 = yd2
                  }
                  i3 = i4
                } else {
                  IterationGuard.throwIndexOverflow()
                  throw ExceptionFactory.createAndThrow()
                }
              }
              ye.stickyHead = yd
              if (yd != null) {
                // Walks to the last sticky position at or before the first visible one: with
                // sticky items at 0, 4 and 9 and first visible position 6, yd3 ends at 4; if the
                // first sticky item comes after the visible position, null is passed.
                val i5 = ye.layoutInfo.firstVisiblePosition()
                var yd2: ItemNode17? = ye.stickyHead
                var yd3: ItemNode17? = null
                while (yd2 != null && yd2.position <= i5) {
                  yd3 = yd2
                  yd2 = yd2.next
                }
                ItemTree.updateStickyHeader(ye, yd3?.position, ContinuationDispatcher2(ye, 36))
              }

              // update the viewport estimator
              val ya = wa.viewportEstimator
              // Marking the range dirty and clearing the cache before the DATA_CHANGE dispatch
              // makes the visible range get recomputed from the new data.
              ya.rangeState.dirty = true
              ya.cache.invalidate()

              ListOwner.dispatchRangeChange(
                  ya, LazyMode.DATA_CHANGE, ya.layoutInfo.firstVisiblePosition(), ya.layoutInfo.lastVisiblePosition())
            }

            // send ranges to list
            for (indexedRange2 in ju.result.operations) {
              // Ordinal 0 inserts, 1 changes, 2 removes and 3 moves, matching the labels logged
              // below. last acts as an item count and is also summed into change_count: more than
              // one item uses the BaseListAdapter observable range call, otherwise only position
              // first is notified on yb.
              when (indexedRange2.source.ordinal) {
                0 -> {
                  if (indexedRange2.last > 1) {
                    (yb as BaseListAdapter).observable.notifyRangeInserted(indexedRange2.first, indexedRange2.last)
                  } else {
                    yb.notifyInserted(indexedRange2.first)
                  }
                }

                1 -> {
                  if (indexedRange2.last > 1) {
                    (yb as BaseListAdapter).observable.notifyRangeChanged(null, indexedRange2.first, indexedRange2.last)
                  } else {
                    yb.notifyChanged(indexedRange2.first)
                  }
                }

                2 -> {
                  if (indexedRange2.last > 1) {
                    (yb as BaseListAdapter).observable.notifyRangeRemoved(indexedRange2.first, indexedRange2.last)
                  } else {
                    yb.notifyRemoved(indexedRange2.first)
                  }
                }

                // A move notifies from first to step; last is not used.
                3 -> {
                  (yb as BaseListAdapter).observable.notifyMoved(indexedRange2.first, indexedRange2.step)
                }

                else -> throw CoroutineUtils.noWhenBranchMatched()
              }
            }
          }

          // Visible positions are read after the notifications, and z records whether the
          // changeset had any operations at all.
          val i6 = cb.firstVisiblePosition()
          val i7 = cb.lastVisiblePosition()
          val z = ju.result.operations.isNotEmpty()

          // function runs only for a non-empty changeset, while m is always called, with z telling
          // it whether anything changed.
          if (z && function != null) {
            function()
          }

          m?.invoke(z, true, SystemClock.uptimeMillis(), i6, i7)
        } finally {
          TraceHelper.endSection()
        }

        val convert = System.nanoTime() - nanoTime

        // An empty changeset is never logged. The event is built only when DEBUG meets MapLogger's
        // minimum level and at least one listener subscribes to this event name or to "*".
        if (ju.result.operations.isNotEmpty()) {
          val eventName = "Litho.Collection.ChangesetApplied"
          val instance = ParserContext.idProvider
          val currentTimeSeconds = System.currentTimeMillis()
          val logLevel = LogLevel.DEBUG
          if (logLevel.compareTo(MapLogger.minimumLevel()) >= 0) {
            val logSteps = MapLogger.listeners
            if (logSteps.isNotEmpty()) {
              // collect the listeners that subscribe to this event
              var list1: ArrayList<Any?>? = null
              var list2: List<Any?>? = null
              for (step in logSteps) {
                val eventNames = (step as LogListener).eventNames
                if (!SetFactory2.contains(eventName, eventNames) &&
                    !SetFactory2.contains("*", eventNames)) {
                  continue
                }
                list1 = RuntimeHelpers.ensureList(list1)
                list2 = list1
                list1.add(step)
              }
              if (list2 == null) {
                list2 = EmptyLists.EMPTY
              }

              if (list2.isNotEmpty()) {
                val eventDataBundle = CoroutineUtils.newLinkedHashMap()

                val indexedRange = ju.result.operations

                val types = ListCopier2.withCapacityOf(indexedRange)
                for (indexedRange2 in indexedRange) types.add(indexedRange2.source)

                // Distinct change types collapse to one label, or to MIXED when several occur: an
                // insert plus a remove logs MIXED.
                val h = ListUtils.toSet(types)
                val changeType22: String
                if (h.size == 1) {
                  val changeType3 = ListUtils.first(h) as ChangeType
                  changeType22 =
                      when (changeType3.ordinal) {
                        0 -> "INSERT"
                        2 -> "DELETE"
                        3 -> "MOVE"
                        1 -> "UPDATE"
                        else -> throw CoroutineUtils.noWhenBranchMatched()
                      }
                } else changeType22 = "MIXED"

                // change_count sums last over all operations; inserting 3 items and removing 2
                // logs 5.
                var sum = 0

                for (indexedRange2 in indexedRange) sum += indexedRange2.last

                eventDataBundle.put("is_legacy_infra", false)
                eventDataBundle.put("change_type", changeType22)

                CollectionFactory.putInt("change_count", eventDataBundle, sum)
                // The adapter's list has already been replaced here, so this is the new size.
                eventDataBundle.put("total_item_count", yb.getItemCount())
                eventDataBundle.put("is_sync", true)

                eventDataBundle.put("is_async_insert_mode", false)
                eventDataBundle.put("has_preparation_warming", false)

                val key_4 = "orientation"

                // i1 of 0 is logged as HORIZONTAL and any other value as VERTICAL.
                val value_4: String = if (i1 == 0) "HORIZONTAL" else "VERTICAL"

                eventDataBundle.put(key_4, value_4)

                val key_2 = "changeset_duration_ns"

                val value_2 = convert

                CoroutineUtils.putLong(key_2, eventDataBundle, value_2)

                // instance() must return a String or the cast throws; currentTimeSeconds holds the
                // currentTimeMillis value.
                val logEventId =
                    LogEvent4(
                        logLevel,
                        eventName,
                        instance() as String,
                        eventDataBundle,
                        currentTimeSeconds)

                // Every subscribed listener receives the same event object.
                val iterator = list2.iterator()
                while (iterator.hasNext()) {
                  RuntimeHelpers.dispatchNext(logEventId, iterator)
                }
              }
            }
          }
        }
        return
      } else if (i > 100) {
        val b = view.A0Y
        val ztt = view.A0I
        val z = ztt != null && ztt.isRunning()
        var s: String? = null
        val view1 = o.findRecyclerView()
        if (view1 == null) {
          s = null
        } else {
          // mState is a private RecyclerView field, so it is read by reflection for the message;
          // on failure the exception goes to DebugInfoReporter and its message is used as the
          // state text.
          try {
            val declaredField: Field =
                RecyclerView::class.java.getDeclaredField("mState").apply { this.isAccessible = true }

            s = declaredField[view1].toString()
          } catch (e: Exception) {
            DebugInfoReporter.A01("Collection", ContinuationDispatcher2(e, 34))
            s = Strings2.concatStrings("Exception getting state: ", e.message)
          }
        }
        // The error is wrapped with vl; its message lists the view, A0Y as isAttachedToWindow,
        // whether A0I is running, and the state string.
        throw ComponentEquality.wrapException(
            vl,
            CollectionFactory.newError(
                ExceptionUtils.trimIndent(
                    CollectionFactory.appendAndBuild(
                        "\n                ",
                        CollectionFactory.builderWith(
                                view,
                                "Too many retries -- RecyclerView is stuck in layout,\n                   recyclerView: ")
                            .append(",\n                   isAttachedToWindow: ")
                            .append(b)
                            .append(",\n                   isAnimating: ")
                            .append(z)
                            .append("\n                   state: ")
                            .append(s)))))
      }

      // retry once the RecyclerView has left layout
      val dispatcher: Dispatcher7 = Dispatcher7.main
      // All arguments are captured unchanged and posted to the main dispatcher, so the whole
      // application is attempted again later.
      val runnable = LayoutRunnable2(vl, cb, o, ju, zj, yb, aln1, function, m, i, i1)

      dispatcher.post(runnable)
    }

    /**
     * Appends a callback and its dependency array to the holder's list, creating the list on first
     * use. The key index is the list size before adding, so the first callback gets 0 and the
     * fifth gets 4; keys therefore depend on registration order.
     */
    @JvmStatic
    fun addExtraCallback(xz: MeasureScope, function: Function0<*>, os: Array<Any?>) {
      // extraContext must be a LithoContextHolder or the cast throws.
      val qc = xz.extraContext as LithoContextHolder

      val list = qc.callbacks
      val i = if (list == null) 0 else list.size

      val keyValue = qc.context.currentKey()
      val cd = CacheKeyFactory(keyValue, i, 1)

      val pm = CallbackHolder12(cd, function, os)

      var list1 = qc.callbacks
      if (list1 == null) {
        list1 = CollectionFactory.newArrayList()
        qc.callbacks = list1
      }

      list1.add(pm)
    }
  }

  override fun isSticky(): Boolean = false

  override fun isEquivalentToComponent(y: Component7): Boolean =
      ObjectComparer.isEquivalent(this, y)

  /**
   * l packs the incoming size constraints; the returned width and height add the padding back onto
   * the measured content size.
   */
  override fun measure(
      xz: MeasureScope,
      l: Long,
  ): LayoutResult2 {
    val yd: CachedLayout? = xz.layoutData as CachedLayout?
    val o = xz.extraContext as LithoContextHolder
    val vl = o.context

    // sentCount is removed from widths and failedCount from heights.
    val k = this.padding
    val i = k.sentCount
    val i1 = k.failedCount

    var i2 = SignalLevelReader.minWidth(l)
    var i3 = SignalLevelReader.maxWidth(l)
    var i4 = SignalLevelReader.minHeight(l)
    var i5 = SignalLevelReader.maxHeight(l)
    // Padding is removed and clamped at 0: an exact width of 100 with padding 20 makes min and max
    // 80; a bounded width only lowers the max, and an unbounded width stays unchanged.
    if (SignalLevelReader.hasExactWidth(l)) {
      i2 = (i2 - i).coerceAtLeast(0)
      i3 = (i3 - i).coerceAtLeast(0)
    } else if (SignalLevelReader.hasBoundedWidth(l)) {
      i3 = (i3 - i).coerceAtLeast(0)
    }
    if (SignalLevelReader.hasExactHeight(l)) {
      i4 = (i4 - i1).coerceAtLeast(0)
      i5 = (i5 - i1).coerceAtLeast(0)
    } else if (SignalLevelReader.hasBoundedHeight(l)) {
      i5 = (i5 - i1).coerceAtLeast(0)
    }

    val l1 = RangeBuilder.create(i2, i3, i4, i5)
    var l2 = 0L
    // When the committed items are the ones this component already holds, the cached children are
    // reused; otherwise the changeset's items are used, or the committed children if it has none.
    val set: List<ChannelHandler> =
        if (yd != null && this.collectionState.appliedItems === this.currentItems) {
          yd.clbs
        } else this.changeset.items ?: this.collectionState.curChildren

    // Recomputes only when there is no cache, the item list is a different object, the constraints
    // differ, the cached size is UNSET, or the generation changed. l2 is assigned inside the
    // condition, so on reuse it already holds the cached size.
    if (yd == null ||
        yd.clbs !== set ||
        yd.constraints != l1 ||
        (yd.layoutSize.also { l2 = it } == RangeLow.UNSET) ||
        yd.generation != generation) {

      val cb = this.viewport
      val aln1 = this.collectionState

      val l3 = aln1.measureToken
      val o1 = this.measureParams

      val z = RuntimeHelpers.asBoolean(o1.wrapContent)
      val z1 = o1.fixedSize
      val v = o1.orientationInfo

      val i6 = aln1.version

      val uo = LayoutRequest(cb, v, set, i6, l1, l3, z, z1)

      l2 = SizeEstimator2.computeSize(uo)

      // estimate once how many items fit in the viewport, based on the first item
      val ya = this.viewportEstimator
      // The estimate is made only while estimatedItems is -1 and the list has a first item, and
      // that is checked again after measuring the child; the result is at least 1. The low 32 bits
      // of each packed size are passed as the second value of each pair.
      if (ya.estimatedItems == -1) {
        val clb = ListUtils.firstOrNull(set) as ChannelHandler?
        if (clb != null) {
          val l4 =
              SizeEstimator2.childConstraints(
                  clb,
                  uo,
                  l2)
          val l5 = SizeEstimator2.measureChild(clb, l4)

          if (ya.estimatedItems == -1) {
            try {
              if (CoroutineUtils.isTracingEnabled()) {
                ComponentsSystrace.A01("estimateItemsInViewPort")
              }
              ya.estimatedItems =
                  ya.layoutInfo
                      .estimateItemsInViewport(
                          RangeLow.width(l5),
                          (l5 and 0xFFFFFFFFL).toInt(),
                          RangeLow.width(l2),
                          (l2 and 0xFFFFFFFFL).toInt(),
                      )
                      .coerceAtLeast(1)
            } finally {
              TraceHelper.endSection()
            }
          }
        }
      }

      // prepare in viewport
      if (!(LayoutFlags.isMainThread() && FeatureFlags5.disablePreparationOnUiThread)) {
        val cb1 = uo.container
        val l4 = uo.constraints
        val bf =
            cb1.createFiller(SignalLevelReader.maxWidth(l4), SignalLevelReader.maxHeight(l4))
        try {
          if (CoroutineUtils.isTracingEnabled()) {
            ComponentsSystrace.A01("prepareItemsInViewport")
          }

          // Starts at startIndex, raised to 0 if negative, and stops when the filler wants no more
          // items or the list ends.
          var i7 = 0.coerceAtLeast(uo.startIndex)
          while (bf.wantsMore() && i7 < set.size) {
            val clb = set[i7]

            val l4 =
                SizeEstimator2.childConstraints(
                    clb,
                    uo,
                    l2)
            val l5 = SizeEstimator2.measureChild(clb, l4)

            // prepares items until the viewport is filled
            bf.addItem(clb.model, RangeLow.width(l5), ProviderFactory.height(l5))
            i7++
          }
        } finally {
          TraceHelper.endSection()
        }
      }
    }

    // setup extra callbacks on the result
    addExtraCallback(xz, ActionFactory2(this, 54), arrayOf<Any?>(this.adapter))
    val cbv = this.viewport
    addExtraCallback(xz, ActionFactory2(this, 56), arrayOf<Any?>(cbv, this.adapter))
    addExtraCallback(xz, ActionFactory2(this, 58), arrayOf<Any?>(cbv, this.adapter))
    addExtraCallback(
        xz,
        ActionFactory2(this, 59),
        arrayOf<Any?>(this.adapter, this.itemTree, this.viewportEstimator))

    val clb1 = ConnectionClosedHandler(this, 0, l1, l2)

    addExtraCallback(xz, clb1, arrayOf<Any?>(CollectionFactory.newMarker()))

    // layout data of this measurement
    val yd1 = CachedLayout()
    yd1.generation = this.generation
    yd1.constraints = l1
    yd1.layoutSize = l2
    yd1.clbs = set

    addExtraCallback(xz, LayoutListener3(1, l2, l1, vl, this, yd1), arrayOf<Any?>(this.changeset))
    // Padding is added back: a content width of 80 with padding 20 reports 100.
    val i7 = RangeLow.width(l2) + i
    val i8 = ProviderFactory.height(l2) + i1
    return LayoutResult2(yd1, i7, i8)
  }

  override fun getMeasuredWidth(xz: MeasureScope, l: Long): Int =
      MeasureDelegate.measuredWidth(this, xz, l)

  override fun getMeasuredHeight(xz: MeasureScope, l: Long): Int =
      MeasureDelegate.measuredHeight(this, xz, l)

  override fun isEquivalentTo(o: Any?): Boolean =
      ObjectComparer.isEquivalent(this, o as Component7)
}
