/*
 * Renders a status carousel into a component scope as two children: a horizontally scrolling list
 * with one slot per item, followed by a centred column of pagination dots. invoke first packs the
 * items, controller and scroll callbacks into a CarouselHolder. It then walks the items to fill a
 * ListBuilder, giving each slot a key built from its slotId, a TextMetricsLambda that renders it
 * through one shared StoryActionsLambda, and an array of 21 values. The list, holder and callbacks
 * are wrapped in a FeedItem and added first; the dots column is added second and is empty when no
 * active index is set.
 */
package app.messaging;

import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.user.model.User;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;
import kotlin.jvm.internal.Lambda;

/**
 * All inputs are captured once in the constructor and only read in invoke; the same $items list
 * feeds the holder, the slots and the dot count.
 */
public final class StatusCarouselRenderer extends Lambda implements Function1 {
    public final MigColorScheme $colorScheme;
    public final Function1 $isCardFocused;
    public final Function0 $isLocked;
    public final Function1 $onCardTap;
    public final CarouselState this$0;
    public final User $user;
    public final String $profileImageUri;
    public final CarouselController $controller;
    public final Function0 $lockedTap;
    /**
     * A concurrent map handed unchanged to the per-slot content lambda; this class neither reads
     * nor writes it.
     */
    public final ConcurrentHashMap $scaleValues;
    public final List $items;
    public final SnapHelper $snapHelper;
    /**
     * When this is null, the column holds no dots because no PaginationDotsModel is added.
     */
    public final Integer $activeDotIndex;
    public final Function1 $onScrollSettled;
    public final Function0 $onDataBound;
    public final Integer $fullWidthPx;
    public final Function0 $onDragStarted;
    public final TapGestureListener2 $interactionLockListener;
    /**
     * The pixel padding is converted to a long and used for both the width and the height
     * dimension of the FeedItem.
     */
    public final int $edgePaddingPx;
    public final ViewContext $this_RenderWithConstraints;
    public final ComponentBox $listStyle;

    public StatusCarouselRenderer(ComponentBox componentBox, ViewContext viewContext, CarouselController carouselController, MigColorScheme migColorScheme, TapGestureListener2 tapGestureListener2, SnapHelper snapHelper, CarouselState carouselState, User user, Integer num, Integer num2, String str, List list, ConcurrentHashMap concurrentHashMap, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function1 function1, Function1 function12, Function1 function13, int i) {
        super(1);
        this.$edgePaddingPx = i;
        this.$items = list;
        this.$controller = carouselController;
        this.$onDragStarted = function0;
        this.$onScrollSettled = function1;
        this.$snapHelper = snapHelper;
        this.$interactionLockListener = tapGestureListener2;
        this.$listStyle = componentBox;
        this.$onDataBound = function02;
        this.this$0 = carouselState;
        this.$colorScheme = migColorScheme;
        this.$user = user;
        this.$profileImageUri = str;
        this.$onCardTap = function12;
        this.$isCardFocused = function13;
        this.$isLocked = function03;
        this.$lockedTap = function04;
        this.$fullWidthPx = num;
        this.$this_RenderWithConstraints = viewContext;
        this.$scaleValues = concurrentHashMap;
        this.$activeDotIndex = num2;
    }

    @Override
    public final Object invoke(Object obj) {
        ComponentScope componentScope = (ComponentScope) obj;
        Preconditions2.requireNonNullAt(componentScope, 0);
        long edgePadding = CoroutineUtils.intToLong(this.$edgePaddingPx);
        List items = this.$items;
        CarouselController carouselController = this.$controller;
        Function0 onDragStarted = this.$onDragStarted;
        Function1 onScrollSettled = this.$onScrollSettled;
        // Validates the items, controller and drag callback before the holder is built; the settle
        // callback is checked separately at position 3.
        IteratorUtil.validateWithIndexStrict(0, items, carouselController, onDragStarted);
        Preconditions2.requireNonNullAt(onScrollSettled, 3);
        CarouselHolder carouselHolder = new CarouselHolder();
        carouselHolder.items = items;
        carouselHolder.controller = carouselController;
        carouselHolder.onDragStarted = onDragStarted;
        carouselHolder.onScrollSettled = onScrollSettled;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        SnapHelper snapHelper = this.$snapHelper;
        // One boxed false is passed for two separate FeedItem arguments.
        Boolean falseFlag = false;
        Dimension2 width = Dimension2.fromLong(edgePadding);
        Dimension2 height = Dimension2.fromLong(edgePadding);
        TapGestureListener2 interactionLockListener = this.$interactionLockListener;
        ComponentBox listStyle = this.$listStyle;
        Function0 onDataBound = this.$onDataBound;
        CarouselController carouselController2 = this.$controller;
        List slotItems = this.$items;
        CarouselState carouselState = this.this$0;
        MigColorScheme colorScheme = this.$colorScheme;
        User user = this.$user;
        String profileImageUri = this.$profileImageUri;
        Function1 onCardTap = this.$onCardTap;
        Function1 isCardFocused = this.$isCardFocused;
        Function0 isLocked = this.$isLocked;
        Function0 lockedTap = this.$lockedTap;
        Integer fullWidthPx = this.$fullWidthPx;
        ViewContext viewContext = this.$this_RenderWithConstraints;
        ConcurrentHashMap scaleValues = this.$scaleValues;
        long defaultSpacing = SpacingFactory.defaultSpacing();
        CrossAxisWrapMode horizontalContentWrapMode = CrossAxisWrapMode.NoWrap;
        DividerSpace spaceAll = ConstantsKt.DIVIDER_SPACE_ALL;
        ComponentContext componentContext = componentScope.context;
        // The scroll policy and the incremental-mount and visibility flags come from the tree
        // config of the scope's context, so they follow the tree's settings rather than this
        // carousel's inputs.
        FeatureFlags5 flags = componentContext.treeConfig;
        ScrollPolicy componentNode = flags.scrollPolicy;
        boolean enableClip = flags.incrementalMountEnabled;
        boolean enableHitRectFix = flags.visibilityProcessingEnabled;
        Integer listMode = LazyMode.DEFAULT;
        ListBuilder listBuilder = new ListBuilder();
        // One content lambda is shared by all slots; per-slot data reaches it through the
        // TextMetricsLambda built in the loop.
        StoryActionsLambda slotContent = new StoryActionsLambda(isCardFocused, isLocked, fullWidthPx, slotItems, carouselState, lockedTap, colorScheme, scaleValues, onCardTap, viewContext, user, profileImageUri, 0);
        Preconditions2.requireNonNullAt(slotItems, 0);
        // A single ActionContext over the scope's context is shared by every slot.
        ActionContext actionContext = new ActionContext(componentContext);
        int i2 = 0;
        // i2 is the zero-based index and i3 the next one; the negative check fires only if the
        // index overflows past Integer.MAX_VALUE, and then an assertion runs and an exception is
        // thrown.
        for (Object obj2 : slotItems) {
            int i3 = i2 + 1;
            if (i2 < 0) {
                Assertions2.assertInvariant();
                throw ExceptionFactory.createAndThrow();
            }
            // The array holds the slot, its position, the list size, the session, the carousel
            // state flags and callbacks, the shared tap, focus and lock callbacks, whether this
            // slot is selected, and the full width.
            Object[] slotArgs = new Object[21];
            CarouselSlot slot = (CarouselSlot) obj2;
            Preconditions2.requireNonNullAt(slot, 1);
            // Keys are distinct only if slotId values are: two items with the same slotId produce
            // the same key.
            String slotKey = Strings2.concatStrings("status_carousel_slot_", slot.slotId);
            slotArgs[0] = slot;
            slotArgs[1] = Integer.valueOf(i2);
            slotArgs[2] = IteratorUtil.sizeOf(slotItems);
            slotArgs[3] = carouselState.session;
            slotArgs[4] = colorScheme;
            slotArgs[5] = user;
            slotArgs[6] = profileImageUri;
            slotArgs[7] = carouselState.isLoaded;
            slotArgs[8] = carouselState.progress;
            slotArgs[9] = carouselState.isEnabled;
            slotArgs[10] = onCardTap;
            slotArgs[11] = isCardFocused;
            slotArgs[12] = carouselState.primaryAction;
            slotArgs[13] = carouselState.secondaryAction;
            slotArgs[14] = carouselState.onItemTap;
            slotArgs[15] = carouselState.onItemLongTap;
            slotArgs[16] = carouselState.analytics;
            slotArgs[17] = isLocked;
            slotArgs[18] = lockedTap;
            // Only the slot whose id matches selectedId gets true; for example, with selectedId
            // "b", only the slot with slotId "b" is marked.
            slotArgs[19] = UiFactory.safeEquals(slot.slotId, carouselState.selectedId);
            slotArgs[20] = fullWidthPx;
            // Each slot's lambda gets its index, the constant 3, the raw item, the shared content
            // lambda and the action context; the -1.0f and false arguments are the same for every
            // slot.
            ListBuilder.addSlot(listBuilder, slotKey, new TextMetricsLambda(i2, 3, obj2, slotContent, actionContext), slotArgs, -1.0f, false);
            i2 = i3;
        }
        // The no-wrap spec receives 2147483646, one below Integer.MAX_VALUE, and a spacing
        // resolved through the context's resolver from index 1 and the default spacing.
        Component component = ComponentFactory11.createNoWrapSpec(snapHelper, componentContext, componentNode, horizontalContentWrapMode, 2147483646, ViewHelpers.resolveIndexedLong(componentContext.resolver, 1, defaultSpacing), enableClip, enableHitRectFix);
        // Most FeedItem arguments are null or fixed flags; the inputs that vary are the
        // interaction lock listener, holder, list style, no-wrap component, builder, controller,
        // padding dimensions and onDataBound.
        FeedItem feedItem = new FeedItem(spaceAll, null, interactionLockListener, carouselHolder, null, listStyle, null, component, listBuilder, carouselController2, null, width, height, null, null, null, falseFlag, falseFlag, null, null, null, null, null, listMode, null, null, onDataBound, null, null, true, true, true, true, false);
        List children = componentScope.children;
        ViewHelpers.addChild(feedItem, componentScope, null, children);
        // The dots row starts from the empty box sized with the default spacing for two dimensions
        // and the default height, and then has the dots style appended.
        ComponentBox dotsRowStyle = StyleChain.append(BoxBuilder.build(ComponentBox.EMPTY, Dimension2.fromLong(defaultSpacing), Dimension2.fromLong(defaultSpacing), Dimension2.fromLong(DimensionTimes.heightDefault)), DimensionTimes.dotsStyle);
        Alignment alignment = Alignment.CENTER;
        Integer num5 = this.$activeDotIndex;
        List list3 = this.$items;
        ArrayList dots = CollectionFactory.newArrayList();
        // With index 2 and five items, the model gets count 5 and activeIndex 2; the index is not
        // compared with the count here.
        if (num5 != null) {
            int intValue = num5.intValue();
            int size = list3.size();
            Integer dotSize = LazyMode.DOT_DEFAULT;
            DotsColor color = DotsColor.SURFACE;
            PaginationDotsModel paginationDots = new PaginationDotsModel("FDSPaginationDots");
            paginationDots.count = size;
            paginationDots.activeIndex = intValue;
            paginationDots.dotSize = dotSize;
            paginationDots.color = color;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            dots.add(paginationDots);
        }
        // The column is added even when dots is empty, so every call adds it after the list.
        ViewHelpers.addChild(new ColumnComponent(dotsRowStyle, null, null, null, null, null, alignment, null, null, dots, false), componentScope, null, children);
        return Unit.INSTANCE;
    }
}
