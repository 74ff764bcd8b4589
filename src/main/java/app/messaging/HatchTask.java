/*
 * Runs one of twenty-five coroutine bodies, chosen by the variant number, as a two-argument
 * suspend lambda whose inputs live in three untyped slots plus one string key. create copies the
 * slots into a fresh instance for the same variant, and for a few variants it also puts the
 * lambda's first argument into a free slot; invoke then runs that copy from its first step with
 * Unit. invokeSuspend is a resumable state machine: each branch reads its slots and calls a
 * suspending function. When the callee suspends, the branch records its progress in label and
 * returns COROUTINE_SUSPENDED, and the next call continues from that label. The bodies cover
 * concurrent fan-out fetches, flow collection, share sheets and product sharing, connector auth
 * steps, attachment and file-viewer loading, and memory import, and several of them update shared
 * StateFlowCell values with compare-and-set retry loops.
 */
package app.messaging;

import kotlin.coroutines.CoroutineContext;
import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.Channel;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;

import androidx.compose.runtime.MutableState;

import com.facebook.messaging.homebase.repository.HomebaseRepositoryImpl;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.meta.hatch.model.ReplyAttribution;
import com.meta.hatch.network.HatchNetworkClient;
import com.meta.hatch.shopping.model.ShoppingAddToCartTarget;
import com.meta.hatch.shopping.model.ShoppingResultProduct;
import com.meta.hatch.ui.chat.actions.HatchActionRepository;
import com.meta.hatch.ui.chat.actions.HatchConnectorViewModel;
import com.meta.hatch.ui.chat.actions.HatchShareSheetViewModel;
import com.meta.hatch.ui.chat.client.HatchChatClient;
import com.meta.hatch.ui.chat.media.HatchMediaStore;
import com.meta.hatch.ui.chat.permissions.HatchAgentPermissionsRepository;
import com.meta.hatch.ui.chat.productactions.ShoppingProductShareKt;
import com.meta.hatch.ui.chat.view.HatchChatViewModel;
import com.meta.hatch.ui.chat.view.HatchMessageShareKt;
import com.meta.hatch.ui.fileviewer.HatchFileViewerScreenKey;
import com.meta.hatch.ui.fileviewer.HatchFileViewerViewModel;
import com.meta.hatch.ui.ideas.data.IdeaCardExecuteRequestJson;
import com.meta.hatch.ui.ideas.data.IdeaCardExecuteResponseJson;
import com.meta.hatch.ui.ideas.data.IdeaCardsDataSource;
import com.meta.hatch.ui.settings.connectors.HatchConnectorNativeAuthViewModel;
import com.meta.hatch.ui.settings.connectors.data.HatchConnectorCatalogRepository;
import com.meta.hatch.ui.settings.credentials.HatchCredentialsRepository;
import com.meta.metaai.shared.litho.ui.coreux.imagine.SharedVideoActionHandler;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonBuilder;

public final class HatchTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point of the state machine: 0 on first entry, then set just before each suspending
     * call so that the next invokeSuspend call knows which result it is receiving. Every branch
     * except 2 and 22 throws Helpers.illegalResumeState for a label it does not expect.
     */
    public int label;
    /**
     * Chooses the body that create and invokeSuspend run. It never changes after construction, and
     * create passes it on unchanged except in the default branch, which stores 24.
     */
    public final int variant;
    /**
     * firstArg, secondArg and thirdArg are untyped slots whose meaning depends on the variant,
     * such as a lookup, a view model, a share request, a Context or a CoroutineScope. Several
     * branches also reuse a free slot to keep a local value across a suspension, or set a slot to
     * null before suspending when nothing after the resume reads it.
     */
    public Object firstArg;
    public Object secondArg;
    public Object thirdArg;
    /**
     * String input of the body, copied into every instance create builds: an id or other lookup
     * key for most variants, the target package name for variant 8 and a format string for variant
     * 23.
     */
    public final String key;

    /**
     * Stores its three objects in rotated slot order: first goes to thirdArg, second to firstArg
     * and third to secondArg. create relies on this order when it copies an instance by passing
     * (thirdArg, firstArg, secondArg).
     */
    public HatchTask(Object first, Object second, Object third, String s, Continuation completion, int i) {
        super(2, completion);
        variant = i;
        secondArg = third;
        firstArg = second;
        thirdArg = first;
        key = s;
    }

    /**
     * Connector form used for variants 9 and 10: the view model goes to firstArg, the navigator to
     * secondArg and the context to thirdArg. Both arms of the test on extra store them the same
     * way.
     */
    public HatchTask(Context context, HatchConnectorViewModel model, ChatNavigator hdr, String s, Continuation converted, int extra) {
        super(2, converted);
        variant = extra;
        firstArg = model;
        if ((9 - extra) != 0) {
            secondArg = hdr;
            thirdArg = context;
        } else {
            thirdArg = context;
            secondArg = hdr;
        }
        key = s;
    }

    /**
     * Share-sheet form used for variants 7 and 8: the context goes to thirdArg and the view model
     * to secondArg, the same in both arms. firstArg starts null, which leaves it free for the
     * share request that create adds for variant 8 and for the MIME type that variant 7 keeps
     * across its download.
     */
    public HatchTask(Context context, HatchShareSheetViewModel model, String s, Continuation converted, int extra) {
        super(2, converted);
        variant = extra;
        if ((7 - extra) != 0) {
            thirdArg = context;
            key = s;
            secondArg = model;
        } else {
            secondArg = model;
            key = s;
            thirdArg = context;
        }
    }

    /**
     * Keeps first in firstArg and second in thirdArg and leaves secondArg null; create fills that
     * slot with the scope for variant 0. Variants 15, 17 and 18 also use this form, and 17 and 18
     * later reuse the empty secondArg to hold a value across their suspension.
     */
    public HatchTask(Object first, Object second, String s, Continuation converted, int extra) {
        super(2, converted);
        variant = extra;
        thirdArg = second;
        key = s;
        firstArg = first;
    }

    /**
     * Keeps first in secondArg and model in thirdArg and leaves firstArg null. Variant 3 gets its
     * scope there from create, while variants 5, 20, 23 and 24 clear firstArg again before
     * suspending.
     */
    public HatchTask(Object first, String s, Object model, Continuation converted, int extra) {
        super(2, converted);
        variant = extra;
        thirdArg = model;
        secondArg = first;
        key = s;
    }

    /**
     * Keeps only first, in secondArg. Variant 2 receives its emitter in thirdArg from create, and
     * variants 21 and 22 read only secondArg and key.
     */
    public HatchTask(Object first, String s, Continuation converted, int extra) {
        super(2, converted);
        variant = extra;
        secondArg = first;
        key = s;
    }

    /**
     * Builds the instance that actually runs: a new HatchTask for the same variant, holding the
     * same slots and key, with completion as its continuation. value is the lambda's first
     * argument; variants 0, 2, 3 and 8 store it in a slot, and every other variant ignores it.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (variant) {
            case 0: {
                HatchTask task = new HatchTask(firstArg, thirdArg, key, completion, 0);
                // Variant 0 reads this slot as its CoroutineScope.
                task.secondArg = value;
                return task;
            }
            case 2: {
                HatchTask task = new HatchTask(secondArg, key, completion, 2);
                // Variant 2 reads this slot as the emitter that receives its values.
                task.thirdArg = value;
                return task;
            }
            case 3: {
                HatchTask task = new HatchTask(secondArg, key, thirdArg, completion, 3);
                // Variant 3 reads this slot as its CoroutineScope.
                task.firstArg = value;
                return task;
            }
            // These variants keep secondArg, thirdArg and key, and start with firstArg null.
            case 5:
            case 20:
            case 23:
                return new HatchTask(secondArg, key, thirdArg, completion, variant);
            // Variant 7 starts with firstArg null and later uses that slot to keep the MIME type
            // across its download.
            case 7:
                return new HatchTask((Context) thirdArg, (HatchShareSheetViewModel) secondArg, key, completion, 7);
            case 8: {
                HatchTask task = new HatchTask((Context) thirdArg, (HatchShareSheetViewModel) secondArg, key, completion, 8);
                // The value becomes the share request that variant 8 reads from firstArg.
                task.firstArg = value;
                return task;
            }
            // The connector form puts each object back into the slot it was read from.
            case 9:
            case 10:
                return new HatchTask((Context) thirdArg, (HatchConnectorViewModel) firstArg, (ChatNavigator) secondArg, key, completion, variant);
            // firstArg and thirdArg carry over; secondArg starts null.
            case 15:
            case 17:
            case 18:
                return new HatchTask(firstArg, thirdArg, key, completion, variant);
            // Only secondArg and key carry over.
            case 21:
            case 22:
                return new HatchTask(secondArg, key, completion, variant);
            case 1:
            case 4:
            case 6:
            case 11:
            case 12:
            case 13:
            case 14:
            case 16:
            case 19:
                // Because the first constructor rotates its arguments, passing (thirdArg,
                // firstArg, secondArg) puts each slot back in place, so these variants get an
                // exact copy.
                return new HatchTask(thirdArg, firstArg, secondArg, key, completion, variant);
            // Any other variant number, 24 included, becomes variant 24, which is the body under
            // default in invokeSuspend.
            default:
                return new HatchTask(secondArg, key, thirdArg, completion, 24);
        }
    }

    /**
     * Entry point when this object is used as the two-argument lambda: CoroutineUtils.createLambda
     * builds a runnable instance, and invokeSuspend starts it with Unit as the first resume value.
     */
    @Override
    public Object invoke(Object p1, Object p2) {
        return ((HatchTask) CoroutineUtils.createLambda(p2, p1, this)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Dispatches on variant. Within each branch, label says whether this call is the first entry
     * or the resume after a given suspending call, and result carries that call's outcome, which
     * is passed to ResultUnwrapper2.throwOnFailure before use. A branch returns
     * COROUTINE_SUSPENDED when the callee suspended, and otherwise returns its final value.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        try {
            switch (variant) {
                // Fans out one async job per list element on the scope from secondArg, each
                // running a HatchBlock for that element with the shared target and key, then
                // awaits all of them. For a list of three items, three deferreds are started
                // before any is awaited, so they can run concurrently. The resume at label 1
                // returns the awaited results as they are.
                case 0: {
                    CoroutineScope scope = (CoroutineScope) secondArg;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int step = label;
                    if (step != 0) {
                        if (step != 1) {
                            throw Helpers.illegalResumeState();
                        }
                        ResultUnwrapper2.throwOnFailure(result);
                        return result;
                    }
                    ResultUnwrapper2.throwOnFailure(result);
                    // thirdArg holds the items, and firstArg holds the target shared by every
                    // HatchBlock.
                    List list = (List) thirdArg;
                    Object target = firstArg;
                    String s = key;
                    AbstractCollection collection = ListCopier.newListFor(list);
                    for (Object item : list) {
                        collection.add(Launching.async(DispatcherSource.get(), new HatchBlock(item, target, s, null, 0), scope));
                    }
                    // The scope is not read after resuming, so the slot is cleared before
                    // suspending.
                    secondArg = null;
                    label = 1;
                    // awaitAll either returns the results at once or suspends; in the second case
                    // the call at label 1 returns them.
                    Object awaited = AwaitAll.awaitAll(collection, this);
                    if (awaited != suspended) {
                        return awaited;
                    }
                    return suspended;
                }
                // Loads the action content blob for the id held in thirdArg and reports it to the
                // handler in secondArg: a success goes to onBlobLoaded, and a failure is logged
                // and sent to onBlobFailed. Only the label check and the entry failure check sit
                // outside the try. Anything else thrown while loading or handling the blob, other
                // than cancellation, is logged and ends in onBlobFailed instead of escaping.
                case 1: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int step = label;
                    if (step != 0) {
                        if (step != 1) {
                            throw Helpers.illegalResumeState();
                        }
                    } else {
                        ResultUnwrapper2.throwOnFailure(result);
                    }
                    try {
                        Object blob;
                        if (step != 0) {
                            blob = CommonOps.resultValue(result, result);
                        } else {
                            ValueLookup lookup = (ValueLookup) firstArg;
                            long id = ((Long) thirdArg).longValue();
                            label = 1;
                            blob = lookup.loadBlob(this, id);
                            if (blob == suspended) {
                                return suspended;
                            }
                        }
                        HomebaseCtaHandler handler = (HomebaseCtaHandler) secondArg;
                        Number ctaId = (Long) thirdArg;
                        String s = key;
                        // The loaded value is a result wrapper: a ResultFailure carries an error,
                        // and anything else is cast to the blob string.
                        if (!(blob instanceof ResultFailure)) {
                            HomebaseCtaHandler.onBlobLoaded(handler, (String) blob, s, ctaId.longValue());
                        }
                        // For a failed load, the error is logged together with the cta id and
                        // reported through onBlobFailed with the same key and id.
                        Throwable failure = ResultUtils.exceptionOrNull(blob);
                        if (failure != null) {
                            Logger4.logError("HomebaseChangeListCallToActionHandler",
                                    Strings.concat("Failed to load E2EE action_content_blob for cta=", ctaId), failure);
                            HomebaseCtaHandler.onBlobFailed(handler, s, ctaId.longValue());
                        }
                        return Unit.INSTANCE;
                    } catch (CancellationException e2) {
                        throw e2;
                    } catch (Exception e3) {
                        Logger4.logError("HomebaseChangeListCallToActionHandler",
                                Strings.concat("Failed to load E2EE action_content_blob for cta=", thirdArg), e3);
                        HomebaseCtaHandler handler = (HomebaseCtaHandler) secondArg;
                        long ctaId = Casts.longOf(thirdArg);
                        HomebaseCtaHandler.onBlobFailed(handler, key, ctaId);
                        return Unit.INSTANCE;
                    }
                }
                // Streams thread data for the key into the emitter from thirdArg. It first emits
                // null, then resolves the key to a ThreadKey; with no thread key it emits null
                // again and ends, otherwise it forwards every value of the repository's flow for
                // that thread. A collector therefore sees null first. The labels are 1 after the
                // first emit, 2 after resolving, and 3 or 4 after the last emit; any label other
                // than 0, 1 or 2 just returns Unit.
                case 2: {
                    DataEmitter emitter = (DataEmitter) thirdArg;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int step = label;
                    Object fetched = result;
                    if (step == 2) {
                        ResultUnwrapper2.throwOnFailure(result);
                    } else {
                        if (step != 0) {
                            if (step != 1) {
                                ResultUnwrapper2.throwOnFailure(result);
                                return Unit.INSTANCE;
                            }
                            ResultUnwrapper2.throwOnFailure(result);
                        } else {
                            ResultUnwrapper2.throwOnFailure(result);
                            // The emitter is written back to thirdArg before each suspension
                            // because the branch reads it from there again on every call.
                            thirdArg = emitter;
                            label = 1;
                            if (emitter.emit(null, this) == suspended) {
                                return suspended;
                            }
                        }
                        HomebaseRepositoryImpl repository = (HomebaseRepositoryImpl) secondArg;
                        String s = key;
                        thirdArg = emitter;
                        label = 2;
                        fetched = repository.resolveThreadKey(s, this);
                        if (fetched == suspended) {
                            return suspended;
                        }
                    }
                    ThreadKey threadKey = (ThreadKey) fetched;
                    Object emitted;
                    if (threadKey == null) {
                        // Nothing after the final emit reads the slots, so they are cleared before
                        // suspending.
                        thirdArg = null;
                        label = 3;
                        emitted = emitter.emit(null, this);
                    } else {
                        DataFlow flow = ((HomebaseRepositoryImpl) secondArg).observeThread(threadKey);
                        thirdArg = null;
                        firstArg = null;
                        label = 4;
                        emitted = FlowOps.emitAll(this, flow, emitter);
                    }
                    if (emitted == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
                // Starts ItemBlock jobs for at most the first 10 ids from thirdArg, all as async
                // jobs on the scope in firstArg with the shared target and key. It then awaits
                // every job and returns Flatten.flattenAll applied to the awaited results. With 15
                // ids only the first 10 are requested; with none, no job is started.
                case 3: {
                    CoroutineScope scope = (CoroutineScope) firstArg;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int step = label;
                    Object awaited = result;
                    if (step != 0) {
                        if (step != 1) {
                            throw Helpers.illegalResumeState();
                        }
                        ResultUnwrapper2.throwOnFailure(result);
                    } else {
                        ResultUnwrapper2.throwOnFailure(result);
                        List list = CollectionsKt.take((Iterable) thirdArg, 10);
                        Object target = secondArg;
                        String s = key;
                        ArrayList deferreds = CollectionHelpers.newArrayListFor(list);
                        Iterator iter = list.iterator();
                        while (iter.hasNext()) {
                            String item = Casts.nextString(iter);
                            Deferreds.addAsync(deferreds, new ItemBlock(target, s, item, null, 4), scope);
                        }
                        // The scope is not needed after the jobs are started, so it is cleared
                        // before suspending.
                        firstArg = null;
                        label = 1;
                        awaited = AwaitAll.awaitAll(deferreds, this);
                        if (awaited == suspended) {
                            return suspended;
                        }
                    }
                    return Flatten.flattenAll((Iterable) awaited);
                }
                // Collects the flow in secondArg with a ResultEmitter built from thirdArg,
                // firstArg and key, and finishes with Unit once the flow completes; the resume at
                // label 1 only rechecks for failure.
                case 4: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int step = label;
                    if (step != 0) {
                        if (step != 1) {
                            throw Helpers.illegalResumeState();
                        }
                        ResultUnwrapper2.throwOnFailure(result);
                        return Unit.INSTANCE;
                    }
                    ResultUnwrapper2.throwOnFailure(result);
                    DataFlow flow = (DataFlow) secondArg;
                    ResultEmitter collector = new ResultEmitter(thirdArg, firstArg, key, 0);
                    label = 1;
                    Object collected = flow.collect(collector, this);
                    if (collected == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
                // Reports an add-to-cart click. It builds a JSON event with type
                // clicked_add_to_cart plus the key and the identifiers of the target, posts it to
                // api/shopping/events through the repository's network client, and requires the
                // response body to match ok. A product target adds product_id and widget_id, a
                // citation target adds message_id and citation_id, and any other target type
                // throws before any request is sent.
                case 5: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int step = label;
                    Object response = result;
                    if (step != 0) {
                        if (step != 1) {
                            throw Helpers.illegalResumeState();
                        }
                        ResultUnwrapper2.throwOnFailure(result);
                    } else {
                        ResultUnwrapper2.throwOnFailure(result);
                        String s1 = key;
                        ShoppingAddToCartTarget target = (ShoppingAddToCartTarget) thirdArg;
                        JsonBuilder jd = Factories.newJsonBuilder();
                        JsonBuilders.put("type", "clicked_add_to_cart", jd);
                        CommonOps.putExtra(s1, jd);
                        String s3;
                        String s4;
                        if (target instanceof ProductTarget) {
                            ProductTarget productTarget = (ProductTarget) target;
                            JsonBuilders.put("product_id", productTarget.productId, jd);
                            s3 = "widget_id";
                            s4 = productTarget.widgetId;
                        } else {
                            if (!(target instanceof CitationTarget)) {
                                throw CommonHelpers.noWhenBranchMatched();
                            }
                            CitationTarget citationTarget = (CitationTarget) target;
                            JsonBuilders.put("message_id", citationTarget.messageId, jd);
                            s3 = "citation_id";
                            s4 = citationTarget.citationId;
                        }
                        // The last field name and value chosen above are added while the object is
                        // built, so each target contributes two identifier fields in all.
                        JsonObject object = CommonOps.buildWith(s3, s4, jd);
                        HatchNetworkClient client = ((ShoppingCartRepository) secondArg).deps.networkClient;
                        PathChecks.validate("api/shopping/events");
                        HttpMethod method = HttpMethod.POST;
                        JsonRequestBody body = JsonRequestBody.wrap(object);
                        HttpRequest request = new HttpRequest(method, body, "api/shopping/events", null, null, null,
                                4076, 0L, 0L, 0L, false, false);
                        firstArg = null;
                        label = 1;
                        response = client.execute(request, this);
                        if (response == suspended) {
                            return suspended;
                        }
                    }
                    // A body that does not match "ok" throws, so the caller sees an exception
                    // instead of Unit.
                    if (!StringCompare.matches("ok", ResponseParsing.bodyText(response), true)) {
                        throw CoroutineUtils.unexpectedResult();
                    }
                    return Unit.INSTANCE;
                }
                // Collects the share-sheet view model's flow with a ResultEmitter of kind 1. If
                // collect ever returns, the branch throws Factories.flowEnded(), so it ends only
                // with an exception or cancellation.
                case 6: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int step = label;
                    if (step != 0) {
                        if (step != 1) {
                            throw Helpers.illegalResumeState();
                        }
                        ResultUnwrapper2.throwOnFailure(result);
                    } else {
                        ResultUnwrapper2.throwOnFailure(result);
                        FlowHolder holder = ((HatchShareSheetViewModel) secondArg).flow;
                        ResultEmitter collector = new ResultEmitter(thirdArg, firstArg, key, 1);
                        label = 1;
                        if (holder.collect(collector, this) == suspended) {
                            return suspended;
                        }
                    }
                    throw Factories.flowEnded();
                }
                // Prepares media for sharing: it finds the MIME type for the key, downloads the
                // media through the action repository, and wraps a Uri for the downloaded file,
                // together with that type, in a ShareTarget. A key with no MIME type returns null
                // without downloading, and any non-cancellation error is logged and also yields
                // null.
                case 7: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int step = label;
                    Object downloaded = result;
                    String mimeType = null;
                    if (step != 0) {
                        if (step != 1) {
                            throw Helpers.illegalResumeState();
                        }
                        // The MIME type found before the download was kept in firstArg, because
                        // locals do not survive the suspension.
                        mimeType = (String) firstArg;
                    } else {
                        ResultUnwrapper2.throwOnFailure(result);
                    }
                    // On resume, the result is checked inside the try, so a failed download is
                    // logged and gives null instead of an exception.
                    try {
                        if (step != 0) {
                            ResultUnwrapper2.throwOnFailure(result);
                        } else {
                            String s1 = key;
                            // The MIME type depends on the key alone, so an unsupported key is
                            // rejected before any download starts.
                            mimeType = HatchShareSheetViewModel.mimeTypeFor(s1);
                            if (mimeType == null) {
                                return null;
                            }
                            HatchActionRepository repository = ((HatchShareSheetViewModel) secondArg).actionRepository;
                            firstArg = mimeType;
                            label = 1;
                            downloaded = repository.downloadMedia(s1, this);
                            if (downloaded == suspended) {
                                return suspended;
                            }
                        }
                        File file = (File) downloaded;
                        Uri uri = FileUris.uriFor((Context) thirdArg, file);
                        ShareTarget media = new ShareTarget();
                        media.uri = uri;
                        media.mimeType = mimeType;
                        return media;
                    } catch (CancellationException e2) {
                        throw e2;
                    } catch (Exception e3) {
                        Logger4.logException("HatchShareSheetViewModel", e3, "Failed to prepare share media");
                        return null;
                    }
                }
                // Starts a share of the request in firstArg toward the package named by key,
                // without suspending, so any label but 0 is an error. A share aimed at this app's
                // own package first tries handleShareRequest. Otherwise, or if that returns false,
                // a share intent is tried with the target's Uri and MIME type, or with only the
                // fallback text, and fallbackShare runs when neither was started. For example, a
                // request with no target and null fallback text goes straight to fallbackShare.
                case 8: {
                    ShareRequest2 ga = (ShareRequest2) firstArg;
                    if (label != 0) {
                        throw Helpers.illegalResumeState();
                    }
                    ResultUnwrapper2.throwOnFailure(result);
                    // getPackageName gives this app's own package, so the in-app path is taken
                    // only when the recipient is the app itself.
                    String packageName = ((Context) thirdArg).getPackageName();
                    String recipient = key;
                    if (packageName.equals(recipient)) {
                        HatchShareSheetViewModel hshs = (HatchShareSheetViewModel) secondArg;
                        if (HatchShareSheetViewModel.handleShareRequest((Context) thirdArg, null, ga, hshs)) {
                            return Unit.INSTANCE;
                        }
                    }
                    ShareTarget target = ga.target;
                    boolean success = false;
                    if (target != null) {
                        Context context = (Context) thirdArg;
                        Uri uri = target.uri;
                        String mime = target.mimeType;
                        String text = ga.fallbackText;
                        // The boolean from tryStart decides whether fallbackShare still has to run
                        // below.
                        success = ShareIntentHelper.tryStart(context,
                                ShareIntentHelper.buildShareIntent(context, uri, mime, text, recipient, StringTable5.lookupString(175)),
                                recipient);
                    } else {
                        String text = ga.fallbackText;
                        if (text != null) {
                            Context context = (Context) thirdArg;
                            success = ShareIntentHelper.tryStartText(context, text, recipient, StringTable5.lookupString(175));
                        }
                    }
                    if (!success) {
                        HatchShareSheetViewModel.fallbackShare((Context) thirdArg, ga);
                    }
                    return Unit.INSTANCE;
                }
                // Collects the connector view model's consentEvents with a HatchConnectorBinder
                // that gets the context, the view model, the navigator and the key, and ends with
                // Unit when the flow completes.
                case 9: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int step = label;
                    if (step != 0) {
                        if (step != 1) {
                            throw Helpers.illegalResumeState();
                        }
                        ResultUnwrapper2.throwOnFailure(result);
                        return Unit.INSTANCE;
                    }
                    ResultUnwrapper2.throwOnFailure(result);
                    HatchConnectorViewModel model = (HatchConnectorViewModel) firstArg;
                    DataFlow consumer = model.consentEvents;
                    HatchConnectorBinder b = new HatchConnectorBinder(thirdArg, model, secondArg, key, 0);
                    label = 1;
                    Object collected = consumer.collect(b, this);
                    if (collected == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
                // Has the same shape as variant 9, but collects skillEvents through a
                // ResultEmitter of kind 2 built from the context, the navigator and the key.
                case 10: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int step = label;
                    if (step != 0) {
                        if (step != 1) {
                            throw Helpers.illegalResumeState();
                        }
                        ResultUnwrapper2.throwOnFailure(result);
                        return Unit.INSTANCE;
                    }
                    ResultUnwrapper2.throwOnFailure(result);
                    DataFlow consumer = ((HatchConnectorViewModel) firstArg).skillEvents;
                    ResultEmitter collector = new ResultEmitter(thirdArg, secondArg, key, 2);
                    label = 1;
                    Object collected = consumer.collect(collector, this);
                    if (collected == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
                // Loads credentials for the key from the repository currently held in the sink's
                // credentialsFlow. It then posts an ActionRunnable with the sink, the handler
                // object from thirdArg, the navigator and the credentials to the sink's Android
                // Handler, so that the follow-up runs on that handler's thread. A failed load does
                // not stop the post: the runnable is posted with null credentials.
                case 11: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int step = label;
                    Object loaded;
                    if (step != 0) {
                        if (step != 1) {
                            throw Helpers.illegalResumeState();
                        }
                        loaded = CommonOps.resultValue(result, result);
                    } else {
                        ResultUnwrapper2.throwOnFailure(result);
                        // The repository is taken from the flow's value at the moment of this
                        // call, so a later change to that flow does not affect a load already
                        // started.
                        HatchCredentialsRepository repo = (HatchCredentialsRepository) ((ActionSink) secondArg).stateHolder.credentialsFlow
                                .getValue();
                        String s = key;
                        label = 1;
                        loaded = repo.loadCredentials(s, this);
                        if (loaded == suspended) {
                            return suspended;
                        }
                    }
                    // A ResultFailure becomes null here instead of being thrown.
                    CredentialsInfo info = (CredentialsInfo) (loaded instanceof ResultFailure ? null : loaded);
                    ActionSink sink = (ActionSink) secondArg;
                    Handler handler = sink.handler;
                    ChatNavigator nav = (ChatNavigator) firstArg;
                    HatchUpsellHandler cc = (HatchUpsellHandler) thirdArg;
                    handler.post(new ActionRunnable(sink, cc, nav, info));
                    return Unit.INSTANCE;
                }
                // Sends one permission update built from the timestamp in thirdArg, the key, and
                // the decision's permission id and tool name. On success it records the key in the
                // view model's pagingFlow set. A PermissionsError result leaves the set unchanged
                // and is not reported any further.
                case 12: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int step = label;
                    Object updated = result;
                    if (step != 0) {
                        if (step != 1) {
                            throw Helpers.illegalResumeState();
                        }
                        ResultUnwrapper2.throwOnFailure(result);
                    } else {
                        ResultUnwrapper2.throwOnFailure(result);
                        HatchAgentPermissionsRepository repository = ((ApprovalHistoryViewModel) secondArg).agentPermissionsRepository;
                        String s = key;
                        ApprovalDecisionEvent act = (ApprovalDecisionEvent) firstArg;
                        String id = act.permissionId;
                        String tool = act.toolName;
                        Long ts = ((DetailsState) thirdArg).timestamp;
                        label = 1;
                        updated = repository.updatePermissions(Collections.singletonList(new AgentPermissionUpdate(ts, s, id, tool)),
                                this, true);
                        if (updated == suspended) {
                            return suspended;
                        }
                    }
                    if (!(updated instanceof PermissionsError)) {
                        StateFlowCell flow = ((ApprovalHistoryViewModel) secondArg).pagingFlow;
                        String s = key;
                        Object current;
                        // Compare-and-set loop: it reads the current set, computes SetOps.withKey
                        // for the key from it, and retries from a fresh read whenever another
                        // writer changed the value in between, so no concurrent update is lost.
                        while (!flow.compareAndSet(current = flow.getValue(), SetOps.withKey(s, (Set) current))) {
                        }
                    }
                    return Unit.INSTANCE;
                }
                // Shares a product in two suspending steps. The first is shareProduct with the
                // context, the chat client, the key, and the product name and URL from the request
                // in firstArg. The second is shareProductWithCallback with the resulting
                // ShareResult and a HatchSuspendTask2 of kind 14 built from the context and the
                // holder. Label 2 is the resume after the second step and just returns Unit.
                case 13: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int step = label;
                    Object shared = result;
                    if (step != 0) {
                        if (step != 1) {
                            if (step != 2) {
                                throw Helpers.illegalResumeState();
                            }
                            ResultUnwrapper2.throwOnFailure(result);
                            return Unit.INSTANCE;
                        }
                        ResultUnwrapper2.throwOnFailure(result);
                    } else {
                        ResultUnwrapper2.throwOnFailure(result);
                        Context recipient = (Context) thirdArg;
                        HatchChatClient chatClient = ((ShareClientHolder) secondArg).client;
                        String s = key;
                        ProductShareRequest psr = (ProductShareRequest) firstArg;
                        String title = psr.productName;
                        String url = psr.productUrl;
                        label = 1;
                        shared = ShoppingProductShareKt.shareProduct(recipient, chatClient, s, title, url, this);
                        if (shared == suspended) {
                            return suspended;
                        }
                    }
                    ShareResult shareResult = (ShareResult) shared;
                    HatchSuspendTask2 task = new HatchSuspendTask2(thirdArg, secondArg, null, 14);
                    label = 2;
                    Object done = ShoppingProductShareKt.shareProductWithCallback(shareResult, this, task);
                    if (done == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
                // Shares the product held by the state holder the same way as variant 13, passing
                // the Function0 from firstArg on to the follow-up task. Afterwards it sets the
                // holder's sharing flag back to false, whether the steps return or throw. A label
                // other than 0, 1 or 2 throws before the try, so that case skips the reset.
                case 14: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int step = label;
                    Object shared = result;
                    if (step != 0) {
                        if (step != 1 && step != 2) {
                            throw Helpers.illegalResumeState();
                        }
                    } else {
                        ResultUnwrapper2.throwOnFailure(result);
                    }
                    try {
                        if (step == 2) {
                            ResultUnwrapper2.throwOnFailure(result);
                        } else {
                            if (step == 1) {
                                ResultUnwrapper2.throwOnFailure(result);
                            } else {
                                Context recipient = (Context) thirdArg;
                                ShareProductState sps = (ShareProductState) secondArg;
                                HatchChatClient chatClient = sps.client;
                                String s = key;
                                ShoppingResultProduct product = sps.productState.product;
                                String title = product.name;
                                String url = product.url;
                                // The URL is shared only when the product is linkable and not
                                // restricted; for example, a restricted product is shared with a
                                // null URL.
                                String shareUrl = !product.isLinkable || product.isRestricted ? null : url;
                                label = 1;
                                shared = ShoppingProductShareKt.shareProduct(recipient, chatClient, s, title, shareUrl, this);
                                if (shared == suspended) {
                                    return suspended;
                                }
                            }
                            ShareResult shareResult = (ShareResult) shared;
                            Function0 fn = (Function0) firstArg;
                            ShareProductState sp2 = (ShareProductState) secondArg;
                            Context recipient = (Context) thirdArg;
                            SuspendLambdaDispatcher2 followUp = new SuspendLambdaDispatcher2(recipient, sp2, null, fn, 30);
                            label = 2;
                            if (ShoppingProductShareKt.shareProductWithCallback(shareResult, this, followUp) == suspended) {
                                return suspended;
                            }
                        }
                    } catch (Throwable th) {
                        StateFlowCell flow = ((ShareProductState) secondArg).state;
                        Object current;
                        Object value;
                        do {
                            // trySetSharing is retried from a fresh read of the state until it
                            // succeeds, the same pattern the success path uses below.
                            current = value = flow.getValue();
                        } while (!ShareUiState.trySetSharing((ShareUiState) value, current, flow, false));
                        throw th;
                    }
                    StateFlowCell flow = ((ShareProductState) secondArg).state;
                    Object current;
                    Object value;
                    do {
                        current = value = flow.getValue();
                    } while (!ShareUiState.trySetSharing((ShareUiState) value, current, flow, false));
                    return Unit.INSTANCE;
                }
                // Reads the bytes behind the key. The media store resolves the key to a Uri, and
                // the lowercased scheme picks the source: file reads the file at the Uri path,
                // content reads through the ContentResolver, and https issues a GET through the
                // chat client's HTTP client. A null scheme or any other scheme returns null.
                case 15: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int step = label;
                    Object fetched = result;
                    if (step != 2) {
                        if (step != 0) {
                            if (step != 1) {
                                throw Helpers.illegalResumeState();
                            }
                            ResultUnwrapper2.throwOnFailure(result);
                        } else {
                            ResultUnwrapper2.throwOnFailure(result);
                            HatchMediaStore store = ((HatchChatClient) thirdArg).mediaStore;
                            String s = key;
                            label = 1;
                            fetched = store.resolveUri(s, null, this);
                            if (fetched == suspended) {
                                return suspended;
                            }
                        }
                        Uri uri = (Uri) fetched;
                        String scheme = uri.getScheme();
                        String schemeLower;
                        if (scheme != null) {
                            schemeLower = TextOps.lowercase(scheme);
                        } else {
                            schemeLower = null;
                        }
                        if (schemeLower == null) {
                            return null;
                        }
                        // The hash comparison only narrows the scheme; equals then confirms it, so
                        // a different string with a colliding hash still returns null.
                        int hashCode = schemeLower.hashCode();
                        if (hashCode == 3143036) {
                            if (schemeLower.equals("file")) {
                                String path = uri.getPath();
                                // A file Uri without a path throws instead of returning null.
                                if (path == null) {
                                    throw NullErrors.missingValue();
                                }
                                return FileBytes.read(new File(path));
                            }
                            return null;
                        }
                        if (hashCode != 99617003) {
                            if (hashCode == 951530617 && schemeLower.equals("content")) {
                                InputStream input = ((Context) firstArg).getContentResolver().openInputStream(uri);
                                // openInputStream may return null, which yields null bytes;
                                // otherwise the stream is closed on both the normal and the
                                // failing path.
                                if (input != null) {
                                    byte[] bytes;
                                    try {
                                        bytes = StreamBytes.readAll(input);
                                    } catch (Throwable t) {
                                        Closeables.closeFinally(input, t);
                                        throw t;
                                    }
                                    input.close();
                                    return bytes;
                                }
                            }
                            return null;
                        }
                        if (!schemeLower.equals("https")) {
                            return null;
                        }
                        ChatHttpClient httpClient = ((ChatClientServices) ((HatchChatClient) thirdArg).dispatcherHolder).httpClient;
                        String url = AppointmentEventHelper.toUriString(uri);
                        HeaderMap headers = EmptyMaps.headers();
                        RawHttpRequest getRequest = new RawHttpRequest(url, "GET", null, headers, null, 8388608L, 60000L,
                                false, true, false);
                        // secondArg is not read by this variant, so it is cleared before the
                        // request suspends.
                        secondArg = null;
                        label = 2;
                        fetched = httpClient.send(getRequest, this);
                        if (fetched == suspended) {
                            return suspended;
                        }
                    } else {
                        ResultUnwrapper2.throwOnFailure(result);
                    }
                    int code = ((ByteResponse) fetched).code;
                    // Only a 2xx status keeps the response: 200 and 299 return the body, while
                    // 199, or 300 and above, return null.
                    ByteResponse response = (ByteResponse) (200 > code || code >= 300 ? null : fetched);
                    if (response != null) {
                        return response.body;
                    }
                    return null;
                }
                // Fetches one attachment for the key on the chat client's IO context and records
                // the outcome in the view model's viewState, unless
                // HatchChatViewModel.isUnavailable is true. The source passed to the fetch is the
                // metadata entry for the key, or an empty string when there is none. Whatever
                // happens, the pendingFetches entry for the key is removed afterwards, if it still
                // belongs to this coroutine's job.
                case 16: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    HatchChatViewModel vm = (HatchChatViewModel) secondArg;
                    int step = label;
                    Object fetched = result;
                    if (step != 0) {
                        if (step != 1) {
                            throw Helpers.illegalResumeState();
                        }
                    } else {
                        ResultUnwrapper2.throwOnFailure(result);
                    }
                    try {
                        try {
                            if (step != 0) {
                                ResultUnwrapper2.throwOnFailure(result);
                            } else {
                                HatchChatClient client = vm.client;
                                ChatAttachment attachment = (ChatAttachment) thirdArg;
                                Map sources = ((ChatUiState) firstArg).metadata;
                                String found = Casts.stringFrom(key, sources);
                                String source = found == null ? "" : found;
                                label = 1;
                                fetched = Launching.withContext(this, ChatClientServices.ioContext(client),
                                        new HatchBlock(attachment, client, source, null, 8));
                                if (fetched == suspended) {
                                    return suspended;
                                }
                            }
                            String resultUrl = (String) fetched;
                            if (!HatchChatViewModel.isUnavailable(vm)) {
                                StateFlowCell flow = vm.viewState;
                                String idKey = key;
                                Object current;
                                ChatUiState st;
                                // A new state is built only when an attachment with this id is
                                // still listed. If the list is empty or lacks the id, the loop
                                // compares and sets the unchanged state, which leaves viewState as
                                // it was.
                                outer:
                                do {
                                    Object value;
                                    current = value = flow.getValue();
                                    st = (ChatUiState) value;
                                    List attachments = st.attachments;
                                    if (!attachments.isEmpty()) {
                                        Iterator iterator = attachments.iterator();
                                        do {
                                            if (!iterator.hasNext()) {
                                                continue outer;
                                            }
                                        } while (!Objects.equals(((ChatAttachment) iterator.next()).id, idKey));
                                        // handledIds becomes SetOps.withKey for the id, and
                                        // resultsById gets the fetched URL for the id through
                                        // MapOps.with; every other field is copied over.
                                        Set handled = SetOps.withKey(idKey, st.handledIds);
                                        Map results = MapOps.with(idKey, resultUrl, st.resultsById);
                                        ReplyAttribution attribution = st.replyAttribution;
                                        Map metadata = st.metadata;
                                        Set inFlight = st.inFlightIds;
                                        String draft = st.draftText;
                                        st = new ChatUiState(attribution, draft, attachments, metadata, results, handled, inFlight);
                                    }
                                } while (!flow.compareAndSet(current, st));
                            }
                        } catch (CancellationException e2) {
                            throw e2;
                        } catch (Exception e3) {
                            // A FlowRetryException goes to handleRetry together with a retry
                            // toast. Any other error emits a fetch-failed toast and recomputes
                            // handledIds and inFlightIds for the id in a compare-and-set loop.
                            if (e3 instanceof FlowRetryException) {
                                if (!HatchChatViewModel.isUnavailable(vm)) {
                                    HatchChatViewModel.handleRetry(vm, key);
                                    vm.toastEvents.tryEmit(RetryEvent.INSTANCE);
                                }
                            } else if (!HatchChatViewModel.isUnavailable(vm)) {
                                vm.toastEvents.tryEmit(FetchFailedEvent.INSTANCE);
                                StateFlowCell flowInner = vm.viewState;
                                String idKey = key;
                                Object current;
                                Set handled;
                                LinkedHashSet inFlight;
                                List attachments;
                                ReplyAttribution attribution;
                                Map metadata;
                                Map results;
                                String draft;
                                do {
                                    Object value;
                                    current = value = flowInner.getValue();
                                    ChatUiState st2 = (ChatUiState) value;
                                    handled = SetOps.withKey(idKey, st2.handledIds);
                                    inFlight = SetOps.linkedWithKey(idKey, st2.inFlightIds);
                                    attachments = st2.attachments;
                                    attribution = st2.replyAttribution;
                                    metadata = st2.metadata;
                                    results = st2.resultsById;
                                    draft = st2.draftText;
                                } while (!flowInner.compareAndSet(current,
                                        new ChatUiState(attribution, draft, attachments, metadata, results, handled, inFlight)));
                            }
                        }
                    } catch (Throwable th) {
                        Map cache = vm.pendingFetches;
                        String idKey = key;
                        // The entry is removed only if it maps to this coroutine's own job, so a
                        // newer fetch started later for the same id keeps its entry.
                        if (cache.get(idKey) == ContextJobs.currentJob(this)) {
                            vm.pendingFetches.remove(idKey);
                        }
                        throw th;
                    }
                    Map cache = vm.pendingFetches;
                    String idKey = key;
                    if (cache.get(idKey) == ContextJobs.currentJob(this)) {
                        vm.pendingFetches.remove(idKey);
                    }
                    return Unit.INSTANCE;
                }
                // Shares the message whose id is the key and returns a pair of that id and the
                // share result. The id is kept in secondArg across the suspension so that the
                // resumed call can still build the pair.
                case 17: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int step = label;
                    Object messageId;
                    Object shared = result;
                    if (step != 0) {
                        if (step != 1) {
                            throw Helpers.illegalResumeState();
                        }
                        messageId = secondArg;
                        ResultUnwrapper2.throwOnFailure(result);
                    } else {
                        ResultUnwrapper2.throwOnFailure(result);
                        String s = key;
                        messageId = s;
                        Context recipient = (Context) thirdArg;
                        HatchChatViewModel vm = (HatchChatViewModel) firstArg;
                        secondArg = messageId;
                        label = 1;
                        shared = HatchMessageShareKt.shareMessage(recipient, vm, s, this);
                        if (shared == suspended) {
                            return suspended;
                        }
                    }
                    return Pair2.of(messageId, shared);
                }
                // Fetches a reply for the key when a fetcher was supplied, and writes it into the
                // MutableState from thirdArg. With no fetcher, the state is set to null without
                // suspending. The state is kept in secondArg across the suspension.
                case 18: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int step = label;
                    MutableState state;
                    Object reply = result;
                    if (step != 0) {
                        if (step != 1) {
                            throw Helpers.illegalResumeState();
                        }
                        state = (MutableState) secondArg;
                        ResultUnwrapper2.throwOnFailure(result);
                    } else {
                        ResultUnwrapper2.throwOnFailure(result);
                        state = (MutableState) thirdArg;
                        ReplyFetcher fetcher = (ReplyFetcher) firstArg;
                        if (fetcher != null) {
                            String s = key;
                            secondArg = state;
                            label = 1;
                            reply = fetcher.fetchReply(s, true, this);
                            if (reply == suspended) {
                                return suspended;
                            }
                        } else {
                            reply = null;
                        }
                    }
                    state.setValue(reply);
                    return Unit.INSTANCE;
                }
                // Builds the file-viewer session for the file in firstArg without suspending. A
                // name with the pdf extension gives a session holding the file. Other files go by
                // the FileKind in thirdArg: HTML uses buildHtmlState, any other kind uses
                // buildContent, and a null kind reads a preview from the file.
                case 19: {
                    if (label != 0) {
                        throw Helpers.illegalResumeState();
                    }
                    ResultUnwrapper2.throwOnFailure(result);
                    HatchFileViewerScreenKey screenKey = ((HatchFileViewerViewModel) secondArg).screenKey;
                    if (FileNames.extension(screenKey.filename).equals("pdf")) {
                        // Above 104857600 bytes the file is left out and the twelfth boolean is
                        // set instead: a 150 MiB pdf gets this session, while a 50 MiB one gets a
                        // session with the file.
                        if (((File) firstArg).length() > 104857600L) {
                            return new ScreenSession(null, null, null, "", "", false, false, false, false, false, false,
                                    true, false);
                        }
                        File file = (File) firstArg;
                        return new ScreenSession(null, null, file, "", "", false, false, false, false, false, false,
                                false, false);
                    }
                    FileKind w = (FileKind) thirdArg;
                    File f = (File) firstArg;
                    if (w == FileKind.HTML) {
                        return HatchFileViewerViewModel.buildHtmlState(f, CollectionFactory.boxLong(f.length()), key,
                                ((HatchFileViewerViewModel) secondArg).config);
                    }
                    if (w != null) {
                        PreviewContent content = FileViewerHelper.buildContent(w, f, key);
                        return new ScreenSession(content, null, null, "", "", false, false, false, false, false, false,
                                false, false);
                    }
                    // With no kind, the preview is read from a stream that is closed on both the
                    // normal and the failing path. A FailureDetails result puts its message into
                    // both text fields; any other result sets the seventh boolean.
                    InputStream fis = new FileInputStream(f);
                    VoiceLoadResult res;
                    try {
                        res = FileViewerHelper.readPreview(fis, 1048576);
                    } catch (Throwable th) {
                        Closeables.closeFinally(fis, th);
                        throw th;
                    }
                    fis.close();
                    if (res instanceof FailureDetails) {
                        String message = ((FailureDetails) res).message;
                        return new ScreenSession(null, null, null, message, message, false, false, false, false, false,
                                false, false, false);
                    }
                    return new ScreenSession(null, null, null, "", "", false, true, false, false, false, false, false,
                            false);
                }
                // Executes an idea card. It posts a request whose mode is selectedItems, with the
                // list from thirdArg, when that list is non-empty, or full with no items when the
                // list is null or empty. The request goes to a path built from api/idea-cards/,
                // the encoded key and execute. A failed fetch returns null; a response becomes a
                // ResponseResult with its status, its message and a mode taken from its state.
                case 20: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int step = label;
                    Object response;
                    if (step != 0) {
                        if (step != 1) {
                            throw Helpers.illegalResumeState();
                        }
                        response = CommonOps.resultValue(result, result);
                    } else {
                        ResultUnwrapper2.throwOnFailure(result);
                        List items = (List) thirdArg;
                        List selectedItems;
                        String mode;
                        if (items != null && !items.isEmpty()) {
                            SerializerRef[] serializers = IdeaCardExecuteRequestJson.serializers;
                            selectedItems = (List) thirdArg;
                            mode = "selectedItems";
                        } else {
                            selectedItems = null;
                            mode = "full";
                        }
                        IdeaCardExecuteRequestJson request = new IdeaCardExecuteRequestJson();
                        request.mode = mode;
                        request.selectedItems = selectedItems;
                        IdeaCardsDataSource source = (IdeaCardsDataSource) secondArg;
                        // Uri.encode escapes the key, so a slash or a space in it cannot change
                        // the path.
                        String path = CommonOps.concat3("api/idea-cards/", Uri.encode(key), PathJoin.join("/", "execute"));
                        ExecuteResponseType responseType = ExecuteResponseType.INSTANCE;
                        HttpMethod method = HttpMethod.POST;
                        JsonFormat codec = JsonFormats.DEFAULT;
                        JsonElement body = JsonEncoding.encode(request, ExecuteRequestSerializer.INSTANCE, codec);
                        firstArg = null;
                        label = 1;
                        response = IdeaCardsDataSource.fetch(method, source, path, EmptyMaps.headers(), this, responseType,
                                body, 60000L);
                        if (response == suspended) {
                            return suspended;
                        }
                    }
                    IdeaCardExecuteResponseJson responseJson = (IdeaCardExecuteResponseJson) (response instanceof ResultFailure
                            ? null : response);
                    if (responseJson != null) {
                        String status = responseJson.status;
                        String message = responseJson.message;
                        String stateRaw = responseJson.state;
                        // The state is lowercased before matching, so QUEUED and queued both give
                        // the QUEUED mode. The first comparison uses the string from
                        // BundleKeys.lookupString(128), and a state that matches neither string
                        // gives OTHER.
                        String stateNormalized = TextOps.lowercase(stateRaw);
                        Integer mode = stateNormalized.equals(BundleKeys.lookupString(128)) ? LazyMode.IMMEDIATE
                                : stateNormalized.equals("queued") ? LazyMode.QUEUED : LazyMode.OTHER;
                        ResponseResult outcome = new ResponseResult(0);
                        outcome.id = status;
                        outcome.message = message;
                        outcome.mode = mode;
                        return outcome;
                    }
                    return null;
                }
                // Requests a link code for the key from the catalog repository. A failed or null
                // result records a server_error failure for any pending connection, sets a
                // link_failed error on the auth state and logs LINK_CODE_FAILED. A returned code
                // is stored in the auth state, and then submitCode runs; the resume after it, at
                // label 2, returns Unit.
                case 21: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int step = label;
                    Object fetched;
                    if (step != 0) {
                        if (step != 1) {
                            if (step != 2) {
                                throw Helpers.illegalResumeState();
                            }
                            ResultUnwrapper2.throwOnFailure(result);
                            return Unit.INSTANCE;
                        }
                        fetched = CommonOps.resultOf(result);
                    } else {
                        ResultUnwrapper2.throwOnFailure(result);
                        HatchConnectorCatalogRepository repo = ((HatchConnectorNativeAuthViewModel) secondArg).catalogRepository;
                        String s = key;
                        label = 1;
                        fetched = repo.fetchCode(s, this);
                        if (fetched == suspended) {
                            return suspended;
                        }
                    }
                    String link = (String) (fetched instanceof ResultFailure ? null : fetched);
                    HatchConnectorNativeAuthViewModel target = (HatchConnectorNativeAuthViewModel) secondArg;
                    if (link == null) {
                        PendingConnection pending = target.pendingConnection;
                        if (pending != null) {
                            target.tracker.trackFailure(pending, "server_error", "link_code_failed", null);
                        }
                        StateFlowCell stateFlow = target.stateFlow;
                        stateFlow.setValue(ConnectorAuthState.withError(CommonOps.currentAuthState(stateFlow), "link_failed"));
                        AnalyticsLogger.log(ConnectorEvents.LINK_CODE_FAILED, target.eventContext);
                        return Unit.INSTANCE;
                    }
                    StateFlowCell stateFlow = target.stateFlow;
                    stateFlow.setValue(ConnectorAuthState.copyWith((ConnectorAuthState) stateFlow.getValue(), null, null, null,
                            link, null, null, null, null, 2015, false, false, false));
                    thirdArg = null;
                    firstArg = null;
                    label = 2;
                    Object submitted = HatchConnectorNativeAuthViewModel.submitCode(target, this, false);
                    if (submitted == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
                // Checks the PIN unlock status for the key and moves the auth state on. A verified
                // result resumes auth. A positive retryAfterSeconds records the failure, shows
                // loading and reports rate_limited. two_factor_required stores the message as a
                // server error, any other error counts as an incorrect attempt, and no result at
                // all is a connectivity error. Any label other than 0 and 1 is the resume after
                // one of the final calls and returns Unit.
                case 22: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int step = label;
                    Object fetched;
                    if (step != 0) {
                        if (step != 1) {
                            ResultUnwrapper2.throwOnFailure(result);
                            return Unit.INSTANCE;
                        }
                        fetched = CommonOps.resultOf(result);
                    } else {
                        ResultUnwrapper2.throwOnFailure(result);
                        HatchConnectorCatalogRepository repo2 = ((HatchConnectorNativeAuthViewModel) secondArg).catalogRepository;
                        String key2a = key;
                        label = 1;
                        fetched = repo2.fetchStatus(key2a, this);
                        if (fetched == suspended) {
                            return suspended;
                        }
                    }
                    PinUnlockResult pin = (PinUnlockResult) (fetched instanceof ResultFailure ? null : fetched);
                    HatchConnectorNativeAuthViewModel cvm = (HatchConnectorNativeAuthViewModel) secondArg;
                    StateFlowCell stateFlow4;
                    ConnectorAuthState next;
                    if (pin != null) {
                        if (pin.isVerified) {
                            thirdArg = null;
                            firstArg = null;
                            label = 2;
                            Object resumed = HatchConnectorNativeAuthViewModel.resumeAuth(cvm, this);
                            if (resumed == suspended) {
                                return suspended;
                            }
                            return Unit.INSTANCE;
                        }
                        // The retry delay is tested before the error code, so a result with both a
                        // positive delay and two_factor_required is handled as rate limited.
                        if (pin.retryAfterSeconds > 0) {
                            HatchConnectorNativeAuthViewModel.recordFailure(cvm, pin.message);
                            StateFlowCell loadingFlow = cvm.stateFlow;
                            loadingFlow.setValue(ConnectorAuthState.withLoading(CommonOps.currentAuthState(loadingFlow)));
                            AuthSession sess = cvm.authSession;
                            thirdArg = null;
                            firstArg = null;
                            label = 3;
                            Object reported = sess.reportStatus("rate_limited", this);
                            if (reported == suspended) {
                                return suspended;
                            }
                            return Unit.INSTANCE;
                        }
                        boolean twoFactorRequired = "two_factor_required".equals(pin.errorCode);
                        if (!twoFactorRequired) {
                            HatchConnectorNativeAuthViewModel.recordFailure(cvm, pin.message);
                            // attemptCount is raised before the limit check. With attemptsLeft
                            // null and two earlier attempts, the count becomes 3, 3 < 3 fails, and
                            // too_many_attempts is reported; with attemptsLeft 0 it is reported on
                            // the first wrong PIN.
                            cvm.attemptCount++;
                            StateFlowCell errorFlow = cvm.stateFlow;
                            errorFlow.setValue(ConnectorAuthState.withError(CommonOps.currentAuthState(errorFlow), "incorrect"));
                            Number attemptsLeft = pin.attemptsLeft;
                            if ((attemptsLeft == null || attemptsLeft.intValue() > 0) && cvm.attemptCount < 3) {
                                return Unit.INSTANCE;
                            }
                            AuthSession sess = cvm.authSession;
                            thirdArg = null;
                            firstArg = null;
                            label = 4;
                            Object reported = sess.reportStatus("too_many_attempts", this);
                            if (reported == suspended) {
                                return suspended;
                            }
                            return Unit.INSTANCE;
                        }
                        String code2 = pin.message;
                        HatchConnectorNativeAuthViewModel.recordFailure(cvm, code2);
                        stateFlow4 = cvm.stateFlow;
                        next = ConnectorAuthState.copyWith(CommonOps.currentAuthState(stateFlow4), null, "server", code2, null,
                                null, null, null, null, 2022, false, false, false);
                    } else {
                        PendingConnection pending = cvm.pendingConnection;
                        if (pending != null) {
                            cvm.tracker.trackFailure(pending, "network_error", "pin_unlock_connectivity",
                                    "PIN unlock returned no response");
                        }
                        stateFlow4 = cvm.stateFlow;
                        next = ConnectorAuthState.withError(CommonOps.currentAuthState(stateFlow4), "connectivity");
                    }
                    stateFlow4.setValue(next);
                    return Unit.INSTANCE;
                }
                // Asks for a summary of imported chats. It formats the key with the import
                // source's name to make the prompt, sends it with the view model's sendMessage,
                // marks the import state as SummaryRequested and emits ImportFinishedEvent on the
                // events channel. A non-cancellation failure is logged, the state is reset through
                // tryReset, and a ShowErrorEvent is emitted instead.
                case 23: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int step = label;
                    if (step != 0) {
                        if (step != 1 && step != 2) {
                            if (step != 3) {
                                throw Helpers.illegalResumeState();
                            }
                            ResultUnwrapper2.throwOnFailure(result);
                            return Unit.INSTANCE;
                        }
                    } else {
                        ResultUnwrapper2.throwOnFailure(result);
                    }
                    try {
                        // The result of emitting ImportFinishedEvent is checked inside the try, so
                        // a failure there also takes the error path and emits ShowErrorEvent.
                        if (step == 2) {
                            ResultUnwrapper2.throwOnFailure(result);
                            return Unit.INSTANCE;
                        }
                        if (step == 1) {
                            ResultUnwrapper2.throwOnFailure(result);
                        } else {
                            // key is a format string with one argument: for a key of "Summarize
                            // %s" and a source named Notes, the prompt is "Summarize Notes".
                            String prompt = String.format(key,
                                    Arrays.copyOf(new Object[]{((ImportSource) thirdArg).name}, 1));
                            SuspendFunction2 sendMessage = ((ImportMemoryViewModel) secondArg).sendMessage;
                            firstArg = null;
                            label = 1;
                            if (sendMessage.invoke(prompt, this) == suspended) {
                                return suspended;
                            }
                        }
                        StateFlowCell importState = ((ImportMemoryViewModel) secondArg).state;
                        Object current;
                        ImportState q;
                        do {
                            Object value;
                            current = value = importState.getValue();
                            q = (ImportState) value;
                        } while (!importState.compareAndSet(current, ImportState.create(null, SummaryRequested.INSTANCE, q.items, false)));
                        Channel events = ((ImportMemoryViewModel) secondArg).events;
                        ImportFinishedEvent finished = ImportFinishedEvent.INSTANCE;
                        firstArg = null;
                        label = 2;
                        Object emitted = events.emit(finished, this);
                        if (emitted == suspended) {
                            return suspended;
                        }
                        return Unit.INSTANCE;
                    } catch (CancellationException e2) {
                        throw e2;
                    } catch (Exception e3) {
                        Logger4.logFailure("HatchImportMemoryToHatchVM", e3, "summarizeChats: sendChatMessage failed");
                        StateFlowCell importState = ((ImportMemoryViewModel) secondArg).state;
                        Object current;
                        ImportState q;
                        do {
                            Object value;
                            current = value = importState.getValue();
                            q = (ImportState) value;
                        } while (!ImportState.tryReset(q, current, q.items, importState, false));
                        Channel events = ((ImportMemoryViewModel) secondArg).events;
                        ShowErrorEvent error = new ShowErrorEvent();
                        error.messageRes = 2132036792;
                        firstArg = null;
                        label = 3;
                        Object emitted = events.emit(error, this);
                        if (emitted == suspended) {
                            return suspended;
                        }
                        return Unit.INSTANCE;
                    }
                }
                // Probes the video cache for the key and hands the canonical path of a usable
                // cached file, or null, to a VideoCacheResultTask built with thirdArg, which runs
                // on the handler's dispatcher. An unusable file, a missing one, or any
                // non-cancellation error during the probe all give null. The resume at label 1
                // returns Unit.
                default: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int step = label;
                    if (step != 0) {
                        if (step != 1) {
                            throw Helpers.illegalResumeState();
                        }
                        ResultUnwrapper2.throwOnFailure(result);
                        return Unit.INSTANCE;
                    }
                    ResultUnwrapper2.throwOnFailure(result);
                    String canonicalPath;
                    try {
                        File file = SharedVideoActionHandler.cachedFileFor((SharedVideoActionHandler) secondArg, key);
                        if (!SharedVideoActionHandler.isUsable(file)) {
                            file = null;
                        }
                        if (file != null) {
                            canonicalPath = file.getCanonicalPath();
                        } else {
                            canonicalPath = null;
                        }
                    } catch (CancellationException e2) {
                        throw e2;
                    } catch (Exception e2) {
                        Logger4.logError("SharedVideoActionHandler", "checkVideoCache: cache probe failed", e2);
                        canonicalPath = null;
                    }
                    CoroutineContext ctx = ((SharedVideoActionHandler) secondArg).dispatcher;
                    VideoCacheResultTask task = new VideoCacheResultTask(thirdArg, canonicalPath, null, 51);
                    // firstArg is not read after resuming, so it is cleared before suspending.
                    firstArg = null;
                    label = 1;
                    Object done = Launching.withContext(this, ctx, task);
                    if (done == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Lets checked exceptions from the I/O calls above pass through unchanged.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
