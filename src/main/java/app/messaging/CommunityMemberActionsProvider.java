/*
 * Decides which of seven member actions (mute, unmute, remove from chat, remove from group, block,
 * remove moderator, remove admin) a menu should offer for one user, and builds their list items.
 * Each action has its own check that resolves once, stores ENABLED or DISABLED in a per-action
 * state field, and creates that action's menu item implementation when enabled.
 * getCommunityActionsMenuListItemComponent first counts the enabled actions, which resolves and
 * caches all seven checks. It then walks the same checks in the same order, now answered from
 * cache, and asks each enabled item to create its component. The context, session, user and data
 * fields must be set before the first check runs.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.communitymessaging.plugins.memberactions.blockmemberfromgroupmenuitem.BlockMemberFromGroupMenuItemImplementation;
import com.facebook.messaging.communitymessaging.plugins.memberactions.mutememberfromgroupmenuitem.MuteMemberFromGroupMenuItemImplementation;
import com.facebook.messaging.communitymessaging.plugins.memberactions.removeadminmenuitem.RemoveAdminMenuItemImplementation;
import com.facebook.messaging.communitymessaging.plugins.memberactions.removememberfromchatmenuitem.RemoveMemberFromChatMenuItemImplementation;
import com.facebook.messaging.communitymessaging.plugins.memberactions.removememberfromgroupmenuitem.RemoveMemberFromGroupMenuItemImplementation;
import com.facebook.messaging.communitymessaging.plugins.memberactions.removemoderatormenuitem.RemoveModeratorMenuItemImplementation;
import com.facebook.messaging.communitymessaging.plugins.memberactions.unmutememberfromgroupmenuitem.UnmuteMemberFromGroupMenuItemImplementation;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.user.model.User;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public final class CommunityMemberActionsProvider implements ActionsMenuItemSource {
    /**
     * Inputs handed unchanged to every item factory and to the isEligible checks; the checks read
     * them only on their first, uncached run, so changing them later has no effect on decisions
     * already stored.
     */
    public Context context;
    public ComponentContext2 componentContext;
    public ActionsMenuConfig actionsMenuConfig;
    public FragmentManager fragmentRef;
    public LifecycleOwner lifecycleOwner;
    public FbUserSession userSession;
    public MigColorScheme colorScheme;
    public User user;
    public MemberActionsData memberActionsData;
    public SecondaryDataSender secondaryDataSender;
    /**
     * Per-action decision cache: null means not yet resolved, GateState.DISABLED means hidden, and
     * any other non-null value (the checks only write GateState.ENABLED) means shown. Values are
     * compared by reference, not with equals.
     */
    public Object blockMemberState;
    public Object removeModeratorState;
    public Object removeMemberFromChatState;
    public Object unmuteMemberState;
    public Object muteMemberState;
    public Object removeAdminState;
    public Object removeMemberFromGroupState;
    // -1 until the enabled items have been counted
    public int countEnabledItems;
    /**
     * Each item field is assigned only in a branch that also sets the matching state to ENABLED,
     * which is what lets the list builder call create() on it right after its check returns true.
     */
    public MuteMemberFromGroupMenuItemImplementation muteMemberMenuItem;
    public UnmuteMemberFromGroupMenuItemImplementation unmuteMemberMenuItem;
    public RemoveAdminMenuItemImplementation removeAdminMenuItem;
    public RemoveModeratorMenuItemImplementation removeModeratorMenuItem;
    public RemoveMemberFromChatMenuItemImplementation removeMemberFromChatMenuItem;
    public RemoveMemberFromGroupMenuItemImplementation removeMemberFromGroupMenuItem;
    public BlockMemberFromGroupMenuItemImplementation blockMemberMenuItem;
    /**
     * Optional override source; when it answers true or false for an action's key, that answer is
     * final and both the kill switch and the eligibility check are skipped.
     */
    public PluginRegistry featureGate;
    /**
     * Optional second source, consulted only when featureGate is null or has no answer; a null
     * reader or null answer falls through to evaluateFallbackGate.
     */
    public ExperimentReader experimentReader;


    /**
     * Dereferenced without a null check at the start of every uncached check and of both interface
     * methods, so it must be set before any of them runs.
     */
    public TraceLogger3 traceLogger;

    /**
     * Sums the seven checks in the same order the list builder uses, so the first call resolves
     * and caches every action. For example, if only mute and block resolve as enabled, the result
     * is 2 and is stored for later calls.
     */
    private int countEnabledItems() {
        if (countEnabledItems != -1)
            return countEnabledItems;

        int count = 0;
        if (isMuteMemberEnabled()) {
            count++;
        }
        if (isUnmuteMemberEnabled()) {
            count++;
        }
        if (isRemoveMemberFromChatEnabled()) {
            count++;
        }

        if (isRemoveMemberFromGroupEnabled()) {
            count++;
        }
        if (isBlockMemberEnabled()) {
            count++;
        }
        if (isRemoveModeratorEnabled()) {
            count++;
        }
        if (isRemoveAdminEnabled()) {
            count++;
        }

        // Storing the count means the padding loop in the list builder compares against this same
        // number instead of recounting.
        countEnabledItems = count;

        return count;
    }

    /**
     * Resolves the block action once and then answers from blockMemberState. Order of sources: a
     * featureGate answer decides outright; otherwise the kill switch, or the fallback gate if that
     * is absent, must be true and BlockMemberFromGroupMenuItemImplementation.isEligible must also
     * pass. Only then is the item created and the state set to ENABLED.
     */
    private boolean isBlockMemberEnabled() {
        if (blockMemberState != null) {
            if (blockMemberState != GateState.DISABLED)
                return true;
            else
                return false;
        }

        // This counter is only used if the fallback gate has to be evaluated.
        AtomicInteger killSwitchCounter = CoroutineUtils.createCounter();
        // The scope key comes from the same table entry in all seven checks, so they share one
        // kill switch; the class key and trace label are specific to this action.
        String scopeId = StringTable4.getString(2);
        String classId = StringTable4.getString(376);
        // The trace section opened here is closed in the finally block, on success and on failure
        // alike.
        traceLogger.start(StringTable4.getString(149));

        try {
            // Example: if featureGate returns false here, the action stays hidden even when the
            // kill switch would be true and the user would be eligible.
            Boolean enabled_from_featureGate = this.featureGate != null ? this.featureGate.lookupBoolean(classId) : null;
            if (enabled_from_featureGate != null) {
                if (enabled_from_featureGate) {
                    // A true override creates the item without calling isEligible.
                    blockMemberMenuItem = BlockGroupMenuItemFactory.create(
                            context,
                            this.fragmentRef,
                            this.userSession,
                            this.componentContext,
                            this.memberActionsData,
                            this.secondaryDataSender,
                            this.colorScheme,
                            this.user
                    );
                    blockMemberState = GateState.ENABLED;
                } else {
                    blockMemberState = GateState.DISABLED;
                }
            } else {
                // Reached only when featureGate is null or has no value for this key.
                Boolean enabled_from_killSwitch = this.experimentReader != null ? this.experimentReader.getKillSwitch(scopeId) : null;
                boolean resultCondition;
                if (enabled_from_killSwitch != null) {
                    resultCondition = enabled_from_killSwitch;
                } else {
                    resultCondition = evaluateFallbackGate(traceLogger, killSwitchCounter);
                }

                if (resultCondition) {
                    // Eligibility is checked only after the gate passes, so a closed gate never
                    // calls isEligible.
                    boolean localIsEligible = BlockMemberFromGroupMenuItemImplementation.isEligible(
                            context,
                            this.userSession,
                            this.memberActionsData,
                            this.user
                    );
                    if (localIsEligible) {
                        blockMemberMenuItem = BlockGroupMenuItemFactory.create(
                                context,
                                this.fragmentRef,
                                this.userSession,
                                this.componentContext,
                                this.memberActionsData,
                                this.secondaryDataSender,
                                this.colorScheme,
                                this.user
                        );
                        blockMemberState = GateState.ENABLED;
                    } else {
                        blockMemberState = GateState.DISABLED;
                    }
                } else {
                    blockMemberState = GateState.DISABLED;
                }
            }
        } catch (Exception e) {
            // Marking DISABLED before rethrowing means later calls return false from the cache
            // instead of retrying, while the caller still receives the exception.
            blockMemberState = GateState.DISABLED;
            throw e;
        } finally {
            // Runs whether the try block returned normally or threw, balancing the start call
            // above.
            MessagingUtils2.beginSystraceSection();
            Logger4.recordEnd(2);
        }

        // Whichever branch ran, the state is now non-null, so the next call takes the cached path
        // at the top.
        return blockMemberState != GateState.DISABLED;
    }

    /**
     * Same resolution order as the block check, using the mute keys and
     * MuteMemberFromGroupMenuItemImplementation.isEligible. The trace label entry matches the one
     * the list builder marks before creating the mute component.
     */
    private boolean isMuteMemberEnabled() {
        if (muteMemberState != null) {
            if (muteMemberState != GateState.DISABLED) {
                return true;
            } else {
                return false;
            }
        } else {
            AtomicInteger atomicInline = CoroutineUtils.createCounter();
            String str2 = StringTable4.getString(2);
            String str3 = StringTable4.getString(377);
            traceLogger.start(StringTable4.getString(150));
            try {
                Boolean bool2 = this.featureGate != null ? this.featureGate.lookupBoolean(str3) : null;

                if (bool2 != null) {
                    if (bool2) {
                        muteMemberMenuItem = MuteMenuItemFactory.create(
                                context,
                                this.fragmentRef,
                                this.userSession,
                                this.componentContext,
                                this.memberActionsData,
                                this.secondaryDataSender,
                                this.colorScheme,
                                this.user
                        );

                        this.muteMemberState = GateState.ENABLED;
                    } else {
                        this.muteMemberState = GateState.DISABLED;
                    }


                } else {

                    // The kill switch here is read with the shared scope key, so its answer is the
                    // same as for every other action.
                    Boolean bool3 = this.experimentReader != null ? this.experimentReader.getKillSwitch(str2) : null;
                    boolean localIsEligible;
                    if (bool3 != null) {
                        localIsEligible = bool3;
                    } else {
                        TraceLogger3 traceLogger3Ref = this.traceLogger;

                        localIsEligible = evaluateFallbackGate(traceLogger3Ref, atomicInline);
                    }


                    if (localIsEligible) {
                        boolean localEligible = MuteMemberFromGroupMenuItemImplementation.isEligible(
                                context, this.userSession, this.memberActionsData, this.user);
                        if (localEligible) {
                            // Created only when both the gate and eligibility pass, leaving
                            // muteMemberMenuItem untouched for a hidden action.
                            this.muteMemberMenuItem = MuteMenuItemFactory.create(
                                    context,          // Context
                                    this.fragmentRef,            // FragmentManager
                                    this.userSession,         // FbUserSession
                                    this.componentContext,          // ComponentContext2
                                    this.memberActionsData,             // MemberActionsData
                                    this.secondaryDataSender,            // SecondaryDataSender
                                    this.colorScheme,         // MigColorScheme
                                    this.user             // User
                            );
                            this.muteMemberState = GateState.ENABLED;
                        } else {
                            this.muteMemberState = GateState.DISABLED;
                        }
                    } else {
                        this.muteMemberState = GateState.DISABLED;
                    }
                }

            } catch (Exception e) {
                // A failure anywhere above, including in the factory, leaves the mute action
                // cached as hidden.
                this.muteMemberState = GateState.DISABLED;
                throw e;
            } finally {
                MessagingUtils2.beginSystraceSection();
                Logger4.recordEnd(2);
            }

            return this.muteMemberState != GateState.DISABLED;
        }
    }

    /**
     * Same resolution order as the block check, for removing admin rights, using
     * RemoveAdminMenuItemImplementation.isEligible on the gate path.
     */
    private boolean isRemoveAdminEnabled() {
        if (removeAdminState != null) {
            if (removeAdminState != GateState.DISABLED) {
                return true;
            } else {
                return false;
            }
        }

        AtomicInteger killSwitchCounter = CoroutineUtils.createCounter();

        String scopeId = StringTable4.getString(2);
        String classId = StringTable4.getString(378);

        traceLogger.start(StringTable4.getString(151));

        try {
            Boolean enabled_from_featureGate = this.featureGate != null ? this.featureGate.lookupBoolean(classId) : null;

            if (enabled_from_featureGate != null) {
                if (enabled_from_featureGate) {

                    // A true override creates the item directly, skipping the eligibility check.
                    removeAdminMenuItem = RemoveAdminMenuItemFactory.create(context, this.fragmentRef, this.userSession, this.componentContext, this.memberActionsData, this.secondaryDataSender, this.colorScheme, this.user);
                    removeAdminState = GateState.ENABLED;
                } else {
                    removeAdminState = GateState.DISABLED;
                }
            } else {
                Boolean enabled_from_killSwitch = this.experimentReader != null ? this.experimentReader.getKillSwitch(scopeId) : null;
                boolean resultCondition;
                if (enabled_from_killSwitch != null) {
                    resultCondition = enabled_from_killSwitch;
                } else {
                    // This local shadows the field but holds the same logger, so the fallback gate
                    // traces into the same logger as the start call.
                    TraceLogger3 traceLogger = this.traceLogger;
                    resultCondition = evaluateFallbackGate(traceLogger, killSwitchCounter);
                }

                if (resultCondition) {
                    boolean localIsEligible = RemoveAdminMenuItemImplementation.isEligible(
                            context,
                            this.userSession,
                            this.memberActionsData,
                            this.user
                    );
                    if (localIsEligible) {
                        removeAdminMenuItem = RemoveAdminMenuItemFactory.create(context, this.fragmentRef, this.userSession, this.componentContext, this.memberActionsData, this.secondaryDataSender, this.colorScheme, this.user);
                        removeAdminState = GateState.ENABLED;

                    } else {
                        removeAdminState = GateState.DISABLED;
                    }
                } else {
                    removeAdminState = GateState.DISABLED;
                }
            }
        } catch (Exception e) {
            // Caches the failure as DISABLED, then rethrows to the caller.
            removeAdminState = GateState.DISABLED;
            throw e;
        } finally {
            MessagingUtils2.beginSystraceSection();
            Logger4.recordEnd(2);
        }

        return removeAdminState != GateState.DISABLED;
    }

    /**
     * Same resolution order as the block check, for removing the member from the chat. Unlike the
     * other checks, its eligibility call receives no Context, only the session, member data and
     * user.
     */
    private boolean isRemoveMemberFromChatEnabled() {
        if (removeMemberFromChatState != null) {
            if (removeMemberFromChatState != GateState.DISABLED) {
                return true;
            } else {
                return false;
            }

        }
        AtomicInteger killSwitchCounter = CoroutineUtils.createCounter();

        String scopeId2 = StringTable4.getString(2);
        String classId = StringTable4.getString(379);
        traceLogger.start(StringTable4.getString(152));
        try {
            // A featureGate answer for this key decides the action without consulting the kill
            // switch.
            Boolean enabled_from_FC = this.featureGate != null ? this.featureGate.lookupBoolean(classId) : null;
            if (enabled_from_FC != null) {
                if (enabled_from_FC) {
                    removeMemberFromChatMenuItem = RemoveFromChatMenuItemFactory.create(context, this.fragmentRef, this.userSession, this.componentContext, this.memberActionsData, this.secondaryDataSender, this.colorScheme, this.user);
                    removeMemberFromChatState = GateState.ENABLED;
                } else {
                    removeMemberFromChatState = GateState.DISABLED;
                }

            } else {
                Boolean enabled_from_killSwitch = this.experimentReader != null ? this.experimentReader.getKillSwitch(scopeId2) : null;
                boolean resultCondition;
                if (enabled_from_killSwitch != null) {
                    resultCondition = enabled_from_killSwitch;
                } else {
                    TraceLogger3 traceLogger = this.traceLogger;

                    resultCondition = evaluateFallbackGate(traceLogger, killSwitchCounter);
                }
                if (resultCondition) {
                    // Only the session, member data and user decide eligibility here.
                    boolean localIsEligible = RemoveMemberFromChatMenuItemImplementation.isEligible(
                            this.userSession,
                            this.memberActionsData,
                            this.user
                    );
                    if (localIsEligible) {
                        removeMemberFromChatMenuItem = RemoveFromChatMenuItemFactory.create(context, this.fragmentRef, this.userSession, this.componentContext, this.memberActionsData, this.secondaryDataSender, this.colorScheme, this.user);
                        removeMemberFromChatState = GateState.ENABLED;
                    } else {
                        removeMemberFromChatState = GateState.DISABLED;
                    }
                } else {
                    removeMemberFromChatState = GateState.DISABLED;
                }
            }
        } catch (Exception e) {
            // Later calls will report this action as hidden without re-running the check.
            removeMemberFromChatState = GateState.DISABLED;
            throw e;
        } finally {
            MessagingUtils2.beginSystraceSection();
            Logger4.recordEnd(2);
        }

        return removeMemberFromChatState != GateState.DISABLED;
    }

    /**
     * Same resolution order as the block check, for removing the member from the group, with
     * RemoveMemberFromGroupMenuItemImplementation.isEligible on the gate path.
     */
    private boolean isRemoveMemberFromGroupEnabled() {
        if (removeMemberFromGroupState != null) {
            if (removeMemberFromGroupState != GateState.DISABLED) {
                return true;
            } else {
                return false;
            }
        }

        AtomicInteger killSwitchCounter = CoroutineUtils.createCounter();

        String scopeId = StringTable4.getString(2);
        String classId = StringTable4.getString(380);
        traceLogger.start(StringTable4.getString(153));

        try {
            Boolean enabled_from_featureGate = this.featureGate != null ? this.featureGate.lookupBoolean(classId) : null;

            if (enabled_from_featureGate != null) {
                if (enabled_from_featureGate) {

                    // The override path builds the item with exactly the same arguments as the
                    // eligible path below.
                    removeMemberFromGroupMenuItem = RemoveFromGroupMenuItemFactory.create(context, this.fragmentRef, this.userSession, this.componentContext, this.memberActionsData, this.secondaryDataSender, this.colorScheme, this.user);
                    removeMemberFromGroupState = GateState.ENABLED;
                } else {
                    removeMemberFromGroupState = GateState.DISABLED;
                }
            } else {
                Boolean enabled_from_killSwitch = this.experimentReader != null ? this.experimentReader.getKillSwitch(scopeId) : null;
                boolean resultCondition;
                if (enabled_from_killSwitch != null) {
                    resultCondition = enabled_from_killSwitch;
                } else {
                    TraceLogger3 traceLogger = this.traceLogger;
                    // The fallback gate is reached only when both featureGate and the kill switch
                    // give no answer.
                    resultCondition = evaluateFallbackGate(traceLogger, killSwitchCounter);
                }

                if (resultCondition) {
                    boolean localIsEligible = RemoveMemberFromGroupMenuItemImplementation.isEligible(
                            context,
                            this.userSession,
                            this.memberActionsData,
                            this.user
                    );
                    if (localIsEligible) {
                        removeMemberFromGroupMenuItem = RemoveFromGroupMenuItemFactory.create(context, this.fragmentRef, this.userSession, this.componentContext, this.memberActionsData, this.secondaryDataSender, this.colorScheme, this.user);
                        removeMemberFromGroupState = GateState.ENABLED;
                    } else {
                        removeMemberFromGroupState = GateState.DISABLED;
                    }
                } else {
                    removeMemberFromGroupState = GateState.DISABLED;
                }
            }
        } catch (Exception e) {
            // Caches the failure as DISABLED so the list builder skips this action rather than
            // retrying.
            removeMemberFromGroupState = GateState.DISABLED;
            throw e;
        } finally {
            MessagingUtils2.beginSystraceSection();
            Logger4.recordEnd(2);
        }

        return removeMemberFromGroupState != GateState.DISABLED;
    }

    /**
     * Same resolution order as the block check, for removing moderator rights, with
     * RemoveModeratorMenuItemImplementation.isEligible on the gate path.
     */
    private boolean isRemoveModeratorEnabled() {
        if (removeModeratorState != null) {
            if (removeModeratorState != GateState.DISABLED) {
                return true;
            } else {
                return false;
            }
        }

        AtomicInteger counter = CoroutineUtils.createCounter();

        String scopeId = StringTable4.getString(2);

        String classId = StringTable4.getString(381);

        traceLogger.start(StringTable4.getString(154));

        try {

            // When this is non-null it is final: true shows the action, false hides it.
            Boolean gateOverride = this.featureGate != null ? this.featureGate.lookupBoolean(classId) : null;

            if (gateOverride != null) {

                if (gateOverride) {
                    removeModeratorMenuItem = RemoveModeratorMenuItemFactory.create(
                            context,
                            this.fragmentRef,
                            this.userSession,
                            this.componentContext,
                            this.memberActionsData,
                            this.secondaryDataSender,
                            this.colorScheme,
                            this.user
                    );
                    removeModeratorState = GateState.ENABLED;

                } else {

                    removeModeratorState = GateState.DISABLED;
                }

            } else {

                Boolean killSwitch = this.experimentReader != null ? this.experimentReader.getKillSwitch(scopeId) : null;
                boolean shouldEnable;

                if (killSwitch != null) {
                    shouldEnable = killSwitch;
                } else {
                    TraceLogger3 tracer = this.traceLogger;
                    // Same shared fallback id as the other actions, so all seven agree whenever
                    // the fallback decides.
                    shouldEnable = evaluateFallbackGate(tracer, counter);
                }

                if (shouldEnable) {

                    boolean isEligible = RemoveModeratorMenuItemImplementation.isEligible(
                            context,
                            this.userSession,
                            this.memberActionsData,
                            this.user
                    );

                    if (isEligible) {
                        removeModeratorMenuItem =
                                RemoveModeratorMenuItemFactory.create(
                                        context,
                                        this.fragmentRef,
                                        this.userSession,
                                        this.componentContext,
                                        this.memberActionsData,
                                        this.secondaryDataSender,
                                        this.colorScheme,
                                        this.user
                                );
                        this.removeModeratorState = GateState.ENABLED;

                    } else {
                        this.removeModeratorState = GateState.DISABLED;
                    }

                } else {
                    this.removeModeratorState = GateState.DISABLED;
                }
            }

        } catch (Exception e) {
            // Failure is cached as hidden before the exception continues to the caller.
            this.removeModeratorState = GateState.DISABLED;
            throw e;

        } finally {
            MessagingUtils2.beginSystraceSection();
            Logger4.recordEnd(2);
        }
        return this.removeModeratorState != GateState.DISABLED;
    }

    /**
     * Same resolution order as the block check, for unmuting, with
     * UnmuteMemberFromGroupMenuItemImplementation.isEligible on the gate path.
     */
    private boolean isUnmuteMemberEnabled() {
        if (unmuteMemberState != null) {
            if (unmuteMemberState != GateState.DISABLED) {
                return true;

            } else {
                return false;
            }

        } else {
            AtomicInteger propName = CoroutineUtils.createCounter();
            // One local logger is used both to open the trace section and for the fallback gate,
            // so both go to the same logger.
            TraceLogger3 logger = traceLogger;
            String scopeId = StringTable4.getString(2);
            String classId = StringTable4.getString(382);
            logger.start(StringTable4.getString(155));

            try {

                Boolean keyName = this.featureGate != null ? this.featureGate.lookupBoolean(classId) : null;

                if (keyName != null) {

                    if (keyName) {
                        unmuteMemberMenuItem = UnmuteMenuItemFactory.create(
                                context,
                                this.fragmentRef,
                                this.userSession,
                                this.componentContext,
                                this.memberActionsData,
                                this.secondaryDataSender,
                                this.colorScheme,
                                this.user
                        );
                        this.unmuteMemberState = GateState.ENABLED;

                    } else {
                        this.unmuteMemberState = GateState.DISABLED;
                    }
                } else {
                    Boolean valObj = this.experimentReader != null ? this.experimentReader.getKillSwitch(scopeId) : null;
                    boolean condition;

                    if (valObj != null) {
                        condition = valObj;
                    } else {
                        // The counter created at the top of this check is passed through only on
                        // this fallback path.
                        condition = evaluateFallbackGate(logger, propName);
                    }

                    if (condition) {
                        boolean booleanResult = UnmuteMemberFromGroupMenuItemImplementation.isEligible(
                                this.context,
                                this.userSession,
                                this.memberActionsData,
                                this.user
                        );

                        if (booleanResult) {
                            unmuteMemberMenuItem = UnmuteMenuItemFactory.create(
                                    this.context,
                                    this.fragmentRef,
                                    this.userSession,
                                    this.componentContext,
                                    this.memberActionsData,
                                    this.secondaryDataSender,
                                    this.colorScheme,
                                    this.user
                            );
                            this.unmuteMemberState = GateState.ENABLED;
                        } else {
                            this.unmuteMemberState = GateState.DISABLED;
                        }
                    } else {
                        this.unmuteMemberState = GateState.DISABLED;
                    }
                }

            } catch (Exception e) {
                // Cached as hidden, then rethrown.
                this.unmuteMemberState = GateState.DISABLED;
                throw e;
            } finally {
                MessagingUtils2.beginSystraceSection();
                Logger4.recordEnd(2);
            }

            return this.unmuteMemberState != GateState.DISABLED;

        }
    }

    // Uses the cached kill-switch value if there is one, otherwise evaluates it.
    public static boolean evaluateFallbackGate(TraceLogger3 tracer, AtomicInteger context) {
        Boolean fallbackGateResult;

        // Every caller reaches this one shared gate id, so the fallback answer is the same for all
        // seven actions. The caller's tracer and counter are used only when no cached value exists
        // and the policy has to be evaluated.
        int fallbackId = GateState.gateId;
        fallbackGateResult = KillSwitchPolicy.cachedValue(fallbackId);
        boolean finalResult;
        if (fallbackGateResult != null) {
            finalResult = fallbackGateResult;
        } else {
            finalResult = KillSwitchPolicy.evaluate(tracer, context, fallbackId);
        }

        return finalResult;
    }

    /**
     * Builds the component list in a fixed order: mute, unmute, remove from chat, remove from
     * group, block, remove moderator, remove admin. Only enabled actions are included. Example:
     * with unmute and remove admin enabled, the result is [unmute component, remove-admin
     * component].
     */
    @Override
    public ArrayList<ActionsMenuListItemComponent> getCommunityActionsMenuListItemComponent() {
        // Incremented once for each enabled action that is added.
        AtomicInteger successCount = CoroutineUtils.createCounter();

        traceLogger.begin(StringTable4.getString(148), "getCommunityActionsMenuListItemComponent");

        int expectedSize;

        try {
            // Counting first resolves every check, so each later isXEnabled call is a cache read,
            // and the list can be sized exactly.
            expectedSize = countEnabledItems();
            ArrayList<ActionsMenuListItemComponent> result = new ArrayList<>(expectedSize);


            // Answered from muteMemberState, which was set by the count above.
            if (isMuteMemberEnabled()) {
                successCount.getAndIncrement();
                traceLogger.mark(StringTable4.getString(150), "getCommunityActionsMenuListItemComponent");

                try {
                    // Non-null here because the mute state became ENABLED only in a branch that
                    // also assigned this field.
                    MuteMemberFromGroupMenuItemImplementation localItemRef14 = this.muteMemberMenuItem;
                    ActionsMenuListItemComponent item = localItemRef14.create();
                    result.add(item);
                } finally {
                    // Closes the per-item trace section even if create() throws, and that
                    // exception still ends the whole call.
                    MessagingUtils2.endItemTrace();
                    Logger4.recordEnd(2);
                }
            }

            // Unmute comes second in both the count and the list, keeping the two orders aligned.
            if (isUnmuteMemberEnabled()) {
                successCount.getAndIncrement();
                traceLogger.mark(StringTable4.getString(155), "getCommunityActionsMenuListItemComponent");

                try {
                    UnmuteMemberFromGroupMenuItemImplementation local_UnMuteMenu = this.unmuteMemberMenuItem;
                    ActionsMenuListItemComponent item = local_UnMuteMenu.create();
                    result.add(item);
                } finally {
                    MessagingUtils2.endItemTrace();
                    Logger4.recordEnd(2);
                }
            }

            if (isRemoveMemberFromChatEnabled()) {
                successCount.getAndIncrement();
                traceLogger.mark(StringTable4.getString(152), "getCommunityActionsMenuListItemComponent");
                try {
                    RemoveMemberFromChatMenuItemImplementation local_RemoveMemberFromChatMenuItemImplementationRef = this.removeMemberFromChatMenuItem;
                    ActionsMenuListItemComponent item = local_RemoveMemberFromChatMenuItemImplementationRef.create();
                    result.add(item);
                } finally {
                    MessagingUtils2.endItemTrace();
                    Logger4.recordEnd(2);
                }
            }

            if (isRemoveMemberFromGroupEnabled()) {
                successCount.getAndIncrement();
                traceLogger.mark(StringTable4.getString(153), "getCommunityActionsMenuListItemComponent");

                try {
                    RemoveMemberFromGroupMenuItemImplementation local_FromGroupImplRef = this.removeMemberFromGroupMenuItem;
                    ActionsMenuListItemComponent item = local_FromGroupImplRef.create();
                    result.add(item);
                } finally {
                    MessagingUtils2.endItemTrace();
                    Logger4.recordEnd(2);
                }
            }

            if (isBlockMemberEnabled()) {
                successCount.getAndIncrement();
                traceLogger.mark(StringTable4.getString(149), "getCommunityActionsMenuListItemComponent");
                try {
                    BlockMemberFromGroupMenuItemImplementation local_BlockMemberFromGroupMenuItemImplementation_ref = this.blockMemberMenuItem;
                    ActionsMenuListItemComponent item = local_BlockMemberFromGroupMenuItemImplementation_ref.create();
                    result.add(item);
                } finally {
                    MessagingUtils2.endItemTrace();
                    Logger4.recordEnd(2);
                }
            }

            if (isRemoveModeratorEnabled()) {
                successCount.getAndIncrement();
                traceLogger.mark(StringTable4.getString(154), "getCommunityActionsMenuListItemComponent");
                try {
                    RemoveModeratorMenuItemImplementation removeModeratorMenuItem2 = this.removeModeratorMenuItem;
                    ActionsMenuListItemComponent item = removeModeratorMenuItem2.create();
                    result.add(item);
                } finally {
                    MessagingUtils2.endItemTrace();
                    Logger4.recordEnd(2);
                }
            }

            if (isRemoveAdminEnabled()) {
                successCount.getAndIncrement();
                traceLogger.mark(StringTable4.getString(151), "getCommunityActionsMenuListItemComponent");
                try {
                    RemoveAdminMenuItemImplementation local_RemoveAdminMenuItemImplementation = this.removeAdminMenuItem;
                    ActionsMenuListItemComponent item = local_RemoveAdminMenuItemImplementation.create();
                    result.add(item);
                } finally {
                    MessagingUtils2.endItemTrace();
                    Logger4.recordEnd(2);
                }
            }


            // Pads with null entries until the list is as long as the cached count, so callers get
            // at least that many slots. When every enabled check added its item, the size already
            // equals the count and nothing is added.
            while (result.size() < countEnabledItems()) {
                result.add(null);
            }
            return result;

        } finally {
            // Closes the trace opened at the start, on both return and exception.
            traceLogger.stop();
        }
    }

    /**
     * Increments the shared GateState.callCount and opens and closes a trace section. It always
     * returns null and reads no member state or gate.
     */
    @Override
    public String maybeUpdateActionsTitle() {
        GateState.callCount.getAndIncrement();
        traceLogger.begin(StringTable4.getString(148), "maybeUpdateActionsTitle");
        traceLogger.stop();
        return null;
    }
}
