/*
 * Captures the start of a message send from a SendRequestState for performance logging. The state
 * first goes to the PerformanceLoggingEvent constructor; then two required strings are
 * null-checked, and the remaining flags, counters, ids and timestamps are copied onto the event.
 * The class name is looked up in a string table by index, while the event name is a fixed string
 * held in simpleName.
 */
package com.facebook.xapp.messaging.composer.sendspeed.event;

import app.messaging.CollectionFactory;
import app.messaging.SendRequestState;
import app.messaging.StringTable;

import com.facebook.xapp.messaging.composer.perf.event.PerformanceLoggingEvent;

import java.util.Arrays;
import java.util.List;

public final class StartSendMessageLoggingEvent extends PerformanceLoggingEvent {
   public final String threadId;
   public final String messageId;
   public final String sendSource;
   public final Long durationMs;
   public final int attempts;
   public boolean isRetry;
   public final long startTime;
   public final long[] markerTimes;
   public final Boolean hasAttachments;
   public final boolean isMedia;
   public final Integer errorCode;
   public final Boolean isSuccess;
   public final Boolean isCancelled;
   public final String simpleName;
   public static final List SUPERTYPES = Arrays.asList(new String[]{"com.facebook.xapp.messaging.composer.perf.event.PerformanceLoggingEvent", "com.facebook.xapp.messaging.composer.event.ComposerEvent"});

   public StartSendMessageLoggingEvent(SendRequestState state) {
      super(state);
      String value = state.attribution;
      // attribution is required: if it is null, construction stops with an exception carrying
      // "Required value was null." before any field is set.
      if (value == null) {
         throw CollectionFactory.throwNullIllegalStateWithMessage("Required value was null.");
      } else {
         this.threadId = value;
         // The same local is reused for the second required string, sdkApiName, which gets the
         // same null check and message.
         value = state.sdkApiName;
         if (value == null) {
            throw CollectionFactory.throwNullIllegalStateWithMessage("Required value was null.");
         } else {
            this.messageId = value;
            // Each field takes its state member as-is, and names do not always match; for instance
            // attempts holds state.stage and durationMs holds state.sendId.
            this.isRetry = state.isRetry;
            this.attempts = state.stage;
            this.startTime = state.startTimeMs;
            this.isMedia = state.isInitial;
            this.durationMs = state.sendId;
            this.sendSource = state.senderInfo;
            this.hasAttachments = state.isComplete;
            // The array is shared with the state rather than copied, so writes through either
            // reference show in both.
            this.markerTimes = state.timestamps;
            this.errorCode = state.retryCount;
            this.isSuccess = state.isEncrypted;
            this.isCancelled = state.isSilent;
            this.simpleName = "StartSendMessageLoggingEvent";
         }
      }
   }

   @Override
   public String getEventName() {
      return this.simpleName;
   }

   @Override
   public String getEventClassName() {
      return StringTable.lookupString(286);
   }

   @Override
   public List getSupertypeNames() {
      return SUPERTYPES;
   }
}
