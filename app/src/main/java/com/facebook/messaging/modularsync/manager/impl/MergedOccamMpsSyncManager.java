/*
 * The sync manager of the merged Occam/MPS sync mode; MpsSyncManagerHolder keeps one.
 */
package com.facebook.messaging.modularsync.manager.impl;

public final class MergedOccamMpsSyncManager {
}
