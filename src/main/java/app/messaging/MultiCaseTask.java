/*
 * Holds six captured slots whose types depend on kind; invoke casts them to match before running
 * one branch. Branches that build something return it: a badge-wrapped photo builder, a Boolean or
 * a card. The remaining branches act through side effects and return Unit. The integer position
 * serves as a badge index, list position, request counter or key, and is passed on to the builders
 * and callbacks it reaches.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.friending.plugins.growthpromotioninboxunit.hscrollviewbinder.GrowthPromotionHscrollViewBinderImplementation;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * Function0 whose work is selected by {@code kind}.
 *
 * Case 0: builds the profile photo with a positioned badge.
 * Case 1: refreshes the scroll binder and binds a newly seen item.
 * Case 2: logs a displayed quick-action extension for each item.
 * Case 3: checks whether the current selection matches.
 * Case 4: builds a card from the primary colors.
 * Case 5: builds a card from the secondary colors with the marker listener.
 * Case 6: sets the dismiss action when the request still matches.
 * Case 7: removes the pending runnable and invokes the callback when the key matches.
 * Default: invokes one of two callbacks depending on the key match.
 */
public final class MultiCaseTask
        extends LambdaBase
        implements Function0 {

    public final int kind;
    /**
     * Used as the badge index, binder position and log position; cases 6 and later compare it with
     * a counter or match it against a key.
     */
    public final int position;
    public final Object state;
    public final Object session;
    public final Object callback;
    public final Object extra;

    /**
     * Argument order differs from field order: session comes before state, and kind is second.
     */
    public MultiCaseTask(int position, int kind, Object session, Object state, Object callback, Object extra) {
        super(0);
        this.kind = kind;
        this.position = position;
        this.state = state;
        this.session = session;
        this.callback = callback;
        this.extra = extra;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                ProfilePhotoController profilePhotoController = (ProfilePhotoController) this.state;
                ComponentContext componentContext = ((ProfilePhotoHost) profilePhotoController).componentContext;
                FdsBuilder create = FdsFactory.create(componentContext, "FDSProfilePhotoWithBadge");
                create.setBase((ComponentBuilder4) this.extra);
                create.setBadgeColor(profilePhotoController.badgeColor);
                BadgeProvider badgeProvider = (BadgeProvider) this.callback;
                ComponentBuilder4 buildBadge;
                // Without a count, the badge is built with default placement. With a count, it is
                // built and then positioned, using the count as the badge size and canvasWidth as
                // the canvas extent.
                if (badgeProvider.getCount(this.position) == null) {
                    buildBadge = badgeProvider.buildBadge((PhotoContext) ((ObjectRef) this.session).element, this.position);
                } else {
                    Preconditions2.requireNonNull(componentContext);
                    BadgePlacement badgePlacement = BadgePlacement.RELATIVE;
                    buildBadge = badgeProvider.buildBadge((PhotoContext) ((ObjectRef) this.session).element, this.position);
                    Number count = badgeProvider.getCount(this.position);
                    if (count == null) {
                        throw CollectionFactory.exceptionFor("Required value was null.");
                    }
                    float floatValue = count.floatValue();
                    int i = profilePhotoController.canvasWidth;
                    BadgeConfig badgeConfig = profilePhotoController.badgeConfig;
                    if (badgeConfig == null) {
                        throw CollectionFactory.exceptionFor("Required value was null.");
                    }
                    Integer num = badgeConfig.placement;
                    Preconditions2.requireNonNull(num);
                    // MODE_FIRST positions the badge by absolute offsets: for canvasWidth 40 and
                    // count 12, both offsets become 40 - 12 = 28.
                    if (num == LazyMode.MODE_FIRST) {
                        buildBadge.resetOffsets();
                        float f = ((float) i) - floatValue;
                        buildBadge.setOffsetX(f);
                        buildBadge.setOffsetY(f);
                    } else {
                        // Other placements use half the badge size: count 12 gives f2 = 6, and
                        // clampFloat gets canvasWidth, 6 and 6. If it returns 6, offsetStart
                        // becomes -(12 + 6) = -18 and minWidth becomes 6.
                        float f2 = floatValue / 2.0f;
                        float clampFloat = FloatMath.clampFloat((float) i, f2, 0.0f + f2);
                        buildBadge.setPlacement(badgePlacement);
                        buildBadge.setOffsetStart(-1.0f * (floatValue + clampFloat));
                        buildBadge.setMinWidth(clampFloat > 0.0f ? clampFloat : 0.0f);
                        // MODE_SECOND leaves the end offset at 0; any other placement uses
                        // canvasWidth minus count, e.g. 40 - 12 = 28.
                        buildBadge.setOffsetEnd(num == LazyMode.MODE_SECOND ? 0.0f : ((float) i) - (floatValue + 0.0f));
                    }
                }
                // setBase is called a second time, now with the badge builder; the earlier call
                // passed extra.
                create.setBase(buildBadge);
                return create;
            }
            case 1: {
                GrowthPromotionHscrollViewBinderImplementation growthPromotionHscrollViewBinderImplementation = (GrowthPromotionHscrollViewBinderImplementation) this.state;
                ((RefreshableBinder) ServiceLocator7.get(growthPromotionHscrollViewBinderImplementation.scrollBinder)).refresh();
                ItemCollection itemCollection = (ItemCollection) this.extra;
                if (itemCollection != null) {
                    java.util.Set set = (java.util.Set) this.session;
                    ListItem6 listItem6 = (ListItem6) this.callback;
                    // Set.add returns false for a key already in the set, so each item key is
                    // bound at most once per set; a null collection skips binding entirely.
                    if (set.add(listItem6.key)) {
                        BinderHolder binderHolder = (BinderHolder) ServiceLocator7.get(growthPromotionHscrollViewBinderImplementation.holderRef);
                        int position = this.position;
                        Preconditions2.requireNonNull(itemCollection);
                        Preconditions2.checkNotNull(listItem6);
                        BinderHolder.bind(BinderHelper.create(itemCollection, listItem6, position, 5L), binderHolder);
                    }
                }
                break;
            }
            case 2: {
                // Logs one EXTENSION_DISPLAYED event on the quick-actions surface for each
                // extension item. The action type is parsed from the item id and sent with the
                // name, subtitle and position.
                Iterator it = ResultWrapper.iteratorOf(this.callback);
                while (it.hasNext()) {
                    ExtensionItem extensionItem = (ExtensionItem) it.next();
                    ViewHelpers.getFutureValue(this.extra);
                    FbUserSession fbUserSession = (FbUserSession) this.session;
                    String id = extensionItem.id;
                    FriendRequestModel friendRequestModel = (FriendRequestModel) this.state;
                    String str = friendRequestModel.displayName;
                    String str2 = friendRequestModel.subtitle;
                    long position = this.position;
                    // Session, id, name and subtitle must all be non-null before the event is
                    // logged.
                    MessagingUtils2.checkFourNotNull(fbUserSession, id, str, str2);
                    InlineActionSource inlineActionSource = InlineActionSource.EXTENSION_DISPLAYED;
                    InlineSurface inlineSurface = InlineSurface.QUICK_ACTIONS;
                    JewelExtensionLogger.logJewelEvent(JewelExtensionLogger.parseActionType(id), inlineActionSource, inlineSurface, fbUserSession, str, str2, position);
                }
                break;
            }
            case 3: {
                SelectionState selectionState = (SelectionState) this.state;
                // A non-empty title yields false. Without a session handle, the result is whether
                // the viewer item's key is the first selectable in items, given the set from
                // callback. Otherwise matchItems runs over items, the callback set, the handle's
                // set and position, and its result is compared with extra.
                return Boolean.valueOf(CollectionFactory.isNonEmpty(selectionState.title) ? false : this.session == null ? SelectionListUtils.isFirstSelectable(((ViewerItem) this.extra).payload.key, selectionState.items, (java.util.Set) DrawableFactory.toSet(this.callback)) : Preconditions2.areEqual(SelectionState.matchItems(selectionState.items, (java.util.Set) DrawableFactory.toSet(this.callback), (java.util.Set) DrawableFactory.setOfHandle((AnimationHandle) this.session), this.position), this.extra));
            }
            case 4: {
                // Cases 4 and 5 pass the same arguments apart from the art colors and listener;
                // case 4 uses the primary colors and no listener.
                return CardFactory.create((ComponentContext3) this.extra, ((CardArt) this.callback).primary, null, ((CardStackView) this.state).colorScheme, (MutableStateFlow) this.session, this.position, false, false);
            }
            case 5: {
                CardStackView cardStackView = (CardStackView) this.state;
                return CardFactory.create((ComponentContext3) this.extra, ((CardArt) this.callback).secondary, cardStackView.markerListener, cardStackView.colorScheme, (MutableStateFlow) this.session, this.position, false, false);
            }
            case 6: {
                BaseRequestMode baseRequestMode = (BaseRequestMode) this.state;
                // The dismiss action is stored only if position equals the current request counter
                // and the provider returns the very same root view, so a stale request cannot
                // overwrite it. extra is consumed either way.
                if (this.position == baseRequestMode.requestCounter && baseRequestMode.rootViewProvider.invoke() == this.session) {
                    baseRequestMode.viewState.dismissAction = (Function0) this.callback;
                }
                ResultWrapper.consume(this.extra);
                break;
            }
            case 7: {
                Runnable runnable = (Runnable) this.extra;
                // The pending runnable is removed from the handler before the callback may fire,
                // so a posted copy does not also run.
                if (runnable != null) {
                    ((TimedEffect) this.state).handler.removeCallbacks(runnable);
                }
                TimedEffect timedEffect = (TimedEffect) this.state;
                // The callback gets position, session and callback only when durationMs is
                // non-empty and position matches the provider.
                if (RuntimeHelpers.isNonEmpty(timedEffect.durationMs) && AppointmentEventHelper.matches(this.position, timedEffect.provider)) {
                    timedEffect.callback.invoke(this.position, this.session, this.callback);
                    break;
                }
                break;
            }
            default: {
                Function1 function1;
                Object obj3;
                // When position matches the session function, callback receives extra; otherwise
                // state receives the boxed position.
                if (AppointmentEventHelper.matches(this.position, (Function1) this.session)) {
                    function1 = (Function1) this.callback;
                    obj3 = this.extra;
                } else {
                    function1 = (Function1) this.state;
                    obj3 = this.position;
                }
                function1.invoke(obj3);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
