/*
 * Receives each changed value as a ContextConsumer and applies it to the owner's context, read at
 * the time of the change and wrapped in a new ContextHolder14.
 */
package app.messaging;

import android.content.Context;

import androidx.lifecycle.Observer;

public final class ContextChangeObserver implements Observer {

    public final ContextOwner owner;

    public ContextChangeObserver(ContextOwner owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Object obj) {

        ContextConsumer consumer = (ContextConsumer) obj;

        Context context = this.owner.context;

        consumer.apply(new ContextHolder14(context));
    }
}
