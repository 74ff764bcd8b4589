/*
 * Runs five different suspendable callbacks, chosen by kind, and each takes three arguments, the
 * last being the continuation. Each invoke call builds a fresh instance that holds the captured
 * values and the call's arguments, then runs invokeSuspend once with Unit. Kinds 0 and 1 log how a
 * summary stream ended. Kind 2 splits a capped number of slots between stickers and external media
 * and returns the mapped items. Kind 3 passes a failure to a callback and emits an empty list, and
 * any other kind emits a value derived from an array. Kinds 3 and up emit through the flow
 * emitter, may suspend there, and resume at label 1.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.facebook.messaging.threadview.summary.repository.MetaAiThreadSummaryRepository;
import com.facebook.messaging.threadview.summary.repository.MetaAiThreadSummarySingletonRepository;
import com.facebook.stickers.model.Sticker;
import com.facebook.xapp.messaging.composer.suggested.loader.ExpressiveMediaLoader;
import com.facebook.xapp.messaging.feature.contentsearch.messengerexternalmedia.model.MessengerExternalMediaResource;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Ref.BooleanRef;

public final class SuggestedMediaFlow extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Resume point, which is 0 on the first run. Kinds 3 and up set it to 1 before emitting, so a
     * resumed call only checks the result; kinds 0 to 2 throw if it is not 0.
     */
    public int label;
    /**
     * collector, value and source mean something different for each kind; invoke shows which
     * argument lands in which field.
     */
    public Object collector;
    public Object value;
    public Object source;
    /**
     * Chooses the branch in both invoke and invokeSuspend and is fixed for the life of the
     * instance.
     */
    public final int kind;

    /**
     * Kind 3 keeps the callback in source, and the callback receives any failure that is not a
     * cancellation.
     */
    public SuggestedMediaFlow(Function1 function1, Continuation continuation) {
        super(3, continuation);
        this.kind = 3;
        this.source = function1;
    }

    /**
     * Used for kinds 0 and 1, where first is the summary repository and second is the BooleanRef
     * flag that decides whether the request end is logged.
     */
    public SuggestedMediaFlow(Object first, Object second, Continuation continuation, int i) {
        super(3, continuation);
        this.kind = i;
        this.collector = first;
        this.source = second;
    }

    /**
     * Kind 2 keeps the loader, whose excludeExternal and reservedSlots fields shape the split
     * between stickers and media.
     */
    public SuggestedMediaFlow(ExpressiveMediaLoader expressiveMediaLoader, Continuation continuation) {
        super(3, continuation);
        this.kind = 2;
        this.collector = expressiveMediaLoader;
    }

    /**
     * Kind 4 captures nothing, so both of its inputs arrive through invoke.
     */
    public SuggestedMediaFlow(Continuation continuation) {
        super(3, continuation);
        this.kind = 4;
    }

    @Override // kotlin.jvm.functions.Function3
    public Object invoke(Object first, Object second, Object third) {
        int i = this.kind;
        Continuation continuation = (Continuation) third;
        // A new instance is made for each call, so each call has its own label and fields while
        // the captured values on this instance stay as they were.
        switch (i) {
            case 0:
                // Kinds 0 and 1 ignore first; second is the error, or null when the stream
                // completed normally.
                SuggestedMediaFlow suggestedMediaFlow = new SuggestedMediaFlow(this.collector, this.source, continuation, 0);
                suggestedMediaFlow.value = second;
                return suggestedMediaFlow.invokeSuspend(Unit.INSTANCE);
            case 1:
                SuggestedMediaFlow suggestedMediaFlow2 = new SuggestedMediaFlow(this.collector, this.source, continuation, 1);
                suggestedMediaFlow2.value = second;
                return suggestedMediaFlow2.invokeSuspend(Unit.INSTANCE);
            case 2:
                ExpressiveMediaLoader expressiveMediaLoader = (ExpressiveMediaLoader) this.collector;
                // first is the sticker list and second is the external media list.
                SuggestedMediaFlow suggestedMediaFlow3 = new SuggestedMediaFlow(expressiveMediaLoader, continuation);
                suggestedMediaFlow3.source = first;
                suggestedMediaFlow3.value = second;
                return suggestedMediaFlow3.invokeSuspend(Unit.INSTANCE);
            case 3:
                Function1 function1 = (Function1) this.source;
                // first is the emitter and second is the failure.
                SuggestedMediaFlow suggestedMediaFlow4 = new SuggestedMediaFlow(function1, continuation);
                suggestedMediaFlow4.value = first;
                suggestedMediaFlow4.collector = second;
                return suggestedMediaFlow4.invokeSuspend(Unit.INSTANCE);
            default:
                // Every kind other than 0 to 3 takes this branch: first is the emitter and second
                // is the array of values.
                SuggestedMediaFlow suggestedMediaFlow5 = new SuggestedMediaFlow(continuation);
                suggestedMediaFlow5.source = first;
                suggestedMediaFlow5.value = second;
                return suggestedMediaFlow5.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        FlowEmitter2 flowEmitter2;
        Object suspended;
        Object emitted;
        switch (this.kind) {
            case 0: {
                Throwable error = (Throwable) this.value;
                // These kinds never suspend, so any label other than 0 means a wrong resume and is
                // rejected.
                if (this.label != 0) {
                    throw CoroutineUtils.illegalState();
                }
                ResultUnwrapper2.throwOnFailure(result);
                MetaAiThreadSummaryRepository metaAiThreadSummaryRepository = (MetaAiThreadSummaryRepository) this.collector;
                SummaryLogger summaryLogger2 = metaAiThreadSummaryRepository.summaryLogger;
                // A null error means the stream finished normally, so the last-token event is
                // logged instead of an error.
                if (error == null) {
                    SummaryLogger.logEvent(summaryLogger2, "last_token_received");
                } else {
                    summaryLogger2.logError(error);
                }
                // The request-end event is logged on top of the outcome event, but only when the
                // shared flag was set.
                if (((BooleanRef) this.source).element) {
                    SummaryLogger summaryLogger = metaAiThreadSummaryRepository.summaryLogger;
                    SummaryLogger.logEvent(summaryLogger, "summary_request_end");
                }
                return Unit.INSTANCE;
            }
            // Same steps as kind 0, but for the singleton repository.
            case 1: {
                Throwable error = (Throwable) this.value;
                if (this.label != 0) {
                    throw CoroutineUtils.illegalState();
                }
                ResultUnwrapper2.throwOnFailure(result);
                MetaAiThreadSummarySingletonRepository metaAiThreadSummarySingletonRepository = (MetaAiThreadSummarySingletonRepository) this.collector;
                SummaryLogger summaryLogger3 = metaAiThreadSummarySingletonRepository.summaryLogger;
                if (error == null) {
                    SummaryLogger.logEvent(summaryLogger3, "last_token_received");
                } else {
                    summaryLogger3.logError(error);
                }
                if (((BooleanRef) this.source).element) {
                    SummaryLogger summaryLogger = metaAiThreadSummarySingletonRepository.summaryLogger;
                    SummaryLogger.logEvent(summaryLogger, "summary_request_end");
                }
                return Unit.INSTANCE;
            }
            case 2: {
                List stickers = (List) this.source;
                List externalMedia = (List) this.value;
                if (this.label != 0) {
                    throw CoroutineUtils.illegalState();
                }
                ResultUnwrapper2.throwOnFailure(result);
                ExpressiveMediaLoader expressiveMediaLoader = (ExpressiveMediaLoader) this.collector;
                // When external media is excluded, the media list is treated as empty, so every
                // slot can go to stickers.
                if (expressiveMediaLoader.excludeExternal) {
                    externalMedia = EmptyList.INSTANCE;
                }
                int stickerSize = stickers.size();
                int mediaSize = externalMedia.size();
                // Number of slots available; for example, 2 reserved slots leave 13.
                int capacity = 15 - expressiveMediaLoader.reservedSlots;
                SplitResult splitResult;
                // With nothing to show, both counts become 0.
                if (stickerSize == 0 && mediaSize == 0) {
                    mediaSize = 0;
                    splitResult = new SplitResult();
                    splitResult.stickerCount = 0;
                } else if (stickerSize + mediaSize <= capacity) {
                    splitResult = new SplitResult();
                    splitResult.stickerCount = stickerSize;
                } else {
                    // Two thirds of the slots go to stickers, the rest to external media;
                    // slots one side cannot fill are handed to the other.
                    int stickerShare = capacity * 2 / 3;
                    int mediaShare = capacity - stickerShare;
                    if (stickerShare > stickerSize) {
                        stickerShare = stickerSize;
                    }
                    // From here on, mediaSize holds the number of media items actually used, which
                    // is at most its share.
                    if (mediaShare <= mediaSize) {
                        mediaSize = mediaShare;
                    }
                    // Slots left over after both sides took what they could; with 4 stickers and
                    // 20 media at capacity 15, this is 15 - (4 + 5) = 6.
                    int remaining = capacity - (stickerShare + mediaSize);
                    if (remaining != 0) {
                        // Stickers take as many leftover slots as they have unused items, and
                        // media gets the rest. In the example, stickers have no unused items, so
                        // all 6 go to media, giving 4 stickers and 11 media.
                        int extra = stickerSize - stickerShare;
                        if (remaining <= extra) {
                            extra = remaining;
                        }
                        stickerShare += extra;
                        mediaSize += remaining - extra;
                    }
                    splitResult = new SplitResult();
                    splitResult.stickerCount = stickerShare;
                }
                splitResult.externalCount = mediaSize;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // Only the first stickerCount stickers are kept, and each one is wrapped as a
                // StickerItem; the media list is cut and wrapped the same way below.
                List stickerPage = ListUtils.take(stickers, splitResult.stickerCount);
                AbstractCollection stickerItems = ListCopier2.mutableCopyOf(stickerPage);
                Iterator it = stickerPage.iterator();
                while (it.hasNext()) {
                    stickerItems.add(new StickerItem((Sticker) it.next()));
                }
                List mediaPage = ListUtils.take(externalMedia, splitResult.externalCount);
                AbstractCollection mediaItems = ListCopier2.mutableCopyOf(mediaPage);
                Iterator it2 = mediaPage.iterator();
                while (it2.hasNext()) {
                    mediaItems.add(new MediaItem3((MessengerExternalMediaResource) it2.next()));
                }
                // In the combined list, media items come before stickers.
                return ResultMapper.mapResult(ListUtils.concat(mediaItems, stickerItems), 13);
            }
            case 3: {
                flowEmitter2 = (FlowEmitter2) this.value;
                Object failure = this.collector;
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // On the first run the failure is handled and then emitted; any later run is the
                // resume after the emit suspended.
                if (this.label == 0) {
                    ResultUnwrapper2.throwOnFailure(result);
                    // Cancellations are not passed to the callback.
                    if (!(failure instanceof CancellationException)) {
                        ResultWrapper.setError(this.source, failure);
                    }
                    emitted = EmptyList.INSTANCE;
                    // References are cleared before the emit, so a suspended instance does not
                    // keep them alive.
                    this.value = null;
                    this.collector = null;
                    break;
                }
                ResultUnwrapper2.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            default: {
                flowEmitter2 = (FlowEmitter2) this.source;
                Object[] values = (Object[]) this.value;
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label == 0) {
                    ResultUnwrapper2.throwOnFailure(result);
                    emitted = CollectionUtils2.countOf(SetFactory2.setOf(values));
                    this.source = null;
                    this.value = null;
                    break;
                }
                // A resume after the emit only checks the result and returns Unit.
                ResultUnwrapper2.throwOnFailure(result);
                return Unit.INSTANCE;
            }
        }
        // Set before emitting, so that if emit suspends, the resumed call takes the label-1 path
        // and returns.
        this.label = 1;
        // Returning the suspended marker tells the caller to wait; when resumed, invokeSuspend is
        // called again and sees label 1.
        if (flowEmitter2.emit(emitted, this) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }
}
