/*
 * Decides once per instance which of nineteen message decorations apply to a thread view, and then
 * wraps message components with them. Each private check method works out one decoration's state
 * lazily. A gatekeeper override looked up by class name wins outright. Without one, a kill-switch
 * override or a static gate cache keyed by generation decides whether the plugin's own eligibility
 * test runs, and plugins that need an instance get it built in that same step. getIntArray runs
 * all nineteen checks to count and then list the enabled type codes, caching both. transform maps
 * a type code back to its check and, only when that check passes, to the plugin call that builds
 * the decorated component.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.dialtone.plugins.messenger.messagenux.DialtoneNuxDecoration;
import com.facebook.messaging.aibot.plugins.feedback.aibuttonrail.AIButtonRailDecorator;
import com.facebook.messaging.aibot.plugins.feedback.gutterfeedback.AIFeedbackGutterDecoration;
import com.facebook.messaging.aibot.plugins.remindersandsubscriptions.reminders.RemindersAndSubscriptionsDecorator;
import com.facebook.messaging.business.plugins.feedback.gutterfeedback.BusinessResponseFeedbackGutterDecoration;
import com.facebook.messaging.integrity.aitransparency.plugins.aitransparencylabel.decoration.AiTransparencyLabelDecoration;
import com.facebook.messaging.photobucket.plugins.mustache.PhotoBucketMustacheTextDecoration;
import com.facebook.messaging.quickpromotion.chatentity.plugins.usercontrol.messagefooterdecoration.ChatEntityUserControlMessageFooterDecoration;
import com.facebook.messaging.reactions.plugins.reactions.messagenux.decoration.MessageNuxDecoration;
import com.facebook.messaging.threadview.plugins.mustachetext.decoration.MustacheTextDecoration;
import com.facebook.messaging.threadview.plugins.readstatus.decoration.MessageReadStateDecoration;
import com.facebook.messaging.threadview.plugins.senderror.indicator.SendErrorDecoration;
import com.facebook.messaging.wellbeing.enforcementfairness.plugins.takedown.message.mustachetext.MessageTakeDownMustacheTextImplementation;
import com.facebook.messaging.wellbeing.safetyecosystem.broadcastchannels.plugins.informtreatment.informtreatmentmustachetext.InformTreatmentMustacheTextImplementation;
import com.facebook.messaging.wellbeing.safetyecosystem.broadcastchannels.plugins.informtreatment.informtreatmentmustachetextv2.InformTreatmentMustacheTextV2Implementation;
import com.facebook.messaging.wellbeing.safetyecosystem.communitymessaging.plugins.adminassist.spammitigation.SpamMustacheTextImplementation;
import com.facebook.messaging.wellbeing.safetyecosystem.communitymessaging.plugins.postsendfriction.mustachetext.PostSendFrictionMustacheTextImplementation;
import com.facebook.messaging.wellbeing.selfremediation.plugins.groupprotections.topbottommessagedecoration.GroupProtectionsNuxDecoration;
import com.facebook.systrace.Systrace;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.zero.messenger.plugins.messenger.semi.nux.SemiFreeNuxDecoration;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * None of the cached states, decoration instances or result arrays is ever reset, so an instance
 * reflects the flags and thread parameters it saw the first time each check ran. Build a new
 * registry to pick up changed inputs.
 */
public final class DecorationRegistry implements IntArrayProvider {

    // Dependencies
    public final GatekeeperStore2 killSwitchStore = GatekeeperDefaults.DEFAULT;
    /**
     * Checked first by each check method, keyed by the decoration's full class name;
     * killSwitchStore, declared just above, is asked second under a separate kill-switch name.
     * Both are fixed defaults rather than constructor arguments. A null answer from either means
     * "no override" and moves evaluation to the next stage.
     */
    public final GatekeeperStore gatekeeperStore = GatekeeperStore.DEFAULT;

    // Tracing
    public final TraceSession3 decorationTracer = TraceSession3.EMPTY;

    // State - Injected params
    public final Context context;
    /**
     * Passed as the config to every eligibility test and decoration builder. Several checks read
     * fields straight off it (threadInfo, isBusinessResponse, takeDownMode, isPrivate, isDirect),
     * so a null here surfaces as an exception inside those checks, which then mark themselves
     * DISABLED and rethrow.
     */
    public final BottomSheetConfig2 threadParams;
    /**
     * Read only by the dialtone and semi-free NUX eligibility tests.
     */
    public final ThreadViewState nuxEligibility;
    /**
     * Handed to nearly every decoration constructor and factory, and set on the RecordParams built
     * for type 38 in transform.
     */
    public final ActionSource threadData;
    /**
     * Forwarded to the button rail, inform treatment, spam and post-send friction builders, and to
     * the message NUX factory in transform.
     */
    public final DecorationHost decorationHost;
    /**
     * Used only when transform builds the read-state decoration for type 28.
     */
    public final ComponentRegistry2 sessionContext;
    /**
     * Shared by the message NUX eligibility test and the message NUX factory, so both read the
     * same store.
     */
    public final MessageNuxStore messageNuxStore;
    /**
     * Needed only by the AI button rail and spam mustache-text builders.
     */
    public final Capabilities capabilities;
    /**
     * Forwarded only to ButtonRailFactory.createButtonRail.
     */
    public final MessageMenuPresenter componentResolver;
    /**
     * Passed to the AI button rail and AI feedback gutter builders.
     */
    public final BannerActionHandler eventLogger;
    /**
     * Passed to the AI button rail builder and to the message NUX factory in transform.
     */
    public final ThreadSettingsMessageSender viewFactory;
    /**
     * Forwarded unchanged to MessageReadStateDecoration.create for type 28.
     */
    public final boolean logReadState;
    public final MentionsProvider uiConfig;
    /**
     * Passed to almost every check and builder.
     */
    public final FbUserSession userSession;

    // State - Decoration instances (lazy)
    public AIButtonRailDecorator aiButtonRailDecorator;
    /**
     * This field and the other instance fields in this group are assigned only inside their check
     * method, in the same branch that stores ENABLED. transform dereferences them only after that
     * check returns true. That ordering keeps them non-null whenever they are used.
     */
    public AIFeedbackGutterDecoration aiFeedbackGutterDecoration;
    /**
     * Built only on the gatekeeper-true path; the kill-switch path of isRemindersEnabled never
     * assigns it.
     */
    public RemindersAndSubscriptionsDecorator remindersDecorator;
    public BusinessResponseFeedbackGutterDecoration businessResponseGutterDecoration;
    public AiTransparencyLabelDecoration aiTransparencyLabelDecoration;
    public PhotoBucketMustacheTextDecoration photoBucketMustacheTextDecoration;
    public ChatEntityUserControlMessageFooterDecoration chatEntityFooterDecoration;
    public MustacheTextDecoration mustacheTextDecoration;
    public MessageTakeDownMustacheTextImplementation messageTakeDownDecoration;
    public InformTreatmentMustacheTextImplementation informTreatmentDecoration;
    public InformTreatmentMustacheTextV2Implementation informTreatmentV2Decoration;
    public SpamMustacheTextImplementation spamMustacheTextDecoration;
    public PostSendFrictionMustacheTextImplementation postSendFrictionDecoration;

    // State - Availability flags (null = not evaluated, otherwise LoadState2)
    public Object dialtoneNuxState;
    /**
     * This field and the others in this group start null, meaning "not yet evaluated". Once a
     * check method has run, it holds LoadState2.ENABLED, LoadState2.DISABLED or whatever
     * selectTriState returned. Checks compare by identity against DISABLED, so any other non-null
     * value counts as enabled. Nothing sets them back to null.
     */
    public Object aiButtonRailState;
    public Object aiFeedbackGutterState;
    public Object remindersState;
    public Object businessResponseState;
    public Object aiTransparencyState;
    public Object photoBucketState;
    public Object chatEntityFooterState;
    /**
     * The dialtone, message NUX, read-state, send-error, group-protections and semi-free states
     * have no instance field. Their gatekeeper path just stores selectTriState's result, because
     * transform builds those decorations through static calls or inline code.
     */
    public Object messageNuxState;
    public Object mustacheTextState;
    public Object messageReadState;
    public Object sendErrorState;
    public Object takeDownState;
    public Object informTreatmentState;
    public Object informTreatmentV2State;
    public Object spamMustacheTextState;
    public Object postSendFrictionState;
    public Object groupProtectionsNuxState;
    public Object semiFreeNuxState;

    // State - Cached results
    public int[] cachedDecorationTypes;
    /**
     * A value of -1 means the enabled count has not been computed. It is set once in getIntArray's
     * counting pass. cachedDecorationTypes, just above, becomes non-null only after the array is
     * filled, so an empty array is still a cached result.
     */
    public int cachedDecorationCount = -1;

    /**
     * Only stores its arguments. No gate, kill switch or eligibility test runs here; all of that
     * waits for the first getIntArray or transform call.
     */
    public DecorationRegistry(
            Context context,
            DecorationHost decorationHost,
            FbUserSession userSession,
            ComponentRegistry2 sessionContext,
            ActionSource threadData,
            ThreadSettingsMessageSender viewFactory,
            MessageMenuPresenter componentResolver,
            BannerActionHandler eventLogger,
            MentionsProvider uiConfig,
            MessageNuxStore messageNuxStore,
            BottomSheetConfig2 threadParams,
            ThreadViewState nuxEligibility,
            Capabilities capabilities,
            boolean logReadState) {

        this.context = context;
        this.threadParams = threadParams;
        this.nuxEligibility = nuxEligibility;
        this.threadData = threadData;
        this.decorationHost = decorationHost;
        this.sessionContext = sessionContext;
        this.messageNuxStore = messageNuxStore;
        this.capabilities = capabilities;
        this.componentResolver = componentResolver;
        this.eventLogger = eventLogger;
        this.viewFactory = viewFactory;
        this.logReadState = logReadState;
        this.uiConfig = uiConfig;
        this.userSession = userSession;
    }

    /**
     * Returns a nullable Boolean. null means the gatekeeper store has no entry for this name, and
     * the caller falls through to the kill switch.
     */
    public static Boolean getGatekeeperValue(DecorationRegistry registry, String name) {
        return registry.gatekeeperStore.get(name);
    }

    /**
     * Same contract as getGatekeeperValue, but read from killSwitchStore. A non-null result is
     * used directly as the enabled flag and skips the generation cache.
     */
    public static Boolean getKillSwitchValue(DecorationRegistry registry, String name) {
        return registry.killSwitchStore.get(name);
    }

    /**
     * Every check method follows this shape. The first call resolves the state and later calls
     * only compare it with DISABLED. If a gatekeeper entry exists, its value decides. Otherwise
     * the kill-switch store is asked, then the gate's static cache, then the gate's own isEnabled.
     * Only when that result is true does the plugin's eligibility test run. For dialtone, that
     * test is DialtoneNuxDecoration.shouldShowMessageNux.
     */
    private boolean isDialtoneNuxEnabled() {
        if (dialtoneNuxState == null) {
            // A fresh counter per evaluation, handed only to the gate's isEnabled call on a cache
            // miss.
            AtomicInteger counter = CoroutineUtils.newCounter();
            // The label opened here is matched by the finally block below, which runs on the
            // success, early-decision and exception paths alike.
            decorationTracer.begin("dialtone.messenger.messagenux.DialtoneNuxDecoration");
            try {
                // A non-null gatekeeper answer bypasses both the kill switch and the eligibility
                // test.
                Boolean gkResult = getGatekeeperValue(this, "com.facebook.dialtone.plugins.messenger.messagenux.DialtoneNuxDecoration");
                if (gkResult != null) {
                    dialtoneNuxState = MessagingUtils2.selectTriState(gkResult);
                } else {
                    Boolean ksResult = getKillSwitchValue(this, "com.facebook.dialtone.plugins.messenger.MessengerKillSwitch");
                    boolean enabled;
                    if (ksResult != null) {
                        enabled = ksResult;
                    } else {
                        // The cached value is trusted only when it was stored for the current
                        // generation. For example, with cachedGeneration 3, currentGeneration 4
                        // and cachedValue true, the cache is ignored and isEnabled is called with
                        // generation 4.
                        int generation = LoadState2.currentGeneration;
                        Boolean cached = DialtoneGate.cachedGeneration == generation ? DialtoneGate.cachedValue : null;
                        // A cached value of false is used as is; only a null cache entry forces
                        // the isEnabled call.
                        enabled = cached != null ? cached : DialtoneGate.isEnabled(decorationTracer, counter, generation);
                    }
                    if (enabled) {
                        Context ctx = context;
                        BottomSheetConfig2 config = threadParams;
                        ThreadViewState eligibility = nuxEligibility;
                        FbUserSession session = userSession;
                        // The state is fixed to ENABLED or DISABLED from the eligibility test
                        // alone; no decoration object is created, because transform calls
                        // DialtoneNuxDecoration.createNuxDecoration directly.
                        dialtoneNuxState = DialtoneNuxDecoration.shouldShowMessageNux(ctx, session, config, eligibility) ? LoadState2.ENABLED : LoadState2.DISABLED;
                    } else {
                        dialtoneNuxState = LoadState2.DISABLED;
                    }
                }
            } catch (Exception e) {
                // Storing DISABLED before rethrowing means the failing evaluation is not retried:
                // later calls skip the block and report the decoration off.
                dialtoneNuxState = LoadState2.DISABLED;
                throw e;
            } finally {
                // Runs on every exit from the evaluation, including the rethrow.
                MessagingUtils2.beginSystraceSection();
                Logger4.recordLevel(2);
            }
        }
        return dialtoneNuxState != LoadState2.DISABLED;
    }

    /**
     * When the gatekeeper entry is true, the rail is built without calling
     * AIButtonRailDecorator.shouldShow. On the kill-switch path, shouldShow has to pass before
     * ButtonRailFactory builds it.
     */
    private boolean isAiButtonRailEnabled() {
        if (aiButtonRailState == null) {
            AtomicInteger counter = CoroutineUtils.newCounter();
            decorationTracer.begin("messaging.aibot.feedback.aibuttonrail.AIButtonRailDecorator");
            try {
                Boolean gkResult = getGatekeeperValue(this, "com.facebook.messaging.aibot.plugins.feedback.aibuttonrail.AIButtonRailDecorator");
                if (gkResult != null) {
                    if (gkResult) {
                        aiButtonRailDecorator = ButtonRailFactory.createButtonRail(decorationHost, userSession, threadData, viewFactory, componentResolver, eventLogger, threadParams, capabilities);
                        aiButtonRailState = LoadState2.ENABLED;
                    } else {
                        aiButtonRailState = LoadState2.DISABLED;
                    }
                } else {
                    // Uses the same kill-switch name and AibotFeedbackKillSwitchCache as
                    // isAiFeedbackGutterEnabled, so within one generation a value stored in that
                    // cache serves both checks.
                    Boolean ksResult = getKillSwitchValue(this, "com.facebook.messaging.aibot.plugins.feedback.AibotFeedbackKillSwitch");
                    boolean enabled;
                    if (ksResult != null) {
                        enabled = ksResult;
                    } else {
                        int generation = LoadState2.currentGeneration;
                        Boolean cached = AibotFeedbackKillSwitchCache.cachedGeneration == generation ? AibotFeedbackKillSwitchCache.cachedValue : null;
                        enabled = cached != null ? cached : AibotFeedbackKillSwitchCache.isEnabled(decorationTracer, counter, generation);
                    }
                    if (enabled) {
                        BottomSheetConfig2 config = threadParams;
                        // The config local is the same threadParams reference; the builder below
                        // receives it instead of the field.
                        if (AIButtonRailDecorator.shouldShow(userSession, config)) {
                            aiButtonRailDecorator = ButtonRailFactory.createButtonRail(decorationHost, userSession, threadData, viewFactory, componentResolver, eventLogger, config, capabilities);
                            aiButtonRailState = LoadState2.ENABLED;
                        } else {
                            aiButtonRailState = LoadState2.DISABLED;
                        }
                    } else {
                        aiButtonRailState = LoadState2.DISABLED;
                    }
                }
            } catch (Exception e) {
                // A failure inside createButtonRail lands here too, so the state is never ENABLED
                // with a null aiButtonRailDecorator.
                aiButtonRailState = LoadState2.DISABLED;
                throw e;
            } finally {
                MessagingUtils2.beginSystraceSection();
                Logger4.recordLevel(2);
            }
        }
        return aiButtonRailState != LoadState2.DISABLED;
    }

    /**
     * Enables the AI feedback gutter. The gatekeeper-true path constructs it directly; the
     * kill-switch path first requires AIFeedbackGutterDecoration.shouldShow(userSession,
     * threadParams).
     */
    private boolean isAiFeedbackGutterEnabled() {
        if (aiFeedbackGutterState == null) {
            AtomicInteger counter = CoroutineUtils.newCounter();
            decorationTracer.begin("messaging.aibot.feedback.gutterfeedback.AIFeedbackGutterDecoration");
            try {
                Boolean gkResult = getGatekeeperValue(this, "com.facebook.messaging.aibot.plugins.feedback.gutterfeedback.AIFeedbackGutterDecoration");
                if (gkResult != null) {
                    if (gkResult) {
                        aiFeedbackGutterDecoration = new AIFeedbackGutterDecoration(userSession, threadData, eventLogger, threadParams);
                        aiFeedbackGutterState = LoadState2.ENABLED;
                    } else {
                        aiFeedbackGutterState = LoadState2.DISABLED;
                    }
                } else {
                    // Shares its kill switch and cache with the AI button rail check. getIntArray
                    // evaluates this check just before that one.
                    Boolean ksResult = getKillSwitchValue(this, "com.facebook.messaging.aibot.plugins.feedback.AibotFeedbackKillSwitch");
                    boolean enabled;
                    if (ksResult != null) {
                        enabled = ksResult;
                    } else {
                        int generation = LoadState2.currentGeneration;
                        Boolean cached = AibotFeedbackKillSwitchCache.cachedGeneration == generation ? AibotFeedbackKillSwitchCache.cachedValue : null;
                        enabled = cached != null ? cached : AibotFeedbackKillSwitchCache.isEnabled(decorationTracer, counter, generation);
                    }
                    if (enabled) {
                        BottomSheetConfig2 config = threadParams;
                        // Eligibility depends only on the session and thread parameters;
                        // threadData and eventLogger are used solely to construct the decoration.
                        if (AIFeedbackGutterDecoration.shouldShow(userSession, config)) {
                            aiFeedbackGutterDecoration = new AIFeedbackGutterDecoration(userSession, threadData, eventLogger, config);
                            aiFeedbackGutterState = LoadState2.ENABLED;
                        } else {
                            aiFeedbackGutterState = LoadState2.DISABLED;
                        }
                    } else {
                        aiFeedbackGutterState = LoadState2.DISABLED;
                    }
                }
            } catch (Exception e) {
                aiFeedbackGutterState = LoadState2.DISABLED;
                throw e;
            } finally {
                MessagingUtils2.beginSystraceSection();
                Logger4.recordLevel(2);
            }
        }
        return aiFeedbackGutterState != LoadState2.DISABLED;
    }

    /**
     * Reminders can become enabled only through a gatekeeper entry of true, which builds the
     * decorator by assigning its userSession and threadData fields after the no-argument
     * constructor.
     */
    private boolean isRemindersEnabled() {
        if (remindersState == null) {
            AtomicInteger counter = CoroutineUtils.newCounter();
            decorationTracer.begin("messaging.aibot.remindersandsubscriptions.reminders.RemindersAndSubscriptionsDecorator");
            try {
                Boolean gkResult = getGatekeeperValue(this, "com.facebook.messaging.aibot.plugins.remindersandsubscriptions.reminders.RemindersAndSubscriptionsDecorator");
                if (gkResult != null) {
                    if (gkResult) {
                        RemindersAndSubscriptionsDecorator decorator = new RemindersAndSubscriptionsDecorator();
                        decorator.userSession = userSession;
                        decorator.threadData = threadData;
                        remindersDecorator = decorator;
                        remindersState = LoadState2.ENABLED;
                    } else {
                        remindersState = LoadState2.DISABLED;
                    }
                } else {
                    Boolean ksResult = getKillSwitchValue(this, "com.facebook.messaging.aibot.plugins.remindersandsubscriptions.AibotRemindersandsubscriptionsKillSwitch");
                    // isEnabled is called only when the kill-switch store has no answer and the
                    // gate cache is stale or empty. Its return value is not kept.
                    if (ksResult == null) {
                        int generation = LoadState2.currentGeneration;
                        if (RemindersGate.cachedGeneration != generation || RemindersGate.cachedValue == null) {
                            RemindersGate.isEnabled(decorationTracer, counter, generation);
                        }
                    }
                    // Without a gatekeeper override this decoration stays off; the kill switch is only evaluated.
                    remindersState = LoadState2.DISABLED;
                }
            } catch (Exception e) {
                remindersState = LoadState2.DISABLED;
                throw e;
            } finally {
                MessagingUtils2.beginSystraceSection();
                Logger4.recordLevel(2);
            }
        }
        return remindersState != LoadState2.DISABLED;
    }

    /**
     * Enables the business response feedback gutter. On the kill-switch path two conditions must
     * both hold: BusinessGutterChecker.shouldShow on the thread info, then the isBusinessResponse
     * flag.
     */
    private boolean isBusinessResponseGutterEnabled() {
        if (businessResponseState == null) {
            AtomicInteger counter = CoroutineUtils.newCounter();
            decorationTracer.begin("messaging.business.feedback.gutterfeedback.BusinessResponseFeedbackGutterDecoration");
            try {
                Boolean gkResult = getGatekeeperValue(this, "com.facebook.messaging.business.plugins.feedback.gutterfeedback.BusinessResponseFeedbackGutterDecoration");
                if (gkResult != null) {
                    if (gkResult) {
                        businessResponseGutterDecoration = new BusinessResponseFeedbackGutterDecoration(userSession, threadData, threadParams);
                        businessResponseState = LoadState2.ENABLED;
                    } else {
                        businessResponseState = LoadState2.DISABLED;
                    }
                } else {
                    Boolean ksResult = getKillSwitchValue(this, "com.facebook.messaging.business.plugins.feedback.BusinessFeedbackKillSwitch");
                    boolean enabled;
                    if (ksResult != null) {
                        enabled = ksResult;
                    } else {
                        int generation = LoadState2.currentGeneration;
                        Boolean cached = BusinessFeedbackGate.cachedGeneration == generation ? BusinessFeedbackGate.cachedValue : null;
                        enabled = cached != null ? cached : BusinessFeedbackGate.isEnabled(decorationTracer, counter, generation);
                    }
                    if (enabled) {
                        BottomSheetConfig2 config = threadParams;
                        // Because of &&, isBusinessResponse is read only when shouldShow returns
                        // true. A null threadInfo is passed straight into shouldShow.
                        if (BusinessGutterChecker.shouldShow(userSession, config.threadInfo) && config.isBusinessResponse) {
                            businessResponseGutterDecoration = new BusinessResponseFeedbackGutterDecoration(userSession, threadData, config);
                            businessResponseState = LoadState2.ENABLED;
                        } else {
                            businessResponseState = LoadState2.DISABLED;
                        }
                    } else {
                        businessResponseState = LoadState2.DISABLED;
                    }
                }
            } catch (Exception e) {
                businessResponseState = LoadState2.DISABLED;
                throw e;
            } finally {
                MessagingUtils2.beginSystraceSection();
                Logger4.recordLevel(2);
            }
        }
        return businessResponseState != LoadState2.DISABLED;
    }

    /**
     * Enables the AI transparency label. On the kill-switch path it requires
     * AiTransparencyLabelDecoration.isAiGenerated(threadParams) before the label is constructed.
     */
    private boolean isAiTransparencyLabelEnabled() {
        if (aiTransparencyState == null) {
            AtomicInteger counter = CoroutineUtils.newCounter();
            decorationTracer.begin("messaging.integrity.aitransparency.aitransparencylabel.decoration.AiTransparencyLabelDecoration");
            try {
                Boolean gkResult = getGatekeeperValue(this, "com.facebook.messaging.integrity.aitransparency.plugins.aitransparencylabel.decoration.AiTransparencyLabelDecoration");
                if (gkResult != null) {
                    if (gkResult) {
                        aiTransparencyLabelDecoration = new AiTransparencyLabelDecoration(userSession, threadData, threadParams);
                        aiTransparencyState = LoadState2.ENABLED;
                    } else {
                        aiTransparencyState = LoadState2.DISABLED;
                    }
                } else {
                    Boolean ksResult = getKillSwitchValue(this, "com.facebook.messaging.integrity.aitransparency.plugins.aitransparencylabel.IntegrityAitransparencyAitransparencylabelKillSwitch");
                    boolean enabled;
                    if (ksResult != null) {
                        enabled = ksResult;
                    } else {
                        int generation = LoadState2.currentGeneration;
                        Boolean cached = AiTransparencyGate.cachedGeneration == generation ? AiTransparencyGate.cachedValue : null;
                        enabled = cached != null ? cached : AiTransparencyGate.isEnabled(decorationTracer, counter, generation);
                    }
                    if (enabled) {
                        BottomSheetConfig2 config = threadParams;
                        // When the test fails, no label object exists and the state is DISABLED,
                        // so transform returns null for type 73.
                        if (AiTransparencyLabelDecoration.isAiGenerated(config)) {
                            aiTransparencyLabelDecoration = new AiTransparencyLabelDecoration(userSession, threadData, config);
                            aiTransparencyState = LoadState2.ENABLED;
                        } else {
                            aiTransparencyState = LoadState2.DISABLED;
                        }
                    } else {
                        aiTransparencyState = LoadState2.DISABLED;
                    }
                }
            } catch (Exception e) {
                aiTransparencyState = LoadState2.DISABLED;
                throw e;
            } finally {
                MessagingUtils2.beginSystraceSection();
                Logger4.recordLevel(2);
            }
        }
        return aiTransparencyState != LoadState2.DISABLED;
    }

    /**
     * Enables the photo-bucket mustache text. Unlike the other gates, its isEnabled also takes the
     * session from AppContext2.getSession(). Its eligibility test comes from a checker fetched
     * through ServiceLocator rather than a static method.
     */
    private boolean isPhotoBucketMustacheTextEnabled() {
        if (photoBucketState == null) {
            AtomicInteger counter = CoroutineUtils.newCounter();
            decorationTracer.begin("messaging.photobucket.mustache.PhotoBucketMustacheTextDecoration");
            try {
                Boolean gkResult = getGatekeeperValue(this, "com.facebook.messaging.photobucket.plugins.mustache.PhotoBucketMustacheTextDecoration");
                if (gkResult != null) {
                    if (gkResult) {
                        photoBucketMustacheTextDecoration = new PhotoBucketMustacheTextDecoration(context, userSession, threadData, threadParams);
                        photoBucketState = LoadState2.ENABLED;
                    } else {
                        photoBucketState = LoadState2.DISABLED;
                    }
                } else {
                    Boolean ksResult = getKillSwitchValue(this, "com.facebook.messaging.photobucket.plugins.mustache.PhotoBucketMustacheTextKillSwitch");
                    boolean enabled;
                    if (ksResult != null) {
                        enabled = ksResult;
                    } else {
                        int generation = LoadState2.currentGeneration;
                        Boolean cached = PhotoBucketGate.cachedGeneration == generation ? PhotoBucketGate.cachedValue : null;
                        // AppContext2.getSession() is reached only on a cache miss with no
                        // kill-switch answer.
                        enabled = cached != null ? cached : PhotoBucketGate.isEnabled(AppContext2.getSession(), decorationTracer, counter, generation);
                    }
                    if (enabled) {
                        Context ctx = context;
                        BottomSheetConfig2 config = threadParams;
                        // The lookup result is cast to PhotoBucketChecker. A different type
                        // registered under that key would throw ClassCastException, which the
                        // catch below turns into DISABLED before rethrowing.
                        if (((PhotoBucketChecker) ServiceLocator.get(ctx, 230197)).shouldShow(userSession, config, true)) {
                            photoBucketMustacheTextDecoration = new PhotoBucketMustacheTextDecoration(ctx, userSession, threadData, config);
                            photoBucketState = LoadState2.ENABLED;
                        } else {
                            photoBucketState = LoadState2.DISABLED;
                        }
                    } else {
                        photoBucketState = LoadState2.DISABLED;
                    }
                }
            } catch (Exception e) {
                photoBucketState = LoadState2.DISABLED;
                throw e;
            } finally {
                MessagingUtils2.beginSystraceSection();
                Logger4.recordLevel(2);
            }
        }
        return photoBucketState != LoadState2.DISABLED;
    }

    /**
     * Enables the chat-entity user-control footer. On both paths the instance comes from
     * UserControlFooterDecorationFactory; the kill-switch path first requires
     * ChatEntityUserControlMessageFooterDecoration.shouldShow(threadParams).
     */
    private boolean isChatEntityFooterEnabled() {
        if (chatEntityFooterState == null) {
            AtomicInteger counter = CoroutineUtils.newCounter();
            decorationTracer.begin("messaging.quickpromotion.chatentity.usercontrol.messagefooterdecoration.ChatEntityUserControlMessageFooterDecoration");
            try {
                Boolean gkResult = getGatekeeperValue(this, "com.facebook.messaging.quickpromotion.chatentity.plugins.usercontrol.messagefooterdecoration.ChatEntityUserControlMessageFooterDecoration");
                if (gkResult != null) {
                    if (gkResult) {
                        chatEntityFooterDecoration = UserControlFooterDecorationFactory.createUserControlFooterDecoration(userSession, threadData, threadParams);
                        chatEntityFooterState = LoadState2.ENABLED;
                    } else {
                        chatEntityFooterState = LoadState2.DISABLED;
                    }
                } else {
                    Boolean ksResult = getKillSwitchValue(this, "com.facebook.messaging.quickpromotion.chatentity.plugins.usercontrol.QuickpromotionChatentityUsercontrolKillSwitch");
                    boolean enabled;
                    if (ksResult != null) {
                        enabled = ksResult;
                    } else {
                        int generation = LoadState2.currentGeneration;
                        Boolean cached = UserControlGate.cachedGeneration == generation ? UserControlGate.cachedValue : null;
                        enabled = cached != null ? cached : UserControlGate.isEnabled(decorationTracer, counter, generation);
                    }
                    if (enabled) {
                        BottomSheetConfig2 config = threadParams;
                        // This test looks only at the thread parameters, not the session.
                        if (ChatEntityUserControlMessageFooterDecoration.shouldShow(config)) {
                            chatEntityFooterDecoration = UserControlFooterDecorationFactory.createUserControlFooterDecoration(userSession, threadData, config);
                            chatEntityFooterState = LoadState2.ENABLED;
                        } else {
                            chatEntityFooterState = LoadState2.DISABLED;
                        }
                    } else {
                        chatEntityFooterState = LoadState2.DISABLED;
                    }
                }
            } catch (Exception e) {
                chatEntityFooterState = LoadState2.DISABLED;
                throw e;
            } finally {
                MessagingUtils2.beginSystraceSection();
                Logger4.recordLevel(2);
            }
        }
        return chatEntityFooterState != LoadState2.DISABLED;
    }

    /**
     * No instance is stored for the message NUX. transform builds it per component through
     * MessageNuxDecoration.createNuxDecoration, using the same messageNuxStore as this check.
     */
    private boolean isMessageNuxEnabled() {
        if (messageNuxState == null) {
            AtomicInteger counter = CoroutineUtils.newCounter();
            decorationTracer.begin("messaging.reactions.reactions.messagenux.decoration.MessageNuxDecoration");
            try {
                Boolean gkResult = getGatekeeperValue(this, "com.facebook.messaging.reactions.plugins.reactions.messagenux.decoration.MessageNuxDecoration");
                if (gkResult != null) {
                    messageNuxState = MessagingUtils2.selectTriState(gkResult);
                } else {
                    Boolean ksResult = getKillSwitchValue(this, "com.facebook.messaging.reactions.plugins.reactions.ReactionsReactionsKillSwitch");
                    boolean enabled;
                    if (ksResult != null) {
                        enabled = ksResult;
                    } else {
                        int generation = LoadState2.currentGeneration;
                        // This gate exposes getCached(generation) instead of public cache fields;
                        // a null result leads to the isEnabled call below.
                        Boolean cached = ReactionKillSwitchCache.getCached(generation);
                        enabled = cached != null ? cached : ReactionKillSwitchCache.isEnabled(decorationTracer, counter, generation);
                    }
                    if (enabled) {
                        Context ctx = context;
                        BottomSheetConfig2 config = threadParams;
                        MessageNuxStore store = messageNuxStore;
                        FbUserSession session = userSession;
                        // MessageNuxChecker.shouldShow gets context, session, store and config, in
                        // an order different from the other NUX tests.
                        messageNuxState = MessageNuxChecker.shouldShow(ctx, session, store, config) ? LoadState2.ENABLED : LoadState2.DISABLED;
                    } else {
                        messageNuxState = LoadState2.DISABLED;
                    }
                }
            } catch (Exception e) {
                messageNuxState = LoadState2.DISABLED;
                throw e;
            } finally {
                MessagingUtils2.beginSystraceSection();
                Logger4.recordLevel(2);
            }
        }
        return messageNuxState != LoadState2.DISABLED;
    }

    /**
     * Enables the threadview mustache text. The kill-switch path requires
     * MustacheTextDecoration.isAiGenerated(threadParams); the gatekeeper-true path constructs the
     * decoration without that test.
     */
    private boolean isMustacheTextEnabled() {
        if (mustacheTextState == null) {
            AtomicInteger counter = CoroutineUtils.newCounter();
            decorationTracer.begin("messaging.threadview.mustachetext.decoration.MustacheTextDecoration");
            try {
                Boolean gkResult = getGatekeeperValue(this, "com.facebook.messaging.threadview.plugins.mustachetext.decoration.MustacheTextDecoration");
                if (gkResult != null) {
                    if (gkResult) {
                        mustacheTextDecoration = new MustacheTextDecoration(userSession, threadData, threadParams);
                        mustacheTextState = LoadState2.ENABLED;
                    } else {
                        mustacheTextState = LoadState2.DISABLED;
                    }
                } else {
                    Boolean ksResult = getKillSwitchValue(this, "com.facebook.messaging.threadview.plugins.mustachetext.ThreadviewMustachetextKillSwitch");
                    boolean enabled;
                    if (ksResult != null) {
                        enabled = ksResult;
                    } else {
                        int generation = LoadState2.currentGeneration;
                        Boolean cached = MustacheTextGate.cachedGeneration == generation ? MustacheTextGate.cachedValue : null;
                        enabled = cached != null ? cached : MustacheTextGate.isEnabled(decorationTracer, counter, generation);
                    }
                    if (enabled) {
                        BottomSheetConfig2 config = threadParams;
                        // The same thread parameters are given to the constructor as to this test,
                        // so the decoration is built for the thread that passed it.
                        if (MustacheTextDecoration.isAiGenerated(config)) {
                            mustacheTextDecoration = new MustacheTextDecoration(userSession, threadData, config);
                            mustacheTextState = LoadState2.ENABLED;
                        } else {
                            mustacheTextState = LoadState2.DISABLED;
                        }
                    } else {
                        mustacheTextState = LoadState2.DISABLED;
                    }
                }
            } catch (Exception e) {
                mustacheTextState = LoadState2.DISABLED;
                throw e;
            } finally {
                MessagingUtils2.beginSystraceSection();
                Logger4.recordLevel(2);
            }
        }
        return mustacheTextState != LoadState2.DISABLED;
    }

    /**
     * Read state has no stored instance; transform calls MessageReadStateDecoration.create for
     * each component, passing the logReadState flag.
     */
    private boolean isMessageReadStateEnabled() {
        if (messageReadState == null) {
            AtomicInteger counter = CoroutineUtils.newCounter();
            decorationTracer.begin("messaging.threadview.readstatus.decoration.MessageReadStateDecoration");
            try {
                Boolean gkResult = getGatekeeperValue(this, "com.facebook.messaging.threadview.plugins.readstatus.decoration.MessageReadStateDecoration");
                if (gkResult != null) {
                    messageReadState = MessagingUtils2.selectTriState(gkResult);
                } else {
                    Boolean ksResult = getKillSwitchValue(this, "com.facebook.messaging.threadview.plugins.readstatus.ThreadviewReadstatusKillSwitch");
                    boolean enabled;
                    if (ksResult != null) {
                        enabled = ksResult;
                    } else {
                        int generation = LoadState2.currentGeneration;
                        Boolean cached = ReadStateGate.cachedGeneration == generation ? ReadStateGate.cachedValue : null;
                        enabled = cached != null ? cached : ReadStateGate.isEnabled(decorationTracer, counter, generation);
                    }
                    // Because of &&, hasReadStates runs only after the gate or kill switch reports
                    // enabled, so a disabled switch never touches the thread parameters.
                    messageReadState = enabled && MessageReadStateDecoration.hasReadStates(userSession, threadParams)
                        ? LoadState2.ENABLED : LoadState2.DISABLED;
                }
            } catch (Exception e) {
                messageReadState = LoadState2.DISABLED;
                throw e;
            } finally {
                MessagingUtils2.beginSystraceSection();
                Logger4.recordLevel(2);
            }
        }
        return messageReadState != LoadState2.DISABLED;
    }

    /**
     * Send error has no stored instance; on the kill-switch path, the decision rests on
     * SendErrorChecker.shouldShow(threadParams) alone.
     */
    private boolean isSendErrorEnabled() {
        if (sendErrorState == null) {
            AtomicInteger counter = CoroutineUtils.newCounter();
            decorationTracer.begin("messaging.threadview.senderror.indicator.SendErrorDecoration");
            try {
                Boolean gkResult = getGatekeeperValue(this, "com.facebook.messaging.threadview.plugins.senderror.indicator.SendErrorDecoration");
                if (gkResult != null) {
                    sendErrorState = MessagingUtils2.selectTriState(gkResult);
                } else {
                    Boolean ksResult = getKillSwitchValue(this, "com.facebook.messaging.threadview.plugins.senderror.ThreadviewSenderrorKillSwitch");
                    boolean enabled;
                    if (ksResult != null) {
                        enabled = ksResult;
                    } else {
                        int generation = LoadState2.currentGeneration;
                        Boolean cached = SendErrorGate.cachedGeneration == generation ? SendErrorGate.cachedValue : null;
                        enabled = cached != null ? cached : SendErrorGate.isEnabled(decorationTracer, counter, generation);
                    }
                    if (enabled) {
                        BottomSheetConfig2 config = threadParams;
                        // The session is not consulted; only the thread parameters decide.
                        sendErrorState = SendErrorChecker.shouldShow(config) ? LoadState2.ENABLED : LoadState2.DISABLED;
                    } else {
                        sendErrorState = LoadState2.DISABLED;
                    }
                }
            } catch (Exception e) {
                sendErrorState = LoadState2.DISABLED;
                throw e;
            } finally {
                MessagingUtils2.beginSystraceSection();
                Logger4.recordLevel(2);
            }
        }
        return sendErrorState != LoadState2.DISABLED;
    }

    /**
     * Enables the take-down mustache text. The kill-switch path requires the thread's takeDownMode
     * to be LazyMode.TAKE_DOWN_MODE.
     */
    private boolean isMessageTakeDownEnabled() {
        if (takeDownState == null) {
            AtomicInteger counter = CoroutineUtils.newCounter();
            decorationTracer.begin("messaging.wellbeing.enforcementfairness.takedown.message.mustachetext.MessageTakeDownMustacheTextImplementation");
            try {
                Boolean gkResult = getGatekeeperValue(this, "com.facebook.messaging.wellbeing.enforcementfairness.plugins.takedown.message.mustachetext.MessageTakeDownMustacheTextImplementation");
                if (gkResult != null) {
                    if (gkResult) {
                        messageTakeDownDecoration = new MessageTakeDownMustacheTextImplementation(context, userSession, threadData, threadParams);
                        takeDownState = LoadState2.ENABLED;
                    } else {
                        takeDownState = LoadState2.DISABLED;
                    }
                } else {
                    Boolean ksResult = getKillSwitchValue(this, "com.facebook.messaging.wellbeing.enforcementfairness.plugins.takedown.message.WellbeingEnforcementfairnessTakedownMessageKillSwitch");
                    boolean enabled;
                    if (ksResult != null) {
                        enabled = ksResult;
                    } else {
                        int generation = LoadState2.currentGeneration;
                        Boolean cached = TakeDownGate.cachedGeneration == generation ? TakeDownGate.cachedValue : null;
                        enabled = cached != null ? cached : TakeDownGate.isEnabled(decorationTracer, counter, generation);
                    }
                    if (enabled) {
                        BottomSheetConfig2 config = threadParams;
                        // Compared by reference, so only that exact constant enables the
                        // decoration.
                        if (config.takeDownMode == LazyMode.TAKE_DOWN_MODE) {
                            messageTakeDownDecoration = new MessageTakeDownMustacheTextImplementation(context, userSession, threadData, config);
                            takeDownState = LoadState2.ENABLED;
                        } else {
                            takeDownState = LoadState2.DISABLED;
                        }
                    } else {
                        takeDownState = LoadState2.DISABLED;
                    }
                }
            } catch (Exception e) {
                takeDownState = LoadState2.DISABLED;
                throw e;
            } finally {
                MessagingUtils2.beginSystraceSection();
                Logger4.recordLevel(2);
            }
        }
        return takeDownState != LoadState2.DISABLED;
    }

    /**
     * Enables the first inform-treatment text. The kill-switch path requires
     * threadInfo.businessFlag on the thread parameters, and the instance comes from
     * InformTreatmentTextFactory.
     */
    private boolean isInformTreatmentEnabled() {
        if (informTreatmentState == null) {
            AtomicInteger counter = CoroutineUtils.newCounter();
            decorationTracer.begin("messaging.wellbeing.safetyecosystem.broadcastchannels.informtreatment.informtreatmentmustachetext.InformTreatmentMustacheTextImplementation");
            try {
                Boolean gkResult = getGatekeeperValue(this, "com.facebook.messaging.wellbeing.safetyecosystem.broadcastchannels.plugins.informtreatment.informtreatmentmustachetext.InformTreatmentMustacheTextImplementation");
                if (gkResult != null) {
                    if (gkResult) {
                        informTreatmentDecoration = InformTreatmentTextFactory.create(context, decorationHost, userSession, threadData, threadParams);
                        informTreatmentState = LoadState2.ENABLED;
                    } else {
                        informTreatmentState = LoadState2.DISABLED;
                    }
                } else {
                    // Uses the same kill-switch name and InformTreatmentGate cache as
                    // isInformTreatmentV2Enabled. getIntArray evaluates the V2 check first, so
                    // this one can read a value V2 left in that cache for the same generation.
                    Boolean ksResult = getKillSwitchValue(this, "com.facebook.messaging.wellbeing.safetyecosystem.broadcastchannels.plugins.informtreatment.WellbeingSafetyecosystemBroadcastchannelsInformtreatmentKillSwitch");
                    boolean enabled;
                    if (ksResult != null) {
                        enabled = ksResult;
                    } else {
                        int generation = LoadState2.currentGeneration;
                        Boolean cached = InformTreatmentGate.cachedGeneration == generation ? InformTreatmentGate.cachedValue : null;
                        enabled = cached != null ? cached : InformTreatmentGate.isEnabled(decorationTracer, counter, generation);
                    }
                    if (enabled) {
                        BottomSheetConfig2 config = threadParams;
                        // A null threadInfo throws here; the catch stores DISABLED and rethrows.
                        if (config.threadInfo.businessFlag) {
                            informTreatmentDecoration = InformTreatmentTextFactory.create(context, decorationHost, userSession, threadData, config);
                            informTreatmentState = LoadState2.ENABLED;
                        } else {
                            informTreatmentState = LoadState2.DISABLED;
                        }
                    } else {
                        informTreatmentState = LoadState2.DISABLED;
                    }
                }
            } catch (Exception e) {
                informTreatmentState = LoadState2.DISABLED;
                throw e;
            } finally {
                MessagingUtils2.beginSystraceSection();
                Logger4.recordLevel(2);
            }
        }
        return informTreatmentState != LoadState2.DISABLED;
    }

    /**
     * Enables the second inform-treatment text. It shares its gate with the first version but has
     * its own eligibility test, InformTreatmentV2Checker.shouldShow, and its own instance, so
     * either version can be on while the other is off.
     */
    private boolean isInformTreatmentV2Enabled() {
        if (informTreatmentV2State == null) {
            AtomicInteger counter = CoroutineUtils.newCounter();
            decorationTracer.begin("messaging.wellbeing.safetyecosystem.broadcastchannels.informtreatment.informtreatmentmustachetextv2.InformTreatmentMustacheTextV2Implementation");
            try {
                Boolean gkResult = getGatekeeperValue(this, "com.facebook.messaging.wellbeing.safetyecosystem.broadcastchannels.plugins.informtreatment.informtreatmentmustachetextv2.InformTreatmentMustacheTextV2Implementation");
                if (gkResult != null) {
                    if (gkResult) {
                        informTreatmentV2Decoration = new InformTreatmentMustacheTextV2Implementation(context, userSession, threadData, threadParams);
                        informTreatmentV2State = LoadState2.ENABLED;
                    } else {
                        informTreatmentV2State = LoadState2.DISABLED;
                    }
                } else {
                    Boolean ksResult = getKillSwitchValue(this, "com.facebook.messaging.wellbeing.safetyecosystem.broadcastchannels.plugins.informtreatment.WellbeingSafetyecosystemBroadcastchannelsInformtreatmentKillSwitch");
                    boolean enabled;
                    if (ksResult != null) {
                        enabled = ksResult;
                    } else {
                        int generation = LoadState2.currentGeneration;
                        Boolean cached = InformTreatmentGate.cachedGeneration == generation ? InformTreatmentGate.cachedValue : null;
                        enabled = cached != null ? cached : InformTreatmentGate.isEnabled(decorationTracer, counter, generation);
                    }
                    if (enabled) {
                        BottomSheetConfig2 config = threadParams;
                        // Receives the session as well as the thread parameters, unlike the first
                        // version's test, which reads only a flag.
                        if (InformTreatmentV2Checker.shouldShow(userSession, config)) {
                            informTreatmentV2Decoration = new InformTreatmentMustacheTextV2Implementation(context, userSession, threadData, config);
                            informTreatmentV2State = LoadState2.ENABLED;
                        } else {
                            informTreatmentV2State = LoadState2.DISABLED;
                        }
                    } else {
                        informTreatmentV2State = LoadState2.DISABLED;
                    }
                }
            } catch (Exception e) {
                informTreatmentV2State = LoadState2.DISABLED;
                throw e;
            } finally {
                MessagingUtils2.beginSystraceSection();
                Logger4.recordLevel(2);
            }
        }
        return informTreatmentV2State != LoadState2.DISABLED;
    }

    /**
     * Enables the spam mustache text built by SpamMustacheFactory. The kill-switch path requires a
     * thread that is direct and not private.
     */
    private boolean isSpamMustacheTextEnabled() {
        if (spamMustacheTextState == null) {
            AtomicInteger counter = CoroutineUtils.newCounter();
            decorationTracer.begin("messaging.wellbeing.safetyecosystem.communitymessaging.adminassist.spammitigation.SpamMustacheTextImplementation");
            try {
                Boolean gkResult = getGatekeeperValue(this, "com.facebook.messaging.wellbeing.safetyecosystem.communitymessaging.plugins.adminassist.spammitigation.SpamMustacheTextImplementation");
                if (gkResult != null) {
                    if (gkResult) {
                        spamMustacheTextDecoration = SpamMustacheFactory.createSpamMustacheText(context, decorationHost, userSession, threadData, threadParams, capabilities);
                        spamMustacheTextState = LoadState2.ENABLED;
                    } else {
                        spamMustacheTextState = LoadState2.DISABLED;
                    }
                } else {
                    Boolean ksResult = getKillSwitchValue(this, "com.facebook.messaging.wellbeing.safetyecosystem.communitymessaging.plugins.adminassist.WellbeingSafetyecosystemCommunitymessagingAdminassistKillSwitch");
                    boolean enabled;
                    if (ksResult != null) {
                        enabled = ksResult;
                    } else {
                        int generation = LoadState2.currentGeneration;
                        Boolean cached = SpamGate.cachedGeneration == generation ? SpamGate.cachedValue : null;
                        enabled = cached != null ? cached : SpamGate.isEnabled(decorationTracer, counter, generation);
                    }
                    if (enabled) {
                        BottomSheetConfig2 config = threadParams;
                        ActionSource data = threadData;
                        // For example, isPrivate false with isDirect true enables it; isPrivate
                        // true disables it whatever isDirect holds.
                        if (!config.isPrivate && config.isDirect) {
                            spamMustacheTextDecoration = SpamMustacheFactory.createSpamMustacheText(context, decorationHost, userSession, data, config, capabilities);
                            spamMustacheTextState = LoadState2.ENABLED;
                        } else {
                            spamMustacheTextState = LoadState2.DISABLED;
                        }
                    } else {
                        spamMustacheTextState = LoadState2.DISABLED;
                    }
                }
            } catch (Exception e) {
                spamMustacheTextState = LoadState2.DISABLED;
                throw e;
            } finally {
                MessagingUtils2.beginSystraceSection();
                Logger4.recordLevel(2);
            }
        }
        return spamMustacheTextState != LoadState2.DISABLED;
    }

    /**
     * Enables the post-send friction text. The kill-switch path requires
     * PostSendFrictionMustacheTextImplementation.shouldShow(context, session, threadParams), and
     * the factory builds the instance from the same arguments plus decorationHost and threadData.
     */
    private boolean isPostSendFrictionEnabled() {
        if (postSendFrictionState == null) {
            AtomicInteger counter = CoroutineUtils.newCounter();
            decorationTracer.begin("messaging.wellbeing.safetyecosystem.communitymessaging.postsendfriction.mustachetext.PostSendFrictionMustacheTextImplementation");
            try {
                Boolean gkResult = getGatekeeperValue(this, "com.facebook.messaging.wellbeing.safetyecosystem.communitymessaging.plugins.postsendfriction.mustachetext.PostSendFrictionMustacheTextImplementation");
                if (gkResult != null) {
                    if (gkResult) {
                        postSendFrictionDecoration = PostSendFrictionTextFactory.createPostSendFrictionText(context, decorationHost, userSession, threadData, threadParams);
                        postSendFrictionState = LoadState2.ENABLED;
                    } else {
                        postSendFrictionState = LoadState2.DISABLED;
                    }
                } else {
                    Boolean ksResult = getKillSwitchValue(this, "com.facebook.messaging.wellbeing.safetyecosystem.communitymessaging.plugins.postsendfriction.WellbeingSafetyecosystemCommunitymessagingPostsendfrictionKillSwitch");
                    boolean enabled;
                    if (ksResult != null) {
                        enabled = ksResult;
                    } else {
                        int generation = LoadState2.currentGeneration;
                        Boolean cached = PostSendFrictionGate.cachedGeneration == generation ? PostSendFrictionGate.cachedValue : null;
                        enabled = cached != null ? cached : PostSendFrictionGate.isEnabled(decorationTracer, counter, generation);
                    }
                    if (enabled) {
                        Context ctx = context;
                        FbUserSession session = userSession;
                        BottomSheetConfig2 config = threadParams;
                        ActionSource data = threadData;
                        // Context, session and config are copied into locals so the test and the
                        // factory below receive identical references.
                        if (PostSendFrictionMustacheTextImplementation.shouldShow(ctx, session, config)) {
                            postSendFrictionDecoration = PostSendFrictionTextFactory.createPostSendFrictionText(ctx, decorationHost, session, data, config);
                            postSendFrictionState = LoadState2.ENABLED;
                        } else {
                            postSendFrictionState = LoadState2.DISABLED;
                        }
                    } else {
                        postSendFrictionState = LoadState2.DISABLED;
                    }
                }
            } catch (Exception e) {
                postSendFrictionState = LoadState2.DISABLED;
                throw e;
            } finally {
                MessagingUtils2.beginSystraceSection();
                Logger4.recordLevel(2);
            }
        }
        return postSendFrictionState != LoadState2.DISABLED;
    }

    /**
     * Group protections has no stored instance; transform builds its wrapper inline for type 38.
     * This gate's cache is read through WellbeingKillSwitchGate.getCached.
     */
    private boolean isGroupProtectionsNuxEnabled() {
        if (groupProtectionsNuxState == null) {
            AtomicInteger counter = CoroutineUtils.newCounter();
            decorationTracer.begin("messaging.wellbeing.selfremediation.groupprotections.topbottommessagedecoration.GroupProtectionsNuxDecoration");
            try {
                Boolean gkResult = getGatekeeperValue(this, "com.facebook.messaging.wellbeing.selfremediation.plugins.groupprotections.topbottommessagedecoration.GroupProtectionsNuxDecoration");
                if (gkResult != null) {
                    groupProtectionsNuxState = MessagingUtils2.selectTriState(gkResult);
                } else {
                    Boolean ksResult = getKillSwitchValue(this, "com.facebook.messaging.wellbeing.selfremediation.plugins.groupprotections.WellbeingSelfremediationGroupprotectionsKillSwitch");
                    boolean enabled;
                    if (ksResult != null) {
                        enabled = ksResult;
                    } else {
                        int generation = LoadState2.currentGeneration;
                        Boolean cached = WellbeingKillSwitchGate.getCached(generation);
                        enabled = cached != null ? cached : WellbeingKillSwitchGate.isEnabled(decorationTracer, counter, generation);
                    }
                    // Because of &&, shouldShowNux runs only when the switch reports enabled.
                    groupProtectionsNuxState = enabled && GroupProtectionsNuxDecoration.shouldShowNux(context, userSession, threadParams)
                        ? LoadState2.ENABLED : LoadState2.DISABLED;
                }
            } catch (Exception e) {
                groupProtectionsNuxState = LoadState2.DISABLED;
                throw e;
            } finally {
                MessagingUtils2.beginSystraceSection();
                Logger4.recordLevel(2);
            }
        }
        return groupProtectionsNuxState != LoadState2.DISABLED;
    }

    /**
     * Semi-free NUX has no stored instance; transform calls
     * SemiFreeNuxDecoration.createNuxDecoration directly. On the kill-switch path, the decision
     * rests on SemiFreeNuxDecoration.shouldShowNux, which also gets nuxEligibility.
     */
    private boolean isSemiFreeNuxEnabled() {
        if (semiFreeNuxState == null) {
            AtomicInteger counter = CoroutineUtils.newCounter();
            decorationTracer.begin("zero.messenger.messenger.semi.nux.SemiFreeNuxDecoration");
            try {
                Boolean gkResult = getGatekeeperValue(this, "com.facebook.zero.messenger.plugins.messenger.semi.nux.SemiFreeNuxDecoration");
                if (gkResult != null) {
                    semiFreeNuxState = MessagingUtils2.selectTriState(gkResult);
                } else {
                    Boolean ksResult = getKillSwitchValue(this, "com.facebook.zero.messenger.plugins.messenger.MessengerMessengerKillSwitch");
                    boolean enabled;
                    if (ksResult != null) {
                        enabled = ksResult;
                    } else {
                        int generation = LoadState2.currentGeneration;
                        Boolean cached = SemiFreeGate.cachedGeneration == generation ? SemiFreeGate.cachedValue : null;
                        enabled = cached != null ? cached : SemiFreeGate.isEnabled(decorationTracer, counter, generation);
                    }
                    if (enabled) {
                        Context ctx = context;
                        FbUserSession session = userSession;
                        BottomSheetConfig2 config = threadParams;
                        ThreadViewState eligibility = nuxEligibility;
                        // The test takes context, session, thread parameters and NUX eligibility,
                        // like the dialtone NUX test.
                        semiFreeNuxState = SemiFreeNuxDecoration.shouldShowNux(ctx, session, config, eligibility) ? LoadState2.ENABLED : LoadState2.DISABLED;
                    } else {
                        semiFreeNuxState = LoadState2.DISABLED;
                    }
                }
            } catch (Exception e) {
                semiFreeNuxState = LoadState2.DISABLED;
                throw e;
            } finally {
                MessagingUtils2.beginSystraceSection();
                Logger4.recordLevel(2);
            }
        }
        return semiFreeNuxState != LoadState2.DISABLED;
    }

    /**
     * Returns the enabled decoration type codes in a fixed order, computed once per instance.
     * Later calls return the same array object, so callers that modify it change what every later
     * caller sees.
     */
    @Override
    public int[] getIntArray() {
        // An empty array is non-null, so "nothing enabled" is cached like any other result.
        if (cachedDecorationTypes != null) {
            return cachedDecorationTypes;
        }
        // The counting pass runs each check in the same order as the filling pass below. This
        // first pass is where lazy evaluation, tracing and any decoration construction happen, so
        // that order decides which gate sees a shared cache first.
        if (cachedDecorationCount == -1) {
            int count = 0;
            // Example: if only group protections and send error are enabled, count ends at 2 and
            // the array built below is [38, 29].
            if (isGroupProtectionsNuxEnabled()) count++;
            if (isMessageNuxEnabled()) count++;
            if (isSemiFreeNuxEnabled()) count++;
            if (isMustacheTextEnabled()) count++;
            if (isAiTransparencyLabelEnabled()) count++;
            if (isMessageReadStateEnabled()) count++;
            if (isSendErrorEnabled()) count++;
            if (isDialtoneNuxEnabled()) count++;
            if (isChatEntityFooterEnabled()) count++;
            if (isMessageTakeDownEnabled()) count++;
            if (isPostSendFrictionEnabled()) count++;
            if (isSpamMustacheTextEnabled()) count++;
            if (isInformTreatmentV2Enabled()) count++;
            if (isInformTreatmentEnabled()) count++;
            if (isAiFeedbackGutterEnabled()) count++;
            if (isAiButtonRailEnabled()) count++;
            if (isBusinessResponseGutterEnabled()) count++;
            if (isRemindersEnabled()) count++;
            if (isPhotoBucketMustacheTextEnabled()) count++;
            // If a check throws during counting, this line is skipped and the count stays -1. The
            // next call counts again: checks already resolved keep their states, and the failed
            // one now reads DISABLED.
            cachedDecorationCount = count;
        }

        // The array is sized from the cached count. The filling pass must find exactly that many
        // enabled checks, which holds because states are already resolved and never change; adding
        // a check to only one pass would overflow the array or leave trailing zeros.
        int[] result = new int[cachedDecorationCount];
        int idx = 0;

        // Each check below returns its stored state without re-evaluating. Each code written here
        // must match the type constant tested in transform for the same check.
        if (isGroupProtectionsNuxEnabled()) {
            result[idx++] = 38;
        }
        if (isMessageNuxEnabled()) {
            result[idx++] = 25;
        }
        if (isSemiFreeNuxEnabled()) {
            result[idx++] = 26;
        }
        if (isMustacheTextEnabled()) {
            result[idx++] = 45;
        }
        if (isAiTransparencyLabelEnabled()) {
            result[idx++] = 73;
        }
        if (isMessageReadStateEnabled()) {
            result[idx++] = 28;
        }
        if (isSendErrorEnabled()) {
            result[idx++] = 29;
        }
        if (isDialtoneNuxEnabled()) {
            result[idx++] = 31;
        }
        if (isChatEntityFooterEnabled()) {
            result[idx++] = 44;
        }
        if (isMessageTakeDownEnabled()) {
            result[idx++] = 52;
        }
        if (isPostSendFrictionEnabled()) {
            result[idx++] = 54;
        }
        if (isSpamMustacheTextEnabled()) {
            result[idx++] = 53;
        }
        if (isInformTreatmentV2Enabled()) {
            result[idx++] = 63;
        }
        if (isInformTreatmentEnabled()) {
            result[idx++] = 58;
        }
        if (isAiFeedbackGutterEnabled()) {
            result[idx++] = 59;
        }
        if (isAiButtonRailEnabled()) {
            result[idx++] = 65;
        }
        if (isBusinessResponseGutterEnabled()) {
            result[idx++] = 66;
        }
        if (isRemindersEnabled()) {
            result[idx++] = 67;
        }
        if (isPhotoBucketMustacheTextEnabled()) {
            result[idx++] = 71;
        }

        // The array is cached only after it is completely filled, so a partial result is never
        // returned.
        cachedDecorationTypes = result;
        return result;
    }

    /**
     * Maps a type code from getIntArray to its decoration. It returns null when the code is
     * unknown or its check reports disabled. Inside this method, context is the DecorationContext
     * parameter, not the Android Context field, which it shadows.
     */
    @Override
    public Component2 transform(Component2 component, DecorationContext context, int type) {
        // Incremented once by whichever branch matches; it is not read again here.
        AtomicInteger counter = CoroutineUtils.newCounter();
        // Closed by the outer finally at the end through endTrace, whichever branch returns or
        // throws.
        decorationTracer.beginMethod("messaging.threadview.message.decorations.topbottom.TopBottomMessageDecorationInterfaceSpec", "wrapComponent");
        try {
            // The branches are tested one after another, and each returns on a match, so at most
            // one decoration is applied per call.
            if (type == 38) {
                // Calling the check here also evaluates it lazily if transform runs before
                // getIntArray.
                if (!isGroupProtectionsNuxEnabled()) return null;
                // Counts only calls that reach a builder; disabled types return before this line.
                counter.getAndIncrement();
                decorationTracer.beginEvent("messaging.wellbeing.selfremediation.groupprotections.topbottommessagedecoration.GroupProtectionsNuxDecoration", "wrapComponent");
                try {
                    // The component is put in a one-element list so the listed-record builder can
                    // wrap it with thread data from RecordParams.
                    ArrayList list = ProviderFactory.singletonArrayList(component);
                    RecordParams params = new RecordParams();
                    params.threadData = threadData;
                    return InternalHelpers.createListedRecord(ComponentBox.DEFAULT_STYLE, params, list, false);
                } finally {
                    // endSection runs only when Systrace.A0F(4L) returns true, while
                    // Logger4.recordLevel(2) runs in every case; every branch repeats this same
                    // closing block.
                    if (Systrace.A0F(4L)) {
                        Systrace2.endSection(4L, 820237276);
                    }
                    Logger4.recordLevel(2);
                }
            }

            if (type == 25) {
                if (!isMessageNuxEnabled()) return null;
                counter.getAndIncrement();
                decorationTracer.beginEvent("messaging.reactions.reactions.messagenux.decoration.MessageNuxDecoration", "wrapComponent");
                try {
                    // Built fresh for each component; the only shared state it gets is
                    // messageNuxStore, which the eligibility check also used.
                    return MessageNuxDecoration.createNuxDecoration(
                        decorationHost, userSession, component, context, threadData, viewFactory, messageNuxStore, threadParams);
                } finally {
                    if (Systrace.A0F(4L)) {
                        Systrace2.endSection(4L, 820237276);
                    }
                    Logger4.recordLevel(2);
                }
            }

            if (type == 26) {
                if (!isSemiFreeNuxEnabled()) return null;
                counter.getAndIncrement();
                decorationTracer.beginEvent("zero.messenger.messenger.semi.nux.SemiFreeNuxDecoration", "wrapComponent");
                try {
                    // Needs only the session, the component and the thread parameters; no instance
                    // field is involved.
                    return SemiFreeNuxDecoration.createNuxDecoration(userSession, component, threadParams);
                } finally {
                    if (Systrace.A0F(4L)) {
                        Systrace2.endSection(4L, 820237276);
                    }
                    Logger4.recordLevel(2);
                }
            }

            if (type == 45) {
                if (!isMustacheTextEnabled()) return null;
                counter.getAndIncrement();
                decorationTracer.beginEvent("messaging.threadview.mustachetext.decoration.MustacheTextDecoration", "wrapComponent");
                try {
                    // mustacheTextDecoration is non-null here because isMustacheTextEnabled stores
                    // ENABLED only in the branch that builds it.
                    return mustacheTextDecoration.buildComponents(component, context);
                } finally {
                    if (Systrace.A0F(4L)) {
                        Systrace2.endSection(4L, 820237276);
                    }
                    Logger4.recordLevel(2);
                }
            }

            if (type == 73) {
                if (!isAiTransparencyLabelEnabled()) return null;
                counter.getAndIncrement();
                decorationTracer.beginEvent("messaging.integrity.aitransparency.aitransparencylabel.decoration.AiTransparencyLabelDecoration", "wrapComponent");
                try {
                    // Receives both the component and the DecorationContext parameter, like the
                    // mustache text branch above.
                    return aiTransparencyLabelDecoration.buildDecoration(component, context);
                } finally {
                    if (Systrace.A0F(4L)) {
                        Systrace2.endSection(4L, 820237276);
                    }
                    Logger4.recordLevel(2);
                }
            }

            if (type == 28) {
                if (!isMessageReadStateEnabled()) return null;
                counter.getAndIncrement();
                decorationTracer.beginEvent("messaging.threadview.readstatus.decoration.MessageReadStateDecoration", "wrapComponent");
                try {
                    // Gets sessionContext and logReadState, which no other branch uses.
                    return MessageReadStateDecoration.create(userSession, sessionContext, component, threadData, threadParams, logReadState);
                } finally {
                    if (Systrace.A0F(4L)) {
                        Systrace2.endSection(4L, 820237276);
                    }
                    Logger4.recordLevel(2);
                }
            }

            if (type == 29) {
                if (!isSendErrorEnabled()) return null;
                counter.getAndIncrement();
                decorationTracer.beginEvent("messaging.threadview.senderror.indicator.SendErrorDecoration", "wrapComponent");
                try {
                    // Built per component from static state plus threadData and threadParams.
                    return SendErrorDecoration.createComponent(userSession, component, threadData, threadParams);
                } finally {
                    if (Systrace.A0F(4L)) {
                        Systrace2.endSection(4L, 820237276);
                    }
                    Logger4.recordLevel(2);
                }
            }

            if (type == 31) {
                if (!isDialtoneNuxEnabled()) return null;
                counter.getAndIncrement();
                decorationTracer.beginEvent("dialtone.messenger.messagenux.DialtoneNuxDecoration", "wrapComponent");
                try {
                    // Dialtone and semi-free NUX share this call shape, each through its own
                    // class.
                    return DialtoneNuxDecoration.createNuxDecoration(userSession, component, threadParams);
                } finally {
                    if (Systrace.A0F(4L)) {
                        Systrace2.endSection(4L, 820237276);
                    }
                    Logger4.recordLevel(2);
                }
            }

            if (type == 44) {
                if (!isChatEntityFooterEnabled()) return null;
                counter.getAndIncrement();
                decorationTracer.beginEvent("messaging.quickpromotion.chatentity.usercontrol.messagefooterdecoration.ChatEntityUserControlMessageFooterDecoration", "wrapComponent");
                try {
                    // Only the component is passed; the footer was bound to session and thread
                    // data when it was built.
                    return chatEntityFooterDecoration.decorate(component);
                } finally {
                    if (Systrace.A0F(4L)) {
                        Systrace2.endSection(4L, 820237276);
                    }
                    Logger4.recordLevel(2);
                }
            }

            if (type == 52) {
                if (!isMessageTakeDownEnabled()) return null;
                counter.getAndIncrement();
                decorationTracer.beginEvent("messaging.wellbeing.enforcementfairness.takedown.message.mustachetext.MessageTakeDownMustacheTextImplementation", "wrapComponent");
                try {
                    // Uses the instance built with the Android Context field during the check.
                    return messageTakeDownDecoration.decorate(component);
                } finally {
                    if (Systrace.A0F(4L)) {
                        Systrace2.endSection(4L, 820237276);
                    }
                    Logger4.recordLevel(2);
                }
            }

            if (type == 54) {
                if (!isPostSendFrictionEnabled()) return null;
                counter.getAndIncrement();
                decorationTracer.beginEvent("messaging.wellbeing.safetyecosystem.communitymessaging.postsendfriction.mustachetext.PostSendFrictionMustacheTextImplementation", "wrapComponent");
                try {
                    // The instance already holds decorationHost and the thread data from its
                    // factory call.
                    return postSendFrictionDecoration.decorate(component);
                } finally {
                    if (Systrace.A0F(4L)) {
                        Systrace2.endSection(4L, 820237276);
                    }
                    Logger4.recordLevel(2);
                }
            }

            if (type == 53) {
                if (!isSpamMustacheTextEnabled()) return null;
                counter.getAndIncrement();
                decorationTracer.beginEvent("messaging.wellbeing.safetyecosystem.communitymessaging.adminassist.spammitigation.SpamMustacheTextImplementation", "wrapComponent");
                try {
                    // The instance already carries the capabilities it was built with.
                    return spamMustacheTextDecoration.decorate(component);
                } finally {
                    if (Systrace.A0F(4L)) {
                        Systrace2.endSection(4L, 820237276);
                    }
                    Logger4.recordLevel(2);
                }
            }

            if (type == 63) {
                if (!isInformTreatmentV2Enabled()) return null;
                counter.getAndIncrement();
                decorationTracer.beginEvent("messaging.wellbeing.safetyecosystem.broadcastchannels.informtreatment.informtreatmentmustachetextv2.InformTreatmentMustacheTextV2Implementation", "wrapComponent");
                try {
                    // Version 2 and version 1 are separate codes with separate instances, so both
                    // can decorate the same message if both are enabled.
                    return informTreatmentV2Decoration.decorate(component);
                } finally {
                    if (Systrace.A0F(4L)) {
                        Systrace2.endSection(4L, 820237276);
                    }
                    Logger4.recordLevel(2);
                }
            }

            if (type == 58) {
                if (!isInformTreatmentEnabled()) return null;
                counter.getAndIncrement();
                decorationTracer.beginEvent("messaging.wellbeing.safetyecosystem.broadcastchannels.informtreatment.informtreatmentmustachetext.InformTreatmentMustacheTextImplementation", "wrapComponent");
                try {
                    // Uses the instance from InformTreatmentTextFactory.
                    return informTreatmentDecoration.decorate(component);
                } finally {
                    if (Systrace.A0F(4L)) {
                        Systrace2.endSection(4L, 820237276);
                    }
                    Logger4.recordLevel(2);
                }
            }

            if (type == 59) {
                if (!isAiFeedbackGutterEnabled()) return null;
                counter.getAndIncrement();
                decorationTracer.beginEvent("messaging.aibot.feedback.gutterfeedback.AIFeedbackGutterDecoration", "wrapComponent");
                try {
                    // This and the button rail and reminders branches pass the DecorationContext
                    // parameter along with the component.
                    return aiFeedbackGutterDecoration.decorate(component, context);
                } finally {
                    if (Systrace.A0F(4L)) {
                        Systrace2.endSection(4L, 820237276);
                    }
                    Logger4.recordLevel(2);
                }
            }

            if (type == 65) {
                if (!isAiButtonRailEnabled()) return null;
                counter.getAndIncrement();
                decorationTracer.beginEvent("messaging.aibot.feedback.aibuttonrail.AIButtonRailDecorator", "wrapComponent");
                try {
                    // The rail is non-null here because it is assigned in the same branch that
                    // stores ENABLED.
                    return aiButtonRailDecorator.decorate(component, context);
                } finally {
                    if (Systrace.A0F(4L)) {
                        Systrace2.endSection(4L, 820237276);
                    }
                    Logger4.recordLevel(2);
                }
            }

            if (type == 66) {
                if (!isBusinessResponseGutterEnabled()) return null;
                counter.getAndIncrement();
                decorationTracer.beginEvent("messaging.business.feedback.gutterfeedback.BusinessResponseFeedbackGutterDecoration", "wrapComponent");
                try {
                    // Only the component is passed; thread parameters were bound at construction.
                    return businessResponseGutterDecoration.decorate(component);
                } finally {
                    if (Systrace.A0F(4L)) {
                        Systrace2.endSection(4L, 820237276);
                    }
                    Logger4.recordLevel(2);
                }
            }

            if (type == 67) {
                if (!isRemindersEnabled()) return null;
                counter.getAndIncrement();
                decorationTracer.beginEvent("messaging.aibot.remindersandsubscriptions.reminders.RemindersAndSubscriptionsDecorator", "wrapComponent");
                try {
                    // Reached only when the gatekeeper entry was true, since that is the only path
                    // that sets remindersState to ENABLED.
                    return remindersDecorator.decorate(component, context);
                } finally {
                    if (Systrace.A0F(4L)) {
                        Systrace2.endSection(4L, 820237276);
                    }
                    Logger4.recordLevel(2);
                }
            }

            if (type == 71) {
                if (!isPhotoBucketMustacheTextEnabled()) return null;
                counter.getAndIncrement();
                decorationTracer.beginEvent("messaging.photobucket.mustache.PhotoBucketMustacheTextDecoration", "wrapComponent");
                try {
                    // The last known code; anything not matched above falls through to the null
                    // below.
                    return photoBucketMustacheTextDecoration.decorate(component);
                } finally {
                    if (Systrace.A0F(4L)) {
                        Systrace2.endSection(4L, 820237276);
                    }
                    Logger4.recordLevel(2);
                }
            }

            // Unknown type codes yield null without running any check.
            return null;
        } finally {
            // Runs after every branch, including early null returns and exceptions from builders,
            // so the method-level trace is always closed.
            decorationTracer.endTrace();
        }
    }
}
