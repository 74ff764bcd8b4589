/*
 * Runs the account switcher screen. It renders a header and an account list into two LithoViews,
 * loads accounts in the background when the fragment is created, and reacts to deep links, bundle
 * arguments and activity results by switching, adding or recovering an account. onFragmentCreate
 * resolves the injected services, the AccountSwitchController and the broadcast subscription,
 * which must all exist before rendering. onCreateView creates the views, and onViewCreated and
 * onColorSchemeChanged draw them through updateHeader and refreshAccountList. onResume acts on
 * arguments that deep links or callers stored, then starts badge and unseen-count fetches. When
 * isHostedInActivity is set, no header, list or progress dialog is drawn here.
 */
package app.messaging;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.Layout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.facebook.account.common.logging.AccountSwitchPerfLogger;
import com.facebook.auth.credentials.PasswordCredentials;
import com.facebook.auth.protocol.linkedfbuserfromigsession.LinkedFbUserFromIgSessionInfo;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.fblibraries.fblogin.FirstPartySsoSessionInfo;
import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.litho.LithoView;
import com.facebook.messaging.accountlogin.AccountLoginActivity;
import com.facebook.messaging.accountrecovery.MessengerAccountRecoveryActivity;
import com.facebook.messaging.accountswitch.SwitchAccountActivity;
import com.facebook.messaging.accountswitch.addaccount.AddAccountDialogFragment;
import com.facebook.messaging.accountswitch.fragment.BaseLoadingActionDialogFragment;
import com.facebook.messaging.accountswitch.model.MessengerAccountInfo;
import com.facebook.messaging.analytics.perf.MessagingPerformanceLogger;
import com.facebook.messaging.nativepagereply.accountswitch.model.MessengerAccountSwitchUiInfo;
import com.facebook.messaging.navigation.home.drawer.analytics.MenuRedesignLogger;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.msys.mci.TraceLogger;
import com.facebook.user.model.User;
import com.facebook.widget.CustomLinearLayout;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;

/**
 * Lists the accounts on the device and lets the user switch to one of them, add a new account or
 * recover an account.
 */
public final class SwitchAccountsFragment extends FragmentHolder implements HatchKitTab, CallerContextable {
    /**
     * Passed with the auth_switch_accounts operation in switchWithCredentials, so that operation
     * is attributed to this class.
     */
    public static final CallerContext callerContext = CallerContext.fromClass(SwitchAccountsFragment.class);
    /**
     * Number of entries in the last built list whose class is exactly HeaderItem. It is only
     * updated while dividerCountingEnabled is on; otherwise it keeps its previous value.
     */
    public int headerItemCount;
    /**
     * Row count from the last refreshAccountList. With divider counting on, headers are
     * subtracted: 6 items of which 2 are HeaderItem gives 4; with it off, the same list gives 6.
     */
    public int itemCount;
    /**
     * Resolved in onFragmentCreate. The render, switch and resume paths throw
     * IllegalStateException while it is still null.
     */
    public FbUserSession userSession;
    public BlueServiceOperationFactory serviceOperationFactory;
    /**
     * Spinner shown while a credential switch runs. switchWithCredentials dismisses any earlier
     * one before replacing it, and it is set to null when the fragment is hosted in an activity.
     */
    public LoadingProgressDialog progressDialog;
    /**
     * Fills the rest of the layout under bannerView; created in onCreateView. refreshAccountList
     * returns without work while it is null.
     */
    public LithoView contentView;
    /**
     * Top view holding the header; created in onCreateView. updateHeader returns without work
     * while it is null.
     */
    public LithoView bannerView;
    public AccountRowFactory rowFactory;
    public SwitchAccountsEventLogger eventLogger;
    public AccountSwitchController switchController;
    /**
     * Built at the end of onFragmentCreate, registered with the controller in onStart, and removed
     * and set to null in onStop.
     */
    public FragmentVisibilityListener visibilityListener;
    /**
     * True only when the entering source equals the BOTTOM_SHEET source name. It selects the
     * centered headline header, the elevation background and centered rows.
     */
    public boolean isCenteredLayout;
    /**
     * Saved in instance state and restored in onFragmentCreate, so the unseen-count fetch in
     * onResume runs once per fragment even across recreation.
     */
    public boolean unseenFetched;
    /**
     * While true, refreshData posts nothing.
     */
    public boolean isRefreshSuspended;
    /**
     * Chooses between AddAccountDialogFragment and a login activity in the add-account path of
     * startAddAccount.
     */
    public boolean useAddAccountDialog;
    /**
     * Copied from SwitchAccountActivity.hostsFragment during onFragmentCreate and pushed to the
     * controller. When true, the render methods and the progress dialog are skipped.
     */
    public boolean isHostedInActivity;
    /**
     * Reset to false on create. refreshData does not post a refresh while it is true.
     */
    public boolean isRefreshing;
    public SwitchDialogFactory dialogFactory;
    /**
     * Boxed flag read from the service locator. startAddAccount compares it with true through
     * equals, so a null value takes the same branch as false.
     */
    public Boolean isAddAccountEnabled;
    /**
     * Executor on which the callbacks of the account-load and credential-switch futures run. Both
     * paths throw through throwUninitialized when it is null.
     */
    public ExecutorService uiExecutor;
    /**
     * Dependencies here and below are resolved lazily: each is fetched through LazyRef.get,
     * LazyRef.load or its provider only when a code path needs it.
     */
    public final LazyRef accountListProvider = SwitchHelpers.accountsLazy();
    public final LazyRef service131843 = AppLazy.of(131843);
    public final LazyRef service147500 = AppLazy.of(147500);
    public final LazyRef switchPerfLogger = AppLazy.of(131094);
    public final LazyRef service82573 = AppLazy.of(82573);
    public final LazyRef deepLinkParser = ScopedLazy.of(32845);
    public final LazyRef preferences = CommonHelpers.prefsLazy();
    public final LazyRef service147653 = ScopedLazy.of(147653);
    public final LazyRef service131965 = AppLazy.of(131965);
    public final LazyRef unseenCountFetcher = AppLazy.of(131907);
    public final LazyRef uiHandler = UiLazies.handlerLazy();
    public final LazyRef flowLogger = ScopedLazy.of(132529);
    public final LazyRef caaLoginLogger = AppLazy.of(132555);
    public final LazyRef toastShower = ContextLazy.of(this, 131641);
    public final LazyRef loginFlowState = ScopedLazy.of(16609);
    public final LazyRef dividerCountingEnabled = AppLazy.of(131079);
    public final LazyRef service132179 = ScopedLazy.of(132179);
    public final FragmentLazy notificationRegistration = FragmentLazies.create(this, 39);
    public final LazyRef timeSpentTrackerProvider = ScopedLazy.of(131975);
    public final LazyRef unreadSyncer = ScopedLazy.of(115607);
    public final LazyRef service49262 = ContextLazy.of(this, 49262);
    public final LazyRef switchLogging = ScopedLazy.of(132332);
    public final LazyRef perfMarker = AppLazy.of(131556);
    public final LazyRef defaultService = SwitchHelpers.defaultLazy();
    public final LazyRef service231033 = ScopedLazy.of(231033);
    public final LazyRef activityLauncher = UiLazies.launcherLazy();
    public final LazyRef service147555 = ScopedLazy.of(147555);
    public final LazyRef serialExecutor = AppLazy.of(16408);
    public final LazyRef service231035 = ScopedLazy.of(231035);
    public final LazyRef debugLogger = AppLazy.of(82796);
    /**
     * Sessions checked first by showSessionToastOrDialog. A userId found here wins over a match in
     * igSessions.
     */
    public List<FirstPartySsoSessionInfo> ssoSessions = CollectionFactory.newArrayList();
    /**
     * Checked by showSessionToastOrDialog only when the userId is absent from ssoSessions.
     */
    public List<LinkedFbUserFromIgSessionInfo> igSessions = CollectionFactory.newArrayList();
    /**
     * Subscribed to the notification-to-account-switch broadcast action in onFragmentCreate; its
     * subscription is stopped in onDestroy.
     */
    public final ActionReceiver notificationReceiver = new SwitchNotificationReceiver(this, 1);
    /**
     * Passed into every AccountListComponent built by refreshAccountList.
     */
    public final AccountListActionListener switcherActionListener = new AccountListActionListener(this);
    /**
     * Shared by all account rows and by the create-account and add-account items, so every list
     * click reaches one listener.
     */
    public final AccountRowClickListener rowClickListener = new AccountRowClickListener(this);
    /**
     * Registered on the accounts source in onFragmentCreate so the fragment hears about changes to
     * the account list.
     */
    public final AccountsChangeListener accountsStateListener = new AccountsChangedHandler(this);
    /**
     * The same instance goes into every AccountListComponent, so the state it holds survives each
     * rebuild of the list.
     */
    public final AccountListEventsController mutableSessionState = new AccountListEventsController();
    public final SessionRequestListener sessionRequestListener = new SessionRequestHandler(this);
    /**
     * Gates the menu-navigation logging at the end of startAddAccount and switchToAccount.
     */
    public final LazyRef menuRedesignConfig = AppLazy.of(98447);

    /**
     * Resolves the accounts source from accountListProvider on first use. The fragment's own
     * account lookups all go through this helper.
     */
    public static final UserEligibility provideAccountsProvider(SwitchAccountsFragment fragment) {
        return (UserEligibility) LazyRef.get(fragment.accountListProvider);
    }

    /**
     * Returns "" when the fragment has no arguments or the entering_source key is missing. Callers
     * compare the result with EntrySource source names.
     */
    public static final String getEnteringSource(SwitchAccountsFragment fragment) {
        BaseBundle arguments = fragment.getArguments();
        if (arguments == null) {
            return "";
        }
        String string = arguments.getString("entering_source", "");
        Preconditions2.checkExpressionNotNull(string);
        return string;
    }

    /**
     * Builds the banner header. It does nothing while hosted in an activity or before onCreateView
     * has created bannerView. The centered layout gets a column with one centered headline.
     * Otherwise it gets a TitleBar with a back icon. Both branches need rowFactory and userSession
     * to be set and throw when either is null.
     */
    private final void updateHeader() {
        LithoView view = bannerView;
        if (!isHostedInActivity && view != null) {
            RenderContext renderContext = view.A0B;
            Component2 header;
            if (isCenteredLayout) {
                ColumnAlignment columnAlignment = ColumnAlignment.CENTER;
                StyleBase baseStyle = ComponentBox.EMPTY;
                // The column takes header spacing on an empty base style, and the text below
                // flexes to the column's width.
                ComponentBox columnStyle = StyleHelpers.withSpacing(baseStyle, SpacingValues.headerSpacing());
                ArrayList children = CollectionFactory.newArrayList();
                MigTextStyle textStyle = MigTextStyle.HEADLINE_3;
                MigTextColor textColor = MigTextColor.PRIMARY;
                MigColorScheme scheme = ColorSchemes.of(this);
                Layout.Alignment alignment = Layout.Alignment.ALIGN_CENTER;
                ComponentBox textLayoutStyle = LayoutStyles.withFlex(baseStyle, true);
                StringResolver resolver = renderContext.resources;
                AccountRowFactory factory = rowFactory;
                if (factory == null) {
                    throw CollectionFactory.createIllegalState("Required value was null.");
                }
                if (userSession == null) {
                    throw CollectionFactory.createIllegalState("Required value was null.");
                }
                // The session state's alternateTitleFlag picks one of two title strings for the
                // centered header.
                String title = resolver.getString(FlagHelpers.getBoolean(((AccountSessionState) LazyRef.get(((AccountListState) LazyRef.get(factory.listStateLazy)).sessionStateLazy)).alternateTitleFlag) ? 2132033165 : 2132033144);
                TextUtils.TruncateAt truncateAt = TextUtils.TruncateAt.END;
                TextBreakStrategy breakStrategy = TextDefaults.DEFAULT_STRATEGY;
                VerticalAlign verticalAlign = VerticalAlign.TOP;
                children.add(new MigTextComponent(alignment, truncateAt, breakStrategy, null, textLayoutStyle, null, verticalAlign, textColor, null, textStyle, scheme, null, null, title, null,
                        null, 1.0F, 0.0F, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1, false, false, true, false, false,
                        true, false));
                header = new ColumnComponent(columnStyle, null, null, null, null, columnAlignment, null, null, children, false);
            } else {
                MigColorScheme scheme = ColorSchemes.of(this);
                NavIcon navIcon = NavIcon.BACK;
                BackClickListener backListener = new BackClickListener(this, 1);
                StringResolver resolver = renderContext.resources;
                AccountRowFactory factory = rowFactory;
                if (factory == null) {
                    throw CollectionFactory.createIllegalState("Required value was null.");
                }
                if (userSession == null) {
                    throw CollectionFactory.createIllegalState("Required value was null.");
                }
                int titleRes;
                // Three cases: alternate flag on gives 2132033168; flag off with updated strings
                // on gives the same resource; flag off with updated strings off gives 2132033159.
                if (!FlagHelpers.getBoolean(((AccountSessionState) LazyRef.get(((AccountListState) LazyRef.get(factory.listStateLazy)).sessionStateLazy)).alternateTitleFlag)) {
                    boolean updatedStrings = FeatureFlags.useUpdatedStrings();
                    titleRes = 2132033159;
                    if (updatedStrings) {
                        titleRes = 2132033168;
                    }
                } else {
                    titleRes = 2132033168;
                }
                String title = resolver.getString(titleRes);
                TitleBarStyle barStyle = TitleBarStyle.NORMAL;
                header = new TitleBar(null, scheme, barStyle, navIcon, backListener, title, null, null, 0, 0, true, false, false, false);
            }
            // The header built by either branch is passed to bannerView's A13 and replaces
            // whatever it showed before.
            view.A13(header);
            return;
        }
    }

    /**
     * Shows a toast when the user id belongs to a known SSO or Instagram-linked session, otherwise
     * shows the given dialog.
     */
    public static final void showSessionToastOrDialog(LoginDialog dialog, SwitchAccountsFragment fragment, String userId, int ssoMessageRes, int igMessageRes) {
        // Scans ssoSessions for the userId. A match picks ssoMessageRes and jumps past the second
        // scan. An empty list goes straight to the igSessions check.
        List list = fragment.ssoSessions;
        Number messageRes;
        l1: {
            l2: {
                if (!(list instanceof Collection) || !list.isEmpty()) {
                    Iterator iterator = list.iterator();
                    do {
                        if (!iterator.hasNext()) {
                            break l2;
                        }
                    } while (!userId.equals(((FirstPartySsoSessionInfo) iterator.next()).userId));
                    // Found in the SSO sessions. Because this scan runs first, a user present in
                    // both lists gets the SSO message.
                    messageRes = ssoMessageRes;
                    break l1;
                }
            }
            // Second chance: a match in igSessions picks igMessageRes. An empty list or no match
            // shows the given dialog instead of a toast.
            List igList = fragment.igSessions;
            if (igList instanceof Collection && igList.isEmpty()) {
                dialog.show();
                return;
            }
            Iterator iterator = igList.iterator();
            do {
                if (!iterator.hasNext()) {
                    dialog.show();
                    return;
                }
            } while (!userId.equals(((LinkedFbUserFromIgSessionInfo) iterator.next()).userId));
            messageRes = igMessageRes;
        }
        // A detached fragment has no context; this throws rather than dropping the toast.
        Context context = fragment.getContext();
        if (context == null) {
            throw CollectionFactory.createIllegalStateNull();
        }
        ToastShower shower = (ToastShower) LazyRef.get(fragment.toastShower);
        Resources resources = CommonHelpers.getResources(context);
        ToastBuilder toastBuilder = new ToastBuilder(resources);
        // The toast takes the overlay style of the fragment's current color scheme so it matches
        // the screen.
        toastBuilder.styleResId = fragment.getColorScheme().getOverlayStyleResId();
        toastBuilder.setMessage(messageRes.intValue());
        shower.show(context, new ToastParams(toastBuilder));
    }

    /**
     * Starts an account switch with the given credentials. It swaps in a progress dialog, marks
     * performance and trace events, then starts the auth_switch_accounts service operation.
     * SwitchOperationCallback receives the result on uiExecutor.
     */
    private final void switchWithCredentials(PasswordCredentials credentials) {
        Bundle bundle = CredentialBundles.create(credentials);
        // The earlier dialog is dismissed first so two progress dialogs never stack when switches
        // are started back to back.
        Dialog dialog = progressDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        LoadingProgressDialog newDialog;
        // When hosted in an activity, the fragment shows no spinner of its own and clears the
        // field.
        if (isHostedInActivity) {
            newDialog = null;
            progressDialog = newDialog;
        } else {
            Context context = getContext();
            if (context != null) {
                newDialog = LoadingProgressDialog.show(context, null, getString(2132032814));
                progressDialog = newDialog;
            }
        }
        ((PerfMarker) LazyRef.get(perfMarker)).start("SwitchAccountsFragment");
        LazyRef.load(service147555);
        TraceLogger.broadcastEvent(10000008, 0, null);
        FbUserSession session = UserSessions.getUserSession(this);
        BlueServiceOperationFactory factory = serviceOperationFactory;
        if (factory == null) {
            throw CollectionFactory.createIllegalStateNull();
        }
        // Credentials travel in the bundle from CredentialBundles; the session and callerContext
        // identify who requested the switch.
        OperationFuture operation = OperationHelpers.startOperation(BlueServiceOps.create(bundle, session, callerContext, factory, "auth_switch_accounts", -1599274449), true);
        SwitchOperationCallback callback = new SwitchOperationCallback(session, this, 0);
        ExecutorService service = uiExecutor;
        // Without uiExecutor there is nowhere to deliver the result, so this throws instead of
        // starting an operation that nobody observes.
        if (service == null) {
            Preconditions2.throwUninitialized("uiExecutorService");
            throw ExceptionFactory.createAndThrow();
        }
        FutureCallbacks.addCallback(callback, operation, service);
    }

    /**
     * Rebuilds the account list and hands it to contentView. It does nothing while hosted in an
     * activity or before onCreateView. Accounts are copied and sorted, then split into three
     * buckets: top accounts, grouped accounts and remaining accounts. Each bucket becomes rows
     * with optional section headers. Create-account and add-account items and a footer are
     * appended depending on flags. At the end it updates itemCount and headerItemCount. It throws
     * if rowFactory or userSession is null.
     */
    public static final void refreshAccountList(SwitchAccountsFragment fragment) {
        LithoView view = fragment.contentView;
        if (!fragment.isHostedInActivity && view != null) {
            RenderContext renderContext = view.A0B;
            boolean centered = fragment.isCenteredLayout;
            MigColorScheme scheme = fragment.getColorScheme();
            // Centered layout uses the elevation color and the full-screen layout uses the surface
            // color, so the sheet stands apart from what lies behind it.
            view.setBackgroundColor(centered ? scheme.getElevationColor() : scheme.getSurfaceColor());
            AccountRowFactory factory = fragment.rowFactory;
            if (factory == null) {
                throw CollectionFactory.createIllegalState("Required value was null.");
            }
            Context context = renderContext.androidContext;
            MigColorScheme rowScheme = ColorSchemes.of(fragment);
            UserEligibility accounts = provideAccountsProvider(fragment);
            FbUserSession session = fragment.userSession;
            if (session == null) {
                throw CollectionFactory.createIllegalState("Required value was null.");
            }
            ArrayList allAccounts = accounts.getAccounts(session);
            AccountRowClickListener clickListener = fragment.rowClickListener;
            boolean centeredRows = fragment.isCenteredLayout;
            FbUserSession rowSession = fragment.userSession;
            if (rowSession == null) {
                throw CollectionFactory.createIllegalState("Required value was null.");
            }
            Preconditions2.checkParameterNotNull(context);
            Preconditions2.checkNotNull(clickListener);
            LazyRef listStateLazy = factory.listStateLazy;
            // Per-account map built from the full list. Both the comparator and each row read it,
            // so it must exist before sorting.
            HashMap accountMap = ((AccountListState) LazyRef.get(listStateLazy)).buildAccountMap(allAccounts);
            ImmutableList.Builder builder = ImmutableList.builder();
            boolean compactMode = ((CompactModeConfig) LazyRef.get(factory.compactModeLazy)).isEnabled(rowSession);
            AccountListState listState = (AccountListState) LazyRef.get(listStateLazy);
            // Sorting a copy leaves the list returned by getAccounts untouched. Each bucket below
            // keeps this sorted order.
            ArrayList sortedAccounts = CollectionFactory.copyList(allAccounts);
            Sorting.sort(sortedAccounts, new AccountComparator(rowSession, accountMap, 2));
            AccountSessionState sessionState = (AccountSessionState) LazyRef.get(listState.sessionStateLazy);
            l1: {
                // With no accounts in compact mode, the list stays empty. Without compact mode, it
                // falls through to the add-account item and the footer.
                if (sortedAccounts.isEmpty()) {
                    if (compactMode) {
                        break l1;
                    }
                } else {
                    // Accounts shown under their own section header.
                    ArrayList groupedAccounts = CollectionFactory.newArrayList();
                    ArrayList otherAccounts = CollectionFactory.newArrayList();
                    for (Object account : sortedAccounts) {
                        if (((MessengerAccountInfo) account).isGroupedUnderHeader) {
                            groupedAccounts.add(account);
                            continue;
                        }
                        otherAccounts.add(account);
                    }
                    ArrayList topAccounts = CollectionFactory.newArrayList();
                    ArrayList remainingAccounts = CollectionFactory.newArrayList();
                    // An account goes to topAccounts if it is the current user from
                    // currentUserIdProvider, or is highlighted, promoted or uses the alternate
                    // pref key, or matches a non-anonymous session's user id, or matches the
                    // viewer context's user id. Every other account, including one with a null or
                    // empty userId, goes to remainingAccounts.
                    for (Object account : otherAccounts) {
                        MessengerAccountInfo info = (MessengerAccountInfo) account;
                        String currentUserId = (String) sessionState.currentUserIdProvider.get();
                        if ((currentUserId == null || currentUserId.length() == 0 || !currentUserId.equals(info.userId)) && !info.isHighlighted && !info.isPromoted && !info.usesAlternatePrefKey) {
                            FbUserSessionImpl sessionImpl = (FbUserSessionImpl) rowSession;
                            String infoUserId;
                            if (sessionImpl.isAnonymous || (infoUserId = info.userId) == null || infoUserId.length() == 0 || !infoUserId.equals(sessionImpl.userId)) {
                                String accountUserId = info.userId;
                                if (accountUserId == null || accountUserId.length() == 0) {
                                    remainingAccounts.add(account);
                                    continue;
                                }
                                // A missing viewer context compares against null, so an account
                                // that reaches this check is put in remainingAccounts.
                                ViewerContext viewerContext = (ViewerContext) sessionState.viewerContext.orNull();
                                if (!accountUserId.equals(viewerContext != null ? viewerContext.mUserId : null)) {
                                    remainingAccounts.add(account);
                                    continue;
                                }
                            }
                        }
                        topAccounts.add(account);
                    }
                    // Final order: top rows; then the grouped header and rows; then the
                    // create-account item; then the header before the remaining rows; then the
                    // remaining rows, the add item and the footer. For current A, plain B and
                    // grouped C, the list is A, header, C, create item, header, B, add item.
                    Iterator topIterator = topAccounts.iterator();
                    while (topIterator.hasNext()) {
                        builder.add(AccountRowFactory.createRow(context, rowSession, clickListener, factory, (MessengerAccountInfo) topIterator.next(), rowScheme,
                                accountMap, centeredRows));
                    }
                    if (!groupedAccounts.isEmpty()) {
                        int paddingStart = SectionHeaders.PADDING_START;
                        DefaultColorScheme.get();
                        String headerText = context.getString(2132033122);
                        // The redesign config switches section headers to the smaller emphasized
                        // body style.
                        MigTextStyle headerStyle = ((MigRedesignConfig) LazyRef.get(factory.redesignConfigLazy)).isEnabled(rowSession) ? MigTextStyle.BODY_2_EMPHASIZED
                                : MigTextStyle.BODY_1_EMPHASIZED;
                        MigTextColor headerColor = MigTextColor.SECONDARY;
                        Spacing spacing = Spacing.SMALL;
                        int paddingBottom = spacing.toPx();
                        builder.add(SectionHeaders.createHeader(headerColor, headerStyle, rowScheme, headerText, spacing.toPx(), paddingStart, paddingBottom, -1L, true, false, false));
                        Iterator groupedIterator = groupedAccounts.iterator();
                        while (groupedIterator.hasNext()) {
                            builder.add(AccountRowFactory.createRow(context, rowSession, clickListener, factory, (MessengerAccountInfo) groupedIterator.next(),
                                    rowScheme, accountMap, centeredRows));
                        }
                    }
                    // The create-account item needs three things: feature gate 93 on, the first
                    // config boolean off and the second on.
                    boolean gateEnabled = ((FeatureGates) LazyRef.get(factory.featureGatesLazy)).isEnabled(rowSession, 93);
                    MobileConfig config = MobileConfigs.getConfig();
                    MobileConfigOptions options = MobileConfigOptions.STANDARD;
                    boolean createAccountHidden = MiscHelpers.getConfigBoolean(options, config, 2342162914822798580L);
                    boolean createAccountEnabled = MiscHelpers.getConfigBoolean(options, MobileConfigs.getConfig(), 36319905607335146L);
                    if (gateEnabled && !createAccountHidden && createAccountEnabled) {
                        // The "new" badge decision is made once and shared by the click handler
                        // and the badge, so the logged state matches what is shown.
                        boolean showBadge = ((NewBadgeConfig) LazyRef.get(factory.newBadgeConfigLazy)).shouldShow(rowSession, Variants.PRIMARY);
                        ListItemBuilder createItem = new ListItemBuilder();
                        CreateAccountClickHandler createClickHandler = new CreateAccountClickHandler(0, rowSession, clickListener, factory, showBadge);
                        createItem.addAttribute(new ClickAttribute(null, createClickHandler, null, null, null, null, "android.widget.Button", 0, false, false));
                        CreateAccountImpressionHandler impressionHandler = new CreateAccountImpressionHandler(rowSession, factory, 0);
                        createItem.addAttribute(new ImpressionAttribute(impressionHandler));
                        createItem.setColorScheme(rowScheme);
                        createItem.icon = IconDrawables.create(MigIcon.PLUS, rowScheme);
                        createItem.setTitle(context.getString(2132033164));
                        if (showBadge) {
                            String badgeText = context.getString(2132037401);
                            createItem.setBadges(ImmutableList.of(Badges.create(null, rowScheme, context.getString(2132037401),
                                    Integer.valueOf(rowScheme.getPrimaryButtonEnabledColor()), badgeText, 0)));
                        }
                        if (((MigRedesignConfig) LazyRef.get(factory.redesignConfigLazy)).isEnabled(rowSession)) {
                            createItem.useCompactLayout();
                        }
                        builder.add(createItem.build());
                    }
                    // Compact mode stops after the top rows, the grouped section and the create
                    // item. The remaining accounts, the add item and the footer are left out.
                    if (compactMode) {
                        break l1;
                    }
                    // This header sits after the top rows and labels the remaining accounts. It is
                    // only added when top rows exist to separate them from.
                    if (!topAccounts.isEmpty()) {
                        int paddingStart = SectionHeaders.PADDING_START;
                        DefaultColorScheme.get();
                        String headerText = context.getString(FeatureFlags.useUpdatedStrings() ? 2132033118 : 2132033117);
                        MigTextStyle headerStyle = ((MigRedesignConfig) LazyRef.get(factory.redesignConfigLazy)).isEnabled(rowSession) ? MigTextStyle.BODY_2_EMPHASIZED
                                : MigTextStyle.BODY_1_EMPHASIZED;
                        MigTextColor headerColor = MigTextColor.SECONDARY;
                        Spacing spacing = Spacing.SMALL;
                        int paddingBottom = spacing.toPx();
                        builder.add(SectionHeaders.createHeader(headerColor, headerStyle, rowScheme, headerText, spacing.toPx(), paddingStart, paddingBottom, -1L, true, false, false));
                    }
                    Iterator remainingIterator = remainingAccounts.iterator();
                    while (remainingIterator.hasNext()) {
                        builder.add(AccountRowFactory.createRow(context, rowSession, clickListener, factory, (MessengerAccountInfo) remainingIterator.next(), rowScheme,
                                accountMap, centeredRows));
                    }
                }
                // Add-account item, reached when there are accounts outside compact mode or when
                // the list is empty outside compact mode. Its test id lets UI tests find it.
                ListItemBuilder addItem = new ListItemBuilder();
                addItem.addAttribute(new TestIdAttribute("account_switcher_add_account"));
                AddAccountClickHandler addClickHandler = new AddAccountClickHandler(0, clickListener, centeredRows);
                addItem.addAttribute(new ClickAttribute(null, addClickHandler, null, null, null, null, "android.widget.Button", 0, false, false));
                addItem.setColorScheme(rowScheme);
                addItem.icon = IconDrawables.create(MigIcon.PLUS, rowScheme);
                int addTitleRes;
                // With the multi-account flag on, the title depends on whether an add is pending.
                // The pending value is read under the state's lock so it is not torn by a
                // concurrent writer.
                if (FlagHelpers.getBoolean(((AccountListState) LazyRef.get(listStateLazy)).multiAccountFlag)) {
                    AddAccountState addAccountState = (AddAccountState) ServiceLocator8.get(rowSession, 132394);
                    CallerContext.fromName("SwitchAccountsListItemUtils");
                    boolean pending;
                    synchronized (addAccountState.lock) {
                        pending = addAccountState.pending;
                    }
                    addTitleRes = 2132033166;
                    if (pending) {
                        addTitleRes = 2132033167;
                    }
                } else {
                    addTitleRes = 2132033131;
                }
                addItem.setTitle(context.getString(addTitleRes));
                if (((MigRedesignConfig) LazyRef.get(factory.redesignConfigLazy)).isEnabled(rowSession)) {
                    addItem.useCompactLayout();
                }
                builder.add(addItem.build());
                // The footer with the formatted app-name text appears only when the device has
                // zero or one account.
                if (allAccounts.size() <= 1) {
                    int paddingStart = SectionHeaders.PADDING_START;
                    int paddingTop = SectionHeaders.PADDING_TOP;
                    DefaultColorScheme.get();
                    builder.add(SectionHeaders.createFooter(rowScheme, ResourceHelpers.formatString(context, SwitchHelpers.getAppName(), 2132038018), paddingTop, paddingStart, Spacing.SMALL.toPx()));
                }
            }
            ImmutableList items = ListUtils2.build(builder);
            int count;
            // Counting uses exact class equality, so a subclass of HeaderItem is counted as a
            // regular item.
            if (FlagHelpers.getBoolean(fragment.dividerCountingEnabled)) {
                Iterator iterator = CommonHelpers.iterator(items);
                int headers = 0;
                while (iterator.hasNext()) {
                    if (iterator.next().getClass().equals(HeaderItem.class)) {
                        headers++;
                    }
                }
                fragment.headerItemCount = headers;
                count = items.size() - fragment.headerItemCount;
            } else {
                count = items.size();
            }
            fragment.itemCount = count;
            FbUserSession listSession = fragment.userSession;
            if (listSession == null) {
                throw CollectionFactory.createIllegalState("Required value was null.");
            }
            AccountListEventsController eventsController = fragment.mutableSessionState;
            AccountListActionListener actionListener = fragment.switcherActionListener;
            // The list component receives the session, the shared events controller, the action
            // listener and the immutable items. Passing it to view.A13 replaces the previous list.
            view.A13(new AccountListComponent(listSession, eventsController, actionListener, items));
            return;
        }
    }

    /**
     * Entry point for adding an account. If isAddAccountEnabled is true and the switch dialog is
     * not disabled, it shows a dialog from SwitchDialogFactory. Otherwise, if the account limit is
     * reached, it shows the max-accounts dialog. Otherwise it marks the login flow as coming from
     * the switcher and, while the fragment is added, opens the add flow. In every branch it then
     * logs menu navigation when entered from the menu tab.
     */
    public static final void startAddAccount(SwitchAccountsFragment fragment) {
        Boolean enabled = true;
        if (enabled.equals(fragment.isAddAccountEnabled) && !AppFlags.get().disableSwitchDialog) {
            Context context = fragment.requireContext();
            // dialogFactory must have been resolved in onFragmentCreate even though the dialog is
            // built through the static create.
            if (fragment.dialogFactory == null) {
                throw CollectionFactory.createIllegalStateNull();
            }
            SwitchDialogFactory.create(context, DialogContents.create(context, 13)).show();
        } else if (provideAccountsProvider(fragment).isAtAccountLimit()) {
            showMaxAccountsDialog(fragment);
        } else {
            ((LoginFlowState) LazyRef.get(fragment.loginFlowState)).setFromSwitcher(true);
            // The add flow needs an attached fragment; a detached one only keeps the fromSwitcher
            // flag set earlier.
            if (fragment.isAdded()) {
                FbUserSession session = UserSessions.getUserSession(fragment);
                LazyRef.load(fragment.switchLogging);
                Preconditions2.checkArgumentNotNull(session, 0);
                AccountSwitchLogger.log(session, Variants.SECONDARY, "", null);
                ((SwitchFlowLogger) LazyRef.get(fragment.flowLogger)).markPoint("switch_account_add_new");
                // The same provider is read twice, so the add-account flag is set before the
                // caa_login flow is started.
                Provider4 loggerProvider = fragment.caaLoginLogger.provider;
                ((CaaLoginLogger) loggerProvider.get()).setAddAccount(enabled);
                ((CaaLoginLogger) loggerProvider.get()).start("caa_login");
                // Dialog path: the controller shows it, and onAttachFragment later records it as
                // the active dialog. Setting launchedFromSwitcher is static and affects every
                // AddAccountDialogFragment.
                if (fragment.useAddAccountDialog) {
                    MigColorScheme scheme = ColorSchemes.of(fragment);
                    BaseLoadingActionDialogFragment dialogFragment = new AddAccountDialogFragment();
                    dialogFragment.setColorScheme(scheme);
                    AddAccountDialogFragment.launchedFromSwitcher = true;
                    if (fragment.isAdded()) {
                        AccountSwitchController controller = fragment.switchController;
                        if (controller != null) {
                            controller.showDialog(dialogFragment);
                        }
                    }
                } else {
                    ConfigStore configStore = MobileConfigs.getConfigStore();
                    if (fragment.getContext() != null) {
                        fragment.requireContext();
                        if (((ConfigStore) LegacyInjector.get(131171)).isEnabledWith(AddAccountMigrationParams.EXPOSURE, MobileConfigOptions.FRESH)) {
                            if ("android_maa_legacy_entrypoint_migration_deviceid".length() <= 0) {
                                throw CollectionFactory.createIllegalArgument("qeUniverse parameter can't be empty");
                            }
                            if ("messenger_migrate_switcher_add_account_flow".length() <= 0) {
                                throw CollectionFactory.createIllegalArgument("paramName parameter can't be empty");
                            }
                            // Exposure for the add-account migration experiment is logged through
                            // a GraphQL mutation keyed by device id. The settable future only
                            // collects the outcome, and the flow below does not wait for it.
                            DeviceIdProvider deviceIdProvider = OperationHelpers.getDeviceIdProvider();
                            GraphQlQueryParamSet params = AsyncHelpers.newParamSet();
                            params.putString("device_id", SwitchHelpers.getDeviceId(deviceIdProvider));
                            params.putString("qe_universe", "android_maa_legacy_entrypoint_migration_deviceid");
                            params.putString("param_name", "messenger_migrate_switcher_add_account_flow");
                            params.putBoolean(StringTable.get(113), false);
                            GraphQlRequest request = GraphQlRequestFactory.create(params,
                                    new GraphQlMutationSpec(LogExposureMutationResponse.class, "FXGrowthLogExposureDeviceIdQEBoolParamMutation", null, null,
                                    "fbandroid", 1298917479, 0, 2271140578L, 2271140578L, false, true));
                            GraphQlClient client = GraphQlClients.get();
                            SettableFuture future = MiscHelpers.newSettableFuture();
                            FutureErrorCallback errorCallback = new FutureErrorCallback(future, 8);
                            GraphQlClient.execute(client, new FutureResultCallback(future, 9), errorCallback, request, null);
                        }
                    }
                    // CAA login launches with request code 2210, which onActivityResult forwards
                    // to the active dialog. The legacy login uses request code 1, which
                    // onActivityResult handles itself.
                    if (configStore.isEnabled(CaaLoginParams.ENABLED)) {
                        if (fragment.getContext() != null && fragment.getActivity() != null) {
                            Intent intent = AccountLoginActivity.createCaaLoginIntent(fragment.requireContext(),
                                    "entry_point_switch_account_caa_login", null, false);
                            intent.putExtra("caa_add_account_flow", true);
                            ActivityLaunchers.startForResult(fragment.getActivity(), intent, 2210);
                        }
                    } else {
                        FragmentActivity activity = fragment.getActivity();
                        Preconditions2.checkNotNullValue(activity);
                        Intent intent = AccountLoginActivity.createIntent(activity, LoginEntry.SWITCH_ADD_ACCOUNT, "SWITCH_ADD_ACCOUNT",
                                null, null, false);
                        ActivityLaunchers.startForResult(fragment.getActivity(), intent, 1);
                        // Removing the trigger keeps onResume from reopening the add flow when the
                        // login activity returns.
                        BaseBundle arguments = fragment.getArguments();
                        if (arguments != null) {
                            arguments.remove("trigger_dialog_on_resume");
                        }
                    }
                }
            }
        }
        // Runs after every branch above, including the dialog and limit cases, so a menu-tab entry
        // is logged as an add-account navigation either way.
        FbUserSession session = fragment.userSession;
        if (session != null && getEnteringSource(fragment).equals(EntrySource.MENU_TAB.sourceName) && ((MenuRedesignConfig) LazyRef.get(fragment.menuRedesignConfig)).isEnabled(session)) {
            MenuRedesignLogger logger = (MenuRedesignLogger) AppInjector.get(116134);
            MenuSurface source = MenuSurface.ACCOUNT_SWITCHER;
            MenuSurface destination = MenuSurface.MENU_MAIN_PAGE;
            MenuRedesignLogger.logNavigation(MenuActions.ADD_ACCOUNT, source, destination, session, null, null,
                    logger.navConfig.usesMenuTab(session) ? "menu_tab" : "left_nav");
        }
    }

    /**
     * Asks for a refresh only when the fragment is resumed, refresh is not suspended, no refresh
     * is running and the fragment is added. The RefreshRunnable is posted to the UI handler
     * instead of run inline, so callers on any thread can use this.
     */
    public static final void refreshData(SwitchAccountsFragment fragment) {
        if (fragment.isResumed() && !fragment.isRefreshSuspended) {
            boolean added = fragment.isAdded();
            if (!fragment.isRefreshing && added) {
                ((DebugLogger) LazyRef.get(fragment.debugLogger)).log("refreshData thread=%s", Thread.currentThread().getName());
                LazyRef.getHandler(fragment.uiHandler).post(new RefreshRunnable(fragment));
            }
        }
    }

    /**
     * Logs that the limit was reached, then shows a non-cancelable alert whose only button
     * dismisses it. It throws if eventLogger or the context is null.
     */
    public static final void showMaxAccountsDialog(SwitchAccountsFragment fragment) {
        SwitchAccountsEventLogger logger = fragment.eventLogger;
        if (logger == null) {
            throw CollectionFactory.createIllegalState("Required value was null.");
        }
        SwitchAccountsEventLogger.log(new LogEvent("mswitchaccounts_max_reached_show"), logger);
        ServiceLocator6.get(82820);
        Context context = fragment.getContext();
        if (context == null) {
            throw CollectionFactory.createIllegalState("Required value was null.");
        }
        MigColorScheme scheme = ColorSchemes.of(fragment);
        AlertDialogBuilder dialogBuilder = new MigAlertDialogBuilder(context, scheme);
        dialogBuilder.disableCancel();
        dialogBuilder.setTitle(2132033112);
        dialogBuilder.setMessage(2132033111);
        dialogBuilder.setPositiveButton(new DismissClickListener(3), 2132022422);
        dialogBuilder.show();
    }

    /**
     * Hands the switch to the controller with the entering source and extras taken from the
     * hosting activity. skipConfirmation is passed through unchanged. Without a controller no
     * switch happens, but the menu navigation is still logged.
     */
    public static final void switchToAccount(SwitchAccountsFragment fragment, MessengerAccountInfo info, boolean skipConfirmation) {
        AccountSwitchController controller = fragment.switchController;
        if (controller != null) {
            FbUserSession session = fragment.userSession;
            if (session == null) {
                throw CollectionFactory.createIllegalStateNull();
            }
            HashMap extras = SwitchExtras.fromActivity(fragment.getActivity());
            controller.switchTo(session, info, getEnteringSource(fragment), extras, skipConfirmation);
        }
        FbUserSession session = fragment.userSession;
        if (session != null && getEnteringSource(fragment).equals(EntrySource.MENU_TAB.sourceName) && ((MenuRedesignConfig) LazyRef.get(fragment.menuRedesignConfig)).isEnabled(session)) {
            MenuRedesignLogger logger = (MenuRedesignLogger) AppInjector.get(116134);
            MenuSurface source = MenuSurface.ACCOUNT_SWITCHER;
            MenuSurface destination = MenuSurface.MENU_MAIN_PAGE;
            MenuRedesignLogger.logNavigation(MenuActions.SWITCH_ACCOUNT, source, destination, session, null, null,
                    logger.navConfig.usesMenuTab(session) ? "menu_tab" : "left_nav");
        }
    }

    /**
     * An unknown userId does nothing and keeps target_user_id in the arguments. A known one
     * switches with confirmation and then removes the argument so a later resume does not repeat
     * the switch.
     */
    public static final void switchToAccountById(SwitchAccountsFragment fragment, String userId) {
        MessengerAccountInfo info = provideAccountsProvider(fragment).getAccount(userId);
        if (info != null) {
            switchToAccount(fragment, info, false);
            BaseBundle arguments = fragment.getArguments();
            if (arguments != null) {
                arguments.remove("target_user_id");
            }
        }
    }

    @Override
    public void onFragmentCreate(Bundle bundle) {
        super.onFragmentCreate(bundle);
        // Order matters: the session, services and uiExecutor are resolved first because the
        // callbacks and controller set up below depend on them.
        userSession = ((UserSessionProvider) AppInjector.get(82373)).getSession(this);
        isAddAccountEnabled = (Boolean) ServiceLocator6.get(115016);
        dialogFactory = (SwitchDialogFactory) ServiceLocator6.get(196789);
        eventLogger = (SwitchAccountsEventLogger) ServiceLocator6.get(132333);
        serviceOperationFactory = ServiceOperations.getFactory();
        Object executor = AppInjector.get(16430);
        if (executor == null) {
            throw CollectionFactory.createIllegalState("Required value was null.");
        }
        uiExecutor = (ExecutorService) executor;
        rowFactory = (AccountRowFactory) ServiceLocator6.get(132550);
        isRefreshing = false;
        // Decided from the arguments before any render, so the first draw already uses the right
        // layout.
        isCenteredLayout = Preconditions2.areEqual(EntrySource.BOTTOM_SHEET.sourceName, getEnteringSource(this));
        FbUserSession session = ((UserSessionProvider) AppInjector.get(82373)).getSession(this);
        // The listener is attached before the background load starts so no account change is
        // missed.
        provideAccountsProvider(this).setListener(accountsStateListener);
        LazyRef.load(service231033);
        Context context = requireContext();
        FragmentManager childFragmentManager = getChildFragmentManager();
        // The controller uses the child fragment manager, so its dialogs attach as children and
        // pass through onAttachFragment.
        AccountSwitchController controller = new AccountSwitchController(context, childFragmentManager, session);
        switchController = controller;
        controller.init(session);
        // Restores the flag saved by onSaveInstanceState, so a recreated fragment skips a second
        // unseen-count fetch.
        if (bundle != null) {
            unseenFetched = bundle.getBoolean("unseen_fetched", false);
        }
        NotificationSwitchRegistration registration = (NotificationSwitchRegistration) MiscHelpers.getValue(notificationRegistration);
        ActionReceiver receiver = notificationReceiver;
        // Subscribes to the broadcast action through the registration's broadcast manager. The
        // subscription is kept so onDestroy can stop it.
        BroadcastSubscription subscription = BroadcastRegistrations.register(BroadcastRegistrations.from(registration.host.broadcastManager), receiver, "com.facebook.orca.ACTION_notification_to_account_switch");
        registration.subscription = subscription;
        subscription.start();
        AccountSwitchController currentController = switchController;
        if (currentController != null) {
            FbUserSession currentSession = userSession;
            if (currentSession == null) {
                throw CollectionFactory.createIllegalState("Required value was null.");
            }
            Provider4 flowLoggerProvider = currentController.flowLogger.provider;
            ((SwitchFlowLogger) flowLoggerProvider.get()).start(currentSession);
            LazyRef.load(currentController.experimentsLazy);
            FbUserSession controllerSession = currentController.userSession;
            // When the experiment gate is on, the flow gets an annotation built from the stored
            // experiment group, for example "experiment=android_biim_me_settings_entry_point:"
            // followed by that group.
            if (ExperimentGate.isEnabled(controllerSession)) {
                SwitchFlowLogger switchFlowLogger = (SwitchFlowLogger) flowLoggerProvider.get();
                String experiment = Strings.concat("experiment=", "android_biim_me_settings_entry_point", ":",
                        SharedHelpers.getPrefString(LazyRef.getPreferences(currentController.prefs), SwitcherPrefKeys.EXPERIMENT_GROUP));
                SharedHelpers.getFlowLogger(switchFlowLogger.flowLoggerLazy).flowAnnotate(switchFlowLogger.flowId, "experiment", experiment);
            }
            ((SwitchFlowLogger) flowLoggerProvider.get()).markPoint("switch_account_view");
            MessagingPerformanceLogger.startFlow(currentSession, (MessagingPerformanceLogger) LazyRef.get(currentController.perfLogger), "accountswitcher");
            // Acquires and releases the lock, waiting for any current holder.
            synchronized (LazyRef.get(currentController.drawLock)) {}
            ((StartupMarkers) LazyRef.get(currentController.startupMarkers)).onDrawn("account_switcher_drawn");
            ((RenderMarkers) LazyRef.get(currentController.renderMarkers)).markRendered("account_switcher_drawn");
            ((StartupMarkers) LazyRef.get(currentController.ttrcMarkers)).onDrawComplete("account_switcher_drawn");
            LazyRef.load(currentController.analyticsLazy);
            // The switcher impression is logged with the controller's extras under the PRIMARY
            // variant, while the add path logs the SECONDARY variant.
            LinkedHashMap logExtras = currentController.buildLogExtras();
            AccountSwitchLogger.log(currentSession, Variants.PRIMARY, "", logExtras);
            // With engagement logging on, metadata maps each account's user id to its stored int
            // pref, defaulting to 0. Accounts with a null user id are skipped.
            if (((ProfileEngagementConfig) LazyRef.get(currentController.engagementConfig)).getLoggingLevel() > 0) {
                LinkedHashMap metadata = MiscHelpers.newLinkedHashMap();
                Iterator iterator = UserEligibility.accountIterator(controllerSession, (UserEligibility) LazyRef.get(currentController.accounts));
                while (iterator.hasNext()) {
                    MessengerAccountInfo info = (MessengerAccountInfo) iterator.next();
                    String accountUserId = info.userId;
                    if (accountUserId != null) {
                        PrefKey key = SwitcherPrefKeys.accountKey(accountUserId, !info.usesAlternatePrefKey);
                        SwitchHelpers.putValue(accountUserId, metadata, LazyRef.getPreferences(currentController.prefs).getInt(key, 0));
                    }
                }
                LazyRef.load(currentController.profileLazy);
                User user = CurrentUser.get();
                String profileId;
                if (user != null) {
                    profileId = user.id;
                } else {
                    profileId = null;
                }
                AnalyticsEvent2 event = AnalyticsLoggerProvider.get(controllerSession).createEvent("profile_engagement");
                // The impression is only filled and logged for sampled events. A missing current
                // user is logged as an empty profile_id.
                if (event.isSampled()) {
                    FlagHelpers.setEventName(event, "impression");
                    event.putString("profile_id", profileId == null ? "" : profileId);
                    event.putString("profile_product_bucket", "messenger_profile_account_switcher");
                    event.putString("profile_subsurface", "switch_account_page");
                    event.putMap("event_metadata", metadata);
                    event.log();
                }
            }
        }
        // Hosting is known only from a SwitchAccountActivity; any other activity leaves the flag
        // false. It is copied to the controller after being read.
        FragmentActivity activity = getActivity();
        if (activity instanceof SwitchAccountActivity) {
            isHostedInActivity = ((SwitchAccountActivity) activity).hostsFragment;
        }
        controller.hostedInActivity = isHostedInActivity;
        // A config boolean chooses between submitAsync with AccountsLoadTask and a plain submit of
        // AccountsLoadRunnable. Both run on serialExecutor, and the callback receives the result
        // on uiExecutor.
        ListenableFuture future = CoroutineUtils.getBoolean(MobileConfigs.getConfig(), 36322366624187975L)
                ? FutureCallbacks.submitAsync(new AccountsLoadTask(session, this, 0), LazyRef.getExecutor(serialExecutor))
                : AsyncHelpers.submit((SerialExecutor) LazyRef.get(serialExecutor), new AccountsLoadRunnable(session, this, 4));
        AccountsLoadedCallback callback = AccountsLoadedCallback.create(this, 9);
        ExecutorService service = uiExecutor;
        if (service == null) {
            Preconditions2.throwUninitialized("uiExecutorService");
            throw ExceptionFactory.createAndThrow();
        }
        FutureCallbacks.addCallback(callback, future, service);
        visibilityListener = new SwitchVisibilityListener(this, 0);
    }

    @Override
    public void onColorSchemeChanged() {
        updateHeader();
        refreshAccountList(this);
    }

    @Override
    public boolean isTrackable() {
        return true;
    }

    @Override
    public String getAnalyticsName() {
        // Name under which this screen is reported to analytics.
        return "mswitch_accounts_list";
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        ((LoginFlowState) LazyRef.get(loginFlowState)).setFromSwitcher(false);
        if (requestCode != 1) {
            // Result from the recovery activity launched below. Both user id and password must be
            // non-empty before a switch is started.
            if (requestCode == 2 && resultCode == -1 && intent != null) {
                CharSequence[] values = new CharSequence[2];
                String userId = intent.getStringExtra("account_user_id");
                values[0] = userId;
                String password = intent.getStringExtra("account_password");
                values[1] = password;
                if (!TextChecks.anyEmpty(values)) {
                    Integer credentialType = Variants.SECONDARY;
                    switchWithCredentials(new PasswordCredentials(userId, password, credentialType, "switcher_recovered_account"));
                }
            } else {
                AccountSwitchController controller = switchController;
                if (controller != null) {
                    // Forwarding lets a dialog started through the controller, such as after the
                    // CAA login with code 2210, receive its own result.
                    Fragment fragment = controller.activeDialog;
                    if (fragment != null) {
                        fragment.onActivityResult(requestCode, resultCode, intent);
                        return;
                    }
                }
            }
        } else if (resultCode == -1) {
            // An OK result for request 1 needs an intent; a missing one throws.
            if (intent == null) {
                throw CollectionFactory.createIllegalStateNull();
            }
            String action = intent.getAction();
            if ("com.facebook.messaging.accountswitch.SWITH_OPERATION_COMPLETE".equals(action)) {
                AccountSwitchController controller = switchController;
                if (controller != null) {
                    controller.onOperationComplete(intent);
                    return;
                }
            } else if ("com.facebook.messaging.accountswitch.SWITH_OPEN_AR".equals(action)) {
                // The recovery activity is launched for request code 2, so its result comes back
                // through the branch above.
                Intent recoveryIntent = MiscHelpers.newIntent(getContext(), MessengerAccountRecoveryActivity.class);
                recoveryIntent.putExtra("extra_from_switch_account", true);
                LauncherHelpers.getLauncher(activityLauncher).startActivityForResult(recoveryIntent, this, 2);
                return;
            }
        }
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        Preconditions2.checkParameterNotNull(fragment);
        super.onAttachFragment(fragment);
        if (fragment instanceof BaseLoadingActionDialogFragment) {
            AccountSwitchController controller = switchController;
            if (controller != null) {
                ((BaseLoadingActionDialogFragment) (controller.activeDialog = (BaseLoadingActionDialogFragment) fragment)).operationListener = controller;
            }
            ((BaseLoadingActionDialogFragment) fragment).dismissListener = new DialogDismissListener(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        int traceToken = LifecycleTracer.begin(227727005);
        Context context = getContext();
        // Vertical layout: the banner takes the full width and only its needed height, and the
        // list fills the rest.
        CustomLinearLayout layout = new CustomLinearLayout(context);
        CommonHelpers.setLayoutSize(layout, -1);
        layout.setOrientation(1);
        Context viewContext = CommonHelpers.getContext(layout);
        layout.addView(bannerView = new LithoView(viewContext, null), new LinearLayout.LayoutParams(-1, -2));
        layout.addView(contentView = new LithoView(viewContext, null), new LinearLayout.LayoutParams(-1, -1));
        LifecycleTracer.end(-1741042478, traceToken);
        return layout;
    }

    @Override
    public void onDestroy() {
        int traceToken = LifecycleTracer.begin(-356372819);
        super.onDestroy();
        AccountSwitchController controller = switchController;
        if (controller != null) {
            ((UserEligibility) LazyRef.get(controller.accounts)).setListener(null);
        }
        NotificationSwitchRegistration registration = (NotificationSwitchRegistration) MiscHelpers.getValue(notificationRegistration);
        Subscription subscription = registration.subscription;
        if (subscription != null && subscription.isActive()) {
            Subscription current = registration.subscription;
            if (current != null) {
                current.stop();
            }
        }
        registration.subscription = null;
        if (SharedHelpers.getPrefString(LazyRef.getPreferences(preferences), LoginPrefKeys.LAST_SWITCHER_STATE).equals("switcher_second_impression")) {
            ((LoginFlowState) LazyRef.get(loginFlowState)).reset();
        }
        LifecycleTracer.end(-300065157, traceToken);
    }

    @Override
    public void onResume() {
        int traceToken = LifecycleTracer.begin(-307821876);
        super.onResume();
        // Restarts switch timing on each resume and clears the pending source and target, but only
        // when the fragment is not hosted in an activity.
        if (!isHostedInActivity) {
            AccountSwitchPerfLogger logger = (AccountSwitchPerfLogger) LazyRef.get(switchPerfLogger);
            SwitchTiming timing = logger.timing;
            timing.startTimeMs = LazyRef.getTime(logger.clockLazy);
            timing.pendingSource = null;
            timing.pendingTarget = null;
        }
        FbUserSession session = ((UserSessionProvider) AppInjector.get(82373)).getSession(this);
        LazyRef.load(service231035);
        SessionRequestListener requestListener = sessionRequestListener;
        // The session request is prepared here and run on the requester's executor, with
        // SessionRequestCallback getting the outcome.
        SessionRequester requester = new SessionRequester(requestListener);
        requester.prepare(session);
        SessionRequestCallback requestCallback = new SessionRequestCallback(requester, session, 17);
        LazyRef.getExecutor(requester.executorLazy).execute(new SessionRequestRunnable(session, requester, requestCallback));
        Activity activity = getActivity();
        if (activity != null) {
            Intent intent = activity.getIntent();
            if (intent != null) {
                Provider4 parserProvider = deepLinkParser.provider;
                // A matching switch deep link is turned into arguments read later in this same
                // method. If uid is the current user, an alert is shown. A known account stores
                // target_user_id. An unknown account stores trigger_dialog_on_resume as "add".
                if (((SwitchDeepLinkParser) parserProvider.get()).matches(intent)) {
                    // Arguments are created if absent so the deep link has somewhere to store its
                    // target.
                    if (getArguments() == null) {
                        setArguments(CollectionFactory.newBundle());
                    }
                    BaseBundle arguments = getArguments();
                    SwitchDeepLinkParser parser = (SwitchDeepLinkParser) parserProvider.get();
                    String targetUserId = null;
                    if (intent.getData() != null && parser.matches(intent)) {
                        targetUserId = intent.getData().getQueryParameter("uid");
                    }
                    String currentUserId = ((FbUserSessionImpl) session).userId;
                    if (arguments != null && targetUserId != null && targetUserId.length() != 0) {
                        if (targetUserId.equals(currentUserId)) {
                            if (getActivity() != null) {
                                Context context = requireContext();
                                AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(context);
                                dialogBuilder.setMessageText(getString(2132032974));
                                dialogBuilder.setButtonText(null, getString(2132032751));
                                dialogBuilder.show();
                            }
                        } else {
                            UserEligibility accounts = provideAccountsProvider(this);
                            FbUserSession current = userSession;
                            if (current == null) {
                                throw CollectionFactory.createIllegalStateNull();
                            }
                            ArrayList list = accounts.getAccounts(current);
                            String argumentKey;
                            l1: {
                                l2: {
                                    if (!(list instanceof Collection) || !list.isEmpty()) {
                                        Iterator iterator = list.iterator();
                                        do {
                                            if (!iterator.hasNext()) {
                                                break l2;
                                            }
                                        } while (!targetUserId.equals(((MessengerAccountInfo) iterator.next()).userId));
                                        argumentKey = "target_user_id";
                                        break l1;
                                    }
                                }
                                // Unknown account: open the add account flow instead.
                                argumentKey = "trigger_dialog_on_resume";
                                targetUserId = "add";
                            }
                            arguments.putString(argumentKey, targetUserId);
                        }
                        // The activity intent is cleared so the same link is not handled again on
                        // the next resume. This only happens when a non-empty uid was read.
                        activity.setIntent(null);
                    }
                } else if (OneClickLinks.isOneClickLogin(intent)) {
                    String userId = OneClickLinks.getUserId(intent);
                    String password = intent.getData() != null && intent.getData().getQueryParameter("n") != null
                            ? intent.getData().getQueryParameter("n") : "";
                    Integer credentialType = Variants.ONE_CLICK;
                    switchWithCredentials(new PasswordCredentials(userId, password, credentialType, "one_click_login_account_switch"));
                    activity.setIntent(null);
                }
            }
        }
        BaseBundle arguments = getArguments();
        // Runs unless an SSO dialog trigger is stored. The first matching case wins, in this
        // order: "add" trigger, trigger_switch_user_id, switch UI info, target_user_id,
        // target_owner_id.
        if (arguments == null || !"sso".equals(arguments.getString("trigger_dialog_on_resume"))) {
            BaseBundle arguments1 = getArguments();
            String switchUserIdArg;
            if (arguments1 != null) {
                switchUserIdArg = arguments1.getString("trigger_switch_user_id");
            } else {
                switchUserIdArg = null;
            }
            BaseBundle arguments2 = getArguments();
            String targetUserId;
            if (arguments2 != null) {
                targetUserId = arguments2.getString("target_user_id");
            } else {
                targetUserId = null;
            }
            BaseBundle arguments3 = getArguments();
            String targetOwnerId;
            if (arguments3 != null) {
                targetOwnerId = arguments3.getString("target_owner_id_dialog_param");
            } else {
                targetOwnerId = null;
            }
            Bundle arguments4 = getArguments();
            MessengerAccountSwitchUiInfo uiInfo;
            if (arguments4 == null) {
                uiInfo = null;
            } else {
                uiInfo = (MessengerAccountSwitchUiInfo) arguments4.getParcelable("target_account_switch_ui_info");
            }
            BaseBundle arguments5 = getArguments();
            // Because the deep-link block runs first, an "add" trigger it stored opens the add
            // flow in this same resume.
            if (arguments5 != null && "add".equals(arguments5.getString("trigger_dialog_on_resume"))) {
                startAddAccount(this);
            } else if (switchUserIdArg != null && switchUserIdArg.length() != 0) {
                // Switch request: logs the request, then whether the target account has an owner
                // name, then starts the login flow with the browser name and mb parameter.
                FbUserSession switchSession = ((UserSessionProvider) AppInjector.get(82373)).getSession(this);
                Provider4 loginProvider = loginFlowState.provider;
                ((LoginFlowState) loginProvider.get()).logStep(switchSession, LoginStep.SWITCH_REQUESTED);
                BaseBundle arguments6 = getArguments();
                String switchUserId;
                if (arguments6 != null) {
                    switchUserId = arguments6.getString("trigger_switch_user_id");
                    if (switchUserId != null && switchUserId.length() != 0) {
                        MessengerAccountInfo info = provideAccountsProvider(this).getAccount(switchUserId);
                        LoginStep step = info != null && info.ownerName != null ? LoginStep.SWITCH_WITH_OWNER : LoginStep.SWITCH_WITHOUT_OWNER;
                        ((LoginFlowState) loginProvider.get()).logStep(switchSession, step);
                    }
                } else {
                    switchUserId = null;
                }
                BaseBundle arguments7 = getArguments();
                String browserNameArg;
                if (arguments7 == null) {
                    browserNameArg = "";
                } else {
                    browserNameArg = arguments7.getString("browser_name", "");
                    Preconditions2.checkExpressionNotNull(browserNameArg);
                }
                BaseBundle arguments8;
                String browserName;
                if (browserNameArg.length() != 0 && (arguments8 = getArguments()) != null) {
                    browserName = arguments8.getString("browser_name", "");
                    Preconditions2.checkExpressionNotNull(browserName);
                } else {
                    browserName = "";
                }
                BaseBundle arguments9 = getArguments();
                String mbParam;
                if (arguments9 == null) {
                    mbParam = "";
                } else {
                    mbParam = arguments9.getString("mb", "");
                    Preconditions2.checkExpressionNotNull(mbParam);
                }
                // The mb parameter is kept only with a non-empty switch user id; then the target
                // is recorded and a browser handoff step is logged. Without an id it is blanked.
                if (mbParam.length() != 0) {
                    if (switchUserId != null && switchUserId.length() != 0) {
                        ((LoginFlowState) loginProvider.get()).setTargetUserId(switchUserId);
                        ((LoginFlowState) loginProvider.get()).logStep(switchSession, LoginStep.BROWSER_HANDOFF);
                    } else {
                        mbParam = "";
                    }
                }
                Context context = getContext();
                if (context != null) {
                    ((LoginFlowState) loginProvider.get()).startLogin(context, switchSession, Variants.SECONDARY, browserName, mbParam, true, true);
                }
                // The trigger is set to null after starting the login so a later resume does not
                // start it again.
                BaseBundle arguments10 = getArguments();
                if (arguments10 != null) {
                    arguments10.putString("trigger_switch_user_id", null);
                }
            } else if (uiInfo != null) {
                AccountSwitchController controller = switchController;
                if (controller != null) {
                    HashMap extras = SwitchExtras.fromActivity(getActivity());
                    controller.switchToUiInfo(uiInfo, getEnteringSource(this), extras);
                }
            } else if (targetUserId != null && targetUserId.length() != 0) {
                switchToAccountById(this, targetUserId);
            } else if (targetOwnerId != null && targetOwnerId.length() != 0) {
                // An owner dialog appears only for a known account with a non-null ownerName; its
                // message is formatted with that name.
                MessengerAccountInfo info = provideAccountsProvider(this).getAccount(targetOwnerId);
                if (info != null) {
                    String ownerName = info.ownerName;
                    if (ownerName != null) {
                        ServiceLocator6.get(82820);
                        Context context = getContext();
                        if (context == null) {
                            throw CollectionFactory.createIllegalStateNull();
                        }
                        MigColorScheme scheme = ColorSchemes.of(this);
                        AlertDialogBuilder dialogBuilder = new MigAlertDialogBuilder(context, scheme);
                        dialogBuilder.setCancelable(true);
                        DialogHelpers.setTitleRes(requireContext(), dialogBuilder, 2132033161);
                        dialogBuilder.setMessageText(ResourceHelpers.formatString(requireContext(), ownerName, 2132033160));
                        dialogBuilder.setDismissListener(new DismissClickListener(4));
                        dialogBuilder.show();
                    }
                }
            }
        }
        // Collects the user id of every account for the badge fetch; a null user id is kept as
        // null.
        UserEligibility accounts = provideAccountsProvider(this);
        FbUserSession accountsSession = userSession;
        if (accountsSession == null) {
            throw CollectionFactory.createIllegalState("Required value was null.");
        }
        AbstractCollection collection = accounts.getAccounts(accountsSession);
        ArrayList userIds = CollectionFactory.newArrayListWithCapacity(collection.size());
        for (MessengerAccountInfo info : (AbstractCollection<MessengerAccountInfo>) collection) {
            userIds.add(info.userId);
        }
        Provider4 unseenProvider = unseenCountFetcher.provider;
        unseenProvider.get();
        FbUserSession badgeSession = userSession;
        if (badgeSession == null) {
            throw CollectionFactory.createIllegalState("Required value was null.");
        }
        AppProductInfo productInfo = (AppProductInfo) ScopedLazy.get(ResourceHelpers.getAppContext(), 131426);
        // Badge counts are fetched on a background executor, and only when the app's product type
        // is the primary app.
        if (ProductType.PRIMARY_APP == productInfo.product) {
            ExecutorService service = AppProductInfo.getBackgroundExecutor(productInfo);
            ServiceLocator7 contextProvider = productInfo.contextProvider;
            new AccountBadgeFetchTask(badgeSession, contextProvider, productInfo, userIds, service).start();
        }
        // Runs once per fragment, since unseenFetched is saved across recreation. An optional
        // unread sync runs when the optional boolean is present and true, with a missing value
        // counting as false. Then the fetcher is unpaused and fetches.
        if (!unseenFetched) {
            if (CollectionFactory.isTrue(CommonHelpers.getOptionalBoolean().or(Boolean.valueOf(false)))) {
                UnreadSyncer syncer = (UnreadSyncer) LazyRef.get(unreadSyncer);
                FbUserSession syncSession = userSession;
                if (syncSession == null) {
                    throw CollectionFactory.createIllegalState("Required value was null.");
                }
                syncer.sync(syncSession);
            }
            ((UnseenCountFetcher) unseenProvider.get()).paused = false;
            UnseenCountFetcher fetcher = (UnseenCountFetcher) unseenProvider.get();
            FbUserSession fetchSession = userSession;
            if (fetchSession == null) {
                throw CollectionFactory.createIllegalState("Required value was null.");
            }
            fetcher.fetch(fetchSession);
            unseenFetched = true;
        }
        LifecycleTracer.end(1438148739, traceToken);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        Preconditions2.checkParameterNotNull(bundle);
        super.onSaveInstanceState(bundle);
        bundle.putBoolean("unseen_fetched", unseenFetched);
    }

    @Override
    public void onStart() {
        int traceToken = LifecycleTracer.begin(431230069);
        super.onStart();
        FragmentVisibilityListener listener = visibilityListener;
        if (listener != null) {
            AccountSwitchController controller = switchController;
            if (controller != null) {
                controller.addVisibilityListener(listener);
            }
        }
        LifecycleTracer.end(-1768300753, traceToken);
    }

    @Override
    public void onStop() {
        int traceToken = LifecycleTracer.begin(-1275185971);
        super.onStop();
        ((UnseenCountFetcher) LazyRef.get(unseenCountFetcher)).paused = true;
        AccountSwitchController controller = switchController;
        if (controller != null) {
            controller.removeVisibilityListener(visibilityListener);
        }
        visibilityListener = null;
        LifecycleTracer.end(-828143034, traceToken);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Preconditions2.checkParameterNotNull(view);
        super.onViewCreated(view, bundle);
        updateHeader();
        refreshAccountList(this);
    }
}
