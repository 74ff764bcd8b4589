/*
 * Reacts to each BrowserEvent of a browser session. A NavigateToChatResult marks done, navigates
 * with the ChatNavigator and runs host.onClose. A UrlLoadEvent runs onMatch only when its url
 * equals targetUrl. An ExecutionFailedResult shows a toast built from context and itemId. Scroll,
 * task and text events are ignored, and any other event type throws.
 */
package app.messaging;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class BrowserSessionObserver implements FlowCollector {
    public final AtomicBoolean done;
    public final ChatNavigator navigator;
    public final BrowserHost host;
    public final String targetUrl;
    public final Function0 onMatch;
    public final Context context;
    public final String itemId;

    public BrowserSessionObserver(Context context, BrowserHost browserhost, ChatNavigator chatnavigator, String s, String s1, AtomicBoolean atomicboolean, Function0 function0) {
        done = atomicboolean;
        navigator = chatnavigator;
        host = browserhost;
        targetUrl = s;
        onMatch = function0;
        this.context = context;
        itemId = s1;
    }

    @Override
    public Object emit(Object event, Continuation continuation) {
        Function0 function0;
        BrowserEvent browserevent = (BrowserEvent) event;
        // done is set before the navigation call and before onClose runs.
        if (Intrinsics.areEqual(browserevent, NavigateToChatResult.INSTANCE)) {
            done.set(true);
            navigator.navigate(HatchLambdaDispatcher.create(94));
            function0 = host.onClose;
        } else {
            if (browserevent instanceof UrlLoadEvent) {
                // The URLs are compared with Intrinsics.areEqual, so a null url matches only a
                // null targetUrl. Every non-matching URL is ignored.
                if (Intrinsics.areEqual(((UrlLoadEvent) browserevent).url, targetUrl)) {
                    function0 = onMatch;
                } else {
                    return Unit.INSTANCE;
                }
            } else if (!(Intrinsics.areEqual(browserevent, ExecutionFailedResult.INSTANCE))) {
                if (browserevent instanceof ScrollEvent) {
                    return Unit.INSTANCE;
                }
                if (browserevent instanceof TaskEvent) {
                    return Unit.INSTANCE;
                }
                if (browserevent instanceof TextEvent) {
                    return Unit.INSTANCE;
                }
                // The event set is treated as closed, so a BrowserEvent subtype not listed here
                // fails the collection instead of being ignored.
                throw CoroutineUtils.unexpectedEventError();
            } else {
                UiHelpers.showToast(context, itemId);
                return Unit.INSTANCE;
            }
        }
        // Only the navigate case and the matching-URL case reach this call, and each has already
        // chosen which callback to run.
        function0.invoke();
        return Unit.INSTANCE;
    }
}
