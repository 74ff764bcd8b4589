/*
 * Drives a per-thread settings screen: it builds the screen model from two view models, remote
 * config strings and a locally held sharing state, and lets the user pause sharing for a chosen
 * duration. onFragmentCreate restores sharingPausedUntilMs and parses threadKey, which
 * scheduleSharingPause and onViewCreated then need. A pause change is applied optimistically:
 * updateSharingPause rewrites pendingSharingState and sharingPausedUntilMs, rerenders, then
 * launches a coroutine given both old and new values. buildSettingsModel reads that shared state
 * on each render, and onSaveInstanceState writes the pause end back out.
 */
package app.messaging;

import kotlinx.coroutines.Job;
import android.content.Context;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.format.DateFormat;
import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.facebook.messaging.homebase.threadsettings.HomebaseEnableViewModel;
import com.facebook.messaging.homebase.threadsettings.HomebaseTabVisibilityViewModel;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.google.common.util.concurrent.ListenableFuture;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class HomebaseThreadSettingsFragment extends SettingsComponentFragment {
    public static final String __redex_internal_original_name = "HomebaseThreadSettingsFragment";
    /**
     * View-bound helper; onDestroyView clears it together with cancelAction.
     */
    public ContentViewManager2 viewDelegate;
    /**
     * Base sharing state; updateSharingPause falls back to it when no pendingSharingState exists
     * yet.
     */
    public TreeHolder sharingState;
    /**
     * Locally edited sharing state that the screen renders; updateSharingPause replaces it before
     * the change is persisted, and buildSettingsModel reads it for the pause text, descriptor and
     * hint.
     */
    public TreeHolder pendingSharingState;
    public SharingPauseManager pauseManager;
    public ThreadKey threadKey;
    public RowListener listener;
    public EditListener dataRefreshListener;
    public ListenableFuture pendingFuture;
    /**
     * Set to the resumeState flag of the most recent updateSharingPause call.
     */
    public Boolean pauseAutomatically;
    /**
     * Gates the tab visibility view model: buildSettingsModel and onResume consult it only when
     * this equals true.
     */
    public Boolean tabVisibilityFlag;
    /**
     * End of the current timed pause in clock milliseconds, or null when no timed end is known;
     * saved and restored under message_sharing_paused_until_ms.
     */
    public Long sharingPausedUntilMs;
    public Function0 cancelAction;
    /**
     * Cancelled and cleared at the start of each updateSharingPause call.
     */
    public Job pendingJob;
    public Job tabJob;
    /**
     * Becomes true once updateSharingPause runs, which turns off showPauseHint in
     * buildSettingsModel.
     */
    public boolean sharingPauseUpdated;
    public final int titleResId = 2132025935;
    public final Handler mainHandler = CollectionFactory.createMainHandler();
    /**
     * Time source in milliseconds for computing pause ends and for checking whether a pause is
     * still in the future.
     */
    public final LazyProvider4 clock = ProviderFactory.newProvider();
    /**
     * Resolved through getValue for the enable state flow and for the enable click handler.
     */
    public final LazyValue4 enableViewModelLazy;
    /**
     * Resolved through getValue for tab visibility, and in onResume to refresh it.
     */
    public final LazyValue4 tabVisibilityViewModelLazy;

    /**
     * Builds both view model lazies from TaskThunk2 thunks over this fragment plus the view model
     * class keys; nothing here reads either view model.
     */
    public HomebaseThreadSettingsFragment() {
        Integer enumLazyFlag = LazyMode.DEFAULT;
        TaskThunk2 fragmentTask = TaskThunk2.of(this, 79);
        TaskThunk2 byteStringLazy = TaskThunk2.of(this, 80);
        LazyValue4 classLazyFlag = TaskThunk2.createStateFlow(enumLazyFlag, byteStringLazy, 81);
        ClassKey kClassLazyFlag = IteratorUtil.newClassKey(HomebaseEnableViewModel.class);
        TaskThunk2 stateFlowOwnerLazyFlag = TaskThunk2.of(classLazyFlag, 82);
        this.enableViewModelLazy = LambdaDispatcher5.createViewModelLazy(classLazyFlag, stateFlowOwnerLazyFlag, fragmentTask, kClassLazyFlag, 1);
        TaskThunk2 tab_stateFlowOwnerLazyFlag = TaskThunk2.of(this, 87);
        LazyValue4 tab_fragmentTask = TaskThunk2.createStateFlow(enumLazyFlag, TaskThunk2.of(this, 83), 84);
        ClassKey tab_kClassLazyFlag = IteratorUtil.newClassKey(HomebaseTabVisibilityViewModel.class);
        TaskThunk2 tab_enumLazyFlag = TaskThunk2.of(tab_fragmentTask, 85);
        this.tabVisibilityViewModelLazy = LambdaDispatcher5.createViewModelLazy(tab_fragmentTask, tab_enumLazyFlag, tab_stateFlowOwnerLazyFlag, tab_kClassLazyFlag, 2);
    }

    /**
     * Turns a pause option into an end time and hands it to updateSharingPause with resumeState
     * false. Example: with now at 1,000,000 and option index 1, the end is 1,000,000 + 3,600,000 =
     * 4,600,000. A null threadKey does nothing, and an advanced-crypto thread that is not
     * one-to-one only logs a warning.
     */
    public static final void scheduleSharingPause(PauseDurationOption durationOption, HomebaseThreadSettingsFragment homebaseThreadSettingsFragment) {
        Long pauseUntilMs;
        ThreadKey threadKey = homebaseThreadSettingsFragment.threadKey;
        if (threadKey != null) {
            if (!threadKey.isAdvancedCrypto() || threadKey.isAdvancedCryptoOneToOneType()) {
                long now = LazyProvider4.getLong(homebaseThreadSettingsFragment.clock);
                // Options in declaration order: 15 minutes, 1 hour, 8 hours, 24 hours, indefinitely.
                switch (durationOption.ordinal()) {
                    case 0:
                        pauseUntilMs = now + 900000L;
                        break;
                    case 1:
                        pauseUntilMs = now + 3600000L;
                        break;
                    case 2:
                        pauseUntilMs = now + 28800000L;
                        break;
                    case 3:
                        pauseUntilMs = now + 86400000L;
                        break;
                    case 4:
                        // A null end marks a pause with no end time; buildSettingsModel then shows
                        // no paused-until text, since that needs a non-null value.
                        pauseUntilMs = null;
                        break;
                    default:
                        // Any option index past 4 fails here instead of scheduling a pause.
                        throw CoroutineUtils.unreachable();
                }
                // The ReceiverCoroutine carrying the thread key and option reaches LoadRequest2 as
                // its shouldAppend argument.
                updateSharingPause(homebaseThreadSettingsFragment, pauseUntilMs, new ReceiverCoroutine(threadKey, durationOption, null, 39), false);
                return;
            }
            Logger4.warn("HomebaseThreadSettingsFragment", "Ignoring Homebase sharing pause for unsupported encrypted thread type");
        }
    }

    /**
     * Uses requireContext, so calling this while the fragment is detached throws
     * IllegalStateException.
     */
    public static final void showToast(HomebaseThreadSettingsFragment homebaseThreadSettingsFragment, int messageResId) {
        ResultWrapper.showToast(homebaseThreadSettingsFragment.requireContext(), messageResId, 0);
    }

    /**
     * Applies a pause change locally and then persists it in a coroutine. Nothing changes if the
     * DialSettingsWriter service reports not connected; a toast is shown instead. Otherwise the
     * old pending state and old end time are captured first, the running pendingJob is cancelled,
     * the fields are overwritten, the screen rerenders, and LoadRequest2 is launched on the
     * lifecycle scope with both the old and new values.
     */
    public static final void updateSharingPause(HomebaseThreadSettingsFragment homebaseThreadSettingsFragment, Long pausedUntilMs, SuspendFunction2 shouldAppend, boolean resumeState) {
        if (!((DialSettingsWriter) ServiceLocator6.getService(131192)).isConnected()) {
            showToast(homebaseThreadSettingsFragment, 2132025942);
            return;
        }
        LazyProvider4 sharedPreferencesManagerProvider = ServiceLocator4.getLazyProvider(homebaseThreadSettingsFragment.getUserSession(), 115348);
        // Captured before pendingSharingState is overwritten below, so the launched request still
        // sees the prior state.
        TreeHolder existingState = homebaseThreadSettingsFragment.pendingSharingState;
        Long previousSharingPausedUntilMs = homebaseThreadSettingsFragment.sharingPausedUntilMs;
        Job jobHandle = homebaseThreadSettingsFragment.pendingJob;
        if (jobHandle != null) {
            jobHandle.cancel(null);
        }
        homebaseThreadSettingsFragment.pendingJob = null;
        homebaseThreadSettingsFragment.pauseAutomatically = resumeState;
        homebaseThreadSettingsFragment.sharingPausedUntilMs = pausedUntilMs;
        // Building on the pending copy lets consecutive changes stack on the latest local edit;
        // sharingState is used only when nothing pending exists.
        TreeHolder treeHolder = homebaseThreadSettingsFragment.pendingSharingState;
        if (treeHolder == null) {
            treeHolder = homebaseThreadSettingsFragment.sharingState;
        }
        // Rebuilds the state with its second flag replaced by resumeState and the other flags
        // copied; if neither state exists, pendingSharingState becomes null.
        TreeHolder adjustedState = treeHolder == null ? null : SharingStateFactory.createFlagsConfig(treeHolder.isEnabled, resumeState, treeHolder.pauseAllowed, treeHolder.serializer, treeHolder.isRestricted);
        if (adjustedState != null) {
            // These four fields are not factory arguments, so they are copied across by hand.
            adjustedState.isChanged = treeHolder.isChanged;
            adjustedState.isLocked = treeHolder.isLocked;
            adjustedState.map = treeHolder.map;
            adjustedState.owner = treeHolder.owner;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
        }
        homebaseThreadSettingsFragment.pendingSharingState = adjustedState;
        homebaseThreadSettingsFragment.sharingPauseUpdated = true;
        // rerender runs before the launch, so the local state is in place before any persistence
        // work starts.
        homebaseThreadSettingsFragment.rerender();
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(homebaseThreadSettingsFragment);
        // lifecycleScope ties the request to the fragment's lifecycle, so it is cancelled when
        // that lifecycle is destroyed.
        CoroutineLauncher2.launch(new LoadRequest2(sharedPreferencesManagerProvider, existingState, homebaseThreadSettingsFragment, previousSharingPausedUntilMs, null, shouldAppend, resumeState), lifecycleScope);
    }

    /**
     * Restores the pause end only when the saved key exists, so a bundle without the key yields
     * null. A missing arguments bundle or thread_key string leaves threadKey null, which makes
     * scheduleSharingPause and onViewCreated do nothing.
     */
    @Override
    public void onFragmentCreate(Bundle savedInstanceState) {
        Long pausedUntilMs;
        super.onFragmentCreate(savedInstanceState);
        if (savedInstanceState == null || !savedInstanceState.containsKey("message_sharing_paused_until_ms")) {
            pausedUntilMs = null;
        } else {
            pausedUntilMs = UiFactory.getLongValue(savedInstanceState, "message_sharing_paused_until_ms");
        }
        this.sharingPausedUntilMs = pausedUntilMs;
        this.pauseManager = (SharingPauseManager) ServiceLocator4.getServiceFor(getUserSession(), 115523);
        BaseBundle arguments = this.getArguments();
        ThreadKey threadKey2 = null;
        String str = arguments == null ? null : arguments.getString("thread_key");
        if (str != null) {
            threadKey2 = ThreadKey.parse(str);
        }
        this.threadKey = threadKey2;
    }

    /**
     * Rebuilds the full screen model on each call from the enable view model state,
     * pendingSharingState, sharingPausedUntilMs and remote config strings; most texts can be null
     * when their config value is missing, and the builder is returned as the Component.
     */
    @Override
    public Component buildSettingsModel() {
        String tabsRowText;
        // Reading the current state flow value here resolves the enable view model.
        HomebaseEnableState enableState = (HomebaseEnableState) ((HomebaseEnableViewModel) this.enableViewModelLazy.getValue()).stateFlow.getValue();
        getUserSession();
        String headerText = MobileConfigStringReader.getMobileConfigString(MobileConfigProvider.getCachedConfig(), 1225828754847433421L);
        // If the config header is missing or formatting returns null, the enable label falls back
        // to a plain string resource; headerText itself is still passed on, possibly null.
        if (headerText == null || (tabsRowText = UiFactory.formatFragmentString(this, headerText, 2132025934)) == null) {
            tabsRowText = ViewHelpers.getFragmentString(this, 2132025935);
        }
        TreeHolder pendingState = this.pendingSharingState;
        // Pause-related texts appear only while a pending sharing state exists and is enabled.
        boolean shouldShowPause = pendingState != null && pendingState.isEnabled;
        getUserSession();
        String statusExplainerText = MobileConfigStringReader.getMobileConfigString(MobileConfigProvider.getCachedConfig(), 1225828754847367884L);
        if (statusExplainerText == null || !shouldShowPause) {
            statusExplainerText = null;
        }
        TreeHolder pausedState = this.pendingSharingState;
        String pausedUntilText = null;
        if (pausedState != null) {
            Long pausedUntilMs = this.sharingPausedUntilMs;
            if (pausedUntilMs != null) {
                long pauseTimestamp = pausedUntilMs.longValue();
                long now = LazyProvider4.getLong(this.clock);
                // The time text needs an unlocked, enabled, not disabled state with no pause
                // option and an end strictly after now. Example: now 1,000,000 and end 4,600,000
                // give the end formatted as a time of day in the device's time format; an end
                // equal to now gives nothing.
                if (!pausedState.isLocked && pausedState.isEnabled && pausedState.getPauseOption() == null && !pausedState.isDisabled && pausedUntilMs.longValue() > now) {
                    pausedUntilText = UiFactory.formatFragmentString(this, DateFormatHelper.format(DateFormat.getTimeFormat(requireContext()), pauseTimestamp), 2132025879);
                }
            }
        }
        CharSequence descriptorText;
        descriptor:
        {
            if (shouldShowPause) {
                TreeHolder descriptorState = this.pendingSharingState;
                // Starts null, so any break out of the descriptor block leaves no descriptor text.
                descriptorText = null;
                Number pauseOption;
                int pauseOptionValue;
                IntegerPairHolder descriptorKind;
                // A missing pause option or the value -1 skips the kind table and uses the generic
                // descriptor further down.
                if (descriptorState != null && (pauseOption = descriptorState.getPauseOption()) != null && (pauseOptionValue = pauseOption.intValue()) != -1) {
                    kind:
                    {
                        Integer textKind;
                        Integer linkKind;
                        // Maps the pause option to a text kind and a link kind: 0 gives NONE for
                        // both, 1 gives DEFAULT text with no link when unlocked and unchanged and
                        // ALTERNATE for both otherwise, 2 gives EXTENDED text with a DEFAULT link,
                        // and any other value throws.
                        if (pauseOptionValue != 0) {
                            if (pauseOptionValue != 1) {
                                if (pauseOptionValue != 2) {
                                    throw CoroutineUtils.unreachable();
                                }
                                textKind = LazyMode.EXTENDED;
                                linkKind = LazyMode.DEFAULT;
                            } else {
                                if (!descriptorState.isLocked && !descriptorState.isChanged) {
                                    Integer defaultKind = LazyMode.DEFAULT;
                                    descriptorKind = new IntegerPairHolder();
                                    descriptorKind.second = defaultKind;
                                    descriptorKind.first = null;
                                    break kind;
                                }
                                textKind = LazyMode.ALTERNATE;
                                linkKind = textKind;
                            }
                        } else {
                            textKind = LazyMode.NONE;
                            linkKind = textKind;
                        }
                        descriptorKind = new IntegerPairHolder();
                        descriptorKind.second = textKind;
                        descriptorKind.first = linkKind;
                    }
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                } else {
                    descriptorKind = null;
                }
                boolean hasLinkTarget = false;
                if (descriptorKind != null) {
                    // Text kinds 0 and 1 need their config string and leave no descriptor when it
                    // is missing, 3 falls back to a string resource, 2 always uses a resource, and
                    // any other kind throws.
                    int textKindValue = descriptorKind.second.intValue();
                    String descriptorString;
                    if (textKindValue != 0) {
                        if (textKindValue != 3) {
                            if (textKindValue == 1) {
                                getUserSession();
                                descriptorString = MobileConfigStringReader.getMobileConfigString(MobileConfigProvider.getCachedConfig(), 1225828754851496697L);
                                if (descriptorString == null) {
                                    break descriptor;
                                }
                                descriptorText = descriptorString;
                            } else {
                                if (textKindValue != 2) {
                                    throw CoroutineUtils.unreachable();
                                }
                                descriptorString = ViewHelpers.getFragmentString(this, 2132025899);
                                descriptorText = descriptorString;
                            }
                        } else {
                            getUserSession();
                            descriptorString = MobileConfigStringReader.getMobileConfigString(MobileConfigProvider.getCachedConfig(), 1225828754847826643L);
                            descriptorText = descriptorString;
                            if (descriptorText == null) {
                                descriptorString = ViewHelpers.getFragmentString(this, 2132025896);
                                descriptorText = descriptorString;
                            }
                        }
                    } else {
                        getUserSession();
                        descriptorString = MobileConfigStringReader.getMobileConfigString(MobileConfigProvider.getCachedConfig(), 1225828754851431160L);
                        if (descriptorString == null) {
                            break descriptor;
                        }
                        descriptorText = descriptorString;
                    }
                    Number linkKindValue = descriptorKind.first;
                    // A null link kind or -1 keeps the text plain; 0 and 1 each add a link with
                    // their own label and handler; 2 adds one only when an eligibility string
                    // parses to a Uri; any other value throws.
                    if (linkKindValue != null) {
                        int action = linkKindValue.intValue();
                        if (action != -1) {
                            if (action != 0) {
                                if (action != 1) {
                                    if (action != 2) {
                                        throw CoroutineUtils.unreachable();
                                    }
                                    String eligibilityString = HomebaseEligibility.getEligibilityString(getUserSession());
                                    Context context = requireContext();
                                    MigColorScheme colorScheme = ViewHelpers.getColorSchemeOf(this);
                                    if (eligibilityString != null) {
                                        Uri eligibilityUri = null;
                                        try {
                                            eligibilityUri = UriParser.parse(eligibilityString);
                                        } catch (SecurityException | UnsupportedOperationException e) {
                                            // An unparsable link leaves the text without a link.
                                        }
                                        if (eligibilityUri != null) {
                                            hasLinkTarget = true;
                                        }
                                    }
                                    ActionFunctionAdapter kh = MessagingUtils.wrapWithCount(this, 69);
                                    if (hasLinkTarget) {
                                        descriptorText = LinkSpannableFactory.buildLinkText(context, colorScheme, descriptorString, context.getString(2132025939), kh);
                                    }
                                } else {
                                    descriptorText = LinkSpannableFactory.buildLinkText(
                                            requireContext(),
                                            ViewHelpers.getColorSchemeOf(this),
                                            descriptorString,
                                            ViewHelpers.getFragmentString(this, 2132025892),
                                            MessagingUtils.wrapWithCount(this, 68));
                                }
                            } else {
                                descriptorText = LinkSpannableFactory.buildLinkText(
                                        requireContext(),
                                        ViewHelpers.getColorSchemeOf(this),
                                        descriptorString,
                                        ViewHelpers.getFragmentString(this, 2132025900),
                                        MessagingUtils.wrapWithCount(this, 67));
                            }
                        }
                    }
                } else {
                    // With no usable pause option, the generic descriptor comes from config and
                    // gets a link only when an eligibility string exists.
                    getUserSession();
                    String descriptorString = MobileConfigStringReader.getMobileConfigString(MobileConfigProvider.getCachedConfig(), 1225828754846843590L);
                    if (descriptorString != null) {
                        boolean hasEligibility = HomebaseEligibility.getEligibilityString(getUserSession()) != null;
                        Context requireContext = requireContext();
                        MigColorScheme colorScheme = ViewHelpers.getColorSchemeOf(this);
                        ActionFunctionAdapter kh = MessagingUtils.wrapWithCount(this, 70);
                        if (!hasEligibility) {
                            descriptorText = descriptorString;
                        } else {
                            descriptorText = LinkSpannableFactory.buildLinkText(requireContext, colorScheme, descriptorString, requireContext.getString(2132025939), kh);
                        }
                    }
                }
            } else {
                descriptorText = null;
            }
        }
        MigColorScheme colorSchemeOf = ViewHelpers.getColorSchemeOf(this);
        // Captured before the explainer is combined with the paused-until time, so the builder
        // gets the plain text as sharingStatusText and the combined text as sharingSubtitle.
        String sharingStatusText = statusExplainerText;
        boolean isEligible = enableState.enabled;
        CharSequence footerText;
        footer:
        {
            IndexSearchResult indexSearchResult;
            long footerConfigKey;
            // An eligible state and one that is merely available read different footer config
            // keys; if neither holds, there is no footer.
            if (isEligible) {
                getUserSession();
                indexSearchResult = MobileConfigProvider.getCachedConfig();
                footerConfigKey = 1225828754846778053L;
            } else {
                if (!enableState.available) {
                    footerText = null;
                    break footer;
                }
                getUserSession();
                indexSearchResult = MobileConfigProvider.getCachedConfig();
                footerConfigKey = 1225828754846712516L;
            }
            String eligibleString = MobileConfigStringReader.getMobileConfigString(indexSearchResult, footerConfigKey);
            footerText = eligibleString;
            if (footerText != null) {
                String eligibilityString = HomebaseEligibility.getEligibilityString(getUserSession());
                Context context = requireContext();
                MigColorScheme colorScheme = ViewHelpers.getColorSchemeOf(this);
                // The learn-more link is added only when the eligibility string passes
                // CollectionFactory.isNonEmpty; otherwise the footer stays plain.
                boolean nonEmpty = CollectionFactory.isNonEmpty(eligibilityString);
                ActionFunctionAdapter learnMoreAction = MessagingUtils.wrapWithCount(this, 66);
                if (nonEmpty) {
                    footerText = LinkSpannableFactory.buildLinkText(context, colorScheme, eligibleString, context.getString(2132025939), learnMoreAction);
                }
            } else {
                footerText = null;
            }
        }
        String extraFooterText = null;
        // Eligible but incomplete setups append an extra note after a blank line, only when a
        // footer exists. Example: footer A and note B give A, two line breaks, then B.
        if (isEligible && !enableState.isComplete()) {
            getUserSession();
            extraFooterText = MobileConfigStringReader.getMobileConfigString(MobileConfigProvider.getCachedConfig(), 1225828754851627770L);
        }
        if (footerText != null && extraFooterText != null) {
            footerText = new SpannableStringBuilder(footerText).append("\n\n").append(extraFooterText);
        }
        if (statusExplainerText != null && pausedUntilText != null) {
            statusExplainerText = getString(2132025877, statusExplainerText, pausedUntilText);
        }
        TreeHolder pendingPauseState = this.pendingSharingState;
        // True when a pending state exists whose pause is not active.
        boolean isSharingEnabled = pendingPauseState != null && !pendingPauseState.isPauseActive();
        boolean showPauseHint = false;
        // The hint only shows before any pause change in this fragment, for an enabled state with
        // no pause option.
        if (pendingPauseState != null && !this.sharingPauseUpdated) {
            ThreadKey threadKey = this.threadKey;
            boolean isAdvancedCrypto = threadKey != null && threadKey.isAdvancedCrypto();
            if (pendingPauseState.isEnabled && pendingPauseState.getPauseOption() == null) {
                // Not disabled gives DEFAULT; disabled gives NONE for advanced-crypto threads and
                // ALTERNATE otherwise, and ALTERNATE shows the hint only when a config string
                // passes isNonEmpty. The reference comparison works because action is always one
                // of the shared LazyMode constants.
                Integer action = !pendingPauseState.isDisabled ? LazyMode.DEFAULT : isAdvancedCrypto ? LazyMode.NONE : LazyMode.ALTERNATE;
                showPauseHint = true;
                if (action == LazyMode.ALTERNATE) {
                    getUserSession();
                    showPauseHint = ProviderFactory.isTrue(CollectionFactory.isNonEmpty(MobileConfigStringReader.getMobileConfigString(MobileConfigProvider.getCachedConfig(), 1225828754846974664L)));
                }
            }
        }
        TabVisibilityState tabVisibility;
        boolean showTabsRow;
        tabs:
        {
            // Tab visibility is read only when the flag is true and the state is eligible;
            // ineligible states hide the row, while eligible ones show it unless tabs are hidden
            // or the config boolean is off.
            if (BooleanUtils2.isEqual(this.tabVisibilityFlag, true) && isEligible) {
                tabVisibility = (TabVisibilityState) ((HomebaseTabVisibilityViewModel) this.tabVisibilityViewModelLazy.getValue()).visibilityFlow.getValue();
            } else {
                tabVisibility = null;
                if (!isEligible) {
                    showTabsRow = false;
                    break tabs;
                }
            }
            if (!enableState.tabsHidden) {
                getUserSession();
                showTabsRow = CoroutineUtils.getBooleanFromConfig(MobileConfigProvider.getConfigProvider(), 36322057388049795L);
            } else {
                showTabsRow = false;
            }
        }
        // The enable click is bound to the enable view model, and the other handlers and the data
        // refresh thunk to this fragment.
        ActionFunctionAdapter onEnableClick = MessagingUtils.wrapWithCount(this.enableViewModelLazy.getValue(), 61);
        ActionFunctionAdapter onEnableHelp = MessagingUtils.wrapWithCount(this, 62);
        TaskThunk2 onDataRefresh = TaskThunk2.of(this, 78);
        ActionFunctionAdapter onPauseClick = MessagingUtils.wrapWithCount(this, 63);
        ActionFunctionAdapter onCancelClick = MessagingUtils.wrapWithCount(this, 64);
        SettingsModelBuilder builder = new SettingsModelBuilder();
        builder.colorScheme = colorSchemeOf;
        builder.state = enableState;
        builder.headerText = headerText;
        builder.enableLabel = tabsRowText;
        builder.footerText = footerText;
        builder.sharingStatusText = sharingStatusText;
        builder.pausedUntilText = pausedUntilText;
        builder.sharingSubtitle = statusExplainerText;
        builder.isSharingEnabled = isSharingEnabled;
        builder.showPauseHint = showPauseHint;
        builder.descriptorText = descriptorText;
        builder.tabVisibility = tabVisibility;
        builder.showTabsRow = showTabsRow;
        builder.onEnableClick = onEnableClick;
        builder.onEnableHelp = onEnableHelp;
        builder.onDataRefresh = onDataRefresh;
        builder.onPauseClick = onPauseClick;
        builder.onCancelClick = onCancelClick;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return builder;
    }

    @Override
    public void onDestroyView() {
        // Drops view-bound references before the superclass tears down the view; the trace cookie
        // pairs the start and end events.
        int traceCookie = TraceLogger2.start(1695348301);
        this.viewDelegate = null;
        this.cancelAction = null;
        super.onDestroyView();
        TraceLogger2.end(1836171439, traceCookie);
    }

    @Override
    public void onResume() {
        int traceCookie = TraceLogger2.start(1238258615);
        super.onResume();
        // Refreshes tab visibility on resume only with the flag true and an enabled pending state.
        if (BooleanUtils2.isEqual(this.tabVisibilityFlag, true)) {
            TreeHolder pausedState = this.pendingSharingState;
            if (pausedState != null && pausedState.isEnabled) {
                ((HomebaseTabVisibilityViewModel) this.tabVisibilityViewModelLazy.getValue()).refresh();
            }
        }
        TraceLogger2.end(-200609734, traceCookie);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        Preconditions2.checkNotNull(outState);
        Long sharingPausedUntilMs = this.sharingPausedUntilMs;
        // Writing the key only for a non-null end matches onFragmentCreate, which reads an absent
        // key as null.
        if (sharingPausedUntilMs != null) {
            outState.putLong("message_sharing_paused_until_ms", sharingPausedUntilMs.longValue());
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Preconditions2.checkNotNull(view);
        super.onViewCreated(view, bundle);
        ThreadKey threadKey = this.threadKey;
        // Without a thread key nothing is loaded; otherwise a ReceiverCoroutine for this thread
        // runs on the scope from ViewHelpers.getLifecycleScopeOf.
        if (threadKey != null) {
            LazyProvider4 sharedPreferencesManagerProvider = ServiceLocator4.getLazyProvider(getUserSession(), 115348);
            LifecycleCoroutineScope scope = ViewHelpers.getLifecycleScopeOf(this);
            CoroutineLauncher2.launch(new ReceiverCoroutine(sharedPreferencesManagerProvider, this, threadKey, null, 38), scope);
        }
    }
}
