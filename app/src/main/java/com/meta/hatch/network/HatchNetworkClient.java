/*
 * The client that the Hatch screens and repositories talk to the agent's server through. Each call
 * that waits is a suspend call: it takes the caller's continuation and returns the result, or
 * COROUTINE_SUSPENDED while it waits. HatchNoiseNetworkClient is the one implementation.
 */
package com.meta.hatch.network;

import app.messaging.ApiRequest;

import kotlin.coroutines.Continuation;
import kotlinx.serialization.json.JsonObject;

public interface HatchNetworkClient {
    /** The absolute URL of path on the server the client is bound to ("" gives the base URL). */
    String resolveUrl(String path);

    /** Opens the connection; returns once it is up, or throws what kept it down. */
    Object connect(Continuation continuation);

    /** Waits until the connection is up (connecting first when it is not). */
    Object awaitConnected(Continuation continuation);

    /** Waits until the client can take requests. */
    Object awaitReady(Continuation continuation);

    /** Waits until the connection is up; the same wait as awaitConnected. */
    Object awaitConnection(Continuation continuation);

    /** Sends the call method with params (null for none) and returns the server's result. */
    Object send(String method, String requestId, Continuation continuation, JsonObject params, long timeoutMs);

    /** Sends body to endpoint under requestKey and returns the server's answer. */
    Object sendRequest(String endpoint, String requestKey, Continuation continuation, JsonObject body, long timeoutMs);

    /** Fetches the actions the agent has for this account. */
    Object fetchActions(Continuation continuation);

    /** Runs a plain API request and returns its answer. */
    Object execute(ApiRequest request, Continuation continuation);
}
