/*
 * The JS bridge call by which a page asks whether a capability is there, as CapabilityCallHolder
 * keeps it. Its holders only store it.
 */
package com.facebook.browserextensions.ipc;

public final class HasCapabilityJSBridgeCall {
}
