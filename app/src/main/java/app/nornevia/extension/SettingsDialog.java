/*
 * Full-screen dialog content built as a vertical stack: a header with title and hint, a scrolling
 * body and a bottom row of action buttons. Callers fill body, add buttons through action, then
 * call show. The constructor owns the Dialog and styles its window to draw edge to edge.
 * applyInsets adds system bar, cutout and input-method insets to the base padding. onMeasure moves
 * the header and actions inside the scroll area when they would leave less than 96 dp for the
 * body, and moves them back when room returns.
 */
package app.nornevia.extension;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Insets;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

final class SettingsDialog extends LinearLayout {

    final LinearLayout actions;

    final LinearLayout body;

    /**
     * True while header and actions sit inside scrolled instead of directly in this layout; it
     * starts false to match the constructor's layout.
     */
    private boolean compact;

    final Dialog dialog;

    private final LinearLayout header;

    /**
     * Column inside scroll that holds body, plus header and actions while compact.
     */
    private final LinearLayout scrolled;

    final ScrollView scroll;

    private final SettingsUi ui;

    public SettingsDialog(Activity activity, SettingsUi dialogUi, SettingsText text, String title, String hint) {
        super(activity);
        ui = dialogUi;
        dialog = new Dialog(activity);
        setTag("settings_dialog");
        setOrientation(VERTICAL);
        setBackgroundColor(ui.dialog);
        // Base padding; applyInsets replaces it with these same values plus the window insets.
        setPadding(ui.dp(20), ui.dp(20), ui.dp(20), ui.dp(16));
        setLayoutDirection(text.layoutDirection());
        if (text.layoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            setTextDirection(View.TEXT_DIRECTION_RTL);
        }
        setAccessibilityPaneTitle(title);

        header = ui.column();
        TextView titleView = ui.title(title, 20);
        titleView.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
        titleView.setTag("dialog_title");
        titleView.setAccessibilityHeading(true);
        header.addView(titleView);
        TextView hintView = ui.text(hint, 14, ui.muted, false);
        hintView.setTag("dialog_hint");
        ui.add(header, hintView, 8);
        header.setPadding(0, 0, 0, ui.dp(16));

        body = ui.column();
        body.setPadding(0, 0, 0, ui.dp(12));

        actions = ui.row();
        actions.setTag("dialog_actions");
        actions.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        actions.setBackground(ui.topEdge(ui.dialog));
        actions.setPadding(0, ui.dp(16), 0, 0);
        // With large text the row becomes a column, and action then gives each button the full
        // width and a top gap.
        if (ui.largeText) {
            actions.setOrientation(VERTICAL);
        }

        scrolled = ui.column();
        scrolled.addView(body);
        scroll = new ScrollView(activity);
        scroll.setTag("dialog_scroll");
        // Stretches scrolled to at least the visible height when its content is shorter.
        scroll.setFillViewport(true);
        scroll.setClipToPadding(false);
        scroll.addView(scrolled);
        addView(header, new LinearLayout.LayoutParams(-1, -2));
        // Zero height with weight 1 gives the scroll all the height left over after header and
        // actions.
        addView(scroll, new LinearLayout.LayoutParams(-1, 0, 1));
        addView(actions, new LinearLayout.LayoutParams(-1, -2));
        setOnApplyWindowInsetsListener((view, insets) -> applyInsets(ui, view, insets));
        dialog.setContentView(this);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(ui.dialog));
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            dialog.getWindow().setStatusBarColor(ui.dialog);
            dialog.getWindow().setNavigationBarColor(ui.dialog);
            // Light bar flags are set only for a light palette; the layout flags let content draw
            // under the system bars, and applyInsets makes up for that with padding.
            dialog.getWindow().getDecorView().setSystemUiVisibility((ui.light ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR : 0) | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // On Android 11 and later edge-to-edge drawing is also requested through this
                // call, alongside the flags above.
                dialog.getWindow().setDecorFitsSystemWindows(false);
            }
        }
    }

    /**
     * Removes the view from its current parent so it can be added elsewhere; adding a view that
     * still has a parent throws IllegalStateException.
     */
    private static void detach(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    /**
     * Takes the largest of several values for each side: the system window inset, the cutout safe
     * inset and, on Android 11 and later, the combined system bar, cutout and IME insets. For
     * example, a 48 px status bar and a 60 px top cutout give top padding dp(20) + 60.
     */
    private WindowInsets applyInsets(SettingsUi ui, View view, WindowInsets insets) {
        int left = insets.getSystemWindowInsetLeft();
        int top = insets.getSystemWindowInsetTop();
        int right = insets.getSystemWindowInsetRight();
        int bottom = insets.getSystemWindowInsetBottom();
        DisplayCutout cutout = insets.getDisplayCutout();
        if (cutout != null) {
            left = Math.max(left, cutout.getSafeInsetLeft());
            top = Math.max(top, cutout.getSafeInsetTop());
            right = Math.max(right, cutout.getSafeInsetRight());
            bottom = Math.max(bottom, cutout.getSafeInsetBottom());
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Insets platformInsets = insets.getInsets(WindowInsets.Type.systemBars() | WindowInsets.Type.displayCutout() | WindowInsets.Type.ime());
            left = Math.max(left, platformInsets.left);
            top = Math.max(top, platformInsets.top);
            right = Math.max(right, platformInsets.right);
            bottom = Math.max(bottom, platformInsets.bottom);
        }
        setPadding(ui.dp(20) + left, ui.dp(20) + top, ui.dp(20) + right, ui.dp(16) + bottom);
        // Insets are consumed in both branches so they do not reach the children, which keeps the
        // padding from being applied twice.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return WindowInsets.CONSUMED;
        }
        return insets.consumeSystemWindowInsets().consumeDisplayCutout();
    }

    /**
     * Appends {@code button} to the bottom action row. With large text the
     * buttons are stacked full width; otherwise they share the row equally.
     */
    public void action(Button button) {
        // Stacked buttons get width -1 with no weight; otherwise zero width and weight 1, so three
        // buttons each take a third of the row.
        LinearLayout.LayoutParams layout = new LinearLayout.LayoutParams(ui.largeText ? -1 : 0, -2, ui.largeText ? 0 : 1);
        // Only buttons after the first get a gap: 8 dp above when stacked, 12 dp at the start
        // otherwise.
        if (actions.getChildCount() > 0) {
            if (ui.largeText) {
                layout.topMargin = ui.dp(8);
            } else {
                layout.setMarginStart(ui.dp(12));
            }
        }
        actions.addView(button, layout);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Sizes inside the padding, clamped at zero so that small specs never go negative.
        int availableWidth = Math.max(0, MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight());
        int availableHeight = Math.max(0, MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom());
        int widthSpec = MeasureSpec.makeMeasureSpec(availableWidth, MeasureSpec.EXACTLY);
        // Header and actions are measured with unbounded height to learn their natural heights
        // before the compact check.
        int unspecifiedHeight = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        header.measure(widthSpec, unspecifiedHeight);
        actions.measure(widthSpec, unspecifiedHeight);
        // When header and actions leave too little room, move them into the scrolling area.
        boolean shouldCompact = header.getMeasuredHeight() + actions.getMeasuredHeight() + ui.dp(96) > availableHeight;
        // Views move only when the state flips, so repeated measures with the same result do no
        // reparenting.
        if (shouldCompact != compact) {
            compact = shouldCompact;
            detach(header);
            detach(actions);
            if (compact) {
                // Inside scrolled the header goes before body and the actions after it, keeping
                // the same top-to-bottom order.
                scrolled.addView(header, 0, new LinearLayout.LayoutParams(-1, -2));
                scrolled.addView(actions, new LinearLayout.LayoutParams(-1, -2));
            } else {
                // Restores the original order: header at index 0, then scroll, then actions at the
                // end.
                addView(header, 0, new LinearLayout.LayoutParams(-1, -2));
                addView(actions, new LinearLayout.LayoutParams(-1, -2));
            }
        }
        // super measures after any move, so this same pass already uses the new arrangement.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void show() {
        dialog.show();
        if (dialog.getWindow() != null) {
            // -1 in both directions is MATCH_PARENT, so the window covers the whole screen once
            // shown.
            dialog.getWindow().setLayout(-1, -1);
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        // Asks for a fresh insets dispatch so applyInsets pads the content for the visible window.
        requestApplyInsets();
    }
}
