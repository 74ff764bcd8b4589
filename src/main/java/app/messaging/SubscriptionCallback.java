/*
 * Routes the success and failure outcomes of several unrelated asynchronous queries through one
 * callback object, picking the branch from the integer kind given to the constructor. The
 * constructor stores an untyped target and argument, and each branch casts them to the types that
 * branch expects. Kind 0 fills a thread shortcut cache and finishes a prefetch, kind 1 saves a
 * JSON list of shortcut bookmarks in preferences, kind 2 builds a calling-preferences menu from a
 * listing query, kind 3 opens a migration notice sheet, and kind 4 applies a presence subscription
 * push. On failure, kinds 1, 2 and 4 log a tagged error, while kinds 0 and 3 reset the same state
 * their success branches reset.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.messaging.rtc.marketplace.plugins.calling.cta.MarketplaceCallingUpdatePreferencesCtaHandler;
import com.google.common.collect.ImmutableList;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One class serves several call sites because target and arg are untyped; if kind does not match
 * the objects passed in, the first cast in the chosen branch throws ClassCastException.
 */
public final class SubscriptionCallback implements FutureCallback3 {
    /**
     * Selects the branch in both onFailure and onSuccess; a value outside 0 to 4 makes both
     * methods return without doing anything.
     */
    public final int kind;
    /**
     * Receiver for each kind: PrefetchState for 0, PrefsHolder for 1, the preferences CTA handler
     * for 2, MigrationState for 3 and PresenceManager for 4.
     */
    public final Object target;
    /**
     * Extra value for each kind: the user session for 0 and 1, a ContentViewManager2 for 2, a
     * MigrationContext for 3 and an AtomicLong holding a sequence id for 4.
     */
    public final Object arg;

    @NeverInline
    public SubscriptionCallback(Object arg, Object target, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public void onFailure(Throwable e) {
        String tag;
        String message;
        switch (kind) {
            case 0:
                // Kind 0 treats a failed fetch like an empty success: it clears the pending flags
                // and finishes the prefetch only if bit 2 was set, leaving the same state as the
                // end of the success branch.
                Preconditions2.checkAllowed(e, 0);
                PrefetchState prefetchState = (PrefetchState) target;
                FbUserSession session = (FbUserSession) arg;
                // The bit must be read before the next line clears pending; in the other order
                // shouldFinish would always be tested against zero.
                boolean shouldFinish = CollectionFactory.testBit(prefetchState.pending, 2);
                prefetchState.pending = 0;
                if (shouldFinish) {
                    prefetchState.finish(session);
                    return;
                }
                return;
            case 1:
                // Kinds 1, 2 and 4 only choose a tag and message here and then break out to the
                // shared error log below.
                Preconditions2.wrapUnchecked(e);
                tag = "DynamicFBShortcutsPrefetchHelper";
                message = "Failed to prefetch dynamic FB shortcuts";
                break;
            case 2:
                Preconditions2.wrapUnchecked(e);
                tag = "MarketplaceCallingUpdatePreferencesCtaHandler";
                message = "Error calling MarketplaceCallingMessageThreadQuery";
                break;
            case 3:
                Preconditions2.checkAllowed(e, 0);
                ((MigrationState) target).running.set(false);
                return;
            case 4:
                Preconditions2.wrapUnchecked(e);
                tag = "PresenceGqlSubHandler";
                message = "[CALLBACK] GQLS subscription error";
                break;
            default:
                return;
        }
        // Only kinds 1, 2 and 4 reach this line, and each has set tag and message before breaking
        // out of the switch.
        Logger4.error(tag, message, e);
    }

    @Override
    public void onSuccess(Object result) {
        // The whole dispatch is wrapped so that any throwable, checked ones included, leaves
        // through rethrow unchanged.
        try {
            switch (kind) {
                case 0: {
                    GraphQlResult gqlResult = (GraphQlResult) result;
                    // Each level from result down to the thread list is null-checked; a missing
                    // level skips the caching and goes straight to the shared finish step below.
                    if (gqlResult != null) {
                        Object data = gqlResult.getData();
                        ViewerData viewerData = (ViewerData) data;
                        if (viewerData != null) {
                            ChatWrapper chatWrapper = viewerData.getViewer();
                            if (chatWrapper != null) {
                                ChatData chatData = chatWrapper.getChat();
                                if (chatData != null && chatData.getThreads() != null) {
                                    // This second walk down the same path with requireNonNull
                                    // assumes the getters return the same non-null values they
                                    // returned in the checks just above.
                                    Preconditions2.requireNonNull(data);
                                    ChatWrapper chatWrapper1 = viewerData.getViewer();
                                    Preconditions2.requireNonNull(chatWrapper1);
                                    ChatData chatData1 = chatWrapper1.getChat();
                                    Preconditions2.requireNonNull(chatData1);
                                    ThreadList threadList = chatData1.getThreads();
                                    Preconditions2.requireNonNull(threadList);
                                    ImmutableList threadItems = threadList.getItems();
                                    if (threadItems != null) {
                                        PrefetchState prefetchState = (PrefetchState) target;
                                        ShortcutCacheWriter cache = prefetchState.cache;
                                        // The cache is marked not ready before entries are added,
                                        // and nothing in this branch sets the flag back.
                                        cache.ready = false;
                                        ChatWrapper chatWrapper2 = viewerData.getViewer();
                                        Preconditions2.requireNonNull(chatWrapper2);
                                        ChatData chatData2 = chatWrapper2.getChat();
                                        Preconditions2.requireNonNull(chatData2);
                                        ThreadList threadList1 = chatData2.getThreads();
                                        Preconditions2.requireNonNull(threadList1);
                                        ImmutableList threadItems1 = threadList1.getItems();
                                        Preconditions2.requireNonNull(threadItems1);
                                        Iterator threads = ProviderFactory.iterate(ImmutableLists.view(threadItems1));
                                        while (threads.hasNext()) {
                                            ThreadItem threadItem = (ThreadItem) threads.next();
                                            // A thread is added only when its id is non-null and
                                            // isActive is true; for example, among three threads
                                            // where one has a null id and one is inactive, exactly
                                            // one add call is made. The key passed with the id is
                                            // not checked.
                                            if (threadItem.getId() != null && threadItem.isActive()) {
                                                String id = threadItem.getId();
                                                Preconditions2.requireNonNull(id);
                                                cache.add((FbUserSession) arg, id, threadItem.getKey());
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Runs on every kind 0 success, including a null result or a result with no
                    // threads, so the prefetch always reaches the same completion step as the
                    // failure path.
                    PrefetchState prefetchState = (PrefetchState) target;
                    FbUserSession session = (FbUserSession) arg;
                    boolean shouldFinish = CollectionFactory.testBit(prefetchState.pending, 2);
                    prefetchState.pending = 0;
                    if (shouldFinish) {
                        prefetchState.finish(session);
                        return;
                    }
                    return;
                }
                case 1: {
                    GraphQlResult gqlResult = (GraphQlResult) result;
                    if (gqlResult != null) {
                        ShortcutsData shortcutsData = (ShortcutsData) gqlResult.getData();
                        if (shortcutsData != null) {
                            ShortcutsList shortcutsList = shortcutsData.getShortcuts();
                            if (shortcutsList != null) {
                                ShortcutsEdges shortcutsEdges = shortcutsList.getEdges();
                                if (shortcutsEdges != null) {
                                    ShortcutsNode shortcutsNode = shortcutsEdges.getNode();
                                    if (shortcutsNode != null) {
                                        AbstractCollection items = shortcutsNode.getItems();
                                        if (items != null) {
                                            // Collects one object with id and name for each usable
                                            // edge; an edge is skipped when its app, info, id
                                            // string, parsed number or name is missing.
                                            JSONArray bookmarks = new JSONArray();
                                            Iterator edges = items.iterator();
                                            while (edges.hasNext()) {
                                                ShortcutEdge shortcutEdge = (ShortcutEdge) edges.next();
                                                if (shortcutEdge != null) {
                                                    ShortcutApp shortcutApp = shortcutEdge.getApp();
                                                    if (shortcutApp != null) {
                                                        ShortcutInfo shortcutInfo = shortcutApp.getInfo();
                                                        if (shortcutInfo != null) {
                                                            String appId = shortcutInfo.getId();
                                                            if (appId != null) {
                                                                // The id string is parsed in base 10, and an edge
                                                                // whose parse gives null is dropped. For example, id
                                                                // "123" with name "Groups" becomes
                                                                // {"id":123,"name":"Groups"}.
                                                                Number number = LongParser.parseLong(appId, 10);
                                                                if (number != null) {
                                                                    long longValue = number.longValue();
                                                                    // The name is read through a second getApp call,
                                                                    // separate from the one used for the id.
                                                                    ShortcutApp namedApp = shortcutEdge.getApp();
                                                                    if (namedApp != null) {
                                                                        String name = namedApp.getName();
                                                                        if (name != null) {
                                                                            bookmarks.put(new JSONObject().put("id", longValue).put("name", name));
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            // When no edge was usable the preference is left
                                            // untouched, so an empty result does not erase a list
                                            // saved earlier.
                                            if (bookmarks.length() > 0) {
                                                PrefKey prefKey = new PrefKey("dynamic_fb_shortcuts_prefetch_cache");
                                                String userId = ((FbUserSessionImpl) ((FbUserSession) arg)).userId;
                                                // The preference key is scoped to the session's user
                                                // id, so each user gets a separate cached list.
                                                PrefKey2 prefKey2 = new PrefKey2(prefKey, userId, false);
                                                PrefsHolder prefsHolder = (PrefsHolder) target;
                                                PrefsEditor2 editor = prefsHolder.prefs.edit();
                                                // The array is stored as a single JSON string under
                                                // the cached_bookmarks suffix of the scoped key.
                                                editor.putString(prefKey2.suffixed("cached_bookmarks"), bookmarks.toString());
                                                editor.commitImmediately();
                                                return;
                                            }
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    return;
                }
                case 2: {
                    SellerInfo sellerInfo;
                    CatalogItem catalogItem;
                    String ownerId;
                    // sellerInfo, catalogItem and ownerId all stay null when the result, its data
                    // or the listing is missing; the menu is still shown in that case, with
                    // enabled false and no display name.
                    GraphQlResult gqlResult2 = (GraphQlResult) result;
                    String displayName = null;
                    if (gqlResult2 != null) {
                        SearchData searchData = (SearchData) gqlResult2.getData();
                        if (searchData == null) {
                            sellerInfo = null;
                            catalogItem = null;
                            ownerId = null;
                        } else {
                            ListingEdge listingEdge = searchData.getListing();
                            if (listingEdge != null) {
                                catalogItem = listingEdge.getCatalog();
                                sellerInfo = catalogItem.getSeller();
                                OwnerInfo ownerInfo = catalogItem.getOwner();
                                ownerId = null;
                                if (ownerInfo != null) {
                                    UserRef userRef = ownerInfo.getUser();
                                    if (userRef != null) {
                                        ownerId = userRef.getId();
                                    }
                                }
                            } else {
                                sellerInfo = null;
                                catalogItem = null;
                                ownerId = null;
                            }
                        }
                    } else {
                        sellerInfo = null;
                        catalogItem = null;
                        ownerId = null;
                    }
                    // Whether the handler's session matches the listing owner's user id decides
                    // both which seller flag enables the action and where the display name comes
                    // from.
                    boolean matchUserSession = UiFactory.matchUserSession(((MarketplaceCallingUpdatePreferencesCtaHandler) target).userSession, ownerId);
                    String sellerId = null;
                    boolean enabled = true;
                    // On a match the action is enabled only if the seller is primary; otherwise it
                    // is enabled only if the seller is the owner. A null sellerInfo disables it in
                    // both cases, and sellerId comes from sellerInfo either way.
                    if (matchUserSession) {
                        if (sellerInfo == null || !sellerInfo.isPrimary()) {
                            enabled = false;
                        }
                        if (sellerInfo != null) {
                            sellerId = sellerInfo.getId();
                        }
                    } else {
                        if (sellerInfo == null || !sellerInfo.isOwner()) {
                            enabled = false;
                        }
                        if (sellerInfo != null) {
                            sellerId = sellerInfo.getId();
                        }
                    }
                    // A match takes the name of the owner's page, and a non-match takes the name
                    // of the owner's user; either can remain null if a level is missing.
                    if (matchUserSession) {
                        if (catalogItem != null) {
                            OwnerInfo ownerInfo2 = catalogItem.getOwner();
                            if (ownerInfo2 != null) {
                                PageRef pageRef = ownerInfo2.getPage();
                                if (pageRef != null) {
                                    displayName = pageRef.getName();
                                }
                            }
                        }
                    } else if (catalogItem != null) {
                        OwnerInfo ownerInfo3 = catalogItem.getOwner();
                        if (ownerInfo3 != null) {
                            UserRef userRef2 = ownerInfo3.getUser();
                            if (userRef2 != null) {
                                displayName = userRef2.getName();
                            }
                        }
                    }
                    // The menu is shown on every kind 2 success, whatever was found, using the
                    // values worked out above.
                    ContentHolderE.showMenu((ContentViewManager2) arg, displayName, sellerId, enabled, matchUserSession);
                    return;
                }
                case 3: {
                    GraphQlResult gqlResult3 = (GraphQlResult) result;
                    ((MigrationState) target).running.set(false);
                    MigrationNotice notice = null;
                    if (gqlResult3 != null) {
                        NoticeNode noticeNode = (NoticeNode) gqlResult3.getData();
                        if (noticeNode != null) {
                            notice = noticeNode.getNotice();
                        }
                    }
                    MigrationContext migrationContext = (MigrationContext) arg;
                    if (notice == null) {
                        return;
                    }
                    String title = notice.getTitle();
                    String variant = notice.getVariant();
                    // A notice needs a non-empty title and a non-empty variant; the title is used
                    // only for this check.
                    if (title == null || title.length() == 0 || variant == null || variant.length() == 0) {
                        return;
                    }
                    // When the direct context is null, contextRef supplies one; if both are null,
                    // no sheet opens and no timestamp is written.
                    Context localContext = migrationContext.context;
                    if (localContext == null) {
                        localContext = (Context) migrationContext.contextRef.get();
                        if (localContext == null) {
                            return;
                        }
                    }
                    MigrationState migrationState = migrationContext.state;
                    FbUserSession session3 = migrationContext.session;
                    PrefsEditor2 editor2 = ServiceLocator7.getEditor(migrationState.prefsProvider);
                    String feSessionKey = ((FbUserSessionImpl) session3).userId;
                    // The last-seen key is scoped to the session's user id in the default
                    // namespace.
                    PrefKey2 lastSeenKey = PrefKey2.create(PrefNamespace.DEFAULT_NAMESPACE, "spectra_migration_notice_nux_last_seen_query_run_ts", feSessionKey);
                    // The current clock time is committed under that key before the sheet is
                    // built, so the run is recorded even if the later launch throws.
                    TraceUtils.putCurrentTimeAndCommit(migrationState.timestampHolder.clock, editor2, lastSeenKey);
                    // The required parameters hold the variant and a mode entry whose value is
                    // null.
                    Map map = AnimationUtils2.mapWith("variant", variant, Pair2.of("mode", null));
                    LinkedHashMap params = CoroutineUtils.newLinkedHashMap();
                    if (AnimationUtils2.compareMaps(params, map) < 0) {
                        throw MessagingHelpers2.missingParamsError();
                    }
                    // Each entry of params is copied into valueMap through EntryValueMapper, and
                    // the request receives both this mapped map and a copy of params.
                    LinkedHashMap valueMap = CoroutineUtils.newLinkedHashMap();
                    Iterator entries = CollectionFactory.entryIterator(params);
                    while (entries.hasNext()) {
                        Map.Entry entry = CollectionFactory.nextEntry(entries);
                        StateUtils.putEntry(entry.getKey(), valueMap, entry, EntryValueMapper.INSTANCE);
                    }
                    Map paramsCopy = MapFactory2.copyOf(params);
                    GarvoriaScreenRequest screenRequest = new GarvoriaScreenRequest(true, null, "com.garvoria.www.spectra.migration.notice_nux.screen", null, null, paramsCopy, valueMap, 719983200, 0L, true);
                    GarvoriaLauncher launcher = GarvoriaRenderer.instance.createLauncher(localContext, null, false);
                    SheetBuilder2 sheetBuilder;
                    SheetKind sheetKind;
                    // The pre_migration variant opens full screen; every other non-empty variant
                    // opens as a full sheet.
                    if ("pre_migration".equals(variant)) {
                        sheetBuilder = new SheetBuilder2();
                        sheetKind = SheetKind.FULL_SCREEN;
                    } else {
                        sheetBuilder = new SheetBuilder2();
                        sheetKind = SheetKind.FULL_SHEET;
                    }
                    sheetBuilder.kind = sheetKind;
                    // Both presentations can be dragged and dismissed by the user.
                    sheetBuilder.draggable = true;
                    sheetBuilder.dismissible = true;
                    // Launches the screen request in the chosen sheet through the launcher created
                    // for this context.
                    StateUtils.launch(localContext, screenRequest, sheetBuilder.build(), launcher, 1);
                    return;
                }
                case 4:
                    GraphQLTreeNode node = (GraphQLTreeNode) result;
                    // The pushed node is passed through wrapUnchecked before any of it is read.
                    Preconditions2.wrapUnchecked(node);
                    PresenceManager manager = (PresenceManager) target;
                    AtomicLong atomicLong = (AtomicLong) arg;
                    // The sequence id is read once. While the helper reports the session as
                    // active, a value of -1 ends handling with no update.
                    long sequenceId = atomicLong.get();
                    try {
                        PresenceHelper helper = PresenceManager.helper(manager);
                        FbUserSession session2 = manager.session;
                        // While the session is active, a push with a real sequence id goes on only
                        // if isStale reports that sequence as stale; otherwise it returns here.
                        if (helper.isActive(session2)) {
                            if (sequenceId == -1L) {
                                break;
                            }
                            if (!PresenceManager.isStale(manager, sequenceId)) {
                                return;
                            }
                        }
                        // When shouldSkip is true, the payload is ignored and the update is
                        // applied from the sequence id alone.
                        if (PresenceManager.helper(manager).shouldSkip(session2)) {
                            PresenceManager.applyUpdate(manager, sequenceId);
                            return;
                        }
                        // A push without the active-now subtree is logged as a warning and
                        // ignored.
                        TreeJNI activeNowTree = (ActiveNowTree) node.getCachedNullableTree(-1243693157, ActiveNowTree.class, -942460736);
                        if (activeNowTree == null) {
                            Logger4.warn("PresenceGqlSubHandler", "[RECEIVE] xfbMessengerPerPlatformActiveNowSubscribe is null — ignoring");
                            return;
                        }
                        LazyProvider2 attachmentModeProvider = manager.stateHolder.state;
                        int foreground;
                        boolean hasField;
                        boolean active;
                        // The attachment mode decides which of two fields gives the active flag; a
                        // third field is read as a possible fallback.
                        if ((AttachmentMode) attachmentModeProvider.get() == AttachmentMode.FOREGROUND) {
                            foreground = 1;
                            hasField = activeNowTree.hasFieldValue(1109960768);
                            active = activeNowTree.getBooleanValue(1109960768);
                        } else {
                            foreground = 0;
                            hasField = activeNowTree.hasFieldValue(381770969);
                            active = activeNowTree.getBooleanValue(381770969);
                        }
                        boolean hasField2 = activeNowTree.hasFieldValue(313335385);
                        attachmentModeProvider.get();
                        activeNowTree.getBooleanValue(313335385);
                        // The fallback field is used only when the app is not in the foreground,
                        // the helper reports nothing pending, and that field is present. For
                        // example, in the background with nothing pending and the fallback field
                        // true, active becomes true; in the foreground the push is ignored.
                        if (!hasField) {
                            if (foreground != 0 || PresenceManager.helper(manager).hasPending(session2) || !hasField2) {
                                Logger4.warn("PresenceGqlSubHandler", "[RECEIVE] No valid field set — ignoring push");
                                return;
                            }
                            active = activeNowTree.getBooleanValue(313335385);
                        }
                        // When the queue is disabled, the value is encoded immediately.
                        if (!PresenceManager.isQueueEnabled(manager)) {
                            PresenceManager.encode(manager, active);
                            return;
                        }
                        PresenceQueue queue = (PresenceQueue) ServiceLocator7.get(manager.queueProvider);
                        // Under the queue's lock, the value is encoded and the queue task
                        // dispatched only when nothing is pending; while entries are pending, this
                        // push does nothing.
                        synchronized (queue) {
                            if (queue.pending.isEmpty()) {
                                PresenceManager.encode(manager, active);
                                ((Dispatcher) ServiceLocator7.get(queue.dispatcherProvider)).dispatch(queue.task);
                            }
                        }
                        return;
                    } catch (Exception error) {
                        Logger4.error("PresenceGqlSubHandler", "[RECEIVE] handleSubscriptionResult error", error);
                        return;
                    }
                default:
                    break;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The declared RuntimeException return type lets callers write throw rethrow(thrown), so
        // the compiler sees the statement end the method even though the return is never reached.
        throw (T) thrown;
    }
}
