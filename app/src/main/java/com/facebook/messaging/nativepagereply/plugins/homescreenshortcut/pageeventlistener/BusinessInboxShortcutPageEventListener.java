/*
 * The business inbox home screen shortcut's listener of page events, kept by InboxShortcutState.
 * Its callers read no member of it.
 */
package com.facebook.messaging.nativepagereply.plugins.homescreenshortcut.pageeventlistener;

public interface BusinessInboxShortcutPageEventListener {
}
