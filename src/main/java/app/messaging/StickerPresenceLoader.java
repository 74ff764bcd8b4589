/*
 * Builds and publishes the sticker footer model for one thread view. refreshStickers gates on
 * mute, fetch, empty and load status and on whether the other user counts as online, then either
 * loads presence stickers through a StickerController and a callback, or wraps recent stickers as
 * chips, and publishes an ItemSnapshot2 with a header string. Every failed gate instead publishes
 * an empty snapshot through publishCachedState. The static helpers and callbacks share the mutable
 * fields below, chiefly stickers, loading, currentModel and modelPublished, which record how far
 * loading has got and what was last published.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.stickers.model.Sticker;
import com.facebook.user.model.UserKey;
import com.facebook.xapp.messaging.threadview.loader.mailbox.datasource.key.MailboxThreadSourceKey;

import java.util.List;
import kotlin.collections.EmptyList;

public final class StickerPresenceLoader extends ScrollController4
{
    public final Context context;
    public final FbUserSession userSession;
    public final MailboxThreadSourceKey threadSourceKey;
    public final String threadId;
    public final boolean isMuted;

    public final MailboxDataSource dataSource;

    public final ServiceLocator7 presenceManagerProvider = ProviderFactory2.create(114938);
    public final ServiceLocator7 configProvider;
    public final ServiceLocator7 threadEnvProvider = ServiceLocator8.create(82254);
    public final ServiceLocator7 experimentProvider = ProviderFactory2.create(114964);

    /**
     * Both listeners and the lazy source receive this during field initialization, before the
     * constructor body assigns context, session and thread fields.
     */
    public final ObjectListener onChangeListener = new StickerChangeListener(this, 1);
    public final StickerUpdateListener onUpdateListener = new StickerUpdateListener(this, 0);
    public final LazyValue4 stickersSource = LazyFactory2.create(new SwitchLambda6(this, 46));

    /**
     * True after refreshStickers publishes a populated model, false after publishCachedState
     * publishes an empty one.
     */
    public boolean modelPublished;
    public boolean ready;
    public boolean empty;
    public String pendingText;
    public boolean fetched;
    public UserKey otherUserKey;
    public Long lastRefreshMs;
    public Integer loadStatus;
    /**
     * Null until presence stickers are known; EmptyList.INSTANCE when the lazy source is
     * empty.
     */
    public List stickers;
    public ItemSnapshot2 currentModel;
    /**
     * Set once an asynchronous load starts so a later refresh returns instead of starting another.
     */
    public boolean loading;

    public static final void refreshStickers(StickerPresenceLoader loader)
    {
        // A null load status returns without publishing anything, unlike the other failed gates,
        // which publish an empty model.
        if (loader.loadStatus == null) {
            return;
        }
        if (!loader.isMuted && !loader.fetched && !loader.empty && loader.loadStatus != LazyMode.UNSET && isUserOnline(loader)) {
            if (loader.isPresenceEnabled()) {
                List stickers = loader.stickers;
                // With stickers still unknown, an empty model is published first so nothing stale
                // shows while loading.
                if (stickers == null) {
                    publishCachedState(loader);
                    if (loader.loading) {
                        return;
                    }
                    loader.loading = true;
                    // An empty source skips the controller: stickers becomes the empty list and
                    // the recursive call then reaches the isEmpty branch below and publishes an
                    // empty model.
                    if (((List) loader.stickersSource.getValue()).isEmpty()) {
                        loader.stickers = EmptyList.INSTANCE;
                        refreshStickers(loader);
                        return;
                    }
                    DefaultComposerProvider2 dataSourceFactory = loader.threadEnvProvider.idiomInspectorProvider;
                    ((StickerController) dataSourceFactory.get()).callback = new StickerPresenceCallback(loader, 0);
                    // The callback is assigned on the controller before load is called so the
                    // result can reach StickerPresenceCallback.
                    StickerController controller = (StickerController) dataSourceFactory.get();
                    FbUserSession session = loader.userSession;
                    List stickers2 = (List) loader.stickersSource.getValue();
                    controller.load(new SessionListHolder3(session, stickers2));
                    return;
                }
                if (stickers.isEmpty()) {
                    publishCachedState(loader);
                    return;
                }
            }
            String textSuggestion = loader.pendingText;
            List suggestions;
            if (loader.isPresenceEnabled()) {
                List stickers = loader.stickers;
                if (stickers == null) {
                    suggestions = EmptyList.INSTANCE;
                } else {
                    // Each sticker gets relevance index + 40, so three stickers get 40, 41 and 42;
                    // a negative index means the counter overflowed and stops the loop with an
                    // exception.
                    int index = 0;
                    suggestions = ListCopier2.copy(stickers);
                    for (Object stickerItem : stickers) {
                        int currentIndex;
                        currentIndex = index + 1;
                        if (index < 0) {
                            IterationGuard.throwOverflow();
                            throw ExceptionFactory.createAndThrow();
                        }
                        Sticker sticker = (Sticker) stickerItem;
                        long relevance = index + 40L;
                        StickerFooterItem item = new StickerFooterItem(sticker, null, null, SuggestionType.PRESENCE_IN_THREADVIEW_FOOTER, LazyMode.STICKER_TYPE, LazyMode.DEFAULT_TYPE, null, "", null, null, null, null, null, "PRESENCE", "STICKER", null, null, null, null, null, null, relevance);
                        suggestions.add(item);
                        index = currentIndex;
                    }
                }
            } else {
                // Without presence, the recent stickers fetched for pendingText with argument 30
                // are rebuilt as PRESENCE CHIP items; each key and itemType must be non-null.
                List mutableList = ListHelpers.toMutable(RecentStickerSource.fetchRecent(loader.context, textSuggestion, 30L));
                suggestions = ListCopier2.copy(mutableList);
                for (StickerFooterItem suggestion : (List<StickerFooterItem>) mutableList) {
                    Preconditions2.checkNotNull(suggestion.key);
                    Preconditions2.checkNotNullArg(suggestion.itemType, 13);
                    StickerFooterItem item = new StickerFooterItem(suggestion.sticker, suggestion.type, suggestion.cellState, SuggestionType.PRESENCE_IN_THREADVIEW_FOOTER, suggestion.itemType, LazyMode.UNSET, suggestion.target, suggestion.key, suggestion.subtitle, suggestion.description, suggestion.cta, suggestion.startTime, suggestion.background, "PRESENCE", "CHIP", suggestion.endTime, suggestion.trigger, suggestion.arg2, suggestion.tertiary, suggestion.extraText, suggestion.extraSubtext, suggestion.timeSent);
                    suggestions.add(item);
                }
            }
            boolean presenceEnabled = loader.isPresenceEnabled();
            String format;
            // A null or blank pendingText picks one of two fixed strings by presence state;
            // otherwise pendingText is formatted into one of two templates.
            if (textSuggestion == null || StringHelpers.isBlank(textSuggestion)) {
                Context context = loader.context;
                format = presenceEnabled ? context.getString(2132034584) : context.getString(2132034585);
            } else {
                Context context = loader.context;
                format = RuntimeHelpers.getString(context, textSuggestion, presenceEnabled ? 2132034583 : 2132034582);
            }
            // Every char 8226 in the header becomes a space; the stamp is a fresh counter value
            // when the config flag is on, else 0.
            loader.publishModel(loader.currentModel = new ItemSnapshot2(IconType.ACTIVE, IconSize.SIZE_32, null, StringHelpers.replaceChar(format, (char) 8226, ' '), Integer.valueOf(loader.context.getColor(2132345232)), suggestions, CoroutineUtils.isEnabled(((ExperimentConfig3) ServiceLocator7.resolve(loader.configProvider)).mobileConfig, 72342217227053124L) ? ItemSnapshot2.counter.incrementAndGet() : 0L));
            loader.modelPublished = true;
            return;
        }
        publishCachedState(loader);
    }

    public static final void publishCachedState(StickerPresenceLoader loader)
    {
        ItemSnapshot2 cached = loader.currentModel;
        // False only when a current model exists and holds an empty list; for example, then with
        // modelPublished false the stamp stays 0 even with the flag on.
        boolean hasData = cached == null || cached.items == null || !cached.items.isEmpty();
        long refetchDataHash = 0L;
        if (loader.modelPublished || hasData) {
            if (CoroutineUtils.isEnabled(((ExperimentConfig3) ServiceLocator7.resolve(loader.configProvider)).mobileConfig, 72342217227053124L)) {
                refetchDataHash = ItemSnapshot2.counter.incrementAndGet();
            }
        }
        ItemSnapshot2 empty = ItemSnapshot2.EMPTY;
        Preconditions2.checkNotNullArg(empty.items, 0);
        StickerPresenceLoader loaderRef = loader;
        // Copies every field of ItemSnapshot2.EMPTY except the stamp, so repeated empty models
        // differ only in refetchDataHash.
        loaderRef.publishModel(loader.currentModel = new ItemSnapshot2(
                empty.kind,
                empty.status,
                empty.extra,
                empty.label,
                empty.count,
                empty.items,
                refetchDataHash));
        loader.modelPublished = false;
    }

    private boolean isPresenceEnabled()
    {
        // Both flags must be on; the second is read only when the first is.
        AuxService flagsService = (AuxService) this.experimentProvider.idiomInspectorProvider.get();
        if (CoroutineUtils.isEnabled(AuxService.getFlags(flagsService), 72339605896825886L)) {
            AuxService flagsService2 = (AuxService) this.experimentProvider.idiomInspectorProvider.get();
            return CoroutineUtils.isEnabled(AuxService.getFlags(flagsService2), 72339605905738830L);
        }
        return false;
    }

    public final static boolean isUserOnline(StickerPresenceLoader stickerPresenceLoader)
    {
        // Returns false only when the other user's presence is not hidden and they are not
        // recently active with argument 5; a null key or hidden presence both give true.
        UserKey userKey = stickerPresenceLoader.otherUserKey;
        if (userKey != null) {
            PresenceManager presenceManager =
                    (PresenceManager) stickerPresenceLoader.presenceManagerProvider.idiomInspectorProvider.get();
            FbUserSession fbUserSession = stickerPresenceLoader.userSession;
            if (!presenceManager.isPresenceHidden(fbUserSession, userKey)
                    && !((PresenceManager) stickerPresenceLoader.presenceManagerProvider.idiomInspectorProvider.get()).isRecentlyActive(
                    fbUserSession, userKey, 5)) {
                return false;
            }
        }
        return true;
    }


    public StickerPresenceLoader(Context context, FbUserSession userSession, MailboxThreadSourceKey threadSourceKey, String threadId, boolean isMuted)
    {
        super();
        Preconditions2.checkNotNullArg(context, 0);
        this.context = context;
        this.threadSourceKey = threadSourceKey;
        this.userSession = userSession;
        this.threadId = threadId;
        this.isMuted = isMuted;
        // The data source comes from a session-scoped factory for this thread's source key;
        // configProvider is likewise tied to the session.
        this.dataSource = ((MailboxSourceFactory) ServiceLocator4.get(userSession, 81938)).createSource(threadSourceKey);
        this.configProvider = ServiceLocator4.create(userSession, 82053);
    }
}
