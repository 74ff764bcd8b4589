/*
 * Sends each request and producer event to every listener in a fixed list, in the order the
 * constructor's set supplied them. Each listener call has its own try block, so an exception from
 * one listener is logged under "ForwardingRequestListener2" and the rest still get the event.
 * Producer callbacks use the elements as MarkerLogger7 and request callbacks use them as
 * RequestEventListener, so each element serves as both. requiresExtraMap is the only query, and it
 * answers true if any listener asks for the extra map.
 */
package app.messaging;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MultiRequestListener implements RequestEventListener {
    /**
     * Filled once in the constructor and not changed anywhere in this class afterwards.
     */
    public final List listeners = new ArrayList<>();

    /**
     * The set's iteration order fixes the callback order, so a set with no defined order gives no
     * defined order among listeners.
     */
    public MultiRequestListener(Set set) {
        ListUtils2.addAll(set, this.listeners);
    }

    @Override
    public void onIntermediateChunkStart(Marker4 marker) {
        for (MarkerLogger7 listener : (List<MarkerLogger7>) this.listeners) {
            try {
                listener.onIntermediateChunkStart(marker);
            } catch (Exception e) {
                LogConfig.error("ForwardingRequestListener2", "InternalListener exception in onIntermediateChunkStart", e);
            }
        }
    }

    @Override
    public void onProducerFinishWithCancellation(Marker4 marker, String str) {
        for (MarkerLogger7 listener : (List<MarkerLogger7>) this.listeners) {
            try {
                listener.onProducerFinishWithCancellation(marker, str);
            } catch (Exception e) {
                LogConfig.error("ForwardingRequestListener2", "InternalListener exception in onProducerFinishWithCancellation", e);
            }
        }
    }

    @Override
    public void onProducerFinishWithFailure(Marker4 marker, String str, Throwable th, Map map) {
        for (MarkerLogger7 listener : (List<MarkerLogger7>) this.listeners) {
            try {
                listener.onProducerFinishWithFailure(marker, str, th, map);
            } catch (Exception e) {
                LogConfig.error("ForwardingRequestListener2", "InternalListener exception in onProducerFinishWithFailure", e);
            }
        }
    }

    @Override
    public void onProducerFinishWithSuccess(Marker4 marker, String str, Map map) {
        for (MarkerLogger7 listener : (List<MarkerLogger7>) this.listeners) {
            try {
                listener.onProducerFinishWithSuccess(marker, str, map);
            } catch (Exception e) {
                LogConfig.error("ForwardingRequestListener2", "InternalListener exception in onProducerFinishWithSuccess", e);
            }
        }
    }

    @Override
    public void onProducerStart(Marker4 marker, String str) {
        // Only some callbacks check marker; here a null marker fails before any listener is
        // called.
        Preconditions2.checkParameterIsNotNull(marker, 0);
        for (MarkerLogger7 listener : (List<MarkerLogger7>) this.listeners) {
            try {
                listener.onProducerStart(marker, str);
            } catch (Exception e) {
                LogConfig.error("ForwardingRequestListener2", "InternalListener exception in onProducerStart", e);
            }
        }
    }

    @Override
    public void onRequestCancellation(Marker4 marker) {
        // The request-level callbacks below follow the same pattern, but each element is cast to
        // RequestEventListener.
        for (RequestEventListener listener : (List<RequestEventListener>) this.listeners) {
            try {
                listener.onRequestCancellation(marker);
            } catch (Exception e) {
                LogConfig.error("ForwardingRequestListener2", "InternalListener exception in onRequestCancellation", e);
            }
        }
    }

    @Override
    public void onRequestFailure(Marker4 marker, Throwable th) {
        for (RequestEventListener listener : (List<RequestEventListener>) this.listeners) {
            try {
                listener.onRequestFailure(marker, th);
            } catch (Exception e) {
                LogConfig.error("ForwardingRequestListener2", "InternalListener exception in onRequestFailure", e);
            }
        }
    }

    @Override
    public void onRequestStart(Marker4 marker) {
        Preconditions2.checkParameterIsNotNull(marker, 0);
        for (RequestEventListener listener : (List<RequestEventListener>) this.listeners) {
            try {
                listener.onRequestStart(marker);
            } catch (Exception e) {
                LogConfig.error("ForwardingRequestListener2", "InternalListener exception in onRequestStart", e);
            }
        }
    }

    @Override
    public void onRequestSuccess(Marker4 marker) {
        Preconditions2.checkParameterIsNotNull(marker, 0);
        for (RequestEventListener listener : (List<RequestEventListener>) this.listeners) {
            try {
                listener.onRequestSuccess(marker);
            } catch (Exception e) {
                LogConfig.error("ForwardingRequestListener2", "InternalListener exception in onRequestSuccess", e);
            }
        }
    }

    @Override
    public void onProducerFinishWithSuccessFlag(Marker4 marker, String str, boolean z) {
        Preconditions2.checkParameterIsNotNull(marker, 0);
        for (MarkerLogger7 listener : (List<MarkerLogger7>) this.listeners) {
            try {
                listener.onProducerFinishWithSuccessFlag(marker, str, z);
            } catch (Exception e) {
                LogConfig.error("ForwardingRequestListener2", "InternalListener exception in onProducerFinishWithSuccess", e);
            }
        }
    }

    /**
     * Stops at the first listener that returns true, so later listeners are not asked.
     */
    @Override
    public boolean requiresExtraMap(Marker4 marker, String str) {
        Preconditions2.checkParameterIsNotNull(marker, 0);
        List<MarkerLogger7> list = this.listeners;
        if (list instanceof Collection) {
            Collection collection = list;
            // An empty list answers false without creating an iterator.
            if (collection.isEmpty()) {
                return false;
            }
        }
        for (MarkerLogger7 markerLogger7 : list) {
            if (markerLogger7.requiresExtraMap(marker, str)) {
                return true;
            }
        }
        return false;
    }
}
