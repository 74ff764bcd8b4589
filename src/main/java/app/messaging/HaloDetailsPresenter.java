/*
 * Builds the view state for a call details screen: the menu sections and rows, an encryption flag,
 * which tab is on top, toggle flags and participant entries, and hands it to setState. onBind
 * registers this presenter's listeners, observers and refreshable item, wires the availability
 * tracker to its checker, logs an impression, starts the settings rows and computes a first state.
 * onUnbind undoes most of those registrations and stops the settings rows, so the two methods have
 * to stay paired. updateState picks one of three layouts by the ordinal of the tab on top of the
 * navigator's screen stack. The main layout is further split into redesigned, call-link and
 * default section sets, built from the row factory methods.
 */
package app.messaging;

import kotlin.collections.EmptyList;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadParticipant;
import com.facebook.rsys.call.gen.CallModel;
import com.facebook.rsys.call.gen.CallParticipant;
import com.facebook.rsys.crypto.gen.CryptoE2eeModel;
import com.facebook.rsys.state.gen.State;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

public final class HaloDetailsPresenter extends HaloPresenterBase {
    public Context context;
    public FbUserSession fbUserSession;
    /**
     * Each ServiceLocator7 field is a handle resolved on demand through ServiceLocator7.get or a
     * LegacyHelpers accessor at the point of use; the resolved objects are not kept in fields.
     */
    public ServiceLocator7 observerRegistryProvider;
    public ServiceLocator7 extraProvider1;
    public ServiceLocator7 actionLabelStateProvider;
    public ServiceLocator7 callFeaturesProvider;
    public ServiceLocator7 capabilityCheckerProvider;
    public ServiceLocator7 extraProvider2;
    public ServiceLocator7 redesignConfigProvider;
    public ServiceLocator7 permissionCheckerProvider;
    public ServiceLocator7 navigatorProvider;
    public ServiceLocator7 actionLabelDependency;
    public ServiceLocator7 actionRegistryProvider;
    public ServiceLocator7 extraProvider3;
    public ServiceLocator7 friendsListProvider;
    public ServiceLocator7 statusNotifierProvider;
    public ServiceLocator7 threadTitleProvider;
    public ServiceLocator7 participantStoreProvider;
    public ServiceLocator7 threadContextProvider;
    public ServiceLocator7 impressionLoggerProvider;
    public ServiceLocator7 extraProvider4;
    public ServiceLocator7 extraProvider5;
    public ServiceLocator7 callLinkStateProvider;
    public ServiceLocator7 extraProvider6;
    public ServiceLocator7 extraProvider7;
    /**
     * Pushed into the navigator's config controller while the tab with ordinal 3 is shown, and
     * only when it differs from the controller's current config.
     */
    public HaloConfig haloConfig;
    /**
     * Installed as the availability tracker's listener in onBind and detached in onUnbind by
     * nulling the tracker's listener.
     */
    public AvailabilityListener availabilityListener;
    public AuxiliaryState extraState;
    /**
     * Added to the observer registry in onBind and removed in onUnbind.
     */
    public CallObserver callObserver;
    /**
     * Holds the supported and available flags; its computeAvailable result becomes the
     * availabilityEnabled toggle in the main layout.
     */
    public AvailabilityTracker availabilityTracker;
    /**
     * Registered with the action item registry in onBind, refreshed once right after registration,
     * and unregistered in onUnbind.
     */
    public RefreshableItem refreshableItem;
    /**
     * Added to and removed from the participant listener registry in onBind and onUnbind.
     */
    public ParticipantsListener participantsListener;
    /**
     * Lazy CallSettingsRows that is started in onBind and stopped in onUnbind; in the grouped
     * redesign layout it supplies the top, middle and bottom settings rows.
     */
    public LazyValue4 settingsRows;
    public LazyValue4 extraLazyValue;
    /**
     * Lazy factory that produces the action list for each remote participant entry in the redesign
     * layout.
     */
    public LazyValue4 participantActionsFactory;
    /**
     * Only getValue is called on this, in both call-link layouts, and the returned value is
     * discarded.
     */
    public LazyValue4 reportRowDependency;

    /**
     * Returns null unless the call features config is enabled and the capability checker does not
     * report the thread as blocked for this session. Callers put the result into a section without
     * a null check, so a section can hold a null row.
     */
    private final HaloMenuItem createSessionActionRow() {
        if (LegacyHelpers.callFeatures(callFeaturesProvider).getConfig().enabled) {
            ThreadCapabilityChecker checker = (ThreadCapabilityChecker) ServiceLocator7.get(capabilityCheckerProvider);
            ThreadKey threadKey = LegacyHelpers.threadContext(threadContextProvider).getThreadKey();
            if (!checker.isBlocked(fbUserSession, threadKey)) {
                // The label dependency is opened before the label state is fetched from its own
                // provider, and that order is kept here.
                ServiceLocator7.ensureOpen(actionLabelDependency);
                ActionLabelState labelState = (ActionLabelState) ServiceLocator7.get(actionLabelStateProvider);
                // The first string is used only when the thread context is available and the call
                // features are active; if either check fails, the second string is used.
                String title = getString(LegacyHelpers.threadContext(labelState.threadProvider).isAvailable()
                        && LegacyHelpers.callFeatures(labelState.featureProvider).isActive() ? 2132036013 : 2132035987);
                Integer type = LazyMode.SESSION_ACTION;
                IconType iconType = ActionButtonIcon.COMPANION.getIconType();
                // Unlike the other rows, the two icon arguments come from different values: the
                // icon name from DEFAULT and the icon type from COMPANION.
                IconType iconName = ((ActionButtonIcon) ActionButtonIcon.DEFAULT.getValue()).migButtonIconName;
                return new HaloMenuItem(iconName, iconType, null, type, null, title, null);
            }
        }
        return null;
    }

    /**
     * Built on every call with no checks, so unlike the add-people, session-action and encryption
     * rows it never yields null.
     */
    private final HaloMenuItem createSettingsRow() {
        String title = getString(2132035988, CommonHelpers.emptyArgs());
        Integer type = LazyMode.SETTINGS;
        IconType iconType = IconType.SETTINGS;
        IconType iconName = IconType.SETTINGS;
        return new HaloMenuItem(iconName, iconType, null, type, null, title, null);
    }

    /**
     * Returns null when the session lacks the INVITE_ACCESS permission. Only the default layout
     * skips a null result; the other layouts pass it straight into a section.
     */
    private final HaloMenuItem createAddPeopleRow() {
        PermissionChecker permissionChecker = (PermissionChecker) ServiceLocator7.get(permissionCheckerProvider);
        Integer permission = LazyMode.INVITE_ACCESS;
        if (!permissionChecker.hasPermission(fbUserSession, permission)) {
            return null;
        }
        String title = getString(2132035996, CommonHelpers.emptyArgs());
        Integer type = LazyMode.ADD_PEOPLE;
        IconType iconType = IconType.FRIEND_WOMAN_ADD;
        IconType iconName = IconType.FRIEND_WOMAN_ADD;
        return new HaloMenuItem(iconName, iconType, null, type, null, title, null);
    }

    /**
     * The row's title is whatever the thread title provider returns at call time.
     */
    private final HaloMenuItem createCautionRow() {
        String title = ((ThreadTitleProvider) ServiceLocator7.get(threadTitleProvider)).getTitle();
        Integer type = LazyMode.CAUTION;
        IconType iconType = IconType.CAUTION_TRIANGLE;
        IconType iconName = IconType.CAUTION_TRIANGLE;
        return new HaloMenuItem(iconName, iconType, null, type, null, title, null);
    }

    /**
     * A non-empty subtitle is used as the row text as given, and the count stays null. Otherwise
     * the text is built from the session's friends list. For example, friends A, B and C give the
     * first resource with (A, 2); two friends give A and B; one gives A; none gives null text. The
     * count is set to the list size only when the built text is non-empty.
     */
    private final HaloMenuItem createFriendsRow(String subtitle) {
        String text = subtitle;
        Integer count = null;
        if (subtitle == null || subtitle.length() == 0) {
            ServiceLocator7.ensureOpen(friendsListProvider);
            ImmutableList friends = FriendsList.getFriends(fbUserSession);
            int size = friends.size();
            if (size != 0) {
                int resId;
                Object[] args;
                if (size != 1) {
                    String first;
                    Object second;
                    if (size != 2) {
                        resId = 2132036002;
                        first = participantName(friends, 0);
                        // The number of friends after the first one, boxed as an Integer; five
                        // friends give 4.
                        second = friends.size() - 1;
                    } else {
                        resId = 2132036004;
                        first = participantName(friends, 0);
                        second = participantName(friends, 1);
                    }
                    args = new Object[]{first, second};
                } else {
                    resId = 2132036003;
                    args = new Object[]{participantName(friends, 0)};
                }
                text = getString(resId, args);
                // The count badge is attached only when the formatted string is non-empty, so an
                // empty resource text leaves the row with neither text nor count.
                if (text != null && text.length() != 0) {
                    count = CollectionCounts.sizeOf(friends);
                }
            } else {
                text = null;
            }
        }
        String title = getString(2132036000, CommonHelpers.emptyArgs());
        Integer type = LazyMode.FRIENDS;
        IconType iconType = IconType.FRIENDS;
        IconType iconName = IconType.FRIENDS;
        return new HaloMenuItem(iconName, iconType, null, type, count, title, text);
    }

    /**
     * Peeks at the top of the navigator's screen stack without popping it, checks the value for
     * null, and casts it to OmnipickerTab.
     */
    public static OmnipickerTab getCurrentTab(HaloDetailsPresenter presenter) {
        Object tab = getNavigator(presenter).screenStack.peek();
        Preconditions2.checkNotNull(tab);
        return (OmnipickerTab) tab;
    }

    public static final HaloNavigator getNavigator(HaloDetailsPresenter presenter) {
        return (HaloNavigator) ServiceLocator7.get(presenter.navigatorProvider);
    }

    /**
     * Resolves the string through the presenter's context and passes a copy of the varargs array
     * as the format arguments.
     */
    private final String getString(int resId, Object... args) {
        return PresenterContexts.contextOf(this).getString(resId, Arrays.copyOf(args, args.length));
    }

    /**
     * Casts the list element to ParticipantInfo, so both the friends list and the
     * pending-participant list must hold that type.
     */
    public static String participantName(List list, int index) {
        return ParticipantNames.getDisplayName((ParticipantInfo) list.get(index));
    }

    /**
     * Wraps exactly two rows, either of which may be null, in a fixed-size list and appends one
     * section with no action and the given title to the collection.
     */
    public static void addRowToSection(HaloMenuItem first, HaloMenuItem second, String title, AbstractCollection sections) {
        List rows = Arrays.asList(new HaloMenuItem[]{first, second});
        sections.add(new HaloMenuSection(null, title, rows));
    }

    /**
     * Removes the listeners and observers in the same order onBind added them, then unregisters
     * the refreshable item and detaches the navigation listener.
     */
    @Override
    public void onUnbind() {
        ((ParticipantListenerRegistry) ServiceLocator7.get(participantStoreProvider)).removeListener(participantsListener);
        LegacyHelpers.observerRegistry(observerRegistryProvider).removeObserver(callObserver);
        LegacyHelpers.callFeatures(callFeaturesProvider).removeListener(super.featureListener);
        LegacyHelpers.threadContext(threadContextProvider).removeListener(super.threadListener);
        ((StatusNotifier) ServiceLocator7.get(statusNotifierProvider)).removeObserver(super.statusObserver);
        ((ActionItemRegistry) ServiceLocator7.get(actionRegistryProvider)).unregister(refreshableItem);
        HaloNavigator navigator = getNavigator(this);
        NavigationListener navigationListener = super.navigationListener;
        Preconditions2.requireNonNull(navigationListener);
        navigator.listeners.remove(navigationListener);
        // Tears down the availability wiring: it clears the tracker's listener and the checker's
        // callback, then unsubscribes the checker's subscriber.
        AvailabilityTracker tracker = availabilityTracker;
        tracker.listener = null;
        AvailabilityChecker checker = (AvailabilityChecker) ServiceLocator7.get(tracker.checkerProvider);
        checker.callback = null;
        LegacyHelpers.subscriptions(checker.subscriptionProvider).unsubscribe(checker.subscriber);
        ((CallSettingsRows) CommonHelpers.getValue(settingsRows)).stop();
    }

    /**
     * The listener argument is only checked for null; the code below does not store it.
     */
    @Override
    public void onBind(StateListener listener) {
        Preconditions2.requireNonNull(listener);
        ((ParticipantListenerRegistry) ServiceLocator7.get(participantStoreProvider)).addListener(participantsListener);
        LegacyHelpers.observerRegistry(observerRegistryProvider).addObserver(callObserver);
        LegacyHelpers.callFeatures(callFeaturesProvider).addListener(super.featureListener);
        LegacyHelpers.threadContext(threadContextProvider).addListener(super.threadListener);
        ((StatusNotifier) ServiceLocator7.get(statusNotifierProvider)).addObserver(super.statusObserver);
        ActionItemRegistry registry = (ActionItemRegistry) ServiceLocator7.get(actionRegistryProvider);
        RefreshableItem item = refreshableItem;
        // Registration happens before refresh further down, so the item is already known to the
        // registry when it first refreshes.
        registry.register(item);
        HaloNavigator navigator = getNavigator(this);
        NavigationListener navigationListener = super.navigationListener;
        Preconditions2.requireNonNull(navigationListener);
        navigator.listeners.add(navigationListener);
        ImpressionLogger impressionLogger = LegacyHelpers.impressionLogger(impressionLoggerProvider);
        // An impression event is logged on every bind, under the impression logger's logging
        // context.
        AnalyticsLoggers.get().logEvent(impressionLogger.loggingContext, "CALL_SETTINGS_IMPRESSION");
        item.refresh();
        AvailabilityTracker tracker = availabilityTracker;
        AvailabilityListener trackerListener = availabilityListener;
        Preconditions2.requireNonNull(trackerListener);
        // The tracker's listener is set before the checker is wired and subscribed, so an
        // availability change reported after subscribing can reach the presenter.
        tracker.listener = trackerListener;
        AvailabilityChecker checker = (AvailabilityChecker) ServiceLocator7.get(tracker.checkerProvider);
        AvailabilityCallback callback = tracker.callback;
        Preconditions2.requireNonNull(callback);
        checker.callback = callback;
        // Subscribes the checker's subscriber on the default scheduler; onUnbind unsubscribes the
        // same subscriber.
        LegacyHelpers.subscriptions(checker.subscriptionProvider).subscribe(checker.subscriber, DefaultScheduler.INSTANCE);
        // Seeds availability once, synchronously, from the checker using the tracker's resolved
        // argument, rather than waiting for the subscription to report.
        boolean supported = ((AvailabilityChecker) ServiceLocator7.get(tracker.checkerProvider))
                .isAvailable(InjectionHelpers.resolve(tracker.argumentProvider));
        AvailabilityTracker callbackTracker = callback.tracker;
        callbackTracker.supported = supported;
        boolean available = callbackTracker.computeAvailable();
        // The listener's presenter gets updateState only when the recomputed available value
        // differs from the stored one, so an unchanged value triggers no rebuild here.
        if (callbackTracker.available != available) {
            callbackTracker.available = available;
            AvailabilityListener currentListener = callbackTracker.listener;
            if (currentListener != null) {
                currentListener.presenter.updateState(null, null);
            }
        }
        // Registers a presenter callback created with code 48; the true flag is passed through to
        // addCallback.
        addCallback(PresenterCallbacks.create(this, 48), true);
        ((CallSettingsRows) CommonHelpers.getValue(settingsRows)).start();
        // Builds the first view state with null arguments, so updateState reads the thread
        // metadata from the call context itself.
        updateState(null, null);
    }

    @Override
    public String getPresenterName() {
        return "HaloDetailsPresenter";
    }

    /**
     * Does nothing unless the presenter is attached. A null threadMetadata3 is replaced with
     * metadata from the call context, and bool is copied into the state's transition field
     * unchanged.
     */
    @Override
    public void updateState(ThreadMetadata3 threadMetadata3, Boolean bool) {
        ThreadMetadata3 metadata = threadMetadata3;
        if (ViewHelpers3.isAttached(this)) {
            int ordinal = getCurrentTab(this).ordinal();
            HaloViewState viewState;
            // The tab with ordinal 3 gets a state with no sections or participants, toggles off
            // and a config controller attached. previousTab is the tab stored in the existing
            // state, if there is one.
            if (ordinal == 3) {
                OmnipickerTab currentTab = getCurrentTab(this);
                OmnipickerTab previousTab = ViewHelpers3.hasState(this) ? ((HaloViewState) ViewHelpers3.getState(this)).currentTab : null;
                HaloConfig currentConfig = ((HaloConfigController) ServiceLocator7.get(getNavigator(this).configControllerProvider)).config;
                HaloConfig config = haloConfig;
                // The config is written only when it differs from the controller's current config,
                // so repeated updates do not reset an equal config.
                if (!Preconditions2.areEqual(currentConfig, config)) {
                    ((HaloConfigController) ServiceLocator7.get(getNavigator(this).configControllerProvider)).setConfig(config);
                }
                EmptyList emptyList = EmptyList.INSTANCE;
                HaloConfigController configController = (HaloConfigController) ServiceLocator7.get(getNavigator(this).configControllerProvider);
                HaloToggles toggles = new HaloToggles(0);
                toggles.availabilityEnabled = false;
                toggles.friendsAvailable = false;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                viewState = new HaloViewState();
                viewState.sections = emptyList;
                viewState.encrypted = false;
                viewState.currentTab = currentTab;
                viewState.previousTab = previousTab;
                viewState.configController = configController;
                viewState.toggles = toggles;
                viewState.selfEntry = null;
                viewState.participants = emptyList;
                viewState.transition = bool;
                viewState.redesignEnabled = false;
                viewState.hasFlaggedParticipant = false;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            } else if (ordinal == 1) {
                OmnipickerTab currentTab = getCurrentTab(this);
                OmnipickerTab previousTab = ViewHelpers3.hasState(this) ? ((HaloViewState) ViewHelpers3.getState(this)).currentTab : null;
                EmptyList emptyList = EmptyList.INSTANCE;
                HaloToggles toggles = new HaloToggles(0);
                toggles.availabilityEnabled = false;
                toggles.friendsAvailable = false;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                viewState = new HaloViewState();
                viewState.sections = emptyList;
                viewState.encrypted = false;
                viewState.currentTab = currentTab;
                viewState.previousTab = previousTab;
                viewState.configController = null;
                viewState.toggles = toggles;
                viewState.selfEntry = null;
                viewState.participants = emptyList;
                viewState.transition = bool;
                viewState.redesignEnabled = false;
                viewState.hasFlaggedParticipant = false;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            } else {
                boolean encrypted;
                // The assignment inside the condition replaces metadata with the call context's
                // metadata only when the argument is null. If both are null, metadata stays null
                // and encrypted is false.
                if (threadMetadata3 != null || (metadata = RectFactory.getThreadMetadata(((BaseCallPresenter) this).callContext)) != null) {
                    CryptoE2eeModel cryptoModel = (CryptoE2eeModel) metadata.get(CryptoE2eeModel.class);
                    // Encrypted only when a CryptoE2eeModel is present and its mode equals 2; a
                    // missing model counts as not encrypted.
                    encrypted = cryptoModel != null && cryptoModel.mode == 2;
                } else {
                    encrypted = false;
                }
                ParticipantEntry selfEntry = null;
                CallModel callModel;
                if (metadata != null) {
                    callModel = (CallModel) metadata.get(CallModel.class);
                } else {
                    callModel = null;
                }
                // callModel can be null here, and that case is passed on to hasCapability
                // unchanged.
                boolean supportsEncryption = CallModelUtils.hasCapability(callModel, 118);
                List sections;
                // In the redesign layout, sections are appended in order: a friends section (or a
                // loading section), settings, and a privacy section.
                if (((HaloRedesignConfig) ServiceLocator7.get(redesignConfigProvider)).isEnabled()) {
                    ArrayList sectionList = CollectionFactory.newArrayList();
                    sections = sectionList;
                    boolean pending = BooleanHelpers.isTrue(((HaloRedesignConfig) ServiceLocator7.get(redesignConfigProvider)).pendingFlag);
                    Context context = this.context;
                    String title;
                    List rows;
                    SectionAction action;
                    // While the pending flag is true, the first section shows a single loading row
                    // with an empty title, plus a section action whose label and click handler
                    // (code 39) are set here.
                    if (pending) {
                        title = context.getString(2132036009);
                        Integer type = LazyMode.LOADING;
                        rows = Collections.singletonList(new HaloMenuItem(null, null, null, type, null, "", null));
                        String label = context.getString(2132036180);
                        PresenterClickHandler handler = PresenterClickHandler.create(this, 39);
                        action = new SectionAction();
                        action.label = label;
                        action.handler = handler;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    } else {
                        title = context.getString(2132036000);
                        // The add-people row here may be null when the permission is missing; it
                        // is still passed into the section list.
                        rows = Arrays.asList(new HaloMenuItem[]{createFriendsRow(null), createAddPeopleRow()});
                        action = null;
                    }
                    HaloMenuSection.addTo(action, title, sectionList, rows);
                    // With grouped settings, the three rows from settingsRows form one section and
                    // the session action row gets its own section, which may hold only a null row.
                    if (BooleanHelpers.isTrue(((HaloRedesignConfig) ServiceLocator7.get(redesignConfigProvider)).groupedSettingsFlag)) {
                        HaloMenuSection.addTo(null, context.getString(2132035988), sectionList,
                                Arrays.asList(new HaloMenuItem[]{((CallSettingsRows) CommonHelpers.getValue(settingsRows)).createTopRow(),
                                        ((CallSettingsRows) CommonHelpers.getValue(settingsRows)).createMiddleRow(),
                                        ((CallSettingsRows) CommonHelpers.getValue(settingsRows)).createBottomRow()}));
                        HaloMenuSection.addTo(null, context.getString(2132035997), sectionList, Collections.singletonList(createSessionActionRow()));
                    } else {
                        // Without grouped settings, the settings row and the session action row
                        // share one section under a different title.
                        String settingsTitle = context.getString(2132036011);
                        addRowToSection(createSettingsRow(), createSessionActionRow(), settingsTitle, sectionList);
                    }
                    String privacyTitle = context.getString(2132036001);
                    HaloMenuItem encryptionRow;
                    // The lock row appears only when the call is encrypted and the call model
                    // reports capability 118; otherwise the privacy section holds null in its
                    // first slot.
                    if (encrypted && supportsEncryption) {
                        String text = getString(2132036014);
                        Integer type = LazyMode.ENCRYPTION;
                        IconType iconType = IconType.LOCK;
                        IconType iconName = IconType.LOCK;
                        encryptionRow = new HaloMenuItem(iconName, iconType, null, type, null, text, null);
                    } else {
                        encryptionRow = null;
                    }
                    addRowToSection(encryptionRow, createCautionRow(), privacyTitle, sectionList);
                } else if (LegacyHelpers.callLinkState(callLinkStateProvider).isLinkCall()) {
                    boolean canApprove = LegacyHelpers.callLinkState(callLinkStateProvider).canApproveParticipants();
                    ArrayList linkSections = CollectionFactory.newArrayList();
                    if (canApprove) {
                        String text = getString(2132036012);
                        Integer type = LazyMode.SHARE_LINK;
                        String link = LegacyHelpers.callLinkState(callLinkStateProvider).getLinkUrl();
                        IconType iconName = IconType.SHARE_ANDROID;
                        IconType iconType = IconType.SHARE_ANDROID;
                        HaloMenuSection.addTo(null, "", linkSections,
                                Collections.singletonList(new HaloMenuItem(iconName, iconType, null, type, null, text, link)));
                        ImmutableList pendingParticipants = ((ParticipantStore) ServiceLocator7.get(participantStoreProvider))
                                .getParticipantsWithStatus(ParticipantCallStatus.PENDING_APPROVAL);
                        String pendingText;
                        // The pending-approval text lists names. For example, pending A, B, C and
                        // D give the first resource with (A, B, 2); two give A and B; one gives A.
                        // An empty list gives null, so the friends row falls back to the friends
                        // list.
                        if (!pendingParticipants.isEmpty()) {
                            int size = pendingParticipants.size();
                            int resId;
                            Object[] args;
                            if (size != 1) {
                                if (size != 2) {
                                    resId = 2132027547;
                                    args = new Object[]{participantName(pendingParticipants, 0), participantName(pendingParticipants, 1),
                                            pendingParticipants.size() - 2};
                                } else {
                                    resId = 2132038949;
                                    args = new Object[]{participantName(pendingParticipants, 0), participantName(pendingParticipants, 1)};
                                }
                            } else {
                                resId = 2132032819;
                                args = new Object[]{participantName(pendingParticipants, 0)};
                            }
                            pendingText = getString(resId, args);
                        } else {
                            pendingText = null;
                        }
                        // Passing pendingText as the subtitle means a non-empty pending summary
                        // replaces the friends summary and suppresses the friend count.
                        addRowToSection(createFriendsRow(pendingText), createAddPeopleRow(), "", linkSections);
                        addRowToSection(createSettingsRow(), createSessionActionRow(), "", linkSections);
                        HaloMenuItem cautionRow = createCautionRow();
                        reportRowDependency.getValue();
                        // The caution row gets a section of its own, with null in the second slot.
                        addRowToSection(cautionRow, null, "", linkSections);
                        // The footer section exists only in the approver layout.
                        String footerText = getString(2132035992);
                        Integer footerType = LazyMode.FOOTER;
                        HaloMenuSection.addTo(null, "", linkSections,
                                Collections.singletonList(new HaloMenuItem(null, null, null, footerType, null, footerText, null)));
                        // The working list is converted with ListUtils.toList before it becomes
                        // the state's sections.
                        sections = ListUtils.toList(linkSections);
                    } else {
                        // Non-approvers get the same share, friends, settings and caution
                        // sections, without the pending summary or the footer.
                        String text = getString(2132036012, CommonHelpers.emptyArgs());
                        Integer type = LazyMode.SHARE_LINK;
                        String link = LegacyHelpers.callLinkState(callLinkStateProvider).getLinkUrl();
                        IconType iconType = IconType.SHARE_ANDROID;
                        IconType iconName = IconType.SHARE_ANDROID;
                        HaloMenuSection.addTo(null, "", linkSections,
                                Collections.singletonList(new HaloMenuItem(iconName, iconType, null, type, null, text, link)));
                        addRowToSection(createFriendsRow(null), createAddPeopleRow(), "", linkSections);
                        addRowToSection(createSettingsRow(), createSessionActionRow(), "", linkSections);
                        HaloMenuItem cautionRow = createCautionRow();
                        reportRowDependency.getValue();
                        addRowToSection(cautionRow, null, "", linkSections);
                        sections = ListUtils.toList(linkSections);
                    }
                } else {
                    // The default layout reads State from the given metadata, or from the call
                    // context's metadata when that is null.
                    ThreadMetadata3 stateSource = metadata == null ? RectFactory.getThreadMetadata(((BaseCallPresenter) this).callContext) : metadata;
                    ArrayList defaultSections = CollectionFactory.newArrayList();
                    sections = defaultSections;
                    ArrayList friendsRows = ProviderFactory.newArrayListOf(createFriendsRow(null));
                    State state = (State) stateSource.get(State.class);
                    // The add-people row is added only when the call state equals 2 and the
                    // permission check returned a row, so this section never holds a null
                    // add-people entry.
                    if (state != null && state.callState == 2) {
                        HaloMenuItem addPeopleRow = createAddPeopleRow();
                        if (addPeopleRow != null) {
                            friendsRows.add(addPeopleRow);
                        }
                    }
                    HaloMenuSection.addTo(null, "", defaultSections, friendsRows);
                    addRowToSection(createSettingsRow(), createSessionActionRow(), "", defaultSections);
                    // The caution row is placed alone in the last section.
                    HaloMenuSection.addTo(null, "", defaultSections, Collections.singletonList(createCautionRow()));
                }
                // The current and previous tabs are read again here, after the sections are built.
                OmnipickerTab currentTab = getCurrentTab(this);
                OmnipickerTab previousTab = ViewHelpers3.hasState(this) ? ((HaloViewState) ViewHelpers3.getState(this)).currentTab : null;
                List participants = EmptyList.INSTANCE;
                // Participant entries are built only when the redesign is enabled and a call model
                // exists; otherwise selfEntry stays null and participants stays empty.
                if (((HaloRedesignConfig) ServiceLocator7.get(redesignConfigProvider)).isEnabled() && callModel != null) {
                    CallParticipant selfParticipant = callModel.selfParticipant;
                    if (selfParticipant != null) {
                        selfEntry = new ParticipantEntry();
                        selfEntry.participant = selfParticipant;
                        // The self entry reuses the current empty participants list as its
                        // actions.
                        selfEntry.actions = participants;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    }
                    AbstractCollection remoteParticipants = callModel.remoteParticipants;
                    if (remoteParticipants != null) {
                        // Each remote participant becomes one entry, in iteration order, with
                        // actions from the participant actions factory for this call context.
                        ArrayList remoteEntries = ListCopier2.newArrayListFor(remoteParticipants);
                        participants = remoteEntries;
                        for (CallParticipant participant : (AbstractCollection<CallParticipant>) remoteParticipants) {
                            Preconditions2.checkElementNotNull(participant);
                            ArrayList actions = ((ParticipantActionsFactory) CommonHelpers.getValue(participantActionsFactory))
                                    .createActions(((BaseCallPresenter) this).callContext, participant);
                            ParticipantEntry entry = new ParticipantEntry();
                            entry.participant = participant;
                            entry.actions = actions;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            remoteEntries.add(entry);
                        }
                    }
                }
                // The same two conditions as the lock row decide the state's encrypted flag.
                boolean showEncryption = encrypted && supportsEncryption;
                boolean available = availabilityTracker.computeAvailable();
                boolean hasFriends = ((FriendsList) ServiceLocator7.get(friendsListProvider)).hasFriends(fbUserSession);
                HaloToggles toggles = new HaloToggles(0);
                toggles.availabilityEnabled = available;
                toggles.friendsAvailable = hasFriends;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                boolean redesignEnabled = ((HaloRedesignConfig) ServiceLocator7.get(redesignConfigProvider)).isEnabled();
                // The call source always comes from the call context's metadata, even when a
                // metadata argument was passed in.
                CallSource callSource = (CallSource) RectFactory.getThreadMetadata(((BaseCallPresenter) this).callContext).get(CallSource.class);
                boolean hasFlaggedParticipant = false;
                // Looks for one specific account among the thread's participants.
                if (callSource instanceof ThreadCallSource) {
                    // Iteration stops at the first participant whose id matches the literal, so
                    // later participants are not examined.
                    ParticipantCollection threadParticipants = ThreadParticipants.getParticipants(((ThreadCallSource) callSource).thread);
                    if (!threadParticipants.isEmpty()) {
                        Iterator<ThreadParticipant> iterator = threadParticipants.iterator();
                        while (iterator.hasNext()) {
                            if ("1487573339411070".equals(IteratorHelpers.nextParticipant(iterator).participantInfo.id)) {
                                hasFlaggedParticipant = true;
                                break;
                            }
                        }
                    }
                }
                // Every branch of the main layout assigns sections, and the value is checked for
                // null before it goes into the state.
                Preconditions2.requireNonNull(sections);
                viewState = new HaloViewState();
                viewState.sections = sections;
                viewState.encrypted = showEncryption;
                viewState.currentTab = currentTab;
                viewState.previousTab = previousTab;
                viewState.configController = null;
                viewState.toggles = toggles;
                viewState.selfEntry = selfEntry;
                viewState.participants = participants;
                viewState.transition = bool;
                viewState.redesignEnabled = redesignEnabled;
                viewState.hasFlaggedParticipant = hasFlaggedParticipant;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            }
            // Whichever of the three states was built replaces the current view state.
            setState(viewState);
        }
    }

    /**
     * The string is only passed through to the base presenter constructor.
     */
    public HaloDetailsPresenter(String str) {
        super(str);
    }
}
