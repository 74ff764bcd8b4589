/*
 * Base class for montage callbacks whose behaviour depends on which subclass the instance is and,
 * within that subclass, on its int kind field. Each kind casts a shared owner, host, extra or
 * payload object to the concrete type it expects. close finishes or resets the owning screen.
 * onUserSelected turns a chosen user key into thread navigation. removeArchivedMessage drops a
 * message from the archive's cached tree. onVisibilityChanged records dismissal or hiding. State
 * is shared with owners through their public fields and through the static FlagHolder.enabled
 * flag.
 */
package app.messaging;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.graphservice.interfaces.GraphQLConsistency;
import com.facebook.graphservice.interfaces.PaginableList;
import com.facebook.graphservice.interfaces.Tree;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.messaging.contactstab.FriendsTabFragment;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.montage.archive.MontageArchiveFragment;
import com.facebook.messaging.montage.viewer.MontageViewerActivity;
import com.facebook.messaging.send.trigger.NavigationTrigger;
import com.facebook.messaging.threadview.params.ThreadViewParams;
import com.facebook.orca.threadview.ThreadViewActivity;
import com.facebook.user.model.UserKey;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.Map;

public abstract class MontageActionHandler {
    /**
     * The argument is ignored, and every call returns the same failure pair.
     */
    public Pair2 notImplemented(Integer num) {
        return Pair2.failure(CollectionUtils2.createNotImplementedError(), "Function is not implemented");
    }

    /**
     * Subclasses other than ViewerActionHandler, FragmentActionHandler and FlagActionHandler fall
     * through and do nothing.
     */
    public void close() {
        if (!(this instanceof ViewerActionHandler)) {
            if (!(this instanceof FragmentActionHandler)) {
                if (this instanceof FlagActionHandler) {
                    // This is the same static flag that ViewerActionHandler kind 1 clears, so it
                    // is global state rather than per-handler state.
                    FlagHolder.enabled = false;
                    return;
                }
                return;
            }
            FragmentActionHandler fragmentActionHandler = (FragmentActionHandler) this;
            // The kind decides what owner is cast to. Kinds with no case here, such as 0 or 4,
            // make close a no-op.
            switch (fragmentActionHandler.kind) {
                case 1:
                    FriendsTabFragment friendsTabFragment = (FriendsTabFragment) fragmentActionHandler.owner;
                    // The scheduled flag is cleared both before and after doRefresh, so it ends
                    // false whatever doRefresh does to it.
                    friendsTabFragment.mIsRefreshScheduled = false;
                    FriendsTabFragment.doRefresh(friendsTabFragment);
                    friendsTabFragment.mIsRefreshScheduled = false;
                    // The contacts loader takes priority. The unit loader is started only when
                    // there is no contacts loader, and if neither exists nothing is started.
                    if (friendsTabFragment.mContactsLoader != null) {
                        AnimationTracer.attachRefreshListener(friendsTabFragment);
                        LoaderTask loaderTask = friendsTabFragment.mContactsLoader;
                        Preconditions2.checkNotNullField(loaderTask);
                        loaderTask.start();
                    } else {
                        TabLoader tabLoader = friendsTabFragment.mUnitLoader;
                        if (tabLoader != null) {
                            TabLoader.getLoaderTask(tabLoader).start();
                        }
                    }
                    // After loading starts, the pending refresh is cancelled and impression
                    // tracking is switched back on. The tracker must already be set, because it is
                    // checked before use.
                    FriendsTabFragment.cancelRefresh(friendsTabFragment);
                    ImpressionTracker impressionTracker = friendsTabFragment.mImpressionTracker;
                    Preconditions2.checkNotNullField(impressionTracker);
                    impressionTracker.setEnabled(true);
                    return;
                case 2:
                    TabLoader contactsTabLoader = ((ContactsTabHolder) fragmentActionHandler.owner).contactsTabUnitLoader;
                    // A missing unit loader here is a hard error: the thrown exception ends close,
                    // where case 1 would simply skip the load.
                    if (contactsTabLoader != null) {
                        TabLoader.getLoaderTask(contactsTabLoader).start();
                        return;
                    } else {
                        Preconditions2.fail("contactsTabUnitLoader");
                        throw ExceptionFactory.createAndThrow();
                    }
                case 3:
                    ((MontageArchiveFragment) fragmentActionHandler.owner).isLoadingMore = false;
                    return;
                case 5:
                    ((FbFragmentActivity) fragmentActionHandler.owner).finish();
                    return;
                default:
                    return;
            }
        } else {
            ViewerActionHandler viewerActionHandler = (ViewerActionHandler) this;
            switch (viewerActionHandler.kind) {
                case 0:
                    MontageViewerActivity montageViewerActivity = (MontageViewerActivity) viewerActionHandler.host;
                    // A redirect happens only when the viewer ended without a user being picked
                    // (onUserSelected kind 0 sets userSelected) and the launch intent asked for
                    // redirect_after_play_queue, which defaults to false.
                    if (!montageViewerActivity.userSelected && ((Intent) viewerActionHandler.extra).getBooleanExtra("redirect_after_play_queue", false)) {
                        ChatHeadHelper chatHeadHelper = (ChatHeadHelper) LazyProvider4.getService(montageViewerActivity.mChatHeadHelperLazy);
                        FbUserSession fbUserSession = (FbUserSession) viewerActionHandler.payload;
                        ActivityFragmentHost fragmentManager = montageViewerActivity.getFragmentHost();
                        Preconditions2.checkPosition(fbUserSession, 0);
                        // When the gatekeeper is enabled, the chat head opens directly and the
                        // activity finishes at once. Otherwise a MontageChatHeadOpenTask is stored
                        // on the helper and started with the activity's fragment host. Either way
                        // the activity is finished before case 0 returns.
                        if (((GatekeeperChecker) LazyProvider4.getService(chatHeadHelper.mGatekeeperChecker)).isEnabled()) {
                            ChatHeadHelper.openChatHead(fbUserSession, chatHeadHelper);
                            montageViewerActivity.finish();
                            return;
                        }
                        chatHeadHelper.openTask = new MontageChatHeadOpenTask(fbUserSession, chatHeadHelper);
                        chatHeadHelper.startTask(fragmentManager);
                    }
                    ((MontageViewerActivity) viewerActionHandler.host).finish();
                    return;
                case 1:
                    // Viewer kind 1 clears the same global flag as FlagActionHandler.
                    FlagHolder.enabled = false;
                    return;
                default:
                    return;
            }
        }
    }

    /**
     * onEvent, onInit and onTimeUpdate are empty hooks in the base class and do nothing unless a
     * subclass overrides them.
     */
    public void onEvent(long j, String str) {
    }

    public void onInit() {
    }

    public void onTimeUpdate(long j) {
    }

    public void onUserSelected(FbUserSession fbUserSession, UserKey userKey, String str, Map map) {
        if (this instanceof ViewerActionHandler) {
            ViewerActionHandler viewerActionHandler = (ViewerActionHandler) this;
            int i = viewerActionHandler.kind;
            if (i == 0) {
                Preconditions2.checkNotNull(userKey);
                Preconditions2.checkNotNullArgument(fbUserSession);
                MontageViewerActivity montageViewerActivity = (MontageViewerActivity) viewerActionHandler.host;
                // Setting userSelected here is what stops close from redirecting to a chat head
                // after the viewer ends.
                montageViewerActivity.userSelected = true;
                ThreadNavigator m = (ThreadNavigator) LazyProvider4.getService(montageViewerActivity.mThreadNavigatorLazy);
                ThreadKey key = AnimationTracer.resolveThreadKey(montageViewerActivity.preFetchedKeyMapping, userKey);
                // The key comes from the activity's prefetched user-to-thread mapping. A user that
                // is missing from it is an illegal state, and an exception is thrown instead of
                // navigating.
                if (key != null) {
                    m.openThread(fbUserSession, key, "messenger_montage_viewer");
                    return;
                }
                throw CollectionUtils2.throwNullIllegalState();
            } else if (i == 1) {
                Preconditions2.checkNotNull(userKey);
                Preconditions2.checkNotNullArgument(fbUserSession);
                ThreadKey extractKey = ExtrasParserConfig.extractKey((ExtrasParserConfig) viewerActionHandler.extra, userKey);
                if (extractKey != null) {
                    // Nothing happens when the resolved thread is the one held in payload.
                    // Otherwise the thread opens on the MONTAGE_VIEWER surface.
                    if (extractKey.equals(viewerActionHandler.payload)) {
                        return;
                    }
                    ((ThreadNavigator) viewerActionHandler.host).openThreadWithSurface(fbUserSession, extractKey, null, InboxSurface.MONTAGE_VIEWER, "messenger_montage_viewer");
                    return;
                }
                throw CollectionUtils2.throwNullIllegalState();
            } else {
                Preconditions2.checkNotNull(userKey);
                // Every viewer kind other than 0 and 1 passes the selection to SearchHelper
                // together with the PeopleTabFilter held in payload.
                SearchHelper.handleSelection(null, (SearchHelper) viewerActionHandler.host, (PeopleTabFilter) viewerActionHandler.payload, userKey);
            }
        } else if (this instanceof FragmentActionHandler) {
            FragmentActionHandler fragmentActionHandler = (FragmentActionHandler) this;
            switch (fragmentActionHandler.kind) {
                case 0:
                    Preconditions2.checkNotNull(userKey);
                    ((ViewerGatingState) fragmentActionHandler.owner).onKeySelected.invoke(userKey);
                    return;
                case 1:
                    Preconditions2.checkNotNull(userKey);
                    ((Fragment) fragmentActionHandler.owner).getContext();
                    return;
                case 3:
                    Preconditions2.checkNotNull(userKey);
                    Preconditions2.checkNotNullArgument(fbUserSession);
                    MontageArchiveFragment montageArchiveFragment = (MontageArchiveFragment) fragmentActionHandler.owner;
                    ThreadKey key2 = AnimationTracer.resolveThreadKey(montageArchiveFragment.preFetchedKeyMapping, userKey);
                    // A null entry-point string becomes "", and the trigger uses source
                    // messenger_montage_viewer with UNKNOWN contact info and the caller's map.
                    if (str == null) {
                        str = "";
                    }
                    ContactInfo contactInfo = ContactInfo.UNKNOWN;
                    NavigationTrigger navigationTrigger = new NavigationTrigger(contactInfo, null, "messenger_montage_viewer", null, str, null, null, map, null, false);
                    InboxSurface surface = InboxSurface.MONTAGE_VIEWER;
                    // Unlike the viewer and thread-view paths, a missing thread key here is
                    // soft-reported and ignored rather than thrown.
                    if (key2 == null) {
                        SoftErrorReporter.report(montageArchiveFragment.logTag, "threadKey is null");
                        return;
                    }
                    ThreadViewParamsBuilder threadViewParamsBuilder = new ThreadViewParamsBuilder();
                    threadViewParamsBuilder.threadKey = key2;
                    threadViewParamsBuilder.navigationTrigger = navigationTrigger;
                    threadViewParamsBuilder.surface = surface;
                    ThreadViewParams threadViewParams = new ThreadViewParams(threadViewParamsBuilder);
                    ComponentContext2 componentContext2 = montageArchiveFragment.mComponentContext;
                    // The thread view is launched with an intent built from the fragment's
                    // component context. If that context is not set yet, an exception is thrown
                    // instead.
                    if (componentContext2 != null) {
                        Intent intent = CoroutineErrors.createIntent(componentContext2.context, ThreadViewActivity.class);
                        IntentHelper.attachParams(intent, threadViewParams.launchExtras);
                        montageArchiveFragment.startActivity(intent);
                        return;
                    } else {
                        Preconditions2.fail("componentContext");
                        throw ExceptionFactory.createAndThrow();
                    }
                case 4:
                    Preconditions2.checkNotNull(userKey);
                    MessageHelper.selectThread((MessageHelper) fragmentActionHandler.owner, userKey);
                    return;
                case 5:
                    ((FbFragmentActivity) fragmentActionHandler.owner).finish();
                    return;
                default:
                    return;
            }
        } else if (this instanceof ThreadViewActionHandler) {
            ThreadViewActionHandler threadViewActionHandler = (ThreadViewActionHandler) this;
            Preconditions2.checkNotNull(userKey);
            Preconditions2.checkNotNullArgument(fbUserSession);
            ContextPrefs contextPrefs = threadViewActionHandler.prefs;
            // Keys are resolved from the prefs' futureKeys mapping, and an unknown user throws.
            ThreadKey key3 = AnimationTracer.resolveThreadKey(contextPrefs.futureKeys, userKey);
            if (key3 != null) {
                ThreadKey threadKey = threadViewActionHandler.threadKey;
                // No navigation happens when the handler has no current thread, or when the chosen
                // thread is already current.
                if (threadKey == null || key3.equals(threadKey)) {
                    return;
                }
                ((ThreadNavigator) contextPrefs.prefs.get()).openThreadWithSurface(fbUserSession, key3, null, InboxSurface.MONTAGE_VIEWER, "messenger_montage_viewer");
                return;
            }
            throw CollectionUtils2.throwNullIllegalState();
        } else if (this instanceof ThreadQueryActionHandler) {
            ThreadQueryActionHandler threadQueryActionHandler = (ThreadQueryActionHandler) this;
            Preconditions2.checkNotNull(userKey);
            Preconditions2.checkNotNullArgument(fbUserSession);
            // The search callback captures the map, the handler, the entry-point string and the
            // constant 5 before the key is resolved. If the key lookup then throws, the callback
            // goes unused.
            SearchCallback searchCallback = new SearchCallback(map, threadQueryActionHandler, str, 5);
            ThreadKey key4 = AnimationTracer.resolveThreadKey(threadQueryActionHandler.preFetchedKeyMapping, userKey);
            if (key4 != null) {
                FlowHandle flowHandle = CallbackBinder.bind(threadQueryActionHandler, 74);
                // Access to the user is resolved asynchronously. Its result goes to a
                // ResultObserver that holds the session, callback, flow handle and thread key, so
                // this method returns before any navigation.
                BooleanUtils3.getInstance().resolveAccess(threadQueryActionHandler.context, fbUserSession, userKey).subscribe(new ResultObserver(1, fbUserSession, threadQueryActionHandler, searchCallback, flowHandle, key4));
                return;
            }
            throw CollectionUtils2.throwNullIllegalState();
        }
    }

    public void removeArchivedMessage(String str) {
        if (this instanceof FragmentActionHandler) {
            FragmentActionHandler fragmentActionHandler = (FragmentActionHandler) this;
            // Removal applies only to the archive fragment (kind 3). Every other handler, and an
            // archive without a loaded tree, ignores the call.
            if (fragmentActionHandler.kind == 3) {
                MontageArchiveFragment montageArchiveFragment = (MontageArchiveFragment) fragmentActionHandler.owner;
                TreeJNI treeJNI = montageArchiveFragment.mMessagesJniTree;
                if (treeJNI != null) {
                    int objectTypeHash = StoryHistoryContainerType.OBJECT_TYPE_HASH_CODE;
                    Tree tree;
                    if (treeJNI.isValidGraphServicesJNIModel()) {
                        tree = treeJNI.reinterpret(GraphQLOperationModelImpl.class, 969972740);
                    } else {
                        if (!(treeJNI instanceof Tree) || !treeJNI.isValidGraphServicesJNIModel()) {
                            return;
                        }
                        TreeBuilderJNI treeBuilderJNI = (TreeBuilderJNI) RectFactory.getTreeFactory()
                                .newTreeBuilder("StoryHistoryContainer", StoryHistoryContainerTree.class, 969972740, treeJNI);
                        if (treeBuilderJNI == null) {
                            return;
                        }
                        tree = treeBuilderJNI.getResult(GraphQLOperationModelImpl.class, 969972740);
                    }
                    GraphQLOperationModel graphQLOperationModel = (GraphQLOperationModel) tree;
                    if (graphQLOperationModel != null) {
                        // The archived messages are read from the tree's cached pagination list
                        // under the archived_montage_messages_pagination key.
                        PageState2 pageState2 = graphQLOperationModel.getCachedPaginableTreeList("archived_montage_messages_pagination", GraphQLOperationModelImpl.class, 133079778);
                        ImmutableList list = pageState2.list;
                        ImmutableList.Builder builder = ImmutableList.builder();
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            GraphQLOperationModel next = AlphaMath.nextModel(it);
                            String messageId = next.getMessageId();
                            // Every entry whose id matches is dropped, including duplicates, and
                            // entries with a null id are always kept. Example: ids [a, b, null, b]
                            // with str "b" leave [a, null]. A null str removes nothing.
                            if (messageId == null || !messageId.equals(str)) {
                                builder.add(next);
                            }
                        }
                        // The filtered list is rewrapped together with the original page state, so
                        // pagination metadata carries over to the shortened list.
                        PaginableList paginableTreeList = PaginableList.withMetadata(builder.build(), pageState2);
                        TreeJNI treeJNI2 = montageArchiveFragment.mMessagesJniTree;
                        // The field is read again, and a builder is created over the current tree
                        // so only the paginated list is replaced. If the tree is invalid or no
                        // builder is returned, the removal is silently dropped.
                        if (treeJNI2 != null && treeJNI2 instanceof Tree && treeJNI2.isValidGraphServicesJNIModel()) {
                            TreeBuilderJNI treeBuilderJNI2 = (TreeBuilderJNI) RectFactory.getTreeFactory()
                                    .newTreeBuilder("StoryHistoryContainer", StoryHistoryContainerTree.class, 969972740, treeJNI2);
                            if (treeBuilderJNI2 != null) {
                                treeBuilderJNI2.setPaginableTreeList("archived_montage_messages_pagination", paginableTreeList);
                                Tree result = treeBuilderJNI2.getResult(GraphQLOperationModelImpl.class, 969972740);
                                GraphQLConsistency consistency = montageArchiveFragment.mConsistency;
                                // The rebuilt tree is published through the fragment's
                                // GraphQLConsistency handle.
                                consistency.publishWithFullConsistency(result);
                            }
                        }
                    }
                }
            }
        }
    }

    public void onVisibilityChanged(boolean z) {
        if (this instanceof ViewerActionHandler) {
            ViewerActionHandler viewerActionHandler = (ViewerActionHandler) this;
            // Viewer kind 2 clears whatever is pending on extra. The visibility argument is not
            // read.
            if (viewerActionHandler.kind == 2) {
                AlphaMath.clearPending(viewerActionHandler.extra);
            }
        } else if (this instanceof FragmentActionHandler) {
            FragmentActionHandler fragmentActionHandler = (FragmentActionHandler) this;
            SearchJourneyLogger journeyLogger;
            // In the fragment branch, cases 0, 6 and 7 run whatever the value of z.
            switch (fragmentActionHandler.kind) {
                case 0:
                    ((ViewerGatingState) fragmentActionHandler.owner).onDismiss.invoke();
                    return;
                case 6:
                    SearchDebugFactory searchDebugFactory = (SearchDebugFactory) fragmentActionHandler.owner;
                    // The search debug owner is refreshed first. Its journey logger is then
                    // deactivated only if one exists and is active, using the shared setActive
                    // call after the switch.
                    SearchDebugFactory.doRefresh(searchDebugFactory);
                    journeyLogger = searchDebugFactory.journeyLogger;
                    if (journeyLogger != null && journeyLogger.isActive()) {
                        break;
                    }
                    return;
                case 7:
                    FbUserSession fbUserSession = ((ActiveSession) fragmentActionHandler.owner).session;
                    if (fbUserSession != null) {
                        // Kind 7 takes the journey logger from the owner's session. A null
                        // session, or a logger that is already inactive, returns without change.
                        journeyLogger = AiBotEligibility.getJourneyLogger(fbUserSession);
                        if (journeyLogger.isActive()) {
                            break;
                        }
                    }
                    return;
                default:
                    return;
            }
            journeyLogger.setActive(false);
        } else if (this instanceof ThreadQueryActionHandler) {
            ThreadQueryActionHandler threadQueryActionHandler = (ThreadQueryActionHandler) this;
            // Only hiding (z false) records anything: the current timestamp is saved under
            // LAST_SEARCH_QUERY_TIMESTAMP_MS and committed. The query state must be present.
            if (!z) {
                UserActionState userActionState = (UserActionState) LazyProvider4.getService(threadQueryActionHandler.lazyUserActionState);
                Preconditions2.checkNotNull(threadQueryActionHandler.queryState);
                PrefsProvider prefsProvider = (PrefsProvider) LazyProvider4.getService(userActionState.lastTimestampPrefsProviderLazy);
                long resolveLong = LazyProvider4.resolveLong(userActionState.timestampLazy);
                PrefsEditor edit = PrefsProvider.getPrefs(prefsProvider).edit();
                edit.putLong(DialtoneModule.LAST_SEARCH_QUERY_TIMESTAMP_MS, resolveLong);
                edit.commit();
            }
        }
    }

    public MontageActionHandler() {
    }
}
