/*
 * Runs the header action whose type matches the second argument. It scans headerActionBindings for
 * the first DispatcherCallback whose dispatcher's actionType is the very same object, then calls
 * that callback with the context, the captured capabilities and layout state, and the current
 * header host. If no binding matches, nothing happens and Unit is returned.
 */
package app.messaging;

import android.content.Context;

import com.facebook.xapp.messaging.capability.vector.Capabilities;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

public final class HeaderActionDispatcher extends LambdaBase implements SuspendFunction2 {
    public final List headerActionBindings;
    public final CapabilityRegistry layoutState;
    public final Capabilities capabilities;
    public final ComposerState10 composerState;

    public HeaderActionDispatcher(Capabilities capabilities, CapabilityRegistry layoutDtoState, ComposerState10 threadViewState, List headerActionBindings) {
        super(2);
        this.headerActionBindings = headerActionBindings;
        this.layoutState = layoutDtoState;
        this.capabilities = capabilities;
        this.composerState = threadViewState;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Context context = (Context) obj;
        Preconditions2.checkNotNull(context);
        Preconditions2.checkSecondNotNull(obj2);
        Iterator iterator = this.headerActionBindings.iterator();
        Object found = null;
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            Object candidate = iterator.next();
            // The comparison is by reference, so an action type that is equal but a distinct
            // object finds no binding.
            if (((DispatcherCallback)candidate).dispatcher.actionType == obj2) {
                found = candidate;
                break;
            }
        }
        DispatcherCallback binding = (DispatcherCallback) found;
        if (binding != null) {
            CapabilityRegistry layout = this.layoutState;
            Capabilities caps = this.capabilities;
            // The header host is read from composerState on each call, so a host replaced after
            // construction is the one that gets used.
            ThreadHeaderHost host = this.composerState.headerHost;
            IteratorUtil.requireLeading(layout, caps, host);
            binding.callback.perform(context, caps, layout, host, binding.dispatcher.actionType);
        }
        return Unit.INSTANCE;
    }
}
