/*
 * Builds the UI component for one template model and its render context. It uses a single abstract
 * base whose one method branches on which concrete renderer subclass it is. render checks that the
 * auxiliary data is an XmaRenderContext and hands it on with the model. buildRenderResult then
 * casts the model and itself to the pair that branch expects, null-checks the renderer's
 * dependencies, and copies them, with the context item, onto a new component. The media, video and
 * empty cases return at once, while every other branch ends at one shared return.
 */
package app.messaging;

import kotlin.jvm.functions.Function4;

import android.graphics.drawable.RippleDrawable;
import android.net.Uri;
import android.text.Layout;
import android.text.TextUtils;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.xapp.messaging.capability.vector.Capabilities;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import redex.$StoreFenceHelper;

/**
 * Subclasses hold the session, color scheme and other dependencies as fields. This class reads
 * those fields by casting itself, so each subclass has to be one of the types tested below.
 */
public abstract class XmaTemplateRenderer implements ModelRenderer {
    /**
     * The branch is chosen by instanceof tests in a fixed order, so a renderer matching two of
     * them would take the first. obj is the model and is cast unchecked to the type its branch
     * needs, so a mismatched model fails with a ClassCastException. The context's item field is
     * the ContentSubtype that most components receive.
     */
    public Component2 buildRenderResult(RenderScope renderScope, XmaRenderContext xmaRenderContext, Object obj) {
        if (this instanceof MediaRenderer) {
            MediaRenderer mediaRenderer = (MediaRenderer) this;
            MediaModel mediaModel = (MediaModel) obj;
            // Scope, model and context are checked before any field is read from them.
            MessagingHelpers2.validateWithIndexStrict(0, renderScope, mediaModel, xmaRenderContext);
            ContentSubtype contentSubtype = xmaRenderContext.item;
            StyleRoot rootStyle = ComponentBox.ROOT_STYLE;
            // The outer container carries the click action. The photo is added to children before
            // the toggle, so when both exist the photo is always first in the list.
            ComponentBox containerStyle = SeenSourceFilter.withClickAction(rootStyle, contentSubtype, mediaRenderer, 106);
            ArrayList children = CollectionFactory.newArrayList();
            FloatProvider floatProvider = contentSubtype.style;
            // Only a style of type PhotoEntry yields a photo. Any other style leaves the container
            // without one, but the toggle below can still be added.
            if (floatProvider instanceof PhotoEntry) {
                PhotoEntry photoEntry = (PhotoEntry) floatProvider;
                if (photoEntry != null) {
                    String str = photoEntry.photo.url;
                    Number number = photoEntry.scale;
                    PhotoComponentBuilder photoBuilder = PhotoComponent.create(renderScope);
                    photoBuilder.setUserSession(mediaRenderer.session);
                    photoBuilder.setColorScheme(mediaRenderer.scheme);
                    // Starts as null so that a failed parse still leaves a defined value to store
                    // in imageUri.
                    Uri uri = null;
                    try {
                        uri = UriParser.parse(str);
                    } catch (SecurityException | UnsupportedOperationException e) {
                        // an unparsable image address leaves the URI unset
                    }
                    photoBuilder.component.imageUri = uri;
                    // A missing scale falls back to 1.0f. For example, a null scale gives 1.0f and
                    // a scale of 0.5 gives 0.5f.
                    photoBuilder.setImageScale(number != null ? number.floatValue() : 1.0f);
                    children.add(photoBuilder.build());
                }
            }
            // the toggle button is only shown for media sent by someone else
            if (!Preconditions2.areEqual(((XmaMessageContent) contentSubtype).sender.userId, ((FbUserSessionImpl) mediaRenderer.session).userId) && mediaModel.showAction) {
                // The condition above casts the item to XmaMessageContent and the session to
                // FbUserSessionImpl, so both must be those types whenever this branch runs.
                // showAction must also be true for the toggle to appear.
                MigColorScheme migColorScheme = mediaRenderer.scheme;
                // The same color scheme feeds both the ripple background and the label text below,
                // so both follow one theme.
                RippleDrawable rippleDrawable = RippleDrawables.create(RippleStyle.MEDIA_BUTTON_TOGGLED, migColorScheme, 24.0f);
                Alignment2 alignment2 = Alignment2.CENTER;
                // The style chain is built from the inside out: position, base, flex, then margin
                // from packed dimensions, then size. The ripple background is appended last and
                // the toggle action is attached together with the model.
                ComponentBox toggleStyle = ToggleActionStyles.withToggleAction(LayoutStyles.size(FlexStyles.applyMargin(FlexStyles.applyFlex(FlexStyles.applyBase(LayoutStyles.position(rootStyle, PositionSpecs.defaultSpec()))),
                        Dimension2.of(9221401712017801240L)), 90.0f).plus(BackgroundStyles.background(rippleDrawable, rootStyle)), contentSubtype, mediaRenderer, mediaModel, 4);
                ArrayList textChildren = CollectionFactory.newArrayList();
                TextStyle2 textStyle2 = TextStyle2.BODY_1_EMPHASIZED;
                TextColor textColor = TextColor.BLACK;
                // The label text is resolved through the render scope from a resource id rather
                // than held on the renderer.
                CharSequence string = renderScope.getString(2132039842);
                ComponentBox textStyle = FlexStyles.applyBase(rootStyle);
                TextUtils.TruncateAt truncateAt = TextUtils.TruncateAt.END;
                Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
                FontSpec fontSpec = Typography.defaultFont;
                VerticalAlignment verticalAlignment = VerticalAlignment.TOP;
                // Creates the single text child: end truncation, normal layout alignment, top
                // vertical alignment and black emphasized body text in the renderer's scheme.
                textChildren.add(new TextBlock(alignment, truncateAt, fontSpec, null, textStyle, null, verticalAlignment, textColor, null, textStyle2, migColorScheme, null, null, string,
                        null, null, 1.0f, 0.0f, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1, true, false, true, false,
                        false, false, false));
                // The toggle container centers its one text child.
                children.add(new ComponentResult(toggleStyle, null, null, null, null, alignment2, null, null, textChildren, false));
            }
            // Returns at once, so the barrier write and the shared return at the end of the method
            // are not reached on this path.
            return new ComponentResult(containerStyle, null, null, null, null, null, null, null, children, false);
        }
        if (this instanceof VideoRenderer) {
            VideoRenderer videoRenderer = (VideoRenderer) this;
            VideoAttachment2 videoAttachment = (VideoAttachment2) obj;
            // The same entry check as in the media branch, applied here to the video attachment.
            MessagingHelpers2.validateWithIndexStrict(0, renderScope, videoAttachment, xmaRenderContext);
            ContentSubtype contentSubtype = xmaRenderContext.item;
            StyleRoot rootStyle = ComponentBox.ROOT_STYLE;
            ArrayList children = CollectionFactory.newArrayList();
            FbUserSession fbUserSession = videoRenderer.session;
            MigColorScheme migColorScheme = videoRenderer.scheme;
            boolean autoPlay = videoRenderer.autoPlay;
            boolean muted = videoRenderer.muted;
            ThreadKey threadKey = videoRenderer.threadKey;
            View anchorView = videoRenderer.anchorView;
            ScrollController scrollController = videoRenderer.scrollController;
            // Every renderer field is read into a local first and then checked, so a missing
            // session, scheme, item, thread key or scroll controller fails before the component is
            // allocated.
            MessagingHelpers2.validateWithIndexStrict(0, fbUserSession, migColorScheme, contentSubtype);
            Preconditions2.checkNotNullFrame(threadKey);
            Preconditions2.checkNotNullField(scrollController);
            // The component receives every renderer field, the item and the attachment. No child
            // components are built here.
            VideoComponent videoComponent = new VideoComponent();
            videoComponent.session = fbUserSession;
            videoComponent.scheme = migColorScheme;
            videoComponent.item = contentSubtype;
            videoComponent.video = videoAttachment;
            videoComponent.autoPlay = autoPlay;
            videoComponent.muted = muted;
            videoComponent.threadKey = threadKey;
            videoComponent.anchorView = anchorView;
            videoComponent.scrollController = scrollController;
            // Placed after the last field assignment and before the return, so all stores to the
            // component come before this write. Moving it earlier would leave later stores outside
            // it.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // The video component is wrapped in the root style with the still empty children list.
            return ComponentWrappers.wrap(rootStyle, videoComponent, children, false);
        }
        // Exactly one branch below sets this, and it is returned after the shared barrier write.
        // The media, video and empty cases return before reaching it.
        LayoutComponent builtComponent;
        if (this instanceof MessageDraftRenderer) {
            MessageDraftRenderer messageDraftRenderer = (MessageDraftRenderer) this;
            MessageDraftState messageDraftState = (MessageDraftState) obj;
            // Model and context are checked first, then the four renderer dependencies together,
            // then the item, all before any value is stored.
            Preconditions2.checkNotNullModel(messageDraftState);
            Preconditions2.checkNotNullItem(xmaRenderContext);
            FbUserSession fbUserSession = messageDraftRenderer.session;
            MigColorScheme migColorScheme = messageDraftRenderer.scheme;
            ThreadDataSupplier threadDataSupplier = messageDraftRenderer.supplier;
            ActivityResultSink activityResultSink = messageDraftRenderer.resultSink;
            ContentSubtype contentSubtype = xmaRenderContext.item;
            MessagingUtils2.checkFourNotNull(fbUserSession, migColorScheme, threadDataSupplier, activityResultSink);
            Preconditions2.checkNotNullFragment(contentSubtype);
            DraftComponent draftComponent = new DraftComponent();
            builtComponent = draftComponent;
            draftComponent.session = fbUserSession;
            draftComponent.scheme = migColorScheme;
            draftComponent.threadSupplier = threadDataSupplier;
            draftComponent.resultSink = activityResultSink;
            draftComponent.draft = messageDraftState;
            draftComponent.item = contentSubtype;
            // The provider is fetched from ProviderFactory2 by a fixed id instead of being taken
            // from the renderer.
            draftComponent.provider = ProviderFactory2.getProvider(114789);
        } else if (this instanceof NotificationRenderer) {
            NotificationRenderer notificationRenderer = (NotificationRenderer) this;
            ImageHolder imageHolder = (ImageHolder) obj;
            // Unlike most branches, this one checks scope, model and context together in one call.
            RuntimeHelpers.checkNotNull3(renderScope, imageHolder, xmaRenderContext);
            FbUserSession fbUserSession = notificationRenderer.session;
            MigColorScheme migColorScheme = notificationRenderer.scheme;
            ThreadDataSupplier threadDataSupplier = notificationRenderer.supplier;
            ActivityResultSink activityResultSink = notificationRenderer.resultSink;
            ScrollController scrollController = notificationRenderer.avatar;
            boolean z = notificationRenderer.loading;
            ContentSubtype contentSubtype = xmaRenderContext.item;
            BadgeModel badgeModel = notificationRenderer.badge;
            // The editable and compact flags come from the context, not the renderer, and become
            // the component's showDivider and compact fields.
            boolean z2 = xmaRenderContext.isEditable;
            boolean z3 = xmaRenderContext.isCompact;
            CardHelper cardHelper = notificationRenderer.helper;
            MediaLoader mediaLoader = notificationRenderer.mediaLoader;
            MessagingUtils2.checkFourNotNull(fbUserSession, migColorScheme, threadDataSupplier, activityResultSink);
            Preconditions2.checkNotNullScroll(scrollController);
            Preconditions2.checkNotNullKey(contentSubtype);
            Preconditions2.checkNotNullField(badgeModel);
            // Values are stored under the component's own field names: the supplier goes to
            // footer, the sink to actions, the scroll controller to avatar and the media loader to
            // header.
            NotificationCardComponent notificationCardComponent = new NotificationCardComponent();
            builtComponent = notificationCardComponent;
            notificationCardComponent.session = fbUserSession;
            notificationCardComponent.colorScheme = migColorScheme;
            notificationCardComponent.footer = threadDataSupplier;
            notificationCardComponent.actions = activityResultSink;
            notificationCardComponent.avatar = scrollController;
            notificationCardComponent.loading = z;
            notificationCardComponent.model = imageHolder;
            notificationCardComponent.props = contentSubtype;
            notificationCardComponent.badge = badgeModel;
            notificationCardComponent.showDivider = z2;
            notificationCardComponent.compact = z3;
            notificationCardComponent.helper = cardHelper;
            notificationCardComponent.header = mediaLoader;
        } else {
            if (this instanceof EmptyRenderer) {
                // An empty renderer reads nothing from the model or the context and returns a
                // shared empty component at once.
                return DrawableFactory.emptyComponent();
            }
            if (this instanceof ThreadItemRenderer) {
                ThreadItemRenderer threadItemRenderer = (ThreadItemRenderer) this;
                ThreadItemModel threadItemModel = (ThreadItemModel) obj;
                // The model is checked before its kind is read by the ordinal switch below.
                Preconditions2.checkNotNullIndexed(threadItemModel, 1);
                Preconditions2.checkNotNullItem(xmaRenderContext);
                ContentSubtype contentSubtype = xmaRenderContext.item;
                // the item kind decides which card layout is used
                int ordinal = threadItemModel.kind.ordinal();
                // The ordinal picks one of three layouts. Ordinal 4 gives ItemCard from the scheme
                // and model alone, and ordinal 1 gives ItemActionCard with the full set of
                // dependencies. Any other ordinal, such as 0 or 2, gives PhotoTitleCard with the
                // scheme, model and session.
                if (ordinal != 4) {
                    if (ordinal != 1) {
                        MigColorScheme migColorScheme = threadItemRenderer.scheme;
                        FbUserSession fbUserSession = threadItemRenderer.session;
                        Preconditions2.checkNotNullValue(migColorScheme);
                        Preconditions2.checkNotNullItem(fbUserSession);
                        PhotoTitleCard photoTitleCard = new PhotoTitleCard();
                        builtComponent = photoTitleCard;
                        photoTitleCard.colorScheme = migColorScheme;
                        photoTitleCard.cardModel = threadItemModel;
                        photoTitleCard.session = fbUserSession;
                    } else {
                        MigColorScheme migColorScheme = threadItemRenderer.scheme;
                        ThreadDataSupplier threadDataSupplier = threadItemRenderer.supplier;
                        ActivityResultSink activityResultSink = threadItemRenderer.resultSink;
                        // Capabilities come from the context, and only the action card receives
                        // them.
                        Capabilities capabilities = xmaRenderContext.capabilities;
                        FbUserSession fbUserSession = threadItemRenderer.session;
                        ThreadKey threadKey = threadItemRenderer.threadKey;
                        Preconditions2.checkNotNullValue(migColorScheme);
                        Preconditions2.checkNotNullIndexed(threadDataSupplier, 1);
                        Preconditions2.checkNotNullItem(activityResultSink);
                        Preconditions2.checkNotNullIndexed(contentSubtype, 4);
                        Preconditions2.checkNotNullFragment(capabilities);
                        Preconditions2.checkNotNullFrame(fbUserSession);
                        Preconditions2.checkNotNullKey(threadKey);
                        ItemActionCard itemActionCard = new ItemActionCard();
                        builtComponent = itemActionCard;
                        itemActionCard.colorScheme = migColorScheme;
                        itemActionCard.threadSupplier = threadDataSupplier;
                        itemActionCard.resultSink = activityResultSink;
                        itemActionCard.item = threadItemModel;
                        itemActionCard.props = contentSubtype;
                        itemActionCard.capabilities = capabilities;
                        itemActionCard.session = fbUserSession;
                        itemActionCard.threadKey = threadKey;
                    }
                } else {
                    MigColorScheme migColorScheme = threadItemRenderer.scheme;
                    Preconditions2.checkNotNullValue(migColorScheme);
                    ItemCard itemCard = new ItemCard();
                    builtComponent = itemCard;
                    itemCard.colorScheme = migColorScheme;
                    itemCard.model = threadItemModel;
                }
            } else if (this instanceof ReplyBubbleRenderer) {
                ReplyBubbleRenderer replyBubbleRenderer = (ReplyBubbleRenderer) this;
                NoteModel noteModel = (NoteModel) obj;
                Preconditions2.checkNotNullModel(noteModel);
                Preconditions2.checkNotNullItem(xmaRenderContext);
                MigColorScheme migColorScheme = replyBubbleRenderer.scheme;
                EmojiTarget emojiTarget = replyBubbleRenderer.target;
                Preconditions2.checkNotNullItem(migColorScheme);
                Preconditions2.checkNotNullTarget(emojiTarget);
                ReplyBubbleComponent replyBubbleComponent = new ReplyBubbleComponent();
                builtComponent = replyBubbleComponent;
                replyBubbleComponent.noteModel = noteModel;
                // The whole context, not just its item, is stored as the component's state holder.
                replyBubbleComponent.stateHolder = xmaRenderContext;
                replyBubbleComponent.colorScheme = migColorScheme;
                replyBubbleComponent.replyModel = emojiTarget;
            } else if (this instanceof ReplyNotificationRenderer) {
                ReplyNotificationRenderer replyNotificationRenderer = (ReplyNotificationRenderer) this;
                ReplyModel replyModel = (ReplyModel) obj;
                Preconditions2.checkNotNullModel(replyModel);
                Preconditions2.checkNotNullItem(xmaRenderContext);
                MigColorScheme migColorScheme = replyNotificationRenderer.scheme;
                EmojiTarget emojiTarget = replyNotificationRenderer.target;
                FbUserSession fbUserSession = replyNotificationRenderer.session;
                // Scheme, target and session are checked together before the component is built.
                RuntimeHelpers.checkNotNull3(migColorScheme, emojiTarget, fbUserSession);
                ReplyNotificationComponent replyNotificationComponent = new ReplyNotificationComponent();
                builtComponent = replyNotificationComponent;
                replyNotificationComponent.replyModel = replyModel;
                // As in the reply bubble branch, the full context is passed on rather than only
                // its item.
                replyNotificationComponent.context = xmaRenderContext;
                replyNotificationComponent.colorScheme = migColorScheme;
                replyNotificationComponent.emojiTarget = emojiTarget;
                replyNotificationComponent.session = fbUserSession;
            } else if (this instanceof PaymentRenderer) {
                PaymentRenderer paymentRenderer = (PaymentRenderer) this;
                PaymentDetails paymentDetails = (PaymentDetails) obj;
                Preconditions2.checkNotNullModel(paymentDetails);
                Preconditions2.checkNotNullItem(xmaRenderContext);
                FbUserSession fbUserSession = paymentRenderer.session;
                MigColorScheme migColorScheme = paymentRenderer.scheme;
                ThreadDataSupplier threadDataSupplier = paymentRenderer.supplier;
                ActivityResultSink activityResultSink = paymentRenderer.resultSink;
                ContentSubtype contentSubtype = xmaRenderContext.item;
                // The four shared dependencies are checked together, then the item, before any
                // assignment.
                MessagingUtils2.checkFourNotNull(fbUserSession, migColorScheme, threadDataSupplier, activityResultSink);
                Preconditions2.checkNotNullFragment(contentSubtype);
                PaymentComponent paymentComponent = new PaymentComponent();
                builtComponent = paymentComponent;
                paymentComponent.session = fbUserSession;
                paymentComponent.scheme = migColorScheme;
                paymentComponent.threadSupplier = threadDataSupplier;
                paymentComponent.resultSink = activityResultSink;
                paymentComponent.details = paymentDetails;
                paymentComponent.item = contentSubtype;
            } else if (this instanceof LinkRenderer) {
                LinkRenderer linkRenderer = (LinkRenderer) this;
                ListItemModel listItemModel = (ListItemModel) obj;
                Preconditions2.checkNotNullModel(listItemModel);
                Preconditions2.checkNotNullItem(xmaRenderContext);
                FbUserSession fbUserSession = linkRenderer.session;
                MigColorScheme migColorScheme = linkRenderer.scheme;
                ThreadDataSupplier threadDataSupplier = linkRenderer.supplier;
                ContentSubtype contentSubtype = xmaRenderContext.item;
                // This branch reads only three dependencies, so no result sink is read or passed
                // on.
                RuntimeHelpers.checkNotNull3(fbUserSession, migColorScheme, threadDataSupplier);
                Preconditions2.checkNotNullScroll(contentSubtype);
                LinkComponent linkComponent = new LinkComponent();
                builtComponent = linkComponent;
                linkComponent.session = fbUserSession;
                linkComponent.scheme = migColorScheme;
                linkComponent.threadSupplier = threadDataSupplier;
                linkComponent.link = listItemModel;
                linkComponent.props = contentSubtype;
            } else if (this instanceof AudioRenderer) {
                AudioRenderer audioRenderer = (AudioRenderer) this;
                AudioAttachmentType audioAttachmentType = (AudioAttachmentType) obj;
                Preconditions2.checkNotNullModel(audioAttachmentType);
                Preconditions2.checkNotNullItem(xmaRenderContext);
                FbUserSession fbUserSession = audioRenderer.session;
                MigColorScheme migColorScheme = audioRenderer.scheme;
                ThreadDataSupplier threadDataSupplier = audioRenderer.supplier;
                ActivityResultSink activityResultSink = audioRenderer.resultSink;
                ContentSubtype contentSubtype = xmaRenderContext.item;
                CallerContext callerContext = AudioComponent.CALLER_CONTEXT;
                MessagingUtils2.checkFourNotNull(fbUserSession, migColorScheme, threadDataSupplier, activityResultSink);
                // The item is checked on its own after the four shared dependencies.
                Preconditions2.checkNotNullFragment(contentSubtype);
                AudioComponent audioComponent = new AudioComponent();
                builtComponent = audioComponent;
                audioComponent.session = fbUserSession;
                audioComponent.scheme = migColorScheme;
                audioComponent.supplier = threadDataSupplier;
                audioComponent.resultSink = activityResultSink;
                audioComponent.audio = audioAttachmentType;
                audioComponent.item = contentSubtype;
            } else if (this instanceof ChallengeRenderer) {
                ChallengeRenderer challengeRenderer = (ChallengeRenderer) this;
                ChallengeModel challengeModel = (ChallengeModel) obj;
                Preconditions2.checkNotNullModel(challengeModel);
                Preconditions2.checkNotNullItem(xmaRenderContext);
                FbUserSession fbUserSession = challengeRenderer.session;
                MigColorScheme migColorScheme = challengeRenderer.scheme;
                ThreadDataSupplier threadDataSupplier = challengeRenderer.supplier;
                ActivityResultSink activityResultSink = challengeRenderer.resultSink;
                ContentSubtype contentSubtype = xmaRenderContext.item;
                Map map = LeaderboardController.DEFAULT_MAP;
                // The same check order as the other four-dependency branches: the shared set
                // first, then the item.
                MessagingUtils2.checkFourNotNull(fbUserSession, migColorScheme, threadDataSupplier, activityResultSink);
                Preconditions2.checkNotNullFragment(contentSubtype);
                LeaderboardController leaderboardController = new LeaderboardController();
                builtComponent = leaderboardController;
                leaderboardController.session = fbUserSession;
                leaderboardController.scheme = migColorScheme;
                leaderboardController.supplier = threadDataSupplier;
                leaderboardController.resultSink = activityResultSink;
                leaderboardController.challenge = challengeModel;
                leaderboardController.item = contentSubtype;
            } else if (this instanceof ImageRenderer) {
                ImageRenderer imageRenderer = (ImageRenderer) this;
                ImageAttachmentType imageAttachmentType = (ImageAttachmentType) obj;
                Preconditions2.checkNotNullModel(imageAttachmentType);
                Preconditions2.checkNotNullItem(xmaRenderContext);
                MigColorScheme migColorScheme = imageRenderer.scheme;
                FbUserSession fbUserSession = imageRenderer.session;
                ContentSubtype contentSubtype = xmaRenderContext.item;
                ActivityResultSink activityResultSink = imageRenderer.resultSink;
                ThreadDataSupplier threadDataSupplier = imageRenderer.supplier;
                Function4 quadFunction = imageRenderer.callback;
                ImageOptions2 imageOptions2 = ArenaMarketHost.DEFAULT_OPTIONS;
                // Scheme, session and item are checked together, then the sink and supplier
                // separately. The callback is passed on as given.
                RuntimeHelpers.checkNotNull3(migColorScheme, fbUserSession, contentSubtype);
                Preconditions2.checkNotNullScroll(activityResultSink);
                Preconditions2.checkNotNullFragment(threadDataSupplier);
                ArenaMarketHost arenaMarketHost = new ArenaMarketHost();
                builtComponent = arenaMarketHost;
                arenaMarketHost.scheme = migColorScheme;
                arenaMarketHost.session = fbUserSession;
                arenaMarketHost.image = imageAttachmentType;
                arenaMarketHost.item = contentSubtype;
                arenaMarketHost.resultSink = activityResultSink;
                arenaMarketHost.supplier = threadDataSupplier;
                arenaMarketHost.callback = quadFunction;
            } else if (this instanceof SuggestionRenderer) {
                SuggestionRenderer suggestionRenderer = (SuggestionRenderer) this;
                SuggestionModel suggestionModel = (SuggestionModel) obj;
                Preconditions2.checkNotNullModel(suggestionModel);
                Preconditions2.checkNotNullItem(xmaRenderContext);
                FbUserSession fbUserSession = suggestionRenderer.session;
                // The session must be an FbUserSessionImpl, and its user id is the key used to
                // find this user's entry.
                String userId = ((FbUserSessionImpl) fbUserSession).userId;
                // find the entry that belongs to the current user
                Iterator it = suggestionModel.entries.iterator();
                // The loop reuses obj. It ends holding the first entry whose text equals the user
                // id, or null once the list runs out without a match.
                while (true) {
                    if (!it.hasNext()) {
                        obj = null;
                        break;
                    }
                    obj = it.next();
                    if (Preconditions2.areEqual(((EnumStringPair) obj).text, userId)) {
                        break;
                    }
                }
                EnumStringPair enumStringPair = (EnumStringPair) obj;
                // The matching entry's kind is mapped to an outcome. With no matching entry, the
                // lookup is given null.
                OutcomeType outcome = OutcomeLookup.lookup(enumStringPair != null ? enumStringPair.kind : null);
                // When the user's entry yields no outcome, the model's fallback kind is tried. For
                // example, a user with no entry still gets an outcome if the fallback kind maps to
                // one.
                if (outcome == null) {
                    outcome = OutcomeLookup.lookup(suggestionModel.fallbackKind);
                }
                // The cache comes from the service locator by the renderer's provider key and is
                // read while holding its monitor. This orders the read with any other code that
                // locks the same cache.
                OutcomeCache outcomeCache = (OutcomeCache) ServiceLocator7.getService(suggestionRenderer.providerKey);
                String str = suggestionModel.cacheKey;
                OutcomeType cachedOutcome;
                synchronized (outcomeCache) {
                    // The cache key is checked inside the lock, before the map is read. The cached
                    // value is fetched even when an outcome was already found.
                    Preconditions2.checkNotNullValue(str);
                    cachedOutcome = (OutcomeType) outcomeCache.value.get(str);
                }
                MigColorScheme migColorScheme = suggestionRenderer.scheme;
                Locale locale = AnimationFinisher.toLocale(suggestionRenderer.localeSource);
                // resolved prefers the computed outcome and falls back to the cached one, so it is
                // null only when both are null. The raw outcome is still passed on separately
                // below.
                OutcomeType resolved = outcome == null ? cachedOutcome : outcome;
                ContentSubtype contentSubtype = xmaRenderContext.item;
                ThreadDataSupplier threadDataSupplier = suggestionRenderer.supplier;
                ActivityResultSink activityResultSink = suggestionRenderer.resultSink;
                SuspendFunction2 suspendFunction2 = suggestionRenderer.suspend;
                Preconditions2.checkNotNullValue(fbUserSession);
                Preconditions2.checkNotNullModel(migColorScheme);
                // Item, supplier and sink are checked together, after the session and scheme.
                NullChecks.checkNotNulls(contentSubtype, threadDataSupplier, activityResultSink);
                Preconditions2.checkNotNullSuspend(suspendFunction2);
                SuggestionComponent suggestionComponent = new SuggestionComponent();
                builtComponent = suggestionComponent;
                suggestionComponent.session = fbUserSession;
                suggestionComponent.scheme = migColorScheme;
                suggestionComponent.model = suggestionModel;
                suggestionComponent.locale = locale;
                suggestionComponent.resolved = resolved;
                suggestionComponent.outcome = outcome;
                suggestionComponent.item = contentSubtype;
                suggestionComponent.supplier = threadDataSupplier;
                suggestionComponent.resultSink = activityResultSink;
                suggestionComponent.suspend = suspendFunction2;
            } else if (this instanceof ParticipantListRenderer) {
                ParticipantListRenderer participantListRenderer = (ParticipantListRenderer) this;
                XmaListHolder xmaListHolder = (XmaListHolder) obj;
                RuntimeHelpers.checkNotNull3(renderScope, xmaListHolder, xmaRenderContext);
                List items = xmaListHolder.items;
                // The current user's id is trimmed to a string and handed to the list builder
                // together with the raw items and the scope's context.
                String trimToString = MessagingHelpers2.trimToString(((FbUserSessionImpl) participantListRenderer.session).userId);
                List participants = ParticipantListBuilder.build(renderScope.context, trimToString, items);
                FbUserSession fbUserSession = participantListRenderer.session;
                MigColorScheme migColorScheme = participantListRenderer.scheme;
                Locale locale = AnimationFinisher.toLocale(participantListRenderer.localeSource);
                // a "view all" entry is only offered for more than four participants
                BindingHolder viewAll;
                // For example, five participants build the view-all binding, while exactly four
                // leave viewAll null.
                if (participants.size() <= 4) {
                    viewAll = null;
                } else {
                    ActionType actionType = ActionType.VIEW_ALL;
                    TemplateBinding templateBinding = new TemplateBinding(null, null, actionType, null, null, null, "game_prediction_view_all");
                    // The binding carries only the VIEW_ALL action and the fixed tag string, with
                    // every other field null.
                    viewAll = new BindingHolder(null, templateBinding, null, "", true);
                }
                ContentSubtype contentSubtype = xmaRenderContext.item;
                ThreadDataSupplier threadDataSupplier = participantListRenderer.supplier;
                ActivityResultSink activityResultSink = participantListRenderer.resultSink;
                // Session, scheme and item are checked together, then the supplier and sink on
                // their own.
                MessagingHelpers2.validateNotNullWithIndex(fbUserSession, migColorScheme, contentSubtype);
                Preconditions2.checkNotNullFrame(threadDataSupplier);
                Preconditions2.checkNotNullKey(activityResultSink);
                ParticipantComponent participantComponent = new ParticipantComponent();
                builtComponent = participantComponent;
                participantComponent.session = fbUserSession;
                participantComponent.scheme = migColorScheme;
                participantComponent.participants = participants;
                participantComponent.locale = locale;
                participantComponent.viewAll = viewAll;
                participantComponent.item = contentSubtype;
                participantComponent.supplier = threadDataSupplier;
                participantComponent.resultSink = activityResultSink;
            } else {
                // Any renderer not matched above is cast here. A subclass that is none of the
                // listed types fails with a ClassCastException.
                ReactionRenderer reactionRenderer = (ReactionRenderer) this;
                ReactionModel reactionModel = (ReactionModel) obj;
                Preconditions2.checkNotNullModel(reactionModel);
                Preconditions2.checkNotNullItem(xmaRenderContext);
                FbUserSession fbUserSession = reactionRenderer.session;
                MigColorScheme migColorScheme = reactionRenderer.scheme;
                ThreadDataSupplier threadDataSupplier = reactionRenderer.supplier;
                ActivityResultSink activityResultSink = reactionRenderer.resultSink;
                ContentSubtype contentSubtype = xmaRenderContext.item;
                // The same four-dependency check as the payment and audio branches, followed by
                // the item.
                MessagingUtils2.checkFourNotNull(fbUserSession, migColorScheme, threadDataSupplier, activityResultSink);
                Preconditions2.checkNotNullFragment(contentSubtype);
                ReactionComponent reactionComponent = new ReactionComponent();
                builtComponent = reactionComponent;
                reactionComponent.session = fbUserSession;
                reactionComponent.scheme = migColorScheme;
                reactionComponent.supplier = threadDataSupplier;
                reactionComponent.resultSink = activityResultSink;
                reactionComponent.reaction = reactionModel;
                reactionComponent.item = contentSubtype;
            }
        }
        // Reached only by branches that set builtComponent. All of their field stores come before
        // this write.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return builtComponent;
    }

    /**
     * This is the entry point from ModelRenderer. The model arrives second and the context third,
     * and they are passed on to buildRenderResult in the opposite order.
     */
    @Override
    public final Component2 render(RenderScope renderScope, Object obj, Object obj2) {
        // The scope is null-checked before the context's type is tested.
        Preconditions2.checkNotNullIndexed(renderScope, 0);
        // A null or wrongly typed context fails this test and falls through to the exception.
        if (obj2 instanceof XmaRenderContext) {
            return buildRenderResult(renderScope, (XmaRenderContext) obj2, obj);
        }
        // The message joins the renderer's class, fixed text and a description of the received
        // value, or null when no value was given.
        throw CollectionFactory.illegalArgumentFor(Strings2.concatThreeStrings(KClassRef.of(getClass()), " expects XmaSingleTemplateRenderContext auxiliary data, got: ", obj2 != null ? CollectionFactory.describe(obj2) : null));
    }
}
