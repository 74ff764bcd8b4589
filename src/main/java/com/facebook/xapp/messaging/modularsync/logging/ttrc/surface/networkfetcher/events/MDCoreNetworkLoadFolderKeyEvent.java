/*
 * Base class for folder network-load events. Each instance captures a folder key and, at
 * construction, a start time read from AwakeTimeSinceBootClock. Subclasses add only fields and a
 * static keys list, and the name and keys are chosen here by testing the runtime type against each
 * known subclass in a fixed order. A plain base instance gets its own class name and a null key
 * list. Any new subclass must therefore be added to both chains, or it falls through to those
 * defaults.
 */
package com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.networkfetcher.events;

import app.messaging.ComposerEvent3;
import app.FolderKey;

import com.facebook.common.time.AwakeTimeSinceBootClock;

import java.util.List;

public class MDCoreNetworkLoadFolderKeyEvent implements ComposerEvent3 {
  public final FolderKey folderKey;
  /**
   * Read from AwakeTimeSinceBootClock when the object is built, so it marks creation time, not the
   * moment the event is later logged.
   */
  public final long startTimeMs;

  // Subclasses do not override this; the concrete type is resolved here.
  @Override
  public String getEventName() {
    // Each shown subclass is final and extends this class directly, so at most one test matches
    // and the order affects only how many checks run.
    return this instanceof MDCoreNetworkLoadFolderStartEvent ? "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.networkfetcher.events.MDCoreNetworkLoadFolderStartEvent" : this instanceof MDCoreNetworkLoadFolderAttemptStartEvent ? "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.networkfetcher.events.MDCoreNetworkLoadFolderAttemptStartEvent" : this instanceof MDCoreNetworkLoadFolderMsysCompleteEvent ? "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.networkfetcher.events.MDCoreNetworkLoadFolderMsysCompleteEvent" : this instanceof MDCoreNetworkLoadFolderSuccessEvent ? "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.networkfetcher.events.MDCoreNetworkLoadFolderSuccessEvent" : this instanceof MDCoreNetworkLoadFolderRetryEvent ? "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.networkfetcher.events.MDCoreNetworkLoadFolderRetryEvent" : this instanceof MDCoreNetworkLoadFolderTimeoutEvent ? "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.networkfetcher.events.MDCoreNetworkLoadFolderTimeoutEvent" : "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.networkfetcher.events.MDCoreNetworkLoadFolderKeyEvent";
  }

  @Override
  public List getKeys() {
    if (this instanceof MDCoreNetworkLoadFolderStartEvent) {
      return MDCoreNetworkLoadFolderStartEvent.keys;
    }
    if (this instanceof MDCoreNetworkLoadFolderAttemptStartEvent) {
      return MDCoreNetworkLoadFolderAttemptStartEvent.keys;
    }
    if (this instanceof MDCoreNetworkLoadFolderMsysCompleteEvent) {
      return MDCoreNetworkLoadFolderMsysCompleteEvent.keys;
    }
    if (this instanceof MDCoreNetworkLoadFolderSuccessEvent) {
      return MDCoreNetworkLoadFolderSuccessEvent.keys;
    }
    if (this instanceof MDCoreNetworkLoadFolderRetryEvent) {
      return MDCoreNetworkLoadFolderRetryEvent.keys;
    }
    if (this instanceof MDCoreNetworkLoadFolderTimeoutEvent) {
      return MDCoreNetworkLoadFolderTimeoutEvent.keys;
    }
    // Reached only for a direct base instance or for a subclass not listed in the checks above.
    return null;
  }

  public MDCoreNetworkLoadFolderKeyEvent(FolderKey folderKey) {
    long now = AwakeTimeSinceBootClock.INSTANCE.now();
    this.folderKey = folderKey;
    this.startTimeMs = now;
  }
}
