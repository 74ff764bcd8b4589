/*
 * Runs one of several deferred actions, chosen by the integer kind, using a payload, a tag and a
 * time value captured when the object is built. Some kinds post a pending callback to the main
 * handler, forward to a tick or dispatch delegate, or log a call-action click event. One kind
 * checks a scheduled start time against time slots, and one records scroll metrics into a
 * performance marker. The payload is cast to a different type in each branch, so the kind passed
 * at construction must match the payload's actual type or invoke throws ClassCastException.
 */
package app.messaging

import com.facebook.common.time.AwakeTimeSinceBootClock
import com.facebook.quicklog.QuickPerformanceLoggerProvider
import java.util.Calendar
import java.util.TimeZone

@Suppress("UNCHECKED_CAST")
class TaskRunner2 : LambdaBase, Function0<Any?> {
    val payload: Any?
    val tag: String
    val timeMs: Long
    val kind: Int

    /**
     * Primary constructor; the secondary constructors below fill in tag and kind for the two
     * scroll and call-logging uses.
     */
    constructor(payload: Any?, tag: String, kind: Int, timeMs: Long) : super(0) {
        this.payload = payload
        this.tag = tag
        this.kind = kind
        this.timeMs = timeMs
    }

    /**
     * Fixes kind 0 with tag "usj_scroll", so invoke runs the scroll-logging branch with this
     * SearchPerfLogger.
     */
    constructor(logger: SearchPerfLogger, timeMs: Long) : this(logger, "usj_scroll", 0, timeMs)
    /**
     * Fixes kind 2 with tag "P2B", selecting the PSTN call-pill event; kind 1 also expects an
     * ActionLogger but can only be reached through the primary constructor.
     */
    constructor(actionLogger: ActionLogger, timeMs: Long) : this(actionLogger, "P2B", 2, timeMs)

    override fun invoke(): Any? {
        when (kind) {
            6 -> {
                // The callback is posted only when the remove call on the pending entry for tag
                // and timeMs reports success; if it fails, nothing is posted.
                if (PendingTasks.pending.remove(tag, timeMs)) {
                    val callback = payload as Function0<*>
                    CollectionFactory.mainHandler().post(FunctionRunnable(callback))
                }
                return Unit
            }
            3 -> {
                val handler = payload as TickHandler
                TickHandler.tick(null, handler, tag, timeMs)
                return Unit
            }
            4 -> {
                val pair = payload as ScheduleHolder
                val interval = pair.schedule
                val windows = interval.slots
                val trace = timeMs
                val range = interval.startTime
                // tag is used as a time zone ID here, so the minute-of-day result below is in that
                // zone.
                val cal = Calendar.getInstance(TimeZone.getTimeZone(tag))

                // With no start time, there is nothing to check, and the result is null.
                if (range == null) return null

                val date = range.toLong()
                val start = cal.clone() as Calendar
                // startTime is treated as seconds: 1700 becomes 1,700,000 ms.
                val startMs = date * 1000L
                start.timeInMillis = startMs
                // Minutes since local midnight, e.g. a start at 09:30 in the tag's zone gives
                // 9*60+30 = 570.
                val result = start.get(Calendar.HOUR_OF_DAY) * 60 + start.get(Calendar.MINUTE)

                val resolvedSlot = SlotResolver.resolver.resolve(cal, startMs)
                // The start is rejected unless the resolver maps it to exactly the slot time held
                // in timeMs.
                if (resolvedSlot.slotMs != trace) return null

                for (slot in windows as List<TimeSlot>) {
                    if (slot.enabled) {
                        // Any enabled slot whose fromTs or exclusiveTs equals the start in seconds
                        // rejects it; disabled slots are ignored.
                        if (slot.fromTs == date || slot.exclusiveTs == date) return null
                        // This overlap test, fromTs <= date < toTs, applies only when the seconds
                        // value equals timeMs.
                        if (date == trace && slot.fromTs <= date && slot.toTs > date) return null
                    }
                }
                return result
            }
            5 -> {
                val widget = EventDatePicker()
                val string = tag
                val calendar = timeMs
                val dateLabel = payload
                // The payload is wrapped as the picker's day callback; the widget, not Unit, is
                // returned.
                widget.dayLambda = SwitchLambda3(dateLabel, 103)
                widget.dateLabel = string
                widget.timestampMs = calendar
                return widget
            }
            2 -> {
                val source = payload as ActionLogger
                val timestamp = timeMs
                val client = AnalyticsLoggerProvider.getLogger(source.loggerHandle)
                // The PSTN variant adds a "surface" filter next to call_direction; kind 1 sends
                // only call_direction.
                val extra = BindingChecks.buildFilter("surface", "orca_tv", Pair2.of("call_direction", tag))
                CallActionLogger.logEvent(client, "PN_PSTN_CALL_ACTION_PILL", "click", "pn_pstn_call_action_pill", extra, timestamp)
                return Unit
            }
            1 -> {
                val source = payload as ActionLogger
                val timestamp = timeMs
                val client = AnalyticsLoggerProvider.getLogger(source.loggerHandle)
                val extra = MapBuilder.of("call_direction", tag)
                CallActionLogger.logEvent(client, "PN_CALL_ACTION_PILL", "click", "pn_call_action_pill", extra, timestamp)
                return Unit
            }
            0 -> {
                val logger = payload as SearchPerfLogger
                val abs = Math.abs(logger.scrollDelta)
                val threshold = RuntimeHelpers.thresholdFor(logger.minDistance)
                // Scrolls shorter than the threshold log nothing, but the state is still reset
                // below, so small deltas are discarded rather than added up.
                if (abs >= threshold) {
                    val scrollTag = tag
                    val l = timeMs
                    val dwellMetrics = logger.dwellTracker.value.buildSnapshot(scrollTag, l)
                    if (dwellMetrics != null) {
                        SearchPerfLogger.recordDwell(dwellMetrics, logger)
                    }
                    val direction = if (logger.scrollDelta >= 0) IntConstants.DIRECTION_POSITIVE else IntConstants.DIRECTION_NEGATIVE
                    // Distance in steps, truncated: abs 300 with pixelsPerStep 3 gives 100.
                    val steps = (abs / logger.pixelsPerStep).toInt()
                    val pointName = logger.nameAllocator.value.allocateName(scrollTag)
                    // Without an allocated point name, neither the marker point nor lastScrollMs
                    // is written.
                    if (pointName != null) {
                        val clock = AwakeTimeSinceBootClock.INSTANCE
                        val scrollDuration = clock.now() - logger.scrollStartMs
                        val sessionDuration = clock.now() - logger.sessionStartMs
                        // -1 marks that no earlier scroll time is recorded, because lastScrollMs
                        // is not positive.
                        val timeSinceLast = if (logger.lastScrollMs > 0L) clock.now() - logger.lastScrollMs else -1L
                        val perfMarker = logger.perfMarker.value
                        if (perfMarker != null) {
                            // Any nonzero direction constant is labelled "down" and zero is
                            // labelled "up".
                            val dirStr = if (direction.toInt() != 0) "down" else "up"
                            QuickPerformanceLoggerProvider.A00().withMarker(193082346, perfMarker.instanceId)
                                .pointEditor(pointName)
                                .addPointData("scroll_distance_dp", steps.toLong())
                                .addPointData("scroll_direction", dirStr)
                                .addPointData("reached_content_end", logger.reachedContentEnd)
                                .addPointData("reached_content_start", logger.reachedContentStart)
                                .addPointData("scroll_duration_ms", scrollDuration)
                                .addPointData(StringTable5.lookupString(738), sessionDuration)
                                .addPointData("time_since_last_scroll_ms", timeSinceLast)
                                .markerEditingCompleted()
                        }
                        // Updated whenever a point name exists, even if no perf marker was active.
                        logger.lastScrollMs = clock.now()
                    }
                }
                // Clears per-scroll state for the next gesture; sessionStartMs and lastScrollMs
                // are kept, so the session and gap timings span several scrolls.
                logger.scrollDelta = 0
                logger.reachedContentEnd = false
                logger.reachedContentStart = false
                logger.scrollStartMs = 0L
                return Unit
            }
            else -> {
                // Every kind not listed above, including negative values, goes to the dispatch
                // delegate.
                val dispatcher = payload as DeltaDispatcher
                dispatcher.delegate.dispatch(timeMs, tag)
                return Unit
            }
        }
    }
}
