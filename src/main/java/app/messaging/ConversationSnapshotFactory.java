/*
 * Builds a ThreadQueryRequest for a thread view by turning each attachment proto into a
 * CacheEntryRecord with its etag, message ID, serialized bytes and timestamp version. The first
 * and last records supply the range bounds in ThreadSummaryFields, and the request also carries
 * the feature check result and a number read from the thread tree.
 */
package app.messaging;

import kotlin.collections.EmptyList;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class ConversationSnapshotFactory {
    public static final ThreadQueryRequest buildSnapshot(BuilderFactory builderFactory, ThreadView threadView, Boolean bool, Boolean bool2, String str, String str2, String str3, List list, long j) {
        boolean isEnabled = RuntimeHelpers.isEnabled(builderFactory, str);
        // The result list is built from ListCopier's list for the input, and the loop then appends
        // one record per attachment.
        ArrayList copyToArrayList = ListCopier.copyToArrayList(list);
        Iterator it = list.iterator();
        while (it.hasNext()) {
            AttachmentProto attachmentProto = (AttachmentProto) it.next();
            String etag = attachmentProto.getEtag();
            Number versionOf = AttachmentProto.parseTimestamp(attachmentProto);
            // A missing timestamp gives version 0.
            long j2 = 0;
            if (versionOf != null) {
                j2 = versionOf.longValue();
            }
            String name = attachmentProto.getMessageId();
            byte[] byteArray = ProtoSerializer.serialize(attachmentProto).toByteArray();
            copyToArrayList.add(new CacheEntryRecord(attachmentProto, etag, str, name, byteArray, j2));
        }
        // For an empty list both ends are null, and every bound in the summary becomes null.
        CacheEntryRecord cacheEntryRecord = (CacheEntryRecord) ListHelpers.firstOrNull(copyToArrayList);
        CacheEntryRecord cacheEntryRecord2 = (CacheEntryRecord) ListHelpers.lastOrNull(copyToArrayList);
        long j3 = 0;
        Number number = ContinuationHelper.getNumber(threadView.tree, -719065162);
        if (number != null) {
            j3 = number.longValue();
        }
        // The argument order puts the last record's version, key and etag before the first
        // record's, each pair separated by the str2 and str3 strings.
        ThreadSummaryFields threadSummaryFields = new ThreadSummaryFields(bool, bool2, cacheEntryRecord2 != null ? cacheEntryRecord2.version : null, cacheEntryRecord != null ? cacheEntryRecord.version : null, str2, cacheEntryRecord2 != null ? cacheEntryRecord2.cacheKey : null, str3, cacheEntryRecord != null ? cacheEntryRecord.cacheKey : null, cacheEntryRecord2 != null ? cacheEntryRecord2.etag : null, cacheEntryRecord != null ? cacheEntryRecord.etag : null);
        EmptyList emptyList = EmptyList.INSTANCE;
        // The enabled check is passed as 1 or 0, and a thread tree with no number under that key
        // gives 0.
        return new ThreadQueryRequest(threadSummaryFields, threadView, str, "DEFAULT", "", copyToArrayList, emptyList, isEnabled ? 1 : 0, j3, j);
    }
}
