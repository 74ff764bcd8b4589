/*
 * Decides which of eleven context subheadings a thread's settings screen should show, and builds
 * each one that qualifies. Each static load method takes the registry as owner, reads the shared
 * input fields, and settles its subheading through a fixed chain. The chain runs: a per-plugin
 * override from featureRegistry, else a kill-switch override from gatekeepers, else a process-wide
 * value cached per LoadState2.currentGeneration, else a fresh evaluation, followed by
 * thread-specific checks. The outcome is stored as ENABLED or DISABLED in that subheading's state
 * field, so later calls return at once; the input fields must be set before the first load.
 * getSubheadingCount runs the eleven loaders and caches how many returned true.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.messaging.aibot.plugins.core.threadsettings.aipagelabel.AiPageThreadSettingSubheading;
import com.facebook.messaging.business.bmcconsiderationgrowth.sellerprofile.plugins.categorysubheading.PageCategoryThreadSettingsSubheading;
import com.facebook.messaging.communitymessaging.model.Community;
import com.facebook.messaging.communitymessaging.plugins.communityinfo.communitydescriptionsubheading.CommunityDescriptionSubheading;
import com.facebook.messaging.communitymessaging.plugins.communityinfo.privacylevelsubheading.CommunityInfoPrivacyLevelSubheading;
import com.facebook.messaging.communitymessaging.plugins.requesttojoin.requesttojoinchatthreadsettingscontextsubheading.CommunityMessagingRequestToJoinChatThreadSettingsContextSubheading;
import com.facebook.messaging.communitymessaging.plugins.threadsettings.contextsubheading.CommunityMessagingThreadSettingsContextSubheading;
import com.facebook.messaging.cuckoo.plugins.contextsubheading.ThirdPartyAttributionContextSubheading;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.publicchats.plugins.threaddetails.attributionsubheading.PublicChatsAttributionSubheadingImplementation;
import com.facebook.messaging.publicchats.plugins.threaddetails.descriptionsubheading.PublicChatsDescriptionSubheadingImplementation;
import com.facebook.messaging.singleowneradditionalprofile.plugins.core.threadsettingscontextsubheading.IdentityReinforcementThreadSettingsContextSubheading;
import com.facebook.messaging.threadsettings.plugins.core.contextsubheading.activestatus.ActiveStatusThreadSettingsContextSubheading;
import com.facebook.user.model.User;
import com.facebook.xapp.messaging.capability.vector.Capabilities;

import java.util.concurrent.atomic.AtomicInteger;

import redex.$StoreFenceHelper;

/**
 * Holds the inputs, the built subheadings and one state per subheading. The loaders are static and
 * take the registry as a parameter, so the same registry object must be passed to each of them for
 * the cached states to be reused.
 */
public final class ThreadSettingsSubheadingRegistry {
    /**
     * Input fields read by the loaders; nothing in this class assigns them, so they must be filled
     * before any load runs. Several loaders throw a precondition error when context,
     * threadContext, threadKey or userSession is null on a path that needs it.
     */
    public Context context;
    public FbUserSession userSession;
    /**
     * Thread-scoped data provider; the community loaders fetch the Community object from it by
     * class.
     */
    public DataProvider4 threadContext;
    public ThreadSummary threadSummary;
    public ThreadKey threadKey;
    public User user;
    /**
     * Source of kill-switch overrides. A null store, or a null answer for a switch name, sends the
     * loader on to the static cache for the current generation.
     */
    public GatekeeperStore2 gatekeepers;
    /**
     * Consulted first by each loader. A non-null Boolean from getPluginOverride decides the
     * subheading outright, skipping the kill switch and all thread checks; when this store is null
     * the loaders go straight to the kill switch.
     */
    public GatekeeperStore featureRegistry;
    /**
     * Opens a plugin section at the start of each uncached load; each loader's finally block calls
     * the closing helpers on every exit path, exceptions included.
     */
    public TraceSession3 loadTracer;
    public Capabilities capabilities;

    // Subheading instances
    public AiPageThreadSettingSubheading aiPageSubheading;
    /**
     * Each subheading field is written only on an ENABLED outcome, and always before its state is
     * set. A DISABLED outcome leaves the field untouched.
     */
    public ThirdPartyAttributionContextSubheading thirdPartyAttributionSubheading;
    public PageCategoryThreadSettingsSubheading pageCategorySubheading;
    public ActiveStatusThreadSettingsContextSubheading activeStatusSubheading;
    public CommunityMessagingRequestToJoinChatThreadSettingsContextSubheading requestToJoinSubheading;
    public CommunityMessagingThreadSettingsContextSubheading communityThreadSettingsSubheading;
    public CommunityInfoPrivacyLevelSubheading communityPrivacySubheading;
    public CommunityDescriptionSubheading communityDescriptionSubheading;
    public PublicChatsAttributionSubheadingImplementation publicChatsAttributionSubheading;
    public PublicChatsDescriptionSubheadingImplementation publicChatsDescriptionSubheading;
    public IdentityReinforcementThreadSettingsContextSubheading identityReinforcementSubheading;

    // Load states for each subheading
    public Object aiPageState;
    /**
     * A state is null until its loader finishes or throws; afterwards it holds LoadState2.ENABLED
     * or LoadState2.DISABLED. The loader then answers true for anything other than DISABLED
     * without re-checking.
     */
    public Object thirdPartyAttributionState;
    public Object pageCategoryState;
    public Object activeStatusState;
    public Object requestToJoinState;
    public Object communityThreadSettingsState;
    public Object communityPrivacyState;
    public Object communityDescriptionState;
    public Object publicChatsAttributionState;
    public Object publicChatsDescriptionState;
    public Object identityReinforcementState;

    /**
     * Only -1 counts as not computed; any other value, including the int default 0, is returned by
     * getSubheadingCount as the count. The field must hold -1 before the first count is wanted.
     */
    public int subheadingCount; // -1 means not yet computed

    /**
     * Builds the AI page subheading whenever it is allowed at all. No per-thread check follows the
     * kill switch, so an enabled switch together with a non-null context always yields a
     * subheading.
     */
    public static boolean loadAiPageSubheading(ThreadSettingsSubheadingRegistry owner) {
        // A cached outcome from an earlier call; returning here skips tracing entirely, so
        // repeated calls cost one field read.
        if (owner.aiPageState != null) {
            return owner.aiPageState != LoadState2.DISABLED;
        }

        // Created per call and handed only to the kill-switch evaluation; this method never reads
        // it.
        AtomicInteger counter = AtomicHelpers.newCounter();
        TraceSession3 traceSession3 = owner.loadTracer;
        // Opened just before the try so that the finally block pairs with it on every return and
        // throw inside the try.
        traceSession3.beginPluginSection("messaging.aibot.core.threadsettings.aipagelabel.AiPageThreadSettingSubheading");
        try {
            // A plugin override takes precedence over the kill switch
            GatekeeperStore registry = owner.featureRegistry;
            Boolean registryResult = null;
            if (registry != null) {
                registryResult = registry.getPluginOverride("com.facebook.messaging.aibot.plugins.core.threadsettings.aipagelabel.AiPageThreadSettingSubheading");
            }

            // The override decides alone: true builds the subheading with no kill-switch or thread
            // checks, and false disables it.
            if (registryResult != null) {
                if (registryResult) {
                    Context context = owner.context;
                    User user = owner.user;

                    // Throws when context is null; the catch below then records DISABLED and
                    // rethrows.
                    Preconditions2.checkParameterNotNull(context, 0);
                    AiPageThreadSettingSubheading subheading = new AiPageThreadSettingSubheading();
                    subheading.context = context;
                    subheading.user = user;
                    // The fence write sits between filling the subheading's fields and storing the
                    // reference on owner. Every loader that builds a subheading through fields
                    // keeps this order.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    owner.aiPageSubheading = subheading;
                    owner.aiPageState = LoadState2.ENABLED;
                    return true;
                } else {
                    owner.aiPageState = LoadState2.DISABLED;
                    return false;
                }
            }

            GatekeeperStore2 gatekeepers = owner.gatekeepers;
            // The kill-switch override from gatekeepers comes next. The cache and evaluation are
            // used only when the store is missing or returns null for this switch name.
            if (gatekeepers == null || (registryResult = gatekeepers.getKillSwitchOverride("com.facebook.messaging.aibot.plugins.core.AiBotKillSwitch")) == null) {
                int generation = LoadState2.currentGeneration;
                // A null from getCached falls through to a fresh evaluation, which also receives
                // the tracer and the counter.
                registryResult = AiBotKillSwitch.getCached(generation);
                if (registryResult == null) {
                    registryResult = AiBotKillSwitch.evaluate(traceSession3, counter, generation);
                }
            }

            // Unboxes the decided value, which by this point came from the kill-switch override,
            // the cache or a fresh evaluation.
            boolean enabled = registryResult;

            if (!enabled) {
                owner.aiPageState = LoadState2.DISABLED;
                return false;
            }

            Context context = owner.context;
            User user = owner.user;

            Preconditions2.checkParameterNotNull(context, 0);
            AiPageThreadSettingSubheading subheading = new AiPageThreadSettingSubheading();
            subheading.context = context;
            subheading.user = user;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            owner.aiPageSubheading = subheading;
            owner.aiPageState = LoadState2.ENABLED;
            return true;
        } catch (Exception exception) {
            owner.aiPageState = LoadState2.DISABLED;
            throw exception;
        } finally {
            // Runs on every exit after the section was opened, including the early returns inside
            // the try.
            MessagingUtils2.beginSystraceSection();
            Logger4.endSections(2);
        }
    }

    /**
     * Shows the third-party attribution subheading only when the summary's thread key reports
     * isThirdPartyAttributed. An override of true builds it even for a null summary, because that
     * path checks nothing.
     */
    public static boolean loadThirdPartyAttributionSubheading(ThreadSettingsSubheadingRegistry owner) {
        if (owner.thirdPartyAttributionState != null) {
            return owner.thirdPartyAttributionState != LoadState2.DISABLED;
        }

        AtomicInteger counter = AtomicHelpers.newCounter();
        TraceSession3 traceSession3 = owner.loadTracer;
        // The kill-switch name comes from a string-table lookup made before the try. A throw here
        // escapes without touching the state field or opening a trace section, so the next call
        // tries again.
        String killSwitchName = StringTable11.getString(29);
        traceSession3.beginPluginSection("messaging.cuckoo.contextsubheading.ThirdPartyAttributionContextSubheading");
        try {
            Boolean registryResult = null;
            GatekeeperStore registry = owner.featureRegistry;
            if (registry != null) {
                registryResult = registry.getPluginOverride("com.facebook.messaging.cuckoo.plugins.contextsubheading.ThirdPartyAttributionContextSubheading");
            }

            if (registryResult != null) {
                if (registryResult) {
                    ThreadSummary threadSummary = owner.threadSummary;
                    ThirdPartyAttributionContextSubheading subheading = new ThirdPartyAttributionContextSubheading();
                    subheading.threadSummary = threadSummary;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    owner.thirdPartyAttributionSubheading = subheading;
                    owner.thirdPartyAttributionState = LoadState2.ENABLED;
                    return true;
                } else {
                    owner.thirdPartyAttributionState = LoadState2.DISABLED;
                    return false;
                }
            }

            GatekeeperStore2 gatekeepers = owner.gatekeepers;
            if (gatekeepers == null || (registryResult = gatekeepers.getKillSwitchOverride(killSwitchName)) == null) {
                int generation = LoadState2.currentGeneration;
                // The static value is reused only when it was stored for the current generation
                // and is non-null. For example, a cache stamped with generation 4 is re-evaluated
                // once currentGeneration becomes 5.
                if (InteropsFeatureGate.generation != generation
                        || (registryResult = InteropsFeatureGate.cachedValue) == null) {
                    registryResult = InteropsFeatureGate.evaluate(traceSession3, counter, generation);
                }
            }

            boolean enabled = registryResult;

            if (enabled) {
                ThreadSummary threadSummary = owner.threadSummary;
                // A null summary, or a summary whose key is null or not attributed, falls through
                // to DISABLED below.
                if (threadSummary != null) {
                    ThreadKey threadKey = threadSummary.threadKey;
                    if (threadKey != null && threadKey.isThirdPartyAttributed()) {
                        ThirdPartyAttributionContextSubheading subheading = new ThirdPartyAttributionContextSubheading();
                        subheading.threadSummary = threadSummary;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        owner.thirdPartyAttributionSubheading = subheading;
                        owner.thirdPartyAttributionState = LoadState2.ENABLED;
                        return true;
                    }
                }
                owner.thirdPartyAttributionState = LoadState2.DISABLED;
                return false;
            }

            // Kill switch off: disabled without looking at the thread.
            owner.thirdPartyAttributionState = LoadState2.DISABLED;
            return false;
        } catch (Exception exception) {
            owner.thirdPartyAttributionState = LoadState2.DISABLED;
            throw exception;
        } finally {
            MessagingUtils2.beginSystraceSection();
            Logger4.endSections(2);
        }
    }

    /**
     * Builds the page-category subheading whenever it is allowed, with no thread check. Both the
     * override path and the kill-switch path require a non-null threadContext.
     */
    public static boolean loadPageCategorySubheading(ThreadSettingsSubheadingRegistry owner) {
        if (owner.pageCategoryState != null) {
            return owner.pageCategoryState != LoadState2.DISABLED;
        }

        AtomicInteger counter = AtomicHelpers.newCounter();
        TraceSession3 traceSession3 = owner.loadTracer;
        traceSession3.beginPluginSection("messaging.business.bmcconsiderationgrowth.sellerprofile.categorysubheading.PageCategoryThreadSettingsSubheading");
        try {
            Boolean registryResult = null;
            GatekeeperStore registry = owner.featureRegistry;
            if (registry != null) {
                registryResult = registry.getPluginOverride("com.facebook.messaging.business.bmcconsiderationgrowth.sellerprofile.plugins.categorysubheading.PageCategoryThreadSettingsSubheading");
            }

            if (registryResult != null) {
                if (registryResult) {
                    DataProvider4 dataProvider4 = owner.threadContext;
                    Preconditions2.checkParameterNotNull(dataProvider4, 0);
                    PageCategoryThreadSettingsSubheading subheading = new PageCategoryThreadSettingsSubheading();
                    subheading.threadContext = dataProvider4;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    owner.pageCategorySubheading = subheading;
                    owner.pageCategoryState = LoadState2.ENABLED;
                    return true;
                } else {
                    owner.pageCategoryState = LoadState2.DISABLED;
                    return false;
                }
            }

            GatekeeperStore2 gatekeepers = owner.gatekeepers;
            if (gatekeepers == null || (registryResult = gatekeepers.getKillSwitchOverride("com.facebook.messaging.business.bmcconsiderationgrowth.sellerprofile.BusinessBmcconsiderationgrowthSellerprofileKillSwitch")) == null) {
                int generation = LoadState2.currentGeneration;
                if (PageCategoryKillSwitchCache.generation != generation
                        || (registryResult = PageCategoryKillSwitchCache.cachedValue) == null) {
                    registryResult = PageCategoryKillSwitchCache.evaluate(traceSession3, counter, generation);
                }
            }

            boolean enabled = registryResult;

            // No eligibility check follows an enabled switch; the only way this path fails is a
            // null threadContext, which throws and is recorded as DISABLED.
            if (enabled) {
                DataProvider4 dataProvider4 = owner.threadContext;
                Preconditions2.checkParameterNotNull(dataProvider4, 0);
                PageCategoryThreadSettingsSubheading subheading = new PageCategoryThreadSettingsSubheading();
                subheading.threadContext = dataProvider4;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                owner.pageCategorySubheading = subheading;
                owner.pageCategoryState = LoadState2.ENABLED;
                return true;
            }

            owner.pageCategoryState = LoadState2.DISABLED;
            return false;
        } catch (Exception exception) {
            owner.pageCategoryState = LoadState2.DISABLED;
            throw exception;
        } finally {
            MessagingUtils2.beginSystraceSection();
            Logger4.endSections(2);
        }
    }

    /**
     * Builds the active-status subheading. After an enabled kill switch, it checks whether the
     * thread's key and the viewer allow active status to be shown.
     */
    public static boolean loadActiveStatusSubheading(ThreadSettingsSubheadingRegistry owner) {
        if (owner.activeStatusState != null) {
            return owner.activeStatusState != LoadState2.DISABLED;
        }

        AtomicInteger counter = AtomicHelpers.newCounter();
        TraceSession3 traceSession3 = owner.loadTracer;
        // The switch name is looked up before the try, so a failed lookup leaves the state null
        // and opens no trace section.
        String killSwitchName = StringTable12.lookupString(56);
        traceSession3.beginPluginSection("messaging.threadsettings.core.contextsubheading.activestatus.ActiveStatusThreadSettingsContextSubheading");
        try {
            Boolean registryResult = null;
            GatekeeperStore registry = owner.featureRegistry;
            if (registry != null) {
                registryResult = registry.getPluginOverride("com.facebook.messaging.threadsettings.plugins.core.contextsubheading.activestatus.ActiveStatusThreadSettingsContextSubheading");
            }

            if (registryResult != null) {
                if (registryResult) {
                    Context context = owner.context;
                    ThreadSummary threadSummary = owner.threadSummary;
                    User user = owner.user;
                    Capabilities capabilities = owner.capabilities;
                    DataProvider4 dataProvider4 = owner.threadContext;
                    FbUserSession userSession = owner.userSession;

                    // The override path validates context, capabilities and threadContext together
                    // and the session separately, but never looks at threadKey.
                    MessagingHelpers2.checkParametersNotNull(0, context, capabilities, dataProvider4);
                    Preconditions2.checkArgumentNotNull(userSession);
                    ActiveStatusThreadSettingsContextSubheading subheading = new ActiveStatusThreadSettingsContextSubheading();
                    subheading.context = context;
                    subheading.threadSummary = threadSummary;
                    subheading.user = user;
                    subheading.capabilities = capabilities;
                    subheading.threadContext = dataProvider4;
                    subheading.userSession = userSession;
                    // Each new subheading fetches its lazy handle from the service locator; both
                    // paths make the same lookup.
                    subheading.lazyService = ServiceLocator8.getLazy(115911);
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    owner.activeStatusSubheading = subheading;
                    owner.activeStatusState = LoadState2.ENABLED;
                    return true;
                } else {
                    owner.activeStatusState = LoadState2.DISABLED;
                    return false;
                }
            }

            GatekeeperStore2 gatekeepers = owner.gatekeepers;
            if (gatekeepers == null || (registryResult = gatekeepers.getKillSwitchOverride(killSwitchName)) == null) {
                int generation = LoadState2.currentGeneration;
                if (KillSwitchCache4.generation != generation
                        || (registryResult = KillSwitchCache4.cachedValue) == null) {
                    registryResult = KillSwitchCache4.evaluate(traceSession3, counter, generation);
                }
            }

            boolean enabled = registryResult;

            if (enabled) {
                Context context = owner.context;
                ThreadKey threadKey = owner.threadKey;
                ThreadSummary threadSummary = owner.threadSummary;
                FbUserSession userSession = owner.userSession;

                // The enabled path needs a non-null threadKey and session even when the thread
                // needs no active-status check.
                Preconditions2.checkParameterNotNull(threadKey, 1);
                boolean shouldShow = true;
                Preconditions2.checkSessionNotNull(userSession);

                // Only a key that requires the check, together with a present summary, can hide
                // the subheading. For example, a key needing the check with a null summary still
                // shows it. The session is cast to FbUserSessionImpl to read the viewer's user id.
                if (ThreadKey.requiresActiveStatusCheck(threadKey) && threadSummary != null) {
                    if (!ThreadStatusUtils.canShowActiveStatus(threadSummary, ((FbUserSessionImpl) userSession).userId)) {
                        shouldShow = false;
                    }
                }

                if (shouldShow) {
                    User user = owner.user;
                    Capabilities capabilities = owner.capabilities;
                    DataProvider4 dataProvider4 = owner.threadContext;

                    // These are checked only after the show decision, so a hidden subheading never
                    // fails on a null context, capabilities or threadContext.
                    MessagingHelpers2.checkParametersNotNull(0, context, capabilities, dataProvider4);
                    ActiveStatusThreadSettingsContextSubheading subheading = new ActiveStatusThreadSettingsContextSubheading();
                    subheading.context = context;
                    subheading.threadSummary = threadSummary;
                    subheading.user = user;
                    subheading.capabilities = capabilities;
                    subheading.threadContext = dataProvider4;
                    subheading.userSession = userSession;
                    subheading.lazyService = ServiceLocator8.getLazy(115911);
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    owner.activeStatusSubheading = subheading;
                    owner.activeStatusState = LoadState2.ENABLED;
                    return true;
                }

                owner.activeStatusState = LoadState2.DISABLED;
                return false;
            }

            owner.activeStatusState = LoadState2.DISABLED;
            return false;
        } catch (Exception exception) {
            owner.activeStatusState = LoadState2.DISABLED;
            throw exception;
        } finally {
            MessagingUtils2.beginSystraceSection();
            Logger4.endSections(2);
        }
    }

    /**
     * Shows the request-to-join subheading only for threads whose join settings need admin
     * approval and where the feature reports itself enabled.
     */
    public static boolean loadRequestToJoinSubheading(ThreadSettingsSubheadingRegistry owner) {
        if (owner.requestToJoinState != null) {
            return owner.requestToJoinState != LoadState2.DISABLED;
        }

        AtomicInteger counter = AtomicHelpers.newCounter();
        TraceSession3 traceSession3 = owner.loadTracer;
        traceSession3.beginPluginSection("messaging.communitymessaging.requesttojoin.requesttojoinchatthreadsettingscontextsubheading.CommunityMessagingRequestToJoinChatThreadSettingsContextSubheading");
        try {
            Boolean registryResult = null;

            GatekeeperStore registry = owner.featureRegistry;
            if (registry != null) {
                registryResult = registry.getPluginOverride("com.facebook.messaging.communitymessaging.plugins.requesttojoin.requesttojoinchatthreadsettingscontextsubheading.CommunityMessagingRequestToJoinChatThreadSettingsContextSubheading");
            }

            if (registryResult != null) {
                if (registryResult) {
                    Context context = owner.context;
                    ThreadSummary threadSummary = owner.threadSummary;
                    Preconditions2.checkParameterNotNull(context, 0);
                    CommunityMessagingRequestToJoinChatThreadSettingsContextSubheading subheading = new CommunityMessagingRequestToJoinChatThreadSettingsContextSubheading();
                    subheading.context = context;
                    subheading.threadSummary = threadSummary;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    owner.requestToJoinSubheading = subheading;
                    owner.requestToJoinState = LoadState2.ENABLED;
                    return true;
                } else {
                    owner.requestToJoinState = LoadState2.DISABLED;
                    return false;
                }
            }

            // Check RequestToJoinKillSwitchCache
            GatekeeperStore2 gatekeepers = owner.gatekeepers;
            if (gatekeepers == null || (registryResult = gatekeepers.getKillSwitchOverride("com.facebook.messaging.communitymessaging.plugins.requesttojoin.CommunitymessagingRequesttojoinKillSwitch")) == null) {
                int generation = LoadState2.currentGeneration;
                if (RequestToJoinKillSwitchCache.generation != generation
                        || (registryResult = RequestToJoinKillSwitchCache.cachedValue) == null) {
                    registryResult = RequestToJoinKillSwitchCache.evaluate(traceSession3, counter, generation);
                }
            }

            boolean enabled = registryResult;

            // With the switch on, the thread must still pass the approval and feature checks
            // below.
            if (enabled) {
                ThreadSummary threadSummary = owner.threadSummary;

                boolean passesChecks = false;

                // Requires a session even though this path never reads it afterwards; a null
                // session throws and ends in DISABLED.
                Preconditions2.checkParameterNotNull(owner.userSession, 1);

                // Only threads whose joins need admin approval
                if (threadSummary != null && MessagingUtils.hasJoinApprovalSettings(threadSummary)
                        && threadSummary.getJoinSettings().approvalStatus == ApprovalStatus.NEEDS_ADMIN_APPROVAL) {
                    // The service load and the enablement query run only for threads that passed
                    // the approval checks, so other threads never trigger that load. For example,
                    // a thread with any approval status other than NEEDS_ADMIN_APPROVAL leaves
                    // passesChecks false.
                    ServiceLocator6.load(115151);
                    if (MessengerUtils.isRequestToJoinEnabled()) {
                        passesChecks = true;
                    }
                }

                if (passesChecks) {
                    Context context = owner.context;
                    // Context is checked only once the subheading will be shown.
                    Preconditions2.checkParameterNotNull(context, 0);
                    CommunityMessagingRequestToJoinChatThreadSettingsContextSubheading subheading = new CommunityMessagingRequestToJoinChatThreadSettingsContextSubheading();
                    subheading.context = context;
                    subheading.threadSummary = threadSummary;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    owner.requestToJoinSubheading = subheading;
                    owner.requestToJoinState = LoadState2.ENABLED;
                    return true;
                }

                owner.requestToJoinState = LoadState2.DISABLED;
                return false;
            }

            owner.requestToJoinState = LoadState2.DISABLED;
            return false;
        } catch (Exception exception) {
            owner.requestToJoinState = LoadState2.DISABLED;
            throw exception;
        } finally {
            MessagingUtils2.beginSystraceSection();
            Logger4.endSections(2);
        }
    }

    /**
     * Shows the community context subheading for community-channel threads whose community either
     * has a parent group or passes the invite check.
     */
    public static boolean loadCommunityThreadSettingsSubheading(ThreadSettingsSubheadingRegistry owner) {
        if (owner.communityThreadSettingsState != null) {
            return owner.communityThreadSettingsState != LoadState2.DISABLED;
        }

        AtomicInteger counter = AtomicHelpers.newCounter();
        TraceSession3 traceSession3 = owner.loadTracer;
        traceSession3.beginPluginSection("messaging.communitymessaging.threadsettings.contextsubheading.CommunityMessagingThreadSettingsContextSubheading");
        try {
            Boolean registryResult = null;
            GatekeeperStore registry = owner.featureRegistry;
            if (registry != null) {
                registryResult = registry.getPluginOverride("com.facebook.messaging.communitymessaging.plugins.threadsettings.contextsubheading.CommunityMessagingThreadSettingsContextSubheading");
            }

            if (registryResult != null) {
                if (registryResult) {
                    ThreadSummary threadSummary = owner.threadSummary;
                    CommunityMessagingThreadSettingsContextSubheading subheading = new CommunityMessagingThreadSettingsContextSubheading();
                    subheading.threadSummary = threadSummary;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    owner.communityThreadSettingsSubheading = subheading;
                    owner.communityThreadSettingsState = LoadState2.ENABLED;
                    return true;
                } else {
                    owner.communityThreadSettingsState = LoadState2.DISABLED;
                    return false;
                }
            }

            GatekeeperStore2 gatekeepers = owner.gatekeepers;
            if (gatekeepers == null || (registryResult = gatekeepers.getKillSwitchOverride("com.facebook.messaging.communitymessaging.plugins.threadsettings.CommunitymessagingThreadsettingsKillSwitch")) == null) {
                int generation = LoadState2.currentGeneration;
                if (CommunityThreadSettingsKillSwitchCache.generation != generation
                        || (registryResult = CommunityThreadSettingsKillSwitchCache.cachedValue) == null) {
                    registryResult = CommunityThreadSettingsKillSwitchCache.evaluate(traceSession3, counter, generation);
                }
            }

            boolean enabled = registryResult;

            if (enabled) {
                ThreadSummary threadSummary = owner.threadSummary;
                DataProvider4 dataProvider4 = owner.threadContext;
                FbUserSession userSession = owner.userSession;

                // Both checks run on every enabled path, before the folder is known, so a null
                // threadContext or session throws even for ordinary threads.
                Preconditions2.checkReceiverNotNull(dataProvider4);
                Preconditions2.checkParameterNotNull(userSession, 3);

                // Fetched up front on every enabled path, even when the thread later turns out not
                // to be a community channel.
                ConsumptionRepositoryProvider repositoryProvider = ThreadSettingsHelpers.getRepositoryProvider(userSession);
                // Community is read from the thread context by class; a missing community leaves
                // communityId null, so only the parent-group test can show the subheading.
                Community community = (Community) dataProvider4.get(null, Community.class);
                String communityId = null;
                if (community != null) {
                    communityId = community.groupId;
                }

                boolean shouldShow = false;
                if (threadSummary != null) {
                    ThreadFolder threadType = threadSummary.folder;
                    if (threadType != null && threadType == ThreadFolder.COMMUNITY_CHANNELS) {
                        Community community2 = (Community) dataProvider4.get(null, Community.class);
                        boolean hasParentGroup = false;
                        if (community2 != null) {
                            String str = community2.parentGroupId;
                            // The literal "0" counts as no parent group. For example, "0" gives
                            // false, an empty id gives false through the blank check, and any
                            // other non-blank id gives true. A null parentGroupId fails the
                            // not-null check and ends in DISABLED through the catch.
                            if (!"0".equals(str)) {
                                Preconditions2.checkStringNotNull(str);
                                hasParentGroup = !StringUtils.isBlank(str);
                            }
                        }
                        if (hasParentGroup) {
                            shouldShow = true;
                        } else if (communityId != null) {
                            // Without a parent group, the community's groupId must parse as a
                            // long; a non-numeric id throws NumberFormatException, which the catch
                            // records as DISABLED. The subheading shows when inviteChecker.check
                            // returns false.
                            long groupId = Long.parseLong(communityId);
                            CommunityInviteChecker inviteChecker = ThreadSettingsHelpers.getInviteChecker(repositoryProvider);
                            Preconditions2.checkParameterNotNull(inviteChecker, 1);
                            shouldShow = !inviteChecker.check(3, groupId);
                        }
                        if (shouldShow) {
                            CommunityMessagingThreadSettingsContextSubheading subheading = new CommunityMessagingThreadSettingsContextSubheading();
                            subheading.threadSummary = threadSummary;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            owner.communityThreadSettingsSubheading = subheading;
                            owner.communityThreadSettingsState = LoadState2.ENABLED;
                            return true;
                        }
                    }
                }

                // Reached for a null summary, a folder other than COMMUNITY_CHANNELS, or a channel
                // that failed both tests.
                owner.communityThreadSettingsState = LoadState2.DISABLED;
                return false;
            }

            owner.communityThreadSettingsState = LoadState2.DISABLED;
            return false;
        } catch (Exception exception) {
            owner.communityThreadSettingsState = LoadState2.DISABLED;
            throw exception;
        } finally {
            MessagingUtils2.beginSystraceSection();
            Logger4.endSections(2);
        }
    }

    /**
     * Shows the community privacy-level subheading for community-channel threads that do not hide
     * their privacy level and whose context holds a Community.
     */
    public static boolean loadCommunityPrivacySubheading(ThreadSettingsSubheadingRegistry owner) {
        if (owner.communityPrivacyState != null) {
            return owner.communityPrivacyState != LoadState2.DISABLED;
        }

        AtomicInteger counter = AtomicHelpers.newCounter();
        TraceSession3 traceSession3 = owner.loadTracer;
        traceSession3.beginPluginSection("messaging.communitymessaging.communityinfo.privacylevelsubheading.CommunityInfoPrivacyLevelSubheading");
        try {
            Boolean registryResult = null;
            GatekeeperStore registry = owner.featureRegistry;
            if (registry != null) {
                registryResult = registry.getPluginOverride("com.facebook.messaging.communitymessaging.plugins.communityinfo.privacylevelsubheading.CommunityInfoPrivacyLevelSubheading");
            }

            if (registryResult != null) {
                if (registryResult) {
                    Context context = owner.context;
                    DataProvider4 dataProvider4 = owner.threadContext;
                    Preconditions2.checkParameterNotNull(context, 0);
                    Preconditions2.checkParameterNotNull(dataProvider4, 1);
                    CommunityInfoPrivacyLevelSubheading subheading = new CommunityInfoPrivacyLevelSubheading();
                    subheading.context = context;
                    subheading.threadContext = dataProvider4;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    owner.communityPrivacySubheading = subheading;
                    owner.communityPrivacyState = LoadState2.ENABLED;
                    return true;
                } else {
                    owner.communityPrivacyState = LoadState2.DISABLED;
                    return false;
                }
            }

            GatekeeperStore2 gatekeepers = owner.gatekeepers;
            if (gatekeepers == null || (registryResult = gatekeepers.getKillSwitchOverride("com.facebook.messaging.communitymessaging.plugins.communityinfo.CommunitymessagingCommunityinfoKillSwitch")) == null) {
                int generation = LoadState2.currentGeneration;
                // Same kill-switch name and cache class as the description loader, so one switch
                // governs both community-info subheadings.
                registryResult = CommunityInfoKillSwitchDefault.getCached(generation);
                if (registryResult == null) {
                    registryResult = CommunityInfoKillSwitchDefault.evaluate(traceSession3, counter, generation);
                }
            }

            boolean enabled = registryResult;

            if (enabled) {
                ThreadSummary threadSummary = owner.threadSummary;
                DataProvider4 dataProvider4 = owner.threadContext;

                Preconditions2.checkParameterNotNull(dataProvider4, 1);

                // A null summary yields a null folder, which fails the first test. The
                // short-circuit means shouldHidePrivacyLevel never receives a null summary through
                // this path.
                ThreadFolder threadType = threadSummary != null ? threadSummary.folder : null;
                if (threadType == ThreadFolder.COMMUNITY_CHANNELS
                        && !MessagingUtils.shouldHidePrivacyLevel(threadSummary)
                        && dataProvider4.find(Community.class) != null) {
                    Context context = owner.context;
                    Preconditions2.checkParameterNotNull(context, 0);
                    CommunityInfoPrivacyLevelSubheading subheading = new CommunityInfoPrivacyLevelSubheading();
                    subheading.context = context;
                    subheading.threadContext = dataProvider4;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    owner.communityPrivacySubheading = subheading;
                    owner.communityPrivacyState = LoadState2.ENABLED;
                    return true;
                }

                owner.communityPrivacyState = LoadState2.DISABLED;
                return false;
            }

            owner.communityPrivacyState = LoadState2.DISABLED;
            return false;
        } catch (Exception exception) {
            owner.communityPrivacyState = LoadState2.DISABLED;
            throw exception;
        } finally {
            MessagingUtils2.beginSystraceSection();
            Logger4.endSections(2);
        }
    }

    /**
     * Shows the community description subheading when the context's community has a non-blank
     * description and the thread key does not hide it.
     */
    public static boolean loadCommunityDescriptionSubheading(ThreadSettingsSubheadingRegistry owner) {
        if (owner.communityDescriptionState != null) {
            return owner.communityDescriptionState != LoadState2.DISABLED;
        }

        AtomicInteger counter = AtomicHelpers.newCounter();
        TraceSession3 traceSession3 = owner.loadTracer;
        traceSession3.beginPluginSection("messaging.communitymessaging.communityinfo.communitydescriptionsubheading.CommunityDescriptionSubheading");
        try {
            Boolean registryResult = null;
            GatekeeperStore registry = owner.featureRegistry;
            if (registry != null) {
                registryResult = registry.getPluginOverride("com.facebook.messaging.communitymessaging.plugins.communityinfo.communitydescriptionsubheading.CommunityDescriptionSubheading");
            }

            if (registryResult != null) {
                if (registryResult) {
                    DataProvider4 dataProvider4 = owner.threadContext;
                    Preconditions2.checkParameterNotNull(dataProvider4, 0);
                    CommunityDescriptionSubheading subheading = new CommunityDescriptionSubheading();
                    subheading.threadContext = dataProvider4;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    owner.communityDescriptionSubheading = subheading;
                    owner.communityDescriptionState = LoadState2.ENABLED;
                    return true;
                } else {
                    owner.communityDescriptionState = LoadState2.DISABLED;
                    return false;
                }
            }

            GatekeeperStore2 gatekeepers = owner.gatekeepers;
            if (gatekeepers == null || (registryResult = gatekeepers.getKillSwitchOverride("com.facebook.messaging.communitymessaging.plugins.communityinfo.CommunitymessagingCommunityinfoKillSwitch")) == null) {
                int generation = LoadState2.currentGeneration;
                registryResult = CommunityInfoKillSwitchDefault.getCached(generation);
                if (registryResult == null) {
                    registryResult = CommunityInfoKillSwitchDefault.evaluate(traceSession3, counter, generation);
                }
            }

            boolean enabled = registryResult;

            if (enabled) {
                DataProvider4 dataProvider4 = owner.threadContext;
                ThreadKey threadKey = owner.threadKey;

                Preconditions2.checkParameterNotNull(dataProvider4, 0);
                Preconditions2.checkParameterNotNull(threadKey, 1);

                // A null community disables the subheading without any further checks.
                Community community = ArgChecker.getCommunity(dataProvider4);
                if (community == null) {
                    owner.communityDescriptionState = LoadState2.DISABLED;
                    return false;
                }

                String str = community.description;
                // A null description fails this check and throws, ending in DISABLED through the
                // catch; a blank one is simply disabled below.
                Preconditions2.checkValueNotNull(str);
                if (StringUtils.isBlank(str) || ThreadKey.hidesCommunityDescription(threadKey)) {
                    owner.communityDescriptionState = LoadState2.DISABLED;
                    return false;
                }

                CommunityDescriptionSubheading subheading = new CommunityDescriptionSubheading();
                subheading.threadContext = dataProvider4;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                owner.communityDescriptionSubheading = subheading;
                owner.communityDescriptionState = LoadState2.ENABLED;
                return true;
            }

            owner.communityDescriptionState = LoadState2.DISABLED;
            return false;
        } catch (Exception exception) {
            owner.communityDescriptionState = LoadState2.DISABLED;
            throw exception;
        } finally {
            MessagingUtils2.beginSystraceSection();
            Logger4.endSections(2);
        }
    }

    /**
     * Shows the public-chat attribution subheading only for threads PublicChatUtils reports as
     * public chats. It needs a session, a context and a non-null summary.
     */
    public static boolean loadPublicChatsAttributionSubheading(ThreadSettingsSubheadingRegistry owner) {
        if (owner.publicChatsAttributionState != null) {
            return owner.publicChatsAttributionState != LoadState2.DISABLED;
        }

        AtomicInteger counter = AtomicHelpers.newCounter();
        TraceSession3 traceSession3 = owner.loadTracer;
        traceSession3.beginPluginSection("messaging.publicchats.threaddetails.attributionsubheading.PublicChatsAttributionSubheadingImplementation");
        try {
            Boolean registryResult = null;
            GatekeeperStore registry = owner.featureRegistry;
            if (registry != null) {
                registryResult = registry.getPluginOverride("com.facebook.messaging.publicchats.plugins.threaddetails.attributionsubheading.PublicChatsAttributionSubheadingImplementation");
            }

            if (registryResult != null) {
                if (registryResult) {
                    FbUserSession userSession = owner.userSession;
                    Context context = owner.context;
                    ThreadSummary threadSummary = owner.threadSummary;

                    Preconditions2.checkParameterNotNull(userSession, 0);
                    Preconditions2.checkParameterNotNull(context, 1);
                    PublicChatsAttributionSubheadingImplementation subheading = new PublicChatsAttributionSubheadingImplementation();
                    subheading.userSession = userSession;
                    subheading.context = context;
                    // A null summary throws an illegal-state error after the subheading is partly
                    // filled. The catch records DISABLED and rethrows, and the partial object is
                    // never stored on owner.
                    if (threadSummary == null) {
                        throw CollectionFactory.throwNullIllegalState();
                    }
                    subheading.threadSummary = threadSummary;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    owner.publicChatsAttributionSubheading = subheading;
                    owner.publicChatsAttributionState = LoadState2.ENABLED;
                    return true;
                } else {
                    owner.publicChatsAttributionState = LoadState2.DISABLED;
                    return false;
                }
            }

            GatekeeperStore2 gatekeepers = owner.gatekeepers;
            if (gatekeepers == null || (registryResult = gatekeepers.getKillSwitchOverride("com.facebook.messaging.publicchats.plugins.threaddetails.PublicchatsThreaddetailsKillSwitch")) == null) {
                int generation = LoadState2.currentGeneration;
                // Uses the same switch name and the same EditChatGate fields as the description
                // loader, so within one generation both public-chat subheadings see one
                // kill-switch outcome.
                if (EditChatGate.lastGeneration != generation
                        || (registryResult = EditChatGate.cachedEnabled) == null) {
                    registryResult = EditChatGate.isEnabled(traceSession3, counter, generation);
                }
            }

            boolean enabled = registryResult;

            if (enabled) {
                ThreadSummary threadSummary = owner.threadSummary;
                // Not a public chat: disabled before the session or context are checked.
                if (!PublicChatUtils.isPublicChat(threadSummary)) {
                    owner.publicChatsAttributionState = LoadState2.DISABLED;
                    return false;
                } else {
                    FbUserSession userSession = owner.userSession;
                    Context context = owner.context;

                    Preconditions2.checkParameterNotNull(userSession, 0);
                    Preconditions2.checkParameterNotNull(context, 1);
                    PublicChatsAttributionSubheadingImplementation subheading = new PublicChatsAttributionSubheadingImplementation();
                    subheading.userSession = userSession;
                    subheading.context = context;
                    if (threadSummary == null) {
                        throw CollectionFactory.throwNullIllegalState();
                    }
                    subheading.threadSummary = threadSummary;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    owner.publicChatsAttributionSubheading = subheading;
                    owner.publicChatsAttributionState = LoadState2.ENABLED;
                    return true;
                }
            }

            owner.publicChatsAttributionState = LoadState2.DISABLED;
            return false;
        } catch (Exception exception) {
            owner.publicChatsAttributionState = LoadState2.DISABLED;
            throw exception;
        } finally {
            MessagingUtils2.beginSystraceSection();
            Logger4.endSections(2);
        }
    }

    /**
     * Shows the public-chat description subheading for public chats. Unlike the attribution loader
     * it needs only the summary, and it does not null-check it, relying on isPublicChat alone.
     */
    public static boolean loadPublicChatsDescriptionSubheading(ThreadSettingsSubheadingRegistry owner) {
        if (owner.publicChatsDescriptionState != null) {
            return owner.publicChatsDescriptionState != LoadState2.DISABLED;
        }

        AtomicInteger counter = AtomicHelpers.newCounter();
        TraceSession3 traceSession3 = owner.loadTracer;
        traceSession3.beginPluginSection("messaging.publicchats.threaddetails.descriptionsubheading.PublicChatsDescriptionSubheadingImplementation");
        try {
            Boolean registryResult = null;
            GatekeeperStore registry = owner.featureRegistry;
            if (registry != null) {
                registryResult = registry.getPluginOverride("com.facebook.messaging.publicchats.plugins.threaddetails.descriptionsubheading.PublicChatsDescriptionSubheadingImplementation");
            }

            if (registryResult != null) {
                if (registryResult) {
                    ThreadSummary threadSummary = owner.threadSummary;
                    PublicChatsDescriptionSubheadingImplementation subheading = new PublicChatsDescriptionSubheadingImplementation();
                    subheading.threadSummary = threadSummary;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    owner.publicChatsDescriptionSubheading = subheading;
                    owner.publicChatsDescriptionState = LoadState2.ENABLED;
                    return true;
                } else {
                    owner.publicChatsDescriptionState = LoadState2.DISABLED;
                    return false;
                }
            }

            GatekeeperStore2 gatekeepers = owner.gatekeepers;
            if (gatekeepers == null || (registryResult = gatekeepers.getKillSwitchOverride("com.facebook.messaging.publicchats.plugins.threaddetails.PublicchatsThreaddetailsKillSwitch")) == null) {
                int generation = LoadState2.currentGeneration;
                if (EditChatGate.lastGeneration != generation
                        || (registryResult = EditChatGate.cachedEnabled) == null) {
                    registryResult = EditChatGate.isEnabled(traceSession3, counter, generation);
                }
            }

            boolean enabled = registryResult;

            // With the switch on, the isPublicChat answer is the only remaining test.
            if (enabled) {
                ThreadSummary threadSummary = owner.threadSummary;
                if (PublicChatUtils.isPublicChat(threadSummary)) {
                    PublicChatsDescriptionSubheadingImplementation subheading = new PublicChatsDescriptionSubheadingImplementation();
                    subheading.threadSummary = threadSummary;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    owner.publicChatsDescriptionSubheading = subheading;
                    owner.publicChatsDescriptionState = LoadState2.ENABLED;
                    return true;
                }

                owner.publicChatsDescriptionState = LoadState2.DISABLED;
                return false;
            }

            owner.publicChatsDescriptionState = LoadState2.DISABLED;
            return false;
        } catch (Exception exception) {
            owner.publicChatsDescriptionState = LoadState2.DISABLED;
            throw exception;
        } finally {
            MessagingUtils2.beginSystraceSection();
            Logger4.endSections(2);
        }
    }

    /**
     * Shows the identity-reinforcement subheading for threads that have a summary, a user, and a
     * key that supports identity reinforcement. Unlike the other loaders, its kill-switch cache
     * handling is written out inline.
     */
    public static boolean loadIdentityReinforcementSubheading(ThreadSettingsSubheadingRegistry owner) {
        if (owner.identityReinforcementState != null) {
            return owner.identityReinforcementState != LoadState2.DISABLED;
        }

        AtomicInteger counter = AtomicHelpers.newCounter();
        TraceSession3 traceSession3 = owner.loadTracer;
        traceSession3.beginPluginSection("messaging.singleowneradditionalprofile.core.threadsettingscontextsubheading.IdentityReinforcementThreadSettingsContextSubheading");
        try {
            Boolean registryResult = null;
            GatekeeperStore registry = owner.featureRegistry;
            if (registry != null) {
                registryResult = registry.getPluginOverride("com.facebook.messaging.singleowneradditionalprofile.plugins.core.threadsettingscontextsubheading.IdentityReinforcementThreadSettingsContextSubheading");
            }

            if (registryResult != null) {
                if (registryResult) {
                    Context context = owner.context;
                    ThreadSummary threadSummary = owner.threadSummary;
                    User user = owner.user;
                    FbUserSession userSession = owner.userSession;

                    // No null checks happen here; the override path passes all four inputs to the
                    // constructor as they are.
                    owner.identityReinforcementSubheading = new IdentityReinforcementThreadSettingsContextSubheading(context, userSession, threadSummary, user);
                    owner.identityReinforcementState = LoadState2.ENABLED;
                    return true;
                } else {
                    owner.identityReinforcementState = LoadState2.DISABLED;
                    return false;
                }
            }

            GatekeeperStore2 gatekeepers = owner.gatekeepers;
            if (gatekeepers == null || (registryResult = gatekeepers.getKillSwitchOverride("com.facebook.messaging.singleowneradditionalprofile.plugins.core.SingleowneradditionalprofileCoreKillSwitch")) == null) {
                int generation = LoadState2.currentGeneration;
                int cachedGeneration = IdentityReinforcementKillSwitchCache.generation;
                // The inline form of the generation cache: when the stored value is null or
                // stamped with another generation, it is refreshed and the counter is bumped once.
                if (cachedGeneration != generation
                        || (registryResult = IdentityReinforcementKillSwitchCache.cachedValue) == null) {
                    if (IdentityReinforcementKillSwitchCache.cachedValue == null || cachedGeneration != generation) {
                        counter.getAndIncrement();
                        traceSession3.beginKillSwitchSection("messaging.singleowneradditionalprofile.core.SingleowneradditionalprofileCoreKillSwitch");
                        try {
                            // The kill switch is always on; cache it for the current generation
                            IdentityReinforcementKillSwitchCache.cachedValue = true;
                            // Both writes happen inside the kill-switch trace section, which the
                            // inner finally closes even if they fail.
                            IdentityReinforcementKillSwitchCache.generation = generation;
                        } finally {
                            traceSession3.endSection();
                        }
                    }
                    // Read back after any refresh, so a stale generation yields the freshly stored
                    // true.
                    registryResult = IdentityReinforcementKillSwitchCache.cachedValue;
                }
            }

            boolean enabled = registryResult;

            if (enabled) {
                ThreadSummary threadSummary = owner.threadSummary;
                User user = owner.user;

                boolean evaluatesTrue = true;
                // Any one of the three conditions disables the subheading on its own. For example,
                // a summary with a supported key but a null user gives DISABLED.
                if (threadSummary == null || user == null || !ThreadKey.supportsIdentityReinforcement(threadSummary.threadKey)) {
                    evaluatesTrue = false;
                }

                if (evaluatesTrue) {
                    Context context = owner.context;
                    FbUserSession userSession = owner.userSession;

                    owner.identityReinforcementSubheading = new IdentityReinforcementThreadSettingsContextSubheading(context, userSession, threadSummary, user);
                    owner.identityReinforcementState = LoadState2.ENABLED;
                    return true;
                }

                owner.identityReinforcementState = LoadState2.DISABLED;
                return false;
            }

            owner.identityReinforcementState = LoadState2.DISABLED;
            return false;
        } catch (Exception exception) {
            owner.identityReinforcementState = LoadState2.DISABLED;
            throw exception;
        } finally {
            MessagingUtils2.beginSystraceSection();
            Logger4.endSections(2);
        }
    }

    /**
     * Counts the applicable subheadings by running each loader once and caching the total. Because
     * each loader caches its own state, later direct loads of a subheading cost one field read.
     */
    public static int getSubheadingCount(ThreadSettingsSubheadingRegistry owner) {
        if (owner.subheadingCount != -1) {
            return owner.subheadingCount;
        }

        int count = 0;

        // The call order fixes the order of trace sections and which loader's exception surfaces
        // first; it does not affect the total. For example, if only AI page and active status are
        // enabled the count is 2, and it can never exceed 11.
        if (loadAiPageSubheading(owner)) {
            count++;
        }

        if (loadIdentityReinforcementSubheading(owner)) {
            count++;
        }

        if (loadPageCategorySubheading(owner)) {
            count++;
        }

        if (loadActiveStatusSubheading(owner)) {
            count++;
        }

        if (loadRequestToJoinSubheading(owner)) {
            count++;
        }

        if (loadCommunityThreadSettingsSubheading(owner)) {
            count++;
        }

        if (loadCommunityPrivacySubheading(owner)) {
            count++;
        }

        if (loadCommunityDescriptionSubheading(owner)) {
            count++;
        }

        if (loadThirdPartyAttributionSubheading(owner)) {
            count++;
        }

        if (loadPublicChatsAttributionSubheading(owner)) {
            count++;
        }

        if (loadPublicChatsDescriptionSubheading(owner)) {
            count++;
        }

        // Stored only when no loader threw. After an exception subheadingCount keeps its old
        // value, so the next call retries, and the failed loader then returns false from its
        // DISABLED state.
        owner.subheadingCount = count;
        return count;
    }
}
