/*
 * The JS bridge call by which a page asks for its context, as ContextCallPair pairs it with a user
 * session. Its holders only store it.
 */
package com.facebook.browserextensions.ipc.messengerplatform;

public final class GetContextJSBridgeCall {
}
