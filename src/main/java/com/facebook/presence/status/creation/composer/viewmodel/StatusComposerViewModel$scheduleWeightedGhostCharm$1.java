/*
 * After a short delay, may insert one "ghost charm" into the composer, chosen by weighted random
 * choice among photo, music and text. Each kind becomes a candidate only if it is not excluded by
 * the caller and passes a mode-dependent policy check and config flag; music additionally requires
 * that no music is attached. The candidate's weight comes from an integer config value. Depending
 * on the chosen ordinal, the code either appends a placeholder activity element (MEDIA or MUSIC)
 * and logs an element-added event, or sets the view model's charm state to GHOST. When the view
 * model is not eligible or no candidate exists, the optional onNoCharmInserted callback runs.
 */
package com.facebook.presence.status.creation.composer.viewmodel;

import kotlin.jvm.functions.Function2;
import app.messaging.AnalyticsEvent2;
import app.messaging.AnalyticsLoggerProvider;
import app.messaging.AppState2;
import app.messaging.AppointmentEventHelper;
import kotlin.collections.builders.ListBuilder;
import X.CharmFlags;
import X.ConfigProvider5;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import X.CreationEventAnnotator;
import app.messaging.DelayHelper;
import app.messaging.ExceptionFactory;
import app.messaging.ExperimentConfig;
import X.GhostCharmType;
import app.messaging.IteratorUtil;
import app.messaging.LazyValue4;
import app.messaging.ListCopier2;
import app.messaging.ListUtils;
import app.messaging.MobileConfigProvider;
import app.messaging.Pair2;
import app.messaging.Preconditions2;
import app.messaging.ProviderFactory;
import app.messaging.ResultUnwrapper2;
import app.messaging.SpacingFactory;
import X.StatusCreationEvent;
import X.StatusCreationLogger;
import app.messaging.StatusElementPreloader;
import app.messaging.StatusEnumInitializer;
import X.StatusLogTrigger;
import X.StatusPolicy;
import app.messaging.SuspendFunction2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.messaging.UiHelpers3;
import app.messaging.ViewHelpers4;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.presence.status.data.model.StatusElementModel$StatusActivityElementModel;
import com.facebook.presence.status.data.model.StatusElementType;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import java.util.List;

public final class StatusComposerViewModel$scheduleWeightedGhostCharm$1 extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final StatusComposerViewModel this$0;
    /**
     * Optional callback run only when the view model is not eligible or no charm could be picked;
     * it is skipped whenever a charm is applied.
     */
    public final Function0 $onNoCharmInserted;
    /**
     * Each exclude flag removes its kind from the candidates before any policy or config check
     * runs for that kind.
     */
    public final boolean $excludePhoto;
    public final boolean $excludeMusic;
    public final boolean $excludeText;

    public StatusComposerViewModel$scheduleWeightedGhostCharm$1(
            StatusComposerViewModel statusComposerViewModel,
            Continuation continuation,
            Function0 function0,
            boolean excludePhoto,
            boolean excludeMusic,
            boolean excludeText) {
        super(2, continuation);
        this.this$0 = statusComposerViewModel;
        this.$onNoCharmInserted = function0;
        this.$excludePhoto = excludePhoto;
        this.$excludeMusic = excludeMusic;
        this.$excludeText = excludeText;
    }

    @Override
    public final Continuation create(Object continuation, Continuation value) {
        return new StatusComposerViewModel$scheduleWeightedGhostCharm$1(
                this.this$0,
                value,
                this.$onNoCharmInserted,
                this.$excludePhoto,
                this.$excludeMusic,
                this.$excludeText);
    }

    @Override
    public Object invoke(Object continuation, Object coroutinescope) {
        // Gets an instance through CoroutineUtils.createFor and starts it from label 0 by passing
        // Unit.
        return ((StatusComposerViewModel$scheduleWeightedGhostCharm$1) CoroutineUtils.createFor(coroutinescope, continuation, this))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                throw CoroutineUtils.invalidLabelError();
            }
            ResultUnwrapper2.throwOnFailure(obj);
        } else {
            ResultUnwrapper2.throwOnFailure(obj);
            // Setting the label first means a suspended delay resumes in the label 1 branch
            // instead of delaying again.
            this.label = 1;
            if (DelayHelper.delay(this, 375L) == suspended) {
                return suspended;
            }
        }
        // Eligibility is checked after the delay, so a change in the composer during the wait is
        // taken into account.
        if (StatusComposerViewModel.isGhostCharmEligible(this.this$0)) {
            boolean excludePhoto = this.$excludePhoto;
            StatusComposerViewModel vm = this.this$0;
            boolean excludeMusic = this.$excludeMusic;
            boolean excludeText = this.$excludeText;
            // Collects (charm type, weight) pairs through ProviderFactory.addCharm, in the order
            // photo, music, text.
            ListBuilder charms = ListCopier2.create();
            photoCheck: {
                // Leaving the photoCheck block skips only the photo candidate; the music and text
                // checks still run.
                if (!excludePhoto) {
                    StatusPolicy statusPolicy = ViewHelpers4.getStatusPolicy(vm.serviceLazy);
                    FbUserSession session = vm.userSession;
                    // Checking any kind requires a user session; without one, an exception is
                    // thrown and nothing is inserted.
                    if (session == null) {
                        Preconditions2.checkNotNullParam("fbUserSession");
                        throw ExceptionFactory.createAndThrow();
                    }
                    AppState2 appState = AppointmentEventHelper.getMode(vm.modeHolder);
                    Preconditions2.checkNotNullParamAt(appState, 1);
                    AppState2 primary = AppState2.PRIMARY;
                    ExperimentConfig config;
                    long configKey;
                    // In PRIMARY mode the static StatusPolicy.isAvailable gate is used; in other
                    // modes the policy is asked for this session, and each mode reads its own
                    // config flag.
                    if (appState == primary) {
                        if (!StatusPolicy.isAvailable()) {
                            break photoCheck;
                        }
                        config = MobileConfigProvider.getConfig();
                        configKey = 72342736925372138L;
                    } else {
                        if (!statusPolicy.isEnabledFor(session)) {
                            break photoCheck;
                        }
                        config = MobileConfigProvider.getConfig();
                        configKey = 72342530770742323L;
                    }
                    if (CoroutineUtils.isEnabledIn(config, configKey)) {
                        GhostCharmType ghostCharmType = GhostCharmType.PHOTO;
                        ViewHelpers4.getStatusPolicy(vm.serviceLazy);
                        if (vm.userSession == null) {
                            Preconditions2.checkNotNullParam("fbUserSession");
                            throw ExceptionFactory.createAndThrow();
                        }
                        AppState2 appState2 = AppointmentEventHelper.getMode(vm.modeHolder);
                        // The weight is an integer read from config, with a key chosen by mode; it
                        // may be zero or negative, which the pick treats as zero.
                        ProviderFactory.addCharm(ghostCharmType,
                                IteratorUtil.boxInt(CoroutineUtils.getConfigInt(ProviderFactory.resolveModeIndex(appState2, 1),
                                        appState2 == primary ? 72624211902203837L : 72624005747771243L)),
                                charms);
                    }
                }
            }
            musicCheck: {
                // Music is also skipped when music is already attached, so the composer never
                // receives a second music charm.
                if (!excludeMusic && !StatusComposerViewModel.isMusicAttached(vm)) {
                    StatusPolicy statusPolicy = ViewHelpers4.getStatusPolicy(vm.serviceLazy);
                    FbUserSession session = vm.userSession;
                    if (session == null) {
                        Preconditions2.checkNotNullParam("fbUserSession");
                        throw ExceptionFactory.createAndThrow();
                    }
                    AppState2 appState = AppointmentEventHelper.getMode(vm.modeHolder);
                    Preconditions2.checkNotNullParamAt(appState, 1);
                    AppState2 primary = AppState2.PRIMARY;
                    ExperimentConfig config;
                    long configKey;
                    if (appState == primary) {
                        if (!StatusPolicy.isAvailable()) {
                            break musicCheck;
                        }
                        config = MobileConfigProvider.getConfig();
                        configKey = 72342736925306601L;
                    } else {
                        if (!statusPolicy.isEnabledFor(session)) {
                            break musicCheck;
                        }
                        config = MobileConfigProvider.getConfig();
                        configKey = 72342530762681325L;
                    }
                    if (CoroutineUtils.isEnabledIn(config, configKey)) {
                        GhostCharmType ghostCharmType = GhostCharmType.MUSIC;
                        ViewHelpers4.getStatusPolicy(vm.serviceLazy);
                        if (vm.userSession == null) {
                            Preconditions2.checkNotNullParam("fbUserSession");
                            throw ExceptionFactory.createAndThrow();
                        }
                        AppState2 appState2 = AppointmentEventHelper.getMode(vm.modeHolder);
                        ProviderFactory.addCharm(ghostCharmType,
                                IteratorUtil.boxInt(CoroutineUtils.getConfigInt(ProviderFactory.resolveModeIndex(appState2, 1),
                                        appState2 == primary ? 72624211902138300L : 72624005747705706L)),
                                charms);
                    }
                }
            }
            textCheck: {
                // Text follows the same gates as photo, with its own config keys, and has no
                // attachment check.
                if (!excludeText) {
                    StatusPolicy statusPolicy = ViewHelpers4.getStatusPolicy(vm.serviceLazy);
                    FbUserSession session = vm.userSession;
                    if (session == null) {
                        Preconditions2.checkNotNullParam("fbUserSession");
                        throw ExceptionFactory.createAndThrow();
                    }
                    AppState2 appState = AppointmentEventHelper.getMode(vm.modeHolder);
                    Preconditions2.checkNotNullParamAt(appState, 1);
                    AppState2 primary = AppState2.PRIMARY;
                    ExperimentConfig config;
                    long configKey;
                    if (appState == primary) {
                        if (!StatusPolicy.isAvailable()) {
                            break textCheck;
                        }
                        config = MobileConfigProvider.getConfig();
                        configKey = 72342736921046723L;
                    } else {
                        if (!statusPolicy.isEnabledFor(session)) {
                            break textCheck;
                        }
                        config = MobileConfigProvider.getConfig();
                        configKey = 72342530764319740L;
                    }
                    if (CoroutineUtils.isEnabledIn(config, configKey)) {
                        GhostCharmType ghostCharmType = GhostCharmType.TEXT;
                        ViewHelpers4.getStatusPolicy(vm.serviceLazy);
                        if (vm.userSession == null) {
                            Preconditions2.checkNotNullParam("fbUserSession");
                            throw ExceptionFactory.createAndThrow();
                        }
                        AppState2 appState2 = AppointmentEventHelper.getMode(vm.modeHolder);
                        ProviderFactory.addCharm(ghostCharmType,
                                IteratorUtil.boxInt(CoroutineUtils.getConfigInt(ProviderFactory.resolveModeIndex(appState2, 1),
                                        appState2 == primary ? 72624211902269374L : 72624005747836780L)),
                                charms);
                    }
                }
            }
            List candidates = ListCopier2.build(charms);
            Object picked;
            // Weighted random pick; negative weights count as zero.
            pick: {
                // With no candidates, picked stays null and the callback at the end runs.
                if (candidates.isEmpty()) {
                    picked = null;
                } else {
                    Iterator iter = candidates.iterator();
                    // First pass: sums the weights, counting negative ones as zero.
                    int totalWeight = 0;
                    while (iter.hasNext()) {
                        int weight = SpacingFactory.weightOf(CoroutineUtils.nextPair(iter));
                        if (weight < 0) {
                            weight = 0;
                        }
                        totalWeight += weight;
                    }
                    Object fallback;
                    fallbackPick: {
                        if (totalWeight > 0) {
                            // Draws a number from ConfigProvider5.WEIGHTED, using the total weight
                            // as its bound.
                            int rand = ConfigProvider5.WEIGHTED.pick(totalWeight);
                            Iterator iter2 = candidates.iterator();
                            // Subtracts each weight until the remainder drops below zero. Example:
                            // weights 2, 0, 3 (total 5) with a draw of 2 give 0, then 0, then -3,
                            // so the third candidate is picked.
                            do {
                                if (!iter2.hasNext()) {
                                    // If the candidates run out while the remainder is still zero
                                    // or more, the last candidate is used.
                                    fallback = ListUtils.last(candidates);
                                    break fallbackPick;
                                }
                                Pair2 pair = CoroutineUtils.nextPair(iter2);
                                picked = pair.first;
                                int weight = SpacingFactory.weightOf(pair);
                                if (weight < 0) {
                                    weight = 0;
                                }
                                rand -= weight;
                            } while (rand >= 0);
                            break pick;
                        }
                        // When every weight is zero or negative, the choice is delegated to
                        // ListUtils.pickWith with ConfigProvider5.FIRST.
                        fallback = ListUtils.pickWith(candidates, ConfigProvider5.FIRST);
                    }
                    picked = ((Pair2) fallback).first;
                }
            }
            GhostCharmType charmType = (GhostCharmType) picked;
            if (charmType != null) {
                int ordinal = charmType.ordinal();
                if (ordinal != -1) {
                    StatusComposerViewModel viewModel;
                    StatusElementType elementType;
                    // Ordinal 0 appends a MEDIA placeholder, 1 a MUSIC placeholder, 2 only sets
                    // the GHOST charm state, and any other ordinal throws.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw CoroutineUtils.unexpectedOrdinal();
                            }
                            // This path adds no element and logs no event, and it also skips the
                            // callback.
                            StatusComposerViewModel.setCharmState(this.this$0, CharmFlags.GHOST);
                            return Unit.INSTANCE;
                        }
                        viewModel = this.this$0;
                        elementType = StatusElementType.MUSIC;
                    } else {
                        viewModel = this.this$0;
                        elementType = StatusElementType.MEDIA;
                    }
                    Integer newFlag = CharmFlags.GHOST;
                    // Works on a copy of the current elements, which then replaces the list
                    // through updateElements.
                    ArrayList elements = ListUtils.copyToArrayList(viewModel.statusElements);
                    LazyValue4[] placeholders = StatusElementModel$StatusActivityElementModel.PLACEHOLDERS;
                    // Each placeholder gets a fresh id as its key, so repeated insertions do not
                    // collide.
                    String placeholderKey = ProviderFactory.newId();
                    elements.add(new StatusElementModel$StatusActivityElementModel(
                            elementType, newFlag, null, null, null, null, null, placeholderKey, null, true, false));
                    StatusComposerViewModel.updateElements(viewModel, elements);
                    StatusElementPreloader preloader = StatusElementPreloader.$redex_init_class;

                    StatusCreationLogger logger;
                    StatusCreationEvent event;
                    // The event is MUSIC_ADDED only when the element type's ordinal is 1, and
                    // MEDIA_ADDED otherwise; a missing creation logger throws before anything is
                    // logged.
                    if (elementType.ordinal() != 1) {
                        logger = viewModel.creationLogger;
                        if (logger == null) {
                            Preconditions2.checkNotNullParam("statusCreationLogger");
                            throw ExceptionFactory.createAndThrow();
                        }
                        event = StatusCreationEvent.MEDIA_ADDED;
                    } else {
                        logger = viewModel.creationLogger;
                        if (logger == null) {
                            Preconditions2.checkNotNullParam("statusCreationLogger");
                            throw ExceptionFactory.createAndThrow();
                        }
                        event = StatusCreationEvent.MUSIC_ADDED;
                    }

                    StatusEnumInitializer initializer = StatusEnumInitializer.$redex_init_class;
                    StatusLogTrigger trigger = StatusLogTrigger.AFTER_ELEMENT_ADD;
                    String creationId = logger.creationId;
                    // Logging happens only with a creation id and a sampled "status_creation"
                    // event, and the event records the AFTER_ELEMENT_ADD trigger.
                    if (creationId != null) {
                        AnalyticsEvent2 event2 = AnalyticsLoggerProvider.getLogger(logger.loggerKey).newEvent("status_creation");
                        if (event2.isSampled()) {
                            CreationEventAnnotator.annotate(event, event2, creationId);
                            UiHelpers3.logGhostCharmTrigger(trigger, event2);
                        }
                    }
                    return Unit.INSTANCE;
                }
            }
        }
        // Reached when the view model is not eligible or when no charm was picked.
        Function0 fn = this.$onNoCharmInserted;
        if (fn != null) {
            fn.invoke();
        }
        return Unit.INSTANCE;
    }
}
