/*
 * Checks each fetched thread row's sync group against the expected id and logs a warning for every
 * row whose value is null or different. After the scan, one sampled error report summarizes all
 * problem rows with counts, ids and context; nothing is reported when every row matches.
 */
package app.messaging;

import java.util.ArrayList;

/**
 * Validator for sync group consistency of fetched threads.
 */
public abstract class SyncGroupValidator {
   /**
    * rows must be a ResultSetHolder, or the cast throws; samplingRate is passed unchanged to the
    * report.
    */
   public static final void validateSyncGroups(AbstractCqlRow rows, SyncLogger logger, String context, String mdcoreKey, int expectedSyncGroupId, int samplingRate) {
      int actualSyncGroupId;

      ArrayList<String> nullSyncGroupThreadIds = new ArrayList();
      ArrayList<String> nullSyncGroupThreadTypes = new ArrayList();
      ArrayList<String> mismatchedSyncGroupDetails = new ArrayList();
      ResultSetHolder holder = (ResultSetHolder) rows;

      int i = 0;
      int count = holder.resultSet.getCount();
      while (i < count) {
         // Columns are read by fixed index: 70 as the sync group id, 0 as the thread id and 2 as
         // the thread type.
         Number syncGroupId = holder.resultSet.getNullableInteger(i, 70);
         String itemId = holder.resultSet.getString(i, 0);
         // A row without an id stops the whole check by throwing, before any report is sent.
         if (itemId == null) {
            throw CollectionFactory.newCheckFailure();
         }
         Number threadType = holder.resultSet.getNullableInteger(i, 2);
         // The thread type is kept as decimal text, or as unknown when the column is null.
         String typeValue = threadType != null ? String.valueOf(threadType.intValue()) : "unknown";
            
         if (syncGroupId == null) {
            nullSyncGroupThreadIds.add(itemId);
            nullSyncGroupThreadTypes.add(typeValue);
            logger.w("SyncGroupValidator", "Thread with null sync group detected: threadId=" + itemId + " context=" + context + " syncGroupId=" + expectedSyncGroupId + " threadType=" + typeValue);
         } else {
            actualSyncGroupId = syncGroupId.intValue();
            if (actualSyncGroupId != expectedSyncGroupId) {
               // Example: row t1 with expected 5 and actual 7 records t1:expected=5,actual=7.
               mismatchedSyncGroupDetails.add(itemId + ":expected=" + expectedSyncGroupId + ",actual=" + syncGroupId);
               logger.w("SyncGroupValidator", "Thread with mismatched sync group detected: threadId=" + itemId + " expected=" + expectedSyncGroupId + " actual=" + syncGroupId + " context=" + context);
            }
         }
         i++;
      }

      // The null-id and null-type lists grow together, so their joined strings line up entry by
      // entry.
      if (!nullSyncGroupThreadIds.isEmpty() || !mismatchedSyncGroupDetails.isEmpty()) {
         ErrorReport2 report = Logger7.newErrorReport("Threads with sync group validation errors", "SyncGroupValidator", "Threads with sync group validation errors", samplingRate);
         report.addInt("null_sync_group_count", nullSyncGroupThreadIds.size());
         report.addString("null_sync_group_thread_ids", ListUtils.joinToString(", ", "", "", nullSyncGroupThreadIds, null, -1));
         report.addString("null_sync_group_thread_types", ListUtils.joinToString(", ", "", "", nullSyncGroupThreadTypes, null, -1));
         report.addInt("mismatched_sync_group_count", mismatchedSyncGroupDetails.size());
         report.addString("mismatched_details", ListUtils.joinToString(", ", "", "", mismatchedSyncGroupDetails, null, -1));
         report.addString("context", context);
         report.addInt("expected_sync_group_id", expectedSyncGroupId);
         report.addInt("total_threads_fetched", holder.resultSet.getCount());
         report.addString("mdcore_key", mdcoreKey != null ? mdcoreKey : "unknown");
         report.report();
      }
   }
}
