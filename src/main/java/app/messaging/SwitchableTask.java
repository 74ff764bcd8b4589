/*
 * Runs one of five bodies chosen by mode. Mode 0 cancels a pending load, mode 1 logs a quick-reply
 * card tap and opens the expanded card, and mode 2 forwards a thread-list click. Mode 3 schedules
 * background work for a secure push notification, and any other mode checks a capability for a
 * cursor row. The Object fields are cast to different types in each body, so the constructor must
 * pair a mode with matching types or invoke throws ClassCastException. Modes 0 to 3 return Unit;
 * the default body returns a capability result or null.
 */
package app.messaging;

import android.content.Context;
import android.os.Parcel;
import android.util.Base64;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.messaging.tincan.tincanoverwamsys.notificationworkmanager.SecureMessageOverWANotificationListenableWorker;
import com.facebook.messaging.tincan.tincanoverwamsys.plugins.pushnotificationhandler.pushnotificationhandler.SecureMessageOverWAPushNotificationHandlerImplementation;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.composer.quickreply.event.QuickReplyInteractionLoggingEvent;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

/**
 * Runs one of several captured callbacks; {@code mode} selects which body runs.
 */
public final class SwitchableTask extends LambdaBase implements Function0 {
    public final int mode;
    /**
     * Cast per mode: load registry, composer subscriber, click binder, push handler; unused in the
     * default body.
     */
    public final Object owner;
    /**
     * Cast per mode: cancel callback, quick-reply list, action request, payload map, cursor list.
     */
    public final Object arg;
    /**
     * Cast per mode: pending load, component scope, list holder, priority number, call-to-action.
     */
    public final Object extra;
    public final String key;

    @NeverInline
    public SwitchableTask(Object extra, Object owner, Object arg, String key, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.arg = arg;
        this.extra = extra;
        this.key = key;
        super(0);
    }

    @Override
    public Object invoke() {
        Unit unit;
        switch (mode) {
            case 0:
                {
                    Map map = ((LoadRegistry) owner).loads;
                    PendingLoad load = (PendingLoad) extra;
                    String s = key;
                    boolean completed;
                    // Setting cancelled, removing the entry and reading completed all happen under
                    // the map's lock, so a completion racing with this cancel is seen
                    // consistently.
                    synchronized (map) {
                        load.cancelled = true;
                        // Only drop the entry if it still belongs to this load
                        if (map.get(s) == load) {
                            map.remove(s);
                        }
                        completed = load.completed;
                    }
                    // The callback runs outside the lock, and only when the load had not completed
                    // before cancellation.
                    if (!completed) {
                        ((Function0) arg).invoke();
                    }
                    break;
                }
            case 1:
                {
                    ComposerSubscriber subscriber = (ComposerSubscriber) owner;
                    ComposerContext2 composerContext = subscriber.composerContext;
                    List list = (List) arg;
                    BirthdayTopic topic = null;
                    String itemId;
                    QuickReplyItem2 item;
                    // A null or empty list leaves both the id and the title null. Both are taken
                    // from the first item only.
                    if (list != null && (item = (QuickReplyItem2) ListUtils.firstOrNull(list)) != null) {
                        itemId = item.id;
                    } else {
                        itemId = null;
                    }
                    String itemTitle;
                    QuickReplyItem2 item1;
                    if (list != null && (item1 = (QuickReplyItem2) ListUtils.firstOrNull(list)) != null) {
                        itemTitle = item1.title;
                    } else {
                        itemTitle = null;
                    }
                    // With no thread info, both threadId and topic stay null.
                    ComposerThreadInfo threadInfo = subscriber.threadState.threadInfo;
                    String threadId;
                    if (threadInfo != null) {
                        threadId = threadInfo.threadId;
                        topic = threadInfo.topic;
                    } else {
                        threadId = null;
                    }
                    QuickReplyInteractionLoggingEvent event = new QuickReplyInteractionLoggingEvent();
                    event.interactionType = "expanded_card_tap";
                    event.quickReplyId = itemId;
                    event.quickReplyTitle = itemTitle;
                    event.threadId = threadId;
                    event.topic = topic;
                    // Publishes the event's fields before it is handed on
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    // The interaction event is dispatched before the card is launched.
                    ComposerEvents.dispatch(composerContext, event);
                    Context context = ((ComponentScope) extra).getScope().context;
                    FbUserSession session = subscriber.fbUserSession;
                    String s = key;
                    ExpandedCardLauncher.launch(context, session, (ExpandedCardHandler) ScopedServiceLocator.getService(148335), s, null);
                    break;
                }
            case 2:
                {
                    ThreadListClickBinder2 binder = (ThreadListClickBinder2) owner;
                    ThreadActionRequest request = (ThreadActionRequest) arg;
                    // The binder handles the click before the adapter callback receives the
                    // position.
                    ThreadListClickBinder2.onItemClicked(binder, request.target, key);
                    ThreadListHolder3 holder = (ThreadListHolder3) extra;
                    int position = request.position;
                    holder.adapter.callback.onPositionClicked(position);
                    break;
                }
            case 3:
                {
                    SecureMessageOverWAPushNotificationHandlerImplementation implementation = (SecureMessageOverWAPushNotificationHandlerImplementation) owner;
                    FbUserSession session = implementation.fbUserSession;
                    // The payload map may be null; every later use checks for that.
                    AbstractMap map = (AbstractMap) arg;
                    String s = key;
                    Number number = (Number) extra;
                    NotifReporter reporter = implementation.notifReporter;
                    if (map != null) {
                        map.toString();
                    }
                    WorkDataBuilder dataBuilder = new WorkDataBuilder();
                    ViewerContext context = ViewerContextProvider.getViewerContext(session);
                    // The viewer context travels to the worker as a Base64-encoded parcel
                    Parcel parcel = Parcel.obtain();
                    NullChecks.requireNotNull(parcel);
                    // The viewer context is marshalled and the parcel recycled in that order.
                    // Reading the bytes after recycle would be invalid.
                    context.writeToParcel(parcel, 0);
                    String encoded = Base64.encodeToString(parcel.marshall(), Base64.NO_WRAP);
                    parcel.recycle();
                    NullChecks.requireNotNullValue(encoded);
                    Map values = dataBuilder.values;
                    values.put("viewer_context", encoded);
                    // The flag value is read from config each time a job is built.
                    dataBuilder.putBoolean("ignore_vc", BooleanUtils2.isEnabled(MobileConfigProvider.getConfig(), 72341044700257916L));
                    // The key is stored under a name taken from the string table.
                    values.put(StringTable.get(372), s);
                    if (number != null) {
                        // Stored only when a number was given, truncated to an int; e.g. 2.7
                        // becomes "2".
                        values.put("priority_diff", String.valueOf(number.intValue()));
                    }
                    if (map != null) {
                        try {
                            if (false) {
                                throw (JsonParseExceptions) null;
                            }
                            // If serialization fails, the error is logged and the work is still
                            // scheduled without a payload entry.
                            values.put("payload", ContextualParser.getInstance().serialize(map));
                        } catch (JsonParseExceptions e) {
                            Logger4.logError("SecureMessageOverWANotificationWorkManager", e, "unable to convert payload");
                        }
                    }
                    PerfEventLogger perfEventLogger = (PerfEventLogger) ServiceLocator3.getService(131447);
                    StringBuilder builder = CollectionUtils2.newStringBuilder();
                    // With no payload map, details stays empty and the reports carry only their
                    // fixed text.
                    if (map != null) {
                        builder.append(StringUtils2.concat(", threadId:", map.get("thread_id")));
                        builder.append(StringUtils2.concat(", waPushId:", map.get("wa_push_id")));
                        builder.append(StringUtils2.concat(", notifId:", map.get("push_notif_id")));
                    }
                    String details = builder.toString();
                    // Only IllegalStateException is caught here. It logs the error, records the
                    // failure event and reports the failure; other exceptions propagate.
                    try {
                        reporter.report("notif_processing", StringUtils.concatStrings("Try scheduling workmanager job", details));
                        // A one-time job for the worker class, tagged so it can be found by that
                        // tag.
                        WorkRequestBuilder3 workBuilder = new OneTimeWorkBuilder(SecureMessageOverWANotificationListenableWorker.class, 0);
                        workBuilder.tags.add("SecureMessageOverWANotificationWorkManager");
                        workBuilder.setInputData(dataBuilder.build());
                        workBuilder.setPolicy(WorkPolicy.DEFAULT);
                        ScheduledWork work = workBuilder.build();
                        WorkManagerProvider.forContext(AppContextProvider.get()).enqueue(Collections.singletonList(work));
                        PerfEventLogger.log(perfEventLogger, new PerfEvent(perfEventLogger, "securePushWorkManagerJobQueued"), 1);
                    } catch (IllegalStateException e) {
                        Logger4.logError("SecureMessageOverWANotificationWorkManager", e, "Handle push notification failed");
                        PerfEventLogger.log(perfEventLogger, new PerfEvent(perfEventLogger, "securePushWorkManagerJobFailed"), 1);
                        reporter.report("notif_processing", StringUtils.concatStrings("Fail to schedule workmanager job", details));
                    }
                    // This handler-level event is logged after the scheduling attempt, whether it
                    // succeeded or failed.
                    PerfEventLogger handlerLogger = (PerfEventLogger) implementation.perfEventLoggerProvider.get();
                    String eventName = StringUtils.concatStrings("SecureMessageOverWAPushNotification_", "WithWorkManager");
                    PerfEventLogger.log(handlerLogger, new PerfEvent(handlerLogger, eventName), 1);
                    break;
                }
            default:
                {
                    String s = key;
                    // A null key returns null at once. So do a missing row, a null or zero value
                    // in the checked column, a null call-to-action or null capabilities.
                    if (s != null) {
                        ListenOnlyCursorList cursorList = (ListenOnlyCursorList) arg;
                        Cta cta = (Cta) extra;
                        Number row = CursorRows.findRow(cursorList, s);
                        unit = null;
                        if (row != null) {
                            int intValue = row.intValue();
                            Number nullableInteger = ((ResultSetCursor) cursorList).resultSet.getNullableInteger(intValue, 22);
                            if (nullableInteger != null && nullableInteger.intValue() != 0 && cta != null) {
                                Capabilities capabilities = cta.capabilities;
                                if (capabilities != null) {
                                    // Only when all of those checks pass does the result come from
                                    // the capability check; this return bypasses the Unit at the
                                    // end.
                                    return capabilities.has(1);
                                }
                                return unit;
                            }
                        }
                        return unit;
                    }
                    return null;
                }
        }
        unit = Unit.INSTANCE;
        return unit;
    }
}
