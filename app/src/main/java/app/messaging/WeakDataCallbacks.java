/*
 * Each callback checks its argument, then reads the listener from the weak reference and forwards
 * the event only while the listener is still reachable. Events that arrive after the listener is
 * collected are dropped without notice.
 */
package app.messaging;

import com.facebook.graphservice.interfaces.GraphQLService$DataCallbacks;
import com.facebook.graphservice.interfaces.Summary;
import com.facebook.graphservice.interfaces.Tree;
import com.facebook.tigon.TigonErrorException;

import java.lang.ref.WeakReference;

// Forwards GraphQL data/error callbacks through a WeakReference so the listener
// can be garbage collected.
public final class WeakDataCallbacks implements GraphQLService$DataCallbacks {
    /**
     * Raw reference whose referent is cast to GraphQLDataListener on each call, so a referent of
     * another type throws ClassCastException there.
     */
    public final WeakReference listenerRef;

    public WeakDataCallbacks(WeakReference listenerRef) {
        this.listenerRef = listenerRef;
    }

    @Override
    public void onError(TigonErrorException error, Summary summary) {
        NullChecks.requireNonNull(error);
        // get() is read once into a local, so the null check and the call see the same object even
        // if collection happens in between.
        GraphQLDataListener listener = (GraphQLDataListener) this.listenerRef.get();
        if (listener != null) {
            listener.onError(error, summary);
        }
    }

    @Override
    public void onUpdate(Tree tree, Summary summary) {
        NullChecks.requireNonNull(tree);
        GraphQLDataListener listener = (GraphQLDataListener) this.listenerRef.get();
        if (listener != null) {
            listener.onUpdate(tree, summary);
        }
    }
}
