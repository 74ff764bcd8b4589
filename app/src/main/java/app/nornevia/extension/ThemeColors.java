package app.nornevia.extension;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

/** The palette controls on the Settings page: a swatch row, paste/copy/clear,
 * and the status line. Works through the page's text and ui, and calls back
 * into it with refreshChoices, keepInPlace, feedback and offerUndo. */
final class ThemeColors {

    /** Dips between the 48dp touch cell and the drawn swatch. */
    static final int DOT_INSET = 6;

    /** The accent colours offered as swatches, the default first. The names
     * are the keys of their content descriptions, in the same order. */
    static final int[] ACCENTS = {
            ThemeFile.MESSENGER_BLUE, 0xff7b61ff, 0xffe1306c,
            0xffe53935, 0xfff57c00, 0xff2e7d32, 0xff00897b
    };
    /**
     * addTo reads ACCENT_NAMES[i] for every accent, so this array must be at least as long as
     * ACCENTS.
     */
    static final String[] ACCENT_NAMES = {"blue", "purple", "pink", "red", "orange", "green", "teal"};

    private final SettingsActivity page;
    /**
     * Filled by addTo. showTheme reads every entry, so nothing may call it before addTo has run.
     */
    private final View[] swatches = new View[ACCENTS.length];
    private TextView themeStatus;
    private HorizontalScrollView accents;
    private Button themeClear;

    public ThemeColors(SettingsActivity page) {
        this.page = page;
    }

    /** Drops the saved theme file, so the palette follows the wallpaper again,
     * and offers to undo it. */
    private void clearTheme() {
        // The snapshot is taken before the edit, so the undo puts back the theme as it was.
        Runnable undo = keep();
        Settings.preferences.edit().remove(ThemeFile.KEY).apply();
        showTheme();
        page.feedback(page.text.get("theme_cleared"), Toast.LENGTH_SHORT);
        page.offerUndo(page.text.format("theme_change"), undo);
    }

    /** Copies the current theme to the clipboard as a theme file. Without a
     * saved file, the wallpaper's palette is written out instead. */
    private void copyTheme() {
        SettingsText text = page.text;
        try {
            ThemeFile file = ThemeFile.saved();
            if (file == null) {
                TonePalette palette = MaterialYouTheme.palette();
                file = new ThemeFile("", palette.tone(0, 40), palette.tone(1, 50), null);
            }
            // The current toggle is written into the copy, false when unset, so a copied file
            // always carries pure_black.
            file = file.withPureBlack(Settings.preferences.getBoolean("material_you_black", false));
            ClipboardManager clipboard = page.getSystemService(ClipboardManager.class);
            // Thrown here so the catch below reports it like any other copy failure.
            if (clipboard == null) throw new IllegalStateException("Clipboard unavailable");
            clipboard.setPrimaryClip(ClipData.newPlainText(text.get("theme_copy"), file.encode()));
            // Android 13 and up confirms a copy on its own
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU)
                page.feedback(text.get("theme_copied"), Toast.LENGTH_SHORT);
        } catch (RuntimeException e) {
            Log.e("NorneVia", "Can't copy the theme", e);
            page.feedback(text.get("theme_copy_failed"), Toast.LENGTH_LONG);
        }
    }

    /** What the Material You choices are now, enough to put them back: the
     * saved theme file and the pure black toggle, each {@code null} when it was
     * not set. */
    private Runnable keep() {
        SharedPreferences store = Settings.preferences;
        String saved = store.getString(ThemeFile.KEY, null);
        // Null rather than false when the toggle was never set, so an undo removes the key instead
        // of writing false.
        Boolean pureBlack = store.contains("material_you_black") ? store.getBoolean("material_you_black", false) : null;
        // The values are captured now. Running the undo later writes these back, whatever has
        // changed since.
        return () -> restoreSaved(saved, pureBlack);
    }

    private void restoreSaved(String saved, Boolean pureBlack) {
        SharedPreferences.Editor edit = Settings.preferences.edit();
        if (saved == null) edit.remove(ThemeFile.KEY);
        else edit.putString(ThemeFile.KEY, saved);
        if (pureBlack == null) edit.remove("material_you_black");
        else edit.putBoolean("material_you_black", pureBlack);
        edit.apply();
        // Both the page's choices and the theme controls are redrawn from the restored
        // preferences.
        page.refreshChoices();
        showTheme();
    }

    private void pasteTheme() {
        SettingsActivity page = this.page;
        SettingsText text = page.text;
        ThemeFile file;
        try {
            ClipboardManager clipboard = page.getSystemService(ClipboardManager.class);
            // A missing or empty clipboard is reported as nothing to paste, not as an invalid
            // theme.
            ClipData clip = clipboard == null || !clipboard.hasPrimaryClip() ? null : clipboard.getPrimaryClip();
            CharSequence data = clip == null || clip.getItemCount() == 0 ? null : clip.getItemAt(0).getText();
            // Text that is only whitespace counts as empty too.
            if (data == null || data.toString().trim().isEmpty()) {
                page.feedback(text.get("theme_paste_empty"), Toast.LENGTH_LONG);
                return;
            }
            // Bad text makes parse throw IllegalArgumentException, which the catch below turns
            // into the invalid message.
            file = ThemeFile.parse(data.toString());
        } catch (RuntimeException e) {
            Log.w("NorneVia", "Can't read that theme", e);
            page.feedback(text.get("theme_paste_invalid"), Toast.LENGTH_LONG);
            return;
        }
        // Taken only after the file has parsed, so a failed paste changes nothing and offers no
        // undo.
        Runnable undo = keep();
        // The pure black choice is stored under its own key, not in the file
        SharedPreferences.Editor edit = Settings.preferences.edit()
                .putString(ThemeFile.KEY, file.withPureBlack(null).encode());
        // When the file has no pure_black, the current toggle is left as it is.
        if (file.pureBlack != null) edit.putBoolean("material_you_black", file.pureBlack);
        edit.apply();
        page.refreshChoices();
        showTheme();
        page.feedback(text.get("theme_pasted"), Toast.LENGTH_SHORT);
        page.offerUndo(text.format("theme_change"), undo);
    }

    private void pickAccent(int colour) {
        Runnable undo = keep();
        // An unreadable saved file reads as none, so its neutral is lost too.
        ThemeFile saved = ThemeFile.saved();
        // A new accent keeps the saved file's neutral and drops its name.
        ThemeFile file = new ThemeFile("", colour, saved == null ? null : saved.neutral, null);
        Settings.preferences.edit().putString(ThemeFile.KEY, file.encode()).apply();
        page.refreshChoices();
        showTheme();
        page.feedback(page.text.get("theme_accent_saved"), Toast.LENGTH_SHORT);
        page.offerUndo(page.text.format("theme_change"), undo);
    }

    private void showTheme() {
        SettingsActivity page = this.page;
        SettingsText text = page.text;
        SettingsUi ui = page.ui;
        ThemeFile file = ThemeFile.saved();
        page.keepInPlace(accents); // keeps the accent row where it is on screen

        themeStatus.setText(file == null ? text.get("theme_status_wallpaper")
                : file.name.isEmpty() ? text.get("theme_status_unnamed") : text.get("theme_status_saved", file.name));
        themeClear.setVisibility(file == null ? View.GONE : View.VISIBLE);

        for (int i = 0; i < ACCENTS.length; i++) {
            // The null checks come first because comparing an Integer with an int unboxes it,
            // which throws on null. A file with only a neutral marks no swatch.
            boolean chosen = file != null && file.accent != null && file.accent == ACCENTS[i];
            GradientDrawable drawn = ui.shape(ACCENTS[i], 0, 10);
            drawn.setStroke(ui.dp(chosen ? 3 : 1), chosen ? ui.text : ui.line);
            RippleDrawable ripple = new RippleDrawable(
                    ColorStateList.valueOf(ui.ripple), drawn, null);
            // The hit area surrounds the swatch: the inset draws it smaller than its cell.
            swatches[i].setBackground(new InsetDrawable(ripple, ui.dp(DOT_INSET)));
            swatches[i].setSelected(chosen);
        }
    }

    /**
     * The parameter is the layout being filled. The activity is this.page.
     */
    public void addTo(LinearLayout page) {
        SettingsUi ui = this.page.ui;
        SettingsText text = this.page.text;

        themeStatus = ui.text("", 13, ui.muted, false); themeStatus.setTag("theme_status"); ui.add(page, themeStatus, 12);

        ui.add(page, ui.text(text.get("theme_accents"), 14, ui.text, true), 12);
        ViewGroup accentRow = ui.row();
        for (int i = 0; i < ACCENTS.length; i++) {
            final int accent = ACCENTS[i];
            View dot = new View(this.page);
            // The tag holds the RGB digits without alpha: 0xff7b61ff gives "theme_accent_7B61FF".
            dot.setTag(String.format("theme_accent_%06X", accent & 0xffffff));
            dot.setContentDescription(text.get("theme_accent_" + ACCENT_NAMES[i]));
            dot.setOnClickListener(v -> pickAccent(accent));
            accentRow.addView(dot, new LinearLayout.LayoutParams(ui.dp(48), ui.dp(48)));
            swatches[i] = dot;
        }
        accents = new HorizontalScrollView(this.page);
        accents.setHorizontalScrollBarEnabled(false);
        // The row scrolls sideways instead of wrapping.
        accents.addView(accentRow);
        ui.add(page, accents, 2);
        // Pulls the row back by the swatch inset, so the first swatch lines up with the text
        ((LinearLayout.LayoutParams) accents.getLayoutParams()).setMarginStart(-ui.dp(DOT_INSET));

        Button paste = ui.button(text.get("theme_paste")); paste.setTag("theme_paste"); paste.setOnClickListener(v -> pasteTheme());
        ui.add(page, paste, 2);
        Button copy = ui.button(text.get("theme_copy")); copy.setTag("theme_copy"); copy.setOnClickListener(v -> copyTheme());
        ui.add(page, copy, 8);
        themeClear = ui.button(text.get("theme_clear")); themeClear.setTag("theme_clear"); themeClear.setOnClickListener(v -> clearTheme());
        ui.add(page, themeClear, 8);
        ui.add(page, ui.text(text.get("theme_file_help"), 13, ui.muted, false), 8);

        // Runs last, because showTheme needs the status line, the clear button, the accent row and
        // the swatches to exist.
        showTheme();
    }
}
