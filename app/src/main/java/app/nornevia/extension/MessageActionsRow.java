/*
 * Builds the settings rows for message actions in one column and rebuilds that whole column
 * through fill after every change. addTo must run first, because fill does nothing while list is
 * null. Each row's buttons write through MessageActions and then call fill with the pressed
 * button's tag, so accessibility focus can return to the same control once the old views are gone.
 * A reset keeps the previous saved strings so the undo callback can write them back.
 */
package app.nornevia.extension;

import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Button;
import android.widget.LinearLayout;

/**
 * The settings rows for message actions: one list per side, each action with buttons to move it,
 * hide or show it, and a reset button per side.
 */
final class MessageActionsRow {

    private static final String ARROW_DOWN = "\u2193";

    private static final String ARROW_UP = "\u2191";

    private final SettingsActivity page;

    /**
     * Null until addTo creates the column; every rebuild clears and refills this one view.
     */
    private LinearLayout list;

    public MessageActionsRow(SettingsActivity page) {
        this.page = page;
    }

    private void addAction(String side, String name, int at, int total, boolean isHidden) {
        var ui = page.ui;
        var text = page.text;
        var caption = MessageActions.label(name);

        var row = ui.row();
        // The side and action name make each row's tag unique, because the same action can appear
        // under both sides.
        row.setTag("message_actions_row_" + side + "_" + name);
        if (ui.largeText) {
            row.setOrientation(LinearLayout.VERTICAL);  // each part works; beside it, only wide words fit
        }
        // Weight 1 only while the label shares its line with the buttons.
        row.addView(ui.text(isHidden
                ? text.get("message_actions_hidden_label", caption) : caption,
            15, isHidden ? ui.muted : ui.text, false),
            new LinearLayout.LayoutParams(ui.largeText ? ViewGroup.LayoutParams.MATCH_PARENT
                : 0, ViewGroup.LayoutParams.WRAP_CONTENT, ui.largeText ? 0 : 1));

        var controls = ui.row();
        // Up is enabled only when the row isn't first, and down only when it isn't last: with
        // three actions, index 0 has up disabled and index 2 has down disabled.
        var up = arrow(ARROW_UP, text.get("message_actions_move_up", caption),
            "message_actions_up_" + side + "_" + name, at > 0);
        // The button's own tag goes to fill so focus comes back to it after the rebuild; if the
        // move makes it disabled at an end, fill leaves focus alone.
        up.setOnClickListener(v -> move(side, name, -1, (String) v.getTag()));
        controls.addView(up);

        var down = arrow(ARROW_DOWN, text.get("message_actions_move_down", caption),
            "message_actions_down_" + side + "_" + name, at < total - 1);
        down.setOnClickListener(v -> move(side, name, 1, (String) v.getTag()));
        controls.addView(down, margin(4));

        var hide = ui.button(text.get(isHidden ? "message_actions_show" : "message_actions_hide"));
        hide.setTag("message_actions_toggle_" + side + "_" + name);
        hide.setContentDescription(text.get(isHidden
            ? "message_actions_show" : "message_actions_hide") + ", " + caption);
        // isHidden is the state when this row was built, so the click saves its opposite; fill
        // then builds a new row that holds the new state.
        hide.setOnClickListener(v -> {
            MessageActions.setHidden(side, name, !isHidden);
            fill((String) v.getTag());
            page.feedback(text.get(
                isHidden ? "message_actions_shown" : "message_actions_hidden"), 0);
        });
        controls.addView(hide, margin(4));
        row.addView(controls, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT));

        ui.add(list, row, 8);
    }

    private void addSide(String side) {
        var ui = page.ui;
        var text = page.text;

        // Which list this is, announced like any other heading.
        var heading = ui.text(text.get("message_actions_" + side), 14, ui.text, true);
        heading.setTag("message_actions_heading_" + side);
        heading.setAccessibilityHeading(true);
        ui.add(list, heading, 12);

        // Saved order first, then names seen since; an empty list means nothing has been seen on
        // this side, so no rows and no reset button are added.
        var visible = MessageActions.shown(side);
        if (visible.isEmpty()) {
            var empty = ui.text(text.get("message_actions_empty_" + side),
                13, ui.muted, false);
            empty.setTag("message_actions_empty_" + side);
            ui.add(list, empty, 8);
            return;
        }

        var hidden = MessageActions.hidden(side);
        for (int i = 0; i < visible.size(); i++) {
            addAction(side, visible.get(i), i, visible.size(), hidden.contains(visible.get(i)));
        }

        var reset = ui.destructiveButton(text.get("message_actions_reset"));
        reset.setTag("message_actions_reset_" + side);
        reset.setContentDescription(text.get("message_actions_reset")
            + ", " + text.get("message_actions_" + side));
        // Reset is enabled only when this side has a saved order or hidden actions.
        reset.setEnabled(MessageActions.customized(side));
        reset.setOnClickListener(v -> resetSide(side, text, v));
        ui.add(list, reset, 8);
    }

    private Button arrow(String symbol, String description, String tag, boolean enabled) {
        var button = page.ui.button(symbol);
        // Both the TextView and View minimum widths are set to 48dp, so the narrow arrow symbol
        // still gets a wide target.
        button.setMinWidth(page.ui.dp(48));
        button.setMinimumWidth(page.ui.dp(48));
        button.setPadding(page.ui.dp(8), page.ui.dp(8), page.ui.dp(8), page.ui.dp(8));
        button.setContentDescription(description);
        button.setTag(tag);
        button.setEnabled(enabled);
        return button;
    }

    /** Resets a side, offering to undo it. */
    private void resetSide(String side, SettingsText text, View self) {
        // Read before the reset clears them; the undo lambda keeps these two strings, not the live
        // settings.
        var was = MessageActions.saved(side);
        MessageActions.reset(side);
        // No focus target is passed, since the reset button this click came from is disabled once
        // nothing is customized.
        fill(null);
        page.feedback(text.get("message_actions_reset_done"), 0);
        page.offerUndo(text.format("message_actions_reset"),
            () -> restoreSide(side, was));
    }

    /** Puts back what was {@link #resetSide}. */
    private void restoreSide(String side, String[] was) {
        MessageActions.restore(side, was);
        fill(null);
    }

    /** Moves the accessibility focus to a view. */
    private static void accessibilityFocus(View view) {
        view.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null);
    }

    private LinearLayout.LayoutParams margin(int dp) {
        var params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMarginStart(page.ui.dp(dp));
        return params;
    }

    private void move(String side, String name, int delta, String tag) {
        // False at either end of the list or for a name not shown; then nothing is rebuilt or
        // announced.
        if (!MessageActions.move(side, name, delta)) {
            return;
        }
        fill(tag);

        // And say where it went, for those who can't see the list.
        var now = MessageActions.shown(side);
        // The position is counted from one: moving the first of four actions down reads as 2 of 4.
        list.announceForAccessibility(page.text.get("message_actions_moved",
            MessageActions.label(name), now.indexOf(name) + 1, now.size()));
    }

    public void addTo(LinearLayout content) {
        list = page.ui.column();
        list.setTag("message_actions_list");
        page.ui.add(content, list, 0);
        fill(null);
    }

    /**
     * Rebuilds both sides' rows, then moves the accessibility focus to the enabled view tagged
     * {@code tag}, if there is one.
     */
    public void fill(String tag) {
        if (list == null) {
            return;
        }
        list.removeAllViews();
        // The sides are added in the order of SIDES, each with its own heading, rows and reset
        // button.
        for (var side : MessageActions.SIDES) {
            addSide(side);
        }
        if (tag != null) {
            var that = list.findViewWithTag(tag);
            if (that != null && that.isEnabled()) {
                // Posted so the focus request runs after fill has returned and the rebuilt views
                // are in place.
                that.post(() -> accessibilityFocus(that));
            }
        }
    }
}
