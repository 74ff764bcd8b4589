/*
 * The JS bridge call by which a page asks for a permission, as PermissionRequest2 records it with
 * a user session, a handler and a scope. Its holders only store it.
 */
package com.facebook.browserextensions.ipc.messengerplatform.permission;

public final class AskPermissionJSBridgeCall {
}
