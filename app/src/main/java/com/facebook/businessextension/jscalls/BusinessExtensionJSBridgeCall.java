/*
 * A JS bridge call from a business extension page, as BridgeCallHandler.handleBridgeCall receives
 * it. Its handlers only pass it on.
 */
package com.facebook.businessextension.jscalls;

public final class BusinessExtensionJSBridgeCall {
}
