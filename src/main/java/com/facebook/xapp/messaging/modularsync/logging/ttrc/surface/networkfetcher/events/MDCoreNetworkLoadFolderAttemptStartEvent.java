/*
 * Marks the start of one folder-load attempt. It adds an attempt number to the folder key and
 * start time that its base class records.
 */
package com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.networkfetcher.events;

import app.FolderKey;
import app.messaging.Utils;

import java.util.List;

public final class MDCoreNetworkLoadFolderAttemptStartEvent extends MDCoreNetworkLoadFolderKeyEvent {
    /**
     * A one-item list naming the base class; the base getKeys returns it for instances of this
     * type.
     */
    public static final List keys = Utils.asSingletonList("com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.networkfetcher.events.MDCoreNetworkLoadFolderKeyEvent");
    public int attemptNumber;

    public MDCoreNetworkLoadFolderAttemptStartEvent(FolderKey folderKey) {
        super(folderKey);
    }
}
