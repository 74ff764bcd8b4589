/*
 * A kind-switched Function1 holding up to three captured objects, used for UI callbacks. Kind 1
 * turns a persistent menu result into menu item models and resumes a coroutine with them; kinds 2,
 * 4 and 5 react to click events on banners and action menus; kind 7 decides during a touch
 * sequence whether the parent may intercept; the default forwards the three values to a Function3.
 * isTouchOnChild supports kind 7 by hit-testing the view tree for text fields and compound
 * buttons.
 */
package app.messaging;

import kotlin.coroutines.Continuation;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.facebook.messaging.linkhandling.logger.model.DeepLinkLauncherSource;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

public final class TouchInterceptor extends LambdaBase implements Function1 {
    /**
     * Selects the body in invoke; 0 to 7 have cases and any other value forwards to a Function3.
     */
    public final int kind;
    /**
     * The three captured values change type with kind; for example kind 7 reads first and third as
     * the start x and y handles and second as an optional component context.
     */
    public final Object second;
    public final Object first;
    public final Object third;

    @NeverInline
    public TouchInterceptor(int i, Object obj, Object obj2, Object obj3) {
        super(1);
        this.kind = i;
        this.second = obj2;
        this.first = obj;
        this.third = obj3;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                ReplyPromptBinder replyPromptBinder = (ReplyPromptBinder) this.second;
                ThreadStateListener threadStateListener = (ThreadStateListener) this.first;
                // The listener must be non-null; the binder and market item are passed through as
                // captured.
                Preconditions2.ensureNotNull(threadStateListener);
                ReplyPromptBinder.bind(threadStateListener, replyPromptBinder, (ArenaMarketItem) this.third);
                return Unit.INSTANCE;
            }
            case 1: {
                AnchorProvider anchorProvider = (AnchorProvider) obj;
                Continuation continuation2 = (Continuation) this.first;
                PersistentMenuResult menuResult;
                // A null provider yields a null result, which leads to the empty list.
                if (anchorProvider != null) {
                    menuResult = (PersistentMenuResult) anchorProvider.getResult();
                } else {
                    menuResult = null;
                }
                MobileConfigContext mobileConfig = MobileConfigProvider.getConfig();
                PersistentMenu menu;
                PersistentMenu menu2;
                AbstractCollection collection;
                Object result;
                // Items are mapped only when a config flag is off and the result has an enabled
                // menu with a non-null item collection; every other case resumes with
                // EmptyList2.INSTANCE.
                if (!CoroutineUtils.getBoolean(MobileConfigOptions.DEFAULT, mobileConfig, 36316284953897365L) && menuResult != null
                        && (menu = menuResult.getMenu()) != null && menu.isEnabled() && (menu2 = menuResult.getMenu()) != null
                        && (collection = menu2.getItems()) != null) {
                    // The list is sized from the collection and filled in iteration order, one
                    // model per item.
                    ArrayList list = ListCopier.newListWithCapacityOf(collection);
                    result = list;
                    int i = 0;
                    for (Object obj2 : collection) {
                        int i2 = i + 1;
                        // The index counter guards against int overflow past Integer.MAX_VALUE
                        // items.
                        if (i < 0) {
                            IterationGuard.throwIndexOverflow();
                            throw ExceptionFactory.createAndThrow();
                        }
                        PersistentMenuItem menuItem = (PersistentMenuItem) obj2;
                        String iconName = menuItem.getIconName();
                        // Each value from IntConstants.values(8) is turned into an icon string,
                        // and the first whose string equals the item's icon name picks the cell
                        // state; an unknown or null icon name leaves cellState null.
                        Integer[] values = IntConstants.values(8);
                        int length = values.length;
                        int i3 = 0;
                        CellState cellState;
                        // Finds the cell state whose icon name matches the item's icon.
                        while (true) {
                            if (i3 >= length) {
                                cellState = null;
                                break;
                            }
                            Number number = values[i3];
                            String str;
                            switch (number.intValue()) {
                                case 1:
                                    str = "heart-outline";
                                    break;
                                case 2:
                                    str = "top-contributor";
                                    break;
                                case 3:
                                    str = "rising-fan";
                                    break;
                                case 4:
                                    str = "trending";
                                    break;
                                case 5:
                                    str = "news";
                                    break;
                                case 6:
                                    str = "topic";
                                    break;
                                case 7:
                                    str = "badge-heart";
                                    break;
                                // Any value other than 1 to 7 maps to double-heart, matching case
                                // 0 below, which picks DOUBLE_HEART.
                                default:
                                    str = "double-heart";
                                    break;
                            }
                            if (!str.equals(iconName)) {
                                i3++;
                                continue;
                            }
                            switch (number.intValue()) {
                                case 0:
                                    cellState = CellState.DOUBLE_HEART;
                                    break;
                                case 1:
                                    cellState = CellState.HEART;
                                    break;
                                case 2:
                                    cellState = CellState.TOP_CONTRIBUTOR;
                                    break;
                                case 3:
                                    cellState = CellState.RISING_FAN;
                                    break;
                                case 4:
                                    cellState = CellState.TRENDING;
                                    break;
                                case 5:
                                    cellState = CellState.NEWS;
                                    break;
                                case 6:
                                    cellState = CellState.TOPIC;
                                    break;
                                case 7:
                                    cellState = CellState.BADGE_HEART;
                                    break;
                                // A matched value outside 0 to 7 has no cell state and throws.
                                default:
                                    throw CoroutineErrors.noWhenBranchMatched();
                            }
                            break;
                        }
                        // The model's position is the item's zero-based index; for example the
                        // third item gets 2.
                        long position = i;
                        // String.valueOf turns a null name into the text null rather than failing.
                        String itemName = String.valueOf(menuItem.getName());
                        NavigationSource navigationSource = NavigationSource.PERSISTENT_MENU_CART;
                        String url = menuItem.getUrl();
                        String sourceName = DeepLinkLauncherSource.A0A.sourceName;
                        Integer itemType = IntConstants.CART_ITEM_TYPE;
                        list.add(new MenuItemModel(null, cellState, null, navigationSource, itemType, null, null, itemName, null, null, null, null,
                                url, null, null, sourceName, null, null, null, null, null, position));
                        i = i2;
                    }
                } else {
                    result = EmptyList2.INSTANCE;
                }
                // Every path through this case that does not throw resumes the continuation once,
                // with either the mapped list or the empty list.
                continuation2.resumeWith(result);
                return Unit.INSTANCE;
            }
            case 2: {
                ClickEvent3 clickEvent3 = (ClickEvent3) obj;
                Preconditions2.checkNotNull(clickEvent3);
                clickEvent3.getView();
                DismissibleBanner dismissibleBanner = (DismissibleBanner) ((BannerController) this.first);
                ViewProvider viewProvider = dismissibleBanner.dismissPolicy;
                // With no dismiss policy a click does nothing; if the policy allows showing the
                // current state, every dismiss listener is told, otherwise only a cross action is
                // logged.
                if (viewProvider != null) {
                    if (viewProvider.canShow(dismissibleBanner.state)) {
                        for (DismissListener listener : (Set<DismissListener>) dismissibleBanner.listeners) {
                            listener.onDismissed();
                        }
                    } else {
                        dismissibleBanner.logAction("cross");
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                ComponentScope scope = ((ComponentContext4) this.third).scope;
                PhotoRetryCallback retryCallback = ((PhotoItem) this.second).retryCallback;
                Object listenerSource = this.first;
                // With a retry callback, a kind 56 listener is collected in the component scope;
                // without one, a kind 57 listener runs on the scope at once.
                if (retryCallback != null) {
                    retryCallback.collect(scope, ListenerFactory.create(listenerSource, 56));
                    return Unit.INSTANCE;
                }
                ListenerFactory.create(listenerSource, 57).invoke(scope);
                return Unit.INSTANCE;
            }
            case 4: {
                ClickEvent3 clickEvent3 = (ClickEvent3) obj;
                Preconditions2.checkNotNull(clickEvent3);
                ActionMenuConfig menuConfig = (ActionMenuConfig) this.third;
                // A null or disabled menu config ignores the click; otherwise the menu is shown
                // from the clicked view with a PrimaryClickHandler bound to the captured
                // dispatcher.
                if (menuConfig != null) {
                    ComponentContext4 componentContext4 = (ComponentContext4) this.second;
                    MutableStateHolder2 dispatcher5 = (MutableStateHolder2) this.first;
                    if (menuConfig.enabled) {
                        ActionMenuPresenter presenter = menuConfig.presenter;
                        ComponentScope scope = componentContext4.scope;
                        View view = clickEvent3.getView();
                        Preconditions2.checkNotNull(dispatcher5);
                        PrimaryClickHandler primaryClickHandler = new PrimaryClickHandler();
                        ClickHandler clickHandler = primaryClickHandler;
                        primaryClickHandler.dispatcher = dispatcher5;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        presenter.show(view, scope, clickHandler, menuConfig);
                    }
                }
                return Unit.INSTANCE;
            }
            case 5: {
                ClickEvent3 clickEvent3 = (ClickEvent3) obj;
                Preconditions2.checkNotNull(clickEvent3);
                ActionMenuConfig menuConfig = (ActionMenuConfig) this.third;
                // Same as kind 4 except the menu gets a SecondaryClickHandler.
                if (menuConfig != null) {
                    ComponentContext4 componentContext4 = (ComponentContext4) this.second;
                    MutableStateHolder2 dispatcher5 = (MutableStateHolder2) this.first;
                    if (menuConfig.enabled) {
                        ActionMenuPresenter presenter = menuConfig.presenter;
                        ComponentScope scope = componentContext4.scope;
                        View view = clickEvent3.getView();
                        Preconditions2.checkNotNull(dispatcher5);
                        SecondaryClickHandler secondaryClickHandler = new SecondaryClickHandler();
                        ClickHandler clickHandler = secondaryClickHandler;
                        secondaryClickHandler.dispatcher = dispatcher5;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        presenter.show(view, scope, clickHandler, menuConfig);
                    }
                }
                return Unit.INSTANCE;
            }
            case 6: {
                PhotoRetryCallback retryCallback = (PhotoRetryCallback) this.first;
                Object captured = this.second;
                // Collects on the third value's scope with a DispatchLambda of kind 13, which runs
                // the overlay click handler and logging for the second value, so second must be an
                // OverlayImageState.
                retryCallback.collect(((ComponentContext4) this.third).scope, new DispatchLambda(captured, 13));
                return Unit.INSTANCE;
            }
            case 7: {
                TouchEvent composerEventWrapper = (TouchEvent) obj;
                Preconditions2.checkNotNullParameter(composerEventWrapper, 0);
                MotionEvent motionEvent = composerEventWrapper.getMotionEvent();
                // Action 0 is a press and 2 a move; any other action, such as release or cancel,
                // lets the parent intercept again.
                int action = motionEvent.getAction();
                if (action != 0) {
                    if (action != 2) {
                        composerEventWrapper.getView().getParent().requestDisallowInterceptTouchEvent(false);
                    } else {
                        float x = motionEvent.getX();
                        AnimationHandle startX = (AnimationHandle) this.first;
                        SnapshotGuard.check();
                        // On a move the parent is kept from intercepting only while horizontal
                        // travel from the press point exceeds vertical; for example a press at
                        // (10,10) moved to (40,20) gives 30 against 10 and keeps the touch, while
                        // (15,40) gives 5 against 30 and releases it.
                        float deltaX = Math.abs(x - CoroutineErrors.unboxFloat(startX.value));
                        float y = motionEvent.getY();
                        AnimationHandle startY = (AnimationHandle) this.third;
                        SnapshotGuard.check();
                        if (!(deltaX > Math.abs(y - CoroutineErrors.unboxFloat(startY.value)))) {
                            composerEventWrapper.getView().getParent().requestDisallowInterceptTouchEvent(false);
                        } else {
                            composerEventWrapper.getView().getParent().requestDisallowInterceptTouchEvent(true);
                        }
                    }
                } else {
                    ((AnimationHandle) this.first).setValue(motionEvent.getX());
                    ((AnimationHandle) this.third).setValue(motionEvent.getY());
                    // On press the start point has just been saved for later moves; the parent is
                    // blocked from intercepting only when the press lands on an EditText or
                    // CompoundButton, after refreshing the optional component context.
                    if (!isTouchOnChild(composerEventWrapper.getView(), motionEvent.getX(), motionEvent.getY())) {
                        composerEventWrapper.getView().getParent().requestDisallowInterceptTouchEvent(false);
                    } else {
                        ComponentContext2 componentContext2 = (ComponentContext2) this.second;
                        if (componentContext2 != null) {
                            componentContext2.onRefreshed();
                        }
                        composerEventWrapper.getView().getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                // Returns false on every path of this kind.
                return false;
            }
            default:
                Preconditions2.checkNotNullParameter(obj, 0);
                // Forwards second, third and the argument, in that order, to the Function3 held in
                // first.
                return ((Function3) this.first).invoke(this.second, this.third, obj);
        }
    }

    // True when the point hits an EditText or CompoundButton, searching visible children from the top.
    public static final boolean isTouchOnChild(View view, float f, float f2) {
        // The view itself counts as a hit when it is an EditText or CompoundButton, whatever the
        // coordinates.
        if ((view instanceof EditText) || (view instanceof CompoundButton)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            // Walks children from the highest index down; the first hit returns true, and a group
            // with no children returns false.
            for (int i = childCount - 1; -1 < i; i--) {
                View childAt = viewGroup.getChildAt(i);
                // Visibility 0 is View.VISIBLE; invisible and gone children are skipped.
                if (childAt.getVisibility() == 0) {
                    // Converts the point into the child's coordinates by adding the parent's
                    // scroll and subtracting the child's left and top; for example x 50 with
                    // scroll 0 and a child at left 20 becomes 30.
                    float scrollX = (viewGroup.getScrollX() + f) - childAt.getLeft();
                    float scrollY = (viewGroup.getScrollY() + f2) - childAt.getTop();
                    // The point must fall in [0, width) and [0, height) of the child before the
                    // search recurses into it.
                    if (!(scrollX < 0.0f) && !(scrollX >= childAt.getWidth()) && !(scrollY < 0.0f) && !(scrollY >= childAt.getHeight())
                            && isTouchOnChild(childAt, scrollX, scrollY)) {
                        return true;
                    }
                }
            }
        }
        // Non-group views other than the two target types never count as hits.
        return false;
    }
}
