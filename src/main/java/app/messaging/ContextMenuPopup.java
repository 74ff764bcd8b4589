/*
 * Shows a popup bubble of reaction items above an anchor view, with an arrow that points at the
 * anchor's horizontal center. show dismisses any open popup. It builds the bubble hierarchy once
 * and caches it in bubbleView, then rebuilds the item views on every call. It creates the
 * PopupWindow once, measures the bubble against the root view's size, and positions both window
 * and arrow. Finally it starts a scale-in animation. bubbleView, popupWindow and callbacks persist
 * between calls, so later calls reuse the same views with new items and listeners.
 */
package app.messaging;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class ContextMenuPopup {
    public int outerPadding;
    public int innerPadding;
    public int itemPadding;
    public int arrowWidth;
    public int arrowHeight;
    public int verticalOffset;
    public float elevation;
    public MigColorScheme colorScheme;
    public PopupBubbleView bubbleView;
    public PopupWindow popupWindow;
    public PopupCallbacks callbacks;

    public final void show(
            View anchorView,
            List<ReactionItem> items,
            Set<String> selectedKeys,
            Function1 onClick,
            Function1 onLongPress,
            DismissCallback onDismiss) {

        // The same window instance is reused below, so an open popup is closed first.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }

        // Long-press callbacks exist only when onLongPress is given. Otherwise callbacks is
        // cleared and items get no long-click listener.
        PopupCallbacks popupCallbacks = null;
        if (onLongPress != null) {
            popupCallbacks = new PopupCallbacks();
            popupCallbacks.onLongPress = onLongPress;
            popupCallbacks.onDismiss = new DismissHandler(onDismiss, this, 13);
        }
        callbacks = popupCallbacks;

        PopupBubbleView bubble = bubbleView;

        // The bubble is built only on the first call. colorScheme, the paddings, the arrow sizes
        // and elevation are read only here, so changing them later does not restyle the cached
        // bubble.
        if (bubble == null) {
            Context ctx = anchorView.getContext();
            MigColorScheme cs = colorScheme;
            int outerPad = outerPadding;
            int innerPad = innerPadding;
            int aw = arrowWidth;
            int ah = arrowHeight;
            float elev = elevation;

            bubble = new PopupBubbleView(ctx);
            bubble.colorScheme = cs;
            bubble.arrowHeight = ah;
            float density = ProviderFactory.getDensity(bubble.getContext());
            bubble.bubbleRadius = 12.0f * density;
            bubble.bounds = RectFactory.createRectF();
            // Without a color scheme, the background falls back to -1 (opaque white as an ARGB
            // int) and the selected color to 0 (transparent).
            int bgColor = cs != null ? cs.getCardColor() : -1;
            int selColor = cs != null ? cs.getSelectedColor() : 0;
            bubble.selectedColor = selColor;
            bubble.cornerRadius = bubble.bubbleRadius;

            bubble.setClipChildren(false);
            bubble.setClipToPadding(false);
            bubble.setPadding(outerPad, outerPad, outerPad, 0);

            LinearLayout content = AppHelpers.createLinearLayout(ctx, 1);
            content.setGravity(1);
            content.setClipChildren(false);
            content.setClipToPadding(false);
            bubble.contentLayout = content;

            LinearLayout container = AppHelpers.createLinearLayout(ctx, 0);
            container.setGravity(17);
            container.setPadding(innerPad, innerPad, innerPad, innerPad);
            container.setBackgroundColor(bgColor);
            // Clipping to the outline from BubbleOutlineProvider keeps the children and the
            // elevation shadow inside that shape.
            container.setOutlineProvider(new BubbleOutlineProvider(bubble, 0));
            container.setClipToOutline(true);
            container.setElevation(elev);
            bubble.itemContainer = container;

            content.addView(container, new LinearLayout.LayoutParams(-2, -2));

            ImageView arrow = new ImageView(ctx);
            arrow.setImageResource(2132607114);
            Drawable arrowDrawable = arrow.getDrawable();
            if (arrowDrawable != null) {
                // mutate() gives this view its own drawable state, so the MULTIPLY tint that
                // matches the background does not affect other users of the same resource.
                Drawable mutated = arrowDrawable.mutate();
                if (mutated != null) {
                    mutated.setColorFilter(new PorterDuffColorFilter(bgColor, PorterDuff.Mode.MULTIPLY));
                }
            }
            arrow.setElevation(elev);
            AppHelpers.setLayoutSize(arrow, aw, ah);
            bubble.arrowView = arrow;
            content.addView(arrow);

            FrameLayout.LayoutParams bubbleParams = new FrameLayout.LayoutParams(-2, -2);
            bubbleParams.gravity = 1;
            bubble.addView(content, bubbleParams);

            bubbleView = bubble;
        }

        int pad = itemPadding;
        ClickListener9 clickListener = ClickListener9.createListener(this, onClick, 19);
        ViewGroup container2 = bubble.itemContainer;
        // Items are rebuilt from scratch on every call, so the item list and selection come only
        // from the current arguments.
        container2.removeAllViews();

        for (ReactionItem item : items) {
            Context itemCtx = ProviderFactory.getContext(bubble);
            Preconditions2.checkArgument(item, 1);

            ReactionItemView itemView = new ReactionItemView(itemCtx);
            itemView.reactionItem = item;
            itemView.itemPadding = pad;
            itemView.setPadding(pad, pad, pad, pad);

            Paint textPaint = ViewUtils2.newPaintWithFlags(1);
            textPaint.setTextAlign(Paint.Align.CENTER);
            Typeface typeface = FontProvider.defaultInstance.getTypeface();
            if (typeface != null) {
                textPaint.setTypeface(typeface);
            }
            itemView.textPaint = textPaint;
            itemView.iconScale = 1.0f;
            itemView.setClickable(true);
            itemView.setFocusable(true);

            String label = item.label;
            itemView.setContentDescription(label);

            // Measure at a reference size of 64, then scale the text so its line height fits the item.
            textPaint.setTextSize(64.0f);
            Paint.FontMetrics metrics = textPaint.getFontMetrics();
            // Example: ascent -60 and descent 16 at size 64 give baselineOffset 0.9375. The final
            // size is 40 × density × 64 / (76 × 1.0625), about 31.7 × density.
            float baselineOffset = -metrics.ascent / 64.0f;
            itemView.baselineOffset = baselineOffset;
            textPaint.setTextSize(40.0f * ProviderFactory.getDensity(itemView.getContext()) * (64.0f / ((metrics.descent - metrics.ascent) * 1.0625f)));

            itemView.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));

            // Labels found in selectedKeys get a rounded background in the scheme's selected
            // color, using the bubble's corner radius.
            if (selectedKeys.contains(label)) {
                itemView.setSelected(true);
                GradientDrawable bg = new GradientDrawable();
                bg.setColor(bubble.selectedColor);
                bg.setCornerRadius(bubble.cornerRadius);
                itemView.setBackground(bg);
            }

            ClickDispatcher11.attachListener(itemView, clickListener, item, 5);
            // Long-press wiring is attached only when long-press callbacks were created above.
            if (popupCallbacks != null) {
                itemView.setOnLongClickListener(new LongPressListener(popupCallbacks, item, 2));
                itemView.longPressHandler = ClickListener9.createListener(itemView, popupCallbacks, 20);
            }
            container2.addView(itemView);
        }

        PopupWindow pw = popupWindow;
        // The window is created once and is focusable. Input method mode 2 means no soft keyboard
        // is needed, and touch modality can be turned off only on API 29 and later.
        if (pw == null) {
            PopupWindow newPw = new PopupWindow(bubble, -2, -2, true);
            newPw.setInputMethodMode(2);
            if (Build.VERSION.SDK_INT >= 29) {
                newPw.setTouchModal(false);
            }
            newPw.setOutsideTouchable(true);
            newPw.setTouchInterceptor(new TouchInterceptor(newPw, bubble, 2));
            newPw.setTouchable(true);
            newPw.setElevation(elevation);
            newPw.setBackgroundDrawable(DrawableFactory.createDrawable(0));
            newPw.setOnDismissListener(new DismissListener4(this, 2));
            popupWindow = newPw;
            pw = newPw;
        }

        View rootView = anchorView.getRootView();
        int screenWidth = rootView.getWidth();
        // A root view that has not been laid out reports size 0, so the display's pixel size is
        // used instead.
        if (screenWidth <= 0) {
            screenWidth = ViewHelpers3.getViewResources(anchorView).getDisplayMetrics().widthPixels;
        }
        int screenHeight = rootView.getHeight();
        if (screenHeight <= 0) {
            screenHeight = ViewHelpers3.getViewResources(anchorView).getDisplayMetrics().heightPixels;
        }

        // Integer.MIN_VALUE is MeasureSpec.AT_MOST, so the bubble may be measured up to the screen
        // width but no wider.
        LayoutUtils.resolveWithinBounds(bubble, screenHeight, Integer.MIN_VALUE, View.MeasureSpec.makeMeasureSpec(screenWidth, Integer.MIN_VALUE));

        int popupWidth = bubble.getMeasuredWidth();
        int popupHeight = bubble.getMeasuredHeight();

        int[] anchorLocation = new int[2];
        anchorView.getLocationInWindow(anchorLocation);
        int anchorX = anchorLocation[0];
        int anchorY = anchorLocation[1];
        int anchorCenterX = anchorX + anchorView.getWidth() / 2;

        Drawable arrowDrawable2 = bubble.arrowView.getDrawable();
        int arrowIntrinsicHeight = arrowDrawable2 != null ? arrowDrawable2.getIntrinsicHeight() : bubble.arrowHeight;
        int outerPad2 = outerPadding;

        // Center the popup over the anchor, kept inside the screen width.
        int popupX = anchorCenterX - popupWidth / 2;
        if (popupX < 0) {
            popupX = 0;
        } else if (popupX + popupWidth > screenWidth) {
            popupX = screenWidth - popupWidth;
        }

        // Places the popup's bottom at the anchor's top. It is then shifted down by the gap
        // between the configured and intrinsic arrow heights, the outer padding, and
        // verticalOffset.
        int popupY = anchorY - popupHeight + (arrowHeight - arrowIntrinsicHeight + outerPad2 + verticalOffset);
        // Measures the anchor center from the content's left edge (popupX plus outerPadding),
        // minus half the arrow. Example: anchorCenterX 100, popupX 0, outerPadding 16 and
        // arrowWidth 24 give 72.
        int arrowOffset = (anchorCenterX - (outerPad2 + popupX)) - arrowWidth / 2;

        View arrowView = bubble.arrowView;
        LinearLayout.LayoutParams arrowParams = (LinearLayout.LayoutParams) Preconditions2.requireLayoutParams(arrowView);
        arrowParams.leftMargin = arrowOffset;
        // Gravity 3 is LEFT, so leftMargin is counted from the content's left edge.
        arrowParams.gravity = 3;
        arrowView.setLayoutParams(arrowParams);

        // A detached anchor skips showing. The window stays configured but hidden.
        if (anchorView.isAttachedToWindow()) {
            pw.showAtLocation(anchorView, 0, popupX, popupY);
            // Any pending scale-in and running animation are cancelled before the bubble is reset
            // to scale 0, so repeated calls do not stack animations.
            Runnable existingRunnable = bubble.pendingRunnable;
            if (existingRunnable != null) {
                bubble.removeCallbacks(existingRunnable);
            }
            bubble.pendingRunnable = null;
            AnimationHandle2 existingAnim = bubble.animationHandle;
            if (existingAnim != null) {
                existingAnim.cancel();
            }
            bubble.animationHandle = null;
            bubble.progress = 0.0f;
            bubble.setScaleX(0.0f);
            bubble.setScaleY(0.0f);
            ScaleInAnimation scaleIn = new ScaleInAnimation(bubble);
            bubble.pendingRunnable = scaleIn;
            // Posting defers the scale-in to a later pass of the view's message queue, after
            // showAtLocation has returned.
            bubble.post(scaleIn);
        }
    }
}
