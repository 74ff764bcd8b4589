/*
 * The JS bridge call by which a page asks which permissions it was granted, as
 * GrantedPermissionsCallPair pairs it with a user session. Its holders only store it.
 */
package com.facebook.browserextensions.ipc.messengerplatform.permission;

public final class GetGrantedPermissionsJSBridgeCall {
}
