/*
 * Receives Tigon request lifecycle events: request added, connection acquisition started, request
 * started, response received, and request succeeded or errored.
 */
package app.messaging;

import java.util.Map;
import com.facebook.tigon.tigonobserver.interfaces.TigonRequestAdded;
import com.facebook.tigon.tigonobserver.interfaces.TigonRequestConnectionAcquisitionStarted;
import com.facebook.tigon.tigonobserver.interfaces.TigonRequestErrored;
import com.facebook.tigon.tigonobserver.interfaces.TigonRequestResponse;
import com.facebook.tigon.tigonobserver.interfaces.TigonRequestStarted;
import com.facebook.tigon.tigonobserver.interfaces.TigonRequestSucceeded;

public interface RequestEventListener {
    void onRequestAdded(TigonRequestAdded event);

    void onConnectionAcquisitionStarted(TigonRequestConnectionAcquisitionStarted event);

    void onRequestStarted(TigonRequestStarted event);

    void onRequestSucceeded(TigonRequestSucceeded event);

    void onRequestErrored(TigonRequestErrored event);

    /**
     * Shares the TigonRequestErrored event type with onRequestErrored, but the two are separate
     * callbacks.
     */
    void onRequestErrorReported(TigonRequestErrored event);

    void onResponseReceived(TigonRequestResponse event);

    default void onIntermediateChunkStart(Marker4 marker) {
    }

    default void onProducerFinishWithCancellation(Marker4 marker, String str) {
    }

    default void onProducerFinishWithFailure(Marker4 marker, String str, Throwable th, Map map) {
    }

    default void onProducerFinishWithSuccess(Marker4 marker, String str, Map map) {
    }

    default void onProducerStart(Marker4 marker, String str) {
    }

    default void onRequestCancellation(Marker4 marker) {
    }

    default void onRequestFailure(Marker4 marker, Throwable th) {
    }

    default void onRequestStart(Marker4 marker) {
    }

    default void onRequestSuccess(Marker4 marker) {
    }

    default void onProducerFinishWithSuccessFlag(Marker4 marker, String str, boolean z) {
    }

    default boolean requiresExtraMap(Marker4 marker, String str) {
        return false;
    }
}
