/*
 * Shows a bottom sheet for replying to one thread inline, whose ThreadSummary is read from the
 * fragment arguments in onCreate. onCreateContentView stacks a frame and a LithoView:
 * onViewCreated adds an embedded thread view fragment to the frame, and the LithoView renders a
 * reply header with two actions. createViewState assembles header state: a title plus a subtitle
 * built from presence data (bots, recently active group members, or the other person's last-active
 * time). onViewCreated registers one presence listener per observed user key and records each in
 * listenerRegistrations, and onDestroyView removes exactly those. Dismissing the sheet resets a
 * nonzero unread count and syncs it.
 */
package com.facebook.messaging.threadlist.swipe.inlinereply;

import X.ArgChecker;
import X.Assertions2;
import app.messaging.BooleanUtils2;
import app.messaging.BottomSheetConfig4;
import app.messaging.BottomSheetContent;
import X.BottomSheetHostDelegate;
import X.BottomSheetLoggingConfig;
import X.BundleExtras;
import X.BundleReader;
import app.messaging.CollectionFactory;
import X.CompositionChecks;
import app.messaging.ContextUtil;
import app.messaging.ProviderFactory;
import app.messaging.CommonHelpers;
import app.messaging.CoroutineErrors;
import app.messaging.DrawableFactory;
import app.messaging.HeterogeneousMapBuilder;
import X.HostFragmentManager;
import X.HostFragmentTransaction;
import X.InlineReplyContent;
import X.InlineReplyProps;
import X.InlineReplyViewState;
import app.messaging.IntConstants;
import app.messaging.InternalHelpers;
import X.LambdaDispatcher;
import X.LastActiveSignal;
import X.ListCopier;
import app.messaging.ListSorter;
import app.messaging.ListenerDispatcher;
import X.LithoContext;
import X.LithoTreeBuilder;
import app.messaging.MessagingUiHelpers;
import X.MessagingUtils;
import app.messaging.MetadataKey;
import X.MsysThreadViewFragment;
import app.messaging.MultiActionLambda;
import X.NameFormatter;
import app.messaging.NotchDetector;
import app.messaging.Pair2;
import X.ParticipantSubscriptionListener;
import app.messaging.Preconditions2;
import X.PresenceManager;
import app.messaging.Provider4;
import app.messaging.RelativeTimeFormatter3;
import app.messaging.ServiceLocator7;
import app.messaging.ServiceLocator8;
import X.SessionIdHelper;
import app.messaging.StringResources;
import X.SubListProvider;
import X.ThreadKeyProvider3;
import X.ThreadMarkStore;
import X.ThreadTitle;
import X.ThreadTitleLookup;
import X.ThreadUnreadState;
import X.ThreadViewFragmentFactory;
import app.messaging.ThreadViewMode;
import app.messaging.TitleFormatter;
import app.messaging.TraceLogger2;
import app.messaging.UiFactory;
import app.messaging.UriSource;
import app.messaging.UserIdentityType;
import X.UserInfo;
import app.messaging.ViewHelpers;
import X.ViewTagHelper;
import X.VisibilityEvents;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.litho.ComponentTree;
import com.facebook.litho.LithoView;
import com.facebook.messaging.model.messages.ParticipantInfo;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadParticipant;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.msys.thread.componentcreator.threadview.initparams.ThreadViewDisableComposerParamsMetadata;
import com.facebook.messaging.msys.thread.componentcreator.threadview.initparams.ThreadViewDisableThemeParamsMetadata;
import com.facebook.messaging.msys.thread.componentcreator.threadview.initparams.ThreadViewDisableTitleParamsMetadata;
import com.facebook.mig.bottomsheet.BaseMigBottomSheetDialogFragment;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.orca.sheul.R;
import com.facebook.resources.ui.FbFrameLayout;
import com.facebook.resources.ui.FbLinearLayout;
import com.facebook.secure.secrettypes.SecretBoolean;
import com.facebook.user.model.UserKey;
import com.facebook.xapp.messaging.map.HeterogeneousMap;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import redex.$StoreFenceHelper;

/**
 * Most callbacks tolerate a null threadSummary: the content view is then left empty, the header
 * component is null and dismissal does nothing. onViewCreated instead calls throwMissingViewModel.
 */
public final class InlineReplyBottomSheetFragment extends BaseMigBottomSheetDialogFragment {

    /**
     * Set in onViewCreated from the inflated view and nulled in onDestroyView, so it is only
     * non-null between those two callbacks.
     */
    public LithoView lithoView;
    /**
     * Assigned only in onCreate from the arguments bundle, and null when there are no arguments or
     * they lack the ThreadSummary extra.
     */
    public ThreadSummary threadSummary;

    /**
     * Supplies the PresenceManager used both for the subtitle in createViewState and for adding
     * and removing listeners. The handle is resolved again on each use.
     */
    public final ServiceLocator7 subscriptionManager = MessagingUtils.presenceService();
    public final ServiceLocator7 resourceHelper = ServiceLocator8.getService(147627);
    public final ServiceLocator7 sessionProvider = ServiceLocator8.getService(114913);
    /**
     * Provides the ThreadUnreadState that onSheetDismissed clears.
     */
    public final ServiceLocator7 stateStore = ServiceLocator8.getService(115872);
    /**
     * Holds (UserKey, listener) pairs. onDestroyView needs both halves because removeListener
     * takes the same listener and key that addListener got.
     */
    public final List listenerRegistrations = CollectionFactory.newList();

    /**
     * Static, so the fragment is passed in explicitly and its session and service handles are read
     * from it. Any presence-derived subtitle that cannot be computed stays null rather than
     * failing.
     */
    public static final InlineReplyViewState createViewState(ThreadSummary threadSummary, InlineReplyBottomSheetFragment inlineReplyBottomSheetFragment, MigColorScheme color) {
        FbUserSession fbUserSession = inlineReplyBottomSheetFragment.fbUserSession;
        ThreadKeyProvider3 threadKeyProvider = ArgChecker.getThreadKeyProvider(fbUserSession);
        Provider4 provider = inlineReplyBottomSheetFragment.sessionProvider.provider;
        provider.get();
        UriSource uriSource =
                threadKeyProvider.createUriSource(
                        threadSummary,
                        SessionIdHelper.getSessionId(inlineReplyBottomSheetFragment.fbUserSession),
                        true,
                        true
                );
        // Uses getThreadTitle, so a thread with no title lookup result yields an empty title
        // string here.
        String title = inlineReplyBottomSheetFragment.getThreadTitle(threadSummary);
        FbUserSession fbUserSession2 = inlineReplyBottomSheetFragment.fbUserSession;
        PresenceManager presenceManager =
                ArgChecker.getProvidedValue(inlineReplyBottomSheetFragment.subscriptionManager);
        RelativeTimeFormatter3 timestampFormatter =
                (RelativeTimeFormatter3) ServiceLocator7.getProvidedValue(inlineReplyBottomSheetFragment.resourceHelper);
        provider.get();
        // The session id is passed to isVisible below to decide whether a non-bot participant
        // counts as visible.
        int sessionId = SessionIdHelper.getSessionId(inlineReplyBottomSheetFragment.fbUserSession);
        CompositionChecks.checkComposition(fbUserSession2, presenceManager, timestampFormatter);

        // Subtitle: bot names first, then recently active participants, or the other user's last-active time
        String subtitle = null;
        // Without presence data both branches are skipped and the view state carries a null
        // subtitle.
        if (presenceManager.hasPresence()) {
            ThreadKey threadKey = CoroutineErrors.getThreadKey(threadSummary);
            // Group and advanced-crypto-group threads summarise several participants, and any
            // other thread kind falls through to the single-user branch.
            if (threadKey.isGroup() || threadKey.isAdvancedCryptoGroupType()) {
                Map presenceInfo = presenceManager.getPresenceMap();
                ArrayList botParticipants = CollectionFactory.newList();
                ArrayList visibleParticipants = CollectionFactory.newList();

                // Only participants with a FACEBOOK-typed key reach this list, filtered against
                // the session user's id in getFacebookParticipants.
                ArrayList participants = getFacebookParticipants(fbUserSession2, threadSummary);
                Iterator iterator = participants.iterator();

                while (iterator.hasNext()) {
                    ThreadParticipant participant = (ThreadParticipant) iterator.next();
                    Preconditions2.checkNotNull(participant);

                    ParticipantInfo participantInfo = participant.participantInfo;
                    String participantName = participantInfo.displayName.text;
                    // Nameless participants are skipped entirely, so they count neither as bots
                    // nor as active.
                    if (participantName == null || participantName.length() == 0) {
                        continue;
                    }

                    UserKey userKey = participantInfo.userKey;
                    UserInfo user = (UserInfo) presenceInfo.get(userKey);
                    // A participant missing from the presence map contributes nothing.
                    if (user != null) {
                        // Bots are collected whether or not they are visible, while other users
                        // need isVisible to pass before their name and timestamp are recorded.
                        if (user.isBot) {
                            botParticipants.add(participantName);
                        } else if (presenceManager.isVisible(fbUserSession2, userKey, sessionId)) {
                            ContextUtil.addNameEntry(
                                    participantName,
                                    MessagingUiHelpers.getTimestampMillis(user),
                                    visibleParticipants
                            );
                        }
                    }
                }

                // Sorting is only done when there are at least two entries to order.
                if (visibleParticipants.size() > 1) {
                    ListSorter.sort(visibleParticipants, new SubListProvider(19));
                }

                // The branches give a fixed priority. For example, one bot and three visible users
                // produce the single-bot string with that bot's name, and the users are ignored.
                // Two bots produce the count string with 2. Visible users are only used when there
                // are no bots.
                if (botParticipants.size() == 1) {
                    Object botName = botParticipants.get(0);
                    Preconditions2.checkNotNullAt(botName, 0);
                    subtitle = timestampFormatter.context.getString(2132024600, new Object[]{botName});
                } else if (botParticipants.size() > 1) {
                    int count = botParticipants.size();
                    subtitle = timestampFormatter.context.getString(2132024599, new Object[]{count});
                } else if (visibleParticipants.size() == 1) {
                    Pair2 pair = (Pair2) visibleParticipants.get(0);
                    Object name = pair.first;
                    Object timestampValue = pair.second;
                    String formattedTime = timestampFormatter.formatShortDuration(CollectionFactory.unwrap(timestampValue));
                    // If the short duration cannot be formatted, the subtitle stays null instead
                    // of showing a name without a time.
                    if (formattedTime != null) {
                        Preconditions2.checkNotNullAt(name, 0);
                        subtitle = timestampFormatter.context.getString(2132024602, new Object[]{name, formattedTime});
                    }
                } else if (visibleParticipants.size() > 1) {
                    int activeCount = visibleParticipants.size();
                    subtitle = timestampFormatter.context.getString(2132024601, new Object[]{activeCount});
                }
            } else {
                long oneToOneUserFbid = threadKey.firstUserId;
                // A non-positive firstUserId means there is no other user to look up, so the
                // subtitle stays null.
                if (oneToOneUserFbid > 0L) {
                    UserKey userKeyForOther = ProviderFactory.userKeyFromString(String.valueOf(oneToOneUserFbid));
                    LastActiveSignal presenceToShow = presenceManager.lookup(userKeyForOther);
                    Integer timestampType = presenceToShow.type;

                    String str;
                    // A presence type equal to the default constant gets a fixed resource string.
                    // Any other type is resolved against the stored timestamp and formatted as
                    // relative time.
                    if (timestampType == IntConstants.DEFAULT_VALUE) {
                        str = timestampFormatter.context.getResources().getString(2132034562);
                    } else {
                        str = timestampFormatter.formatRelativeTime(
                                RelativeTimeFormatter3.resolveTimestamp(timestampType, presenceToShow.timestamp));
                    }
                    subtitle = str;
                }
            }
        }
        String label = ViewHelpers.getFragmentString(inlineReplyBottomSheetFragment, 2132026305);
        ViewTagHelper viewTag = ViewTagHelper.forFragment(inlineReplyBottomSheetFragment, 2);

        BooleanUtils2.validateArgs(fbUserSession, color, title);
        InlineReplyViewState viewState = new InlineReplyViewState();
        viewState.fbUserSession = fbUserSession;
        viewState.colorScheme = color;
        viewState.uriSource = uriSource;
        viewState.title = title;
        viewState.subtitle = subtitle;
        viewState.label = label;
        viewState.viewTag = viewTag;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return viewState;
    }

    /**
     * Returns the empty string when lookupTitle finds nothing. Otherwise it returns the title's
     * name, or the formatted id when the name is null. It never returns null.
     */
    private final String getThreadTitle(ThreadSummary threadSummary) {
        ThreadTitle threadTitle =
                ((ThreadTitleLookup) DrawableFactory.getFragmentService(this, 65728)).lookupTitle(threadSummary);
        String name;
        return (threadTitle == null
                ? ""
                : (name = threadTitle.name) == null
                ? ((TitleFormatter) BundleReader.getTitleFormatter(this, 65923)).formatTitle(threadTitle.id)
                : name);
    }

    /**
     * Walks the thread's participants and passes only those whose key type equals FACEBOOK to
     * addIfNotEqual, together with the session user's id, so the comparison is made against the
     * viewer. Null participants and null user keys are rejected by requireNotNull. The session
     * must be an FbUserSessionImpl, or the cast throws ClassCastException.
     */
    public static final ArrayList getFacebookParticipants(FbUserSession fbUserSession, ThreadSummary threadSummary) {
        AbstractCollection participants = threadSummary.participants;
        ArrayList result = InternalHelpers.requireNonNullList(participants);
        Iterator iterator = participants.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            ThreadParticipant participant = (ThreadParticipant) element;
            Preconditions2.requireNotNull(participant);
            UserKey userKey = participant.participantInfo.userKey;
            Preconditions2.requireNotNull(userKey);
            // Only the wrapper's value field is read back, immediately after it is set.
            SecretBoolean isFacebook = new SecretBoolean();
            isFacebook.value = CollectionFactory.isEqual(userKey.type, UserIdentityType.FACEBOOK);
            if (isFacebook.value) {
                String userKeyId = userKey.id;
                InternalHelpers.addIfNotEqual(userKeyId, ((FbUserSessionImpl) fbUserSession).userId, element, result);
            }
        }
        return result;
    }

    @Override
    public View onCreateContentView() {
        Context context = requireContext();
        MessagingUiHelpers.setSoftInputAdjustResize(this);

        FbLinearLayout fbLinearLayout = new FbLinearLayout(context, 0);
        // Orientation 1 is LinearLayout.VERTICAL, and the -1 size is MATCH_PARENT.
        fbLinearLayout.setOrientation(1);
        CommonHelpers.setLayoutSize(fbLinearLayout, -1);
        FbFrameLayout fbFrameLayout = new FbFrameLayout(context, 0);
        fbFrameLayout.setId(R.id.id_0x7f0b098f);
        fbLinearLayout.addView(
                fbFrameLayout,
                new LinearLayout.LayoutParams(
                        -1,
                        0,
                        1.0F
                )
        );

        LithoView lithoView = UiFactory.createLithoView(context);
        ThreadSummary threadSummary = this.threadSummary;
        // With no thread, the LithoView is still added but no component tree is set on it.
        if (threadSummary != null) {

            LithoContext componentContext = lithoView.A0B;
            FbUserSession fbUserSession = this.fbUserSession;
            MigColorScheme migColorScheme = getMigColorScheme();
            NameFormatter nameFormatter = NameFormatter.getInstance();
            ThreadTitle threadTitle = ((ThreadTitleLookup) DrawableFactory.getFragmentService(this, 65728)).lookupTitleOrNull(threadSummary);
            String title;
            // The null-returning lookup is tried first, with getThreadTitle as the fallback. When
            // neither finds a title, the header is formatted around an empty name.
            if (threadTitle == null) {
                title = getThreadTitle(threadSummary);
            } else {
                title = threadTitle.name;
                if (title == null) {
                    title = ((TitleFormatter) BundleReader.getTitleFormatter(this, 65923)).formatTitle(threadTitle.id);
                }
            }
            // The formatted name is inserted into a fragment string resource, and the result must
            // be non-empty.
            String s = UiFactory.formatFragmentString(
                    this,
                    NameFormatter.formatName(nameFormatter, nameFormatter.pattern, title),
                    2132026306
            );
            Preconditions2.checkNotEmpty(s);
            String s2 = ViewHelpers.getFragmentString(this, 2132026307);
            // Both actions are bound to this thread summary and this fragment.
            MultiActionLambda primaryAction = MultiActionLambda.create(threadSummary, this, 29);
            LambdaDispatcher secondaryAction = LambdaDispatcher.create(threadSummary, this, 110);
            Preconditions2.checkNotNullAt(fbUserSession, 0);
            Preconditions2.checkNotNullAt(migColorScheme, 1);
            InlineReplyProps props = new InlineReplyProps();
            props.fbUserSession = fbUserSession;
            props.colorScheme = migColorScheme;
            props.headerText = s;
            props.hintText = s2;
            props.primaryAction = primaryAction;
            props.secondaryAction = secondaryAction;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // The tree is built from the props, with this fragment's visibility events and the
            // fragment as owner.
            LithoTreeBuilder treeBuilder = ComponentTree.A02(props, componentContext);
            treeBuilder.visibilityEvents = (VisibilityEvents) visibilityEventsProvider$delegate.getValue();
            treeBuilder.owner = this;
            lithoView.A15(treeBuilder.build());
        }

        // The LithoView is full width and wraps its content height (-2), so it sits at the bottom
        // with the frame above it.
        fbLinearLayout.addView(lithoView, new LinearLayout.LayoutParams(-1, -2));
        return fbLinearLayout;
    }

    @Override
    public BottomSheetConfig4 createLoggingConfig() {
        return new BottomSheetLoggingConfig(82);
    }

    @Override
    public BottomSheetContent createHeaderComponent(LithoContext componentContext) {
        ThreadSummary threadSummary = this.threadSummary;
        if (threadSummary == null) {
            return null;
        }
        return new InlineReplyContent(threadSummary, this);
    }

    @Override
    public void onSheetDismissed() {
        ThreadSummary threadSummary = this.threadSummary;
        if (threadSummary != null) {
            ThreadUnreadState threadUnreadState =
                    (ThreadUnreadState) ServiceLocator7.getProvidedValue(this.stateStore);
            FbUserSession fbUserSession = this.fbUserSession;
            ThreadKey threadKey = CoroutineErrors.getThreadKey(threadSummary);

            Preconditions2.checkNotNullAt(fbUserSession, 0);
            if (threadUnreadState.unreadCount != 0L) {
                threadUnreadState.unreadCount = 0L;
                ThreadUnreadState.syncUnread(fbUserSession, threadKey, false);
            }
        }
    }

    @Override
    public boolean shouldAllowDismiss() {
        // The sheet can always be dismissed.
        return true;
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        Preconditions2.checkNotNull(fragment);
        if (!(fragment instanceof MsysThreadViewFragment)) {
            return;
        } else {
            ((MsysThreadViewFragment) fragment).bottomSheetHostDelegate = new BottomSheetHostDelegate(this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Reading the argument is bracketed by a trace start and end, and the id returned by start
        // is passed to end.
        int traceId = TraceLogger2.traceStart(1351595853);
        super.onCreate(savedInstanceState);
        Bundle args = this.getArguments();
        if (args != null) {
            // The key for the ThreadSummary extra comes from StringResources.
            threadSummary = (ThreadSummary) BundleExtras.getParcelableExtra(args, ThreadSummary.class, StringResources.getString(1827));
        } else {
            threadSummary = null;
        }
        TraceLogger2.traceEnd(1718771397, traceId);
    }

    @Override
    public void onDestroyView() {
        int traceId = TraceLogger2.traceStart(-1258425462);
        List listeners = this.listenerRegistrations;
        Iterator it = listeners.iterator();

        while (it.hasNext()) {
            Pair2 pair = CoroutineErrors.nextPair(it);
            UserKey userKey = (UserKey) pair.first;
            ListenerDispatcher listener = (ListenerDispatcher) pair.second;
            PresenceManager presenceManager =
                    ArgChecker.getProvidedValue(this.subscriptionManager);
            presenceManager.removeListener(listener, userKey);
        }

        listeners.clear();
        this.lithoView = null;
        super.onDestroyView();
        TraceLogger2.traceEnd(1835910777, traceId);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The view must be non-null before the superclass handles it.
        Preconditions2.checkNotNullAt(view, 0);
        super.onViewCreated(view, savedInstanceState);
        ThreadSummary threadSummary = this.threadSummary;
        if (threadSummary == null) {
            // A missing thread stops setup here: no fragment is added, the thread is not marked
            // and no listeners are registered.
            throwMissingViewModel();
        } else {

            LithoView lithoView = (LithoView) view.findViewById(R.id.id_0x7f0b08e0);
            this.lithoView = lithoView;
            // Adding the thread view and marking the thread happen only on first creation, since
            // after recreation the fragment manager restores child fragments itself.
            if (savedInstanceState == null) {
                Context context = this.getContext();
                addThreadView:
                {
                    if (context != null) {
                        HostFragmentManager fragmentManager = ContextUtil.getFragmentManager(this);
                        // On a device without a notch, the activity must exist and not be
                        // finishing. Otherwise the labelled block is left and no fragment is
                        // added, but the thread is still marked below.
                        if (!NotchDetector.hasNotch(context)) {
                            Activity activity = this.getActivity();
                            if (activity == null || activity.isFinishing()) {
                                break addThreadView;
                            }
                        }

                        // Once the manager's state is saved, the fragment is not added.
                        if (!fragmentManager.isStateSaved()) {
                            ThreadKey threadKey = CoroutineErrors.getThreadKey(threadSummary);
                            ThreadViewMode threadViewMode = ThreadViewMode.THREAD_SUMMARY;

                            // The map turns off the embedded thread view's title, composer and
                            // theme, so the sheet's own header and reply actions provide those
                            // parts.
                            HeterogeneousMapBuilder mapBuilder = HeterogeneousMap.builder();
                            mapBuilder.put(
                                    ThreadViewDisableTitleParamsMetadata.metadataKey,
                                    new ThreadViewDisableTitleParamsMetadata(true)
                            );
                            MetadataKey composerKey = ThreadViewDisableComposerParamsMetadata.metadataKey;
                            ThreadViewDisableComposerParamsMetadata composerMetadata = new ThreadViewDisableComposerParamsMetadata();
                            composerMetadata.disabled = true;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            mapBuilder.put(composerKey, composerMetadata);
                            MetadataKey themeKey = ThreadViewDisableThemeParamsMetadata.metadataKey;
                            ThreadViewDisableThemeParamsMetadata themeMetadata = new ThreadViewDisableThemeParamsMetadata();
                            themeMetadata.disabled = true;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            mapBuilder.put(themeKey, themeMetadata);

                            MsysThreadViewFragment msysThreadViewFragment =
                                    ThreadViewFragmentFactory.create(threadKey, threadViewMode, mapBuilder.build(), R.id.id_0x7f0b0ad6);

                            HostFragmentTransaction fragmentTransaction =
                                    MessagingUtils.createAdapter(fragmentManager);
                            // Adds the fragment into the weighted frame built in
                            // onCreateContentView, under a fixed tag, then commits.
                            fragmentTransaction.addFragment(msysThreadViewFragment, "inline_reply_thread_view", R.id.id_0x7f0b098f);
                            fragmentTransaction.commit();
                        }
                    }
                }
                ThreadMarkStore threadMarkStore =
                        (ThreadMarkStore) DrawableFactory.getFragmentService(this, 49254);
                // Runs whenever savedInstanceState is null, even when the fragment was not added,
                // and marks the thread through the store with true.
                ThreadMarkStore.markThread(threadSummary, threadMarkStore, true);
            }

            FbUserSession fbUserSession = this.fbUserSession;
            Preconditions2.checkNotNullAt(fbUserSession, 0);
            ThreadKey threadKey = CoroutineErrors.getThreadKey(threadSummary);
            List userKeysToObserve;
            // A non-group thread observes one key built from firstUserId. When that id is not
            // positive, null is passed in place of a key.
            if (!threadKey.isGroup() && !threadKey.isAdvancedCryptoGroupType()) {
                long userId = threadKey.firstUserId;
                UserKey userKey = userId > 0L ? ProviderFactory.userKeyFromString(String.valueOf(userId)) : null;
                userKeysToObserve = Assertions2.asList(userKey);
            } else {
                // Group threads start from the filtered Facebook participants of
                // getFacebookParticipants, and each participant's user key is appended to the
                // list.
                AbstractCollection participants = getFacebookParticipants(fbUserSession, threadSummary);
                ArrayList participantKeys = ListCopier.newArrayList(participants);
                userKeysToObserve = participantKeys;
                Iterator participantIterator = participants.iterator();
                while (participantIterator.hasNext()) {
                    ThreadParticipant participant = (ThreadParticipant) participantIterator.next();
                    Preconditions2.checkNotNullAt(participant, 0);
                    participantKeys.add(participant.participantInfo.userKey);
                }
            }

            // Each key gets its own listener bound to this thread and fragment, and the pair is
            // recorded so onDestroyView can remove exactly that registration.
            Iterator it = userKeysToObserve.iterator();
            while (it.hasNext()) {
                UserKey userKey = (UserKey) it.next();
                ParticipantSubscriptionListener listener =
                        new ParticipantSubscriptionListener(threadSummary, this);
                PresenceManager presenceManager =
                        ArgChecker.getProvidedValue(this.subscriptionManager);
                presenceManager.addListener(listener, userKey);
                this.listenerRegistrations.add(Pair2.create(userKey, listener));
            }
        }
    }
}
