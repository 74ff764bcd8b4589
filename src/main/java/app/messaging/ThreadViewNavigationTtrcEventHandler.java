/*
 * Turns thread view time-to-render events, each named by its class name string, into calls on a
 * QuickPerformanceLogger marker. All work uses one marker id, and each instance of it is keyed by
 * the hash of the event's marker suffix. A query start event opens an instance and intermediate
 * events log to it. One of several end events then annotates an "endAs" reason and closes the
 * instance at the event's timestamp. A visibility flag, changed by fragment and show-thread
 * events, decides whether new instances may start. Leaving the thread view ends every open
 * instance.
 */
package app.messaging;

import com.facebook.messaging.analytics.ttrc.surface.fragment.event.FragmentInvisible;
import com.facebook.messaging.analytics.ttrc.surface.fragment.event.FragmentVisible;
import com.facebook.messaging.analytics.ttrc.surface.threadview.event.MsysThreadViewAdapterCallback;
import com.facebook.messaging.analytics.ttrc.surface.threadview.event.MsysThreadViewObserverQueryEnd;
import com.facebook.messaging.analytics.ttrc.surface.threadview.event.MsysThreadViewObserverQueryStart;
import com.facebook.messaging.analytics.ttrc.surface.threadview.event.messagelist.MessageListAdaptEnd;
import com.facebook.messaging.analytics.ttrc.surface.threadview.event.messagelist.MessageListAdaptStart;
import com.facebook.messaging.analytics.ttrc.surface.threadview.event.messagelist.MessageListCombineEnd;
import com.facebook.messaging.analytics.ttrc.surface.threadview.event.messagelist.MessageListCombineStart;
import com.facebook.messaging.analytics.ttrc.surface.threadview.event.messagelist.MessageListContainerLayoutCreateComponentEnd;
import com.facebook.messaging.analytics.ttrc.surface.threadview.event.messagelist.MessageListContainerLayoutCreateComponentStart;
import com.facebook.messaging.analytics.ttrc.surface.threadview.event.messagelist.MessageListMessagesRenderStart;
import com.facebook.messaging.analytics.ttrc.surface.threadview.event.messagelist.MessageListOnDataRenderEnd;
import com.facebook.messaging.analytics.ttrc.surface.threadview.event.messagelist.MessageListOnDataRenderStart;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.xapp.messaging.pre.event.PRELoggingEvent;

import java.util.concurrent.TimeUnit;

public final class ThreadViewNavigationTtrcEventHandler implements EventHandler4 {
    /**
     * True while the thread view counts as shown. It starts true, so a query start that arrives
     * before any fragment event can still open an instance. Only the query start case reads it.
     */
    public boolean isThreadViewVisible;
    /**
     * Each use fetches the QuickPerformanceLogger again through provider.get(); nothing here keeps
     * the logger itself.
     */
    public final ServiceLocator7 perfLoggerProvider = ProviderFactory2.create(16390);

    public ThreadViewNavigationTtrcEventHandler() {
        this.isThreadViewVisible = true;
    }

    /**
     * Lets the event log itself against the instance keyed by its suffix hash. A null suffix skips
     * this logging entirely, unlike the direct annotate calls below, which fall back to key 0.
     */
    private final void annotateMarker(PRELoggingEvent pRELoggingEvent, String markerSuffix) {
        if (markerSuffix != null) {
            pRELoggingEvent.logWithMarker((QuickPerformanceLogger) this.perfLoggerProvider.provider.get(), 269815980, markerSuffix.hashCode());
        }
    }

    @Override // app.messaging.EventHandler4
    public final String getHandlerName() {
        return "ThreadViewNavigationTTRCEventHandler";
    }

    @Override // app.messaging.EventHandler4
    public final void onTtrcEvent(ComposerEvent3 event, String eventName) {
        Preconditions2.checkArgumentAt(event, 0);
        Preconditions2.checkArgumentAt(eventName, 1);
        // Dispatch narrows by hash first and then confirms the exact name with equals. Every
        // branch either handles a known name and returns, or throws the error built by
        // internalEventError. A name whose hash matches but whose text differs also throws.
        switch (eventName.hashCode()) {
            case -1912384021:
                if (eventName.equals("com.facebook.messaging.analytics.ttrc.surface.threadview.event.messagelist.MessageListContainerLayoutCreateComponentEnd")) {
                    // Each cast relies on the name matching the event's real class; a mismatched
                    // pair throws ClassCastException.
                    MessageListContainerLayoutCreateComponentEnd createComponentEnd = (MessageListContainerLayoutCreateComponentEnd) event;
                    // Intermediate stage: the event only logs itself to its instance, with no
                    // annotation and no end. The same holds for the other start and end stage
                    // cases that call only annotateMarker.
                    annotateMarker(createComponentEnd, createComponentEnd.markerSuffix);
                    return;
                }
                throw MessagingUtils2.internalEventError(eventName);
            case -1390901805:
                if (eventName.equals("com.facebook.messaging.analytics.ttrc.surface.threadview.event.messagelist.MessageListAdaptEnd")) {
                    MessageListAdaptEnd adaptEnd = (MessageListAdaptEnd) event;
                    annotateMarker(adaptEnd, adaptEnd.markerSuffix);
                    return;
                }
                throw MessagingUtils2.internalEventError(eventName);
            case -1342179076:
                if (eventName.equals("com.facebook.messaging.analytics.ttrc.surface.fragment.event.FragmentInvisible")) {
                    // Only the thread view's own fragment going away ends all open instances with
                    // action code 4 and blocks new starts. Invisibility of other fragments is
                    // ignored.
                    if ("msys_thread_view".equals(((FragmentInvisible) event).fragmentTag)) {
                        ((QuickPerformanceLogger) this.perfLoggerProvider.provider.get()).endAllInstancesOfMarker(269815980, (short) 4);
                        this.isThreadViewVisible = false;
                        return;
                    }
                    return;
                }
                throw MessagingUtils2.internalEventError(eventName);
            case -908696742:
                if (eventName.equals("com.facebook.messaging.analytics.ttrc.surface.threadview.event.messagelist.MessageListAdaptStart")) {
                    MessageListAdaptStart adaptStart = (MessageListAdaptStart) event;
                    annotateMarker(adaptStart, adaptStart.markerSuffix);
                    return;
                }
                throw MessagingUtils2.internalEventError(eventName);
            case -793703398:
                if (eventName.equals("com.facebook.messaging.analytics.ttrc.surface.threadview.event.MsysThreadViewObserverQueryEnd")) {
                    MsysThreadViewObserverQueryEnd queryEnd = (MsysThreadViewObserverQueryEnd) event;
                    // A query end with changed data only logs, leaving the instance open for later
                    // stages. With no change, the instance is closed here.
                    String markerSuffix = queryEnd.markerSuffix;
                    boolean dataChanged = queryEnd.dataChanged;
                    annotateMarker(queryEnd, markerSuffix);
                    if (dataChanged) {
                        return;
                    }
                    // A null suffix maps to key 0 instead of throwing. The instance is annotated
                    // with its end reason and ended with action code 2 at the event's own
                    // timestamp, read as milliseconds, not at the time the handler runs.
                    int markerHash = markerSuffix != null ? markerSuffix.hashCode() : 0;
                    ((QuickPerformanceLogger) this.perfLoggerProvider.provider.get()).markerAnnotate(269815980, markerHash, "endAs", "no load data change");
                    ((QuickPerformanceLogger) this.perfLoggerProvider.provider.get()).markerEnd(269815980, markerHash, (short) 2, queryEnd.timestamp, TimeUnit.MILLISECONDS);
                    return;
                }
                throw MessagingUtils2.internalEventError(eventName);
            case -575338506:
                // Accepted name that does nothing. It returns only so that it does not reach the
                // error branch; the other empty cases below work the same way.
                if (eventName.equals("com.facebook.messaging.analytics.ttrc.surface.threadview.event.messagelist.MessageListOnFrameDrawn")) {
                    return;
                }
                throw MessagingUtils2.internalEventError(eventName);
            case -299375161:
                if (eventName.equals("com.facebook.messaging.analytics.ttrc.surface.threadview.event.messagescontainer.MessagesContainerCreateViewStart")) {
                    return;
                }
                throw MessagingUtils2.internalEventError(eventName);
            case -100607978:
                if (eventName.equals("com.facebook.messaging.analytics.ttrc.surface.threadview.event.messagelist.MessageListCombineEnd")) {
                    MessageListCombineEnd combineEnd = (MessageListCombineEnd) event;
                    boolean dataChanged = combineEnd.dataChanged;
                    // With changed data the instance key comes from markerSuffix, otherwise from
                    // fallbackSuffix. Example: dataChanged false and fallbackSuffix "a" give key
                    // "a".hashCode() = 97. That key is then annotated with the has-data-change
                    // flag, and also ended below.
                    String markerSuffix = dataChanged ? combineEnd.markerSuffix : combineEnd.fallbackSuffix;
                    annotateMarker(combineEnd, markerSuffix);
                    ((QuickPerformanceLogger) this.perfLoggerProvider.provider.get()).markerAnnotate(269815980, markerSuffix != null ? markerSuffix.hashCode() : 0, "message_list_combine_has_data_change", dataChanged);
                    if (dataChanged) {
                        return;
                    }
                    String endSuffix = combineEnd.fallbackSuffix;
                    // The end uses fallbackSuffix, the same suffix chosen above for the no-change
                    // case, so the annotation and the end hit the same instance.
                    int markerHash = endSuffix != null ? endSuffix.hashCode() : 0;
                    ((QuickPerformanceLogger) this.perfLoggerProvider.provider.get()).markerAnnotate(269815980, markerHash, "endAs", "no change when message list combined with new data");
                    ((QuickPerformanceLogger) this.perfLoggerProvider.provider.get()).markerEnd(269815980, markerHash, (short) 2, combineEnd.timestamp, TimeUnit.MILLISECONDS);
                    return;
                }
                throw MessagingUtils2.internalEventError(eventName);
            case 452771458:
                if (eventName.equals("com.facebook.messaging.analytics.ttrc.surface.threadview.event.messagelist.MessageListOnDataRenderEnd")) {
                    MessageListOnDataRenderEnd dataRenderEnd = (MessageListOnDataRenderEnd) event;
                    String markerSuffix = dataRenderEnd.markerSuffix;
                    annotateMarker(dataRenderEnd, markerSuffix);
                    // Data render end closes its instance in every case, with reason "Data
                    // rendered", using key 0 for a null suffix.
                    int markerHash = markerSuffix != null ? markerSuffix.hashCode() : 0;
                    ((QuickPerformanceLogger) this.perfLoggerProvider.provider.get()).markerAnnotate(269815980, markerHash, "endAs", "Data rendered");
                    ((QuickPerformanceLogger) this.perfLoggerProvider.provider.get()).markerEnd(269815980, markerHash, (short) 2, dataRenderEnd.timestamp, TimeUnit.MILLISECONDS);
                    return;
                }
                throw MessagingUtils2.internalEventError(eventName);
            case 458067314:
                if (eventName.equals("com.facebook.messaging.analytics.ttrc.surface.threadview.event.messagelist.MessageListContainerLayoutCreateComponentStart")) {
                    MessageListContainerLayoutCreateComponentStart createComponentStart = (MessageListContainerLayoutCreateComponentStart) event;
                    annotateMarker(createComponentStart, createComponentStart.markerSuffix);
                    return;
                }
                throw MessagingUtils2.internalEventError(eventName);
            case 578027673:
                if (eventName.equals("com.facebook.messaging.analytics.ttrc.surface.threadview.event.mailboxthreadsource.MailboxThreadSourceEnd")) {
                    return;
                }
                throw MessagingUtils2.internalEventError(eventName);
            case 704196993:
                if (eventName.equals("com.facebook.messaging.analytics.ttrc.surface.fragment.event.FragmentVisible")) {
                    // Showing the thread view fragment allows starts again. Showing any other
                    // fragment counts as leaving the thread view: all instances end with action
                    // code 4 and starts are blocked.
                    if ("msys_thread_view".equals(((FragmentVisible) event).fragmentTag)) {
                        this.isThreadViewVisible = true;
                        return;
                    } else {
                        ((QuickPerformanceLogger) this.perfLoggerProvider.provider.get()).endAllInstancesOfMarker(269815980, (short) 4);
                        this.isThreadViewVisible = false;
                        return;
                    }
                }
                throw MessagingUtils2.internalEventError(eventName);
            case 911832675:
                if (eventName.equals("com.facebook.messaging.analytics.ttrc.surface.threadview.event.MsysThreadViewAdapterCallback")) {
                    MsysThreadViewAdapterCallback adapterCallback = (MsysThreadViewAdapterCallback) event;
                    String markerSuffix = adapterCallback.markerSuffix;
                    annotateMarker(adapterCallback, markerSuffix);
                    // The adapter callback also closes its instance in every case, naming itself
                    // as the end reason.
                    int markerHash = markerSuffix != null ? markerSuffix.hashCode() : 0;
                    ((QuickPerformanceLogger) this.perfLoggerProvider.provider.get()).markerAnnotate(269815980, markerHash, "endAs", "MsysThreadViewAdapterCallback");
                    ((QuickPerformanceLogger) this.perfLoggerProvider.provider.get()).markerEnd(269815980, markerHash, (short) 2, adapterCallback.timestamp, TimeUnit.MILLISECONDS);
                    return;
                }
                throw MessagingUtils2.internalEventError(eventName);
            case 1334783049:
                if (eventName.equals("com.facebook.messaging.analytics.ttrc.surface.threadview.event.messagelist.MessageListOnDataRenderStart")) {
                    MessageListOnDataRenderStart messageListOnDataRenderStart = (MessageListOnDataRenderStart) event;
                    // Thread type is annotated before the event logs itself through
                    // annotateMarker; the annotation uses key 0 for a null suffix.
                    String markerSuffix = messageListOnDataRenderStart.markerSuffix;
                    ((QuickPerformanceLogger) this.perfLoggerProvider.provider.get()).markerAnnotate(269815980, markerSuffix != null ? markerSuffix.hashCode() : 0, "threadType", messageListOnDataRenderStart.threadData.threadType.toString());
                    annotateMarker(messageListOnDataRenderStart, markerSuffix);
                    return;
                }
                throw MessagingUtils2.internalEventError(eventName);
            case 1446921376:
                if (eventName.equals("com.facebook.messaging.analytics.ttrc.surface.threadview.event.mailboxthreadsource.MailboxThreadSourceStart")) {
                    return;
                }
                throw MessagingUtils2.internalEventError(eventName);
            case 1523695488:
                if (eventName.equals("com.facebook.messaging.analytics.ttrc.surface.threadview.event.messagescontainer.MessagesContainerCreateViewEnd")) {
                    return;
                }
                throw MessagingUtils2.internalEventError(eventName);
            case 1768322017:
                if (eventName.equals("com.facebook.messaging.analytics.ttrc.surface.threadview.event.MsysThreadViewObserverQueryStart")) {
                    MsysThreadViewObserverQueryStart queryStart = (MsysThreadViewObserverQueryStart) event;
                    String markerSuffix = queryStart.markerSuffix;
                    // The suffix is hashed without a null check, so a query start must carry a
                    // non-null suffix or this throws NullPointerException.
                    int hashCode = markerSuffix.hashCode();
                    // Starts the marker only while the thread view is shown and none is running for this instance
                    if (this.isThreadViewVisible) {
                        Provider4 provider4 = this.perfLoggerProvider.provider;
                        // If an instance is already running for this key, the event is ignored, so
                        // a repeated start keeps the first timing. Otherwise the instance starts
                        // at the event's timestamp in milliseconds.
                        if (((QuickPerformanceLogger) provider4.get()).isMarkerOn(269815980, hashCode)) {
                            return;
                        }
                        ((QuickPerformanceLogger) provider4.get()).markerStartWithCancelPolicy(269815980, true, hashCode, queryStart.timestamp, TimeUnit.MILLISECONDS);
                        // After the event logs itself, a further annotation uses the event's
                        // toString() text as key and the suffix as value.
                        annotateMarker(queryStart, markerSuffix);
                        ((QuickPerformanceLogger) provider4.get()).markerAnnotate(269815980, hashCode, queryStart.toString(), markerSuffix);
                        return;
                    }
                    return;
                }
                throw MessagingUtils2.internalEventError(eventName);
            case 1982494662:
                if (eventName.equals("com.facebook.messaging.analytics.ttrc.surface.threadview.event.messagelist.MessageListMessagesRenderStart")) {
                    MessageListMessagesRenderStart messageListMessagesRenderStart = (MessageListMessagesRenderStart) event;
                    String markerSuffix = messageListMessagesRenderStart.markerSuffix;
                    // Besides the event's own logging, the event's messageSize is annotated under
                    // "message_size" on the same key.
                    annotateMarker(messageListMessagesRenderStart, markerSuffix);
                    ((QuickPerformanceLogger) this.perfLoggerProvider.provider.get()).markerAnnotate(269815980, markerSuffix != null ? markerSuffix.hashCode() : 0, "message_size", messageListMessagesRenderStart.messageSize);
                    return;
                }
                throw MessagingUtils2.internalEventError(eventName);
            case 2031782729:
                if (eventName.equals("com.facebook.messaging.analytics.ttrc.surface.threadview.event.ShowThread")) {
                    // ShowThread allows starts again without checking any fragment tag.
                    this.isThreadViewVisible = true;
                    return;
                }
                throw MessagingUtils2.internalEventError(eventName);
            case 2113089757:
                if (eventName.equals("com.facebook.messaging.analytics.ttrc.surface.threadview.event.messagelist.MessageListCombineStart")) {
                    MessageListCombineStart combineStart = (MessageListCombineStart) event;
                    annotateMarker(combineStart, combineStart.markerSuffix);
                    return;
                }
                throw MessagingUtils2.internalEventError(eventName);
            default:
                // Unknown hashes throw as well, so each new event name needs its own case.
                throw MessagingUtils2.internalEventError(eventName);
        }
    }
}
