/*
 * Entry points that start the creation, edit, canvas and MEmu flows. Each launcher wraps the
 * caller's result callback into success and cancel callbacks. The edit and canvas launchers fill
 * in a missing session id, then launch directly when the flavor is AI_BOT or bypassNuxGate is set,
 * and otherwise go through NuxGate first. launchCreate instead builds a Starter, either a
 * CreationFlow or a fully populated FeedbackHolder chosen by a config gate, stores it in
 * StarterHolder and starts it.
 */
package app.messaging

import android.app.Application
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.meta.metaai.imagine.creation.model.ImagineCanvasParams
import com.meta.metaai.imagine.creation.model.ImagineCreateParams
import com.meta.metaai.imagine.edit.model.ImagineEditCanvasParams
import com.meta.metaai.imagine.memu.model.ImagineMEmuParams
import com.meta.metaai.imagine.model.ImagineEditParams
import com.meta.metaai.imagine.model.ImagineFeature
import com.meta.metaai.shared.nux.data.MetaAINuxRepository

object ImagineLauncher {

    /** Returns the params with a new session id when none is set yet. */
    @JvmStatic
    fun ensureSessionId(params: ImagineCanvasParams): ImagineCanvasParams =
        if (params.sessionId.isEmpty()) {
            // Only sessionId changes, and an empty string counts as missing, so any non-empty id
            // is kept as it is.
            params.copy(sessionId = ProviderFactory.newSessionId())
        } else {
            params
        }

    /**
     * Validates params first through UiHelpers.requireParams, then applies the ensureSessionId
     * rule inline. A bypassed or AI_BOT request goes to DirectLauncher with navigationSet only.
     * Any other request needs a LifecycleOwner, taken from lifecycleOwner or else from the
     * context's activity, and returns silently when neither exists. Otherwise both navigation sets
     * and all callbacks go to EditCanvasGateCallback through NuxGate.
     */
    @JvmStatic
    fun launchEditCanvas(
        context: Context,
        lifecycleOwner: LifecycleOwner?,
        navigationSet: NavigationObjectSet?,
        secondaryNavigationSet: NavigationObjectSet?,
        titleProvider: TitleProvider,
        params: ImagineEditCanvasParams,
        launchListener: ImagineLaunchListener,
        resultCallback: ResultCallback2,
        function: (Any?) -> Any?,
    ) {
        UiHelpers.requireParams(context, params, resultCallback)
        val withSession =
            if (params.sessionId.isEmpty()) {
                params.copy(sessionId = ProviderFactory.newSessionId())
            } else {
                params
            }
        val onSuccess = CallbackFactory3.create(resultCallback, 142)
        // The cancel callback is built from its number alone; resultCallback is wired only into
        // onSuccess.
        val onCancel = CallbackFactory3(143)
        // The caller's function is wrapped here and reaches the launch as the pair-gate result
        // handler in both branches.
        val onPairGateResult = ImagineLambdaDispatcher.create(function, 78)
        if (withSession.bypassNuxGate || withSession.flavor == ImagineFlavor.AI_BOT) {
            DirectLauncher.launch(context, navigationSet, titleProvider, withSession, launchListener, onPairGateResult, onSuccess, onCancel)
        } else {
            val owner =
                lifecycleOwner
                    ?: (ContextUnwrapper.unwrapActivity(context) as? LifecycleOwner) ?: return
            val appContext = context.applicationContext as Application
            NuxGate.gate(
                appContext,
                owner,
                titleProvider,
                ResponseSource.IMAGINE,
                EditCanvasGateCallback(
                    3,
                    context,
                    secondaryNavigationSet,
                    navigationSet,
                    titleProvider,
                    withSession,
                    launchListener,
                    onPairGateResult,
                    onSuccess,
                    onCancel,
                ),
            )
        }
    }

    /**
     * Params without a prompt are rebuilt with a new id from ProviderFactory.newSessionId(), the
     * computed isCreationMvMode, and several slots reset to null or false. Params that have a
     * prompt are used unchanged, so neither isCreationMvMode nor a new id applies to them. The
     * resulting Starter is published to StarterHolder before start() is called.
     */
    @JvmStatic
    fun launchCreate(
        context: Context,
        navigationSet: NavigationObjectSet?,
        titleProvider: TitleProvider,
        params: ImagineCreateParams,
        resultCallback: ResultCallback2,
        onPairGateResult: (Any?) -> Any?,
    ) {
        val isCreationMvMode = RuntimeHelpers.isEnabled(context, titleProvider)
        val withSession =
            if (params.promptText.isNullOrEmpty()) {
                ImagineCreateParams(
                    params.flavor,
                    params.entrypointContextParams,
                    params.clientInteractionParams,
                    params.aspectRatio,
                    params.creationMode,
                    params.feature,
                    params.source,
                    params.mediaEditParams,
                    params.popoverParams,
                    params.promptParams,
                    params.loggingParams,
                    params.responseSource,
                    params.sequence,
                    params.selectedIndex,
                    params.initialIndex,
                    null,
                    null,
                    ProviderFactory.newSessionId(),
                    params.modelId,
                    null,
                    null,
                    null,
                    null,
                    params.imageCount,
                    params.allowsEditing,
                    params.allowsRemix,
                    params.trayMode,
                    false,
                    params.forceDarkMode,
                    params.allowsUpload,
                    params.allowsSharing,
                    isCreationMvMode,
                    params.allowsSaving,
                    false,
                    false,
                    false,
                    false,
                    false,
                    false,
                    false,
                    false,
                )
            } else {
                params
            }
        val onSuccess = CallbackFactory3.create(resultCallback, 146)
        val onCancel = CallbackFactory3(147)

        // A config gate picks the starter. When it is on, a CreationFlow gets only context,
        // provider, params and callbacks; when it is off, a FeedbackHolder is populated field by
        // field below. The two branches wrap onPairGateResult with different numbers.
        val starter: Starter =
            if (CoroutineUtils.isGateOn(
                    MobileConfigProvider.getConfig(),
                    36318969305380922L,
                )
            ) {
                val onFlowResult = CallbackFactory3.create(onPairGateResult, 154)
                val flow = CreationFlow()
                flow.context = context
                flow.titleProvider = titleProvider
                flow.createParams = withSession
                flow.onSuccess = onSuccess
                flow.onCancel = onCancel
                flow.onResult = onFlowResult
                flow
            } else {
                val onFlowResult = CallbackFactory3.create(onPairGateResult, 155)
                val holder = FeedbackHolder(context, titleProvider)
                holder.createParams = withSession
                holder.onSuccess = onSuccess
                holder.onCancel = onCancel
                holder.navigationSet = navigationSet
                holder.onResult = onFlowResult
                holder.maxCount = 16
                holder.launchMode = LazyMode.defaultMode
                holder.implementation =
                    BottomSheetHelper2.createConfigForKey("IMPLEMENTATION").value
                val loggingParams = withSession.loggingParams
                holder.viewModel =
                    LoggingHelper.buildLogger(
                        titleProvider,
                        withSession,
                        LoggingContextFactory.create(titleProvider, loggingParams),
                    )
                val source = withSession.source
                // sessionId here holds withSession.promptText, and that value goes into intentId,
                // the edit params and FlowParams below.
                val sessionId = withSession.promptText
                val modelId = withSession.modelId
                holder.metadata =
                    MetadataHolder(
                        sourceValue = source.value,
                        destination = null,
                        intentId = sessionId,
                        modelId = modelId,
                    )
                holder.request = ImagineRequestHolder(withSession)
                holder.counter = CounterHolder(0)
                val forceDarkMode = withSession.forceDarkMode
                // The same launch mode is stored on the holder and reused in WidgetParams.
                val launchModeValue =
                    if (forceDarkMode) {
                        LaunchMode.ForceDarkMode
                    } else {
                        LaunchMode.Default
                    }
                holder.launchModeValue = launchModeValue
                holder.eventLogger = ImagineEventLogger()
                holder.handler = NoOpHandler.instance
                val themeHolder = ThemeTokenResolver()
                holder.themeHolder = themeHolder
                // Both token flags come from the same ThemeTokenResolver instance; only the
                // spacing flag also shapes the widget below.
                holder.themeTokenEnabled = themeHolder.isTokenEnabled(FeatureId.themeToken)
                val bottomSpacingEnabled = themeHolder.isTokenEnabled(FeatureId.spacingToken)
                holder.bottomSpacingEnabled = bottomSpacingEnabled
                val title = context.getString(2132029146)
                val feature = withSession.feature
                val stickerFeature = ImagineFeature.STICKER_CREATION
                val sequence = withSession.sequence
                // WidgetParams take maxCount from withSession.sequence, not from the holder's
                // fixed 16. With spacing on, the bottom space is an empty component padded by 16
                // dp; otherwise it is null.
                holder.widgetParams =
                    WidgetParams(
                        bottomSpace =
                            if (bottomSpacingEnabled) {
                                SpacingFactory.withPadding(
                                    ComponentBox.EMPTY,
                                    Clock4.dp(16),
                                )
                            } else {
                                null
                            },
                        launchMode = launchModeValue,
                        title = title,
                        maxCount = sequence,
                    )
                val firstCreationGate =
                    CoroutineUtils.isGateOn(
                        MobileConfigProvider.getConfig(),
                        36318969304922163L,
                    )
                val secondCreationGate =
                    CoroutineUtils.isGateOn(
                        MobileConfigProvider.getConfig(),
                        36318969304856626L,
                    )
                // Either of the two gates is enough to enable creation on the holder.
                holder.creationGateEnabled = firstCreationGate || secondCreationGate
                // The edit params copy the session params by position, with fixed null and false
                // slots, and carry forceDarkMode across.
                holder.editParams =
                    ImagineEditParams(
                        withSession.flavor,
                        withSession.aspectRatio,
                        withSession.creationMode,
                        feature,
                        source,
                        withSession.mediaEditParams,
                        withSession.popoverParams,
                        withSession.promptParams,
                        loggingParams,
                        withSession.responseSource,
                        null,
                        null,
                        sessionId,
                        modelId,
                        withSession.allowsRemix,
                        withSession.allowsSharing,
                        false,
                        false,
                        forceDarkMode,
                        false,
                        false,
                    )
                // Reads createParams back from the holder, which was set to withSession above.
                val storedConfig = holder.createParams
                // Preloading only starts once the NUX impression was recorded, unless the check is skipped.
                holder.flowCloseable =
                    run nuxCheck@{
                        // When the check is not skipped, a missing responseSource is derived from
                        // the feature ordinal. Ordinals 3 and 4 select the edit-backdrop source,
                        // and any other ordinal selects the source that the NuxGate calls in this
                        // file use. Example: ordinal 4 reads the backdrop impression key, while
                        // ordinal 0 reads the other key.
                        if (!storedConfig.skipNuxCheck) {
                            val repo =
                                MetaAINuxRepository(holder.application(), holder.titleProvider)
                            var responseSource = storedConfig.responseSource
                            if (responseSource == null) {
                                val ordinal = storedConfig.feature.ordinal
                                responseSource =
                                    if (ordinal != 4 && ordinal != 3) {
                                        ResponseSource.IMAGINE
                                    } else {
                                        ResponseSource.IMAGINE_EDIT_BACKDROP
                                    }
                            }
                            // A key that was never written reads as false, which makes
                            // flowCloseable null so no preload is set up.
                            if (!repo
                                    .appContext
                                    .getSharedPreferences("MetaAINuxImpressionCache", 0)
                                    .getBoolean(MetaAINuxRepository.impressionKey(responseSource), false)
                            ) {
                                return@nuxCheck null
                            }
                        }
                        // Past the NUX check, preloading still needs its own config gate; with
                        // that gate off, flowCloseable stays null.
                        if (CoroutineUtils.isGateOn(
                                MobileConfigProvider.getConfig(),
                                36319278542305854L,
                            )
                        ) {
                            // Tray mode needs both the params flag and FeatureGate2 for this
                            // provider, and it doubles the preload size from 8 to 16. Example:
                            // trayMode true with the gate off gives isTray false and size 8.
                            val isTray = withSession.trayMode && FeatureGate2.isEnabledFor(titleProvider)
                            val isSticker = CollectionFactory.isEqual(feature, stickerFeature)
                            val size = if (isTray) 16 else 8
                            // The last three FlowParams flags are per-user gates keyed by the
                            // provider's user id.
                            val flowParams =
                                FlowParams(
                                    titleProvider,
                                    withSession.aspectRatio,
                                    source,
                                    sessionId,
                                    size,
                                    isTray,
                                    isSticker,
                                    CoroutineUtils.isGateOn(
                                        CoroutineUtils.getUserId(titleProvider),
                                        36318969304987700L,
                                    ),
                                    CoroutineUtils.isGateOn(
                                        CoroutineUtils.getUserId(titleProvider),
                                        36318969305053237L,
                                    ),
                                    CoroutineUtils.isGateOn(
                                        CoroutineUtils.getUserId(titleProvider),
                                        36318969306036289L,
                                    ),
                                )
                            // The dialog params returned here become the holder's flowCloseable.
                            ConfirmDialogParamsFactory.createDialogParams(
                                flowParams,
                                titleProvider,
                                MultiCaseLambda.create(77),
                            )
                        } else {
                            null
                        }
                    }
                holder
            }

        // Assigned before start(), so the starter is already published when start() runs.
        StarterHolder.starter = starter
        starter.start()
    }

    /**
     * Only the success callback is wired, and this path does no session-id or NUX handling.
     */
    @JvmStatic
    fun launchMEmu(
        context: Context,
        navigationSet: NavigationObjectSet?,
        titleProvider: TitleProvider,
        params: ImagineMEmuParams,
        resultCallback: ResultCallback2,
    ) {
        val onSuccess = CallbackFactory3.create(resultCallback, 148)
        BottomSheetHelper2.showImagineBottomSheet(context, navigationSet, titleProvider, params, onSuccess)
    }

    /**
     * Follows the same routing rule as launchEditCanvas. A gated request goes through
     * showLifecycleSheet, which itself needs an activity that is a LifecycleOwner, with
     * CanvasGateCallback passed in the lifecycleOwnerProvider slot. AI_BOT or bypassNuxGate
     * requests open the fade sheet directly. The pair-gate handler wraps a lambda built here
     * rather than a caller function.
     */
    @JvmStatic
    fun launchCanvas(
        context: Context,
        titleProvider: TitleProvider,
        params: ImagineCanvasParams,
        launchListener: ImagineLaunchListener,
        resultCallback: ResultCallback2,
    ) {
        val resultLambda = MultiCaseLambda.create(109)
        val withSession = ensureSessionId(params)
        val onSuccess = CallbackFactory3.create(resultCallback, 144)
        val onCancel = CallbackFactory3(145)
        val onPairGateResult = ImagineLambdaDispatcher.create(resultLambda, 79)
        if (withSession.flavor != ImagineFlavor.AI_BOT && !withSession.bypassNuxGate) {
            BottomSheetLauncher2.showLifecycleSheet(
                context,
                titleProvider,
                withSession,
                CanvasGateCallback(8, context, titleProvider, withSession, launchListener, onPairGateResult, onSuccess, onCancel),
            )
            return
        }
        BottomSheetLauncher2.showFadeSheet(context, titleProvider, withSession, launchListener, onPairGateResult, onSuccess, onCancel)
    }
}
