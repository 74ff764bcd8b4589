/*
 * Given a reported count, this picks a usable count, caps it by maxCount, then queries the
 * viewer's messages through the mailbox API with a timeout. The reported number wins when it is at
 * least 1 and below maxValue; otherwise countOverride is used if it lies between 1 and maxValue
 * inclusive. The query result is mapped, any exception is handled by MailboxTimeout, and
 * MailboxResult turns the outcome into the final value using the capped count.
 */
package app.messaging;

import com.facebook.msys.mca.MailboxFeature;
import com.facebook.msys.mca.MailboxFutureImpl;
import com.google.common.util.concurrent.ListenableFuture;
import androidx.camera.core.impl.utils.futures.AsyncFunction;

public final class ViewerMessageSender implements AsyncFunction {
    public final Long maxCount;
    public final SocialInboxRepository repository;
    public final long minValue;
    public final long timestampMs;
    public final Cue cue;
    public final Long countOverride;
    public final long maxValue;

    public ViewerMessageSender(Cue cue, SocialInboxRepository socialInboxRepository, Long maxCount, Long countOverride, long minValue, long timestampMs, long maxValue) {
        this.maxCount = maxCount;
        this.repository = socialInboxRepository;
        this.minValue = minValue;
        this.timestampMs = timestampMs;
        this.cue = cue;
        this.countOverride = countOverride;
        this.maxValue = maxValue;
    }

    @Override
    public ListenableFuture apply(Object obj) {
        Number number = (Number) obj;
        if (number != null) {
            Number count = this.countOverride;
            long maxValue = this.maxValue;
            long longValue = number.longValue();
            // The two ranges differ: the reported value must be strictly below maxValue, while the
            // override may equal it. With maxValue 10, a reported 10 falls back to the override,
            // and an override of 10 is accepted.
            if (1 <= longValue && longValue < maxValue) {
                count = number;
            } else {
                // Fall back to the override when the reported count is out of range.
                if (count == null) {
                    return BooleanFutures.immediateFuture(false);
                }
                long overrideValue = count.longValue();
                if (1 > overrideValue || overrideValue > maxValue) {
                    return BooleanFutures.immediateFuture(false);
                }
            }
            long countValue = count.longValue();
            Number maxCount = this.maxCount;
            long limit;
            // A missing or non-positive maxCount means no cap. For example, count 7 with maxCount
            // 5 yields 5, and with maxCount 0 it yields 7.
            if (maxCount == null || (limit = maxCount.longValue()) <= 0) {
                limit = countValue;
            }
            long min = Math.min(countValue, limit);
            SocialInboxRepository repository = this.repository;
            ViewerMessagesApi api = (ViewerMessagesApi) ServiceLocator.resolveManaged(repository.serviceHandle);
            long minValue = this.minValue;
            long timestampMs = this.timestampMs;
            MailboxFeature feature = MailboxFeatureLookup.getFeature(api.mailbox);
            MailboxApiHandle handleMeta = feature.mMailboxApiHandleMetaProvider.getApiHandle(0);
            MailboxFutureImpl mailboxFuture = CancellableTask.create(handleMeta);
            // Dispatching the query task completes mailboxFuture. The task uses the same minValue
            // and timestampMs that are handed to the mapper.
            BooleanUtils2.attach(mailboxFuture, handleMeta, new MailboxRequestTask(3, minValue, timestampMs, feature, mailboxFuture), false);
            ListenableFuture listenable = CancellableTask.toListenable(mailboxFuture);
            ListenableFuture mapped = FutureCallbacks.transform(new ViewerMessagesMapper(minValue, timestampMs), listenable);
            String cueId = this.cue.cueId;
            long timeLimit = repository.currentTimeMs();
            ListenableFuture future = FutureCallbacks.withTimeout(mapped, ServiceLocator.resolveProvided(repository.viewerRef), timeLimit);
            // Any exception from the query or the timeout is handled by MailboxTimeout, which is
            // labeled with the cue id.
            ListenableFuture guarded = FutureCatching.catchingAsync(new MailboxTimeout("viewer message", cueId), future, Exception.class, InlineExecutor.INSTANCE);
            return FutureCallbacks.transform(new MailboxResult(min, 1), guarded);
        }
        // A null reported count yields false without any query.
        return BooleanFutures.immediateFuture(false);
    }
}
