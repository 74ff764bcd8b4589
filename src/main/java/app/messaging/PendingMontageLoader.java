/*
 * Loads pending montages of one storage type and groups them into story groups by bucket ID. The
 * collection is chosen under the database lock, then queried outside it for up to 1000 primary
 * keys sorted on timestamp_precise, and each row is decoded and appended to its bucket's builder.
 */
package app.messaging;

import com.facebook.omnistore.Collection;
import com.facebook.omnistore.Cursor;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.Map;

public final class PendingMontageLoader {

    public final PendingMontageDatabase database =
            (PendingMontageDatabase) ServiceLocator6.get(147609);

    public final ImmutableList<StoryGroup> loadStoriesByType(Integer storageType) {
        Map stories = CollectionFactory.newHashMap();
        try {
            Collection collection;
            synchronized (database) {
                // Storage type 1 selects the type-1 collection and every other value the default
                // one; a null storageType fails on intValue, which the outer catch turns into an
                // empty result.
                if (storageType.intValue() != 1) {
                    collection = database.defaultCollection;
                } else {
                    collection = database.type1Collection;
                }
                if (collection == null) {
                    throw new MontageCollectionNotAvailableException();
                }
            }
            Cursor cursor = collection.queryWithIndexSorted("select primary_key from {0}", new String[0], "timestamp_precise", 1, 1, 1000);
            try {
                while (cursor.step()) {
                    PendingMontage pu = PendingMontage.fromBlob(cursor.getBlob());
                    StoryHeader header = pu.getHeader();
                    if (header == null)
                        throw CollectionFactory.createNullRequired("Required value was null.");
                    String bucketId = header.getBucketId();
                    if (bucketId == null)
                        throw CollectionFactory.createNullRequired("Required value was null.");
                    // The first row of a bucket creates its builder; later rows with the same
                    // bucket ID append to it in cursor order.
                    ImmutableList.Builder builder = (ImmutableList.Builder) stories.get(bucketId);
                    if (builder == null) {
                        builder = ThreadViewHelper.newListBuilder();
                        stories.put(bucketId, builder);
                    }
                    builder.add(pu);
                }
            } catch (Throwable e) {
                // On failure the cursor is closed with the error attached as suppressed and the
                // error is rethrown; the outer catch then absorbs Exceptions.
                CloseableHelper.closeWithSuppressed(cursor, e);
                throw e;
            }
            cursor.close();
        } catch (Exception ex) {
        }

        // After an exception, whatever buckets were filled before it are still returned, so a bad
        // row shortens the result rather than failing the call.
        ImmutableList.Builder builderFinal = ImmutableList.builder();

        Iterator iterator = CollectionFactory.entryIterator(stories);
        while (iterator.hasNext()) {
            Map.Entry entry = CollectionFactory.nextEntry(iterator);
            Object key = entry.getKey();
            ImmutableList.Builder builderObj = (ImmutableList.Builder) entry.getValue();
            if (stories.containsKey(key))
                builderFinal.add(StoryGroup.create(ListBuilders.build(builderObj)));
        }

        return ListBuilders.build(builderFinal);
    }

}
