/*
 * Reads session history events since a timestamp and wraps them, with that timestamp, in a
 * HistoryRecord inside a HistoryResult. Any exception from the reader is logged and replaced by an
 * empty list, so loadHistory returns a result even when reading fails.
 */
package app.messaging;

import java.util.Arrays;
import java.util.List;

import redex.$StoreFenceHelper;
import kotlin.collections.EmptyList;

public final class HistoryLoader implements HistoryProvider {
   /**
    * The source list ends with a null entry alongside the named trigger types.
    */
   public static final List SUPPORTED_SOURCES = Arrays.asList(new TriggerType[]{TriggerType.CBS_CHATD,
         TriggerType.CBS_ANY, TriggerType.CBS_RPSIGNALING, TriggerType.SLOW_TTRC, TriggerType.CRASH, null});
   /**
    * Retention steps in minutes, from 15 minutes up to 1440, which is 24 hours.
    */
   public static final List RETENTION_MINUTES = Arrays.asList(new Long[]{15L, 60L, 180L, 360L, 720L, 1440L});
   public HistoryReader reader;

   @Override
   public Object loadHistory(long timestampMs) {
      List events;
      try {
         events = this.reader.readSince(timestampMs);
      } catch (Exception e) {
         Logger4.logError("[MSGR_CASPER][HISTORY]", "Failed to read session history", e);
         events = EmptyList.INSTANCE;
      }

      HistoryRecord record = new HistoryRecord();
      record.timestampMs = timestampMs;
      record.events = events;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      HistoryResult result = new HistoryResult();
      result.record = record;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return result;
   }
}
