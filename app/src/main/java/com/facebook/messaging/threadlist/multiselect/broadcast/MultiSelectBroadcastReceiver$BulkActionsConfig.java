/*
 * The bulk actions that the thread list's multi-select offers, as the tab toolbar buttons and the
 * inbox are built with it.
 */
package com.facebook.messaging.threadlist.multiselect.broadcast;

public final class MultiSelectBroadcastReceiver$BulkActionsConfig {
}
