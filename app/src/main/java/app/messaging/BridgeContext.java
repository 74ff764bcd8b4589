/*
 * What a BridgeCallHandler is given beside the session and the call, the context of the bridge
 * that the call came through. Its handlers only pass it on.
 */
package app.messaging;

public final class BridgeContext {
}
