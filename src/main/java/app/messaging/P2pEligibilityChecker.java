/*
 * Decides whether a peer-to-peer payment row may show for a thread and collects the issues that
 * block it. In every result built here, the thread is eligible exactly when its issue set is
 * empty. computeDenyReasons works straight from a ThreadKey and ThreadSummary. The other path
 * first builds a ThreadSettingsState of nullable flags with createParams and
 * buildEligibilityParams. checkEligibilityAndLog then merges those flags with account and
 * work-chat issues in collectDenyReasons and passes the outcome to logEligibilityResult, which
 * sends an analytics event. That event carries a latency only when the caller got a start time
 * from getStartNanosIfEnabled.
 */
package app.messaging;

import kotlin.collections.EmptySet;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.messaging.model.messages.ParticipantInfo;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadParticipant;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.user.model.User;
import com.facebook.user.model.UserKey;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.google.common.collect.ImmutableList;

import dalvik.annotation.optimization.NeverInline;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class P2pEligibilityChecker {

    /**
     * Lazily resolves the EligibilityConfig that getConfig returns; getStartNanosIfEnabled reads
     * its params.
     */
    public final ServiceLocator7 configProvider;
    /**
     * Shared results with no issues: this one eligible, DENIED below not eligible.
     */
    public static final RowVisibility ALLOWED = new RowVisibility(
            EmptySet.INSTANCE, /* isEligible */ true);
    public static final RowVisibility DENIED = new RowVisibility(
            EmptySet.INSTANCE, /* isEligible */ false);
    public static final Set UNSUPPORTED_USER_TYPES;
    static {
        UNSUPPORTED_USER_TYPES = SetFactory2.createSet(new ParticipantType[]{ParticipantType.FBAI_AGENT,
                ParticipantType.IG_USER, ParticipantType.IG_BUSINESS_USER, ParticipantType.IG_CREATOR_USER,
                ParticipantType.INTEROP3P_USER, ParticipantType.WHATS_APP});
    }

    @NeverInline
    public P2pEligibilityChecker() {
        this.configProvider = ServiceLocator8.lazyProvider(83063);
    }

    @NeverInline
    public static final EligibilityConfig getConfig(P2pEligibilityChecker p2PEligibilityChecker) {
        return (EligibilityConfig) ServiceLocator7.get(p2PEligibilityChecker.configProvider);
    }

    /**
     * For E2EE keys, checks each condition locally and keeps every matching issue in insertion
     * order. For other keys, takes the issues from the resolver service. A missing summary always
     * gives an ineligible result with THREAD_SUMMARY_NULL; on an E2EE key that is not one-to-one,
     * IS_GROUP_CHAT is listed before it.
     */
    public static final RowVisibility computeDenyReasons(FbUserSession fbUserSession, ThreadKey threadKey, ThreadSummary threadSummary) {
        boolean isEligible;
        Set unsupportedReasons;
        if (threadKey.encryption == ThreadEncryptionMode2.E2EE) {
            Set denyReasons = CoroutineUtils.newLinkedHashSet();
            // This group check needs only the key, so it runs even when the summary is missing.
            if (!ThreadKey.isEncryptedOneToOneKey(threadKey)) {
                denyReasons.add(PaymentRowIssue.IS_GROUP_CHAT);
            }
            if (threadSummary != null) {
                ThreadFolder threadType = threadSummary.folder;
                if (threadType != null && threadType.isMessageRequest()) {
                    denyReasons.add(PaymentRowIssue.IS_MESSAGE_REQUEST);
                }
                if (threadType == ThreadFolder.RESTRICTED) {
                    denyReasons.add(PaymentRowIssue.IS_RESTRICTED_FOLDER);
                }
                // isSelfThread dereferences the summary's participants, so it and the participant
                // checks below may run only inside this non-null branch.
                if (isSelfThread(fbUserSession, threadSummary)) {
                    denyReasons.add(PaymentRowIssue.IS_SELF_THREAD);
                }
                // Added when the session check returns true or any participant has a reduced or
                // unavailable messaging presence.
                if (AnimationUtils2.isMsplitEnabled(fbUserSession) || hasReducedMessagingParticipant(threadSummary)) {
                    denyReasons.add(PaymentRowIssue.MSPLIT_INELIGIBLE);
                }
                if (hasParentApprovedParticipant(threadSummary)) {
                    denyReasons.add(PaymentRowIssue.IS_KIDS_ACCOUNT);
                }
                if (threadKey.isAiOrMetaAi()) {
                    denyReasons.add(PaymentRowIssue.CONTACT_TYPE_INELIGIBLE);
                }
                // The set keeps one copy, so an AI key that also has a participant in the
                // INSTAGRAM presence state still lists CONTACT_TYPE_INELIGIBLE once.
                if (hasInstagramParticipant(threadSummary)) {
                    denyReasons.add(PaymentRowIssue.CONTACT_TYPE_INELIGIBLE);
                }
                // The switch is read only when no other issue was found, so GK_P2P_DISABLED is
                // only ever the sole reason; a group chat reports IS_GROUP_CHAT without the switch
                // being consulted.
                if (denyReasons.isEmpty() && !CoroutineUtils.isSwitchOn(MobileConfigProvider.getMobileConfig(), 36316246295193967L)) {
                    denyReasons.add(PaymentRowIssue.GK_P2P_DISABLED);
                }
                isEligible = denyReasons.isEmpty();
                unsupportedReasons = denyReasons;
            } else {
                denyReasons.add(PaymentRowIssue.THREAD_SUMMARY_NULL);
                isEligible = false;
                unsupportedReasons = denyReasons;
            }
        } else if (threadSummary != null) {
            // Non-E2EE threads with a summary defer to the resolver. The same rule as the E2EE
            // branch then adds GK_P2P_DISABLED only when the resolver found nothing and a
            // different switch is off.
            RowVisibility openThreadVis = ((PaymentEligibilityResolver) ServiceLocator4.getService(fbUserSession, 65992)).resolve(threadKey, threadSummary, null);
            Set openReasons = ListUtils.toSet(openThreadVis.issues);
            if (openReasons.isEmpty() && !CoroutineUtils.isSwitchOn(MobileConfigProvider.getMobileConfig(), 36311904084496232L)) {
                openReasons.add(PaymentRowIssue.GK_P2P_DISABLED);
            }
            isEligible = openReasons.isEmpty();
            unsupportedReasons = openReasons;
        } else {
            // Collections.singleton is immutable, so this set must not be added to later.
            unsupportedReasons = Collections.singleton(PaymentRowIssue.THREAD_SUMMARY_NULL);
            isEligible = false;
        }
        return new RowVisibility(unsupportedReasons, isEligible);
    }

    /**
     * Labels the thread "e2ee" or "open" from its key's encryption. It logs under the TARGET
     * source with the account keys' skipped-check items and returns the same result it computed. A
     * null startNanos leaves latency out of the log.
     */
    public static final RowVisibility checkEligibilityAndLog(PaymentSurface paymentSurface, FbUserSession fbUserSession, ThreadSettingsState threadSettingsState, Long startNanos, Set unsupportedReasons) {
        EligibilityKeys keysMap = PaymentAccount.getKeys();
        RowVisibility eligibility = collectDenyReasons(fbUserSession, keysMap, threadSettingsState, unsupportedReasons);
        Set denyReasons = eligibility.issues;
        String threadType = threadSettingsState.key.encryption == ThreadEncryptionMode2.E2EE ? "e2ee" : "open";
        logEligibilityResult(PaymentsLogSource.TARGET, paymentSurface, fbUserSession, threadSettingsState.key, startNanos, threadType, keysMap.items, denyReasons);
        return eligibility;
    }

    /**
     * A key that is not advanced-crypto one-to-one, one-to-one or marketplace gets
     * UNSUPPORTED_THREAD_TYPE, and a missing summary gets THREAD_SUMMARY_NULL. Both can apply: a
     * group key with no summary yields two issues.
     */
    @NeverInline
    public static final Set getUnsupportedReasons(ThreadKey threadKey, boolean hasThreadSummary) {
        EventTypeSet threadIssues = new EventTypeSet<>();
        if (!threadKey.isAdvancedCryptoOneToOneType() && !ThreadKey.isOneToOneType(threadKey) && !threadKey.isMarketplace()) {
            threadIssues.add(PaymentRowIssue.UNSUPPORTED_THREAD_TYPE);
        }
        if (!hasThreadSummary) {
            threadIssues.add(PaymentRowIssue.THREAD_SUMMARY_NULL);
        }
        return CollectionUtil.copyOf(threadIssues);
    }

    /**
     * Builds the issue set in layers and unions them. The first layer holds account issues (page
     * state and msplit) with eligibilityKeys.keys. Work-chat issues come next, then thread issues
     * from the settings flags, and finally the caller's set. The result is eligible only when the
     * final union is empty.
     */
    public static final RowVisibility collectDenyReasons(FbUserSession fbUserSession, EligibilityKeys eligibilityKeys, ThreadSettingsState threadSettingsState, Set set) {
        Set keys = eligibilityKeys.keys;
        EventTypeSet accountIssues = new EventTypeSet<>();
        if (FlagHelpers.isSet(ProviderFactory.getPageState(), false)) {
            accountIssues.add(PaymentRowIssue.IS_PAGE);
        }
        // Adds MSPLIT_INELIGIBLE when the session check returns true; otherwise adds nothing.
        accountIssues.addAll(!AnimationUtils2.isMsplitEnabled(fbUserSession) ? EmptySet.INSTANCE : Collections.singleton(PaymentRowIssue.MSPLIT_INELIGIBLE));
        LinkedHashSet union = SetOperations.union(CollectionUtil.copyOf(accountIssues), keys);
        PaymentEligibilityResolver resolver = (PaymentEligibilityResolver) ServiceLocator4.getService(fbUserSession, 65992);
        EventTypeSet workIssues = new EventTypeSet<>();
        // The work-chat flag comes from the resolver's provider, read fresh on each call.
        if (CollectionFactory.isTrueValue(resolver.workChatProvider.get())) {
            workIssues.add(PaymentRowIssue.IS_WORK_CHAT);
        }
        LinkedHashSet union2 = SetOperations.union(CollectionUtil.copyOf(workIssues), union);
        EventTypeSet threadIssues = new EventTypeSet<>();
        ThreadKey threadKey = threadSettingsState.key;
        // The first match wins. AI, business-AI and interop keys count as CONTACT_TYPE_INELIGIBLE
        // even if they are also one-to-one. isGemstoneFamily keys join the one-to-one kinds.
        // Group, channel, community and pending keys are IS_GROUP_CHAT, and any other kind is
        // UNSUPPORTED_THREAD_TYPE.
        PaymentRowIssue threadTypeIssue = (threadKey.isAiOrMetaAi() || threadKey.isBizAiAgentOrLegacy() || threadKey.isInteropThread()) ? PaymentRowIssue.CONTACT_TYPE_INELIGIBLE : (threadKey.isOneToOne() || threadKey.isAdvancedCryptoOneToOneType() || threadKey.isGemstoneFamily()) ? null : (threadKey.isGroupOrCommunity() || threadKey.isGroupOrChannel() || threadKey.isPendingFamily()) ? PaymentRowIssue.IS_GROUP_CHAT : PaymentRowIssue.UNSUPPORTED_THREAD_TYPE;
        // One-to-one thread types add no thread type issue.
        if (threadTypeIssue != null) {
            threadIssues.add(threadTypeIssue);
        }
        // Each flag is a nullable Boolean. equals is false for null, so an unknown flag adds no
        // issue, the same as false.
        Boolean isTrue = CollectionFactory.boxedTrue();
        // IS_GROUP_CHAT may already have come from the key type; the set keeps one copy.
        if (isTrue.equals(threadSettingsState.isGroupChat)) {
            threadIssues.add(PaymentRowIssue.IS_GROUP_CHAT);
        }
        if (isTrue.equals(threadSettingsState.isSelfThread)) {
            threadIssues.add(PaymentRowIssue.IS_SELF_THREAD);
        }
        if (isTrue.equals(threadSettingsState.isMessageRequest)) {
            threadIssues.add(PaymentRowIssue.IS_MESSAGE_REQUEST);
        }
        if (isTrue.equals(threadSettingsState.isRestrictedFolder)) {
            threadIssues.add(PaymentRowIssue.IS_RESTRICTED_FOLDER);
        }
        if (isTrue.equals(threadSettingsState.isUserRestricted)) {
            threadIssues.add(PaymentRowIssue.USER_RESTRICTED);
        }
        if (isTrue.equals(threadSettingsState.isUserBlocked)) {
            threadIssues.add(PaymentRowIssue.USER_BLOCKED);
        }
        if (isTrue.equals(threadSettingsState.isCommerceChat)) {
            threadIssues.add(PaymentRowIssue.IS_COMMERCE_CHAT);
        }
        if (isTrue.equals(threadSettingsState.contactTypeIneligible)) {
            threadIssues.add(PaymentRowIssue.CONTACT_TYPE_INELIGIBLE);
        }
        if (isTrue.equals(threadSettingsState.msplitIneligible)) {
            threadIssues.add(PaymentRowIssue.MSPLIT_INELIGIBLE);
        }
        if (isTrue.equals(threadSettingsState.isKidsAccount)) {
            threadIssues.add(PaymentRowIssue.IS_KIDS_ACCOUNT);
        }
        if (isTrue.equals(threadSettingsState.soapIneligible)) {
            threadIssues.add(PaymentRowIssue.SOAP_INELIGIBLE);
        }
        Set copyOf = CollectionUtil.copyOf(threadIssues);
        // The caller's set joins last, so issues found before this call, such as
        // getUnsupportedReasons output, also block eligibility.
        LinkedHashSet union3 = SetOperations.union(set, SetOperations.union(copyOf, union2));
        return new RowVisibility(union3, union3.isEmpty());
    }

    /**
     * Sends at most one analytics event. l is the start time in nanoseconds or null, str is the
     * "e2ee"/"open" label, list holds the skipped checks and set holds the deny reasons. Nothing
     * is sent unless the logging switch is on and the logger reports itself loggable.
     */
    public static final void logEligibilityResult(PaymentsLogSource paymentsLogSource, PaymentSurface paymentSurface, FbUserSession fbUserSession, ThreadKey threadKey, Long l, String str, List list, Set set) {
        Long latencyMs = null;
        if (l != null) {
            // toMillis truncates: a start of 5,000,000 ns and a now of 17,500,000 ns give
            // 12,500,000 ns, logged as 12.
            latencyMs = Long.valueOf(TimeUnit.NANOSECONDS.toMillis(((Clock) ServiceLocator6.getService(65595)).nowNanos() - l.longValue()));
        }
        ThrottleGate throttleGate = (ThrottleGate) ServiceLocator6.getService(231916);
        long canonicalId = threadKey.getCanonicalId();
        long firstUserId = threadKey.firstUserId;
        ThreadType5 threadType = threadKey.type;
        // The skipped checks' loggedName values, collected here, form the skipped_checks field.
        // When there are any, the mc_18_plus and mc_us_home values are also left out.
        ArrayList copyList = ListCopier2.copyList(list);
        for (SkippedCheck sv : (List<SkippedCheck>) list) {
            copyList.add(sv.loggedName);
        }
        // The reasons set and the key's type must be non-null before any logging work; both are
        // used below without further checks.
        Preconditions2.checkParameterNotNull(set);
        Preconditions2.checkValueNotNull(threadType);
        // The same switch id that getStartNanosIfEnabled tests, here read through the
        // ThrottleGate's settings.
        if (CoroutineUtils.isSwitchOn(EligibilityConfig.getConfigValueFrom(throttleGate), 36311904090722180L)) {
            AnalyticsLogger5 myAn = (AnalyticsLogger5) ((SettingsFactory) throttleGate.factory).invoke(fbUserSession);
            if (AnalyticsEvent2.isLoggable(myAn)) {
                String outcome = set.isEmpty() ? "allow" : "deny";
                String denyReasons = ListUtils.joinWithLabel(",", "", "", set, SettingsFactory.getReasonLabel(77));
                LogParams2 logParams = new LogParamsImpl(0);
                logParams.putObject(paymentSurface, "entry_point");
                logParams.putObject(PaymentEntryType.MESSAGE_THREAD, "view_name");
                logParams.putObject(PaymentTargetName.P2P_ELIGIBILITY_CHECK, "target_name");
                // Each id is written only when ThrottleGate.shouldRefresh returns true for that
                // id, so any of the three can be missing from a given event.
                if (ThrottleGate.shouldRefresh(throttleGate, canonicalId)) {
                    logParams.putLong("thread_id", canonicalId);
                }
                // Needs the session to be an FbUserSessionImpl with a numeric userId; otherwise
                // the cast or Long.parseLong throws.
                long initiatingUserId = Long.parseLong(((FbUserSessionImpl) fbUserSession).userId);
                if (ThrottleGate.shouldRefresh(throttleGate, initiatingUserId)) {
                    logParams.putLong("initiating_user", initiatingUserId);
                }
                if (ThrottleGate.shouldRefresh(throttleGate, firstUserId)) {
                    logParams.putLong("target_user_id", firstUserId);
                }
                if (latencyMs != null) {
                    logParams.putLong("latency_ms", latencyMs.longValue());
                }
                if (!copyList.isEmpty()) {
                    logParams.putString("skipped_checks", ListUtils.join(",", "", "", copyList));
                }
                logParams.putString("ineligibility_reasons", denyReasons);
                logParams.putObject(paymentsLogSource, "eligibility_path");
                logParams.putString("outcome", outcome);
                String name = threadType.name();
                // The enum name is lowercased to form thread_key_type.
                logParams.putString("thread_key_type", StringCasing.toLowerCase(name));
                QueryParams queryParams = new QueryParams<>();
                queryParams.put("outcome", outcome);
                queryParams.put("eligibility_path", paymentsLogSource.mValue);
                queryParams.put("deny_reasons", denyReasons);
                // Reasons {IS_GROUP_CHAT, USER_BLOCKED} give a deny_count of "2".
                queryParams.put("deny_count", String.valueOf(set.size()));
                queryParams.put("thread_type", str);
                queryParams.put("platform", "android");
                // The mc_* values are read only when the gate is initialized. Each is the
                // stringified config value, except mc_not_sanctioned, which comes from
                // isEnabledFor.
                if (RuntimeHelpers.isTrue(throttleGate.initialized)) {
                    queryParams.put("mc_valid_user", getMobileConfigString(EligibilityConfig.getConfigValueFrom(throttleGate), 36311904091574160L));
                    queryParams.put("mc_not_work", getMobileConfigString(EligibilityConfig.getConfigValueFrom(throttleGate), 36311904091377549L));
                    if (copyList.isEmpty()) {
                        queryParams.put("mc_18_plus", getMobileConfigString(EligibilityConfig.getConfigValueFrom(throttleGate), 36311904090787717L));
                    }
                    queryParams.put("mc_not_partial", getMobileConfigString(EligibilityConfig.getConfigValueFrom(throttleGate), 36311904091246475L));
                    queryParams.put("mc_not_parent_approved", getMobileConfigString(EligibilityConfig.getConfigValueFrom(throttleGate), 36311904091180938L));
                    queryParams.put("mc_payment_enabled", getMobileConfigString(EligibilityConfig.getConfigValueFrom(throttleGate), 36311904091443086L));
                    if (copyList.isEmpty()) {
                        queryParams.put("mc_us_home", getMobileConfigString(EligibilityConfig.getConfigValueFrom(throttleGate), 36311904091508623L));
                    }
                    queryParams.put("mc_not_epd", getMobileConfigString(EligibilityConfig.getConfigValueFrom(throttleGate), 36311904091115401L));
                    queryParams.put("mc_not_wisconsin", getMobileConfigString(EligibilityConfig.getConfigValueFrom(throttleGate), 36311904091312012L));
                    queryParams.put("mc_not_sanctioned", String.valueOf(ResultWrapper.isEnabledFor(EligibilityConfig.getConfigValueFrom(throttleGate), 36311904091049864L)));
                    queryParams.put("mc_currency_usd", getMobileConfigString(EligibilityConfig.getConfigValueFrom(throttleGate), 36311904090918791L));
                    queryParams.put("mc_app_capable", getMobileConfigString(EligibilityConfig.getConfigValueFrom(throttleGate), 36311904090853254L));
                }
                QueryParams payload = queryParams.build();
                // Each event gets a fresh session id and its wall-clock send time in milliseconds.
                myAn.setString("session_id", RequestIds.nextId());
                myAn.setEnum(ProductType2.MESSENGER, "product_type");
                myAn.setEnum(PlatformType.ANDROID, "platform");
                myAn.setLong("actual_event_time", System.currentTimeMillis());
                myAn.setPayload(logParams, "event_payload");
                myAn.setParams(payload);
                myAn.send();
            }
        }
    }

    // Returns null when no values are given, otherwise whether any value is true.
    public static final Boolean anyTrue(Boolean... boolArr) {
        // Every call in this class passes two or three values, even when all are null, so those
        // callers never get null back. Flags such as isSelfThread and isKidsAccount are therefore
        // never unknown.
        List args = SetFactory2.createList(boolArr);
        boolean z = false;
        if (args.isEmpty()) {
            return null;
        }
        if (!(args instanceof Collection) || !args.isEmpty()) {
            Iterator it = args.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                } else if (CollectionFactory.isTrueValue(it.next())) {
                    z = true;
                    break;
                }
            }
        }
        return z;
    }

    // Returns the start time used for latency logging, or null when logging is switched off.
    public static final Long getStartNanosIfEnabled(P2pEligibilityChecker p2PEligibilityChecker) {
        ExperimentParams params = EligibilityConfig.getConfigValue(getConfig(p2PEligibilityChecker));
        // Reads the switch with STANDARD options. When it is off, null flows on to
        // checkEligibilityAndLog and the logged event has no latency_ms.
        if (CoroutineUtils.isSwitchOnWith(ConfigReadOptions.STANDARD, params, 36311904090722180L)) {
            return ((Clock) ServiceLocator6.getService(65595)).nowNanos();
        }
        return null;
    }

    // Returns the only participant other than the current user, or null when there is none or more than one.
    public static final ThreadParticipant getOtherParticipant(FbUserSession fbUserSession, ThreadSummary threadSummary) {
        ThreadParticipant participant = ThreadSummaryUtils.getOtherParticipant(threadSummary);
        // This fallback scan runs only when the shared helper finds no participant. It skips
        // entries matching the session user's key and gives up at a second non-self entry. [self,
        // A] gives A, while [self, A, B], [A, A] and [self] each give null.
        if (participant == null) {
            ImmutableList<ThreadParticipant> participants = threadSummary.participants;
            Preconditions2.checkCollectionNotNull(participants);
            ThreadParticipant other = null;
            boolean found = false;
            for (ThreadParticipant candidate : participants) {
                Preconditions2.checkElementNotNull(candidate);
                if (Preconditions2.areEqual(candidate.participantInfo.userKey, ProviderFactory.toUserKey(((FbUserSessionImpl) fbUserSession).userId))) {
                    continue;
                }
                if (found) {
                    return null;
                }
                found = true;
                other = candidate;
            }
            return other;
        }
        return participant;
    }

    /**
     * True when the summary exists and any participant's key differs from the session user's. A
     * null summary, an empty list or a list of only the session user gives false.
     */
    public static final boolean hasOtherParticipant(FbUserSession fbUserSession, ThreadSummary threadSummary) {
        UserKey userKey = ProviderFactory.toUserKey(((FbUserSessionImpl) fbUserSession).userId);
        if (threadSummary != null) {
            ImmutableList<ThreadParticipant> participants = threadSummary.participants;
            Preconditions2.checkCollectionNotNull(participants);
            if (!(participants instanceof Collection) || !participants.isEmpty()) {
                for (ThreadParticipant participant : participants) {
                    Preconditions2.checkElementNotNull(participant);
                    if (!Preconditions2.areEqual(participant.participantInfo.userKey, userKey)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * True only for exactly one participant who is the session user; a list with the session user
     * twice has size 2 and gives false. The summary must be non-null.
     */
    public static final boolean isSelfThread(FbUserSession fbUserSession, ThreadSummary threadSummary) {
        ImmutableList<ThreadParticipant> participants = threadSummary.participants;
        Preconditions2.checkCollectionNotNull(participants);
        boolean z = false;
        if (participants.size() == 1) {
            ThreadParticipant participant = participants.get(0);
            Preconditions2.checkElementNotNull(participant);
            z = Preconditions2.areEqual(participant.participantInfo.userKey, ProviderFactory.toUserKey(((FbUserSessionImpl) fbUserSession).userId));
        }
        return z;
    }

    /**
     * True when any participant's presence state is INSTAGRAM; an empty list gives false. Like the
     * two checks below, it needs a non-null summary and non-null participantInfo on each entry.
     */
    public static final boolean hasInstagramParticipant(ThreadSummary threadSummary) {
        ImmutableList<ThreadParticipant> participants = threadSummary.participants;
        Preconditions2.checkCollectionNotNull(participants);
        boolean z = false;
        if (!(participants instanceof Collection) || !participants.isEmpty()) {
            Iterator it = participants.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                } else if (((ThreadParticipant) it.next()).participantInfo.presenceState == PresenceState2.INSTAGRAM) {
                    z = true;
                    break;
                }
            }
        }
        return z;
    }

    /**
     * Either reduced or unavailable messaging presence counts, and the scan stops at the first
     * match.
     */
    public static final boolean hasReducedMessagingParticipant(ThreadSummary threadSummary) {
        ImmutableList<ThreadParticipant> participants = threadSummary.participants;
        Preconditions2.checkCollectionNotNull(participants);
        boolean z = false;
        if (!(participants instanceof Collection) || !participants.isEmpty()) {
            Iterator it = participants.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                PresenceState2 state = ((ThreadParticipant) it.next()).participantInfo.presenceState;
                if (state == PresenceState2.REDUCED_MESSAGING_ACTOR || state == PresenceState2.UNAVAILABLE_MESSAGING_ACTOR) {
                    z = true;
                    break;
                }
            }
        }
        return z;
    }

    /**
     * Matches only the PARENT_APPROVED_USER presence state; the supervised case is checked
     * separately in buildEligibilityParams.
     */
    public static final boolean hasParentApprovedParticipant(ThreadSummary threadSummary) {
        ImmutableList<ThreadParticipant> participants = threadSummary.participants;
        Preconditions2.checkCollectionNotNull(participants);
        boolean z = false;
        if (!(participants instanceof Collection) || !participants.isEmpty()) {
            Iterator it = participants.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                } else if (((ThreadParticipant) it.next()).participantInfo.presenceState == PresenceState2.PARENT_APPROVED_USER) {
                    z = true;
                    break;
                }
            }
        }
        return z;
    }

    /**
     * First picks the user to check. For encrypted one-to-one keys this is the single other
     * participant, or no user when the summary is missing or that participant is not unique. For
     * other keys it is the firstUserId of the summary's key if present, else of the given key. The
     * soap and kids flags stay null without a summary.
     */
    public static final ThreadSettingsState createParams(FbUserSession fbUserSession, ThreadKey threadKey, ThreadSummary threadSummary) {
        PaymentEligibilityResolver rv = (PaymentEligibilityResolver) ServiceLocator4.getService(fbUserSession, 65992);
        Boolean isKidsAccount = null;
        Boolean soapIneligible = null;
        if (threadSummary != null) {
            soapIneligible = rv.getSoapFlag(threadSummary);
            isKidsAccount = rv.getKidsFlag(threadSummary);
        }
        User user = null;
        if (threadKey.isEncryptedOneToOneType()) {
            if (threadSummary != null) {
                ThreadParticipant otherParticipant = getOtherParticipant(fbUserSession, threadSummary);
                if (otherParticipant != null) {
                    UserKey userKey = otherParticipant.participantInfo.userKey;
                    user = rv.userRepository.getUser(userKey);
                }
            }
        } else {
            ThreadKey sourceKey = threadSummary != null ? threadSummary.threadKey : threadKey;
            UserKey userKey = ProviderFactory.toUserKey(Long.toString(sourceKey.firstUserId));
            user = rv.userRepository.getUser(userKey);
        }
        return buildEligibilityParams(fbUserSession, threadKey, threadSummary, user, soapIneligible, isKidsAccount);
    }

    /**
     * Each flag is null when all of its sources (summary, user or the other participant) are
     * missing. Flags built with anyTrue are never null, and anyTrue returns true when any known
     * source is true. Flags built with InternalHelpers.andBooleans take whatever that helper
     * returns for the pair.
     */
    public static final ThreadSettingsState buildEligibilityParams(FbUserSession fbUserSession, ThreadKey threadKey, ThreadSummary threadSummary, User user, Boolean soapIneligible, Boolean isKidsFlag) {
        ThreadParticipant threadParticipant;
        ThreadFolder threadType;
        Boolean isSelfThread;
        if (threadSummary != null) {
            threadParticipant = getOtherParticipant(fbUserSession, threadSummary);
            threadType = threadSummary.folder;
            // The isGroupSummary result held here is what ends up in isGroupChat.
            isSelfThread = ThreadTypeChecks.isGroupSummary(threadSummary);
        } else {
            threadParticipant = null;
            threadType = null;
            isSelfThread = null;
        }
        Boolean selfOneToOne = threadKey.isSelfOneToOne();
        // The self-thread flag is true if the key is one-to-one and isSelfOneToOne holds, if the
        // user's id equals the session userId, or if the summary lists only the session user. A
        // missing source passes null instead of false.
        Boolean isSelfThread2 = anyTrue(threadKey.isOneToOne() ? selfOneToOne : null, user != null ? Boolean.valueOf(Preconditions2.areEqual(user.id, ((FbUserSessionImpl) fbUserSession).userId)) : null, threadSummary != null ? Boolean.valueOf(isSelfThread(fbUserSession, threadSummary)) : null);
        Boolean isMessageRequest = null;
        Boolean isRestrictedFolder = null;
        if (threadType != null) {
            // Unlike computeDenyReasons, this path also treats the SPAM folder as a message
            // request.
            isMessageRequest = Boolean.valueOf(threadType.isMessageRequest() || threadType == ThreadFolder.SPAM);
            isRestrictedFolder = CollectionFactory.equalsValue(threadType, ThreadFolder.RESTRICTED);
        }
        // Restriction combines the user's restricted state with the other participant's capability
        // 66. A present participant whose info or capabilities are null gives false here, not
        // null.
        Boolean bool = user != null ? Boolean.valueOf(ThreadAccessChecker.isRestricted(user)) : null;
        Boolean bool2;
        if (threadParticipant != null) {
            ParticipantInfo info = threadParticipant.participantInfo;
            Capabilities capabilities = info != null ? info.capabilities : null;
            bool2 = capabilities != null && capabilities.has(66);
        } else {
            bool2 = null;
        }
        Boolean andBooleans = InternalHelpers.andBooleans(bool, bool2);
        // The user side, computed only when both user and summary exist, is true for any block
        // state other than NOT_BLOCKED. Otherwise it uses the MessageRequestChecks result, which
        // receives the user only when secondaryId is non-zero. The participant side is whether the
        // participant's block state equals NOT_BLOCKED.
        Boolean userBlocked = InternalHelpers.andBooleans(user != null && threadSummary != null ? Boolean.valueOf(user.getBlockState() != BlockState.NOT_BLOCKED ? true : ((MessageRequestChecks) ServiceLocator5.getService(115030)).isEligible(threadSummary, user.secondaryId == 0L ? null : user)) : null, threadParticipant != null ? Boolean.valueOf(Preconditions2.areEqual(threadParticipant.participantInfo.blockState, BlockState.NOT_BLOCKED)) : null);
        Boolean participantCommerce = null;
        if (threadParticipant != null) {
            ParticipantInfo info = threadParticipant.participantInfo;
            if (info != null) {
                participantCommerce = info.isCommercePage;
            }
        }
        Boolean isCommerceChat = InternalHelpers.andBooleans(user != null ? Boolean.valueOf(user.isCommerce) : null, participantCommerce);
        // True when the user is an agent, bot, partner or interop user, or has the WHATSAPP
        // identity type. contactTypeIneligible also counts a PAGE presence on the other
        // participant or an INSTAGRAM participant.
        Boolean isPprEnabled = user != null ? Boolean.valueOf(user.isAgent() || user.isBot() || user.isPartner || user.isInterop() || user.identityType == UserIdentityType.WHATSAPP) : null;
        Boolean bool3 = threadParticipant != null ? Boolean.valueOf(CollectionFactory.equalsValue(threadParticipant.participantInfo.presenceState, PresenceState2.PAGE)) : null;
        Boolean bool4 = threadSummary != null ? Boolean.valueOf(hasInstagramParticipant(threadSummary)) : null;
        Boolean contactTypeIneligible2 = anyTrue(isPprEnabled, bool3, bool4);
        Boolean userMsplitIneligible = user != null ? Boolean.valueOf(user.isMsplitIneligible) : null;
        // The summary side counts reduced or unavailable messaging participants or the participant
        // flag reported by ThreadSummaryUtils.
        Boolean summaryMsplitIneligible = threadSummary != null ? Boolean.valueOf(hasReducedMessagingParticipant(threadSummary) || ThreadSummaryUtils.hasParticipantFlag(threadSummary)) : null;
        Boolean msplitIneligible2 = InternalHelpers.andBooleans(userMsplitIneligible, summaryMsplitIneligible);
        // Kids status is true if the user is a minor or supervised, if any participant is
        // parent-approved or supervised, or if the resolver's kids flag is true.
        Boolean bool5 = user != null ? Boolean.valueOf(user.isMinor() || user.isSupervised) : null;
        Boolean bool6 = threadSummary != null ? Boolean.valueOf(hasParentApprovedParticipant(threadSummary) || ThreadSummaryUtils.hasSupervisedParticipant(threadSummary)) : null;
        Boolean isKidsAccount3 = anyTrue(bool5, bool6, isKidsFlag);
        ThreadSettingsState threadSettingsState = new ThreadSettingsState();
        threadSettingsState.key = threadKey;
        threadSettingsState.isGroupChat = isSelfThread;
        threadSettingsState.isSelfThread = isSelfThread2;
        threadSettingsState.isMessageRequest = isMessageRequest;
        threadSettingsState.isRestrictedFolder = isRestrictedFolder;
        threadSettingsState.isUserRestricted = andBooleans;
        threadSettingsState.isUserBlocked = userBlocked;
        threadSettingsState.isCommerceChat = isCommerceChat;
        threadSettingsState.contactTypeIneligible = contactTypeIneligible2;
        threadSettingsState.msplitIneligible = msplitIneligible2;
        threadSettingsState.isKidsAccount = isKidsAccount3;
        threadSettingsState.soapIneligible = soapIneligible;
        return threadSettingsState;
    }

    /**
     * The config object must be a MobileConfigUnsafeContext or the cast throws. The value read for
     * id j is turned into text with String.valueOf for the query params.
     */
    public static String getMobileConfigString(Object mobileConfigUnsafeContext, long j) {
        return String.valueOf(((MobileConfigUnsafeContext) mobileConfigUnsafeContext).readConfig(j));
    }

}
