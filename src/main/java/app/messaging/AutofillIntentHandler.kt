/*
 * Turns a browser launch intent and its ads context into one wired autofill core, registers it,
 * and hands it to the extension creator. createExtension first rejects two intent flags. It then
 * reads opt-in states, field-name lists, prefill values and ads-context details. From these it
 * fills a tree of session-config holders, then builds the core around that tree and the shared
 * services. Last, it appends accepted ad-creative-optimization entries, logs them, stores the core
 * in the registry map under its class, and invokes the creator. The companion's two parsers turn
 * config names into ordinals and throw on any name they do not list.
 */
package app.messaging

import com.facebook.auth.usersession.FbUserSession
import com.facebook.auth.usersession.manager.FbUserSessionImpl
import com.facebook.browser.iabcontext.extensions.formautoscroll.IABFormAutoscrollDataExtension
import com.facebook.browser.iabcontext.extensions.postclickpersonalization.IABPostClickPersonalizationDataExtension
import com.facebook.browser.iabcontext.extensions.postclickpersonalization.IabAdCreativeOptimizationConfigByType
import com.facebook.graphql.enums.EnumHelper
import java.io.Serializable
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap

/**
 * Builds the in-app browser autofill state from the launching intent and the ads context,
 * registers it and hands it to the extension creator.
 */
class AutofillIntentHandler(
    @JvmField val deps: ExtensionFactoryDeps = ExtensionFactoryDeps().apply {
        /**
         * The default state factory is built from the companion's DEFAULT_CONFIG; pass other deps
         * to swap it out.
         */
        stateFactory = LayoutChangeListener(DEFAULT_CONFIG, 0)
        /**
         * The default creator is a shared singleton, and createExtension invokes it last with the
         * wired core and the registry.
         */
        extensionCreator = ServiceInitializerFunction.INSTANCE
    },
) : BrowserExtensionFactory {

    // This is the fixed set that getSupportedKeys reports: the default feature set and BWP_1P.
    @JvmField
    val supportedSources: Set<FeatureSet> = setOf(
        FeatureSet.DEFAULT,
        FeatureSet.BWP_1P,
    )

    // Returns null only for the two early-exit flags. Otherwise it always builds a new core and
    // returns whatever the creator yields, cast to BaseBridgeHost. A creator result of any other
    // type makes that cast throw.
    override fun createExtension(fxs: ExtensionContext): Extension? {
        val intent = fxs.intent

        // Autofill is not set up for intents carrying either of these flags.
        if (intent.getBooleanExtra("BrowserLiteIntent.EXTRA_IS_FROM_OPEN_THREAD", false)) return null
        // The key for this second flag comes from the shared string pool, not from a literal.
        if (intent.getBooleanExtra(StringPool.get(36), false)) return null

        // The creator is read once here and only invoked after the core is in the registry.
        val extensionLoader = deps.extensionCreator

        // This throws ClassCastException unless the session handle is an FbUserSession; a further
        // cast to FbUserSessionImpl comes later.
        val userSession = fxs.sessionHandle as FbUserSession

        // The raw extra may be missing, so toOptInState receives null in that case.
        val contactOptInState = AutofillBehaviorConfig.toOptInState(
            intent.getStringExtra("BrowserLiteIntent.EXTRA_AUTOFILL_CONTACT_OPT_IN_STATUS"),
        )
        // The payment state is parsed now but only stored after the core is built. Until then the
        // prompt state holds NOT_OPT_IN for payment.
        val paymentOptInState = AutofillBehaviorConfig.toOptInState(
            intent.getStringExtra("BrowserLiteIntent.EXTRA_AUTOFILL_PAYMENT_OPT_IN_STATUS"),
        )

        // A failed config lookup counts as an empty list.
        val browserConfig = runCatching {
            // runCatching wraps both service lookups and both casts, so any throw here turns into
            // a failed Result rather than aborting the extension.
            val ctx = (ServiceLocator.get(98376) as BrowserSessionResolver).resolve(intent)
            (ScopedServiceLocator.get(ctx, 98394) as BrowserAutofillSettings)
                .getAutofillConfig().getNotSupportedFieldNames()
        }

        // The fallback is an empty string, which yields an empty set. As an example, "a,b," splits
        // to ["a","b",""]; dropLastWhile removes only the trailing empty part, giving {"a","b"}.
        // An inner empty part, as in "a,,b", stays in the set as "".
        val notSupportedFieldNames = (browserConfig.getOrDefault("")
            as String)
            .let { supportedFieldTypesStr ->
                if (supportedFieldTypesStr.isNotEmpty()) {
                    supportedFieldTypesStr.split(",").dropLastWhile { it.isEmpty() }.toHashSet()
                } else {
                    HashSet<String>()
                }
            }

        // This repeats the same resolver and settings lookup for the payment field names and
        // parses them by the same comma rule, with its own failure fallback.
        val paymentFieldNames = (runCatching {
            val ctx = (ServiceLocator.get(98376) as BrowserSessionResolver).resolve(intent)
            (ScopedServiceLocator.get(ctx, 98394) as BrowserAutofillSettings)
                .getAutofillConfig().getPaymentFieldNames()
        }.getOrDefault("") as String)
            .let { paymentTypesStr ->
                if (paymentTypesStr.isNotEmpty()) {
                    paymentTypesStr.split(",").dropLastWhile { it.isEmpty() }.toHashSet()
                } else {
                    HashSet<String>()
                }
            }

        // adsContext may be null, and then every value derived from it below is null or false.
        val adsContext = fxs.getAdsContext()
        // The as? cast leaves this null when the experience is missing or is some other type, so
        // the script URL and hash stay null.
        val formAutoscrollExperience = adsContext?.experiences?.get(IabExtensionKeys.FORM_AUTOSCROLL)
            as? IABFormAutoscrollDataExtension

        val serializable = IntentExtras.getExtra(
            intent,
            Serializable::class.java,
            "BrowserLiteIntent.EXTRA_AUTOFILL_VALUES_MAP",
        )
        // A missing extra, or one that is not a Map, becomes an empty map, so the prefill config
        // never holds null.
        val autofillValuesMap: Map<*, *> = serializable as? Map<*, *> ?: emptyMap<Any?, Any?>()

        // Pull core extras up front.
        val rawEntry = fxs.context
        val currentPageUrl = fxs.currentUrl()
        val advertiserAdId = adsContext?.adId
        val contactAdsConsentAccepted = intent.getBooleanExtra(
            "BrowserLiteIntent.EXTRA_AUTOFILL_ADS_CONSENT_ACCEPTED",
            false
        )
        // This bundle is only passed through to the core as its bundle extras.
        val extensionBundle = intent.getBundleExtra(StringPool.get(38))
        val intentHost = fxs.host
        val paymentEligibleForReopt = intent.getBooleanExtra(
            "BrowserLiteIntent.EXTRA_AUTOFILL_PAYMENT_ELIGIBLE_FOR_BROWSER_SETTING_REOPT_IN_PROMPT",
            false
        )
        val contactEligibleForReopt = intent.getBooleanExtra(
            "BrowserLiteIntent.EXTRA_AUTOFILL_CONTACT_ELIGIBLE_FOR_BROWSER_SETTING_REOPT_IN_PROMPT",
            false
        )
        // The count defaults to 0 when the extra is absent.
        val paymentDeclinedCount = intent.getIntExtra(
            "BrowserLiteIntent.EXTRA_AUTOFILL_PAYMENT_CONSECUTIVE_DECLINE_COUNT", 0
        )

        // Shopify linking is on when the ads context enables it, or when the intent lists an
        // account-linking or login-token flow and the mobile config allows it.
        val shopifyLoginTokenSelected = run {
            // Listing the account-linking key in the ads context's enabled keys is enough on its
            // own; the intent is then not read.
            val enabledKeys = adsContext?.enabledKeys
            if (enabledKeys != null && enabledKeys.contains(IabExtensionKeys.SHOPIFY_ACCOUNT_LINKING)) {
                return@run true
            }
            // If the reader has no extension or no experiences, the flag is false.
            val experiences = ShopifyLinkingReader(intent)
                .extension
                ?.experiences
                ?: return@run false
            // Each string is matched without regard to case against a flow's name or its value,
            // and unmatched strings are dropped. For example, "account_linking" matches
            // ACCOUNT_LINKING by name. Even then, the mobile config gate must also pass.
            @Suppress("UNCHECKED_CAST")
            val flows = (experiences as List<String>).mapNotNull { experienceString ->
                ShopifyFlow.values().firstOrNull { flow ->
                    flow.name.equals(experienceString, ignoreCase = true) ||
                        flow.value?.equals(experienceString, ignoreCase = true) == true
                }
            }
            flows.any { it == ShopifyFlow.ACCOUNT_LINKING || it == ShopifyFlow.LOGIN_TOKEN } &&
                CommonHelpers.isMobileConfigEnabled(MobileConfigs.get(), 36322113220658587L)
        }

        // Form-fill flags
        val shouldFillPrefilled = intent.getBooleanExtra(
            "BrowserLiteIntent.EXTRA_AUTOFILL_SHOULD_FILL_PREFILLED",
            false
        )

        // A null context or null key set gives false through the == true comparison.
        val formAutoscrollEnabled = adsContext?.enabledKeys
            ?.contains(IabExtensionKeys.FORM_AUTOSCROLL) == true

        val formAutoscrollScriptUrl = formAutoscrollExperience?.scriptUrl
        val formAutoscrollScriptHash = formAutoscrollExperience?.scriptHash

        // The registry may hold no account-link holder, which is why the cast is to a nullable
        // type. The null case skips the state assignment after the core is built.
        val accountLinkConfig = RegistryLookup.find(
            AccountLinkStateHolder::class.java,
            fxs.registry.map,
        ) as AccountLinkStateHolder?

        val displayType = adsContext?.displayType
            ?.let { DisplayTypeMapper.toEnumName(it) }
            .let { EnumHelper.A00(it, DisplayEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE) as DisplayEnum }
        // The source name, source URL and ad id are copied into the page info below, and they stay
        // null without an ads context.
        val adSourceName = adsContext?.sourceName
        val adSourceUrl = adsContext?.sourceUrl

        // This single flags instance is shared by the logger bundle and the core. The save checks
        // in the config loop read it back from the core.
        val autofillFlags = AutofillFlags(shopifyLoginTokenSelected)
        val viewState = AutofillViewState()
        val notOptIn = AutofillOptInState.NOT_OPT_IN

        val promptStatus = AutofillPromptStatus(0)
        promptStatus.status = 2
        // Page info starts with hasAdsContext false; it becomes true near the end only if the ads
        // context is present.
        val pageInfo = AutofillPageInfo()
        pageInfo.currentUrl = currentPageUrl
        pageInfo.displayMode = AutofillDisplayMode.FULL_SCREEN
        pageInfo.adId = advertiserAdId
        pageInfo.sourceName = adSourceName
        pageInfo.sourceUrl = adSourceUrl
        pageInfo.seenFieldTypes = LinkedHashSet()
        pageInfo.isFormVisible = false
        pageInfo.fieldCount = 0
        pageInfo.hasAdsContext = false
        pageInfo.isFirstLoad = true
        pageInfo.lastFocusedField = null
        pageInfo.lastFilledField = null
        pageInfo.promptStatus = promptStatus

        // The two name sets come from the comma parsing above, and the field values go into a
        // concurrent map.
        val fieldTypeConfig = AutofillFieldTypeConfig(0)
        fieldTypeConfig.paymentFieldNames = paymentFieldNames
        fieldTypeConfig.notSupportedFieldNames = notSupportedFieldNames
        fieldTypeConfig.fieldValues = ConcurrentHashMap()

        val visibilityFlags = BooleanPairHolder()
        visibilityFlags.enabled = false
        visibilityFlags.visible = false

        // Payment starts as NOT_OPT_IN here; the parsed payment state replaces it once the core
        // exists.
        val optInPromptState = AutofillOptInPromptState()
        optInPromptState.contactOptInState = contactOptInState
        optInPromptState.paymentOptInState = notOptIn
        optInPromptState.contactOptInParams = notOptIn
        optInPromptState.contactAdsConsentAccepted = contactAdsConsentAccepted
        optInPromptState.paymentEligibleForReopt = paymentEligibleForReopt
        optInPromptState.contactEligibleForReopt = contactEligibleForReopt
        optInPromptState.visibilityFlags = visibilityFlags
        optInPromptState.paymentDeclinedCount = paymentDeclinedCount
        optInPromptState.contactFlowEntered = 0
        optInPromptState.paymentFlowEntered = 0

        // After these four assignments, the predefined and current values maps both refer to the
        // same map object taken from the intent.
        val prefillConfig = AutofillPrefillConfig(0)
        prefillConfig.shouldFillPrefilled = shouldFillPrefilled
        prefillConfig.contactFormFilled = false
        prefillConfig.paymentFormFilled = false
        prefillConfig.fillInProgress = false
        prefillConfig.valuesEdited = false
        prefillConfig.predefinedValuesMap = emptyMap<Any?, Any?>()
        prefillConfig.currentValuesMap = prefillConfig.predefinedValuesMap
        prefillConfig.predefinedValuesMap = autofillValuesMap
        prefillConfig.currentValuesMap = autofillValuesMap

        val displayInfo = AutofillDisplayInfo(0)
        displayInfo.displayType = displayType

        val flowState = AutofillFlowState(0)
        flowState.flowType = 0

        // Each sub-holder is attached to this one config, and the core later exposes it as
        // sessionConfig.
        val sessionConfig = AutofillSessionConfig()
        sessionConfig.pageInfo = pageInfo
        sessionConfig.prefillConfig = prefillConfig
        sessionConfig.displayInfo = displayInfo
        sessionConfig.fieldTypeConfig = fieldTypeConfig
        sessionConfig.optInPromptState = optInPromptState
        sessionConfig.flowState = flowState
        UniqueIds.create().toString()
        UniqueIds.create().toString()

        val materializerTasks = AutofillMaterializerTasks(0)
        materializerTasks.tasks = ArrayList()
        sessionConfig.materializerTasks = materializerTasks

        val acoConfigLists = AutofillAcoConfigLists(0)
        acoConfigLists.contactEntries = emptyList<Any?>()
        acoConfigLists.paymentEntries = emptyList<Any?>()
        acoConfigLists.selectedEntry = null
        acoConfigLists.puxEntries = emptyList<Any?>()
        sessionConfig.acoConfigLists = acoConfigLists

        val selectionState = AutofillSelectionState(0)
        selectionState.selected = false
        sessionConfig.selectionState = selectionState

        // This list receives the accepted optimization entries in the order the ads context lists
        // them.
        val listHolder = AcoConfigEntryList(0)
        listHolder.entries = ArrayList()
        sessionConfig.listHolder = listHolder

        val behaviorSelection = AutofillBehaviorSelection()
        behaviorSelection.puxBehavior = 4
        behaviorSelection.paymentBehavior = 4
        behaviorSelection.contactBehavior = 4

        val behaviorState = AutofillBehaviorState(0)
        behaviorState.selection = behaviorSelection
        behaviorState.applied = false
        behaviorState.pendingPaymentPrompts = emptyList<Any?>()
        behaviorState.pendingContactPrompts = emptyList<Any?>()
        sessionConfig.behaviorState = behaviorState

        val entryPoint = AutofillEntryPoint(0)
        entryPoint.type = 0
        sessionConfig.entryPoint = entryPoint

        val sessionFlags = AutofillSessionFlags(0)
        sessionFlags.contactSessionId = null
        sessionFlags.paymentSessionId = null
        sessionFlags.sessionId = null
        sessionConfig.sessionFlags = sessionFlags

        // The monitor is built from the config returned for this user session.
        val connectivityMonitor = AutofillConnectivityMonitor(
            AnalyticsLoggerProvider.getMessengerConfig(userSession),
        )
        val quickPerformanceLogger = getQuickPerformanceLogger()
        ServiceLocator.get(229991)
        val errorReporter = RuntimeHelpers.errorReporter()
        (ServiceLocator.get(163942) as LazyInitializer).ensureInitialized()

        // The bundle pairs the performance logger with the shared flags.
        val loggerBundle = AutofillLoggerBundle()
        loggerBundle.quickPerformanceLogger = quickPerformanceLogger
        loggerBundle.flags = autofillFlags

        val userId = (userSession as FbUserSessionImpl).userId
        // This cache is keyed by the session and the page URL taken at launch.
        val contextCache = AutofillContextCache(userSession, currentPageUrl)
        val themeColorsProvider = AutofillThemeColorsProvider()
        themeColorsProvider.appContext = rawEntry
        val contactSessionFactory = AutofillContactSessionFactory()
        contactSessionFactory.context = rawEntry
        val userIdTracker = AutofillUserIdTracker()
        userIdTracker.session = userSession

        // The compute dispatcher is stored as the core's main dispatcher, while the IO scope runs
        // on the IO dispatcher.
        val mainDispatcher = AppDispatchers.compute()
        val ioScope = JobScopeFactory.create(AppDispatchers.io(false))
        val cookieLookup = AutofillCookieLookup()
        cookieLookup.session = userSession
        // This writes a static field, so every created extension replaces the value left by the
        // previous one.
        ACOConfigParser.currentAutofillExtension = AutofillExtensionHandle(0)
        val userSessionInfo = AutofillUserSessionInfo(userId, userSession)

        val autofillCore = AutofillCore()
        autofillCore.session = userSession
        autofillCore.flags = autofillFlags
        autofillCore.loggerBundle = loggerBundle
        autofillCore.userSessionInfo = userSessionInfo
        autofillCore.errorReporter = errorReporter
        autofillCore.bundleExtras = extensionBundle
        autofillCore.contextCache = contextCache
        autofillCore.themeColorsProvider = themeColorsProvider
        autofillCore.intentHost = intentHost
        autofillCore.contactSessionFactory = contactSessionFactory
        autofillCore.connectivityMonitor = connectivityMonitor
        autofillCore.userIdTracker = userIdTracker
        autofillCore.mainDispatcher = mainDispatcher
        autofillCore.ioScope = ioScope
        autofillCore.cookieLookup = cookieLookup
        autofillCore.formAutoscrollEnabled = formAutoscrollEnabled
        autofillCore.formAutoscrollScriptUrl = formAutoscrollScriptUrl
        autofillCore.formAutoscrollScriptHash = formAutoscrollScriptHash
        autofillCore.accountLinkStateHolder = accountLinkConfig
        autofillCore.context = rawEntry
        autofillCore.viewState = viewState
        autofillCore.sessionConfig = sessionConfig
        // This is a lazy value built from the core; it is not computed until it is first read.
        autofillCore.lazyAccountLinkState = ConfigLambdaProvider.lazyWith(autofillCore, 48)

        val selfReference = AutofillCoreReference()
        // The holder keeps the core only weakly, so this holder alone does not keep the core
        // reachable.
        selfReference.reference = WeakReference(autofillCore)
        autofillCore.selfReference = selfReference
        autofillCore.pendingConfigEntries = CommonHelpers.newSyncList()
        autofillCore.pendingPromptBehaviors = CommonHelpers.newSyncList()
        autofillCore.lazyFormState = ConfigLambdaProvider.lazyWith(autofillCore, 49)

        // Reading value forces the lazy account-link state. This happens only here, after every
        // core field above has been assigned.
        if (accountLinkConfig != null) {
            accountLinkConfig.state = autofillCore.lazyAccountLinkState.value as AccountLinkState
        }

        // This replaces the NOT_OPT_IN placeholder with the payment state parsed from the intent.
        autofillCore.sessionConfig.optInPromptState.paymentOptInState = paymentOptInState

        // The ads context is fetched again here. It drives both the optimization entries and the
        // hasAdsContext flag.
        val postClickAdsContext = fxs.getAdsContext()
        val acoExtension = postClickAdsContext?.experiences?.get(IabExtensionKeys.POST_CLICK_PERSONALIZATION)
            as? IABPostClickPersonalizationDataExtension
        @Suppress("UNCHECKED_CAST")
        val acoConfigs = acoExtension?.configs as List<IabAdCreativeOptimizationConfigByType?>?
        acoConfigs?.forEach { acoConfig ->
            if (acoConfig == null) return@forEach

            // Both names must match one of the known prompt behaviors and ACO config values.
            val isKnownBehaviorName = (0 until 3).any {
                PromptBehaviorNames.nameOf(it) == acoConfig.typeName
            }
            val isKnownConfigValue = (0 until 13).any {
                AcoConfigValueNames.nameOf(it) == acoConfig.typeValue
            }
            if (!isKnownBehaviorName || !isKnownConfigValue) return@forEach

            val typeName = acoConfig.typeName
            // Save behaviors need the autofill save flag; the PUX behavior needs its mobile config.
            val acoState = when (typeName) {
                "CONTACT_SAVE_AUTOFILL_BEHAVIOR" -> AutofillFlags.isFlagSet(
                    autofillCore.flags as AutofillFlags, AutofillFlagKey.AUTOFILL_SAVE, false
                )
                "PAYMENT_SAVE_AUTOFILL_BEHAVIOR" -> AutofillFlags.isFlagSet(
                    autofillCore.flags as AutofillFlags, AutofillFlagKey.AUTOFILL_SAVE, false
                )
                "AUTOFILL_PROMPT_PUX_BEHAVIOR" -> {
                    // The user-experience behavior is gated on a mobile config read in the core's
                    // own config context, not on the save flag.
                    val configContext = AutofillCore.configContextOf(autofillCore)
                    CommonHelpers.isMobileConfigEnabledFor(
                        MobileConfigOptions.PUX_BEHAVIOR, configContext, 36311307103505355L
                    )
                }
                else -> return@forEach
            }

            // Only configs whose gate passed are recorded and logged; the rest leave no trace.
            if (acoState) {
                // These parsers throw IllegalArgumentException for unknown names. The name checks
                // above are what screen each config before it reaches them.
                val behaviorName = toPromptBehaviorValue(typeName)
                val typeValue = acoConfig.typeValue
                val configValue = toAutofillBehaviorValue(typeValue)

                val entry = AcoConfigEntry()
                entry.promptBehavior = behaviorName
                entry.configValue = configValue
                // The entry goes into the shared session config, so it is visible to everything
                // that holds the core.
                autofillCore.sessionConfig.listHolder.entries.add(entry)
                val promptValue = toPromptBehaviorValue(typeName)
                val autofillBehaviorValue = toAutofillBehaviorValue(typeValue)

                // 1 is the contact save behavior, 0 the payment save behavior.
                if (promptValue == 1) {
                    val configDataMap = mapOf(
                        "contact_aco_config_value" to AcoConfigValueNames.nameOf(autofillBehaviorValue)
                    )
                    val flowValue = AutofillFlowType.Contact.value
                    AutofillEventLogger.logEvent(
                        AcoEventParams(
                            null, null, null, null, null, null, null, null, null,
                            flowValue, configDataMap, false,
                        ),
                        null,
                        autofillCore,
                        "CONTACT_ACO_CONFIG",
                        flowValue,
                    )
                } else if (promptValue == 0) {
                    // This mirrors the contact branch, using the payment key, flow type and event
                    // name.
                    val configDataMap = mapOf(
                        "payment_aco_config_value" to AcoConfigValueNames.nameOf(autofillBehaviorValue)
                    )
                    val flowValue = AutofillFlowType.Payment.value
                    AutofillEventLogger.logEvent(
                        AcoEventParams(
                            null, null, null, null, null, null, null, null, null,
                            flowValue, configDataMap, false,
                        ),
                        null,
                        autofillCore,
                        "PAYMENT_ACO_CONFIG",
                        flowValue,
                    )
                }
            }
        }

        // This is the only place that sets hasAdsContext to true.
        if (postClickAdsContext != null) {
            autofillCore.sessionConfig.pageInfo.hasAdsContext = true
        }

        val registry = fxs.registry
        // The core is stored under its class before the creator runs, so the registry passed to
        // the creator already contains it.
        registry.map[AutofillCore::class.java] = autofillCore
        return extensionLoader.invoke(autofillCore, registry) as BaseBridgeHost
    }

    // This returns the same set instance each time rather than a copy.
    override fun getSupportedKeys(): Set<FeatureSet> = supportedSources

    companion object {
        /**
         * This config is created once with the class and backs the default deps' state factory.
         */
        @JvmField
        val DEFAULT_CONFIG = AutofillBehaviorConfig(0)

        // Maps an ACO config value name to its ordinal.
        @JvmStatic
        fun toAutofillBehaviorValue(value: String): Int? = when (value) {
            "PAYMENT_SAVE_AUTOFILL_CONTACT_AND_PAYMENT_AUTOFILL" -> 0
            "PAYMENT_SAVE_AUTOFILL_IAB_CLOSE" -> 1
            "PAYMENT_SAVE_AUTOFILL_NONE" -> 2
            "PAYMENT_SAVE_AUTOFILL_CONTACT_SAVE_AUTOFILL_IAB_CLOSE" -> 3
            "PAYMENT_SAVE_AUTOFILL_CONTACT_AND_PAYMENT_AUTOFILL_IAB_CLOSE" -> 4
            "CONTACT_SAVE_AUTOFILL_CONTACT_AUTOFILL" -> 5
            "CONTACT_SAVE_AUTOFILL_IAB_CLOSE" -> 6
            "CONTACT_SAVE_AUTOFILL_NONE" -> 7
            "AUTOFILL_PROMPT_PUX_BOTTOMSHEET" -> 8
            "AUTOFILL_PROMPT_PUX_CONTACT_SOFTKEYBOARD" -> 9
            "AUTOFILL_PROMPT_PUX_PAYMENT_SOFTKEYBOAD" -> 10
            "AUTOFILL_PROMPT_PUX_CONTACT_AND_PAYMENT_SOFTKEYBOARD" -> 11
            "AUTOFILL_PROMPT_PUX_NONE" -> 12
            else -> throw IllegalArgumentException("Invalid saveAndAutofillBehavior value: $value")
        }

        // Maps a prompt behavior name to its ordinal.
        @JvmStatic
        fun toPromptBehaviorValue(value: String): Int? {
            // The ordinals here are the prompt values that the logging branch compares against: 1
            // for contact and 0 for payment.
            return when (value) {
                "PAYMENT_SAVE_AUTOFILL_BEHAVIOR" -> 0
                "CONTACT_SAVE_AUTOFILL_BEHAVIOR" -> 1
                "AUTOFILL_PROMPT_PUX_BEHAVIOR" -> 2
                else -> throw IllegalArgumentException("Invalid prompt behavior value: $value")
            }
        }
    }
}
