/*
 * Builds zero-rating tokens from fetched eligibility data and sends the requests that fetch them.
 * buildZeroToken reads an EligibilityHolder and a NameTextHolder and turns their URL rewrite lists
 * into ZeroUrlRewriteRule lists through the senior and junior processors, which share
 * addRewriteRule and createRewriteRule. A mobile config flag decides whether those processors
 * reorder rules or keep arrival order. startOperation runs a service operation and reports its
 * unwrapped result through UnwrappingOperationCallback. fetchDualToken sends a GraphQL query and
 * completes a SettableFuture that also notifies the caller's callback.
 */
package app.messaging;

import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.os.RemoteException;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.endtoend.EndToEnd;
import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.fbservice.service.IBlueService;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.http.interfaces.RequestPriority;
import com.facebook.zero.common.ZeroToken;
import com.facebook.zero.common.ZeroTrafficEnforcementConfig;
import com.facebook.zero.common.ZeroUrlRewriteRule;
import com.facebook.zero.protocol.params.FetchZeroDualTokenRequestParams;
import com.facebook.zero.protocol.params.ZeroRequestBaseParams;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.util.concurrent.SettableFuture;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.Executor;

/**
 * Implements CallerContextable because startOperation passes this class to CallerContext when it
 * creates the operation.
 */
public final class TokenFetchRunner implements CallerContextable {
    public final LazyProvider2 executorProvider;
    public final LazyProvider2 endToEndSettingsProvider;
    public final LazyProvider2 blueServiceOperationFactoryProvider;
    public final LazyProvider2 zeroConfigProvider;
    public final LazyProvider2 zeroCacheProvider;

    public final LazyProvider2 zeroSessionProvider;
    public final LazyProvider2 operationRegistryProvider;

    public final LazyProvider2 zeroTokenStoreProvider;
    public final LazyProvider2 graphQlServiceProvider;
    public static final String __redex_internal_original_name = "FbZeroRequestHandler";

    /**
     * Only wraps fixed numeric keys in providers. Nothing is resolved here; startOperation and
     * fetchDualToken call get() on these fields when they run.
     */
    public TokenFetchRunner() {
        this.zeroConfigProvider = new IndexedValue(131134);
        this.zeroCacheProvider = new IndexedValue(16390);
        this.blueServiceOperationFactoryProvider = new LazyProvider3(229526);
        this.graphQlServiceProvider = new LazyProvider3(16675);
        this.executorProvider = new IndexedValue(16423);
        this.operationRegistryProvider = new IndexedValue(16432);
        this.zeroTokenStoreProvider = new IndexedValue(131254);
        this.zeroSessionProvider = new IndexedValue(98482);
        this.endToEndSettingsProvider = new IndexedValue(131141);
    }

    /**
     * Gathers every ZeroToken field from the two holders and passes them positionally, so the
     * argument order at the end must match the ZeroToken constructor. Local names do not always
     * match the values they hold: dialing_instructions holds getName() and dialing_wait_duration
     * holds the lower-cased limit, so follow the getters, not the variable names.
     */
    public static ZeroToken buildZeroToken(NameTextHolder NameTextHolder, EligibilityHolder eligibilityHolder) {
        Iterator itList;

        String id = eligibilityHolder.getKey();
        String card_prompt = eligibilityHolder.getPrompt();
        // String.valueOf turns a null value into the text "null" before lower-casing. Locale.US
        // keeps the lower-casing the same on every device locale.
        String type = String.valueOf(eligibilityHolder.getTypeValue()).toLowerCase(Locale.US);
        String dialing_instructions = NameTextHolder.getName();
        String dialing_instructions_html = NameTextHolder.getFirstLabel();
        String call_to_action_url = NameTextHolder.getSecondLabel();
        int otp_wait_duration = eligibilityHolder.getMaxCount();
        String dialing_wait_duration = String.valueOf(eligibilityHolder.getLimit()).toLowerCase(Locale.US);
        AbstractCollection list = CollectionUtils2.newList();
        // Each value string is mapped to one entry by ZeroRewriteRuleMapper, in iteration order,
        // before the set is built from the list.
        itList = eligibilityHolder.getValues().iterator();
        while (itList.hasNext()) {
            String str2 = CollectionUtils2.nextElement(itList);
            list.add(ZeroRewriteRuleMapper.map(str2));
        }

        ImmutableSet notification = ImmutableSet.copyOf(list);
        // These defaults stay empty when there are no choices or when there is no second choice.
        ImmutableList body = ImmutableList.of();
        ImmutableList pop_up_body = ImmutableList.of();
        ImmutableList listChoices = eligibilityHolder.getChoices();
        // The flag is read once, and the same choice applies to both the senior and the junior
        // processing below.
        boolean enforce_senior_to_junior_rewrite_rules_enabled = CoroutineErrors.isEnabled(MobileConfigProvider.mobileConfig(), 36318393780614251L);
        String balance_lookup_url = null;
        // Senior rules always come from the first choice's getConfigB. Junior rules come from the
        // second choice's getConfigA only when exactly two choices exist, so one choice or three
        // choices leave pop_up_body empty.
        if (!listChoices.isEmpty()) {
            ConfigContainer configContainer = (ConfigContainer) CoroutineErrors.firstOf(listChoices);
            TripleListHolderAlt listA_Senior = configContainer.getConfigB();
            RewriteBundle balanceAndRules = enforce_senior_to_junior_rewrite_rules_enabled ? 
            processSeniorRulesV2(listA_Senior) : 
            processSeniorRulesV1(listA_Senior);
            body = balanceAndRules.rules;
            // Set from the chatd_e2ee rule found among the senior rules, or left null when there
            // is none.
            balance_lookup_url = balanceAndRules.e2eeUrl;
            if(listChoices.size() == 2) {
                TripleListHolder junior = ((ConfigContainer)listChoices.get(1)).getConfigA();
                pop_up_body = enforce_senior_to_junior_rewrite_rules_enabled ? 
                processJuniorRulesEnhancedWrapper(junior) : 
                processJuniorRulesLegacyWrapper(junior);
            }
        }
        // list is reused to hold the options. Guava's ImmutableMap.Builder.build throws when two
        // options share the same first text, so keys must be unique. The 4 is only the expected
        // size.
        list = eligibilityHolder.getOptions();
        ImmutableMap.Builder paramsBuilder = ImmutableMap.builderWithExpectedSize(4);
        itList = list.iterator();
        while (itList.hasNext()) {
            TextPairHolder nextElement = (TextPairHolder) itList.next();
            paramsBuilder.put(nextElement.getFirstText(), nextElement.getSecondText());
        }

        String dialing_feature_params = eligibilityHolder.getDescriptionText();
        String dialing_conf_node_offset = eligibilityHolder.getSubtitleText();
        String dialing_timer = eligibilityHolder.getHint();
        String dialing_msgs = eligibilityHolder.getSuffix();
        // Current clock time is converted from milliseconds to seconds and cast to int. For
        // example, 5,000 ms gives 5.
        int dialing_msg_interval = (int) CoroutineErrors.millisToSeconds(((Clock3) ServiceLocator3.getService(197313)).now());
        String dialing_success_prompt = eligibilityHolder.getTitleText();
        String dialing_failure_message = eligibilityHolder.getEligibilityHash();
        // The DEFAULT config is kept unless metrics are present; with metrics, the samples, score
        // and validity flag replace it.
        ZeroTrafficEnforcementConfig entitlement = ZeroTrafficEnforcementConfig.DEFAULT;
        MetricsHolder metricsHolder = eligibilityHolder.getMetrics();
        if (metricsHolder != null) {
            entitlement = 
            new ZeroTrafficEnforcementConfig(
                StickerListMapper.toImmutableList(metricsHolder.getSamples()),
                metricsHolder.getScore(),
                metricsHolder.isValid()
            );
        }
        AbstractMap map = CollectionUtils2.newMap();

        // Entries whose getPair() is null are skipped. Map.put means a later entry with the same
        // key replaces an earlier one before the map is copied.
        TagHolder2 TagHolder2 = eligibilityHolder.getKeyHolder();
        if (TagHolder2 != null) {
            ImmutableList entriesList = StickerListMapper.toImmutableList(TagHolder2.getTagList());
            Iterator<PairContainer> entRawMapEntry = entriesList.iterator();
            ListPairHolder2 entTmpList;
            while (entRawMapEntry.hasNext()) {
                PairContainer entTmpMapEntries = entRawMapEntry.next();
                entTmpList = entTmpMapEntries.getPair();
                if (entTmpList != null) {
                    String key = entTmpMapEntries.getKey();
                    ImmutableList ConfigC = StickerListMapper.toImmutableList(entTmpList.getFirstList());
                    ImmutableList ConfigD = StickerListMapper.toImmutableList(entTmpList.getSecondList());
                    map.put(key, new ZeroTrafficRuleData(ConfigC, ConfigD));
                }
            }
        }

        ImmutableMap immutableMap = ImmutableMap.copyOf(map);
        ZeroEnabledFeaturesWithExperimentsParams eligibility = 
        new ZeroEnabledFeaturesWithExperimentsParams(immutableMap);
        Parcelable.Creator creator = ZeroToken.CREATOR;
        // Only five nullable fields fall back to this empty string. The others, such as
        // dialing_instructions or balance_lookup_url, are passed on as they are, including null.
        String string = "";

        String cardPromptOrEmpty = (card_prompt != null) ? card_prompt : string;
        String callToActionUrlOrEmpty = (call_to_action_url != null) ? call_to_action_url : string;
        String dialingMsgsOrEmpty = (dialing_msgs != null) ? dialing_msgs : string;
        String successPromptOrEmpty = (dialing_success_prompt != null) ? dialing_success_prompt : string;
        String eligibilityOrEmpty = (dialing_failure_message != null) ? dialing_failure_message : string;
        // An always-empty list fills the fifth constructor slot.
        ImmutableList immutableList = ImmutableList.of();
        ZeroToken zeroToken = 
        new ZeroToken(
            eligibility,
            entitlement,
            body,
            pop_up_body,
            immutableList,
            paramsBuilder.build(),
            notification,
            id,
            cardPromptOrEmpty,
            type,
            dialing_instructions,
            dialing_instructions_html,
            callToActionUrlOrEmpty,
            dialing_wait_duration,
            dialingMsgsOrEmpty,
            successPromptOrEmpty,
            dialing_feature_params,
            dialing_conf_node_offset,
            eligibilityOrEmpty,
            balance_lookup_url,
            dialing_timer,
            otp_wait_duration,
            dialing_msg_interval
        );
        return zeroToken;
    }

    // Rules that are neither catch-all nor chatd come first; catch-all and chatd rules are appended last
private static RewriteBundle processSeniorRulesV2(TripleListHolderAlt struct) {
    AbstractCollection ruleBuilder = CollectionUtils2.newList();
    AbstractCollection e2eeBuilder = CollectionUtils2.newList();
    String e2eeUrl = null;
    if (struct != null) {
        AbstractCollection ConfigC = struct.getListC();
        if (ConfigC != null) {
            for (StatusHolderGamma statusHolderGamma : (AbstractCollection<StatusHolderGamma>) ConfigC) {
                TextPairHolderAlt pair = statusHolderGamma.getStatus();
                String originalUrl = pair.getFirstTextAlt();
                String newUrl = pair.getSecondTextAlt();
                if (originalUrl != null && newUrl != null) {
                    // If several rules match, the last one sets e2eeUrl. Because "chatd_e2ee"
                    // contains "chatd", such a rule is also always placed in the trailing group.
                    if (originalUrl.contains("chatd_e2ee")) {
                        e2eeUrl = newUrl;
                    }
                    ZeroUrlRewriteRule rule = new ZeroUrlRewriteRule(originalUrl, newUrl);
                    String ruleName = pair.getName();
                    boolean isCatchAllRule = false;
                    if (ruleName != null) {
                        rule.name = ruleName;
                        // A rule counts as catch-all only when it has a name and that name, after
                        // StringUtils.toLowerRoot, contains "catchall". Unnamed rules never count
                        // as catch-all.
                        String lowerCaseName = StringUtils.toLowerRoot(ruleName);
                        if (lowerCaseName.contains("catchall")) {
                            isCatchAllRule = true;
                        }
                    }
                    if (!isCatchAllRule && !originalUrl.contains("chatd")) {
                        e2eeBuilder.add(rule);
                    } else {
                        ruleBuilder.add(rule);
                    }
                }
            }
        }
        // Copies the ordinary rules so that list A and list B rules are added after them and
        // before the held-back group.
        AbstractCollection ruleListWithRules = CollectionUtils2.copyOf(e2eeBuilder);
        AbstractCollection ConfigA_AbstractCollection = struct.getListA();
        if (ConfigA_AbstractCollection != null) {
            for (LayoutHolderAlt layoutHolderAlt : (AbstractCollection<LayoutHolderAlt>) ConfigA_AbstractCollection) {
                addRewriteRule(layoutHolderAlt.getLayout(), ruleListWithRules);
            }
        }
        AbstractCollection ConfigB_AbstractCollection = struct.getListB();
        if (ConfigB_AbstractCollection != null) {
            for (StatusHolderBeta statusHolderBeta : (AbstractCollection<StatusHolderBeta>) ConfigB_AbstractCollection) {
                TextPairHolderAlt pair = statusHolderBeta.getStatus();
                String originalUrl = pair.getFirstTextAlt();
                String newUrl = pair.getSecondTextAlt();
                if (originalUrl != null && newUrl != null) {
                    ZeroUrlRewriteRule rule = createRewriteRule(pair, originalUrl, newUrl);
                    ruleListWithRules.add(rule);
                }
            }
        }
        // Catch-all and chatd rules are added last, keeping their relative order from list C.
        ruleListWithRules.addAll(ruleBuilder);
        ImmutableList rulesList = ImmutableList.copyOf(ruleListWithRules);
        ImmutableList ConfigA = rulesList;
        RewriteBundle bundle = new RewriteBundle();
        bundle.rules = ConfigA;
        bundle.e2eeUrl = e2eeUrl;
        return bundle;
    }
    // Reached only when struct is null.
    ImmutableList emptyList = ImmutableList.of();
    RewriteBundle bundle = new RewriteBundle();
    bundle.rules = emptyList;
    bundle.e2eeUrl = null;
    return bundle;
}

// Rules of the first token kept in the order they arrive
private static RewriteBundle processSeniorRulesV1(TripleListHolderAlt struct) {
    AbstractCollection ruleListWithRules = CollectionUtils2.newList();
    String e2eeUrl = null;
    if (struct != null) {
        AbstractCollection ConfigC = struct.getListC();
        if (ConfigC != null) {
            for (StatusHolderGamma statusHolderGamma : (AbstractCollection<StatusHolderGamma>) ConfigC) {
                TextPairHolderAlt pair = statusHolderGamma.getStatus();
                String originalUrl = pair.getFirstTextAlt();
                String newUrl = pair.getSecondTextAlt();
                if (originalUrl != null && newUrl != null) {
                    if (originalUrl.contains("chatd_e2ee")) {
                        e2eeUrl = newUrl;
                    }
                    ZeroUrlRewriteRule rule = createRewriteRule(pair, originalUrl, newUrl);
                    ruleListWithRules.add(rule);
                }
            }
        }

        AbstractCollection ConfigA_AbstractCollection = struct.getListA();
        if (ConfigA_AbstractCollection != null) {
            for (LayoutHolderAlt layoutHolderAlt : (AbstractCollection<LayoutHolderAlt>) ConfigA_AbstractCollection) {
                addRewriteRule(layoutHolderAlt.getLayout(), ruleListWithRules);
            }
        }

        AbstractCollection ConfigB_AbstractCollection = struct.getListB();
        if (ConfigB_AbstractCollection != null) {
            for (StatusHolderBeta statusHolderBeta : (AbstractCollection<StatusHolderBeta>) ConfigB_AbstractCollection) {
                TextPairHolderAlt pair = statusHolderBeta.getStatus();
                String originalUrl = pair.getFirstTextAlt();
                String newUrl = pair.getSecondTextAlt();
                if (originalUrl != null && newUrl != null) {
                    ZeroUrlRewriteRule rule = createRewriteRule(pair, originalUrl, newUrl);
                    ruleListWithRules.add(rule);
                }
            }
        }

        ImmutableList rulesList = ImmutableList.copyOf(ruleListWithRules);
        ImmutableList ConfigA = rulesList;
        RewriteBundle bundle = new RewriteBundle();
        bundle.rules = ConfigA;
        bundle.e2eeUrl = e2eeUrl;
        return bundle;
    }
    ImmutableList emptyList = ImmutableList.of();
    RewriteBundle bundle = new RewriteBundle();
    bundle.rules = emptyList;
    bundle.e2eeUrl = null;
    return bundle;
}

// Rules of the second token; catch-all and chatd rules are appended last
private static ImmutableList processJuniorRulesEnhancedWrapper(TripleListHolder junior) {
    // A null junior gives an empty list. The list order follows processSeniorRulesV2 (ordinary C,
    // A, B, then catch-all and chatd). No e2ee URL is captured, and only the rule list is
    // returned.
    if (junior == null) {
        return ImmutableList.of();
    }
    AbstractCollection ruleBuilder = CollectionUtils2.newList();
    AbstractCollection e2eeBuilder = CollectionUtils2.newList();
    AbstractCollection ConfigC = junior.getListC();
    
    Iterator itr = ConfigC.iterator();
    while (itr.hasNext()) {
        TextPairHolderAlt pair = ((StatusHolderAlt)itr.next()).getStatus();
        String originalUrl = pair.getFirstTextAlt();
        String newUrl = pair.getSecondTextAlt();
        if (originalUrl != null && newUrl != null) {
            ZeroUrlRewriteRule rule = new ZeroUrlRewriteRule(originalUrl, newUrl);
            String ruleName = pair.getName();
            boolean isCatchAllRule = false;
            if (ruleName != null) {
                rule.name = ruleName;
                String lowerCaseName = StringUtils.toLowerRoot(ruleName);
                if (lowerCaseName.contains("catchall")) {
                    isCatchAllRule = true;
                }
            }
            if (!isCatchAllRule && !originalUrl.contains("chatd")) {
                e2eeBuilder.add(rule);
            } else {
                ruleBuilder.add(rule);
            }
        }
    }
    // Rules added after this copy go between the ordinary list C rules and the held-back group.
    AbstractCollection ruleListWithRules = CollectionUtils2.copyOf(e2eeBuilder);

    AbstractCollection ConfigA_AbstractCollection = junior.getListA();
    itr = ConfigA_AbstractCollection.iterator();
    while (itr.hasNext()) {
        addRewriteRule(((LayoutHolder3)itr.next()).getLayout(), ruleListWithRules);
    }

    AbstractCollection ConfigB_AbstractCollection = junior.getListB();
    itr = ConfigB_AbstractCollection.iterator();
    while (itr.hasNext()) {
        TextPairHolderAlt pair = ((StatusHolder3)itr.next()).getStatus();
        String originalUrl = pair.getFirstTextAlt();
        String newUrl = pair.getSecondTextAlt();
        if (originalUrl != null && newUrl != null) {
            ZeroUrlRewriteRule rule = createRewriteRule(pair, originalUrl, newUrl);
            ruleListWithRules.add(rule);
        }
    }
    ruleListWithRules.addAll(ruleBuilder);
    ImmutableList rulesList = ImmutableList.copyOf(ruleListWithRules);
    return rulesList;
}

// Rules of the second token kept in the order they arrive
private static ImmutableList processJuniorRulesLegacyWrapper(TripleListHolder junior) {
    // A null junior gives an empty list. Otherwise the rules are list C, then list A, then list B,
    // with no reordering.
    if (junior == null) {
        return ImmutableList.of();
    }
    AbstractCollection ruleListWithRules = CollectionUtils2.newList();
    AbstractCollection ConfigC = junior.getListC();

    Iterator itr = ConfigC.iterator();
    while (itr.hasNext()) {
        TextPairHolderAlt pair = ((StatusHolderAlt)itr.next()).getStatus();
        String originalUrl = pair.getFirstTextAlt();
        String newUrl = pair.getSecondTextAlt();
        if (originalUrl != null && newUrl != null) {
            ZeroUrlRewriteRule rule = createRewriteRule(pair, originalUrl, newUrl);
            ruleListWithRules.add(rule);
        }
    }

    AbstractCollection ConfigA_AbstractCollection = junior.getListA();
    itr = ConfigA_AbstractCollection.iterator();
    while (itr.hasNext()) {
        addRewriteRule(((LayoutHolder3)itr.next()).getLayout(), ruleListWithRules);
    }

    AbstractCollection ConfigB_AbstractCollection = junior.getListB();
    itr = ConfigB_AbstractCollection.iterator();
    while (itr.hasNext()) {
        TextPairHolderAlt pair = ((StatusHolder3)itr.next()).getStatus();
        String originalUrl = pair.getFirstTextAlt();
        String newUrl = pair.getSecondTextAlt();
        if (originalUrl != null && newUrl != null) {
            ZeroUrlRewriteRule rule = createRewriteRule(pair, originalUrl, newUrl);
            ruleListWithRules.add(rule);
        }
    }

    ImmutableList rulesList = ImmutableList.copyOf(ruleListWithRules);
    return rulesList;
}



    /**
     * Layout pairs carry no name, so the rule keeps its default name. The pair is skipped unless
     * both URLs are non-null.
     */
    public static void addRewriteRule(UrlRewritePair pair, AbstractCollection abstractC) {
        String firstTextAlt = pair.getFirstTextAlt();
        String secondTextAlt = pair.getSecondTextAlt();
        if (firstTextAlt != null && secondTextAlt != null) {
            ZeroUrlRewriteRule zeroUrlRewriteRule = new ZeroUrlRewriteRule(firstTextAlt, secondTextAlt);
            abstractC.add(zeroUrlRewriteRule);
        }
    }

    /**
     * Callers have already checked that both URLs are non-null. The pair's name is copied only
     * when it is non-null; otherwise the rule keeps the name set by its constructor.
     */
    public static ZeroUrlRewriteRule createRewriteRule(TextPairHolderAlt TextPairHolderAlt, String str, String str2) {
        ZeroUrlRewriteRule zeroUrlRewriteRule = new ZeroUrlRewriteRule(str, str2);
        String strName = TextPairHolderAlt.getName();
        if (strName != null) {
            zeroUrlRewriteRule.name = strName;
        }
        return zeroUrlRewriteRule;
    }

        /**
         * Puts params into a Bundle under params.getParamsKey() and starts a traced operation of
         * type str for the current session. When z is true, the callback goes through the
         * operation registry and results are mapped on a Handler bound to the calling thread's
         * Looper, so the caller must be on a Looper thread. Otherwise the callback and the mapping
         * use the injected executor. The returned future holds OperationResultMapper's output.
         */
        public static MappedFuture startOperation(RequestPriority requestPriority, TokenFetchRunner tokenFetchRunner, ZeroRequestBaseParams params, FutureCallback3 futureCallback, String str, boolean z) {
                FutureCallback3 unwrappingOperationCallback = new UnwrappingOperationCallback(tokenFetchRunner, futureCallback);
                Bundle bundle = new Bundle();
                bundle.putParcelable(params.getParamsKey(), params);
                FbUserSession currentSession = ((EventLogger3) ServiceLocator3.getService(82373)).getCurrentSession();
                BlueServiceOperationFactory factory = (BlueServiceOperationFactory) tokenFetchRunner.blueServiceOperationFactoryProvider.get();
                Operation2 operation = OperationFactory.newTracedOperation(bundle, currentSession, CallerContext.fromClass(TokenFetchRunner.class), factory, str, 1, 129273781);
                boolean endToEndTimeoutEnabled = true;
                boolean isRunningEndToEndTest = EndToEnd.isRunningEndToEndTest();
                // During an end-to-end test with no positive configured timeout, start receives
                // false; in every other case it receives true.
                if (isRunningEndToEndTest && !(((NetworkConfig) tokenFetchRunner.endToEndSettingsProvider.get()).endToEndTimeoutMs > 0)) {
                        endToEndTimeoutEnabled = false;
                }
                Result2 executeOptimistic = Operation2.start(operation, endToEndTimeoutEnabled);
                // Priority is changed only for an operation still pending. A RemoteException is
                // logged and the operation continues at its original priority.
                if (!executeOptimistic.isDone()) {
                        Operation2 operation2 = executeOptimistic.operation;
                        try {
                                IBlueService service = operation2.service;
                                String str2 = operation2.operationType;
                                if (service != null && str2 != null) {
                                        service.changePriority(requestPriority, str2);
                                }
                        } catch (RemoteException e) {
                                Logger4.logException("DefaultBlueServiceOperation", e, "Cannot changePriority because of a RemoteException.");
                        }
                }
                Executor executor = null;
                if (z) {
                        ((EventBus2) tokenFetchRunner.operationRegistryProvider.get()).register(unwrappingOperationCallback, executeOptimistic);
                        executor = new HandlerExecutor2(new Handler());
                } else {
                        Executor executor2 = (Executor) tokenFetchRunner.executorProvider.get();
                        Futures.addCallback(unwrappingOperationCallback, executeOptimistic, executor2);
                        executor = executor2;
                }
                // Runs the mapping on the same executor chosen for the callback.
                return FutureCallbacks.transform(new OperationResultMapper(tokenFetchRunner), executeOptimistic, executor);
        }
    


    /**
     * Builds the dual-token query from both token hashes, both backup-rule flags, an extra value
     * under a resource-supplied key, and device network info. It is sent to the zero-rating
     * bootstrap URL with a cache TTL of 0. The session's task executor runs it, and
     * GraphQlSuccessCallback and TokenResultHandler both hold the same future, which is returned.
     * The caller's callback is attached to that future on the injected executor.
     */
    public SettableFuture fetchDualToken(FbUserSession fbUserSession, FetchZeroDualTokenRequestParams fetchZeroDualTokenRequestParams, FutureCallback3 futureCallback) {
        SettableFuture settableFutureCreateSettableFuture = CoroutineErrors.createSettableFuture();
        GraphQlQueryParamSet graphQlQueryParamSet = new GraphQlQueryParamSet();
        graphQlQueryParamSet.putString("hash_dialtone_token", fetchZeroDualTokenRequestParams.dialtoneTokenHash);
        graphQlQueryParamSet.putString("hash_normal_token", fetchZeroDualTokenRequestParams.normalTokenHash);
        graphQlQueryParamSet.putBoolean("needs_backup_rules_for_dialtone_token", fetchZeroDualTokenRequestParams.needsBackupRulesForDialtone);
        graphQlQueryParamSet.putBoolean("needs_backup_rules_for_normal_token", fetchZeroDualTokenRequestParams.needsBackupRulesForNormal);
        graphQlQueryParamSet.putString(StringResources.getString(2674), fetchZeroDualTokenRequestParams.extraParam);
        graphQlQueryParamSet.putString("device_network_info", fetchZeroDualTokenRequestParams.deviceNetworkInfo);
        GraphQLQueryBase aGraphQLQueryBaseCreate = new GraphQLQueryBase(FetchZeroDualTokenQuery.class, "FetchZeroDualTokenQuery", null, "fbandroid", GraphQlRequestHolder.EMPTY, 1382815674, 0, 2450917017L, 2450917017L, false, true);
        aGraphQLQueryBaseCreate.params = graphQlQueryParamSet;
        GraphQlRequest aGraphQLRequestCreate = GraphQlRequest.create(aGraphQLQueryBaseCreate);
        aGraphQLRequestCreate.graphUrl = GraphUrlEnum.X_GRAPH_FACEBOOK_ZERO_RATING_BOOTSTRAP_URL;
        // Sets a zero cache TTL on this request.
        aGraphQLRequestCreate.setCacheTtl(0L);
        TaskExecutor2 taskExecutor2 = (TaskExecutor2) ServiceLocator.get(fbUserSession, 65630);
        TokenResultHandler tokenResultHandler = new TokenResultHandler(fbUserSession, settableFutureCreateSettableFuture, 1);
        taskExecutor2.execute(new GraphQlSuccessCallback(this, settableFutureCreateSettableFuture, 1), tokenResultHandler, aGraphQLRequestCreate, DirectExecutor.INSTANCE);
        // The callback runs on the injected executor, whichever thread completes the future.
        Futures.addCallback(futureCallback, settableFutureCreateSettableFuture, (Executor) executorProvider.get());
        return settableFutureCreateSettableFuture;
    }
}
