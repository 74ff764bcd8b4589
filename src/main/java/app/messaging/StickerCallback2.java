/*
 * Routes success and failure for two sticker operations by the type code: 0 delivers a fetched
 * sticker list to the ResultListener3 on a ThreadEnv, and 1 finishes a recent-sticker delete on a
 * StickerHolder2. target and argument are cast according to type, so a mismatched pairing fails
 * with ClassCastException. Type values other than 0 and 1 do nothing.
 */
package app.messaging;

import com.facebook.fbservice.service.OperationResult;
import com.facebook.stickers.service.models.FetchStickersResult;
import com.google.common.collect.ImmutableList;

import java.util.concurrent.Executor;

import redex.$StoreFenceHelper;

public final class StickerCallback2 extends AbstractCallback {

    public final int type;
    public final Object target;
    public final Object argument;

    public StickerCallback2(Object argument, Object target, int type) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void onFailure(Throwable throwable) {
        switch (type) {
            case 0:
                Preconditions2.checkNotNull(throwable);
                ResultListener3 resultListener = ((ThreadEnv) target).resultListener;
                if (resultListener != null) {
                    // argument is passed back unchanged, so the listener can match the failure to
                    // its request.
                    resultListener.onResultFailed(argument, throwable);
                }
                break;
            case 1:
                Preconditions2.checkNotNull(throwable);
                ((StickerHolder2) target).pendingRequest = null;
                Logger4.logException("RecentStickerUtil", "Failed to delete recent sticker", throwable);
                break;
        }
    }

    @Override
    public void onSuccess(Object result) {
        switch (type) {
            case 0:
                FetchStickersResult stickersResult = ((FetchStickersResult) IntegerBoxer.getOperationResultValue(result));
                ResultListener3 resultListener = ((ThreadEnv) target).resultListener;
                if (resultListener != null) {
                    Object obj = argument;
                    // Only the sticker list is copied into a fresh builder; no other field of the
                    // fetched result is passed on.
                    ImmutableList list = stickersResult.stickers;
                    Preconditions2.checkNotNull(list);
                    FetchStickersResultBuilder builder = new FetchStickersResultBuilder();
                    builder.stickers = list;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    resultListener.onResultReady(obj, builder);
                }
                break;
            case 1:
                OperationResult operationResult = (OperationResult) result;
                StickerHolder2 holder = (StickerHolder2) target;
                holder.pendingRequest = null;
                // The callback is scheduled only for a non-null result, and it runs on the
                // executor from executorProvider, not on the calling thread.
                if (operationResult != null) {
                    Executor executor = LazyProvider4.getExecutor(holder.executorProvider);
                    StickerResultCallback callback = (StickerResultCallback) argument;
                    executor.execute(new ResultRunnable(operationResult, callback));
                }
                break;
        }
    }
}
