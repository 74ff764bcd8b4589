/*
 * Turns mailbox result rows into upload statuses and progress broadcasts. Each row carries a key
 * in column 0 and a type. Type-1 rows carry an optional progress fraction in column 2, and types 4
 * and 5 mark a failure. Statuses go into the status cache shared with MediaUploadTracker. Intents
 * are sent only for keys whose MediaResource is present in the resource cache, through the
 * dispatcher taken from the injected supplier.
 */
package app.messaging;

import android.content.Intent;

import com.facebook.msys.mca.MailboxCallback;
import com.facebook.msys.mca.MailboxNullable;
import com.facebook.ui.media.attachments.model.MediaResource;

import java.util.Iterator;

public final class MediaUploadProgressCallback implements MailboxCallback {
    public final ArchiveCallback progressByUri;
    public final ArchiveCallback statusByUri;
    public final Supplier2 intentFactoryProvider;

    public MediaUploadProgressCallback(ArchiveCallback progressByUri, ArchiveCallback statusByUri, Supplier2 intentFactoryProvider) {
        this.progressByUri = progressByUri;
        this.statusByUri = statusByUri;
        this.intentFactoryProvider = intentFactoryProvider;
    }

    /**
     * The status must be non-null, while the progress may be null. Any existing entry for the key
     * is replaced.
     */
    public static void recordStatus(UploadResult3 status, ArchiveCallback statusByUri, Double progress, Object key) {
        ArgChecks.checkNotNull(status, "status");
        statusByUri.put(key, new UploadProgressEntry(status, progress));
    }

    @Override
    public void onCompletion(Object o) {
        CoroutineUtilsCursor48 cursor = ThreadSettingsHelpers.getNullableValue((MailboxNullable) o);
        // A null or empty result leaves both caches untouched.
        if (cursor == null || CoroutineUtils.getRowCount(cursor) <= 0) {
            return;
        }

        Iterator iterator = MathUtils.range(0, CoroutineUtils.getRowCount(cursor)).iterator();
        while (true) {
            boolean hasNext = iterator.hasNext();
            if (!hasNext) break;

            int i = CoroutineUtils.nextIndex(iterator);
            // The row key must match the key space of AttachmentResolver2.toKey for the resource
            // lookups below to find anything.
            long j = MessagingUtils.readLongAt(cursor, i, 0);
            int columnType = ScopeKeyProvider2.getColumnType(cursor, i);
            if (columnType == 1) {
                Double nullable = cursor.resultSet.getNullableDouble(i, 2);
                if (nullable != null) {
                    double d = nullable.doubleValue();
                    Long key = Long.valueOf(j);
                    ArchiveCallback statusByUri = this.statusByUri;
                    UploadProgressEntry existing = (UploadProgressEntry) statusByUri.get(key);
                    // With no stored progress the baseline is -1.0, so any first non-negative
                    // value passes the check below.
                    double previous = existing != null && existing.progress != null
                            ? existing.progress.doubleValue()
                            : -1.0;
                    // Only strictly increasing progress is handled. With 0.5 stored, a row with
                    // 0.5 or 0.3 is skipped and 0.6 is taken. Values above 1.0 pass this check but
                    // match neither branch, so nothing is recorded for them.
                    if (!(d <= previous)) {
                        String action;
                        UploadResult3 status;
                        // Fractions below 1.0 record IN_PROGRESS and broadcast a total-progress
                        // intent carrying the fraction in extra "p".
                        if (d < 1.0) {
                            status = UploadResult3.IN_PROGRESS;
                            recordStatus(status, statusByUri, nullable, key);
                            MediaResource resource = (MediaResource) this.progressByUri.get(key);
                            if (resource != null) {
                                IntentDispatcher2 dispatcher = (IntentDispatcher2) this.intentFactoryProvider.get();
                                action = "com.facebook.orca.media.upload.PROCESS_MEDIA_TOTAL_PROGRESS";
                                Intent intent = ScopeKeyProvider2.createIntent(action, resource);
                                intent.putExtra("p", d);
                                dispatcher.dispatch(intent);
                            }
                        } else if (d == 1.0) {
                            status = UploadResult3.COMPLETED;
                            recordStatus(status, statusByUri, nullable, key);
                            MediaResource resource = (MediaResource) this.progressByUri.get(key);
                            if (resource != null) {
                                IntentDispatcher2 dispatcher = (IntentDispatcher2) this.intentFactoryProvider.get();
                                action = "com.facebook.orca.media.upload.PROCESS_MEDIA_COMPLETE";
                                Intent intent = ScopeKeyProvider2.createIntent(action, resource);
                                dispatcher.dispatch(intent);
                            }
                        }
                    }
                } else {
                    // A type-1 row without progress records STARTED with null progress, which
                    // resets the baseline for later rows to -1.0.
                    recordStatus(UploadResult3.STARTED, statusByUri, null, Long.valueOf(j));
                }
            } else if (columnType == 4 || columnType == 5) {
                Long key = Long.valueOf(j);
                // Removing the resource stops any further intents for a failed key.
                recordStatus(UploadResult3.FAILED, statusByUri, null, key);
                progressByUri.remove(key);
            }
        }
    }
}
