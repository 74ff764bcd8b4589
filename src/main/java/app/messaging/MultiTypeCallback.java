/*
 * A single future callback whose behaviour is chosen by kind. Kind 0 turns a GraphQL subscription
 * event into a SessionInitEvent. Kinds 1 and 2 store a string result and pass an animation event
 * to a callback. Every other kind handles a foreground location scan result by updating stats and
 * uploading it. The untyped slots first, second and third hold different objects per kind, and
 * each branch casts them, so the constructor must be given objects that match the kind.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

public final class MultiTypeCallback implements FutureCallback2 {
   /**
    * For kind 0, events whose user field equals key are dropped. For kinds 1 and 2, it is the
    * storage key. For other kinds, it is passed to the upload.
    */
   public final String key;
   /**
    * 0, 1 and 2 have their own cases in both callbacks, and every other value falls to the
    * location-scan default.
    */
   public final int kind;
   /**
    * Kinds 1 and 2 expect a KeyValueStore here, and the default expects a ClientSessionComponent.
    * Kind 0 does not read it.
    */
   public final Object first;
   /**
    * Kind 0 completes this on success, kinds 1 and 2 expect a CallbackFunction1, and the default
    * expects ForegroundSignalReaders.
    */
   public final Object second;
   /**
    * Kind 0 completes this on failure, kinds 1 and 2 pass it to handleGarvoriaState, and the
    * default expects the FbUserSession used for upload.
    */
   public final Object third;

   public MultiTypeCallback(Object first, Object second, Object third, String key, int kind) {
      this.kind = kind;
      this.key = key;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   @Override
   public void onFailure(Throwable e) {
      switch(this.kind) {
      case 0:
         Preconditions2.logThrowable(e);
         Logger4.error("OneTapOtcGraphQLEventHandler", "GraphQL event handler subscription failed", e);
         // Failure completes third while success completes second, so kind 0 needs both set.
         ResultHelpers.complete(this.third, e);
         return;
      case 1: {
         CallbackFunction1 callback = (CallbackFunction1)this.second;
         // Failure is reported as an animation event built from an empty string, the same shape
         // that success produces for a null value.
         ProviderHelpers.handleGarvoriaState(ProviderHelpers.buildAnimationEvent(ProviderHelpers.newAnimationEventBuilder(), ""), callback, this.third);
         return;
      }
      case 2: {
         CallbackFunction1 callback = (CallbackFunction1)this.second;
         ProviderHelpers.handleGarvoriaState(ProviderHelpers.buildAnimationEvent(ProviderHelpers.newAnimationEventBuilder(), ""), callback, this.third);
         return;
      }
      default: {
         Preconditions2.logThrowable(e);
         ForegroundSignalReaders readers = (ForegroundSignalReaders)this.second;
         Throwable primaryError = readers.primaryError;
         Throwable secondaryError = readers.secondaryError;
         ClientSessionComponent component = (ClientSessionComponent)this.first;
         // pendingJob is cleared on both failure and success, marking the scan job finished either
         // way.
         component.pendingJob = null;
         ServiceLocator7.getReporter(component.reporterKey).softReport("foreground_location_framework", "Location package operation failed", e);
         ((ScanStats)ServiceLocator7.resolve(component.statsKey)).recordFailure(null, primaryError, secondaryError);
         return;
      }
      }
   }

   @Override
   public void onSuccess(Object o) {
      switch(this.kind) {
      case 0: {
         GraphQLSubscriptionListener result = (GraphQLSubscriptionListener)o;
         // A null result, or a tree that does not cast to OtcEvent, reaches the break below, and
         // nothing is completed.
         if (result != null) {
            GraphQLSubscriptionListener event = CoroutineUtils.castTree(result, OtcEvent.class, 767673517, 582231719);
            // An event carrying the same user id as key is dropped without logging.
            if (event != null && !Preconditions2.areEqual(event.getCachedNullableString(4342298), this.key)) {
               String sessionId = event.getCachedNullableString(1661853540);
               String message;
               if (sessionId != null && event.hasFieldValue(-1286065038)) {
                  int code = event.getIntValue(-1286065038);
                  // This is a linear search of SessionInitType.ALL_TYPES for the first type with a
                  // matching code. candidate ends as null when no type has that code, which leads
                  // to the unknown-type warning.
                  Iterator iterator = SessionInitType.ALL_TYPES.iterator();
                  Object candidate;
                  do {
                     if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                     }
                     candidate = iterator.next();
                  } while (((SessionInitType)candidate).code != code);
                  SessionInitType type = (SessionInitType)candidate;
                  if (type != null) {
                     String timestampString = event.getCachedNullableString(1590012271);
                     long timestamp;
                     Number number;
                     // A missing or unparsable timestamp string gives 0. For SESSION_INIT, a
                     // timestamp parsed from the payload overrides it.
                     if (timestampString != null && (number = LongParser.parseNumber(timestampString)) != null) {
                        timestamp = number.longValue();
                     } else {
                        timestamp = 0L;
                     }

                     SessionInitEvent sessionEvent;
                     // Events other than init copy the device and user fields as they are, with no
                     // secondary device and no payload.
                     if (type != SessionInitType.SESSION_INIT) {
                        String deviceId = event.getCachedNullableString(-786701938);
                        String userId = event.getCachedNullableString(4342298);
                        sessionEvent = new SessionInitEvent();
                        sessionEvent.sessionId = sessionId;
                        sessionEvent.type = type;
                        sessionEvent.deviceId = deviceId;
                        sessionEvent.secondaryDeviceId = null;
                        sessionEvent.userId = userId;
                        sessionEvent.payload = null;
                     } else {
                        // For SESSION_INIT, the device field is parsed into structured data. The
                        // raw string is kept as secondaryDeviceId only when it differs from the
                        // parsed device id; if the raw string equals the parsed id, it becomes
                        // null.
                        SessionInitData data = SessionInitParser.DEFAULT.parse(event.getCachedNullableString(-786701938), true);
                        String deviceId = data.deviceId;
                        String secondaryDeviceId = event.getCachedNullableString(-786701938);
                        if (secondaryDeviceId == null || secondaryDeviceId.equals(deviceId)) {
                           secondaryDeviceId = null;
                        }

                        String userId = data.userId;
                        // This falls back to the event's own user field when the parsed data has
                        // none.
                        if (userId == null) {
                           userId = event.getCachedNullableString(4342298);
                        }

                        String payload = data.payload;
                        Number parsedTimestamp = data.timestamp;
                        if (parsedTimestamp != null) {
                           timestamp = parsedTimestamp.longValue();
                        }

                        sessionEvent = new SessionInitEvent();
                        sessionEvent.sessionId = sessionId;
                        sessionEvent.type = type;
                        sessionEvent.deviceId = deviceId;
                        sessionEvent.secondaryDeviceId = secondaryDeviceId;
                        sessionEvent.userId = userId;
                        sessionEvent.payload = payload;
                     }

                     // The timestamp is set after both branches, so every event gets either the
                     // parsed value or the fallback.
                     sessionEvent.timestamp = timestamp;
                     // Publishes the event's fields before it is handed off.
                     $StoreFenceHelper.DUMMY_VOLATILE = 0;
                     ResultHelpers.complete(this.second, sessionEvent);
                     return;
                  }

                  // Reached when the code matched no known type.
                  message = StringUtils.concat("Dropping incoming event with unknown message type: ", event.getIntValue(-1286065038));
               } else {
                  message = "Dropping incoming event without a session id or message type";
               }

               // Dropped events are only logged; second is not completed on these paths.
               Logger4.warn("OneTapOtcGraphQLEventHandler", message);
               return;
            }
         }
         break;
      }
      case 1: {
         String value = (String)o;
         CallbackFunction1 callback;
         AnimationEventBuilder builder;
         // A non-null value is persisted under key before the callback is notified. A null value
         // is not stored and is reported as an empty string.
         if (value != null) {
            ((KeyValueStore)this.first).store(this.key, value);
            callback = (CallbackFunction1)this.second;
            builder = ProviderHelpers.newAnimationEventBuilder();
         } else {
            callback = (CallbackFunction1)this.second;
            builder = ProviderHelpers.newAnimationEventBuilder();
            value = "";
         }

         ProviderHelpers.handleGarvoriaState(ProviderHelpers.buildAnimationEvent(builder, value), callback, this.third);
         return;
      }
      // This repeats kind 1 exactly: store, then notify.
      case 2: {
         String value = (String)o;
         CallbackFunction1 callback;
         AnimationEventBuilder builder;
         if (value != null) {
            ((KeyValueStore)this.first).store(this.key, value);
            callback = (CallbackFunction1)this.second;
            builder = ProviderHelpers.newAnimationEventBuilder();
         } else {
            callback = (CallbackFunction1)this.second;
            builder = ProviderHelpers.newAnimationEventBuilder();
            value = "";
         }

         ProviderHelpers.handleGarvoriaState(ProviderHelpers.buildAnimationEvent(builder, value), callback, this.third);
         return;
      }
      default: {
         ScanLogMessage message = (ScanLogMessage)o;
         ForegroundSignalReaders readers = (ForegroundSignalReaders)this.second;
         Throwable primaryError = readers.primaryError;
         Throwable secondaryError = readers.secondaryError;
         ClientSessionComponent component = (ClientSessionComponent)this.first;
         component.pendingJob = null;
         // A null message leaves pendingJob cleared but records no stats and uploads nothing.
         if (message != null) {
            GpsCollector collector = (GpsCollector)ServiceLocator7.resolve(component.gpsKey);
            ImmutableList drained;
            // Copy and clear run under the collector's lock, so no event added by code holding the
            // same lock can slip in between them and be lost.
            synchronized(collector) {
               List pendingEvents = collector.pendingEvents;
               drained = ImmutableList.copyOf(pendingEvents);
               pendingEvents.clear();
            }

            if (drained.size() > 0) {
               drained.size();
            }

            ScanResultSet resultSet = message.resultSet;
            String sessionKey = message.sessionKey;
            Boolean enabled = message.enabled;
            ScanResultConverter converter = message.converter;
            List pendingScans = message.pendingScans;
            Boolean verbose = message.verbose;
            LoggingConfigurationRules config = message.config;
            List results = message.results;
            List failures = message.failures;
            Boolean started = message.started;
            List pending = message.pending;
            Integer count = message.count;
            List skipped = message.skipped;
            String requestId = message.requestId;
            String userId = message.userId;
            String traceId = message.traceId;
            Boolean cancelled = message.cancelled;
            String label = message.label;
            Integer maxRetries = message.maxRetries;
            Float score = message.score;
            Integer priority = message.priority;
            List attachments = message.attachments;
            List tags = message.tags;
            // A new message is built from every field of the received one, plus the drained
            // collector events, so the upload carries the events gathered since the last drain.
            ScanLogMessage rebuilt = new ScanLogMessage(config, resultSet, converter, started, enabled, cancelled, verbose, score, maxRetries, priority, count, requestId, userId, sessionKey, label, traceId, pending, failures, results, drained, tags, skipped, attachments, pendingScans);
            String key = this.key;
            FbUserSession session = (FbUserSession)this.third;
            ScanResultSet rebuiltResultSet = rebuilt.resultSet;
            ScanStats stats = (ScanStats)ServiceLocator7.resolve(component.statsKey);
            // Without a result set the scan counts as a failure, and nothing is uploaded.
            if (rebuiltResultSet == null) {
               stats.recordFailure(rebuilt, primaryError, secondaryError);
               return;
            }

            // Flags are set, the success count grows and a success event is logged.
            // failureStartTime is reset to Long.MIN_VALUE only if none of these steps threw
            // IllegalStateException.
            try {
               ScanStats.setScanSucceeded(stats, true);
               ScanStats.setResultsAvailable(stats, true);
               ScanStats.setLocationAvailable(stats, true);
               ScanStats.setScanFailed(stats, false);
               stats.successCount++;
               StatsEvent statsEvent = ScanStats.createEvent(stats, "fgl_scan_success");
               if (statsEvent != null) {
                  ScanStats.populateEvent(statsEvent, stats, rebuilt, null, null, stats.clock.now(), ServiceLocator7.unwrap(stats.monotonicClock));
                  statsEvent.log();
               }
               stats.failureStartTime = Long.MIN_VALUE;
            } catch (IllegalStateException ignored) {
               // Stats bookkeeping errors are ignored.
            }

            component.dependencyProvider.get();
            ((ScanUploader)component.uploaderProvider.get()).upload(session, rebuilt, key, CollectionFactory.newCollection(), true);
            return;
         }
         break;
      }
      }
   }
}
