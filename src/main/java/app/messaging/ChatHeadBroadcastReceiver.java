/*
 * Dispatches one broadcast to one of six branches chosen by the kind given at construction,
 * casting the stored target to the type that branch expects. Kind 0 reports an app-background
 * event to a content accuracy reporter when no thread is active. Kinds 1 to 4 act on a chat head
 * service: closing heads, setting the badge, refreshing heads, and opening threads. Any other kind
 * pushes fresh config into a media monitor. Each branch opens a trace and picks its own end
 * marker, and the single end call after the switch closes that trace.
 */
package app.messaging;

import android.content.Context;
import android.content.Intent;

import com.facebook.messaging.chatheads.service.ChatHeadService;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.tigon.reliablemedia.FBReliableMediaMonitor;
import com.google.common.collect.ImmutableSet;

import dalvik.annotation.optimization.NeverInline;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;

public final class ChatHeadBroadcastReceiver implements BroadcastHandler {
    /**
     * Selects the branch in onReceive and must agree with the runtime type of target, or the cast
     * there throws ClassCastException.
     */
    public final int kind;
    /**
     * Its type depends on kind: the background listener for 0, a ChatHeadService for 1 to 4, and
     * an FBReliableMediaMonitor otherwise.
     */
    public final Object target;

    @NeverInline
    public ChatHeadBroadcastReceiver(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // X.BroadcastHandler
    public final void onReceive(Context context, Intent intent, BroadcastResult result) {
        int traceId;
        int endMarker;
        switch (this.kind) {
            case 0: {
                traceId = TraceMarker.begin(-1155791154);
                Fb2mAppBackgroundListener listener = (Fb2mAppBackgroundListener) this.target;
                Object outcome;
                // Any throwable here becomes a failure result and is logged below, so a failing
                // provider or report never escapes onReceive.
                try {
                    Object session = listener.sessionProvider.get();
                    Preconditions2.checkNotNull(session);
                    if (((SessionState) session).activeThread() == null) {
                        Object reporterObject = listener.reporterProvider.get();
                        Preconditions2.checkNotNull(reporterObject);
                        ContentAccuracyReporter reporter = (ContentAccuracyReporter) reporterObject;
                        // Holds the reporter's monitor while reading the current entry and
                        // reporting it, so both steps run under one lock.
                        synchronized (reporter) {
                            ReportEntry entry = ContentAccuracyReporter.currentEntry(reporter);
                            // Reports only when there is an entry and it has something pending.
                            if (entry != null && entry.pending != null) {
                                ContentAccuracyReporter.report(reporter, entry, IntConstants.APP_BACKGROUND);
                            }
                        }
                    }
                    outcome = Unit.INSTANCE;
                } catch (Throwable th) {
                    outcome = IteratorUtil.failure(th);
                }
                // Unit on success yields no exception, so only a captured throwable is logged.
                Throwable error = ResultUtils.exceptionOrNull(outcome);
                if (error != null) {
                    Logger4.report("Fb2mAppBackgroundListener", error, "Content accuracy: app background report failed");
                }
                endMarker = -2084977789;
                break;
            }
            case 1:
                traceId = TraceMarker.begin(-31227290);
                ((ChatHeadService) this.target).closeChatHeads();
                endMarker = -1341418115;
                break;
            case 2: {
                // Cases 2 to 4 start their trace from the intent, unlike the other branches.
                traceId = ProviderFactory.startTrace(intent, -291393415);
                ChatHeadService service = (ChatHeadService) this.target;
                ImmutableSet handledActions = ChatHeadService.HANDLED_ACTIONS;
                // The badge changes only when the extra is present, so the 0 default is never
                // applied; a null view skips the update.
                if (intent.hasExtra("EXTRA_BADGE_COUNT")) {
                    ChatHeadsView view = service.chatHeadsView;
                    if (view != null) {
                        view.setBadgeCount(intent.getIntExtra("EXTRA_BADGE_COUNT", 0));
                    }
                }
                endMarker = -1897930324;
                break;
            }
            case 3: {
                traceId = ProviderFactory.startTrace(intent, 1529702203);
                ChatHeadService service = (ChatHeadService) this.target;
                ImmutableSet handledActions = ChatHeadService.HANDLED_ACTIONS;
                // Does nothing when the service has no manager.
                if (service.chatHeadsManager != null) {
                    ChatHeadService.refreshChatHeads(service);
                    // The manager must still be set after the refresh, or a null-value error is
                    // thrown before the badge step.
                    if (service.chatHeadsManager == null) {
                        throw CollectionUtils2.nullValueError();
                    }
                    // Showing the badge needs both the mobile config flag and the count extra.
                    if (ConfigUtils.isEnabled(MobileConfigProvider.current(), 72342054016919320L) && intent.hasExtra("EXTRA_BADGE_COUNT")) {
                        ChatHeadsView view = service.chatHeadsView;
                        if (view != null) {
                            view.showBadgeCount(intent.getIntExtra("EXTRA_BADGE_COUNT", 0));
                        }
                    }
                }
                endMarker = 710808894;
                break;
            }
            case 4: {
                traceId = ProviderFactory.startTrace(intent, -1600059191);
                // A missing list only logs. A null key throws mid-loop, so the keys after it are
                // not opened.
                ArrayList parcelableArrayListExtra = intent.getParcelableArrayListExtra("multiple_thread_keys");
                if (parcelableArrayListExtra != null) {
                    Iterator iterator = CollectionFactory.iteratorOf(parcelableArrayListExtra);
                    while (iterator.hasNext()) {
                        ThreadKey key = (ThreadKey) iterator.next();
                        ChatHeadService service = (ChatHeadService) this.target;
                        if (key == null) {
                            Preconditions2.reportNull(key);
                            throw NullThrower.createAndThrow();
                        }
                        // Threads open in list order, each with a null third argument.
                        ChatHeadService.openThread(service, key, null);
                    }
                } else {
                    ImmutableSet handledActions = ChatHeadService.HANDLED_ACTIONS;
                    Logger4.log(StringTable.get(300), "No thread keys in intent");
                }
                endMarker = -735582359;
                break;
            }
            default: {
                traceId = TraceMarker.begin(2083905488);
                FBReliableMediaMonitor monitor = (FBReliableMediaMonitor) this.target;
                // Reads the current config from the lazy provider and refreshes the monitor with
                // it.
                FBReliableMediaMonitor.refresh(((MediaConfigSource) LazyProvider4.get(monitor.configProvider)).getConfig(), monitor);
                endMarker = 1853429974;
                break;
            }
        }
        // Closes the trace with the end marker of whichever branch ran. If a branch throws, this
        // call is skipped.
        TraceMarker.end(endMarker, traceId);
    }
}
