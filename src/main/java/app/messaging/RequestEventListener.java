/*
 * Receives Tigon request lifecycle events: request added, connection acquisition started, request
 * started, response received, and request succeeded or errored.
 */
package app.messaging;

import com.facebook.tigon.tigonobserver.interfaces.TigonRequestAdded;
import com.facebook.tigon.tigonobserver.interfaces.TigonRequestConnectionAcquisitionStarted;
import com.facebook.tigon.tigonobserver.interfaces.TigonRequestErrored;
import com.facebook.tigon.tigonobserver.interfaces.TigonRequestResponse;
import com.facebook.tigon.tigonobserver.interfaces.TigonRequestStarted;
import com.facebook.tigon.tigonobserver.interfaces.TigonRequestSucceeded;

public interface RequestEventListener {
    default void onRequestAdded(TigonRequestAdded event) {
    }

    default void onConnectionAcquisitionStarted(TigonRequestConnectionAcquisitionStarted event) {
    }

    default void onRequestStarted(TigonRequestStarted event) {
    }

    default void onRequestSucceeded(TigonRequestSucceeded event) {
    }

    default void onRequestErrored(TigonRequestErrored event) {
    }

    /**
     * Shares the TigonRequestErrored event type with onRequestErrored, but the two are separate
     * callbacks.
     */
    default void onRequestErrorReported(TigonRequestErrored event) {
    }

    default void onResponseReceived(TigonRequestResponse event) {
    }
}
