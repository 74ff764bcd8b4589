/*
 * Shows who has seen a story card and how they reacted, in one of two inflated views: a face-pile
 * Litho view or a seen-heads list. bind and onCardUpdated both store the card and then call
 * inflateIcon. inflateIcon gathers each viewer's reaction emoji and time, caches poll voters and
 * viewer reactions under the card's storyId, and drops the owner and duplicate viewers. It then
 * fills whichever view was inflated. faceLimit caps the faces in both views, and layoutListener
 * tracks a pending global-layout callback so it can be removed before another is added.
 */
package app.messaging;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.LithoView;
import com.facebook.messaging.montage.model.MontageBucket;
import com.facebook.messaging.montage.model.MontageCard;
import com.facebook.messaging.montage.model.MontageUser;
import com.facebook.messaging.montage.model.cards.MontageMessageReaction;
import com.facebook.messaging.montage.viewer.animation.MontageSuperLikeAnimationView;
import com.facebook.messaging.montage.viewer.seensheet.MontageViewerSeenFacePileView;
import com.facebook.messaging.montage.viewer.seensheet.MontageViewerSeenHeadsView;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.user.model.UserKey;
import com.google.common.collect.ImmutableList;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

public final class SeenByBinder extends BaseMontageItemView {
    /**
     * Pending global-layout callback, added when the face pile had no size yet; it is kept so the
     * next refresh can unregister it before possibly adding a new one.
     */
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    public final FbUserSession userSession;
    public final ServiceLocator7 executor;
    /**
     * Starts at 4 and is passed both to the face-pile component and to the heads adapter as
     * maxItems.
     */
    public int faceLimit;
    public MontageCard card;
    public final Context context;
    /**
     * Starts empty and is copied onto the face-pile view as its sourceTag on the no-emoji path.
     */
    public String sourceTag;

    public SeenByBinder(ViewGroup viewGroup, FbUserSession userSession, ViewerHolder viewerHolder, int id) {
        super(viewGroup, viewerHolder, id);
        this.userSession = userSession;
        this.context = viewGroup.getContext();
        this.faceLimit = 4;
        this.sourceTag = "";
        this.executor = MessagingUtils.getFeature16441();
    }

    /**
     * Copes with a null card: the maps stay empty, nothing is cached and the card-dependent parts
     * are skipped. The heads view still gets maxItems and its content description.
     */
    private final void inflateIcon() {
        Map<String, String> viewerReactEmojis = CollectionFactory.newHashMap();
        Map<String, Long> reactionTimes = CollectionFactory.newHashMap();
        List<String> viewerIds = CollectionFactory.newArrayList();

        viewerReactEmojis.clear();
        reactionTimes.clear();
        viewerIds.clear();

        MontageCard currentCard = card;
        if (currentCard != null) {
            // Walks each viewer's reactions in list order, with lastTimestamp reset to 0 for every
            // viewer.
            for (String viewerId : currentCard.getViewerReactions().keySet()) {
                long lastTimestamp = 0L;
                for (MontageMessageReaction reaction : currentCard.getViewerReactions().get(viewerId)) {
                    String emoji = reaction.emoji;
                    StickerDefaults2 defaults = IconLoader.defaults;
                    String defaultEmoji = StickerDefaults2.defaultEmoji;

                    // The default emoji is always stored when met. Any other emoji replaces the
                    // stored one only if its time is later than the previous reaction's. Example:
                    // ("x",5) then ("y",3) leaves x, since 3 is not greater than 5.
                    if (emoji.equals(defaultEmoji)) {
                        viewerReactEmojis.put(viewerId, defaultEmoji);
                    } else if (reaction.timestamp > lastTimestamp) {
                        viewerReactEmojis.put(viewerId, emoji);
                    }

                    lastTimestamp = reaction.timestamp;
                    // Records the time of the last reaction in list order, not the newest; in the
                    // example above reactionTimes ends at 3.
                    reactionTimes.put(viewerId, lastTimestamp);
                }
            }
        }

        // The task gets the same map instances that are later handed to the heads view, and it
        // runs on the executor from the feature provider rather than inline.
        ReactionsSnapshotTask snapshotTask = new ReactionsSnapshotTask(viewerIds, viewerReactEmojis, reactionTimes);
        Executor executorInstance = ServiceLocator7.getExecutor(this.executor);
        executorInstance.execute(snapshotTask);

        List<String> emojis = null;
        MontageCard card2 = this.card;
        if (card2 != null) {
            Collection<MontageMessageReaction> values = card2.getViewerReactions().values();
            emojis = ListCopier2.newArrayListFor(values);

            // Add emoji strings
            for (MontageMessageReaction reaction : values) {
                emojis.add(reaction.emoji);
            }
        }

        // noEmojis later decides whether the face pile is set up with the default emoji or has its
        // super-like animation cleared.
        boolean noEmojis = ReactionLists.isEmpty(emojis);
        FbUserSession session = this.userSession;
        ServiceLocator7 cacheProvider = ServiceLocator4.provide(session, 147850);

        String pollId = null;
        MontageCard card3 = this.card;
        // Caching happens only when the card has a storyId. Otherwise pollId stays null and is
        // passed as null to the component and the loader.
        if (card3 != null && (pollId = card3.storyId) != null) {
            // provider.get is called once for each cache write, and its result is cast to
            // MontageViewerCache.
            Object cacheInstance = cacheProvider.provider.get();
            MontageViewerCache cache = (MontageViewerCache) cacheInstance;
            cache.cachePollVoters(card3.getPollVoters(), pollId);

            cacheInstance = cacheProvider.provider.get();
            cache = (MontageViewerCache) cacheInstance;
            cache.cacheViewerIds(card3.getViewerReactions(), pollId);
        } else {
            pollId = null;
        }

        // ownerId is set only when card, owner and key are all present; otherwise the owner
        // filters below compare ids against null.
        MontageUser owner = null;
        String ownerId = null;
        if (card3 != null) {
            owner = card3.owner;
            if (owner != null) {
                UserKey userKey = owner.userKey;
                if (userKey != null) {
                    ownerId = userKey.id;
                }
            }
        }

        View inflated = this.inflatedView;
        Context ctx = this.context;

        // The face-pile path needs both a context and a face-pile view; every other case,
        // including a null view, takes the heads branch below.
        if (ctx != null && inflated instanceof MontageViewerSeenFacePileView) {
            MontageViewerSeenFacePileView facePileView = (MontageViewerSeenFacePileView) inflated;
            if (facePileView != null) {
                MigColorScheme colorScheme = InternalHelpers.getMigColorScheme();

                if (card3 != null) {
                    List<MontageUser> viewers = card3.viewers;
                    List<MontageUser> filteredViewers = CollectionFactory.newArrayList();

                    // Hidden viewers are kept only when the config gate returns true; otherwise
                    // they are skipped.
                    for (MontageUser viewer : viewers) {
                        if (viewer.isHidden) {
                            MobileConfigUnsafeContext unsafeContext = (MobileConfigUnsafeContext) MobileConfigProvider.getConfig();
                            if (!unsafeContext.B1R(72342251585611921L)) {
                                continue;
                            }
                        }
                        filteredViewers.add(viewer);
                    }

                    List<MontageUser> sortedViewers = CollectionFactory.newArrayList();
                    // Removes every entry whose id equals the owner's id.
                    for (MontageUser v : filteredViewers) {
                        if (!Preconditions2.areEqual(v.userKey.id, ownerId)) {
                            sortedViewers.add(v);
                        }
                    }

                    Set<String> viewedIds = CollectionFactory.newHashSet();
                    List<MontageUser> uniqueViewers = CollectionFactory.newArrayList();

                    // Set.add returns false for an id already seen, so only the first entry for
                    // each id is kept, in order. Example: ids a, b, a become a, b.
                    for (MontageUser v : sortedViewers) {
                        if (!viewedIds.add(v.userKey.id)) continue;
                        uniqueViewers.add(v);
                    }

                    List<UserKey> userKeys = ListCopier2.newArrayListFor(uniqueViewers);
                    for (MontageUser viewer : uniqueViewers) {
                        userKeys.add(viewer.userKey);
                    }

                    int limit = this.faceLimit;

                    // The component gets the owner-free, deduplicated keys together with
                    // filteredViewers, which still holds the owner and any duplicates, plus the
                    // face limit.
                    SeenByComponent component = new SeenByComponent(
                            session,
                            colorScheme,
                            pollId,
                            ownerId,
                            userKeys,
                            viewerIds,
                            filteredViewers,
                            limit
                    );

                    LithoView lithoView = facePileView.content;
                    BaseStyle baseStyle = ComponentBox.defaultStyle;
                    List<Component2> sections = ProviderFactory.wrapInList(component);
                    // The root result holds this single component as its only section, with the
                    // default style.
                    ComponentResult result = new ComponentResult(baseStyle, null, null, null, null, null, null, null, sections, false);
                    lithoView.A13(result);

                    // Hidden when no other viewer remains, for example when only the owner appears
                    // in the viewer list.
                    if (userKeys.isEmpty()) {
                        lithoView.setVisibility(View.GONE);
                    } else {
                        lithoView.setVisibility(View.VISIBLE);
                    }

                    ViewHelpers3.setContentDescriptionRes(ctx, facePileView, 2132030408);

                    // When there are no reactions, any earlier layout listener is removed first,
                    // so at most one stays registered per binder.
                    if (noEmojis) {
                        ViewTreeObserver.OnGlobalLayoutListener listener = this.layoutListener;
                        if (listener != null) {
                            facePileView.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
                            this.layoutListener = null;
                        }

                        MontageCard card7 = this.card;
                        facePileView.userSession = session;
                        // Story fields are copied onto the view only when a card is present; the
                        // session is set either way.
                        if (card7 != null) {
                            String tag = this.sourceTag;
                            long timestamp = CallModelFactory.toTimestamp(card7.storyId);
                            // Audience matches only the exact string CLOSE_FRIENDS.
                            boolean isCloseFriends = "CLOSE_FRIENDS".equals(card7.audienceType);
                            boolean reactions = card7.hasReactions;

                            Preconditions2.checkIndex(tag, 0);
                            facePileView.sourceTag = tag;
                            facePileView.timestamp = timestamp;
                            facePileView.isCloseFriends = isCloseFriends;
                            facePileView.showReactions = reactions;
                        }

                        int width = facePileView.getWidth();
                        int height = facePileView.getHeight();
                        // A measured view gets the default emoji at once. An unmeasured one gets a
                        // listener, and that listener is saved in layoutListener.
                        if (width > 0 && height > 0) {
                            StickerDefaults2 defaults = IconLoader.defaults;
                            String emoji = StickerDefaults2.defaultEmoji;
                            facePileView.setEmoji(emoji);
                        } else {
                            GlobalLayoutListener listenerObj = new GlobalLayoutListener(facePileView, this, 3);
                            layoutListener = listenerObj;
                            facePileView.getViewTreeObserver().addOnGlobalLayoutListener(listenerObj);
                        }
                    } else {
                        // With reactions present, the super-like animation is reset and hidden
                        // instead.
                        MontageSuperLikeAnimationView superLikeView = facePileView.superLikeView;
                        superLikeView.reset();
                        superLikeView.setVisibility(View.GONE);
                    }
                }
            }
        } else {
            MontageViewerSeenHeadsView seenHeadsView = (MontageViewerSeenHeadsView) inflated;
            if (seenHeadsView != null) {
                int limit = this.faceLimit;
                // maxItems is set before the card check, so it applies even when there is no card.
                seenHeadsView.adapter.maxItems = limit;

                if (card3 != null) {
                    List<MontageUser> v8 = card3.viewers;
                    ImmutableList<MontageUser> viewers8 = null;
                    if (v8 != null) {
                        List<MontageUser> otherViewers = CollectionFactory.newArrayList();
                        for (MontageUser u8 : v8) {
                            // Each viewer is passed to ViewerFilters.addIfNotOwner with the owner
                            // id and its own id, and collects into otherViewers.
                            ViewerFilters.addIfNotOwner(ownerId, u8, u8.userKey.id, otherViewers);
                        }
                        viewers8 = ImmutableList.copyOf(otherViewers);
                    }

                    // A non-empty list goes through the loader, which is created once per heads
                    // view and then reused; the loader's callback field is overwritten on every
                    // call.
                    if (viewers8 != null && !viewers8.isEmpty()) {
                        ReactorsLoader loader = seenHeadsView.loader;
                        if (loader == null) {
                            View anchor = seenHeadsView.anchorView;
                            Context ctx9 = anchor.getContext();
                            loader = new ReactorsLoader(session, ctx9);
                            seenHeadsView.loader = loader;
                        }

                        ReactorsCallback callback = new ReactorsCallback(seenHeadsView, viewers8, viewerReactEmojis, reactionTimes);
                        loader.callback = callback;
                        loader.load(viewers8, pollId);
                    } else {
                        // For a null or empty list, rows from toRows go straight to the adapter
                        // together with the emoji and time maps.
                        List rows = MontageViewerSeenHeadsView.toRows(viewers8);
                        if (viewers8 != null) {
                            viewers8.size();
                        }

                        ReactorsAdapter adapter = seenHeadsView.adapter;
                        adapter.updateItems(rows, viewerReactEmojis, reactionTimes);
                    }
                }

                if (ctx != null) {
                    ViewHelpers3.setContentDescriptionRes(ctx, seenHeadsView, 2132030408);
                }
            }
        }
    }

    @Override
    public void bind(MontageBucket bucket, BindingContext context) {
        super.bind(bucket, context);

        // Acts only when the bucket yields a card; otherwise the stored card and the view are left
        // as they were.
        if (bucket != null && RectFactory.getFirstCard(bucket) != null) {
            MontageCard newCard = RectFactory.getFirstCard(bucket);
            String newStoryId = newCard != null ? newCard.storyId : null;
            String oldStoryId = this.card != null ? this.card.storyId : null;

            // Compared before card is overwritten, so the old story id is still available.
            boolean sameStory = Preconditions2.areEqual(newStoryId, oldStoryId);
            this.card = newCard;

            // A different story resets and hides the super-like animation, so it does not carry
            // over from the previous card.
            if (!sameStory) {
                View inflated = this.inflatedView;
                if (inflated instanceof MontageViewerSeenFacePileView) {
                    MontageViewerSeenFacePileView facePileView = (MontageViewerSeenFacePileView) inflated;
                    MontageSuperLikeAnimationView superLikeView = facePileView.superLikeView;
                    superLikeView.reset();
                    superLikeView.setVisibility(View.GONE);
                }
            }

            // Cards without reactions hide the whole view and skip inflateIcon.
            if (this.card == null || !this.card.hasReactions) {
                View inflated = this.inflatedView;
                if (inflated != null) {
                    inflated.setVisibility(View.GONE);
                }
            } else {
                inflateIcon();
            }
        }
    }

    @Override
    public void onCardUpdated(MontageCard newCard) {
        // Unlike bind, this always calls inflateIcon, even for a null card or one without
        // reactions, and never hides the view.
        super.onCardUpdated(newCard);
        this.card = newCard;
        inflateIcon();
    }
}
