/*
 * Models an emoji reaction picker: it lays out the items, turns its state into a render model,
 * hit-tests touches and flies the chosen icon to the anchor view. buildRenderModel reads layout
 * ints and per-icon lists set elsewhere. It takes positions from buildItemRects and
 * computeItemCenters, and resolves tooltip and description strings through lookup tables.
 * findItemAt maps a raw touch to an item index, and updateIconTransforms writes scale and offset
 * values into the shared per-icon lists. selectItem reports the pick, starts the flight animation
 * and ends through dismiss. The dismissed and isSelecting flags make both of these one-shot.
 */
package app.messaging;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.facebook.litho.ComponentTree;
import com.facebook.litho.LithoView;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class ReactionPickerPopup {
    public float lastTouchX;
    public float lastTouchY;
    public int anchorY;
    public int dragSlop;
    public int ringWidth;
    public int itemWidth;
    public int tooltipOffsetY;
    public int tooltipPaddingY;
    public int tooltipWidth;
    public int itemHeight;
    public int menuWidth;
    public int paddingTop;
    public int circleSize;
    public int touchOriginX;
    public int originX;
    public int menuTop;
    public int anchorTop;
    public int gapY;
    public int rowGap;
    public View anchorView;
    public FrameLayout overlayLayout;
    public PopupWindow popupWindow;
    public ComponentTree componentTree;
    public LithoView lithoView;
    /**
     * Set by selectItem once the flight animator starts; dismiss cancels that animator through it
     * and then clears the field.
     */
    public FlightAnimation activeAnimation;
    public MigColorScheme colorScheme;
    public AnimatorDetachListener detachListener;
    public CharSequence title;
    /**
     * Index of the enlarged item, or null when nothing is highlighted; layout, transforms and the
     * tooltip all branch on it.
     */
    public Integer selectedIndex;
    public List reactionItems;
    /**
     * Per-icon value holders indexed like emojiList; updateIconTransforms overwrites them in
     * place, and buildRenderModel hands these same list objects to the model.
     */
    public List iconScales;
    public List iconOffsetsX;
    public List iconOffsetsY;
    /**
     * Observable and observer pairs that dismiss disposes one by one before clearing the list.
     */
    public List pendingCleanups;
    public List emojiList;
    public Function0 onDismiss;
    public Function1 onEmojiSelected;
    /**
     * Set only by dismiss, so dismiss runs its cleanup once and later selectItem calls return
     * early.
     */
    public boolean dismissed;
    public boolean isShown;
    public boolean showLabels;
    public boolean hasExtraAction;
    /**
     * Set on the first accepted selectItem call so further picks are ignored.
     */
    public boolean isSelecting;

    /**
     * Snapshots the popup's current state into a new ReactionMenuModel; nothing on the popup is
     * changed, so it can be rebuilt after every state change.
     */
    public static final ReactionMenuModel buildRenderModel(ReactionPickerPopup popup) {
        List itemRects = popup.buildItemRects();

        Number selected = popup.selectedIndex;
        TooltipModel tooltip = null;
        if (selected != null) {
            int selectedValue = selected.intValue();
            // A negative or too-large selectedIndex yields no tooltip instead of an index error.
            if (selectedValue >= 0 && selectedValue < itemRects.size()) {
                int idx = selected.intValue();
                // Centers are computed with the selection applied, so the tooltip sits over the
                // enlarged item rather than its resting slot.
                int centerX = JavaHelpers.getInt(popup.computeItemCenters(popup.selectedIndex), idx);
                // Starts from the items' bottom edge (the same baseline buildItemRects uses) and
                // rises two item heights; e.g. anchorTop 100, paddingTop 8, itemWidth 40,
                // itemHeight 30 gives 108 + 35 - 60 = 83.
                int bubbleLift = (popup.anchorTop + popup.paddingTop) + ((popup.itemWidth + popup.itemHeight) / 2) - ((int) (popup.itemHeight * 2.0F));

                Context context = popup.anchorView.getContext();
                String targetReactionName = ((EmojiReaction) popup.emojiList.get(idx)).emoji;
                NullChecks.checkNotNull(targetReactionName);
                int titleResId;
                // One specific emoji has a fixed title resource; every other emoji is looked up in
                // labelTable and falls back to a default resource when absent.
                if (targetReactionName.equals("\ud83e\udd17")) {
                    titleResId = 2132020908;
                } else {
                    Number labelId = LookupHelpers.lookup(targetReactionName, ReactionResources.labelTable);
                    titleResId = labelId != null ? labelId.intValue() : 2132020911;
                }
                String tooltipText = context.getString(titleResId);
                // Centers the bubble on the item: centerX 200 with tooltipWidth 80 gives tooltipX
                // 160.
                int tooltipX = centerX - (popup.tooltipWidth / 2);
                int tooltipY = bubbleLift - popup.tooltipOffsetY - popup.tooltipPaddingY;

                TooltipModel customTooltip = new TooltipModel();
                customTooltip.text = tooltipText;
                customTooltip.offsetX = tooltipX;
                customTooltip.offsetY = tooltipY;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                tooltip = customTooltip;
            }
        }

        MigColorScheme scheme = popup.colorScheme;
        List items = popup.reactionItems;
        // actions is a copy of the item list, and checked is a parallel list that is true for each
        // item whose action is non-null.
        List actions = ListUtils.copyList(items);
        ArrayList checked = ArrayListUtils.newSizedList(items);
        Iterator actionIter = items.iterator();
        while (actionIter.hasNext()) {
            MenuItemBinding item = (MenuItemBinding) actionIter.next();
            checked.add(item.action != null);
        }

        List emojis = popup.emojiList;
        // One description per emoji, in emojiList order, using the same special case and fallback
        // scheme as the tooltip but with descriptionTable.
        ArrayList labels = ArrayListUtils.newSizedList(emojis);
        for (EmojiReaction emoji : (List<EmojiReaction>) emojis) {
            Context context = popup.anchorView.getContext();
            String contentDesc = emoji.emoji;
            NullChecks.checkNotNull(contentDesc);
            int labelResId;
            if (contentDesc.equals("\ud83e\udd17")) {
                labelResId = 2132020897;
            } else {
                Number descResId = LookupHelpers.lookup(contentDesc, ReactionResources.descriptionTable);
                labelResId = descResId != null ? descResId.intValue() : 2132020900;
            }
            labels.add(context.getString(labelResId));
        }

        CharSequence title = popup.title;
        boolean showLabels = popup.showLabels;
        // True for any non-null selectedIndex, even one outside the range that produced a tooltip.
        boolean isSelectingMap = popup.selectedIndex != null;
        int ringWidth = popup.ringWidth;
        int originX = popup.originX;
        int top = popup.anchorTop;
        int bottom = popup.gapY;
        int circle = popup.circleSize;
        // Half the circle size, e.g. 48 gives a radius of 24.0.
        float cornerRadius = circle / 2.0F;
        List scales = popup.iconScales;
        List dx = popup.iconOffsetsX;
        List dy = popup.iconOffsetsY;
        int bubbleWidth = popup.tooltipWidth;
        int bubbleHeight = popup.tooltipPaddingY;

        CloseFriendsFeedLambda showTitleLambda;
        AudienceListPayload lambda2;
        // Both callbacks exist only when hasExtraAction is set; otherwise the model carries nulls.
        if (popup.hasExtraAction) {
            showTitleLambda = CloseFriendsFeedLambda.create(popup, 89);
            lambda2 = AudienceListPayload.create(popup, 163);
        } else {
            showTitleLambda = null;
            lambda2 = null;
        }

        NullChecks.checkNotNull(scheme);
        NullChecks.checkNotNullList(actions);
        AppHelpers.checkNotNullPair(scales, dx);
        NullChecks.checkNotNullParameter(dy, 16);

        ReactionMenuModel renderModel = new ReactionMenuModel();
        renderModel.scheme = scheme;
        renderModel.items = actions;
        renderModel.checkedStates = checked;
        renderModel.descriptions = labels;
        renderModel.title = title;
        renderModel.showLabels = showLabels;
        renderModel.hasSelection = isSelectingMap;
        renderModel.ringWidth = ringWidth;
        renderModel.originX = originX;
        renderModel.anchorTop = top;
        renderModel.gapY = bottom;
        renderModel.circleSize = circle;
        renderModel.radius = cornerRadius;
        renderModel.itemRects = itemRects;
        renderModel.iconScales = scales;
        renderModel.iconOffsetsX = dx;
        renderModel.iconOffsetsY = dy;
        renderModel.tooltip = tooltip;
        renderModel.tooltipWidth = bubbleWidth;
        renderModel.tooltipPaddingY = bubbleHeight;
        renderModel.closeFriendsLambda = showTitleLambda;
        renderModel.audiencePayload = lambda2;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return renderModel;
    }

    // Horizontal centers of the items; the selected item is enlarged and the others shrink to fit
    private ArrayList computeItemCenters(Integer selectedIndex) {
        int count = this.emojiList.size();
        boolean hasSelection = selectedIndex != null;
        float otherScale = hasSelection ? (count - 1.7F) / (count - 1) : 1.0F;
        int x = this.originX + this.paddingTop;
        ArrayList centers = JavaHelpers.newArrayList(count);
        for (int i = 0; i < count; i++) {
            float scale = !hasSelection ? 1.0F : (selectedIndex != null && i == selectedIndex.intValue()) ? 1.7F : otherScale;
            // The cast truncates each width, so with fractional scales the summed row can fall a
            // few pixels short of count × itemWidth.
            int widthi = (int) (this.itemWidth * scale);
            int center = (widthi / 2) + x;
            x += widthi;
            JavaHelpers.addInt(centers, center);
        }
        return centers;
    }

    /**
     * Builds one square per emoji with side itemHeight, centered on the unscaled centers. Each
     * square's bottom sits at anchorTop + paddingTop + (itemWidth + itemHeight) / 2. With the
     * earlier numbers that bottom is 143, so top is 113 and left is the center minus 15.
     */
    private List buildItemRects() {
        int top = this.anchorTop + this.paddingTop + ((this.itemWidth + this.itemHeight) / 2);
        AbstractCollection centers = computeItemCenters(null);
        ArrayList rects = ArrayListUtils.newSizedList(centers);
        Iterator it = centers.iterator();
        while (it.hasNext()) {
            int center = CollectionFactory.nextInt(it);
            int w = this.itemHeight;
            int left = center - (w / 2);
            ItemRect rect = new ItemRect();
            rect.left = left;
            rect.top = top - w;
            rect.size = w;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            rects.add(rect);
        }
        return rects;
    }

    /**
     * Hit-tests a raw screen point. The vertical band spans from min(menuTop, anchor's top) to
     * max(menuTop + circleSize, anchorY), widened by dragSlop on both sides. Inside the band it
     * returns a column index with outside=false; beyond the band it returns a null index with
     * outside=true. X is measured from touchOriginX, not originX.
     */
    public static final Pair2 findItemAt(ReactionPickerPopup popup, float rawX, float rawY) {
        int containerTop = Math.min(popup.menuTop, popup.anchorY - popup.anchorView.getHeight());
        int containerBottom = Math.max(popup.menuTop + popup.circleSize, popup.anchorY);

        int slop = popup.dragSlop;
        Integer nearestIdx;
        Boolean outside;
        if (!(rawY < containerTop - slop) && !(rawY > containerBottom + slop)) {
            // Fixed-width columns from the unscaled layout: rawX 190, touchOriginX 100, paddingTop
            // 8, itemWidth 40 gives 82 / 40 = 2.05, which truncates to 2.
            int relX = (int) ((rawX - (popup.touchOriginX + popup.paddingTop)) / popup.itemWidth);
            // Clamping keeps touches to the left or right of the row on the nearest end item.
            nearestIdx = RangeHelpers.clamp(relX, 0, MiscHelpers.lastIndex(popup.emojiList, 1));
            outside = false;
        } else {
            nearestIdx = null;
            outside = true;
        }
        return Pair2.of(nearestIdx, outside);
    }

    /**
     * Writes per-icon transforms. The selected icon gets scale 2.0 and the others 1.0. The X
     * offset moves each icon from its unscaled center to its center in the selection layout. The Y
     * offset lifts a scaled icon so its bottom stays put: itemHeight 30 and scale 2 give 15 × (1 -
     * 2) = -15.
     */
    public static final void updateIconTransforms(ReactionPickerPopup popup) {
        ArrayList centers = popup.computeItemCenters(null);
        ArrayList centersScaled = popup.computeItemCenters(popup.selectedIndex);
        int count = popup.emojiList.size();
        for (int i = 0; i < count; i++) {
            float scale = popup.selectedIndex != null && i == popup.selectedIndex.intValue() ? 2.0F : 1.0F;
            FloatSetters.setFloatValue(UiHelpers.getListItem(popup.iconScales, i), scale);
            FloatSetters.setFloatValue(UiHelpers.getListItem(popup.iconOffsetsX, i), JavaHelpers.getInt(centersScaled, i) - JavaHelpers.getInt(centers, i));
            FloatSetters.setFloatValue(UiHelpers.getListItem(popup.iconOffsetsY, i), popup.itemHeight / 2.0F * (1.0F - scale));
        }
    }

    /**
     * Accepts only the first pick and reports the emoji through onEmojiSelected before any
     * animation starts. It then hides the picker content and flies a copy of the icon from its
     * slot to the anchor view. When the overlay is detached or the icon size is not positive, it
     * dismisses right away.
     */
    public static final void selectItem(ReactionPickerPopup popup, int index) {
        if (popup.isSelecting || popup.dismissed) {
            return;
        }
        popup.isSelecting = true;

        ItemRect itemRect = (ItemRect) popup.buildItemRects().get(index);
        String emojiName = ((EmojiReaction) popup.emojiList.get(index)).emoji;
        popup.onEmojiSelected.invoke(emojiName);
        popup.anchorView.performHapticFeedback(3);

        int iconSize = itemRect.size;
        // The flight starts at the center of the unscaled item square.
        float startX = itemRect.left + (iconSize / 2.0F);
        float startY = itemRect.top + (iconSize / 2.0F);
        int[] location = new int[2];
        View anchor = popup.anchorView;
        anchor.getLocationInWindow(location);
        // The target is in window coordinates, like the overlay, measured from the anchor's
        // location in the window.
        float targetX = location[0] + (UiHelpers.getViewWidth(anchor) / 2.0F);
        float targetY = location[1] + UiHelpers.getViewHeightRatio(anchor, 2.0F);

        popup.lithoView.setVisibility(8);

        FrameLayout container = popup.overlayLayout;
        int iconResId = ReactionResources.getIconRes(emojiName);
        DismissCallback dismiss = UiHelpers.newDismissCallback(popup, 36);
        NullChecks.checkNotNullParameter(container, 0);

        // Without an attached container or a visible size there is nothing to animate, so the
        // popup closes immediately.
        if (!container.isAttachedToWindow() || iconSize <= 0) {
            popup.activeAnimation = null;
            popup.dismiss();
            return;
        }

        // The icon flies along a curve from the item to the anchor view
        float density = AppHelpers.getDensity(container);
        float arcHeight = 28.0F * density;
        // The control point sits 28dp above the higher endpoint at the horizontal midpoint. At
        // density 3 that is 84px, so startY 500 and targetY 900 give midY 416.
        float midY = Math.min(startY, targetY) - arcHeight;

        Path path = UiHelpers.newPath();
        path.moveTo(startX, startY);
        path.quadTo((startX + targetX) / 2.0F, midY, targetX, targetY);

        // Measuring the path lets the update listener map each animated fraction to a point along
        // its length.
        PathMeasure pathMeasure = new PathMeasure(path, false);
        float pathLength = pathMeasure.getLength();
        float[] pos = new float[2];

        Context context = container.getContext();
        ImageView flyingIcon = new ImageView(context);
        flyingIcon.setImageResource(iconResId);
        flyingIcon.setScaleType(ImageView.ScaleType.FIT_CENTER);
        ViewSizeHelpers.setViewSize(flyingIcon, iconSize);
        float half = iconSize / 2.0F;
        flyingIcon.setPivotX(half);
        flyingIcon.setPivotY(half);
        // The icon is measured and laid out at its final size before being added, so it renders
        // correctly on the first frame. Offsetting by half its size centers it on the start point.
        flyingIcon.measure(View.MeasureSpec.makeMeasureSpec(iconSize, 1073741824), View.MeasureSpec.makeMeasureSpec(iconSize, 1073741824));
        flyingIcon.layout(0, 0, iconSize, iconSize);
        flyingIcon.setX(startX - half);
        flyingIcon.setY(startY - half);
        container.addView(flyingIcon);

        FlagRef dismissed = FlagRefs.newFlag();
        ObjectHolder animator = new ObjectHolder();
        // Holders let the detach listener, created first, reach the animator that is only stored
        // afterwards.
        ObjectHolder viewDetachListener = new ObjectHolder();

        viewDetachListener.value = new AnimatorDetachListener(animator, 2);

        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0.0F, 1.0F);
        valueAnimator.setDuration(420L);
        // A 420 ms flight that slows toward the anchor.
        valueAnimator.setInterpolator(new DecelerateInterpolator(1.6F));
        valueAnimator.addUpdateListener(new PathFollowUpdateListener(pathMeasure, flyingIcon, pos, pathLength, iconSize));
        valueAnimator.addListener(new FlightEndListener(1, dismiss, dismissed, container, viewDetachListener, flyingIcon));
        animator.value = valueAnimator;

        Object listener = viewDetachListener.value;
        if (listener == null) {
            NullChecks.throwUninitialized("detachListener");
            throw ErrorThrower.createAndThrow();
        }
        // Registered on the container so its attach state changes reach the listener that holds
        // the animator.
        container.addOnAttachStateChangeListener((View.OnAttachStateChangeListener) listener);
        Object animatorElement = animator.value;
        if (animatorElement == null) {
            NullChecks.throwUninitialized("animator");
            throw ErrorThrower.createAndThrow();
        }
        AnimatorStarter.start((Animator) animatorElement);
        // Stored after start so a later dismiss can cancel the running flight.
        popup.activeAnimation = new FlightAnimation(animator);
    }

    /**
     * Runs at most once. In order, it cancels any running flight animator, cancels every item
     * binding, disposes and clears the pending observers, and closes the window. A flight record
     * whose holder is still empty raises the uninitialized error instead.
     */
    public final void dismiss() {
        if (this.dismissed) {
            return;
        }
        this.dismissed = true;
        FlightAnimation animation = this.activeAnimation;
        if (animation != null) {
            Object element = animation.animatorHolder.element;
            if (element == null) {
                NullChecks.throwUninitialized("animator");
                throw ErrorThrower.createAndThrow();
            }
            ((Animator) element).cancel();
        }
        this.activeAnimation = null;
        for (MenuItemBinding item : (List<MenuItemBinding>) this.reactionItems) {
            item.cancel();
        }
        List cleanups = this.pendingCleanups;
        Iterator it = cleanups.iterator();
        while (it.hasNext()) {
            Pair2 entry = LookupHelpers.nextPair(it);
            ((ObservableValue) entry.first).dispose((ValueObserver) entry.second);
        }
        cleanups.clear();
        this.popupWindow.dismiss();
    }
}
