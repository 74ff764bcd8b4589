/*
 * Sends one GraphQL result to the right callback. The result, `payload` and `target` are each cast
 * according to `caseIndex`. Cases 0 to 4 always return inside their branch: contact autofill,
 * badge count, mapped query, daily time limit and quiet hours. Cases 5 and any other index check a
 * mutation response. They report a failure and return, or fall through to the single trailing
 * `AlphaMath.cancelPendingTask(payload)` call. `payload` and `target` therefore have to match the
 * shape that the chosen branch casts them to. A mismatch fails with a `ClassCastException` at the
 * first cast.
 */
package app.messaging

import android.app.Activity
import android.app.Application
import com.facebook.browser.lite.extensions.autofill.base.model.data.contact.ContactEntryModel
import com.facebook.browser.lite.extensions.autofill.base.model.data.contact.ContactValuesModel
import com.facebook.graphservice.tree.TreeJNI
import com.facebook.messaging.familycenter.dailytimelimit.blockingscreen.DailyTimeLimitBlockingScreenActivity
import com.google.common.collect.ImmutableList
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

/** Handles a GraphQL result; [caseIndex] selects which request the result belongs to. */
class ResponseHandler3(val payload: Any?, val target: Any?, val caseIndex: Int) : ResponseHandler4 {
    override fun onResponse(result: GraphQLResult) {
        when (caseIndex) {
            0 -> {
                val data = result.getData()
                // With no data, the branch only logs the event with the session and request id.
                // `onContacts` is never called for this response.
                if (data == null) {
                    val checker = payload as OverrideChecker
                    val session = checker.session
                    val requestId = checker.requestId
                    AutofillLogger.logEvent(AutofillType.Contact, session, IntConstants.KEY_NAME, IntConstants.KEY_NAME, requestId, null)
                    return
                }
                val edges = (data as GraphQLAutofillMessageContactsResult).getContacts()?.getEdges()
                val contacts: List<ContactEntryModel>
                if (edges != null) {
                    val checker = payload as OverrideChecker
                    // Each edge becomes one `ContactEntryModel`, in the same order as the server
                    // list.
                    contacts = edges.map { edge ->
                        val config = checker.config
                        val node = edge!!
                        val email = node.getEmail()
                        val jobTitle = node.getJobTitle()
                        val honorificPrefix = node.getHonorificPrefix()
                        val addressLine1 = node.getAddressLine1()
                        val addressLine2 = node.getAddressLine2()
                        val addressLine3 = node.getAddressLine3()
                        val addressLevel1 = node.getAddressLevel1()
                        val addressLevel2 = node.getAddressLevel2()
                        val addressLevel3 = node.getAddressLevel3()
                        val addressLevel4 = node.getAddressLevel4()
                        val postalCode = node.getPostalCode()
                        val sortingCode = node.getSortingCode()
                        val telAreaCode = node.getTelAreaCode()
                        val telCountryCode = node.getTelCountryCode()
                        val telExtension = node.getTelExtension()
                        val telLocal = node.getTelLocal()
                        val telLocalPrefix = node.getTelLocalPrefix()
                        val telLocalSuffix = node.getTelLocalSuffix()
                        val telNational = node.getTelNational()
                        val country = node.getCountry()
                        var fullName = node.getFullName()
                        val firstName = node.getFirstName()
                        val middleName = node.getMiddleName()
                        val lastName = node.getLastName()
                        val timesUsed = node.getTimesUsed()
                        // This single flag decides two things: whether `fullName` is rebuilt from
                        // its parts, and whether the separate first, middle and last name fields
                        // are filled in. When it is off, those three stay null and the node's own
                        // full name is used.
                        val nameEnabled = AutofillFlags.isEnabled(config as AutofillFlags, FlagKey2.CONTACT_FLAG, false)
                        var middleNameValue: String? = null
                        val values = ContactValuesModel(email, jobTitle, honorificPrefix, null, addressLine1, addressLine2,
                            addressLine3, addressLevel1, addressLevel2, addressLevel3, addressLevel4, postalCode, sortingCode,
                            telAreaCode, telCountryCode, telExtension, telLocal, telLocalPrefix, telLocalSuffix, telNational,
                            country, null)
                        if (nameEnabled) {
                            fullName = ContactFilter.buildAddress(firstName, middleName, lastName)
                        }
                        var timesUsedValue: String? = null
                        var firstNameValue: String? = null
                        var lastNameValue: String? = null
                        if (nameEnabled) {
                            firstNameValue = firstName
                            middleNameValue = middleName
                            lastNameValue = lastName
                        }
                        // A use count of zero is left as null rather than "0". A count of 3, for
                        // example, becomes the string "3".
                        if (timesUsed != 0) {
                            timesUsedValue = timesUsed.toString()
                        }
                        ContactEntryModel(values, null, ContactSourceType.Meta, fullName, timesUsedValue, null,
                            lastNameValue, middleNameValue, firstNameValue)
                    }
                } else {
                    // Missing contacts or edges still reach the listener, as an empty list.
                    contacts = emptyList()
                }
                // Only results that came from the server are summarized in the log. Results from a
                // cache are passed on without a log entry.
                if (result.getResultType() == ResultType.FROM_SERVER) {
                    val checker = payload as OverrideChecker
                    AutofillLogger.logServerResult(checker.session, checker.requestId, ContactFilter.toSummary(contacts))
                }
                (target as ContactsListener).onContacts(contacts, false)
                return
            }

            1 -> {
                val entries = (ResultHelpers.getData(result) as BadgeCountResult?)?.getViewer()?.getEntries()
                // The badge entry is matched by reference identity (`===`) against `payload`, not
                // by equality. If no entry matches, or its count is missing, 0 is recorded.
                val count = entries?.firstOrNull { it.getType() === payload }?.getCount()?.getValue() ?: 0
                val session = ((target as CheckoutHolder).state as CheckoutState).state
                CheckoutTracker.record(session.sessionId, session.sessionKey, count)
                return
            }

            2 -> {
                // A non-null result is converted by the query's own mapper and wrapped as a
                // success. A null result becomes a failure carrying an `IllegalStateException`.
                val data = ResultHelpers.getData(result)
                (target as ResultCallback).onResult(
                    if (data != null) {
                        ResultFactory.success((payload as QueryDef).mapper.invoke(data))
                    } else {
                        ResultFactory.failure(CollectionFactory.newIllegalState("Query failed"))
                    }
                )
                return
            }

            3 -> {
                val data = result.getData() as DailyTimeLimitResult?
                val settings = data?.getViewer()?.getFamilyCenter() ?: return
                // If the family center settings or today's usage total are missing, the branch
                // returns without changing the controller.
                val total = settings.getUsage()?.getToday()?.getTotal() ?: return
                val usedSeconds = total.getSeconds()
                val schedule = settings.getLimitConfig()?.getSchedule()
                // With no schedule, or a disabled one, any block is lifted and pending posted
                // callbacks are cleared. `scheduled` is reset so that a later enabled response
                // posts a fresh timeout.
                if (schedule == null || !schedule.isEnabled()) {
                    val controller = (target as ReminderHolder).controller
                    TimeLimitController.unblock(controller)
                    controller.handler.removeCallbacksAndMessages(null)
                    controller.scheduled = false
                    return
                }
                val days = settings.getLimitConfig()?.getSchedule()?.getDays() ?: return
                val holder = target as ReminderHolder
                val time = Calendar.getInstance().time
                // The weekday is formatted in English and lowercased, for example "monday". It is
                // then compared with the lowercased day names from the schedule.
                val currentDayName = SimpleDateFormat("EEEE", Locale.ENGLISH).format(time.time).lowercase(Locale.ROOT)
                // If no configured day matches today, the limit is -1. The `>=` check below then
                // treats any recorded usage of zero or more as having reached it.
                val limitSeconds = days.firstOrNull { it.getDayName()?.lowercase(Locale.ROOT) == currentDayName }
                    ?.getLimitSeconds() ?: -1
                val controller = holder.controller
                val activity: Activity? = ScopedProvider.getActivityTracker(controller.activityKey).getCurrentActivity()
                // All blocking, countdown and scheduling work needs a current activity. Without
                // one, nothing changes.
                if (activity != null) {
                    var lastSeconds = controller.lastSeconds
                    // `lastSeconds` acts as a high-water mark. A lower usage figure from a later
                    // response never reduces it.
                    if (usedSeconds > lastSeconds) {
                        controller.lastSeconds = usedSeconds
                        lastSeconds = usedSeconds
                    }
                    if (lastSeconds < limitSeconds) {
                        TimeLimitController.unblock(controller)
                    }
                    // Blocking is skipped when the blocking screen is already in front, so it is
                    // not launched again on top of itself.
                    if (controller.lastSeconds >= limitSeconds && activity !is DailyTimeLimitBlockingScreenActivity) {
                        TimeLimitController.block(controller)
                        return
                    }
                    val remainingSeconds = limitSeconds - usedSeconds
                    // Ten minutes or less left today
                    if (remainingSeconds <= 600) {
                        // Example: a limit of 3600 with 3100 seconds used leaves 500. That is
                        // within the 600 second threshold, so the remaining time is pushed to the
                        // controller.
                        TimeLimitController.updateRemaining(controller, remainingSeconds)
                    }
                    if (!controller.scheduled) {
                        val updateRunnable = TimeoutRunnable(controller, limitSeconds)
                        // `scheduled` stores the boolean returned by `postDelayed`. If posting
                        // fails it stays false, and the next response tries again.
                        controller.scheduled = controller.handler.postDelayed(updateRunnable, 10000L)
                        return
                    }
                }
                return
            }

            4 -> {
                // A null result fails the handler with no title.
                val data = result.getData() as QuietHoursResult?
                if (data == null) {
                    (target as EventHandler).fail(null)
                    return
                }
                var title: String? = null
                val profile = data.getViewer()?.getProfile()
                if (profile != null) {
                    // The first title's text is preferred. The profile's fallback title is used
                    // only when there is no first title or it has no text.
                    title = profile.getTitles().firstOrNull()?.getText() ?: profile.getFallbackTitle()?.getText()
                }
                val rules: ImmutableList<QuietHoursRule>? =
                    data.getViewer()?.getSettings()?.getConfig()?.getSchedule()?.getRules()
                // Only the first rule is used, and only when it is enabled. In every other case
                // the handler fails with whatever title was found.
                if (rules != null && !rules.isEmpty() && rules[0].isEnabled()) {
                    val handler = target as EventHandler
                    val startHour = rules[0].getStartHour()
                    val endHour = rules[0].getEndHour()
                    val days = rules[0].getDays()
                    val storeProvider = handler.settings.storeProvider
                    (storeProvider.get() as ScheduleStore).put(IntConstants.KEY_NAME, if (title != null) ProviderFactory.toValue(title) else null)
                    (storeProvider.get() as ScheduleStore).put(IntConstants.KEY_START, ValueHelpers.boxInt(startHour))
                    (storeProvider.get() as ScheduleStore).put(IntConstants.KEY_END, ValueHelpers.boxInt(endHour))
                    // Each day string is matched against the `capitalizedDay` of the
                    // `DayOfWeekType` values. Strings with no match are dropped, and the matched
                    // `msysValue`s are stored comma-joined.
                    val daysStore = storeProvider.get() as ScheduleStore
                    val dayValues = CollectionFactory.newArrayList()
                    val dayIterator = days.iterator()
                    while (dayIterator.hasNext()) {
                        val dayStr = CollectionFactory.nextString(dayIterator)
                        for (day in DayOfWeekType.values()) {
                            if (dayStr == day.capitalizedDay) {
                                CollectionFactory.addValue(dayValues, day.msysValue)
                                break
                            }
                        }
                    }
                    daysStore.put(IntConstants.KEY_DAYS, StringHelpers.join(",", dayValues))
                    // The poller is created only when no timer exists yet and an activity is
                    // current. This keeps repeated responses from stacking several fixed-delay
                    // pollers. It starts at once and repeats every 10 seconds.
                    handler.running = false
                    if (handler.timer == null && ScopedProvider.getActivityTracker(handler.activityKey).getCurrentActivity() != null) {
                        val application: Application = AppContextHolder.application()
                        val provider = SessionInjector.provider(handler.session, 82463)
                        val state = StateHelpers.newState()
                        val poller = PollRunnable(application, provider, handler, state)
                        val executor = ServiceLocator6.get<Any>(16437)
                        handler.timer = (executor as ScheduledExecutorService)
                            .scheduleWithFixedDelay(poller, 0L, 10L, TimeUnit.SECONDS) as ScheduledFuture<*>
                        return
                    }
                    return
                }
                (target as EventHandler).fail(title)
                return
            }

            5 -> {
                val tree = ResultHelpers.getData(result) as TreeJNI?
                if (tree == null || !tree.getBooleanValue(603850182)) {
                    val callback = target as Function1<Any?, Any?>
                    val error = CollectionFactory.newIllegalState("GraphQL quick reaction mutation returned null response")
                    callback.invoke(ErrorResult(error))
                    return
                }
            }

            else -> {
                val cacheTree = ComposeHelpers.getCachedTree(result)
                // Any other index is treated as a theme mutation. It succeeds only when the cached
                // result contains the theme subtree.
                if (cacheTree == null || cacheTree.getCachedNullableTree(1527658462, ThemeTree::class.java, 613958331) == null) {
                    val callback = target as Function1<Any?, Any?>
                    val error = CollectionFactory.newIllegalState("GraphQL theme mutation returned null response")
                    callback.invoke(ErrorResult(error))
                    return
                }
            }
        }
        // Only cases 5 and other indexes reach this line, and only after a successful response.
        AlphaMath.cancelPendingTask(payload)
    }
}
