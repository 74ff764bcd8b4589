/*
 * Reacts to composer lifecycle, focus and soft-input events by raising the keyboard or dropping
 * pending keyboard work for the composer. Focus and text-touch events call
 * SoftInputController.applyFocus with the fragment, composer context, thread id and a reason
 * string. Destroy, pause and visible soft-input updates leave the switch with host2 set to the
 * composer, then remove that composer's entry from SoftInputController.pendingSource and cancel
 * its future. Soft-input updates that are not visible return early and change nothing.
 */
package app.messaging;

import androidx.fragment.app.Fragment;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.xapp.messaging.composer.softinput.event.UpdateSoftInput;
import com.facebook.xapp.messaging.composer.text.event.TextInputTouchedEvent;

public final class RaiseKeyboardLoggingHandler extends AbstractThreadEventHandler {
    public final ComposerContext2 host;
    public final SoftInputGate params;
    public final FbUserSession userSession;
    public final Fragment fragment;
    public final String threadId;

    public RaiseKeyboardLoggingHandler(ComposerContext2 host, SoftInputGate params) {
        super();
        Preconditions2.checkNotNull(host);
        this.host = host;
        this.params = params;
        userSession = params.userSession;
        fragment = params.fragment;
        threadId = params.threadId;
    }

    @Override
    public String getHandlerName() {
        return "RaiseKeyboardLoggingPluginComposerEventHandler";
    }

    @Override
    public void handleEvent(ComposerEvent3 lifecycleEvent, String eventName) {
        // Computed once per event. For focus events it picks the index passed to checkNotNullAt,
        // and for touch events it sets the touch index that triggers focus.
        boolean eventBool = BooleanUtils2.matchesEvent(lifecycleEvent, eventName);

        // Stays null unless a branch breaks out of the switch. Every break path assigns it first,
        // so the removal below always receives the composer context.
        ComposerContext2 host2 = null;

        // The case values are hash codes of the names compared in each case. A hash that matches
        // while the name differs throws instead of falling through.
        switch (eventName.hashCode()) {
            case 281689866:
                if (eventName.equals("com.facebook.xapp.messaging.composer.activity.event.DestroyActivityEvent")) {
                    host2 = host;
                    Preconditions2.checkNotNullAt(host2, 0);
                    break;
                }
                throw TraceUtils.internalEventError(eventName);
            case 1351451854:
                if (eventName.equals("com.facebook.xapp.messaging.composer.activity.event.PauseActivityEvent")) {
                    host2 = host;
                    Preconditions2.checkNotNullAt(host2, 0);
                    break;
                }
                throw TraceUtils.internalEventError(eventName);
            case 1684745712:
                if (eventName.equals("com.facebook.xapp.messaging.composer.text.event.FocusTextEvent")) {
                    ComposerContext2 host3 = host;
                    FbUserSession session = userSession;
                    Fragment fragment = this.fragment;
                    String threadId = this.threadId;
                    Preconditions2.checkNotNull(host3);
                    Preconditions2.checkNotNullAt(session, eventBool ? 1 : 0);
                    // Focus requested through a FocusTextEvent is tagged programmatic_raise, which
                    // separates it from the touch path below.
                    SoftInputController.applyFocus(fragment, host3, threadId, "programmatic_raise");
                    return;
                }
                throw TraceUtils.internalEventError(eventName);
            case 1813431259:
                if (eventName.equals("com.facebook.xapp.messaging.composer.softinput.event.UpdateSoftInput")) {
                    {
                        UpdateSoftInput softInputEvent = (UpdateSoftInput) lifecycleEvent;
                        host2 = host;
                        Preconditions2.checkNotNullAt(host2, 0);

                        boolean visible = softInputEvent.visible;
                        // Only a visible soft input goes on to the pending-entry cleanup; a hidden
                        // one returns without doing anything.
                        if (!visible) {
                            return;
                        }
                        break;
                    }
                }
                throw TraceUtils.internalEventError(eventName);
            case 1831421310:
                if (eventName.equals("com.facebook.xapp.messaging.composer.text.event.TextInputTouchedEvent")) {
                    {
                        TextInputTouchedEvent touchEvent = (TextInputTouchedEvent) lifecycleEvent;
                        ComposerContext2 host4 = host;
                        FbUserSession session = userSession;
                        Fragment fragment = this.fragment;
                        String threadId = this.threadId;
                        Preconditions2.checkNotNull(host4);
                        Preconditions2.checkNotNullSession(session);
                        int touchIndex = touchEvent.touchIndex;
                        // Focus is applied only when touchIndex equals 1 if matchesEvent returned
                        // true, or 0 otherwise; any other index returns without effect.
                        if (touchIndex == (eventBool ? 1 : 0)) {
                            SoftInputController.applyFocus(fragment, host4, threadId, "touch");
                            return;
                        }
                        return;
                    }
                }
                throw TraceUtils.internalEventError(eventName);
            default:
                throw TraceUtils.internalEventError(eventName);
        }

        // Drop and cancel any pending entry for this composer.
        LazyItemSource source = SoftInputController.pendingSource;
        // With no pending source nothing is queued, so there is nothing to cancel.
        if (source == null) {
            return;
        }

        // The entry is removed before its future is cancelled, so a second event for the same
        // composer finds nothing and returns at the null check.
        ListItemDiffer differ = (ListItemDiffer) source.pending.remove(host2);
        if (differ == null) {
            return;
        }

        differ.future.cancel(false);
    }
}
