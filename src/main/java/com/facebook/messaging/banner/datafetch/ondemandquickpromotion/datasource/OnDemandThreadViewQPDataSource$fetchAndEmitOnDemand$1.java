/*
 * Coroutine body that picks a list of interstitial triggers from the fetch reason and surface. It
 * then asks the on-demand controller manager for a quick-promotion definition for each trigger in
 * order, stopping at the first non-null result. Because fetchDefinition may suspend, the loop
 * position is kept in label plus saved fields, so a resume continues with the same iterator. At
 * the end, and only while the data source is active, it emits either a banner model built from the
 * matched trigger, or null for a THREAD_OPEN fetch that matched nothing.
 */
package com.facebook.messaging.banner.datafetch.ondemandquickpromotion.datasource;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.collections.builders.ListBuilder;
import app.messaging.ColorKey;
import app.messaging.CoroutineUtils;
import app.FetchReason;
import app.messaging.ListCopier2;
import app.messaging.ListUtils;
import app.messaging.MetaAiGating;
import app.OnDemandThreadViewQPDataSource;
import app.OnDemandTriggerContext;
import app.messaging.ProviderFactory;
import app.messaging.ServiceLocator7;
import app.SurfaceId;
import kotlin.coroutines.Continuation;
import app.messaging.SuspendFunction2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.ThreadEventSource;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.facebook.interstitial.triggers.InterstitialTriggerContext;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.quickpromotion.model.QuickPromotionDefinition;
import com.facebook.quickpromotion.ondemand.OnDemandControllerManager;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

public final class OnDemandThreadViewQPDataSource$fetchAndEmitOnDemand$1 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * L$2, L$3 and L$4 hold the first trigger, the iterator and the trigger being fetched across a
     * suspension; L$0 and L$1 are only ever cleared.
     */
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    /**
     * 0 means a fresh start; 1 means resuming after fetchDefinition returned its result through
     * obj.
     */
    public int label;
    public final OnDemandThreadViewQPDataSource this$0;
    public final SurfaceId $surfaceId;
    public final InterstitialTriggerContext $triggerContext;
    public final FetchReason $reason;
    public final OnDemandTriggerContext $onDemandTriggerContext;
    public final ThreadSummary $threadSummary;
    public final ServiceLocator7 $onDemandControllerManager$delegate;

    public OnDemandThreadViewQPDataSource$fetchAndEmitOnDemand$1(InterstitialTriggerContext interstitialTriggerContext, ServiceLocator7 serviceLocator7, FetchReason fetchReason, OnDemandThreadViewQPDataSource onDemandThreadViewQPDataSource, ThreadSummary threadSummary, SurfaceId surfaceId, OnDemandTriggerContext onDemandTriggerContext, Continuation continuation) {
        super(2, continuation);
        this.this$0 = onDemandThreadViewQPDataSource;
        this.$surfaceId = surfaceId;
        this.$triggerContext = interstitialTriggerContext;
        this.$reason = fetchReason;
        this.$onDemandTriggerContext = onDemandTriggerContext;
        this.$threadSummary = threadSummary;
        this.$onDemandControllerManager$delegate = serviceLocator7;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        OnDemandThreadViewQPDataSource onDemandThreadViewQPDataSource = this.this$0;
        SurfaceId surfaceId = this.$surfaceId;
        InterstitialTriggerContext interstitialTriggerContext = this.$triggerContext;
        FetchReason fetchReason = this.$reason;
        OnDemandTriggerContext onDemandTriggerContext = this.$onDemandTriggerContext;
        ThreadSummary threadSummary = this.$threadSummary;
        ServiceLocator7 serviceLocator7 = this.$onDemandControllerManager$delegate;
        return new OnDemandThreadViewQPDataSource$fetchAndEmitOnDemand$1(interstitialTriggerContext, serviceLocator7, fetchReason, onDemandThreadViewQPDataSource, threadSummary, surfaceId, onDemandTriggerContext, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Creates the continuation-bound instance and starts it with Unit as the initial result,
        // which the label-0 branch only checks for failure.
        return ((OnDemandThreadViewQPDataSource$fetchAndEmitOnDemand$1) CoroutineUtils.createContinuation(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        InterstitialTrigger interstitialTrigger;
        QuickPromotionDefinition definition;
        search: {
            InterstitialTrigger currentTrigger;
            found: {
                Iterator it;
                // Any label other than 0 or 1 means the state machine was resumed in a state it
                // never set, so it throws.
                if (label != 0) {
                    if (label != 1) {
                        throw CoroutineUtils.illegalResumeState();
                    }
                    // Resumed after fetchDefinition suspended.
                    currentTrigger = (InterstitialTrigger) this.L$4;
                    it = (Iterator) this.L$3;
                    interstitialTrigger = (InterstitialTrigger) this.L$2;
                    // Rethrows if the resumed result carries an exception from fetchDefinition
                    // instead of a value.
                    ProviderFactory.throwOnFailure(obj);
                    definition = (QuickPromotionDefinition) obj;
                    // A non-null definition means the trigger that suspended matched; a null one
                    // falls through to the loop and tries the next trigger.
                    if (definition != null) {
                        break found;
                    }
                } else {
                    ProviderFactory.throwOnFailure(obj);
                    OnDemandThreadViewQPDataSource onDemandThreadViewQPDataSource = this.this$0;
                    SurfaceId surfaceId = this.$surfaceId;
                    InterstitialTriggerContext interstitialTriggerContext = this.$triggerContext;
                    FetchReason fetchReason = this.$reason;
                    ColorKey colorKey = OnDemandThreadViewQPDataSource.COLOR_KEY;
                    // Ordinal 1 selects the on-demand primary/secondary pair, ordinal 0 selects
                    // the view triggers, and any other reason throws.
                    int ordinal = fetchReason.ordinal();
                    List list;
                    if (ordinal != 1) {
                        if (ordinal != 0) {
                            throw CoroutineUtils.noWhenBranchMatched();
                        }
                        ListBuilder triggers = ListCopier2.create();
                        // The AI trigger is added first, so it is tried before the view trigger.
                        // Example: an AI thread on ANDROID_MESSENGER_THREAD_VIEW_QP gives
                        // [AI_THREAD_VIEW, THREAD_VIEW], while a
                        // MESSENGER_FOR_ANDROID_CHAT_ENTITY_QP surface gives [CHAT_ENTITY_VIEW].
                        if (surfaceId == SurfaceId.ANDROID_MESSENGER_THREAD_VIEW_QP
                                && ((MetaAiGating) ServiceLocator7.resolve(onDemandThreadViewQPDataSource.gatingProvider)).isAiThread(onDemandThreadViewQPDataSource.userSession, onDemandThreadViewQPDataSource.threadKey)) {
                            InterstitialTrigger aiTrigger = ThreadEventSource.AI_THREAD_VIEW;
                            triggers.add(new InterstitialTrigger(aiTrigger, interstitialTriggerContext));
                        }
                        InterstitialTrigger viewTrigger = surfaceId == SurfaceId.MESSENGER_FOR_ANDROID_CHAT_ENTITY_QP ? ThreadEventSource.CHAT_ENTITY_VIEW
                                : ThreadEventSource.THREAD_VIEW;
                        triggers.add(new InterstitialTrigger(viewTrigger, interstitialTriggerContext));
                        list = ListCopier2.toList(triggers);
                    } else {
                        // Fixed order: the primary trigger is always tried before the secondary
                        // one.
                        InterstitialTrigger[] interstitialTriggers = new InterstitialTrigger[2];
                        InterstitialTrigger primaryTrigger = ThreadEventSource.ON_DEMAND_PRIMARY;
                        interstitialTriggers[0] = new InterstitialTrigger(primaryTrigger, interstitialTriggerContext);
                        InterstitialTrigger secondaryTrigger = ThreadEventSource.ON_DEMAND_SECONDARY;
                        interstitialTriggers[1] = new InterstitialTrigger(secondaryTrigger, interstitialTriggerContext);
                        list = Arrays.asList(interstitialTriggers);
                    }
                    // Records the first trigger; it is saved across suspensions, but the banner
                    // uses it only if the loop later replaces it, since an unmatched search leaves
                    // definition null.
                    interstitialTrigger = (InterstitialTrigger) ListUtils.first(list);
                    it = list.iterator();
                    definition = null;
                }
                do {
                    if (!it.hasNext()) {
                        break search;
                    }
                    currentTrigger = (InterstitialTrigger) it.next();
                    ServiceLocator7 managerLocator = this.$onDemandControllerManager$delegate;
                    ColorKey colorKey = OnDemandThreadViewQPDataSource.COLOR_KEY;
                    OnDemandControllerManager manager = (OnDemandControllerManager) managerLocator.provider.get();
                    SurfaceId surfaceId = this.$surfaceId;
                    OnDemandTriggerContext onDemandTriggerContext = this.$onDemandTriggerContext;
                    // All loop state is saved before the call, because a suspension returns from
                    // this method and its local variables are lost.
                    this.L$0 = null;
                    this.L$1 = null;
                    this.L$2 = interstitialTrigger;
                    this.L$3 = it;
                    this.L$4 = currentTrigger;
                    // Set before calling so that, if fetchDefinition suspends, the resume enters
                    // the label-1 branch rather than rebuilding the trigger list.
                    this.label = 1;
                    Object result = OnDemandControllerManager.fetchDefinition(currentTrigger, onDemandTriggerContext, manager, surfaceId, this);
                    // Returning the sentinel gives up the thread; invokeSuspend is called again
                    // later with the fetched definition as obj.
                    if (result == suspended) {
                        return suspended;
                    }
                    definition = (QuickPromotionDefinition) result;
                } while (definition == null);
            }
            // The matched trigger replaces the first trigger, so the banner names the trigger that
            // actually produced the definition.
            interstitialTrigger = currentTrigger;
        }
        OnDemandThreadViewQPDataSource onDemandThreadViewQPDataSource = this.this$0;
        ColorKey colorKey = OnDemandThreadViewQPDataSource.COLOR_KEY;
        // If the data source is no longer active when the search ends, nothing is emitted, even
        // when a definition was found.
        if (onDemandThreadViewQPDataSource.isActive.get()) {
            if (definition == null) {
                // With no match, only THREAD_OPEN fetches emit null; other reasons emit nothing.
                if (this.$reason == FetchReason.THREAD_OPEN) {
                    this.this$0.emit(null);
                }
            } else {
                OnDemandThreadViewQPDataSource dataSource = this.this$0;
                SurfaceId surfaceId = this.$surfaceId;
                // The banner model combines the matched trigger, the thread summary, the
                // definition and the surface.
                dataSource.emit(OnDemandThreadViewQPDataSource.createBannerModel(interstitialTrigger, dataSource, this.$threadSummary, definition, surfaceId));
            }
        }
        return Unit.INSTANCE;
    }
}
