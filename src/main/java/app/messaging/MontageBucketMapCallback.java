/*
 * Completes a future with a map from each loaded bucket to the previews built from that bucket's
 * cards. On each result it takes the preview helper and session from the provider it was built
 * with, checks the session and each bucket's card list, and sets the future once, after every
 * bucket has been mapped.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.montage.model.MontageBucketInfo;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.SettableFuture;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.List;

/** {@link ObjectCallback} that maps each loaded Montage bucket to its previews and completes the result future. */
public final class MontageBucketMapCallback implements ObjectCallback {
    public final int kind;
    public final Object resultFuture;
    public final Object loaderHolder;

    @NeverInline
    public MontageBucketMapCallback(MontageBucketMapProvider vk, SettableFuture future, int kind) {
        this.kind = kind;
        this.resultFuture = future;
        this.loaderHolder = vk;
    }

    @Override
    public void onObjectResult(Object object) {
        int kind = this.kind;
        // The result must be an ImmutableList of MontageBucketInfo; any other type fails these
        // casts.
        List buckets = (ImmutableList) object;
        Preconditions2.checkNotNull(buckets);
        SettableFuture v = (SettableFuture) resultFuture;
        MontageBucketMapProvider vk = (MontageBucketMapProvider) loaderHolder;
        MontagePreviewHelper s = (MontagePreviewHelper) vk.previewHelperProvider.get();
        FbUserSession session = vk.session;
        Preconditions2.checkNotNull(session);
        // Keys are the bucket objects, so a bucket appearing twice in the list keeps only the
        // previews from its last occurrence.
        AbstractMap map = CollectionFactory.newHashMap();
        Iterator iterator = buckets.iterator();
        if (kind != 0) {
            while(iterator.hasNext()) {
                MontageBucketInfo bucket = (MontageBucketInfo) iterator.next();
                ImmutableList prevs = bucket.cards;
                Preconditions2.checkNotNullValue(prevs);
                map.put(bucket, s.getPreviews(session, prevs));
            }
        } else {
            while(iterator.hasNext()) {
                MontageBucketInfo bucket = (MontageBucketInfo) iterator.next();
                ImmutableList prevs = bucket.cards;
                Preconditions2.checkNotNullValue(prevs);
                map.put(bucket, s.getPreviews(session, prevs));
            }
        }
        // The future is set only after the loop finishes, so a check that throws part way through
        // leaves it unset rather than holding a partial map.
        v.set(map);
    }
}
