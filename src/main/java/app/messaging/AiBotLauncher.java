/*
 * Launches the AI assistant's surfaces in the messaging app: AI Studio activities, NUX and bot
 * picker fragments, the image create and edit canvases, immersive threads, voice entry checks and
 * the thread-history panel. Many entry points first read gating values from the aiBotStore
 * provider and config flags. They then build a Bundle or Intent with string-keyed extras and hand
 * it to a content host, a FragmentManager transaction or the intent dispatcher. Several static
 * helpers are called from the instance methods; openThreadWithMetadata chains resolveVoiceMode and
 * runWithVoiceCheck. Values that persist between calls, such as the picker-opened flag and the
 * disclaimer impression count, live in the ConsentCache preferences rather than in this object.
 */
package app.messaging;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.messaging.aibot.aidialog.dialogs.AiBotBottomSheetDialogFragment;
import com.facebook.messaging.aibot.imagine.model.MsgrGenAiImagineIntentFeature;
import com.facebook.messaging.aibot.launcher.activity.AiBotImmersiveThreadActivity;
import com.facebook.messaging.aibot.launcher.activity.AiStudioCreationFragmentActivity;
import com.facebook.messaging.aibot.launcher.activity.AiStudioFragmentActivity;
import com.facebook.messaging.aibot.launcher.activity.AiStudioImmersiveThreadFirstBloksActivity;
import com.facebook.messaging.aibot.launcher.activity.AiStudioProfileActivity;
import com.facebook.messaging.aibot.nux.AiBotNuxBottomsheetFragment;
import com.facebook.messaging.aibot.nux.AiBotNuxFragment;
import com.facebook.messaging.aibot.nux.homenav.AiBotNuxBottomsheetLeftNavFragment;
import com.facebook.messaging.aibot.nux.homenav.AiBotNuxLeftNavFragment;
import com.facebook.messaging.aibot.threading.history.slidingpanel.AiThreadHistorySlidingPanelView;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.orca.sheul.R;
import com.facebook.rp.platform.metaai.rsys.MetaAiRsysSdkRealTimeSession;
import com.facebook.xapp.messaging.aibot.imagine.EditWithAiE2eeAttachment;
import com.facebook.xapp.messaging.aibot.imagine.EditWithAiE2eeParams;
import com.facebook.xapp.messaging.aibot.initparams.OnThreadOpenSendMessageParamsMetadata;
import com.meta.metaai.aistudio.home.model.AiStudioHomeParams;
import com.meta.metaai.imagine.creation.model.ImagineCanvasParams;
import com.meta.metaai.imagine.edit.model.EditCanvasMediaParams;
import com.meta.metaai.imagine.edit.model.ImagineEditCanvasParams;
import com.meta.metaai.imagine.model.ImageAspectRatio;
import com.meta.metaai.imagine.model.ImagineSource;
import com.meta.metaai.imagine.model.MediaEditE2eeAttachment;
import com.meta.metaai.imagine.model.MediaEditE2eeParams;
import com.meta.metaai.imagine.model.MediaEditParams;
import com.meta.metaai.imagine.model.PopoverParams;
import com.meta.metaai.imagine.model.PromptParams;
import com.meta.metaai.shared.model.MetaAILoggingParams;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractMap;
import java.util.BitSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

import X._0AF;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * Implementation of AiBotLaunchController whose fields are all final: two class-reference tables
 * and six lazily created providers.
 */
public final class AiBotLauncher implements AiBotLaunchController {

    /**
     * Class references for the two picker fragments that launchThreadWithSession can show, wrapped
     * as StableKeyed entries.
     */
    public static final StableKeyed[] pickerFragmentTypes = {
        new KClassRef(AiBotPickerGarvoriaFragment.class),
        new KClassRef(UgcAiBotPickerFragment.class),
    };

    /**
     * Class references for the two activities started by launchAiStudio and by the
     * immersive-thread-first branch of launchThreadWithSession, in the same StableKeyed form.
     */
    public static final StableKeyed[] activityTypes = {
        new KClassRef(AiStudioFragmentActivity.class),
        new KClassRef(AiStudioImmersiveThreadFirstBloksActivity.class),
    };

    /**
     * Providers created with lazy(...); instances are fetched at each call site through
     * LazyProvider4.get or provider.get. aiBotStore is cast to MetaAiGating, qeStore to
     * ConsentCache and consentStore to NuxConsentStore.
     */
    public final LazyProvider4 aiBotStore = ProviderFactory2.lazy(82480);
    public final LazyProvider4 qeStore = ProviderFactory2.lazy(82271);
    public final LazyProvider4 consentStore = ServiceLocator8.lazy(132261);
    /**
     * voiceBlockGate is cast to VoiceBlockDialogController in checkVoiceAvailability.
     * voiceEligibility is cast to VoiceEligibilityChecker and mobileConfigLazy to FeatureFlags8,
     * both in resolveVoiceMode.
     */
    public final LazyProvider4 voiceBlockGate = ProviderFactory2.lazy(114885);
    public final LazyProvider4 voiceEligibility = ProviderFactory2.lazy(132000);
    public final LazyProvider4 mobileConfigLazy = ProviderFactory2.lazy(131162);

    /**
     * Fetches the launcher's consentStore provider and casts it to NuxConsentStore;
     * isEligibleForUser reads the engagement NUX consent through it.
     */
    @NeverInline
    public static final NuxConsentStore getConsentStore(AiBotLauncher botLauncher) {
        return (NuxConsentStore) LazyProvider4.get(botLauncher.consentStore);
    }

    /**
     * Fetches the aiBotStore provider cast to MetaAiGating, which answers the session checks used
     * across this class: tip enabled, AI availability, session eligibility and AI thread
     * detection.
     */
    @NeverInline
    public static final MetaAiGating getAiBotStore(AiBotLauncher botLauncher) {
        return (MetaAiGating) LazyProvider4.get(botLauncher.aiBotStore);
    }

    /**
     * Starts AiStudioFragmentActivity through the shared intent dispatcher. The entry point
     * travels as a Serializable extra, and withBackNavigation is stored under the
     * force_non_immersion key.
     */
    @NeverInline
    public static final void launchAiStudio(Context context, AgentSurface agentSurface, boolean withBackNavigation) {
        IntentDispatcher dispatcher = StateUtils.intentDispatcher();
        Intent intent = CoroutineUtils.newIntent(context, AiStudioFragmentActivity.class);
        intent.putExtra("AiStudioFragmentActivity.entry_point", agentSurface);
        intent.putExtra("AiStudioFragmentActivity.force_non_immersion", withBackNavigation);
        MessagingHelpers2.startActivity(context, intent, dispatcher);
    }

    /**
     * Maps an ImagineSource by ordinal. 54 gives IMAGINE_THIS; 34, 39 or 74 give EDIT_USER_IMAGE;
     * any other ordinal gives null, so callers must handle a null feature. Because the mapping
     * goes by ordinal, reordering the enum changes the result.
     */
    public static final MsgrGenAiImagineIntentFeature toImagineIntentFeature(ImagineSource imagineSource) {
        int ordinal = MessagingHelpers2.ordinalOf(imagineSource);
        if (ordinal != 54) {
            return (ordinal == 34 || ordinal == 39 || ordinal == 74) ? MsgrGenAiImagineIntentFeature.EDIT_USER_IMAGE : null;
        }
        return MsgrGenAiImagineIntentFeature.IMAGINE_THIS;
    }

    /**
     * Chooses the composer mode. When the user is voice eligible, the config is available and the
     * voice interstitial should show, the result is TEXT. Otherwise an active subscription gives
     * VOICE, a disabled feature gate keeps the caller's mode, and an enabled gate falls through to
     * TEXT. Example: an ineligible user with an inactive subscription, the gate off and input
     * VOICE_HYBRID gets VOICE_HYBRID back.
     */
    public static final ComposerInputMode resolveVoiceMode(FbUserSession fbUserSession, AiBotLauncher botLauncher, ComposerInputMode inputMode) {
        // Subscription state is looked up for this session, and it is only read when one of the
        // three checks below fails.
        LazyProvider4 subscriptionLazy = ServiceLocator4.lazyForSession(fbUserSession, 82535);
        if (!((VoiceEligibilityChecker) LazyProvider4.get(botLauncher.voiceEligibility)).isEligible(fbUserSession)
                || !((FeatureFlags8) botLauncher.mobileConfigLazy.provider.get()).isAvailable()
                || !((FeatureFlags8) botLauncher.mobileConfigLazy.provider.get()).shouldShow("messenger_meta_ai_voice_interstitial")) {
            if (((SubscriptionHolder) LazyProvider4.get(subscriptionLazy)).isActive()) {
                return ComposerInputMode.VOICE;
            }
            if (!FeatureGateHelper.isEnabled()) {
                return inputMode;
            }
        }
        return ComposerInputMode.TEXT;
    }

    /**
     * Copies an edit-with-AI E2EE payload into the imagine model: the message id, then the eight
     * attachment fields in constructor order (timestamp, direct path, key, plain and encrypted
     * SHA-256, MIME type, media type, size). Both openThreadWithImagine and
     * openThreadWithLifecycle use it when their promptType carries E2EE params.
     */
    public static final MediaEditE2eeParams toMediaEditParams(EditWithAiE2eeParams editWithAiE2eeParams) {
        Long l = editWithAiE2eeParams.messageId;
        MediaEditE2eeParams mediaEditE2eeParams = new MediaEditE2eeParams();
        mediaEditE2eeParams.messageId = l;

        EditWithAiE2eeAttachment editWithAiE2eeAttachment = editWithAiE2eeParams.attachment;
        MediaEditE2eeAttachment mediaEditE2eeAttachment = new MediaEditE2eeAttachment(
                editWithAiE2eeAttachment.mediaKeyTimestamp,
                editWithAiE2eeAttachment.directPath,
                editWithAiE2eeAttachment.mediaKey,
                editWithAiE2eeAttachment.fileSha256,
                editWithAiE2eeAttachment.fileEncSha256,
                editWithAiE2eeAttachment.mimeType,
                editWithAiE2eeAttachment.mediaType,
                editWithAiE2eeAttachment.fileSize
        );

        mediaEditE2eeParams.attachment = mediaEditE2eeAttachment;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return mediaEditE2eeParams;
    }

    /**
     * Runs function1 straight away with null for any mode other than VOICE or VOICE_HYBRID. For
     * those two voice modes it goes through the voice interstitial launcher instead: a funnel is
     * created and started, and function1 is passed in wrapped by ClickHandler9.
     */
    public static final void runWithVoiceCheck(Context context, FragmentManager fragmentManager, FbUserSession fbUserSession,
            ComposerInputMode inputMode, String sourceId, Function1 function1) {
        boolean isVoice = true;
        if (inputMode != ComposerInputMode.VOICE && inputMode != ComposerInputMode.VOICE_HYBRID) {
            isVoice = false;
        }

        if (isVoice) {
            VoiceInterstitialLauncher launcher = (VoiceInterstitialLauncher) ServiceLocator5.get(180787);
            // The source id is resolved with the OTHER view mode and then mapped to an agent
            // surface. Only the FAB surface sets the fromFabClick flag passed to the launcher.
            AgentSurface surface = AgentSurfaceMapper.toAgentSurface(TabBarSourceResolver.resolve(ThreadViewMode.OTHER, sourceId));
            VoiceFunnelLogger funnel = AiVoiceFunnel.createFunnel(fbUserSession);
            funnel.onStartFlow(null);
            boolean fromFabClick = CollectionFactory.areEqual(surface, AgentSurface.FAB);
            launcher.launch(context, fragmentManager, surface, fbUserSession, funnel, ClickHandler9.of(function1, 27), fromFabClick);
        } else {
            function1.invoke(null);
        }
    }

    /**
     * Filters the requested mode through the RTC upgrade policy. A non-voice mode, or a voice mode
     * with block NONE, reaches callback unchanged. A HARD_BLOCK downgrades to TEXT without showing
     * any UI. Any other block shows the block dialog, which is given the callback and the original
     * mode instead of the callback being called here.
     */
    public static final void checkVoiceAvailability(Context context, FbUserSession fbUserSession, AiBotLauncher botLauncher, ComposerInputMode inputMode, Function1 callback) {
        RtcUpgradePolicy policy = (RtcUpgradePolicy) ServiceLocator4.getForSession(fbUserSession, 114886);
        RtcUpgradeBlock block = policy.computeBlock();
        if ((inputMode == ComposerInputMode.VOICE || inputMode == ComposerInputMode.VOICE_HYBRID) && block != RtcUpgradeBlock.NONE) {
            if (block == RtcUpgradeBlock.HARD_BLOCK) {
                callback.invoke(ComposerInputMode.TEXT);
            } else {
                VoiceBlockDialogController dialogController = (VoiceBlockDialogController) LazyProvider4.get(botLauncher.voiceBlockGate);
                ComponentFactoryArgs dialog = new ComponentFactoryArgs(callback, inputMode, 3);
                dialogController.show(context, fbUserSession, block, dialog);
            }
        } else {
            callback.invoke(inputMode);
        }
    }

    /**
     * Fires the send-media-to-chat GraphQL mutation for one media entity. The id goes into an
     * input object under media_ent_id, that input is set as the params variable, and the session's
     * executor runs it with the default callback and policy. Nothing is returned to the caller.
     */
    public static final void sendMediaToChat(FbUserSession fbUserSession, String mediaEntId) {
        EventData3 callInput = GraphQlCallInput.inputFactory.newInput();
        EventData3.put(callInput, mediaEntId, "media_ent_id");
        GraphQlQueryParamSet graphQueryParams = new GraphQlQueryParamSet();
        GraphQlQueryParamSet.setInput(callInput, graphQueryParams, "params");

        GraphQLMutationBase query = new GraphQLMutationBase(SendMediaToChatResult.class, "MetaAiSendMediaToChat", null, null, "fbandroid", -1814230375, 0, 3146267361L, 3146267361L, false, true);
        ((GraphQLQueryBase) query).params = graphQueryParams;

        GraphQlRequest request = new GraphQlRequest(query);
        ((GraphQlExecutor) ServiceLocator4.getForSession(fbUserSession, 65630)).mutate(DefaultMutationCallback.INSTANCE, DefaultMutationPolicy.INSTANCE, request, MessagingHelpers2.callerTag(16842));
    }

    /**
     * Walks the fragment tree depth first and dismisses each AiBotBottomSheetDialogFragment it
     * meets. Every other fragment is searched through its child manager, but the children of a
     * dismissed sheet are not visited.
     */
    @Override
    public void dispatchCommand(FragmentManager fragmentManager) {
        List fragments = fragmentManager.getFragments();
        Iterator it = fragments.iterator();
        while (it.hasNext()) {
            Fragment fragment = (Fragment) it.next();
            if (fragment instanceof AiBotBottomSheetDialogFragment) {
                ((BaseFragment3) fragment).dismiss();
            } else {
                FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                dispatchCommand(childFragmentManager);
            }
        }
    }

    /**
     * Returns true only when the AI message tip is enabled and the NUX has not been accepted.
     * Acceptance comes from the engagement NUX consent when AI is available for the session, and
     * otherwise from the old_ai_chat_nux_accepted preference, which defaults to false. Example:
     * tip on, AI unavailable and preference unset gives true; with the tip off the result is false
     * whatever the consent.
     */
    @Override
    public boolean isEligibleForUser(FbUserSession fbUserSession) {
        if (getAiBotStore(this).isAiMessageTipEnabled(fbUserSession)) {
            boolean isNuxAccepted;
            if (getAiBotStore(this).isAiAvailableForSession(fbUserSession)) {
                isNuxAccepted = getConsentStore(this).hasConsent("AI_STUDIO_ENGAGEMENT_NUX_CONSENT");
            } else {
                ConsentCache consentCache = (ConsentCache) LazyProvider4.get(this.qeStore);
                isNuxAccepted = MessagingHelpers2.getBoolean(ConsentCache.preferences(consentCache), ConsentCache.keyPrefix(consentCache), "old_ai_chat_nux_accepted", false);
            }
            if (!isNuxAccepted) {
                return true;
            }
        }
        return false;
    }

    /**
     * Starts AiStudioProfileActivity with three extras: the entry point, the prompt under a
     * string-table key, and the fixed value AI_BOT_EDIT_PROFILE under another string-table key.
     */
    @Override
    public void openThreadWithPrompt(Context context, AgentSurface entryPoint, String prompt) {
        IntentDispatcher dispatcher = StateUtils.intentDispatcher();
        Intent intent = CoroutineUtils.newIntent(context, AiStudioProfileActivity.class);
        intent.putExtra("AiStudioProfileActivity.entry_point", entryPoint);
        intent.putExtra(StringTable2.lookupString(230), prompt);
        intent.putExtra(StringTable2.lookupString(229), "AI_BOT_EDIT_PROFILE");
        MessagingHelpers2.startActivity(context, intent, dispatcher);
    }

    /**
     * Shows a UgcProfileFragment in the content host. The prompt and entry point go into its
     * arguments, and it is shown with LazyMode.FOUR under a string-table tag.
     */
    @Override
    public void sendPromptToThread(AgentSurface entryPoint, ContentViewManager2 contentViewManager2, String prompt) {
        Fragment ugcProfileFragment = new UgcProfileFragment();
        Bundle bundle = CollectionFactory.newBundle();
        bundle.putString(StringTable2.lookupString(283), prompt);
        bundle.putSerializable("UgcProfileCreationFragment.entry_point", entryPoint);
        ugcProfileFragment.setArguments(bundle);
        contentViewManager2.showFragment(ugcProfileFragment, LazyMode.FOUR, StringTable2.lookupString(282));
    }

    /**
     * Opens the AI entry surface, trying these in order: nothing when the message tip is disabled;
     * the AI Studio activity when full screen is requested or no content host exists; the NUX
     * while it is unaccepted; then the AI Home grid, the immersive-thread-first activity, the
     * immersive preview tab, the legacy UGC picker, the garvoria screen or the garvoria picker
     * fragment. Only the picker paths reach the logging and the picker-opened write at the end;
     * the earlier branches return first.
     */
    @Override
    public void launchThreadWithSession(Context context, FragmentManager fragmentManager, AgentSurface entryPoint,
                                    FbUserSession fbUserSession, ContentViewManager2 contentViewManager2,
                                    boolean shouldFinishActivityOnClose, boolean shouldShowFullScreenView) {
        // sessionReady is computed once and reused as the home's enabled flag, as the garvoria host
        // argument and as the stored picker-opened value.
        boolean sessionReady = RuntimeHelpers.checkBoth(fbUserSession, context);

        // With the tip disabled nothing is shown, logged or stored.
        if (!getAiBotStore(this).isAiMessageTipEnabled(fbUserSession)) {
            return;
        }
        // A null content host cannot show fragments, so the activity is the fallback here; false
        // is passed for withBackNavigation.
        if (shouldShowFullScreenView || contentViewManager2 == null) {
            launchAiStudio(context, entryPoint, false);
            return;
        }
        // The NUX is shown until the user has accepted it.
        if (isEligibleForUser(fbUserSession)
                && (!CoroutineUtils.getBoolean(MobileConfigContexts.defaultConfig(), 72339691787062739L)
                        || !getAiBotStore(this).isAiSessionEligible(fbUserSession))) {
            // When AI is available and a FragmentManager was given, the NUX is shown as a bottom
            // sheet. Otherwise it is a full fragment in the content host.
            if (getAiBotStore(this).isAiAvailableForSession(fbUserSession) && fragmentManager != null) {
                // The soft keyboard is hidden first, using the focused view of the activity found
                // from the context, before the sheet is shown.
                Activity activity = (Activity) ActivityCaster.find(context, Activity.class);
                if (activity != null) {
                    View currentFocus = activity.getCurrentFocus();
                    if (currentFocus != null) {
                        Object systemService = currentFocus.getContext().getSystemService("input_method");
                        ((InputMethodManager) systemService).hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                    }
                }
                getAiBotStore(this);
                AiBotNuxBottomsheetFragment nuxFragment;
                // Left-nav variants are used for INBOX_LEFT_NAV and MENU_TAB, unless the secondary
                // flag is on and the host activity is AiStudioFragmentActivity. Example: MENU_TAB
                // with the flag off gives AiBotNuxBottomsheetLeftNavFragment.
                if ((!BottomSheetHelper2.isSecondaryFlagEnabled()
                        || !(ActivityCaster.find(context, Activity.class) instanceof AiStudioFragmentActivity))
                        && (entryPoint == AgentSurface.INBOX_LEFT_NAV || entryPoint == AgentSurface.MENU_TAB)) {
                    nuxFragment = new AiBotNuxBottomsheetLeftNavFragment(0);
                } else {
                    nuxFragment = new AiBotNuxBottomsheetFragment();
                }
                getConsentStore(this);
                // The NUX variant is read once to pass to the sheet and once more to decide
                // whether the sheet starts expanded.
                Integer nuxVariant = AiBotPickerConfig.nuxVariant();
                getConsentStore(this);
                boolean expanded = NuxVariantHelper.isExpanded(AiBotPickerConfig.nuxVariant());
                AiBotNuxBottomsheetFragment.show(fragmentManager, entryPoint, contentViewManager2, nuxFragment,
                        NuxQuerySurface.UGC_AI_CHAT, null, nuxVariant, "AI_STUDIO_ENGAGEMENT_NUX_CONSENT",
                        new ComponentFactoryArgs(context, this, 2), null, shouldFinishActivityOnClose, expanded, false, false);
                return;
            }
            getAiBotStore(this);
            Fragment fragment;
            // Same left-nav rule as the bottom-sheet branch, here choosing between the full-screen
            // NUX fragments.
            if ((!BottomSheetHelper2.isSecondaryFlagEnabled()
                    || !(ActivityCaster.find(context, Activity.class) instanceof AiStudioFragmentActivity))
                    && (entryPoint == AgentSurface.INBOX_LEFT_NAV || entryPoint == AgentSurface.MENU_TAB)) {
                fragment = new AiBotNuxLeftNavFragment(0);
            } else {
                fragment = new AiBotNuxFragment();
            }

            NuxQuerySurface queryType = NuxQuerySurface.AI_BOT_PICKER;
            // The nux_type argument is set only when AI is available for the session; otherwise
            // the bundle has no nux_type key at all.
            String consentType = getAiBotStore(this).isAiAvailableForSession(fbUserSession)
                               ? "AI_STUDIO_ENGAGEMENT_NUX_CONSENT" : null;

            Bundle bundle = CollectionFactory.newBundle();
            bundle.putBoolean(StringTable7.getString(76), shouldFinishActivityOnClose);
            bundle.putBoolean(StringTable7.getString(77), false);
            bundle.putSerializable("AiBotNuxFragment.query_surface", queryType);
            // The entry_point key is left out, rather than stored as null, when no entry point was
            // given.
            if (entryPoint != null) {
                bundle.putSerializable("AiBotNuxFragment.entry_point", entryPoint);
            }
            if (consentType != null) {
                bundle.putString("AiBotNuxFragment.nux_type", consentType);
            }
            fragment.setArguments(bundle);
            contentViewManager2.showFragment(fragment, LazyMode.FIVE, "AiBotNuxFragment");
            return;
        }

        // The logger is fetched before the picker is chosen; logOpen runs after whichever picker
        // path was taken.
        AgentPickerLogger agentPicker = (AgentPickerLogger) ServiceLocator6.get(82467);
        getAiBotStore(this);
        // Both config flags must be on for the AI Home grid. It is built with four columns, item
        // aspect ratio 0.75, zero top and bottom padding and no tab experience, and it is enabled
        // only when sessionReady is true.
        if (CoroutineUtils.getBoolean(MobileConfigContexts.defaultConfig(), 72339691785096650L)
                && CoroutineUtils.getBoolean(MobileConfigContexts.defaultConfig(), 72339691793550833L)) {
            AiHomeLayout gridHorizontalSections = AiHomeLayout.GRID_HORIZONTAL_SECTIONS;
            String str = entryPoint != null ? entryPoint.name() : null;
            AiStudioHomeParams params = new AiStudioHomeParams();
            params.surface = AiHomeSurface.AI_HOME_MSGR;
            params.entryPoint = str;
            params.isTabExperience = false;
            params.isEnabled = sessionReady;
            params.layout = gridHorizontalSections;
            params.itemAspectRatio = 0.75f;
            params.paddingTop = 0;
            params.paddingBottom = 0;
            params.columns = 4;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;

            // The listener is set on the fragment's field after the arguments, so it is not part
            // of the Bundle built by AiStudioHomeArgs.
            AiStudioHomeListener listener = new AiStudioHomeListener(context, entryPoint, fbUserSession, contentViewManager2,
                                 this, shouldFinishActivityOnClose);
            AiStudioHomeStore fragment = new AiStudioHomeStore();
            fragment.setArguments(AiStudioHomeArgs.toBundle(params, null, fbUserSession));
            fragment.listener = listener;
            contentViewManager2.showFragment(fragment, LazyMode.FOUR, "AiStudioHomeLauncher");
        } else {
            getAiBotStore(this);
            // The immersive-thread-first activity needs both flags and an entry point other than
            // the immersive-first one itself and the three AI Studio tab surfaces.
            if (MobileConfigUnsafeContext.isEnabled(72339691785096650L)
                    && CoroutineUtils.getBoolean(MobileConfigContexts.defaultConfig(), 72339691787455960L)
                    && entryPoint != AgentSurface.GARVORIA_IMMERSIVE_THREAD_FIRST
                    && entryPoint != AgentSurface.AI_STUDIO_TAB
                    && entryPoint != AgentSurface.MENU_TAB_AI_STUDIO_TAB
                    && entryPoint != AgentSurface.INBOX_LEFT_NAV_AI_STUDIO_TAB) {
                IntentDispatcher dispatcher = StateUtils.intentDispatcher();
                Intent intent = CoroutineUtils.newIntent(context, AiStudioImmersiveThreadFirstBloksActivity.class);
                intent.putExtra("AiStudioImmersiveThreadFirstBloksActivity.entry_point", entryPoint);
                MessagingHelpers2.startActivity(context, intent, dispatcher);
            } else if (getAiBotStore(this).isAiFeatureEnabled(entryPoint, fbUserSession)) {
                AgentSurface previewEntryPoint = entryPoint == null ? AgentSurface.UNKNOWN : entryPoint;
                AiBotImmersivePreviewTabFragment previewFragment = new AiBotImmersivePreviewTabFragment();
                previewFragment.setArguments(BundleFactory.bundleOf(Pair2.of("arg_entry_point", previewEntryPoint.name())));
                contentViewManager2.showFragment(previewFragment, LazyMode.FOUR, "AiBotImmersivePreviewTabFragment");
            } else {
                getAiBotStore(this);
                // The legacy picker is used only when the secondary flag is off and the picker
                // type is neither "garvoria" nor "list_garvoria".
                boolean showLegacyPicker = false;
                if (!BottomSheetHelper2.isSecondaryFlagEnabled()) {
                    getAiBotStore(this);
                    if (!"garvoria".equals(AiBotPickerConfig.pickerType())) {
                        getAiBotStore(this);
                        if (!"list_garvoria".equals(AiBotPickerConfig.pickerType())) {
                            showLegacyPicker = true;
                        }
                    }
                }
                if (showLegacyPicker) {
                    // On the legacy path, a session without AI availability gets a toast and an
                    // ineligible_access error report instead of a picker.
                    if (getAiBotStore(this).isAiAvailableForSession(fbUserSession)) {
                        UgcAiBotPickerFragment ugcAiBotPickerFragment = new UgcAiBotPickerFragment();
                        Bundle bundle = CollectionFactory.newBundle();
                        bundle.putBoolean("arg_finish_activty_on_close", shouldFinishActivityOnClose);
                        if (entryPoint != null) {
                            bundle.putString("arg_entry_point", entryPoint.name());
                        }
                        ugcAiBotPickerFragment.setArguments(bundle);
                        contentViewManager2.showFragment(ugcAiBotPickerFragment, LazyMode.FOUR, "UgcAiBotPickerFragment");
                    } else {
                        ErrorReporter reporter = RuntimeHelpers.errorReporter();
                        ToastProvider provider = (ToastProvider) ComponentLocator2.get(context, 49262);
                        provider.show(new ToastMessage(2132018418));
                        // createReport may return null; in that case the toast has still been
                        // shown but no report is sent.
                        ErrorReporter2 report = reporter.createReport("ineligible_access", 895691347);
                        if (report != null) {
                            report.addExtra("arg_entry_point", entryPoint != null ? entryPoint.name() : null);
                            report.setThrowable(CollectionFactory.newException("Ineligible access of AI Home"));
                            report.report();
                        }
                    }
                } else {
                    getAiBotStore(this);
                    if (CoroutineUtils.getBoolean(MobileConfigContexts.defaultConfig(), 72339691794992628L)) {
                        // Builds the AI Home garvoria screen and shows it with a title bar.
                        ServiceLocator5.get(82954);
                        AiHomeLogger.logEntry(entryPoint, fbUserSession, false);
                        AiHomePrefetcher.prefetch(context);
                        LazyProvider4 aiBotStoreLazy = ProviderFactory2.lazy(82480);
                        ServiceLocator5.get(82402);
                        ProviderFactory2.load(82480);
                        boolean useGarvoriaScreen;
                        // The garvoria screen is used when it is forced or when the picker type is
                        // "garvoria". Only the other path initializes the lazy store.
                        if (!BottomSheetHelper2.isGarvoriaForced()) {
                            useGarvoriaScreen = "garvoria".equals(AiBotPickerConfig.pickerType());
                        } else {
                            useGarvoriaScreen = true;
                        }
                        // enabledFlag is sessionReady boxed for the builder and screen
                        // constructors.
                        Boolean enabledFlag = sessionReady;
                        if (!useGarvoriaScreen) {
                            LazyProvider4.ensureInitialized(aiBotStoreLazy);
                        }
                        Object screenObject;
                        if (!useGarvoriaScreen && !"garvoria".equals(AiBotPickerConfig.pickerType())) {
                            // Builder path: enabledFlag fills both of the factory's first two
                            // arguments, and the session id is derived from the entry point, using
                            // UNKNOWN when there is none.
                            AiHomeGarvoriaBuilder builder = AiHomeGarvoriaFactory.create(enabledFlag, enabledFlag,
                                    entryPoint != null ? entryPoint.mValue : AgentSurface.UNKNOWN.mValue, null);
                            ((GarvoriaScreenBuilder) builder).sessionId = AiHomeSessionIds.forEntryPoint(
                                    entryPoint == null ? AgentSurface.UNKNOWN : entryPoint, fbUserSession);
                            screenObject = builder.build();
                        } else {
                            // Manual path: seven parameters are set, five of them to null. Only
                            // is_tab_experience (false) and msg_ai_agent_entry_point carry values;
                            // the latter is the entry point's mValue, or UNKNOWN's when there is
                            // none.
                            long entryPointValue = entryPoint != null ? entryPoint.mValue : AgentSurface.UNKNOWN.mValue;
                            Pair2[] pairs = new Pair2[7];
                            Long entryPointBoxed = entryPointValue;
                            Boolean isTabExperience = false;
                            pairs[0] = Pair2.to("ig_ai_home_entry_point", null);
                            pairs[1] = Pair2.to("ig_show_nux_callback", null);
                            pairs[2] = Pair2.to("is_prefetch", null);
                            pairs[3] = Pair2.to("is_tab_experience", isTabExperience);
                            pairs[4] = Pair2.to("msg_ai_agent_entry_point", entryPointBoxed);
                            pairs[5] = Pair2.to("msg_left_nav_callback", null);
                            pairs[6] = Pair2.to("on_appear_callback", null);
                            Map paramMap = MapHelpers.mapOf(pairs);
                            AbstractMap mergedParams = CoroutineUtils.newLinkedHashMap();
                            mergedParams.putAll(paramMap);
                            BitSet requiredParams = new BitSet(0);
                            long sessionId = AiHomeSessionIds.forEntryPoint(
                                    entryPoint == null ? AgentSurface.UNKNOWN : entryPoint, fbUserSession);
                            if (requiredParams.nextClearBit(0) < 0) {
                                throw MessagingHelpers2.illegalState();
                            }
                            // Each merged entry is copied into transformedParams by
                            // StateUtils.copyEntry against AiHomeGarvoriaScreen.PARAM_KEYS, while
                            // immutableParams keeps the merged map untouched. The screen receives
                            // both.
                            LinkedHashMap transformedParams = CoroutineUtils.newLinkedHashMap();
                            Iterator iterator = CollectionFactory.entryIterator(mergedParams);
                            while (iterator.hasNext()) {
                                Map.Entry entry = CollectionFactory.nextEntry(iterator);
                                StateUtils.copyEntry(entry.getKey(), transformedParams, entry, AiHomeGarvoriaScreen.PARAM_KEYS);
                            }
                            Map immutableParams = MapHelpers.immutableCopy(mergedParams);
                            screenObject = new AiHomeGarvoriaScreen(enabledFlag, immutableParams, transformedParams, sessionId);
                        }
                        GarvoriaScreen screen = (GarvoriaScreen) screenObject;
                        ScreenOption[] options = new ScreenOption[1];
                        // The screen is shown with one option, a title bar whose title comes from
                        // a string resource. The host is created from the content manager and
                        // sessionReady.
                        String title = context.getResources().getString(2132038978);
                        TitleBarConfig titleConfig = new TitleBarConfig(null, title, null, null, false);
                        options[0] = new TitleBarOption(titleConfig, null, null, null, null, false, false, false);
                        screen.show(context, GarvoriaHostFactory.INSTANCE.create(context, contentViewManager2, sessionReady), options);
                    } else {
                        // When the garvoria config flag is off, the picker fragment is shown
                        // instead, with its three boolean flags all set to false.
                        AiBotPickerGarvoriaFragment pickerFragment = new AiBotPickerGarvoriaFragment();
                        Bundle bundle = CollectionFactory.newBundle();
                        bundle.putBoolean("AiBotPickerGarvoriaFragment.finish_activity_on_close", shouldFinishActivityOnClose);
                        if (entryPoint != null) {
                            bundle.putString("arg_entry_point", entryPoint.name());
                        }
                        Boolean falseValue = false;
                        bundle.putSerializable("AiBotPickerGarvoriaFragment.force_dark_mode", falseValue);
                        bundle.putSerializable("AiBotPickerGarvoriaFragment.is_tab_experience", falseValue);
                        bundle.putSerializable("AiBotPickerGarvoriaFragment.is_launched_from_immersive_picker", falseValue);
                        pickerFragment.setArguments(bundle);
                        contentViewManager2.showFragment(pickerFragment, LazyMode.FOUR, "UgcAiBotPickerGarvoriaFragment");
                    }
                }
            }
        }
        // Reached only from the picker paths above, since every NUX and early branch has already
        // returned.
        agentPicker.logOpen(fbUserSession, "agent_picker");

        // If the tip is enabled, sessionReady is written to the preference cache under the
        // ai_bot_picker_opened key.
        if (getAiBotStore(this).isAiMessageTipEnabled(fbUserSession)) {
            ConsentCache consentCache = (ConsentCache) LazyProvider4.get(this.qeStore);
            ProviderFactory.putBoolean(ConsentCache.editor(consentCache), ConsentCache.keyPrefix(consentCache).extend("ai_bot_picker_opened"), sessionReady);
        }
    }

    /**
     * Shows a VoiceSelectionController fragment. The prompt is stored as the creation_type
     * Serializable and isRequestFullScreen under a string-table key; the entry point is stored
     * only when non-null.
     */
    @Override
    public void sendPromptWithFlag(AgentSurface entryPoint, ContentViewManager2 contentViewManager2, String prompt, boolean isRequestFullScreen) {
        Fragment fragment = new VoiceSelectionController();
        Bundle bundle = CollectionFactory.newBundle();
        if (entryPoint != null) {
            bundle.putSerializable(StringTable2.lookupString(285), entryPoint);
        }
        bundle.putSerializable("UgcVoiceSelectionFragment.creation_type", prompt);
        bundle.putBoolean(StringTable2.lookupString(286), isRequestFullScreen);
        fragment.setArguments(bundle);
        contentViewManager2.showFragment(fragment, LazyMode.FOUR, StringTable2.lookupString(284));
    }

    /**
     * Opens the image-creation canvas with SQUARE for both aspect-ratio arguments. A null source
     * message id becomes an empty string, and a null thread key leaves both thread type and thread
     * id null. Results reach callback through a CreationResultListener built with flow value 0.
     */
    @Override
    public void openThreadWithCallback(Context context, FbUserSession fbUserSession, ThreadKey threadKey,
                                        AiMenuSource entryPoint, String sourceMessageId, String entryPointName,
                                        Function1 callback) {
        ImagineFlavor threadType = threadKey != null ? ThreadTypeMapper.fromThreadKey(threadKey) : null;
        ImagineSource imagineSource = ImagineSourceMapper.toImagineSource(entryPoint);
        String finalSourceMessageId = sourceMessageId != null ? sourceMessageId : "";

        getAiBotStore(this);
        boolean canvasOptionEnabled = CoroutineUtils.getBoolean(MobileConfigContexts.userConfig(), 36316929205742940L);
        String threadId = threadKey != null ? RuntimeHelpers.threadIdOf(threadKey) : null;
        getAiBotStore(this);
        boolean canvasExtraOptionEnabled = CoroutineUtils.getBoolean(MobileConfigContexts.userConfig(), 36316929218194845L);

        // One session id is created per call; it is used in the logging params and again as the
        // canvas session id.
        String sessionId = ProviderFactory.newSessionId();
        LoggingSurface contextType = LoggingSurface.MISC;
        MetaAILoggingParams metadata = new MetaAILoggingParams(contextType, threadType, null, sessionId,
                finalSourceMessageId, null, null, null, null, null, null, null, null, null);

        ImagineCanvasParams imagineParams = new ImagineCanvasParams(
            threadType, ImageAspectRatio.SQUARE, ImageAspectRatio.SQUARE, null, imagineSource,
            null, metadata, null, null, sessionId, finalSourceMessageId, null,
            threadId, entryPointName, null, null, null, null, null, null,
            null, null, null, null, null, EmptyList.INSTANCE, 1.0f, 6,
            canvasOptionEnabled, false, false, true, false, false, false,
            false, canvasExtraOptionEnabled, false, false, false, false, false, false
        );

        CreationResultListener listener = new CreationResultListener(imagineSource, callback, 0);
        ImagineLauncher.launchCanvas(context, fbUserSession, imagineParams, new SessionScope(fbUserSession), listener);
    }

    /**
     * Opens the creation flow behind the NUX helper; useNewFlow is 1 when the context and fragment
     * manager pass the check. A thread counts as current only when its one-to-one flag equals
     * useNewFlow and it is an AI thread or a bot thread. In that case a config flag sets
     * enableThreadDiff; otherwise another config flag sets disableTopBar. Example: useNewFlow 1
     * with a one-to-one bot thread takes enableThreadDiff from config and leaves disableTopBar
     * false.
     */
    @Override
    public void openThreadWithCallbackAlt(Context context, FragmentManager fragmentManager,
                                        FbUserSession fbUserSession, ThreadKey threadKey,
                                        AiMenuSource entryPoint, String sourceMessageId,
                                        Function1 callback) {
        int useNewFlow = RuntimeHelpers.checkContextAndFragmentManager(context, fragmentManager) ? 1 : 0;

        ImagineFlavor threadType = threadKey != null ? ThreadTypeMapper.fromThreadKey(threadKey) : null;
        ImagineSource imagineSource = ImagineSourceMapper.toImagineSource(entryPoint);
        CreationResultListener listener = new CreationResultListener(imagineSource, callback, useNewFlow);

        boolean isInCurrentThread = false;
        boolean enableThreadDiff = false;
        boolean disableTopBar = false;

        if (threadKey != null && (threadKey.isOneToOne() ? 1 : 0) == useNewFlow
                && (getAiBotStore(this).isAiThread(fbUserSession, threadKey) || threadKey.isAiBot())) {
            isInCurrentThread = true;
            getAiBotStore(this);
            enableThreadDiff = CoroutineUtils.getBoolean(MobileConfigContexts.userConfig(), 36316929218456990L);
        }

        if (!isInCurrentThread) {
            getAiBotStore(this);
            disableTopBar = CoroutineUtils.getBoolean(MobileConfigContexts.userConfig(), 36316929218522527L);
        }

        // showNuxThen receives this launcher wrapped twice, as SwitchLambda6 and ClickHandler9.
        // Entry ordinal 9 selects the IMAGINE_GROUP_THREAD_PHOTO surface; any other ordinal
        // selects UNKNOWN.
        ImagineCreationLauncher creationLauncher = new ImagineCreationLauncher(
            context, threadType, fbUserSession, fbUserSession, this, threadKey,
            listener, entryPoint, sourceMessageId, enableThreadDiff, disableTopBar
        );

        ((NuxTextHelper) ServiceLocator5.get(180254)).showNuxThen(
            context, fragmentManager,
            entryPoint.ordinal() == 9 ? AgentSurface.IMAGINE_GROUP_THREAD_PHOTO : AgentSurface.UNKNOWN,
            fbUserSession, threadKey, ThreadViewState5.CREATE_FROM_THREAD, null, SwitchLambda6.of(creationLauncher, 17),
            ClickHandler9.of(creationLauncher, 24)
        );
    }

    /**
     * Builds an ImagineCreateLaunchTask and runs it behind the NUX helper. The task gets an aspect
     * ratio and grid size taken from the menu source, a disclaimer popover in some cases, and
     * media edit params when promptType is given.
     */
    @Override
    public void openThreadWithImagine(Context context, FragmentManager fragmentManager,
                                        FbUserSession fbUserSession, ThreadKey threadKey,
                                        AiMenuSource entryPoint, PromptType promptType,
                                        PromptParams promptParams, String sourceMessageId,
                                        Function1 callback, boolean enableThreadDiff,
                                        boolean useReducedGrid) {
        // useNewAiFlow is 1 or 0 and is compared below against the thread's group and one-to-one
        // flags.
        int useNewAiFlow = RuntimeHelpers.checkBoth(fbUserSession, context) ? 1 : 0;

        ImagineSource imagineSource = ImagineSourceMapper.toImagineSource(entryPoint);

        // isCurrentThread holds when the thread's group flag equals useNewAiFlow.
        // isInCurrentThread holds when the one-to-one flag equals it and the gating store reports
        // an AI thread. Example: useNewAiFlow 1 with an AI one-to-one thread gives false and true.
        boolean isCurrentThread = threadKey != null && (threadKey.isGroup() ? 1 : 0) == useNewAiFlow;
        boolean isInCurrentThread = threadKey != null && (threadKey.isOneToOne() ? 1 : 0) == useNewAiFlow
                && getAiBotStore(this).isAiThread(fbUserSession, threadKey);

        InstanceProvider consentCacheProvider = this.qeStore.provider;
        ConsentCache impressionCache = (ConsentCache) consentCacheProvider.get();
        // The stored disclaimer impression count, 0 when absent.
        int impressions = ConsentCache.preferences(impressionCache)
                .getInt(ConsentCache.keyPrefix(impressionCache).extend("ai_bot_imagine_disclaimer_impression_count"), 0);

        PopoverParams popoverParams = null;
        // The popover is built only when isCurrentThread holds and the stored count is below
        // useNewAiFlow. With a non-negative count, that means a count of 0 with useNewAiFlow 1, so
        // config.enabled is then true.
        if (isCurrentThread && impressions < useNewAiFlow) {
            ConsentCache cache = (ConsentCache) consentCacheProvider.get();
            int impressionCount = ConsentCache.preferences(cache).getInt(
                ConsentCache.keyFor(cache, "ai_bot_imagine_disclaimer_impression_count"), 0);

            ProviderFactory.putInt(
                ConsentCache.editor(cache),
                ConsentCache.keyFor(cache, "ai_bot_imagine_disclaimer_impression_count"),
                impressionCount
            );

            getAiBotStore(this);
            // The help link comes from a user config string, with a built-in default.
            String helpArticleUrl = MobileConfigUnsafeContext.getString(
                MobileConfigContexts.userConfig(),
                "https://help.example/articles/ai-imagine-disclaimer?ref=ipl",
                36879879149257857L
            );

            ClickableTextBuilder clickableTextBuilder = (ClickableTextBuilder) ServiceLocator5.get(82594);
            SpannableString spannableString = new SpannableString(
                context.getResources().getString(2132029168));

            MigColorScheme colorScheme = RuntimeHelpers.getColorScheme();
            // Characters 35 to 43 of the disclaimer text become a clickable help link with span
            // flag 33, SPAN_EXCLUSIVE_EXCLUSIVE. The resource string must be at least 43
            // characters long or setSpan throws.
            spannableString.setSpan(clickableTextBuilder.createSpan(
                context,
                new HelpLinkClickListener(context, fbUserSession, helpArticleUrl, 0),
                colorScheme
            ), 35, 43, 33);

            PopoverParams config = new PopoverParams();
            config.enabled = useNewAiFlow != 0;
            config.text = spannableString;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            popoverParams = config;
        }

        // Ordinals 0, 5, 7, 14, 15 and 18 give PORTRAIT, and the other ordinals up to 21 give
        // SQUARE. Any ordinal past 21 throws, so a new menu source needs a case here.
        int ordinal = entryPoint.ordinal();
        ImageAspectRatio aspectRatio;
        switch (ordinal) {
            case 0:
            case 5:
            case 7:
            case 14:
            case 15:
            case 18:
                aspectRatio = ImageAspectRatio.PORTRAIT;
                break;
            case 1:
            case 2:
            case 3:
            case 4:
            case 6:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 16:
            case 17:
            case 19:
            case 20:
            case 21:
                aspectRatio = ImageAspectRatio.SQUARE;
                break;
            default:
                throw CoroutineUtils.noMatchingBranch();
        }

        getAiBotStore(this);
        // Grid rows follow the ratio: 6 for SQUARE, 4 for PORTRAIT.
        int gridRows = aspectRatio == ImageAspectRatio.SQUARE ? 6 : 4;

        // Edit mode needs an AI one-to-one thread, a reduced grid and the user config flag, all
        // three.
        boolean isEditMode = isInCurrentThread &&
            useReducedGrid &&
            CoroutineUtils.getBoolean(MobileConfigContexts.userConfig(), 36319304312371808L);

        MediaEditParams mediaEditParams = null;
        // Media edit params exist only when promptType is given; its E2EE part is converted when
        // present. demoteToCreateIfThreadDiff is true for an AI thread that is not in edit mode.
        if (promptType != null) {
            String prompt = promptType.mediaUri;
            String sourceText = promptType.mediaId;
            boolean demoteToCreateIfThreadDiff = isInCurrentThread && !isEditMode;
            String promptId = promptType.mimeType;
            Boolean isRobot = promptType.isVideo;
            Integer quantity = promptType.mediaWidth;
            Integer duration = promptType.mediaHeight;

            EditWithAiE2eeParams e2eeParams = promptType.e2eeParams;
            MediaEditE2eeParams mediaE2eeParams = e2eeParams != null ?
                toMediaEditParams(e2eeParams) : null;

            mediaEditParams = new MediaEditParams(
                mediaE2eeParams, isRobot, quantity, duration, LazyMode.THREE, LazyMode.TWO,
                prompt, sourceText, promptId, null, null, null, null, null, null,
                EmptyList.INSTANCE, demoteToCreateIfThreadDiff, false
            );
        }

        // showNuxThen runs this task wrapped as SwitchLambda6 and ClickHandler9. Ordinal 9 selects
        // the group-photo surface and the CREATE_GROUP_PHOTO state; other ordinals select UNKNOWN
        // and CREATE_MEDIA.
        ImagineCreateLaunchTask launchTask = new ImagineCreateLaunchTask(
            context, fragmentManager, fbUserSession, this, threadKey, entryPoint,
            aspectRatio, imagineSource, mediaEditParams, popoverParams, promptParams,
            sourceMessageId, callback, gridRows, isCurrentThread, useReducedGrid,
            isEditMode, enableThreadDiff
        );

        ((NuxTextHelper) ServiceLocator5.get(180254)).showNuxThen(
            context, fragmentManager,
            ordinal == 9 ? AgentSurface.IMAGINE_GROUP_THREAD_PHOTO : AgentSurface.UNKNOWN,
            fbUserSession, threadKey,
            ordinal == 9 ? ThreadViewState5.CREATE_GROUP_PHOTO : ThreadViewState5.CREATE_MEDIA,
            null, SwitchLambda6.of(launchTask, 18), ClickHandler9.of(launchTask, 25)
        );
    }

    /**
     * Opens the image edit canvas for a media item. The menu source ordinal picks the mode stored
     * in the edit params and whether the edit is a transformation. Sources other than 4, 5, 6, 7,
     * 14, 15 and 20 return without launching anything. promptType and entryPoint are dereferenced,
     * so both must be non-null.
     */
    @Override
    public void openThreadWithLifecycle(Context context, FragmentManager fragmentManager, LifecycleOwner lifecycleOwner, FbUserSession fbUserSession, ThreadKey threadKey, AiMenuSource entryPoint, PromptType promptType, NavigationObjectSet navigationObjectSet, String sourceMessageId, String entryPointName, Function1 function1, boolean isFromThread, boolean sendResultToThread, boolean useLargeCanvas) {
        ImagineFlavor threadType = threadKey != null ? ThreadTypeMapper.fromThreadKey(threadKey) : null;

        // Example: ordinal 14 with useLargeCanvas gives LazyMode.FIVE and without it TWO; ordinal
        // 3 returns at once.
        int ordinal = entryPoint.ordinal();
        Integer nuxType;
        switch (ordinal) {
            case 7:
                nuxType = LazyMode.FOUR;
                break;
            case 15:
                nuxType = LazyMode.FIVE;
                break;
            case 5:
                nuxType = LazyMode.FOUR;
                break;
            case 14:
                nuxType = useLargeCanvas ? LazyMode.FIVE : LazyMode.TWO;
                break;
            case 4:
            case 6:
                nuxType = LazyMode.TWO;
                break;
            case 1:
            case 2:
            case 3:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 16:
            case 17:
            case 18:
            case 19:
            default:
                return;
            case 20:
                nuxType = LazyMode.FOUR;
                break;
        }

        boolean isTransformation;
        // Transformation is off for ordinals 14 and 15, set by config for 5 and 7 in group
        // threads, and on in every other case.
        switch (ordinal) {
            case 5:
            case 7:
                if (threadKey != null && threadKey.isGroup()) {
                    getAiBotStore(this);
                    isTransformation = CoroutineUtils.getBoolean(MobileConfigContexts.userConfig(), 36319304313223784L);
                } else {
                    isTransformation = true;
                }
                break;
            case 14:
            case 15:
                isTransformation = false;
                break;
            default:
                isTransformation = true;
                break;
        }

        // Only ordinal 15 marks the media as an image in the canvas params.
        boolean isImage = ordinal == 15;

        String transformationPrompt = promptType.mediaId;
        String source = promptType.mediaUri;
        String transformationId = promptType.mimeType;
        Integer primarySelection = promptType.mediaWidth;
        Integer secondarySelection = promptType.mediaHeight;
        EditWithAiE2eeParams e2eeParams = promptType.e2eeParams;
        MediaEditE2eeParams mediaEditParams = e2eeParams != null ? toMediaEditParams(e2eeParams) : null;

        // The edit params carry the chosen mode and the promptType fields. The same object goes
        // into both the canvas params and the launcher.
        EditCanvasMediaParams editParams = new EditCanvasMediaParams(
            null, mediaEditParams, nuxType, primarySelection,
            secondarySelection, transformationPrompt, source, transformationId,
            null, null, null, null, EmptyList.INSTANCE
        );

        ImagineSource source2 = ImagineSourceMapper.toImagineSource(entryPoint);
        String finalSourceMessageId = sourceMessageId != null ? sourceMessageId : "";
        String threadId = threadKey != null ? RuntimeHelpers.threadIdOf(threadKey) : null;

        MetaAILoggingParams loggingParams = new MetaAILoggingParams(LoggingSurface.MISC, threadType, null, entryPointName,
                finalSourceMessageId, null, null, null, null, null, null, null, null, null);

        ImagineEditCanvasParams canvasParams = new ImagineEditCanvasParams(
            threadType, LaunchMode.Default, editParams, source2, loggingParams,
            null, entryPointName, finalSourceMessageId,
            null, threadId, null, null, null, null, null, null, null,
            isImage, isFromThread, false, isTransformation, false, true, false, false, false, false
        );

        // isEligible requires an AI one-to-one thread and one of five image menu sources. It is
        // passed, together with sendResultToThread, to ResultListener2.
        boolean isEligible = threadKey != null && threadKey.isOneToOne() &&
                         getAiBotStore(this).isAiThread(fbUserSession, threadKey) &&
                         SetFactory2.setOf(
                             new AiMenuSource[]{AiMenuSource.COMPOSER_LONG_PRESS_MENU_FOR_BOT_IMAGE,
                                              AiMenuSource.MEDIA_VIEWER_FOR_BOT_IMAGE,
                                              AiMenuSource.COMPOSER_LONG_PRESS_MENU_FOR_USER_IMAGE,
                                              AiMenuSource.MEDIA_VIEWER_FOR_USER_IMAGE,
                                              AiMenuSource.EDIT_MUSTACHE_NUX}
                         ).contains(entryPoint);

        ResultListener2 listener = new ResultListener2(context, fbUserSession, this, entryPoint,
                                          function1, isEligible, sendResultToThread);

        EditCanvasLauncher launcher = new EditCanvasLauncher(context, fragmentManager, lifecycleOwner,
                                           fbUserSession, listener, entryPoint, navigationObjectSet,
                                           editParams, canvasParams, sourceMessageId);

        // The edit launcher runs behind showNuxThen with the UNKNOWN surface and the EDIT_MEDIA
        // state.
        NuxTextHelper nuxHelper = (NuxTextHelper) ServiceLocator5.get(180254);
        nuxHelper.showNuxThen(context, fragmentManager, AgentSurface.UNKNOWN, fbUserSession,
                            threadKey, ThreadViewState5.EDIT_MEDIA, null,
                            SwitchLambda6.of(launcher, 19),
                            ClickHandler9.of(launcher, 26));
    }

    /**
     * Starts the immersive thread activity. entryPoint is stored by name, so it must be non-null.
     * activity_id is added only when given, so the extra is absent rather than holding a default.
     */
    @Override
    public void sendMessageToThread(Context context, AgentSurface entryPoint, ThreadKey threadKey, Long activityId, String threadViewSource, boolean forceOpenInVoiceMode) {
        IntentDispatcher dispatcher = StateUtils.intentDispatcher();
        Intent intent = CoroutineUtils.newIntent(context, AiBotImmersiveThreadActivity.class);
        intent.putExtra("AiBotImmersiveThreadActivity.entry_point", entryPoint.name());
        intent.putExtra("AiBotImmersiveThreadActivity.thread_key", threadKey);
        intent.putExtra("AiBotImmersiveThreadActivity.thread_view_source", threadViewSource);
        intent.putExtra("AiBotImmersiveThreadActivity.force_open_in_voice_mode", forceOpenInVoiceMode);

        if (activityId != null) {
            intent.putExtra("AiBotImmersiveThreadActivity.activity_id", activityId.longValue());
        }

        MessagingHelpers2.startActivity(context, intent, dispatcher);
    }

    @Override
    public void sendMessageWithSession(Context context, AgentSurface entryPoint, FbUserSession fbUserSession, ThreadKey threadKey, Long activityId, String threadViewSource, boolean forceOpenInVoiceMode) {
        // Passes session, context and entry point to RuntimeHelpers.checkNotNull3, then delegates
        // to sendMessageToThread; the session itself is not passed on.
        RuntimeHelpers.checkNotNull3(fbUserSession, context, entryPoint);
        sendMessageToThread(context, entryPoint, threadKey, activityId, threadViewSource, forceOpenInVoiceMode);
    }

    /**
     * Opens a thread from metadata with voice handling, in this order: validate the arguments;
     * stop if VOICE is requested while voice is already active; if a voice mode is requested while
     * a different real-time session is running, ask for confirmation and hand off to
     * PendingLaunchTask; otherwise resolve the mode and run the navigation through the voice
     * check.
     */
    @Override
    public void openThreadWithMetadata(Context context, FragmentManager fragmentManager,
                                        FbUserSession fbUserSession,
                                        OnThreadOpenSendMessageParamsMetadata metadata,
                                        ComposerInputMode inputMode, String sourceMessageId,
                                        String isTabExperience, boolean launchFullscreen) {
        MessagingUtils2.checkLaunchArguments(fbUserSession, context, fragmentManager, sourceMessageId);

        ConsumptionRepositoryProvider consumptionProvider = new ConsumptionRepositoryProvider(fbUserSession, 82535);

        if (inputMode == ComposerInputMode.VOICE &&
            CollectionFactory.isTrue(((StateHolder13) consumptionProvider.get())
                .voiceActive.getValue())) {
            return;
        }

        RsysSessionHolder rsysSessionHolder = RsysSessionProvider.get(fbUserSession);
        MetaAiRsysSdkRealTimeSession rtmpSession = rsysSessionHolder.currentSession();
        // audioId is null when no real-time session exists, and then the dialog is skipped.
        String audioId = rtmpSession != null ? rtmpSession.sessionId() : null;

        boolean needsAudioJoin = inputMode == ComposerInputMode.VOICE ||
                       inputMode == ComposerInputMode.VOICE_HYBRID;

        // Example: VOICE_HYBRID with a running session whose non-empty id the gating store does
        // not match shows the dialog. A matching id or an empty id falls through to the normal
        // launch.
        if (needsAudioJoin &&
            audioId != null &&
            audioId.length() != 0 &&
            !((MetaAiGating) ServiceLocator6.get(82480)).matchesRealTimeSession(fbUserSession, audioId)) {

            PendingLaunchTask pendingTask = new PendingLaunchTask(
                context, fragmentManager, fbUserSession, this,
                rsysSessionHolder, metadata, inputMode, sourceMessageId,
                isTabExperience, launchFullscreen
            );

            AlertDialogFactory alertFactory = (AlertDialogFactory) ServiceLocator5.get(82820);
            DialogBuilder dialogBuilder = alertFactory.create(context);
            dialogBuilder.setTitle(2132038024);
            dialogBuilder.setMessage(2132038023);
            dialogBuilder.setPositiveButton(new ConfirmClickListener(pendingTask), 2132038022);
            dialogBuilder.setNegativeButton(DismissClickListener.INSTANCE, 2132038021);
            dialogBuilder.show();
            return;
        }

        // The resolved mode is held in an ObjectRef that ThreadOpenNavigationAction reads.
        // runWithVoiceCheck decides on the resolved mode, not the requested one.
        ObjectRef inputModeRef = new ObjectRef();
        ComposerInputMode resolvedMode = resolveVoiceMode(fbUserSession, this, inputMode);
        inputModeRef.element = resolvedMode;

        runWithVoiceCheck(
            context, fragmentManager, fbUserSession,
            resolvedMode, sourceMessageId,
            new ThreadOpenNavigationAction(
                context, fragmentManager, fbUserSession, this,
                null, null, metadata, null, sourceMessageId,
                null, isTabExperience, inputModeRef, launchFullscreen
            )
        );
    }

    /**
     * Shows a BulkDeleteController for threadKey. If the view's activity holds a thread view
     * fragment, the controller goes into that fragment's sliding panel, and nothing is shown when
     * that fragment has no panel holder. Without such a fragment, the controller goes to the
     * content host found from the view. Any exception is logged rather than thrown.
     */
    @Override
    public void bindThreadToView(View view, ThreadKey threadKey) {
        try {
            FragmentActivity activity = (FragmentActivity) ActivityCaster.find(view.getContext(),
                FragmentActivity.class);

            if (activity != null) {
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                if (fragmentManager != null) {
                    MsysThreadViewFragment threadFragment = ThreadViewFragments.find(fragmentManager);
                    if (threadFragment != null) {
                        BulkDeleteController deleteController = BulkDeleteController.newInstance(threadKey, false, true);
                        HistoryPanelHolder panelHolder = threadFragment.historyPanelHolder;
                        if (panelHolder != null) {
                            HistoryPanelState panelState = panelHolder.state;
                            // When the panel is already shown, the fragment it holds is cleared
                            // from the state and, if still added, removed before the new
                            // controller is put into the panel layout.
                            if (panelState.panelView.isPanelShown()) {
                                Fragment oldFragment = panelState.currentFragment;
                                if (oldFragment != null) {
                                    panelState.currentFragment = null;
                                    if (oldFragment.isAdded()) {
                                        _0AF ft = new _0AF(
                                            panelState.fragmentManager);
                                        ft.A0K(oldFragment);
                                        ft.A02(true, true);
                                    }
                                }
                            }

                            // currentFragment is set before the transaction, so the panel state
                            // tracks the new controller.
                            panelState.currentFragment = deleteController;
                            _0AF ft = new _0AF(
                                panelState.fragmentManager);
                            AiThreadHistorySlidingPanelView panelView = panelState.panelView;
                            ft.A0R(deleteController, "AiThreadHistorySlidingPanel",
                                panelView.panelLayout.getId());
                            ft.A02(true, true);

                            // The panel then moves from its current state to OPEN.
                            AiThreadHistorySlidingPanelView.transitionState(
                                (ThreadHistoryState) panelView.stateFlow.getValue(),
                                ThreadHistoryState.OPEN, panelView, 0
                            );
                            return;
                        }
                        return;
                    }
                }
            }

            // The fallback controller is created with its third flag false, unlike the panel one,
            // and is shown only when the host can show a fragment.
            BulkDeleteController deleteController = BulkDeleteController.newInstance(
                threadKey, false, false);

            ContentViewManager2 contentViewManager = ControllerFactory2.findHost(view);
            if (contentViewManager.canShowFragment()) {
                String fragmentTag = StringTable4.getString(293);
                contentViewManager.showFragment(deleteController, LazyMode.ONE, fragmentTag);
            }

        } catch (Exception e) {
            Logger4.logError("AiBotLauncher", "Failed to launch MetaAiThreadingHistoryFragment", e);
        }
    }

    /**
     * Adds a history controller in a transaction on fragmentManager. The controller's hash-code
     * string is passed both as the tag to A0R and to A0W, so the two names match for that
     * instance.
     */
    @Override
    public void requestThreadOpen(FragmentManager fragmentManager, ThreadKey threadKey) {
        BulkDeleteController deleteController = BulkDeleteController.newInstance(threadKey, true, false);
        _0AF ft = new _0AF(fragmentManager);
        ft.A0E(2132279356, 2132279359);
        ft.A0R(deleteController, String.valueOf(deleteController.hashCode()), R.id.id_0x7f0b00d5);
        ft.A0W(String.valueOf(deleteController.hashCode()));
        ft.A06();
    }

    /**
     * Shows the search fragment with finish_activity_on_close fixed to true; the entry point is
     * stored only when non-null.
     */
    @Override
    public void openUgcAiSearch(AgentSurface entryPoint, FbUserSession fbUserSession, ContentViewManager2 contentViewManager) {
        Fragment searchFragment = new UgcAiSearchFragment();
        Bundle args = CollectionFactory.newBundle();
        args.putBoolean("UGCAiSearchFragment.finish_activity_on_close", true);
        if (entryPoint != null) {
            args.putSerializable("UGCAiSearchFragment.entry_point", entryPoint);
        }
        searchFragment.setArguments(args);
        contentViewManager.showFragment(searchFragment, LazyMode.THREE, "UGCAiSearchFragment");
    }

    /**
     * Shows the see-all fragment for one picker section. Section id and name are always stored,
     * possibly as null, while the title and entry point are stored only when non-null.
     */
    @Override
    public void launchFromFragment(SeeAllQueryType queryType, AgentSurface entryPoint, ContentViewManager2 contentViewManager, String sectionId, String sectionName, String sectionTitle) {
        Fragment seeAllFragment = new UgcAiBotPickerSeeAllFragment();
        Bundle args = CollectionFactory.newBundle();
        args.putBoolean("UgcAiBotPickerSeeAllFragment.finish_activity_on_close", true);
        args.putString("UgcAiBotPickerSeeAllFragment.section_id", sectionId);
        args.putString("UgcAiBotPickerSeeAllFragment.section_name", sectionName);
        if (sectionTitle != null) {
            args.putString("UgcAiBotPickerSeeAllFragment.section_title", sectionTitle);
        }
        args.putSerializable("UgcAiBotPickerSeeAllFragment.query_type", queryType);
        if (entryPoint != null) {
            args.putSerializable("UgcAiBotPickerSeeAllFragment.entry_point", entryPoint);
        }
        seeAllFragment.setArguments(args);
        contentViewManager.showFragment(seeAllFragment, LazyMode.FOUR, "UgcAiBotPickerSeeAllFragment");
    }

    /**
     * Starts the creation activity only when the config flag is on; otherwise the call does
     * nothing.
     */
    @Override
    public void openThreadWithSession(Context context, AgentSurface entryPoint, FbUserSession fbUserSession) {
        getAiBotStore(this);
        if (CoroutineUtils.getBoolean(MobileConfigContexts.defaultConfig(), 72340026792350280L)) {
            IntentDispatcher dispatcher = StateUtils.intentDispatcher();
            Intent intent = CoroutineUtils.newIntent(context, AiStudioCreationFragmentActivity.class);
            intent.putExtra("AiStudioCreationFragmentActivity.entry_point", entryPoint);
            MessagingHelpers2.startActivity(context, intent, dispatcher);
        }
    }
}
