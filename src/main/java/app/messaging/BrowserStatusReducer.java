/*
 * Folds each BrowserEvent into Compose state. Text, scroll and task events each publish a new
 * BrowserStatus into statusState, and a navigate-to-chat result runs host.onClose. Each published
 * status also raises retryCounter by one, so retryCounter changes even when a status equals the
 * previous one. Task events additionally clear textState and errorState when they match the task's
 * itemId, and bump a per-item count in countsState.
 */
package app.messaging;

import kotlinx.collections.immutable.ExtensionsKt;
import android.content.Context;

import androidx.compose.runtime.MutableState;

import java.util.Map;

import kotlin.Unit;

import redex.$StoreFenceHelper;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class BrowserStatusReducer implements FlowCollector {
    public final BrowserHost host;
    public final MutableState textState;
    public final Context context;
    public final String tag;
    public final MutableState statusState;
    public final FloatSink retryCounter;
    public final MutableState errorState;
    public final MutableState countsState;

    public BrowserStatusReducer(Context context, FloatSink floatsink, MutableState mutablestate, MutableState mutablestate1, MutableState mutablestate2, MutableState mutablestate3, BrowserHost browserhost, String s) {
        host = browserhost;
        textState = mutablestate;
        this.context = context;
        tag = s;
        statusState = mutablestate1;
        retryCounter = floatsink;
        errorState = mutablestate2;
        countsState = mutablestate3;
    }

    @Override
    public Object emit(Object event, Continuation continuation) {
        BrowserEvent browserevent = (BrowserEvent) event;
        if (Intrinsics.areEqual(browserevent, NavigateToChatResult.INSTANCE)) {
            host.onClose.invoke();
        } else if (!(browserevent instanceof UrlLoadEvent)) {
            String text;
            MutableState state;
            Integer kind;
            // For a TextEvent the text goes into textState and also into the published status,
            // which has kind NONE.
            if (browserevent instanceof TextEvent) {
                text = ((TextEvent) browserevent).text;
                textState.setValue(text);
                state = statusState;
                kind = LazyMode.NONE;
            } else {
                // A failed execution only shows a toast with tag and returns early, so no status
                // is published and retryCounter stays unchanged.
                if (Intrinsics.areEqual(browserevent, ExecutionFailedResult.INSTANCE)) {
                    LayoutHelpers.showToast(context, tag, 0);
                    return Unit.INSTANCE;
                }
                text = null;
                if (browserevent instanceof ScrollEvent) {
                    state = statusState;
                    // Any direction other than UP, including null, maps to SCROLL_DOWN.
                    kind = ((ScrollEvent) browserevent).direction == Direction.UP ? LazyMode.SCROLL_UP : LazyMode.SCROLL_DOWN;
                } else {
                    if (!(browserevent instanceof TaskEvent)) {
                        throw CoroutineUtils.unexpectedEventError();
                    }
                    String s = ((TaskEvent) browserevent).itemId;
                    // A TaskEvent with a null itemId still publishes a TASK_UPDATE status but
                    // touches no other state.
                    if (s != null) {
                        MutableState mutablestate = textState;
                        MutableState mutablestate1 = errorState;
                        MutableState mutablestate2 = countsState;
                        // textState and errorState are each cleared only when A0a holds for that
                        // state and the item id.
                        if (MutableStates.A0a(mutablestate, s)) {
                            mutablestate.setValue(null);
                        }
                        if (MutableStates.A0a(mutablestate1, s)) {
                            mutablestate1.setValue(null);
                        }
                        Map map = (Map) mutablestate2.getValue();
                        // Missing ids count from zero, so an absent id is stored as 1 and an id at
                        // 2 becomes 3. The updated map is converted to an immutable map before it
                        // is written back.
                        Number number = CoroutineUtils.lookupCount(s, (Map) mutablestate2.getValue());
                        mutablestate2.setValue(ExtensionsKt.toImmutableMap(HatchChatUtils.putPairIntoMap(s, IteratorUtil.boxInt((number != null ? number.intValue() : 0) + 1), map)));
                    }
                    state = statusState;
                    kind = LazyMode.TASK_UPDATE;
                }
            }
            // text stays null for scroll and task statuses; only a TextEvent sets it.
            BrowserStatus status = new BrowserStatus();
            status.kind = kind;
            status.text = text;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            state.setValue(status);
            FloatSink floatsink = retryCounter;
            // retryCounter is raised once per published status and is never reset here.
            floatsink.set(floatsink.get() + 1);
        }
        return Unit.INSTANCE;
    }
}
