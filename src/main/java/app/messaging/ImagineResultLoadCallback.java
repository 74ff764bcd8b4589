/*
 * Logs image-load outcomes for an imagine result under OptionsHolder.CATEGORY and, when a load
 * fails, launches a coroutine that works from the result's prompt. Success, failure and clear each
 * build an event, log it against logger and send it. With autoRetry set, success calls retry on
 * retryAction and clear calls release on it. A failed load also starts a ThreadOpenContinuation in
 * scope, passing it the context, fetchCallback and prompt, with a coroutine exception handler
 * attached.
 */
package app.messaging;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.graphics.drawable.Drawable;

import com.meta.metaai.shared.litho.ui.coreux.imagine.MetaAIImagineResultComponent$createImage$1$1$onFailure$$inlined$CoroutineExceptionHandler$1;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ImagineResultLoadCallback implements ImageLoadListener {
    public final BubbleWrapper logger;
    public final boolean autoRetry;
    public final MutableStateHolder2 retryAction;
    /**
     * Its payload's prompt is read only on failure, so result and its payload must be non-null by
     * then.
     */
    public final ContentBlock result;
    public final CoroutineScope scope;
    public final MutableStateHolder2 fetchCallback;
    public final Context context;

    public ImagineResultLoadCallback(Context context, BubbleWrapper eventLogger, MutableStateHolder2 mwParameterStrategy, MutableStateHolder2 mwParameterStrategy2, ContentBlock resultContent, CoroutineScope mwScheduler, boolean autoRetry) {
        this.logger = eventLogger;
        this.autoRetry = autoRetry;
        this.retryAction = mwParameterStrategy;
        this.result = resultContent;
        this.scope = mwScheduler;
        this.fetchCallback = mwParameterStrategy2;
        this.context = context;
    }

    @Override
    public void onIntermediateReady(ImageInfo4 imageInfo, long timestamp) {
    }

    @Override
    public void onIntermediateFailed(long timestamp, Throwable throwable) {
    }

    @Override
    public void onResourceReady(Drawable drawable, ImageInfo4 imageInfo, int sourceType, long timestamp) {
        AnalyticsEvent analyticsEvent = ThreadStateFactory.createError(OptionsHolder.CATEGORY, LazyMode.SUCCESS, null);
        EventSource2.log(this.logger, analyticsEvent);
        analyticsEvent.send();
        // Retry happens only on success and only with autoRetry; a failed load never retries here
        // and launches the continuation instead.
        if (this.autoRetry) {
            this.retryAction.retry();
        }
    }

    @Override
    public void onLoadFailed(Drawable drawable, Throwable throwable, long timestamp) {
        AnalyticsEvent analyticsEvent = ThreadStateFactory.createError(OptionsHolder.CATEGORY, LazyMode.FAILURE, throwable);
        EventSource2.log(this.logger, analyticsEvent);
        analyticsEvent.send();
        String prompt = this.result.payload.prompt;
        CoroutineScope mwScheduler = this.scope;
        MutableStateHolder2 mwParameterStrategy = this.fetchCallback;
        Context context = this.context;

        // The handler is built with CoroutineExceptionHandler.Key, the key under which a coroutine
        // context stores its exception handler.
        CoroutineContext.Key coroutineKey = CoroutineExceptionHandler.Key;
        MetaAIImagineResultComponent$createImage$1$1$onFailure$$inlined$CoroutineExceptionHandler$1 handler =
                new MetaAIImagineResultComponent$createImage$1$1$onFailure$$inlined$CoroutineExceptionHandler$1(coroutineKey);

        // The continuation receives context, fetchCallback and the prompt; the handler and the
        // scope are handed to CoroutineLauncher2 alongside it.
        CoroutineLauncher2.launch(handler, new ThreadOpenContinuation(context, mwParameterStrategy, prompt, null), mwScheduler);
    }

    @Override
    public void onLoadCleared(long timestamp, Object payload) {
        AnalyticsEvent analyticsEvent = ThreadStateFactory.createError(OptionsHolder.CATEGORY, LazyMode.CLEARED, null);
        EventSource2.log(this.logger, analyticsEvent);
        analyticsEvent.send();
        if (this.autoRetry) {
            this.retryAction.release();
        }
    }

    @Override
    public void onLoadStarted(Drawable drawable, long timestamp) {
    }

    @Override
    public void onLoadCancelled(long timestamp) {
    }
}
