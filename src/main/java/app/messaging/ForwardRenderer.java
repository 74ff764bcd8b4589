/*
 * Rebuilds the whole forward sheet from the current ForwardState each time render is called. It
 * first sets the footer, send button and done button, then builds either a loading or status
 * column or the full recipient list, and hands the result to the LithoView. On the way it may
 * store a forward-limit reason and expiry, and it shows at most one limit snackbar or rule toast
 * per renderer, guarded by hasShownToast. Last, it dismisses any earlier error dialog and builds a
 * new one when the state has an error code. All inputs come from the renderer's public fields and
 * from stateHolder.state.
 */
package app.messaging;

import android.app.Dialog;
import android.content.Context;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.ComponentTree;
import com.facebook.litho.LithoView;
import com.facebook.litho.widget.HorizontalScroll;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.send.trigger.NavigationTrigger;
import com.facebook.messaging.sharing.broadcastflow.model.BroadcastFlowRealTimeFetchParam;
import com.facebook.messaging.sharing.broadcastflow.model.ContactShareModel;
import com.facebook.messaging.sharing.broadcastflow.model.LoadMoreState;
import com.facebook.messaging.sharing.broadcastflow.model.SendButtonStates;
import com.facebook.messaging.sharing.broadcastflow.model.SendState;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.orca.sheul.R;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

// Renders the broadcast-flow forward sheet and keeps its toolbar, footer and error dialog in sync with the state
public final class ForwardRenderer {
    /**
     * Height given to the FooterSpacer that is added at the bottom of the list only outside search
     * mode and only when the state's showWarning flag is set.
     */
    public int footerHeight;
    public Context context;
    public FeatureGate featureGate;
    public FbUserSession userSession;
    public LazyInstance configProvider;
    public LazyInstance executorProvider;
    public LazyInstance loggerProvider;
    public LazyInstance analyticsProvider;
    /**
     * Component context used to build the spinner, the status text and the recipient list, and
     * whose resources feed the story icon.
     */
    public RenderContext componentContext;
    /**
     * Target view for the root component; it also anchors the limit snackbar, the rule toast and
     * the accessibility announcement, and is passed to every ForwardBuilder.
     */
    public LithoView lithoView;
    public SheetConfig sheetConfig;
    public ThreadHandle threadHandle;
    public ThreadKey threadKey;
    public ShareTarget shareTarget;
    public NavigationTrigger navigationTrigger;
    public SendButtonHolder sendButtonHolder;
    public DoneButtonHolder doneButtonHolder;
    public SelectionListener selectionListener;
    public FooterHolder footerHolder;
    public ShareActionHandler shareActionHandler;
    public ForwardController forwardController;
    public ShareSession shareSession;
    public ForwardPresenter forwardPresenter;
    public StateHolder stateHolder;
    public ForwardParams forwardParams;
    public ScrollState scrollState;
    /**
     * Holds the error dialog built by the last render so the next render can dismiss it before
     * building another.
     */
    public ErrorDialogHolder dialogHolder;
    public SearchHolder searchHolder;
    public RecipientLoader recipientLoader;
    public PolicyHelper policyHelper;
    public RecipientProvider recipientProvider;
    public SendStateHelper sendStateHelper;
    public RuleSet ruleSet;
    public MigColorScheme colorScheme;
    /**
     * Copied into every ForwardBuilder by populateBuilder.
     */
    public String sourceTag;
    public boolean isComponentReady;
    public boolean isParamsActive;
    /**
     * Set once the forward-warning impression has been handled, so later renders neither log it
     * again nor evaluate sampling again.
     */
    public boolean hasLoggedImpression;
    /**
     * Shared guard for both the limit snackbar path and the rule toast path; once true, neither
     * warning is shown again by this renderer.
     */
    public boolean hasShownToast;
    public boolean showMenu;
    /**
     * When true, the warning banner is added to the preview rows and the impression logging is
     * attempted; render reads this flag but never sets it.
     */
    public boolean hasShownWarning;

    /**
     * Copies the fields that every recipient-list builder shares, whichever mode the sheet is in;
     * callers still set recipients, selection and send states themselves. searchActive receives
     * instantSync in browse mode and false in both search branches.
     */
    public static void populateBuilder(ForwardState fwdState, ForwardBuilder builder, ForwardRenderer renderer, ForwardSource forwardSource, boolean searchActive) {
        builder.forwardSource = forwardSource;
        builder.sourceTag = renderer.sourceTag;
        builder.sheetKey = fwdState.sheetKey;
        builder.sheetMode = fwdState.sheetMode;
        builder.shareParams = fwdState.shareParams;
        builder.colorScheme = renderer.colorScheme;
        builder.ruleSet = renderer.ruleSet;
        builder.sendStateHelper = renderer.sendStateHelper;
        builder.searchAvailable = searchActive;
    }

    /**
     * Reads everything from renderer.stateHolder.state, so callers should update the state before
     * calling. instantSync only affects the searchAvailable flag of the browse-mode builder.
     */
    public static final void render(ForwardRenderer renderer, boolean instantSync) {
        StateHolder stateHolder = renderer.stateHolder;
        ForwardState forwardState = stateHolder.state;
        FooterHolder footerHolder = renderer.footerHolder;
        boolean isLoading = forwardState.isLoading;
        // Starts true and is cleared only in the non-loading branch when the search phase is none
        // of the three search phases; the loading branch never reads it.
        boolean isSearchMode = true;
        // The footer is hidden while loading; INVISIBLE rather than GONE keeps its space in the
        // layout.
        boolean footerVisible = !isLoading;
        View footerView = footerHolder.host.footerView;
        if (footerView != null) {
            footerView.setVisibility(footerVisible ? View.VISIBLE : View.INVISIBLE);
        }

        // the send button is enabled only without a rate limit or a rule violation
        boolean sendEnabled = false;
        // Any rate-limit error keeps sendEnabled false without checking the limit or the rules.
        if (forwardState.rateLimitError == null) {
            SendButtonStates sendButtonStates = forwardState.sendButtonStates;
            SendStateHelper sendStateHelper = renderer.sendStateHelper;
            SendPolicyRules sendPolicyRules = forwardState.sendPolicyRules;
            boolean limitRecorded = false;
            // Recording a limit needs the forward limit to be exceeded; a limit that is exceeded
            // but has no reason picked below still falls through to the rule checks.
            if (SendButtonStates.exceedsForwardLimit(sendPolicyRules, sendStateHelper, sendButtonStates.stateMap)) {
                long now = LazyValues.getTime(sendStateHelper.clockLazy);
                LazyValues.warmUp(sendStateHelper.prefsLazy);
                // Expiry is the clock's current value plus a configured offset; for example a
                // clock value of 1000 with an offset of 500 stores 1500.
                long limitExpiry = now + CoroutineUtils.getLong(Lookups.getConfig(sendStateHelper.mobileConfigLazy, 0), 36598210898301040L);
                ForwardConfig forwardConfig = (ForwardConfig) LazyValues.get(sendStateHelper.forwardConfigLazy);
                ForwardLimitStore limitStore = null;
                ForwardLimitReason reason = null;
                // The reasons are tried in order and the first matching config flag wins:
                // CSAM_SHARER needs one flag on and a second one off, and the next two each need a
                // single flag.
                if (CoroutineUtils.getBoolean(ForwardConfig.getMobileConfig(forwardConfig), 36314876201345880L)
                        && !CoroutineUtils.getBoolean(ForwardConfig.getMobileConfig(forwardConfig), 36316826116172830L)) {
                    limitStore = (ForwardLimitStore) sendStateHelper.limitStoreLazy.getValue();
                    reason = ForwardLimitReason.CSAM_SHARER;
                } else if (CoroutineUtils.getBoolean(ForwardConfig.getMobileConfig((ForwardConfig) LazyValues.get(sendStateHelper.forwardConfigLazy)), 36314876202066779L)) {
                    limitStore = (ForwardLimitStore) sendStateHelper.limitStoreLazy.getValue();
                    reason = ForwardLimitReason.NCII_STRIKES;
                } else if (CoroutineUtils.getBoolean(ForwardConfig.getMobileConfig((ForwardConfig) LazyValues.get(sendStateHelper.forwardConfigLazy)), 36314876201935706L)) {
                    limitStore = (ForwardLimitStore) sendStateHelper.limitStoreLazy.getValue();
                    reason = ForwardLimitReason.MACSA_SCORE;
                }
                // limitStore is assigned in the same branch as reason, so it is non-null whenever
                // reason is.
                if (reason != null) {
                    // remember why and until when forwarding is limited
                    synchronized (limitStore) {
                        PreferenceEditor editor = ((PreferenceStore) limitStore.preferences.getValue()).edit();
                        editor.putString("active_forward_limits_forward_rate_limit_reason_key", reason.name());
                        editor.putLong(SharedStrings.get(653), limitExpiry);
                        editor.commit();
                    }
                    // Once a reason is recorded the send button stays disabled for this render,
                    // even if the rule checks would pass.
                    limitRecorded = true;
                }
            }
            if (!limitRecorded) {
                RuleSet ruleSet = renderer.ruleSet;
                // Sending needs no rule violation, no required review and the state's canSend
                // flag; if any of them fails the button is disabled.
                if (!SendButtonStates.violatesForwardRules(sendPolicyRules, ruleSet, sendButtonStates.stateMap)
                        && !SendButtonStates.requiresForwardReview(sendPolicyRules, ruleSet, sendButtonStates.stateMap)
                        && forwardState.canSend) {
                    sendEnabled = true;
                }
            }
        }

        // The enabled branch updates the host flag, the menu item and the toolbar text view,
        // attaches the click action and then refreshes the button.
        if (sendEnabled) {
            ForwardSheetHost sheetHost = renderer.sendButtonHolder.host;
            sheetHost.sendEnabled = true;
            MenuItem sendMenuItem = sheetHost.sendMenuItem;
            if (sendMenuItem != null) {
                sendMenuItem.setEnabled(true);
            }
            Toolbar toolbar = sheetHost.toolbar;
            if (toolbar != null) {
                // The toolbar lookup may find no text view, in which case only the flag and the
                // menu item change.
                TextView sendTextView = ToolbarViews.findTextView(toolbar, R.id.id_0x7f0b006d);
                if (sendTextView != null) {
                    sendTextView.setAllCaps(false);
                    sendTextView.setEnabled(true);
                    MessengerUtils.applyPrimaryTextColor(sendTextView, ForwardSheetHost.getColorScheme(sheetHost));
                    // The click action is attached on every enabled render; the disabled branch
                    // does not remove it and relies on setEnabled(false) instead.
                    ClickActions.setOnClick(sendTextView, sheetHost, 141);
                    ForwardSheetHost.refreshSendButton(sheetHost);
                }
            }
        } else {
            ForwardSheetHost sheetHost = renderer.sendButtonHolder.host;
            // The disabled branch greys the text with the scheme's disabled color and skips the
            // refresh call.
            sheetHost.sendEnabled = false;
            MenuItem sendMenuItem = sheetHost.sendMenuItem;
            if (sendMenuItem != null) {
                sendMenuItem.setEnabled(false);
            }
            Toolbar toolbar = sheetHost.toolbar;
            if (toolbar != null) {
                TextView sendTextView = ToolbarViews.findTextView(toolbar, R.id.id_0x7f0b006d);
                if (sendTextView != null) {
                    sendTextView.setAllCaps(false);
                    sendTextView.setEnabled(false);
                    sendTextView.setTextColor(ForwardSheetHost.getColorScheme(sheetHost).getDisabledTextColor());
                }
            }
        }

        // the done button becomes active once anything was sent or can be undone
        boolean showDoneButton = forwardState.sendConfig.showDoneButton;
        // Only when the send config asks for a done button is its menu item updated; otherwise it
        // is left as it is.
        if (showDoneButton) {
            DoneButtonHolder doneButtonHolder = renderer.doneButtonHolder;
            boolean anySent = false;
            SendButtonStates sendButtonStates = forwardState.sendButtonStates;
            // A recipient in SENT or UNDO state counts as sent, so the done item also stays
            // enabled while an undo is still possible.
            if (CollectionChecks.hasAny(sendButtonStates.getRecipientsWithState(SendState.SENT))
                    || CollectionChecks.hasAny(sendButtonStates.getRecipientsWithState(SendState.UNDO))) {
                anySent = true;
            }
            MenuItem doneMenuItem = doneButtonHolder.host.doneMenuItem;
            if (doneMenuItem != null) {
                doneMenuItem.setEnabled(anySent);
            }
        }

        ComponentNode rootComponent;
        // While loading, the root is a single centered child: a spinner, or status text when the
        // state has a status message.
        if (isLoading) {
            ForwardState loadingState = stateHolder.state;
            Alignment3 alignItems = Alignment3.CENTER;
            BaseStyle style = ComponentBox.EMPTY;
            ArrayList children = CollectionFactory.newArrayList();
            StatusMessage statusMessage = loadingState.statusMessage;
            RenderedComponent statusComponent;
            if (statusMessage == null) {
                RenderContext componentContext = renderer.componentContext;
                MigColorScheme colorScheme = renderer.colorScheme;
                LoadingSpinnerBuilder spinnerBuilder = LoadingSpinner.create(componentContext);
                spinnerBuilder.colorScheme(colorScheme);
                statusComponent = spinnerBuilder.build();
            } else {
                RenderContext componentContext = renderer.componentContext;
                MigColorScheme colorScheme = renderer.colorScheme;
                // The formatted string takes the primary and the secondary text of the status
                // message as its two arguments.
                TextBuilder textBuilder = TextFactory.createTextUnbounded(componentContext,
                        componentContext.getString(2132027925, statusMessage.primaryText, statusMessage.secondaryText));
                textBuilder.setHighlightEnabled();
                textBuilder.setDividerVisible();
                textBuilder.setColorScheme(colorScheme);
                textBuilder.finish();
                statusComponent = AlphaMath.buildItem(textBuilder);
            }
            children.add(statusComponent);
            // Only the style, the center alignment and the single child are set on the container;
            // every other argument is null.
            rootComponent = new FlexContainer(style, null, null, null, null, null, alignItems, null, null, children, false);
        } else {
            Integer searchPhase = forwardState.searchPhase;
            Integer initialPhase = SearchPhase.SEARCH_INITIAL;
            // Any phase other than initial, loading or loaded means browse mode, which shows the
            // preview, the option rows and the full recipient list.
            if (searchPhase != initialPhase && searchPhase != SearchPhase.SEARCH_LOADING && searchPhase != SearchPhase.SEARCH_LOADED) {
                isSearchMode = false;
            }
            SendButtonStates sendButtonStates = forwardState.sendButtonStates;
            SendStateHelper sendStateHelper = renderer.sendStateHelper;
            SendPolicyRules sendPolicyRules = forwardState.sendPolicyRules;
            ImmutableMap stateMap = sendButtonStates.stateMap;
            SendState undoState = SendState.UNDO;

            // show at most one forward warning: the rate limit snackbar or the rule toast
            boolean limitWarningShown = false;
            // The limit warning is skipped while any recipient is in UNDO state, and only
            // considered when the forward limit is exceeded.
            if (!stateMap.containsValue(undoState) && SendButtonStates.exceedsForwardLimit(sendPolicyRules, sendStateHelper, stateMap)) {
                ServiceLocator.load(82755);
                Context context = renderer.context;
                FbUserSession session = renderer.userSession;
                ForwardEligibility forwardEligibility = new ForwardEligibility(session, context);
                // Both the one-time guard and the eligibility check must pass before the snackbar
                // path is taken.
                if (!renderer.hasShownToast && forwardEligibility.isEligibleForDialogPrompt()) {
                    ServiceLocator.load(147977);
                    ForwardCtaHelper forwardCtaHelper = new ForwardCtaHelper(session, context);
                    View anchorView = renderer.lithoView;
                    // The snackbar appears only when the limit store has an active limit, such as
                    // the one recorded above.
                    if (((ForwardLimitStore) forwardCtaHelper.limitStoreLazy.getValue()).getActiveLimit() != null) {
                        SnackbarPresenter snackbarPresenter = SnackbarProviders.getSnackbarPresenter(forwardCtaHelper.snackbarLazy);
                        MigColorScheme migColorScheme = InternalHelpers.getProvidedColorScheme(forwardCtaHelper.colorSchemeLazy);
                        CharSequence str = context.getText(2132023888);
                        snackbarPresenter.showSnackbar(anchorView, migColorScheme, str);

                        // announce for screen readers
                        anchorView.announceForAccessibility(context.getText(2132023888));
                    }
                    // The guard is set even when no snackbar appeared, so this path and the rule
                    // toast below are not tried again.
                    renderer.hasShownToast = true;
                    limitWarningShown = true;
                }
            }
            // The rule toast is considered only when the limit path did not run in this render, so
            // one render never shows both.
            if (!limitWarningShown) {
                RuleSet ruleSet = renderer.ruleSet;
                ImmutableMap ruleStateMap = sendButtonStates.stateMap;
                // As with the limit warning, a pending undo suppresses the rule warning.
                if (!ruleStateMap.containsValue(undoState) && SendButtonStates.violatesForwardRules(sendPolicyRules, ruleSet, ruleStateMap)) {
                    if (!renderer.hasShownToast) {
                        ServiceLocator.load(115321);
                        LithoView toastAnchor = renderer.lithoView;
                        RuleWarningToast.show(renderer.context, toastAnchor, renderer.colorScheme);
                    }
                    // Logging uses the same guard as the toast, so the warning is logged once
                    // together with the current rule count.
                    if (!renderer.hasShownToast) {
                        int ruleCount = renderer.ruleSet.getRuleCount();
                        renderer.loggerProvider.get();
                        ForwardLogger.logRuleWarning(renderer.userSession, renderer.threadKey, 1, ruleCount);
                    }
                    renderer.hasShownToast = true;
                }
            }

            ComponentBox rootStyle = ComponentBox.EMPTY;
            ArrayList children = CollectionFactory.newArrayList();
            RecipientListBuilder listBuilder;
            ForwardBuilder forwardBuilder;
            // Browse mode builds a column of header rows above the recipient list; search mode
            // shows only the list.
            if (!isSearchMode) {
                ShareContent shareContent = forwardState.shareContent;
                String messageHint = renderer.context.getString(2132020287);
                boolean showPreview;
                boolean showMessageInput;
                // Both the preview and the message input need share content and a state that does
                // not hide the preview; the input also needs the state's showMessageInput flag.
                if (shareContent != null && !forwardState.hidePreview) {
                    showPreview = true;
                    showMessageInput = forwardState.showMessageInput;
                } else {
                    showPreview = false;
                    showMessageInput = false;
                }
                // The done row appears when the send config wants a done button or when a session
                // config flag turns it on.
                boolean showDoneRow = showDoneButton
                        || CoroutineUtils.getBoolean(ConfigReader.forSession(renderer.userSession), 2342155480232695115L);
                String shareText;
                // Only two content types carry text; any other content gives an empty string,
                // which hides the Facebook, story and copy/share rows below.
                if (shareContent instanceof ShareContentFields) {
                    shareText = ((ShareContentFields) shareContent).shareText;
                } else if (shareContent instanceof ForwardImageMeta) {
                    shareText = ((ForwardImageMeta) shareContent).text;
                } else {
                    shareText = "";
                }
                boolean canShareToFacebook = forwardState.canShareToFacebook;
                // The full-width, horizontally padded style is used only for the done row button.
                ComponentBox fullWidthStyle = StyleFlags.withFlag(rootStyle, true);
                SizeToken smallSize = SizeToken.SMALL;
                ComponentBox paddedStyle = Spacing.paddingHorizontal(fullWidthStyle, Dimension2.of(smallSize));
                ContactShareModel contactShare = forwardState.contactShare;
                ArrayList rows = CollectionFactory.newArrayList();

                if (shareContent != null && showPreview) {
                    // The preview is editable unless a contact share is present and selectable.
                    boolean editable = contactShare == null || !contactShare.isSelectable;
                    ContentPreviewComponent preview = new ContentPreviewComponent();
                    preview.userSession = renderer.userSession;
                    preview.content = shareContent;
                    preview.forwardParams = renderer.forwardParams;
                    preview.colorScheme = renderer.colorScheme;
                    preview.editable = editable;
                    rows.add(preview);
                }

                if (showMessageInput) {
                    MigColorScheme inputScheme = renderer.colorScheme;
                    MessageInputComponent messageInput = new MessageInputComponent();
                    messageInput.userSession = renderer.userSession;
                    messageInput.forwardParams = renderer.forwardParams;
                    messageInput.text = forwardState.messageText;
                    messageInput.hint = messageHint;
                    messageInput.colorScheme = inputScheme;
                    messageInput.focused = false;
                    rows.add(messageInput);
                    // The divider separates the message input from the rows below it.
                    rows.add(new Divider(rootStyle, inputScheme, 0));
                }

                // show a warning for forwarded content
                if (renderer.hasShownWarning) {
                    // The impression is handled once per renderer, whether or not the event is
                    // sampled.
                    if (!renderer.hasLoggedImpression) {
                        ForwardWarningLogger warningLogger = (ForwardWarningLogger) ServiceLocator.get(renderer.userSession, 83575);
                        ThreadKey threadKey = renderer.threadKey;
                        NavigationTrigger navigationTrigger = renderer.navigationTrigger;
                        AnalyticsEvent2 event = EventLoggers.of(warningLogger.analyticsLogger).createEvent(LoggingStrings.get(85));
                        // Fields are filled and the event is logged only for sampled events.
                        if (event.isSampled()) {
                            ForwardEntryPoint forwardEntryPoint;
                            // The entry point comes from the trigger source's ordinal, and any
                            // unknown or missing trigger falls back to IN_THREAD.
                            if (navigationTrigger != null) {
                                TriggerSource triggerSource = navigationTrigger.source;
                                int sourceOrdinal = triggerSource.ordinal();
                                if (sourceOrdinal == 79) {
                                    forwardEntryPoint = ForwardEntryPoint.IN_THREAD_LONG_PRESS;
                                } else if (sourceOrdinal == 78) {
                                    forwardEntryPoint = ForwardEntryPoint.IN_THREAD_SHARE_BUTTON;
                                } else if (sourceOrdinal == 80) {
                                    forwardEntryPoint = ForwardEntryPoint.PHOTO_VIEWER;
                                } else {
                                    forwardEntryPoint = ForwardEntryPoint.IN_THREAD;
                                }
                            } else {
                                forwardEntryPoint = ForwardEntryPoint.IN_THREAD;
                            }
                            event.putString("event_name", "fwd_warning_impression");
                            event.putEnum(forwardEntryPoint, "entry_point");
                            event.putEnum(WarningRole.RECEIVER, LoggingStrings.get(181));
                            event.putEnum(ThreadTypeMapper.mapThreadType(threadKey), "thread_type");
                            // The thread id is 0 when there is no thread key or the key is
                            // encrypted-like.
                            event.putLong("consistent_thread_fbid", threadKey != null && !threadKey.isEncryptedLike() ? threadKey.getMsysId() : 0L);
                            event.log();
                        }
                        // Setting the flag outside the sampling check means an unsampled event is
                        // not retried on the next render.
                        renderer.hasLoggedImpression = true;
                    }
                    MigColorScheme warningScheme = renderer.colorScheme;
                    ForwardWarningBanner warningBanner = new ForwardWarningBanner();
                    warningBanner.colorScheme = warningScheme;
                    rows.add(warningBanner);
                }

                if (showDoneRow) {
                    // The done row is a secondary-colored full-width button whose click is handled
                    // by the renderer.
                    RendererClickHandler doneClickHandler = new RendererClickHandler(renderer, 5);
                    ButtonColors buttonColors = ButtonStyles.secondaryColors(renderer.colorScheme);
                    ComponentBox buttonStyle = rootStyle.plus(paddedStyle);
                    rows.add(new ActionButton(null, null, buttonStyle, null, doneClickHandler, null, null, null, buttonColors, null, null, null, 6, true,
                            false, false, false, false));
                }

                // secondary share options, only for supported content
                if (!renderer.featureGate.isEnabledFor(renderer.userSession)) {
                    PolicyHelper policyHelper = renderer.policyHelper;
                    BroadcastFlowRealTimeFetchParam fetchParam = forwardState.realTimeFetchParam;
                    String forwardType;
                    if (fetchParam != null) {
                        forwardType = fetchParam.forwardType;
                    } else {
                        forwardType = null;
                    }
                    boolean eligible = true;
                    // Types in SKIP_TYPES are eligible at once; any other type is eligible only
                    // for a link or XMA share whose link card is valid and whose link value is in
                    // ALLOWED_LINKS.
                    if (!ListUtils.contains(PolicyHelper.SKIP_TYPES, forwardType)) {
                        if (!"FORWARD_LINK_OR_XMA_SHARE".equals(forwardType) || !(shareContent instanceof ForwardLinkCard)) {
                            eligible = false;
                        } else {
                            ForwardLinkCard linkCard = (ForwardLinkCard) shareContent;
                            if (linkCard == null || linkCard.isInvalid || !ListHelpers.contains(PolicyHelper.ALLOWED_LINKS, linkCard.linkValue)) {
                                eligible = false;
                            }
                        }
                    }
                    boolean isMultiItem = shareContent instanceof ForwardMultiItem;
                    // Multi-item content loses eligibility when any of its media resources is
                    // selected; the loop stops at the first one.
                    if (eligible && isMultiItem) {
                        ForwardMultiItem multiItem = (ForwardMultiItem) shareContent;
                        if (multiItem != null) {
                            ImmutableList multiItemList = multiItem.items;
                            if (!(multiItemList instanceof Collection) || !multiItemList.isEmpty()) {
                                Iterator multiItemIterator = multiItemList.iterator();
                                while (multiItemIterator.hasNext()) {
                                    if (IteratorUtil.nextMediaResource(multiItemIterator).isSelected) {
                                        eligible = false;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    if (eligible) {
                        LazyInstance configLazy = policyHelper.featureHolder.configLazy;
                        // A config flag must be on before either option is computed.
                        if (CoroutineUtils.getBoolean(Lookups.getConfigFromLazy(configLazy), 72343355392013563L)) {
                            boolean isSecondaryEnabled = PolicyHelper.isSecondaryEnabled(policyHelper);
                            String fetchForwardType;
                            if (fetchParam != null) {
                                fetchForwardType = fetchParam.forwardType;
                            } else {
                                fetchForwardType = null;
                            }
                            // single photos or videos only
                            boolean mediaBlocked = false;
                            // Photo and video forwards are blocked unless the content is
                            // multi-item with at most one item; for example two items block them,
                            // and a single item does not.
                            if ("FORWARD_PHOTO".equals(fetchForwardType) || "FORWARD_VIDEO".equals(fetchForwardType)) {
                                if (!isMultiItem) {
                                    mediaBlocked = true;
                                } else {
                                    ForwardMultiItem mediaItem = (ForwardMultiItem) shareContent;
                                    if (mediaItem == null || mediaItem.items.size() > 1) {
                                        mediaBlocked = true;
                                    }
                                }
                            }
                            boolean isSharingButtonEnabled = false;
                            // The sharing button needs media that is not blocked and either the
                            // secondary option enabled or a nonzero config value.
                            if (!mediaBlocked && (PolicyHelper.isSecondaryEnabled(policyHelper)
                                    || CoroutineUtils.getInt(Lookups.getConfigFromLazy(configLazy), 72624830368975047L) != 0)) {
                                isSharingButtonEnabled = true;
                            }
                            // The row holds up to two optional buttons followed by one button that
                            // is always added, so it has between one and three entries.
                            if (isSecondaryEnabled || isSharingButtonEnabled) {
                                AbstractCollection options = CollectionFactory.newArrayList();
                                String sessionId = renderer.shareSession.sessionId;
                                if (isSecondaryEnabled) {
                                    ButtonEmphasis buttonType = ButtonEmphasis.SECONDARY;
                                    ButtonStyle style = new ButtonStyle(true);
                                    Context context = renderer.context;
                                    String label = context.getString(2132036930);
                                    String actionLabel = context.getString(2132036930);
                                    // Each option's listener gets the state, the renderer and the
                                    // share session id, so clicks can be tied to this share
                                    // session.
                                    ShareOptionClickListener clickListener = new ShareOptionClickListener(forwardState, renderer, sessionId, 11);
                                    ButtonAction buttonAction = new ButtonAction(actionLabel, clickListener);
                                    ResourceCache icon = (ResourceCache) ResourceCache.INSTANCE.get(new ShareOptionCallback(sessionId, renderer, 15));
                                    options.add(new ForwardRowItem(null, style, buttonType, icon, null, buttonAction, label, null));
                                }
                                if (isSharingButtonEnabled) {
                                    ButtonEmphasis buttonType = ButtonEmphasis.SECONDARY;
                                    ButtonStyle style = new ButtonStyle(true);
                                    Context context = renderer.context;
                                    String label = context.getString(2132018194);
                                    String actionLabel = context.getString(2132018194);
                                    ShareOptionClickListener clickListener = new ShareOptionClickListener(forwardState, renderer, sessionId, 12);
                                    ButtonAction buttonAction = new ButtonAction(actionLabel, clickListener);
                                    ResourceCache icon = (ResourceCache) ResourceCache.INSTANCE.get(new ShareOptionCallback(sessionId, renderer, 16));
                                    options.add(new ForwardRowItem(null, style, buttonType, icon, null, buttonAction, label, null));
                                }
                                // The third option is always added when the row is built,
                                // whichever of the other two are present.
                                ButtonEmphasis buttonType = ButtonEmphasis.SECONDARY;
                                ButtonStyle style = new ButtonStyle(true);
                                Context context = renderer.context;
                                String label = context.getString(2132021805);
                                String actionLabel = context.getString(2132021805);
                                RendererCallback clickCallback = RendererCallback.create(renderer, 112);
                                ButtonAction buttonAction = new ButtonAction(actionLabel, clickCallback);
                                ResourceCache icon = (ResourceCache) ResourceCache.INSTANCE.get(RendererCallback.create(renderer, 113));
                                options.add(new ForwardRowItem(null, style, buttonType, icon, null, buttonAction, label, null));

                                Alignment2 justifyContent = Alignment2.CENTER;
                                Alignment3 alignItems = Alignment3.CENTER;
                                Dimension2 rowHeight = Dimension2.of(smallSize);
                                ComponentBox optionRowStyle = Spacing.paddingVertical(rootStyle, DefaultDimens.small());
                                ArrayList optionChildren = CollectionFactory.newArrayList();
                                // Entries are copied into the row's children, skipping nulls.
                                Iterator optionIterator = ListBuilders.iteratorOf(options);
                                while (optionIterator.hasNext()) {
                                    InternalHelpers.addNextNonNull(optionChildren, optionIterator);
                                }
                                FlexContainer optionRow = new FlexContainer(optionRowStyle, rowHeight, null, null, null, justifyContent, alignItems, null, null, optionChildren, false);
                                // The centered row is wrapped in a horizontal scroll so all
                                // buttons stay reachable on narrow screens.
                                rows.add(new HorizontalScroll(optionRow, null, null, 8180, 0L, true));
                            }
                        }
                    }
                }

                // share to Facebook row
                if (canShareToFacebook && shareText != null && shareText.length() != 0) {
                    FbUserSession session = renderer.userSession;
                    MigColorScheme scheme = renderer.colorScheme;
                    Context context = renderer.context;
                    String label = context.getString(2132036929);
                    IconType startIcon = IconType.APP_FACEBOOK;
                    IconType endIcon = ThemeHelper.isRtl(context) ? IconType.CHEVRON_LEFT : IconType.CHEVRON_RIGHT;
                    ForwardAction forwardAction = new ForwardAction(contactShare, renderer, forwardState, shareText, 2);
                    rows.add(new ForwardItem(session, startIcon, endIcon, forwardAction, null, scheme, label, null));
                }

                // add to story row
                StoryInfo storyInfo = forwardState.storyInfo;
                // The story row needs a visible sheet, a shown preview, non-empty share text and
                // story info in the state.
                if (!forwardState.isHidden && shareContent != null && showPreview && shareText != null && shareText.length() != 0 && storyInfo != null) {
                    FbUserSession session = renderer.userSession;
                    MigColorScheme scheme = renderer.colorScheme;
                    RenderContext componentContext = renderer.componentContext;
                    String label = Lookups.getString(componentContext.getAndroidContext(), 2132018194);
                    IconType storiesIcon = IconType.STORIES;
                    // The story icon uses the scheme's fill and primary colors and the default
                    // icon options.
                    StoryIcon storyIcon = StoriesOptionFactory.INSTANCE.createIcon(componentContext.resources, session, storiesIcon,
                            InternalHelpers.getDefaultIconOptions(), null, scheme.getFillColor(), scheme.getPrimaryColor(), 0);
                    ClickListenerWrapper storyListener = new ClickListenerWrapper(storyInfo, renderer, 18);
                    rows.add(new ForwardItem(session, storiesIcon, null, storyListener, storyIcon, scheme, label, null));
                }

                // copy and share text rows
                if (forwardState.showCopyAndShare && shareContent != null && showPreview && shareText != null && shareText.length() != 0) {
                    FbUserSession session = renderer.userSession;
                    MigColorScheme scheme = renderer.colorScheme;
                    String copyLabel = Lookups.getString(renderer.componentContext.getAndroidContext(), 2132021777);
                    IconType copyIcon = IconType.COPY;
                    ForwardClickListener copyListener = new ForwardClickListener(forwardState, renderer, shareText, 9);
                    // Only the copy row also gets the share text as its last argument.
                    rows.add(new ForwardItem(session, copyIcon, null, copyListener, null, scheme, copyLabel, shareText));
                    FbUserSession shareSession = renderer.userSession;
                    MigColorScheme shareScheme = renderer.colorScheme;
                    String shareLabel = Lookups.getString(renderer.componentContext.getAndroidContext(), 2132036900);
                    IconType shareIcon = IconType.SHARE;
                    ForwardClickListener shareListener = new ForwardClickListener(forwardState, renderer, shareText, 10);
                    rows.add(new ForwardItem(shareSession, shareIcon, null, shareListener, null, shareScheme, shareLabel, null));
                }

                // All header rows go into one column, which becomes the first child above the
                // recipient list.
                children.add(new ColumnContainer(rootStyle, null, null, null, null, null, null, null, rows, false));
                listBuilder = RecipientListComponent.create(renderer.componentContext);
                listBuilder.setDismissible(true);
                listBuilder.setHeader((HeaderConfig) AlphaMath.resolveInt(renderer.context, 1, 148060));
                forwardBuilder = new ForwardBuilder();
                forwardBuilder.forwardParams = renderer.forwardParams;
                forwardBuilder.stateHolder = renderer.stateHolder;
                // Only the browse builder gets the collection mode, the selection listener and the
                // state's own load-more state.
                forwardBuilder.collectionMode = forwardState.collectionMode;
                forwardBuilder.recipients = forwardState.recipients;
                forwardBuilder.selectedRecipients = forwardState.selectedRecipients;
                forwardBuilder.sendButtonStates = sendButtonStates;
                RecipientProvider recipientProvider = renderer.recipientProvider;
                // The list builder's forward source comes from the recipient provider and is null
                // when there is none.
                populateBuilder(forwardState, forwardBuilder, renderer, recipientProvider != null ? recipientProvider.forwardSource : null, instantSync);
                forwardBuilder.lithoView = renderer.lithoView;
                forwardBuilder.scrollState = renderer.scrollState;
                forwardBuilder.selectionListener = renderer.selectionListener;
                forwardBuilder.userSession = renderer.userSession;
                forwardBuilder.loadMoreState = forwardState.loadMoreState;
            } else {
                listBuilder = RecipientListComponent.create(renderer.componentContext);
                listBuilder.setDismissible(true);
                listBuilder.setHeader((HeaderConfig) AlphaMath.resolveInt(renderer.context, 1, 148060));
                forwardBuilder = new ForwardBuilder();
                forwardBuilder.forwardParams = renderer.forwardParams;
                forwardBuilder.stateHolder = renderer.stateHolder;
                // In the initial search phase the list shows the normal recipients with no
                // load-more state; later phases show the search results.
                if (searchPhase == initialPhase) {
                    forwardBuilder.recipients = forwardState.recipients;
                    forwardBuilder.selectedRecipients = forwardState.selectedRecipients;
                    forwardBuilder.sendButtonStates = sendButtonStates;
                    RecipientProvider recipientProvider = renderer.recipientProvider;
                    populateBuilder(forwardState, forwardBuilder, renderer, recipientProvider != null ? recipientProvider.forwardSource : null, false);
                    forwardBuilder.searchPhase = initialPhase;
                    forwardBuilder.lithoView = renderer.lithoView;
                    forwardBuilder.scrollState = renderer.scrollState;
                    forwardBuilder.userSession = renderer.userSession;
                } else {
                    forwardBuilder.recipients = forwardState.searchResults;
                    forwardBuilder.selectedRecipients = forwardState.selectedRecipients;
                    forwardBuilder.sendButtonStates = sendButtonStates;
                    RecipientProvider recipientProvider = renderer.recipientProvider;
                    populateBuilder(forwardState, forwardBuilder, renderer, recipientProvider != null ? recipientProvider.forwardSource : null, false);
                    forwardBuilder.searchPhase = searchPhase;
                    forwardBuilder.lithoView = renderer.lithoView;
                    forwardBuilder.scrollState = renderer.scrollState;
                    forwardBuilder.userSession = renderer.userSession;
                    // The load-more state follows the phase: SEARCH_LOADING shows LOADING, and
                    // SEARCH_LOADED or any other phase shows LOADED.
                    forwardBuilder.loadMoreState = searchPhase == SearchPhase.SEARCH_LOADING ? LoadMoreState.LOADING : LoadMoreState.LOADED;
                }
            }
            // The forward builder must be attached before sync so the built list reflects it; then
            // the list is added to the children.
            listBuilder.setBuilder(forwardBuilder);
            listBuilder.sync();
            ListBuilders.addBuilt(listBuilder, children);

            ThreadHandle threadHandle = renderer.threadHandle;
            // The thread item is added only when a thread handle is set, with no title or subtitle
            // and an UNKNOWN parameter.
            if (threadHandle != null) {
                FbUserSession session = renderer.userSession;
                ParamValue paramValue = ParamValue.UNKNOWN;
                ForwardItemBinder itemBinder = new ForwardItemBinder();
                itemBinder.session = session;
                itemBinder.handle = threadHandle;
                itemBinder.title = null;
                itemBinder.subtitle = null;
                itemBinder.param = paramValue;
                children.add(itemBinder);
            }

            // The footer spacer keeps room for the footer at the end of the browse list when a
            // warning is shown.
            if (!isSearchMode && forwardState.showWarning) {
                ForwardParams footerParams = renderer.forwardParams;
                int height = renderer.footerHeight;
                FooterSpacer footerSpacer = new FooterSpacer();
                footerSpacer.height = height;
                footerSpacer.forwardParams = footerParams;
                children.add(footerSpacer);
            }
            rootComponent = Containers.column(rootStyle, children);
        }

        // populate lithoView with the new component
        LithoView lithoView = renderer.lithoView;
        ComponentTree componentTree = lithoView.A01;
        // The first render binds a new tree to the view; later renders swap the root on the
        // existing tree.
        if (componentTree == null) {
            LithoBinder.bindView(rootComponent, renderer.componentContext, lithoView);
        } else {
            componentTree.A0U(rootComponent);
        }

        ErrorDialogHolder dialogHolder = renderer.dialogHolder;
        Context context = renderer.context;
        String errorCode = stateHolder.state.errorCode;
        ForwardParams forwardParams = renderer.forwardParams;
        // Any earlier dialog is dismissed first; an IllegalArgumentException from dismiss is
        // swallowed so the render still finishes.
        try {
            Dialog dialog = dialogHolder.dialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (IllegalArgumentException e) {
        }
        // Clearing the holder first means it stays null when there is no error or when building
        // the new dialog fails.
        dialogHolder.dialog = null;
        if (errorCode != null) {
            int errorMessage;
            // Each known error code picks its own message and any other code uses the generic one;
            // the null check above keeps the string switch from throwing.
            switch (errorCode) {
                case "ERROR_FAILED_TO_LOAD_CONTACTS":
                    errorMessage = 2132023323;
                    break;
                case "ERROR_VIDEO_TOO_LARGE":
                    errorMessage = 2132023350;
                    break;
                case "ERROR_FORMAT_NOT_SUPPORTED":
                    errorMessage = 2132023325;
                    break;
                case "ERROR_FILE_TOO_LARGE":
                    errorMessage = 2132023324;
                    break;
                case "ERROR_SECURITY":
                    errorMessage = 2132036584;
                    break;
                default:
                    errorMessage = 2132023328;
                    break;
            }
            // Only the contacts-load failure sets this to false; that dialog is cancelable and
            // gets a cancel listener. Any other code, such as ERROR_VIDEO_TOO_LARGE, gives a
            // non-cancelable dialog with no cancel listener.
            boolean contactsLoaded = !errorCode.equals("ERROR_FAILED_TO_LOAD_CONTACTS");
            try {
                ErrorDialogBuilder dialogBuilder = new ErrorDialogBuilder(context);
                dialogBuilder.setTitle(2132023349);
                dialogBuilder.setMessage(errorMessage);
                dialogBuilder.setCancelable(!contactsLoaded);
                // The positive button's listener gets the forward params and the same flag, so its
                // action can depend on whether contacts loaded.
                dialogBuilder.setPositiveButton(new DialogClickListener(2, forwardParams, forwardParams, contactsLoaded), android.R.string.ok);
                ErrorDialog forwardDialog = dialogBuilder.create();
                if (!contactsLoaded) {
                    forwardDialog.setOnCancelListener(new DialogCancelListener(forwardParams, 3));
                }
                // The new dialog is stored so the next render can dismiss it.
                dialogHolder.dialog = forwardDialog;
            } catch (WindowManager.BadTokenException | IllegalStateException e) {
            }
        }
    }
}
