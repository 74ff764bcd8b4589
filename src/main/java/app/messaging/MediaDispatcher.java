/*
 * Renders one suggestion row and handles its friend-request and selection actions. render picks
 * OmnipickerBuilder or ActionButtonBuilder by comparing entryPoint with LazyMode constants. It
 * fills the row with buildProfilePic, the SubtitleFormatter texts and an extra component from
 * createSecondaryComponent or createActionComponent. Remembered state keyed on the suggestion
 * holds the live PymkSuggestion, and the bound resolveContentDescription function becomes the
 * click handler of the action buttons. The static updateRequestState changes the request status,
 * notifies actionCallback and updates listController. toggleSelection adds or removes the user id
 * in selectionState.seenIds.
 */
package app.messaging;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.google.common.collect.ImmutableList;

import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

public final class MediaDispatcher extends BaseComponent {
    public final MigColorScheme colorScheme;
    public final ColorSchemeBinder actionCallback;
    /**
     * Compared by reference (==) against the LazyMode constants, and unboxed in buildProfilePic,
     * where a null value would throw a NullPointerException.
     */
    public final Integer entryPoint;
    public final ListController listController;
    public final boolean isPending;
    public final PymkStore pymkStore;
    /**
     * Only read for SMALL_LIST entries, where positions up to 20 get the invite action and the
     * secondary button layout.
     */
    public final int position;
    /**
     * May be null; toggleSelection then does nothing, and createActionComponent skips its checkbox
     * variant.
     */
    public final RecentSenderTracker selectionState;
    public final boolean showCloseButton;
    public final boolean showInviteAction;
    public final PymkSuggestion suggestion;
    public final FbUserSession userSession;
    public final boolean allowAddAction;
    public final boolean allowRemoveAction;
    public final Function3 rowRenderer;

    public MediaDispatcher(FbUserSession userSession, ColorSchemeBinder actionCallback, PymkSuggestion suggestion, ListController listController, RecentSenderTracker selectionState, PymkStore pymkStore, MigColorScheme colorScheme, Integer entryPoint, Function3 rowRenderer, int position, boolean showCloseButton, boolean showInviteAction, boolean allowAddAction, boolean allowRemoveAction, boolean isPending) {
        super();

        // Only these five arguments are checked; pymkStore, entryPoint, selectionState and
        // rowRenderer are stored as given.
        MessagingUtils2.checkFourNotNull(userSession, suggestion, colorScheme, actionCallback);
        Preconditions2.checkNotNull(listController);

        this.userSession = userSession;
        this.suggestion = suggestion;
        this.colorScheme = colorScheme;
        this.actionCallback = actionCallback;
        this.listController = listController;
        this.pymkStore = pymkStore;
        this.entryPoint = entryPoint;
        this.position = position;
        this.selectionState = selectionState;
        this.showCloseButton = showCloseButton;
        this.showInviteAction = showInviteAction;
        this.allowAddAction = allowAddAction;
        this.allowRemoveAction = allowRemoveAction;
        this.isPending = isPending;
        this.rowRenderer = rowRenderer;
    }

    // Flips the friend request state of the user, notifies the callback and updates the list item.
    public static final PymkSuggestion updateRequestState(View view, BubbleWrapper wrapper, PymkSuggestion user, MediaDispatcher dispatcher, boolean withFeedback) {
        // Works on user, not on dispatcher.suggestion, and reads the dispatcher only for
        // isPending, callbacks, color scheme, entry point and list controller.
        Context bubbleContext = wrapper.getBubbleContext().context;
        boolean pending = dispatcher.isPending;
        PymkSuggestion updated = user;
        Preconditions2.checkNotNullParameter(user, 0);
        Preconditions2.requireNonNull(bubbleContext);
        // A pending suggestion is never changed: updated stays the same object as user, so the
        // list update below is skipped.
        if (!user.pending) {
            FriendshipStatus friendshipStatus = user.friendshipStatus;
            int ordinal = friendshipStatus.ordinal();
            // Status ordinal 5 becomes OUTGOING_REQUEST with onSend and optional TOGGLE_ON
            // feedback; ordinal 4 becomes CAN_REQUEST with onCancel. Any other ordinal leaves the
            // suggestion as it is. In both changes the old status is passed as the second status
            // argument of withStatus.
            if (ordinal != 5) {
                if (ordinal == 4) {
                    updated = PymkSuggestion.withStatus(user, FriendshipStatus.CAN_REQUEST, friendshipStatus, 0, 130367, pending);
                    dispatcher.actionCallback.onCancel(user, user.userId);
                    SuggestionBinder.INSTANCE.bind(view, null, user, dispatcher.colorScheme);
                }
            } else {
                updated = PymkSuggestion.withStatus(user, FriendshipStatus.OUTGOING_REQUEST, friendshipStatus, 0, 130367, pending);
                if (withFeedback) {
                    FeedbackLogger.logFeedback(view, FeedbackType.TOGGLE_ON);
                }
                dispatcher.actionCallback.onSend(user, user.userId);
                SuggestionBinder.INSTANCE.bind(view, null, user, dispatcher.colorScheme);
            }
        }
        // Thread-list rows are updated with updateItemAt at INBOX_THREADLIST_END; every other
        // entry point uses updateItem. Either way the new suggestion is returned.
        if (!Preconditions2.areEqual(updated, user)) {
            Integer num = dispatcher.entryPoint;
            Integer num2 = LazyMode.THREAD_LIST;
            ListController listController = dispatcher.listController;
            if (num != num2) {
                listController.updateItem(user, updated);
                return updated;
            }
            listController.updateItemAt(user, updated, ThreadListPosition.INBOX_THREADLIST_END);
        }
        return updated;
    }

    /**
     * On FIRST_PAGE, one MobileConfig flag selects a plain ButtonSpec, and a second flag, given a
     * selection tracker, selects a checkbox. Both of these read this.suggestion, while the
     * fallback TextActionButton uses the user argument and sends clicks to function1.
     */
    private final ExtraComponent createActionComponent(BubbleWrapper wrapper, PymkSuggestion user, Function1 function1, boolean withFeedback) {
        ComponentLocator locator = ComponentLocator.of(163911);
        Object component;
        if (this.entryPoint == LazyMode.FIRST_PAGE) {
            if (CoroutineUtils.isEnabled(MobileConfigHolder.getConfig((MobileConfigHolder) locator.get()), 36318492563879109L)) {
                String label = SubtitleFormatter.INSTANCE.getActionLabel(wrapper.getBubbleContext().context, this.suggestion);
                MigColorScheme scheme = this.colorScheme;
                component = ButtonSpec.create(new ActionLambda(wrapper, this, withFeedback), scheme, label, null);
                return (ExtraComponent) component;
            }
            RecentSenderTracker tracker = this.selectionState;
            if (tracker != null && CoroutineUtils.isEnabled(MobileConfigHolder.getConfig((MobileConfigHolder) locator.get()), 36318492563748036L)) {
                PymkSuggestion current = this.suggestion;
                String userId = current.userId;
                Preconditions2.checkNotNullParameter(userId, 0);
                boolean contains = tracker.seenIds.contains(userId);
                // The checkbox description uses one of two string resources, depending on whether
                // the id is already in seenIds. The same boolean sets the checkbox's checked
                // state.
                String description = wrapper.getResources().formatString(contains ? 2132033734 : 2132033735, current.name);
                MigColorScheme scheme = this.colorScheme;
                component = ThreadCheckboxComponent.create(new ThreadLambda(this), scheme, description, 0, contains);
                return (ExtraComponent) component;
            }
        }
        String label = SubtitleFormatter.INSTANCE.getActionLabel(wrapper.getBubbleContext().context, user);
        MigColorScheme scheme = this.colorScheme;
        ClickHandlerLambda clickHandler = new ClickHandlerLambda(function1, 0);
        // highlighted is set from Checks.allNonNull over the label and the color scheme.
        boolean highlighted = Checks.allNonNull(label, scheme);
        TextActionButton button = new TextActionButton();
        component = button;
        button.text = label;
        button.highlighted = highlighted;
        button.colorScheme = scheme;
        button.contentDescription = null;
        button.clickHandler = clickHandler;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return (ExtraComponent) component;
    }

    /**
     * showToggle yields a PrimaryButtonSpec that carries both labels and the add/remove
     * permissions. Otherwise it yields a single ButtonSpec whose label follows the current status.
     * A missing string resource throws IllegalArgumentException in either path.
     */
    private final ExtraComponent createSecondaryComponent(BubbleWrapper wrapper, PymkSuggestion user, Function1 function1, boolean showToggle) {
        ExtraComponent component;
        if (showToggle) {
            FriendshipStatus friendshipStatus = user.friendshipStatus;
            ResourceResolver bubbleResources = wrapper.getResources();
            String primaryLabelAdd = bubbleResources.getString(2132033732);
            if (primaryLabelAdd == null) {
                throw CollectionFactory.illegalArgument("Required value was null.");
            }
            String primaryLabelRemove = bubbleResources.getString(2132033733);
            if (primaryLabelRemove == null) {
                throw CollectionFactory.illegalArgument("Required value was null.");
            }
            MigColorScheme scheme = this.colorScheme;
            boolean addAllowed = this.allowAddAction;
            boolean removeAllowed = this.allowRemoveAction;
            ArgumentChecks.requireAllNonNull(friendshipStatus, scheme, function1);
            PrimaryButtonSpec spec = new PrimaryButtonSpec();
            component = spec;
            spec.friendshipStatus = friendshipStatus;
            spec.addLabel = primaryLabelAdd;
            spec.removeLabel = primaryLabelRemove;
            spec.colorScheme = scheme;
            spec.clickHandler = function1;
            spec.allowAdd = addAllowed;
            spec.allowRemove = removeAllowed;
        } else {
            ResourceResolver bubbleResources2 = wrapper.getResources();
            FriendshipStatus friendshipStatus2 = user.friendshipStatus;
            Preconditions2.requireNonNullValue(friendshipStatus2);
            // OUTGOING_REQUEST takes the same resource as the toggle's removeLabel; every other
            // status takes the addLabel resource.
            String label = bubbleResources2.getString(friendshipStatus2 == FriendshipStatus.OUTGOING_REQUEST ? 2132033733 : 2132033732);
            if (label == null) {
                throw CollectionFactory.illegalArgument("Required value was null.");
            }
            // A non-pending user gets a button that forwards clicks to function1.
            if (!user.pending) {
                MigColorScheme scheme = this.colorScheme;
                return ButtonSpec.create(new ClickHandlerLambda(function1, 0), scheme, label, null);
            }
            MigColorScheme colorScheme = this.colorScheme;
            Preconditions2.requireNonNull(colorScheme);
            // A pending user gets an unhighlighted button whose clicks go to
            // ViewClickListener.INSTANCE, so function1 is not reached.
            ViewClickListener clickHandler = ViewClickListener.INSTANCE;
            ButtonSpec spec = new ButtonSpec();
            component = spec;
            spec.text = label;
            spec.highlighted = false;
            spec.colorScheme = colorScheme;
            spec.contentDescription = null;
            spec.clickHandler = clickHandler;
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return component;
    }

    /**
     * Returns null for a null or empty imageUrl, or when parsing fails. Otherwise the picture is
     * always circular, with size 0 and no content description. The ActionButtonBuilder path
     * replaces null with a default icon; the OmnipickerBuilder path keeps it.
     */
    private final ProfilePicModel buildProfilePic() {
        String profilePicUrl = this.suggestion.imageUrl;
        if (profilePicUrl != null && profilePicUrl.length() != 0) {
            Uri uri = null;
            try {
                uri = UriParser.parse(profilePicUrl);
            } catch (SecurityException | UnsupportedOperationException e) {
                // An unparsable URL leaves the row without a picture.
            }
            if (uri != null) {
                ImageShape imageShape = ImageShape.CIRCULAR;
                MigColorScheme colorScheme3 = this.colorScheme;
                Preconditions2.checkNotNullParameter(colorScheme3, 0);
                AvatarSpec avatarSpec;
                // Entry values 0, 1, 3, 6 and 7 use the default avatar, 2 the pill shape, and 4
                // and 5 the large avatar. Any other value throws.
                switch (this.entryPoint.intValue()) {
                    case 0:
                    case 1:
                    case 3:
                    case 6:
                    case 7:
                        avatarSpec = ImageDefaults.DEFAULT_AVATAR;
                        break;
                    case 2:
                        avatarSpec = PillShapeConfig.pillShape;
                        break;
                    case 4:
                    case 5:
                        avatarSpec = ImageDefaults.LARGE_AVATAR;
                        break;
                    default:
                        throw CoroutineUtils.unsupportedOperation();
                }
                return ProfilePicFactory.create(uri, avatarSpec, imageShape, colorScheme3, null, 0);
            }
        }
        return null;
    }

    public static final void toggleSelection(MediaDispatcher dispatcher) {
        RecentSenderTracker recentSenderTracker = dispatcher.selectionState;
        // Without a selection tracker the toggle does nothing.
        if (recentSenderTracker != null) {
            Integer num = dispatcher.entryPoint;
            Integer num2 = LazyMode.THREAD_LIST;
            ListController listController = dispatcher.listController;
            (num == num2 ? listController.getVisibleItems(ThreadListPosition.INBOX_THREADLIST_END, Integer.MAX_VALUE) : listController.getItemsUpTo(Integer.MAX_VALUE))
                    .size();
            String userId = dispatcher.suggestion.userId;
            Preconditions2.requireNonNullValue(userId);
            Set selectedRecentUserIds = recentSenderTracker.seenIds;
            // Flips membership: a selected id is removed and an unselected one is added, so two
            // calls restore the original set.
            if (selectedRecentUserIds.contains(userId)) {
                selectedRecentUserIds.remove(userId);
            } else {
                selectedRecentUserIds.add(userId);
            }
            SelectionListener listener = recentSenderTracker.listener;
            // The listener is optional; when present, its target is refreshed after the set
            // changes.
            if (listener != null) {
                selectedRecentUserIds.size();
                RecentSenderUtils.refresh(listener.target);
            }
        }
    }

    @Override
    public Component2 render(ComponentContext3 c) {
        Preconditions2.checkNotNullParameter(c, 0);
        ServiceLocator6.getService(163911);
        Integer entry = this.entryPoint;
        Integer smallList = LazyMode.SMALL_LIST;
        // For SMALL_LIST only rows at position 20 or lower qualify, so position 21 gives false and
        // pageLoad becomes false. Every other entry point passes this test.
        boolean z = entry == smallList ? this.position <= 20 : true;
        boolean pageLoad;
        // pageLoad needs all four conditions: showInviteAction, an entry point of FULL or
        // SMALL_LIST, the position test, and a request action that SubtitleFormatter reports for
        // the suggestion.
        if (this.showInviteAction && (entry == LazyMode.FULL || entry == smallList) && z) {
            pageLoad = SubtitleFormatter.INSTANCE.hasRequestAction(this.suggestion);
        } else {
            pageLoad = false;
        }
        PymkSuggestion user;
        MutableStateHolder2 wrapped;
        // Each startSection is matched by endSection in a finally block, so the section stack
        // stays balanced even if remember or bind throws. The suggestion goes into the key array
        // of every remembered value.
        c.startSection(-853447418, 0);
        try {
            user = this.suggestion;
            wrapped = ResultWrapper.remember(c, new StateLambda(this, 4), new Object[]{user});
        } finally {
            c.endSection();
        }
        MutableStateHolder2 stateItems;
        c.startSection(-853447417, 0);
        try {
            stateItems = ResultWrapper.remember(c, new StateLambda(this, 3), new Object[]{user});
        } finally {
            c.endSection();
        }
        // This remembered value is captured by both bound functions below.
        Object stateValue = stateItems.getValue();
        Function3 function3;
        c.startSection(-853447416, 0);
        try {
            function3 = FunctionBinder.bind3(c, new RowStateLambda(1, wrapped, stateValue, this));
        } finally {
            c.endSection();
        }
        Function1 resolveContentDescription;
        c.startSection(-853447415, 0);
        try {
            // The resulting function is passed as the click handler to createSecondaryComponent
            // and createActionComponent in the ActionButtonBuilder path.
            resolveContentDescription = FunctionBinder.bind1(c, new QuicksnapSubscriptionLambda(0, function3, stateValue, this, c, wrapped, pageLoad));
        } finally {
            c.endSection();
        }
        String str = user.name;
        // A suggestion with an empty name renders an empty component with no row and no visibility
        // tracking.
        if (TextTrimmer.isEmpty(str)) {
            return AppointmentEventHelper.create(ComponentBox.DEFAULT, CollectionFactory.newArrayList(), false);
        }
        RowComponent row;
        // Entry points outside these six take the OmnipickerBuilder path, which reads the
        // suggestion directly and ignores the remembered state.
        if (entry != smallList && entry != LazyMode.SECONDARY_LIST && entry != LazyMode.MINI && entry != LazyMode.FULL
                && entry != LazyMode.COMPACT && entry != LazyMode.THREAD_LIST) {
            OmnipickerBuilder builder = new OmnipickerBuilder();
            // A user id that is not a decimal long makes parseLong throw NumberFormatException,
            // here and in the other path.
            builder.userId = Long.parseLong(user.userId);
            builder.profilePic = buildProfilePic();
            builder.setTitle(str);
            builder.setColorScheme(this.colorScheme);
            RowClickAction clickAction = new RowClickAction(this, 1);
            RowTouchAction touchAction = new RowTouchAction(this, 1);
            builder.clickHandler = clickAction;
            builder.touchAction = touchAction;
            builder.extraComponents = ImmutableList.of(createActionComponent(c, user, new RequestToggleLambda(c, this), false));
            SubtitleFormatter formatter = SubtitleFormatter.INSTANCE;
            Context context = c.bubbleContext.context;
            String subtitle = formatter.getSubtitle(context, user);
            TextAndPicUrlsModel subtitleModel = formatter.getSubtitleModel(context, user);
            // A structured subtitle model takes precedence over the plain subtitle string.
            if (subtitleModel != null) {
                builder.subtitleModel = subtitleModel;
            } else {
                builder.setSubtitle(subtitle);
            }
            row = builder.build();
        } else {
            FbUserSession session = this.userSession;
            // The live suggestion from remembered state drives the subtitle and action buttons,
            // while the title and id still come from this.suggestion.
            PymkSuggestion current = (PymkSuggestion) wrapped.getValue();
            MatchCheck toggleSubtitle = null;
            if (pageLoad) {
                SubtitleFormatter formatter = SubtitleFormatter.INSTANCE;
                Context context = c.bubbleContext.context;
                PymkSuggestion target = user;
                Preconditions2.checkNotNullParameter(context, 0);
                Preconditions2.assertNonNull(session);
                FriendshipStatus status = user.friendshipStatus;
                FriendshipStatus canRequest = FriendshipStatus.CAN_REQUEST;
                boolean hasToggle = true;
                // A toggle subtitle is shown for CAN_REQUEST, or for a status that has just
                // flipped between CAN_REQUEST and OUTGOING_REQUEST. In the flipped cases the
                // subtitle is computed from a copy reset to CAN_REQUEST with an UNKNOWN previous
                // status. Any other status gets no toggle subtitle.
                if (status != canRequest || user.previousFriendshipStatus == FriendshipStatus.OUTGOING_REQUEST) {
                    FriendshipStatus outgoing = FriendshipStatus.OUTGOING_REQUEST;
                    if (status == outgoing ? user.previousFriendshipStatus != canRequest : status != canRequest || user.previousFriendshipStatus != outgoing) {
                        hasToggle = false;
                    } else {
                        target = PymkSuggestion.withStatus(user, canRequest, FriendshipStatus.UNKNOWN, 0, 130879, false);
                    }
                }
                if (hasToggle) {
                    TextAndPicUrlsModel model = formatter.getSubtitleModel(context, target);
                    toggleSubtitle = model;
                    // Falls back to the plain subtitle string when there is no model, or when the
                    // model's text is blank and it has no picture URLs.
                    if (toggleSubtitle == null || StringChecks.isBlank(model.text.toString()) && model.profilePicUrls.isEmpty()) {
                        toggleSubtitle = TextValue3.create(formatter.getSubtitle(context, target));
                    }
                }
            }
            // The toggle button needs pageLoad and at least one of the add and remove permissions.
            boolean showToggle = pageLoad && (this.allowAddAction || this.allowRemoveAction);
            ActionButtonBuilder bVar = new ActionButtonBuilder();
            bVar.userId = Long.parseLong(user.userId);
            bVar.setTitle(str);
            MigColorScheme scheme = this.colorScheme;
            bVar.setColorScheme(scheme);
            RowClickAction clickAction = new RowClickAction(this, 0);
            RowTouchAction touchAction = new RowTouchAction(this, 0);
            bVar.clickHandler = clickAction;
            bVar.touchAction = touchAction;
            Object profilePic = buildProfilePic();
            // Without a usable picture URL, the row shows the PROFILE_DEFAULT icon with a
            // string-resource description.
            if (profilePic == null) {
                String description = c.bubbleContext.resources.getString(2132033737);
                IconType iconType = IconType.PROFILE_DEFAULT;
                Preconditions2.checkNotNullParameter(scheme, 0);
                profilePic = ProfileIconFactory.createIcon(iconType, scheme, description);
            }
            bVar.setProfilePic((ProfilePicComponent) profilePic);
            SubtitleFormatter formatter = SubtitleFormatter.INSTANCE;
            BubbleContext bubbleContext = c.bubbleContext;
            Context context = bubbleContext.context;
            String subtitle = formatter.getSubtitle(context, current);
            MatchCheck subtitleModel = formatter.getSubtitleModel(context, current);
            // With pageLoad, the subtitle becomes a SubtitleSpec wrapping toggleSubtitle, which is
            // null when no toggle applies. The spec also carries the live friendship status.
            if (pageLoad) {
                String label = bubbleContext.resolveString(2132033739);
                FriendshipStatus friendshipStatus = current.friendshipStatus;
                Preconditions2.assertNonNull(friendshipStatus);
                SubtitleSpec spec = new SubtitleSpec();
                subtitleModel = spec;
                spec.baseModel = toggleSubtitle;
                spec.label = label;
                spec.friendshipStatus = friendshipStatus;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                bVar.pictureModel = subtitleModel;
            } else if (subtitleModel == null) {
                bVar.setSubtitle(subtitle);
            } else {
                bVar.pictureModel = subtitleModel;
            }
            boolean z5;
            // SECONDARY_LIST, FULL, THREAD_LIST and SMALL_LIST up to position 20 use the secondary
            // component. For example, SMALL_LIST at position 25 falls through to
            // createActionComponent, like MINI.
            if (entry != LazyMode.SECONDARY_LIST && (entry != smallList || this.position > 20) && entry != LazyMode.FULL) {
                z5 = entry == LazyMode.THREAD_LIST;
            } else {
                z5 = true;
            }
            boolean z6 = entry == LazyMode.COMPACT;
            ExtraComponent actionComponent;
            if (z5) {
                // With a close button, a 36-unit cross icon follows the secondary component and
                // sends clicks to CloseClickLambda.
                if (this.showCloseButton) {
                    ExtraComponent createSecondaryComponent = createSecondaryComponent(c, current, resolveContentDescription, showToggle);
                    int color = scheme.Eps(ColorRole.SECONDARY);
                    Drawable drawable = ((IconResolver) ServiceLocator6.getService(82375)).getIcon(IconType.CROSS_SMALL, color);
                    int iconColor = scheme.CHy();
                    String closeDescription = bubbleContext.resources.getString(2132033736);
                    CloseClickLambda closeClick = new CloseClickLambda(this);
                    ActionIconSpec closeIcon = new ActionIconSpec();
                    closeIcon.icon = drawable;
                    closeIcon.size = 36;
                    closeIcon.padding = 0;
                    closeIcon.color = iconColor;
                    closeIcon.contentDescription = closeDescription;
                    closeIcon.position = 0;
                    closeIcon.clickHandler = closeClick;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    bVar.extraComponents = ImmutableList.of(createSecondaryComponent, closeIcon);
                } else {
                    actionComponent = createSecondaryComponent(c, current, resolveContentDescription, showToggle);
                    bVar.setExtraComponent(actionComponent);
                }
            } else {
                // COMPACT rows use a SecondaryButtonSpec labeled from this.suggestion rather than
                // from the live state.
                if (z6) {
                    String label = formatter.getActionLabel(context, user);
                    actionComponent = SecondaryButtonSpec.create(new CompactClickLambda(c, this, 0), scheme, label, null);
                } else {
                    actionComponent = createActionComponent(c, current, resolveContentDescription, showToggle);
                }
                bVar.setExtraComponent(actionComponent);
            }
            row = bVar.build();
        }
        ComponentBox box = ComponentBox.DEFAULT;
        // Attaches the onVisible and full-impression callbacks and the pymk_vlist_row test key to
        // every row that gets this far.
        ComponentBox rowBox = box.plus(VisibilityModifiers.onFullImpression(VisibilityModifiers.onVisible(box, new VisibilityLambda(this, 13), 0.0F, 0.0F), new VisibilityLambda(this, 14), 0.0F, 0.0F))
                .plus(TestTags.testKey(box, "pymk_vlist_row"));
        return new PymkRow(rowBox, row);
    }
}
