/*
 * A three-argument function that turns an enabled flag (p1), a component (p2) and a card-tap
 * callback (p3) into a new StatusItemBuilder. Its fields come from the captured renderer and the
 * callbacks given at construction. Several callbacks are forwarded only when the renderer holds a
 * matching callback of its own. A fallback callback is forwarded only when the status does not
 * belong to the current session. Argument checks run first, so a failed check throws before any
 * builder exists.
 */
package app.messaging;

import kotlinx.coroutines.flow.StateFlow;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

public final class StoryCardBuilderLambda extends LambdaBase implements Function3 {

    /**
     * Supplies most of the builder's values and is passed to the close-friends and audience-list
     * factories.
     */
    public final StatusItemRenderer renderer;

    public final Function0 onStaticReplyToAuthorTapped;

    public final Function0 onStaticUfiReactionTapped;

    public final Function1 onContentDoubleTapReactionApplied;

    public final Function1 onStaticUfiVisibilityChanged;

    public final StatusCardData cardData;

    /**
     * Goes to the builder's optimized selections, while the renderer's own selections go to its
     * statusSelections.
     */
    public final StateFlow optimizedStatusReactionSelections;

    public final Function1 onAvatarClick;

    public final Function1 onAuthorNameClick;

    public final Function0 onOverflowClick;

    public final Function0 onStaticAudienceBadgeClick;

    /**
     * Copied unchanged into the builder's ring color.
     */
    public final int storyRingColor;

    public final AvatarDestination avatarDestination;

    public final NewContentIndicator newContentIndicator;

    /**
     * Parameters map out of order: function0 to reply, function02 to reaction, function03 to
     * overflow, function04 to audience badge. function1 maps to double-tap, function12 to
     * visibility, function13 to avatar and function14 to author name.
     */
    public StoryCardBuilderLambda(NewContentIndicator newContentIndicator,
                                  StatusItemRenderer renderer,
                                  AvatarDestination avatarDestination,
                                  StatusCardData cardData,
                                  Function0 function0,
                                  Function0 function02,
                                  Function0 function03,
                                  Function0 function04,
                                  Function1 function1,
                                  Function1 function12,
                                  Function1 function13,
                                  Function1 function14,
                                  StateFlow callback4,
                                  int i) {
        // Arity 3 matches invoke's three parameters.
        super(3);
        this.renderer = renderer;
        this.onStaticReplyToAuthorTapped = function0;
        this.onStaticUfiReactionTapped = function02;
        this.onContentDoubleTapReactionApplied = function1;
        this.onStaticUfiVisibilityChanged = function12;
        this.cardData = cardData;
        this.optimizedStatusReactionSelections = callback4;
        this.onAvatarClick = function13;
        this.onAuthorNameClick = function14;
        this.onOverflowClick = function03;
        this.onStaticAudienceBadgeClick = function04;
        this.storyRingColor = i;
        this.avatarDestination = avatarDestination;
        this.newContentIndicator = newContentIndicator;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // p1 is unboxed as the builder's enabled flag.
        boolean isEnabled = CollectionFactory.toBoolean(p1);
        Component2 component = (Component2) p2;
        Function0 cardTap = (Function0) p3;
        StatusItemRenderer cr = this.renderer;
        FbUserSession session = cr.userSession;
        MigColorScheme scheme = cr.migColorScheme;
        DateFormatter dateFormatter = cr.storyActions;
        Function0 onClickAction = cr.onClickAction;
        PresenceManager presenceManager = cr.sizeSpec;
        ReplySender replySender = cr.footerState;
        ReactionSender reactionSender = cr.avatarState;
        boolean useEmojiThumb = cr.useEmojiThumb;
        ReactionContext reactionContext = cr.gestureState;
        ReactionSource reactionSource = cr.stickerState;
        ItemListener itemListener = cr.selectedReaction;
        boolean optimizeReactions = cr.optimizeReactions;
        Function1 onRenderCallback = cr.onRenderCallback;
        boolean isInteractive = cr.isInteractive;
        Function1 noCallback = null;
        // The interactive case gets no audience list; otherwise a new payload is built from the
        // renderer.
        AudienceListPayload audienceList = isInteractive ? null : AudienceListPayload.create(cr, 40);
        Function0 onReplyToAuthorTapped = this.onStaticReplyToAuthorTapped;
        // The renderer's callback serves only as a gate. When it is set, this instance's own reply
        // callback is forwarded; when it is null, the builder gets null. The next three pairs
        // follow the same rule.
        Function0 replyToAuthorOrNull = cr.replyToAuthorCallback != null ? onReplyToAuthorTapped : null;
        Function0 onUfiReactionTapped = this.onStaticUfiReactionTapped;
        Function0 reactionTappedOrNull = cr.reactionCallback != null ? onUfiReactionTapped : null;
        Function1 onDoubleTapReactionApplied = this.onContentDoubleTapReactionApplied;
        Function1 doubleTapOrNull = cr.doubleTapCallback != null ? onDoubleTapReactionApplied : null;
        Function1 onUfiVisibilityChanged = this.onStaticUfiVisibilityChanged;
        Function1 visibilityOrNull = cr.visibilityCallback != null ? onUfiVisibilityChanged : null;
        // The element model must be a StatusData, or the cast throws ClassCastException.
        StatusData statusData = (StatusData) cr.elementModel;
        boolean isPlaceholder = statusData.isPlaceholder;
        StateFlow statusSelections = cr.statusSelections;
        // The renderer's fallback callback is used only when the session does not match the status
        // owner key; a match leaves it null.
        Function1 fallbackCallback = !UiFactory.matchUserSession(session, statusData.ownerUserKey) ? this.renderer.fallbackCallback : noCallback;
        StateFlow defaultSelections = StatusItemBuilder.defaultSelections;
        StatusCardData cardData = this.cardData;
        StateFlow optimizedStatusReactionSelections = this.optimizedStatusReactionSelections;
        Function1 onAvatarClick = this.onAvatarClick;
        Function1 onAuthorNameClick = this.onAuthorNameClick;
        Function0 onOverflowClick = this.onOverflowClick;
        StatusItemRenderer repository = this.renderer;
        // Each call makes new factory objects from the same renderer with different kind codes, so
        // nothing is shared between builders.
        CloseFriendsFeedLambda closeFriendsFeed = CloseFriendsFeedLambda.create(repository, 7);
        CloseFriendsFeedLambda closeFriendsFeedSecondary = CloseFriendsFeedLambda.create(repository, 8);
        AudienceListPayload audienceListPrimary = AudienceListPayload.create(repository, 41);
        AudienceListPayload audienceListSecondary = AudienceListPayload.create(repository, 42);
        Function0 audienceBadgeClick = this.onStaticAudienceBadgeClick;
        int ringColor = this.storyRingColor;
        AvatarDestination avatarTarget = this.avatarDestination;
        NewContentIndicator contentIndicator = this.newContentIndicator;

        // All checks run before the builder is created, so a failing argument throws and no
        // builder is returned.
        MessagingHelpers.checkArgsNonNullFirst(cardData, scheme, dateFormatter, onClickAction);
        Preconditions2.requireNonNull(presenceManager);
        Preconditions2.requireNonNullParam(replySender);
        Preconditions2.requireNonNullValue(reactionSender);
        Preconditions2.requireValid(onRenderCallback, 14);
        Preconditions2.requireValid(avatarTarget, 33);

        // A new builder is made on every invocation, and its fields are set only here.
        StatusItemBuilder builder = new StatusItemBuilder();
        builder.cardData = cardData;
        builder.userSession = session;
        builder.migColorScheme = scheme;
        builder.dateFormatter = dateFormatter;
        builder.onClickAction = onClickAction;
        builder.presenceManager = presenceManager;
        builder.replySender = replySender;
        builder.reactionSender = reactionSender;
        builder.useEmojiThumb = useEmojiThumb;
        builder.reactionContext = reactionContext;
        builder.reactionSource = reactionSource;
        builder.itemListener = itemListener;
        builder.optimizedSelections = optimizedStatusReactionSelections;
        builder.optimizeReactions = optimizeReactions;
        builder.onRenderCallback = onRenderCallback;
        builder.reactionTappedOrNull = reactionTappedOrNull;
        builder.doubleTapOrNull = doubleTapOrNull;
        builder.avatarClick = onAvatarClick;
        builder.authorNameClick = onAuthorNameClick;
        builder.overflowClick = onOverflowClick;
        builder.audienceList = audienceList;
        builder.closeFriendsFeed = closeFriendsFeed;
        builder.isEnabled = isEnabled;
        builder.component = component;
        builder.cardTap = cardTap;
        builder.closeFriendsFeedSecondary = closeFriendsFeedSecondary;
        builder.replyToAuthorCallback = replyToAuthorOrNull;
        builder.visibilityOrNull = visibilityOrNull;
        builder.isPlaceholder = isPlaceholder;
        builder.audienceListPrimary = audienceListPrimary;
        builder.audienceListSecondary = audienceListSecondary;
        builder.audienceBadgeClick = audienceBadgeClick;
        builder.ringColor = ringColor;
        builder.avatarTarget = avatarTarget;
        builder.contentIndicator = contentIndicator;
        builder.statusSelections = statusSelections;
        builder.fallbackCallback = fallbackCallback;
        // A volatile write after every field store and before the return. It orders those stores
        // ahead of the builder's publication to the caller.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return builder;
    }
}
