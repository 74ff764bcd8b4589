/*
 * Builds a usage report from BigFootDataSource and logs it as an analytics event. Runs at most
 * once per user per day and not within six hours of the last report. The running flag in the
 * shared BigFootState keeps two runs from overlapping. Two performance markers time the run:
 * 44236803 times the eligibility check and 44236802 times building the report. Config flags decide
 * whether to report, sample, trim the payload to a size limit and gzip it. In the reporting path,
 * a finally block calls finishReport.
 */
package app.messaging;

import android.util.Base64;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.quicklog.QuickPerformanceLogger;

import dalvik.annotation.optimization.NeverInline;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.zip.GZIPOutputStream;

import org.json.JSONException;
import com.facebook.prefs.shared.FbSharedPreferences;

public final class BigFootReportWorker implements Matcher {
   public final ServiceLocator7 bigFootDataProvider = ServiceLocator8.of(131211);
   /**
    * Resolved on each use, so every run reads the current BigFootState instance.
    */
   public final ServiceLocator7 bigFootStateProvider;

   @NeverInline
   public BigFootReportWorker() {
      this.bigFootStateProvider = ProviderFactory2.of(131214);
   }

   @Override
   public boolean matches(ConditionalWorker worker) {
      Preconditions2.checkNotNullAt(worker, 0);
      if(worker.meetsRequiredStates()) {
         Provider4 stateProvider = this.bigFootStateProvider.provider;
         BigFootState state = (BigFootState)stateProvider.get();
         AtomicBoolean running = state.running;
         // getAndSet claims the run in one step; a second caller that finds it already set skips
         // everything and returns true.
         if(!running.getAndSet(true)) {
            QuickPerformanceLogger logger = ServiceLocator7.getPerformanceLogger(state.loggerProvider);
            // Ends marker 44236803 with this value if an exception escapes the check; it becomes
            // 105 once the check finds the run not ready.
            int failureAction = 2;
            boolean ready = false;
            boolean reportedRecently = false;
            long lastReportDay = 0L;
            long today = 0L;
            try {
               logger.markerStart(44236803);
               ViewerContext viewerContext = ((ViewerContextManager)ServiceLocator7.get(state.viewerContextProvider)).getViewerContext();
               String mUserId;
               // The empty viewer context is treated as logged out, so userId is stored as null
               // and no report is made.
               if(viewerContext != ViewerContext.EMPTY) {
                  mUserId = viewerContext.mUserId;
               } else {
                  mUserId = null;
               }

               state.userId = mUserId;
               if(mUserId != null) {
                  logger.markerPoint(44236803, "user_logged_in");
                  String timeUserId = state.userId;
                  PrefKey lastReportKey;
                  if(timeUserId != null) {
                     // Both preference keys are children keyed by the user id, so each account
                     // keeps its own last report time and day.
                     lastReportKey = CommonHelpers.childKey(BigFootState.LAST_REPORT_TIME_KEY, timeUserId);
                  } else {
                     lastReportKey = null;
                  }

                  String dayUserId = state.userId;
                  PrefKey lastDayKey;
                  if(dayUserId != null) {
                     lastDayKey = CommonHelpers.childKey(BigFootState.LAST_REPORT_DAY_KEY, dayUserId);
                  } else {
                     lastDayKey = null;
                  }

                  if(lastReportKey != null && lastDayKey != null) {
                     Provider4 prefsProvider = state.prefsHolder.provider;
                     long lastReportTime = ((FbSharedPreferences) CommonHelpers.prefsOf(prefsProvider)).getLong(lastReportKey, 0L);
                     // Reported within the last six hours
                     reportedRecently = System.currentTimeMillis() - lastReportTime < 21600000L;
                     lastReportDay = ((FbSharedPreferences) CommonHelpers.prefsOf(prefsProvider)).getLong(lastDayKey, 0L);
                     // Epoch day in UTC, in the same unit as the stored last day, so the two can
                     // be compared directly.
                     today = System.currentTimeMillis() / 86400000L;
                     ready = true;
                  }
               }

               if(!ready) {
                  failureAction = 105;
                  // A logged-out or keyless run releases the running flag here, because the early
                  // return below does not.
                  running.set(false);
               }
            } catch (Throwable e) {
               logger.markerEnd(44236803, (short)failureAction);
               throw e;
            }

            if(!ready) {
               logger.markerEnd(44236803, (short)105);
               return true;
            }

            // Derived from comparing the stored last day with today through fromComparison;
            // together with the six-hour check it decides whether a report is due.
            boolean reportedToday = CollectionFactory.fromComparison(Long.compare(lastReportDay, today));
            if(!reportedRecently && !reportedToday) {
               logger.markerEnd(44236803, (short)2);
               try {
                  BigFootDataSource dataSource = (BigFootDataSource)ServiceLocator7.get(this.bigFootDataProvider);
                  ServiceShortcuts.prepareConfigAccess();
                  Provider4 configProvider = dataSource.configHolder.provider;
                  // The first config flag is a master switch; when it is off, the method returns
                  // and the finally still calls finishReport.
                  if(!CommonHelpers.getConfigBoolean(CommonHelpers.configOf(configProvider), 36311440226847919L)) {
                     return true;
                  }

                  ServiceShortcuts.prepareConfigAccess();
                  boolean samplingEnabled = CommonHelpers.getConfigBoolean(CommonHelpers.configOf(configProvider), 36311440227437746L);
                  int sampleRate = CommonHelpers.getConfigInt(CommonHelpers.configOf(configProvider), 36592915204211817L);
                  // With sampling on, only the draw where nextInt returns 0 continues, so
                  // sampleRate 10 keeps about 1 run in 10; sampleRate must be positive or nextInt
                  // throws.
                  if(samplingEnabled && new Random().nextInt(sampleRate) + 1 != 1) {
                     return true;
                  }

                  AnalyticsEvent2 event = MessengerConfigProvider.getMessengerConfig(SessionResolver.resolve((SessionSource)ServiceLocator6.lookup(114948))).newEvent(EventNameTable.lookupString(1342));
                  Map providerData = dataSource.collectData();
                  // Nothing is logged when the data source returns no entries.
                  if(providerData.isEmpty()) {
                     return true;
                  }

                  QuickPerformanceLogger reportLogger = ServiceLocator7.getPerformanceLogger(dataSource.loggerProvider);
                  ServiceShortcuts.prepareConfigAccess();
                  boolean sampledByConfig = CommonHelpers.getConfigBoolean(CommonHelpers.configOf(configProvider), 36311440227437746L);
                  boolean jsonFailed = false;
                  try {
                     try {
                        reportLogger.markerStart(44236802);
                        // The payload is built and logged only when this flag, the same one read
                        // above for sampling, is false and the event reports itself sampled;
                        // otherwise the marker just ends with 2.
                        if(!sampledByConfig && event.isSampled()) {
                           String json = CommonHelpers.stringOf(JsonMaps.toJson(providerData));
                           ServiceShortcuts.prepareConfigAccess();
                           if(CommonHelpers.getConfigBoolean(CommonHelpers.configOf(configProvider), 36321911357129955L)) {
                              // Drop the deepest path level until the payload fits
                              while(TextBytes.toBytes(json).length > 921600) {
                                 Iterator valueIterator = CollectionFactory.entryIterator(providerData);
                                 int maxDepth = 0;
                                 while(valueIterator.hasNext()) {
                                    Iterator pathIterator = RuntimeHelpers.keyIterator((Map)CollectionFactory.nextValue(valueIterator));
                                    while(pathIterator.hasNext()) {
                                       String path = CollectionFactory.nextString(pathIterator);
                                       int depth = 0;
                                       for(int i = 0; i < path.length(); i++) {
                                          if(path.charAt(i) == '/') {
                                             depth++;
                                          }
                                       }

                                       if(depth > maxDepth) {
                                          maxDepth = depth;
                                       }
                                    }
                                 }

                                 // When only paths with no slash remain, trimming stops, and the
                                 // JSON is sent even if it is still over the limit.
                                 if(maxDepth <= 0) {
                                    break;
                                 }

                                 // Outer keys and their order are kept, and each one maps to a
                                 // fresh map holding only its shallower paths.
                                 LinkedHashMap trimmed = MapSizing.newLinkedHashMap(providerData.size());
                                 Iterator entryIterator = CollectionFactory.entryIterator(providerData);
                                 while(entryIterator.hasNext()) {
                                    Map.Entry entry = CollectionFactory.nextEntry(entryIterator);
                                    Object key = entry.getKey();
                                    Map value = (Map)entry.getValue();
                                    LinkedHashMap kept = CommonHelpers.newLinkedHashMap();
                                    Iterator pathEntries = CollectionFactory.entryIterator(value);
                                    while(pathEntries.hasNext()) {
                                       Map.Entry pathEntry = CollectionFactory.nextEntry(pathEntries);
                                       String path = CollectionFactory.keyString(pathEntry);
                                       int depth = 0;
                                       for(int i = 0; i < path.length(); i++) {
                                          if(path.charAt(i) == '/') {
                                             depth++;
                                          }
                                       }

                                       // Paths at exactly the maximum depth are dropped; every
                                       // shallower path is copied with its value.
                                       if(depth < maxDepth) {
                                          CollectionFactory2.putEntry(kept, pathEntry);
                                       }
                                    }

                                    trimmed.put(key, kept);
                                 }

                                 json = CommonHelpers.stringOf(JsonMaps.toJson(trimmed));
                                 // The trimmed map replaces the data, so the next pass measures
                                 // depth and size on the reduced set.
                                 providerData = trimmed;
                              }
                           }

                           ServiceShortcuts.prepareConfigAccess();
                           String payload = json;
                           if(CommonHelpers.getConfigBoolean(CommonHelpers.configOf(configProvider), 36321911357064418L)) {
                              try {
                                 ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                                 // Gzip is applied only when its config flag is on, to the final,
                                 // possibly trimmed, JSON.
                                 OutputStream gzip = new GZIPOutputStream(buffer);
                                 try {
                                    gzip.write(TextBytes.toBytes(json));
                                 } catch (Throwable e) {
                                    // A failed write closes the stream with the error attached and
                                    // rethrows it to the catch below, which falls back to plain
                                    // JSON.
                                    StreamUtils.closeFinally(gzip, e);
                                    throw e;
                                 }

                                 // The stream must be closed before the buffer is read, because
                                 // closing writes the gzip trailer.
                                 gzip.close();
                                 // Flag 2 is Base64.NO_WRAP, so the encoded payload is one line
                                 // with no line breaks.
                                 payload = Base64.encodeToString(buffer.toByteArray(), 2);
                                 Preconditions2.checkExpressionNotNull(payload);
                              } catch (Exception e) {
                                 Logger4.warn("BigFootReporter", "Gzip compression failed, falling back to uncompressed", e);
                                 payload = json;
                              }
                           }

                           event.addString("provider_data", payload);
                           event.addBoolean(EventFieldTable.lookupString(103), Boolean.FALSE);
                           event.log();
                        }
                     } catch (JSONException e) {
                        Logger4.error("FB4ABigFootReporter", "Json parsing failed for the big foot event", e);
                        // A JSON failure is logged and ends the report marker with 3 instead of 2,
                        // and no event is sent.
                        jsonFailed = true;
                     }
                  } catch (Throwable e) {
                     // Any other throwable ends the marker with 2 and is rethrown, after the
                     // finally below has run finishReport.
                     reportLogger.markerEnd(44236802, (short)2);
                     throw e;
                  }

                  reportLogger.markerEnd(44236802, jsonFailed ? (short)3 : (short)2);
               } finally {
                  ((BigFootState)stateProvider.get()).finishReport();
               }

               return true;
            }

            // Reached when a report is not due: the running flag is released and the check marker
            // ends with 477.
            running.set(false);
            logger.markerEnd(44236803, (short)477);
         }
      }

      return true;
   }
}
