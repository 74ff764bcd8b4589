/*
 * Pushes the observable's current value to every chat-head binding in the list: a truthy value
 * sends MetConstraintStatus.INSTANCE, and anything else sends a new UnmetConstraintStatus carrying
 * the binding source's priority.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

import java.util.Iterator;
import java.util.List;

public final class ConstraintUpdateTask implements Runnable {
    public final List listeners;
    public final ObservableValue observable;

    @NeverInline
    public ConstraintUpdateTask(ObservableValue observableValue, List list) {
        this.listeners = list;
        this.observable = observableValue;
    }

    @Override
    public final void run() {
        List list = this.listeners;
        ObservableValue observableValue = this.observable;
        Iterator it2 = list.iterator();
        while (it2.hasNext()) {
            ChatHeadEventHandler chatHeadEventHandler = (ChatHeadEventHandler) it2.next();
            // The value is read again for each listener, so a change during the loop can give
            // later listeners a different status.
            Object value = observableValue.value;
            // Every listener must be a ChatHeadEventBinding; any other ChatHeadEventHandler throws
            // ClassCastException here.
            ChatHeadEventBinding binding = (ChatHeadEventBinding) chatHeadEventHandler;
            AbstractStateSource abstractStateSource = binding.source;
            ConstraintStatus status;
            if (!CollectionFactory.asBoolean(value)) {
                // A fresh unmet status is built per listener because each one carries that
                // listener's own source priority.
                status = new UnmetConstraintStatus(abstractStateSource.getPriority());
            } else {
                status = MetConstraintStatus.INSTANCE;
            }
            binding.listener.sendState(status);
        }
    }
}
