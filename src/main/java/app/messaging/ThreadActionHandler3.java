/*
 * Routes actions from a picker's search results to the host ThreadViewHost2: report, delete, block
 * and error dialogs, opening threads, adding or removing participants, and logging what was
 * picked. Every handler reads shared state from the host, such as context, userSession, query,
 * selectedParticipants, loggers and lazy providers, and throws a required-value exception when a
 * field it needs is null. Click handlers usually turn off the impression accumulator and reset the
 * search before navigating. They then log through OmnipickerLogger with a label from
 * pickDisplayName. threadKeyFactory maps user keys to thread keys, and resultSections is flattened
 * when a new participant is added.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;
import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.business.search.model.PlatformSearchUserData;
import com.facebook.messaging.contacts.ranking.logging.RankingLoggingItem;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.search.constants.DataSourceIdentifier;
import com.facebook.user.model.User;
import com.facebook.user.model.UserKey;
import com.facebook.widget.tokenizedtypeahead.TokenizedAutoCompleteTextView;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

public final class ThreadActionHandler3 implements SearchResultListener2 {
    /**
     * Turns a UserKey into the ThreadKey used both for navigation and for the logged display name.
     */
    public final ThreadKeyFactory threadKeyFactory;
    /**
     * Host whose fields every callback reads and changes; its context and userSession are checked
     * on each use rather than once here.
     */
    public final ThreadViewHost2 fragment;
    /**
     * Sections of result rows; onUserClicked flattens their items when a user who is not yet
     * selected is picked.
     */
    public final ImmutableList resultSections;

    public ThreadActionHandler3(ThreadKeyFactory threadKeyFactory, ThreadViewHost2 fragment, ImmutableList resultSections) {
        this.threadKeyFactory = threadKeyFactory;
        this.fragment = fragment;
        this.resultSections = resultSections;
    }

    /**
     * Chooses the label written to the selection log. A key whose A19() is true, with a non-empty
     * list, yields the A18 of the first element, which must be a User. Otherwise a key whose A18()
     * is true yields RuntimeHelpers.describeKey, and anything else, including a null key, returns
     * str. For example, a null key with str "Ann" returns "Ann", and an A19() key with an empty
     * list falls through to the A18() test.
     */
    public static final String pickDisplayName(ThreadKey threadKey, String str, List list) {
        if (threadKey != null) {
            if (threadKey.A19() && !list.isEmpty()) {
                return ((User) CoroutineUtils.first(list)).A18;
            }
            if (threadKey.A18()) {
                return RuntimeHelpers.describeKey(threadKey);
            }
        }
        return str;
    }

    @Override
    public void onResultSelected(Integer num, String str, String str2) {
        int intValue = num.intValue();
        if (intValue != 1) {
            if (intValue == 2) {
                ThreadViewHost2 threadViewHost2 = this.fragment;
                SearchStartEvent searchStartEvent = ThreadViewHost2.SEARCH_START;
                // The dialog helper is fetched from the host's provider on every call; this path
                // needs only a context, not a userSession.
                ReactionDialogs reactionDialogs = ViewHelpers3.getProvidedC(threadViewHost2.reactionDialogsProvider);
                Context context = threadViewHost2.context;
                if (context == null) {
                    throw CollectionFactory.requiredValueException("Required value was null.");
                }
                reactionDialogs.showAlertDialog(context);
                return;
            } else if (intValue != 3) {
                ThreadViewHost2 threadViewHost22 = this.fragment;
                SearchStartEvent searchStartEvent2 = ThreadViewHost2.SEARCH_START;
                ReactionDialogs reactionDialogs2 = ViewHelpers3.getProvidedC(threadViewHost22.reactionDialogsProvider);
                // Code 0 and every unknown value reach the same report dialog; both paths demand a
                // userSession although only context and str are passed on.
                if (intValue != 0) {
                    FbUserSession fbUserSession = threadViewHost22.userSession;
                    if (fbUserSession == null) {
                        throw CollectionFactory.requiredValueException("Required value was null.");
                    }
                    Context context2 = threadViewHost22.context;
                    if (context2 == null) {
                        throw CollectionFactory.requiredValueException("Required value was null.");
                    }
                    reactionDialogs2.showNamedReportDialog(context2, str);
                    return;
                }
                FbUserSession fbUserSession2 = threadViewHost22.userSession;
                if (fbUserSession2 == null) {
                    throw CollectionFactory.requiredValueException("Required value was null.");
                }
                Context context3 = threadViewHost22.context;
                if (context3 == null) {
                    throw CollectionFactory.requiredValueException("Required value was null.");
                }
                reactionDialogs2.showNamedReportDialog(context3, str);
                return;
            } else {
                ThreadViewHost2 threadViewHost23 = this.fragment;
                SearchStartEvent searchStartEvent3 = ThreadViewHost2.SEARCH_START;
                ReactionDialogs reactionDialogs3 = ViewHelpers3.getProvidedC(threadViewHost23.reactionDialogsProvider);
                FbUserSession fbUserSession3 = threadViewHost23.userSession;
                if (fbUserSession3 == null) {
                    throw CollectionFactory.requiredValueException("Required value was null.");
                }
                Context context4 = threadViewHost23.context;
                if (context4 == null) {
                    throw CollectionFactory.requiredValueException("Required value was null.");
                }
                reactionDialogs3.showNamedDeleteDialog(context4, str);
                return;
            }
        }
        // Code 1 lands here after the if-chain; like code 2 it needs only a context.
        ThreadViewHost2 threadViewHost24 = this.fragment;
        SearchStartEvent searchStartEvent4 = ThreadViewHost2.SEARCH_START;
        ReactionDialogs reactionDialogs4 = ViewHelpers3.getProvidedC(threadViewHost24.reactionDialogsProvider);
        Context context5 = threadViewHost24.context;
        if (context5 == null) {
            throw CollectionFactory.requiredValueException("Required value was null.");
        }
        reactionDialogs4.showBlockConfirmation(context5);
    }

    @Override
    public void onToggle(String str, boolean z) {
        Preconditions2.checkNotNull(str);
        ThreadViewHost2 threadViewHost2 = this.fragment;
        SearchStartEvent searchStartEvent = ThreadViewHost2.SEARCH_START;
        ReactionDialogs reactionDialogs = (ReactionDialogs) LazyProvider4.get(threadViewHost2.reactionDialogsProvider);
        if (z) {
            Context context = threadViewHost2.context;
            if (context == null) {
                throw CollectionFactory.requiredValueException("Required value was null.");
            }
            reactionDialogs.showNamedActionDialog(context, str);
            return;
        }
        Context context2 = threadViewHost2.context;
        if (context2 == null) {
            throw CollectionFactory.requiredValueException("Required value was null.");
        }
        reactionDialogs.showErrorDialog(context2);
    }

    @Override
    public void onPlatformUserClicked(PlatformSearchUserData userData, RankingLoggingItem rankingLoggingItem, DataSourceIdentifier dataSourceIdentifier, RowCallbackTarget rowCallbackTarget, int i, int i2) {
        ThreadViewHost2 threadViewHost2 = this.fragment;
        SearchStartEvent searchStartEvent = ThreadViewHost2.SEARCH_START;
        OmnipickerLogger omnipickerLogger = threadViewHost2.omnipickerLogger;
        if (omnipickerLogger == null) {
            throw CollectionFactory.requiredValueException("Required value was null.");
        }
        String str = this.fragment.query;
        String str2 = userData.A05;
        ThreadKey threadKey = ThreadKeyFactory.getThreadKey(this.threadKeyFactory, new UserKey(UserIdentityType.FACEBOOK, str2));
        ImmutableList immutableList = this.fragment.selectedParticipants;
        Preconditions2.checkValidArg(str, 1);
        Preconditions2.checkValidArg(immutableList, 12);
        omnipickerLogger.onResultSelected(rankingLoggingItem, null, dataSourceIdentifier, OmnipickerRowType.PLATFORM_USER, rowCallbackTarget, i, i2, null, pickDisplayName(threadKey, str2, immutableList), str, null, null, true);
        ImpressionItemAccumulator impressionItemAccumulator = this.fragment.impressionAccumulator;
        Preconditions2.requireNonNull(impressionItemAccumulator);
        impressionItemAccumulator.setActive(false);
        ThreadViewHost2.resetSearch(this.fragment, this.fragment.query);
        // The key is derived again for navigation and must be non-null here, whereas the label
        // step above accepted a null key.
        ThreadKey threadKey2 = ThreadKeyFactory.getThreadKey(this.threadKeyFactory, new UserKey(UserIdentityType.FACEBOOK, str2));
        Preconditions2.requireNonNull(threadKey2);
        ThreadViewHost2.openThreadByKey(threadKey2, this.fragment, false);
    }

    @Override
    public void onThreadClicked(RankingLoggingItem rankingLoggingItem, ThreadSummary threadSummary, DataSourceIdentifier dataSourceIdentifier, OmnipickerRowType rowType, RowCallbackTarget rowCallbackTarget, int i, int i2) {
        Preconditions2.checkNotNull(threadSummary);
        ThreadViewHost2 threadViewHost2 = this.fragment;
        Context context = threadViewHost2.getContext();
        ((SummaryLogger) ServiceLocator6.getServiceById(114969)).logSummary(threadSummary, 6);
        if (context != null) {
            FbUserSession fbUserSession = threadViewHost2.userSession;
            // A missing session only skips this path here; it throws a few lines later, when the
            // dialog state is consulted.
            if (fbUserSession != null && ThreadCreateHandler.shouldHandle(context, fbUserSession, threadSummary)) {
                ThreadCreateHandler threadCreateHandler = (ThreadCreateHandler) ServiceLocator5.getServiceById(116314);
                FragmentManager mFragmentManager = threadViewHost2.mFragmentManager;
                Preconditions2.checkPresent(mFragmentManager);
                FbUserSession fbUserSession2 = threadViewHost2.userSession;
                if (fbUserSession2 == null) {
                    throw CollectionFactory.requiredValueException("Required value was null.");
                }
                threadCreateHandler.launchThread(context, mFragmentManager, fbUserSession2, threadSummary, 6);
                return;
            }
        }
        ThreadActionsDialogState dialogState = (ThreadActionsDialogState) ServiceLocator5.getServiceById(66116);
        FbUserSession fbUserSession = threadViewHost2.userSession;
        if (fbUserSession == null) {
            throw CollectionFactory.requiredValueException("Required value was null.");
        }
        if (dialogState.shouldShowDialog(fbUserSession, threadSummary)) {
            if (rowType == null) {
                throw CollectionFactory.requiredValueException("Required value was null.");
            }
            if (rowCallbackTarget == null) {
                throw CollectionFactory.requiredValueException("Required value was null.");
            }
            if (dataSourceIdentifier == null) {
                throw CollectionFactory.requiredValueException("Required value was null.");
            }
            // Without a context or fragment manager no dialog is built, and control falls through
            // to openThreadFallback.
            if (threadViewHost2.getContext() != null && threadViewHost2.mFragmentManager != null) {
                ThreadDialogCallback threadDialogCallback = new ThreadDialogCallback(rankingLoggingItem, threadSummary, threadViewHost2, dataSourceIdentifier, rowType, rowCallbackTarget, i, i2);
                DialogFactory dialogFactory = (DialogFactory) ServiceLocator5.getServiceById(66149);
                Context context2 = threadViewHost2.getContext();
                FbUserSession fbUserSession2 = threadViewHost2.userSession;
                (threadViewHost2.pendingDialog = dialogFactory.createDialog(context2, threadViewHost2.mFragmentManager, fbUserSession2, threadSummary, threadDialogCallback)).show(true);
                return;
            }
        } else {
            if (rowType == null) {
                throw CollectionFactory.requiredValueException("Required value was null.");
            }
            if (rowCallbackTarget == null) {
                throw CollectionFactory.requiredValueException("Required value was null.");
            }
            if (dataSourceIdentifier == null) {
                throw CollectionFactory.requiredValueException("Required value was null.");
            }
        }
        ThreadViewHost2.openThreadFallback(rankingLoggingItem, threadSummary, threadViewHost2, dataSourceIdentifier, rowType, rowCallbackTarget, i, i2);
    }

    @Override
    public void onUserClicked(RankingLoggingItem rankingLoggingItem, DataSourceIdentifier dataSourceIdentifier, OmnipickerRowType rowType, RowCallbackTarget rowCallbackTarget, User user, int i, int i2, int i3) {
        UserKey userKey = user.userKey;
        ThreadKey threadKey = ThreadKeyFactory.getThreadKey(this.threadKeyFactory, userKey);
        ImmutableList immutableList = this.fragment.selectedParticipants;
        // z ends true only when more than one participant is selected and
        // groupSizeChecker.isAllowed approves the list; zero or one selected always leaves it
        // false.
        boolean z = true;
        if (immutableList.size() > 1) {
            GroupSizeChecker groupSizeChecker = (GroupSizeChecker) LazyProvider4.get(this.fragment.groupSizeCheckerProvider);
            // This check runs only when more than one participant is selected, so a missing
            // session fails here only in that case.
            if (this.fragment.userSession == null) {
                throw CollectionFactory.missingValueException();
            }
            if (!groupSizeChecker.isAllowed(immutableList)) {
                z = false;
            }
        } else {
            z = false;
        }
        // The tap proceeds if z is false, if the selection is below MAX_SIZE minus one, or if the
        // user is already selected, so removal is always possible. Example: if MAX_SIZE.get()
        // returned 8 and z were true, 6 selected passes (6 < 7). With 7 selected and a new user
        // the test fails, and control goes to the error dialog below.
        if (!z || this.fragment.selectedParticipants.size() < GroupLimits.MAX_SIZE.get() - 1 || ThreadViewHost2.isUserSelected(this.fragment, user)) {
            String str = "Required value was null.";
            ImpressionItemAccumulator impressionItemAccumulator = this.fragment.impressionAccumulator;
            Preconditions2.requireNonNull(impressionItemAccumulator);
            impressionItemAccumulator.setActive(false);
            ThreadViewHost2.resetSearch(this.fragment, this.fragment.query);
            // Branches are tried in order. An A1m user opens the thread for userKey, and an
            // eligible user starts an asynchronous future. An A0C user opens a thread with the
            // true flag, but only when nothing is selected. A user without A0A goes to the
            // permission and selection logic, and the rest open a thread with otherUser when one
            // exists. Every branch except the permission dialog continues to the logging below.
            if (user.A1m) {
                ThreadKey threadKey2 = ThreadKeyFactory.getThreadKey(this.threadKeyFactory, userKey);
                threadKey = threadKey2;
                Preconditions2.requireNonNull(threadKey2);
                ThreadViewHost2.openThreadByKey(threadKey2, this.fragment, false);
            } else if (((EligibilityChecker) LazyProvider4.get(this.fragment.sessionStoreProvider)).isEligible(user)) {
                ServiceLocator5.getServiceById(82833);
                Context context = this.fragment.context;
                Preconditions2.requireNonNull(context);
                ApplicationHelper applicationHelper = new ApplicationHelper(context);
                FbUserSession fbUserSession = this.fragment.userSession;
                Preconditions2.requireNonNull(fbUserSession);
                SettableFuture createFuture = applicationHelper.createFuture(fbUserSession, user, false);
                // The callback built from the fragment runs on the messaging executor when
                // createFuture completes; this method does not wait for it.
                FutureCallbacks.addCallback(CallbackFactory5.AppointmentEntRecycleTask(this.fragment, 31), createFuture, MessagingHelpers.getExecutor());
            } else if (user.A0C()) {
                // With participants already selected, an A0C user opens nothing here but is still
                // logged below.
                if (this.fragment.selectedParticipants.isEmpty()) {
                    ThreadKey threadKey3 = ThreadKeyFactory.getThreadKey(this.threadKeyFactory, userKey);
                    Preconditions2.requireNonNull(threadKey3);
                    ThreadViewHost2.openThreadByKey(threadKey3, this.fragment, true);
                }
            } else if (!user.A0A()) {
                ServiceLocator5.getServiceById(82244);
                if (this.fragment.userSession == null) {
                    throw CollectionFactory.requiredValueException(str);
                }
                // This dialog path returns early, so neither recordRecipient nor the selection log
                // runs for it. It applies only when the user has that permission value and the
                // config flag is on.
                if (user.permission == ParticipantPermission.UNREACHABLE_MESSAGE_REQUESTS_LIMIT_BLOCK
                        && CoroutineUtils.isFeatureEnabled(MobileConfigProvider.getConfig(), 72339472743139536L)) {
                    ReactionDialogs reactionDialogs = ViewHelpers3.getProvidedC(this.fragment.reactionDialogsProvider);
                    Context context2 = this.fragment.context;
                    if (context2 == null) {
                        throw CollectionFactory.requiredValueException(str);
                    }
                    String displayName = MessagingUtils.getDisplayName(user);
                    DialogBuilder dialogBuilder = MessagingHelpers.getColorSchemeFromHolder(context2, reactionDialogs.dialogFactory);
                    dialogBuilder.setMessage(RuntimeHelpers.formatString(context2, displayName, 2132032782));
                    dialogBuilder.setTitle(2132032781);
                    dialogBuilder.setCancelable(true);
                    dialogBuilder.setButton(DismissListeners.DISMISS);
                    ViewHelpers.showDialog(dialogBuilder);
                    return;
                }
                // Tapping a selected user deselects it: the host handles the selection, the user's
                // token is removed, and any leftover typed text is cleared. The equality test
                // skips clearing text that is already empty, and a null token picker or text view
                // is passed over.
                if (ThreadViewHost2.isUserSelected(this.fragment, user)) {
                    ThreadViewHost2.handleUserSelection(this.fragment, rowCallbackTarget, user, i2, i3);
                    TokenPickerController tokenPickerController = this.fragment.tokenPicker;
                    if (tokenPickerController != null) {
                        tokenPickerController.removeUserToken(user);
                        TokenizedAutoCompleteTextView tokenizedAutoCompleteTextView = tokenPickerController.tokenTextView;
                        if (tokenizedAutoCompleteTextView != null && !TokenTextUtils.getText(tokenizedAutoCompleteTextView).equals("")) {
                            tokenizedAutoCompleteTextView.A0C("");
                        }
                    }
                } else {
                    // For a user not yet selected, the items of all sections are flattened into
                    // one list, which must be present.
                    ImmutableList immutableList2 = this.resultSections;
                    ImmutableList.Builder builder = ImmutableList.builder();
                    Iterator iteratorOf = immutableList2.iterator();
                    while (iteratorOf.hasNext()) {
                        builder.addAll(((OmnipickerSection) iteratorOf.next()).items);
                    }
                    Preconditions2.checkPresent(builder.build());
                    // Member fetching starts only when the host has a fragment manager; the
                    // callback runs on the messaging executor once fetchFor completes.
                    if (this.fragment.mFragmentManager != null) {
                        ThreadMemberFetcher threadMemberFetcher = (ThreadMemberFetcher) ServiceLocator5.getServiceWithContext(this.fragment.requireContext(), 115076);
                        Executor executor = MessagingHelpers.getExecutor();
                        ListenableFuture fetchFor = threadMemberFetcher.fetchFor(userKey);
                        FutureCallbacks.addCallback(UserFetchCallbacks.create(user, this.fragment, 22), fetchFor, executor);
                        // groupMrLimitFetched makes the session-store open happen once per host; a
                        // missing provider fails with its name and then throws.
                        if (!this.fragment.groupMrLimitFetched) {
                            Provider4 provider4 = this.fragment.groupMrLimitFetcherProvider;
                            if (provider4 == null) {
                                Preconditions2.failWithName("groupMrLimitFetcher");
                                throw ExceptionFactory.createAndThrow();
                            }
                            LazyProvider4.ensureOpen(((SessionSourceStateHolder) provider4.get()).sessionStore);
                            this.fragment.groupMrLimitFetched = true;
                        }
                    }
                }
            } else if (this.fragment.otherUser != null) {
                // The A18 of otherUser must parse as a long, or Long.parseLong throws
                // NumberFormatException; the key pairs it with this user's id. With no otherUser
                // nothing opens, but logging still runs.
                long userId = AppointmentEventHelper.getUserId(user);
                User user2 = this.fragment.otherUser;
                Preconditions2.requireNonNull(user2);
                String str2 = user2.id;
                if (str2 == null) {
                    throw CollectionFactory.requiredValueException("Required value was null.");
                }
                ThreadKey threadKey4 = ThreadKey.A0Q(userId, Long.parseLong(str2));
                ThreadViewHost2.openThreadByKey(threadKey4, this.fragment, false);
            }
            // These null checks run after the navigation above, so a null target or data source
            // throws only after the tap has already acted.
            OmnipickerLogger omnipickerLogger = this.fragment.omnipickerLogger;
            if (omnipickerLogger == null) {
                throw CollectionFactory.requiredValueException(str);
            }
            String str3 = this.fragment.query;
            if (rowCallbackTarget == null) {
                throw CollectionFactory.requiredValueException(str);
            }
            if (dataSourceIdentifier == null) {
                throw CollectionFactory.requiredValueException(str);
            }
            // The recipient is recorded on the host before ParticipantResolver resolves it as a
            // one-element list.
            ThreadViewHost2.recordRecipient(this.fragment, user);
            Provider4 provider42 = this.fragment.threadRecipientUtilProvider;
            if (provider42 == null) {
                Preconditions2.failWithName("threadRecipientUtil");
                throw ExceptionFactory.createAndThrow();
            }
            ((ParticipantResolver) provider42.get()).resolve(ImmutableList.of(user));
            ImmutableList immutableList3 = this.fragment.selectedParticipants;
            Preconditions2.checkValidArg(str3, 1);
            Preconditions2.checkValidArg(immutableList3, 12);
            String displayName2 = MessagingUtils.getDisplayName(user);
            // Positions i2 and i3 are logged, and the label is derived from the thread key and
            // from the selection as it stands after the branch above.
            omnipickerLogger.onResultSelected(rankingLoggingItem, (String) null, dataSourceIdentifier, OmnipickerRowType.fromUser(user), rowCallbackTarget, i2, i3, (String) null, pickDisplayName(threadKey, displayName2, immutableList3), str3, displayName2, user.secondaryName, true);
            return;
        } else {
            // When the limit is reached, an error dialog is shown, but the recipient is still
            // recorded, resolved and logged exactly as on the normal path.
            ReactionDialogs reactionDialogs2 = ViewHelpers3.getProvidedC(this.fragment.reactionDialogsProvider);
            Context context3 = this.fragment.context;
            if (context3 == null) {
                throw CollectionFactory.requiredValueException("Required value was null.");
            }
            reactionDialogs2.showErrorDialog(context3);
            OmnipickerLogger omnipickerLogger2 = this.fragment.omnipickerLogger;
            if (omnipickerLogger2 == null) {
                throw CollectionFactory.requiredValueException("Required value was null.");
            }
            String str4 = this.fragment.query;
            if (rowCallbackTarget == null) {
                throw CollectionFactory.requiredValueException("Required value was null.");
            }
            if (dataSourceIdentifier == null) {
                throw CollectionFactory.requiredValueException("Required value was null.");
            }
            ThreadViewHost2.recordRecipient(this.fragment, user);
            Provider4 provider43 = this.fragment.threadRecipientUtilProvider;
            if (provider43 == null) {
                Preconditions2.failWithName("threadRecipientUtil");
                throw ExceptionFactory.createAndThrow();
            }
            ((ParticipantResolver) provider43.get()).resolve(ImmutableList.of(user));
            ImmutableList immutableList4 = this.fragment.selectedParticipants;
            Preconditions2.checkValidArg(str4, 1);
            Preconditions2.checkValidArg(immutableList4, 12);
            String displayName3 = MessagingUtils.getDisplayName(user);
            String pickDisplayName = pickDisplayName(threadKey, displayName3, immutableList4);
            omnipickerLogger2.onResultSelected(rankingLoggingItem, (String) null, dataSourceIdentifier, OmnipickerRowType.fromUser(user), rowCallbackTarget, i2, i3, (String) null, pickDisplayName, str4, displayName3, user.secondaryName, true);
        }
    }
}
