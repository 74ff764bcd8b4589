package app.nornevia.extension;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.util.Log;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Bold and Italic for selected text: as process text entries of the
 * selection menu, and as rows added to the selection menu of editable
 * fields. Letters are swapped for their mathematical sans-serif bold and
 * italic lookalikes, and back again.
 */
public final class TextStyleActivity extends Activity {

  /** This activity gives bold to the selection. */
  static final String BOLD = "app.nornevia.extension.BoldText";

  /** This activity gives italic to the selection. */
  static final String ITALIC = "app.nornevia.extension.ItalicText";

  /** Apply the bold styling. */
  static final int BOLD_STYLE = 1;

  /** Apply the italic styling. */
  static final int ITALIC_STYLE = 2;

  /** Settings key of the text styling. */
  static final String KEY = "text_style";

  /** Ids of the rows in the selection menu. */
  static final int BOLD_ROW = 0x48000001;
  static final int ITALIC_ROW = 0x48000002;

  private static final int ROW_ORDER = 6;

  /** First capital and small letter: plain, bold, italic, bold italic. */
  private static final int[] CAPITALS = {0x0041, 0x1D5D4, 0x1D608, 0x1D63C};
  /**
   * Both arrays are indexed by the style bits (0 plain, 1 bold, 2 italic, 3 bold italic), so a
   * style value doubles as the index. Each entry starts a run of 26 letters. Example: bold italic
   * 'c' is 0x1D656 + 2.
   */
  private static final int[] SMALL = {0x0061, 0x1D5EE, 0x1D622, 0x1D656};
  /**
   * Only bold digits exist here, so digits never take italic.
   */
  private static final int BOLD_DIGITS = 0x1D7EC;

  private static Context listening;

  /**
   * One daemon thread that ends after 5 s idle. Tasks run one at a time in order, so component
   * switches never overlap. The queue is unbounded.
   */
  static Executor work = background();

  /** Follows the styling and pause settings. */
  private static final SharedPreferences.OnSharedPreferenceChangeListener
      FOLLOW = (p, key) -> {
    // A null key arrives when the preferences are cleared. The listener sits in a static field
    // because SharedPreferences holds its listeners weakly.
    if (key == null || KEY.equals(key)
        || "paused".equals(key)) {
      refresh();
    }
  };

  /**
   * Any component change of this package, including ones made elsewhere, brings the entries back
   * in line with the setting.
   */
  private static final BroadcastReceiver CHANGED = new BroadcastReceiver() {
    @Override
    public void onReceive(final Context ctx, final Intent intent) {
      refresh();
    }
  };

  private static Executor background() {
    final ThreadPoolExecutor executor = new ThreadPoolExecutor(
        1, 1, 5, TimeUnit.SECONDS, new LinkedBlockingQueue<>(),
        TextStyleActivity::newThread);
    executor.allowCoreThreadTimeOut(true);
    return executor;
  }

  /** Add one styling row that styles the field's selection when tapped. */
  private static void addRow(final Menu menu, final TextView field,
      final int id, final String label, final int style) {
    final MenuItem row = menu.add(Menu.NONE, id, ROW_ORDER, label);
    row.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
    // Returning true consumes the tap, so the wrapped callback never sees these rows.
    row.setOnMenuItemClickListener(item -> {
      styleSelection(field, style);
      return true;
    });
  }

  private static Thread newThread(final Runnable work) {
    final Thread thread = new Thread(work, "HushTextStyle");
    thread.setDaemon(true);
    return thread;
  }

  /** The lookalike of a plain letter or digit in the given style. */
  private static int encode(final int code, final int style) {
    // Takes only plain letters or digits and relies on '9' < 'Z' < 'a'. A digit keeps only the
    // bold bit, so a bold italic digit comes out bold.
    if (code <= '9') {
      return (style & BOLD_STYLE) == 0 ? code : BOLD_DIGITS + code - '0';
    }
    if (code <= 'Z') {
      return CAPITALS[style] + code - 'A';
    }
    return SMALL[style] + code - 'a';
  }

  /** Combining marks that ride with the letter. */
  private static boolean isMark(final int code) {
    final int type = Character.getType(code);
    return type == Character.NON_SPACING_MARK
        || type == Character.COMBINING_SPACING_MARK
        || type == Character.ENCLOSING_MARK;
  }

  private static void setOff(final Context ctx) {
    try {
      set(ctx, PackageManager.COMPONENT_ENABLED_STATE_DEFAULT);
    } catch (final RuntimeException error) {
      Log.w("NorneVia",
          "Can't take the Bold and Italic menu entries out", error);
    }
  }

  /** The plain letter or digit and the style of a code point, or null. */
  private static int[] letter(final int code) {
    if ((code >= 'A' && code <= 'Z') || (code >= 'a' && code <= 'z')
        || (code >= '0' && code <= '9')) {
      return new int[] {code, 0};
    }
    // A letter already styled maps back to its plain letter and style.
    for (int index = 1; index < CAPITALS.length; index++) {
      // Starting at 1 skips the plain alphabet, matched above. Styled digits always report style
      // 1.
      if (code >= CAPITALS[index] && code < CAPITALS[index] + 26) {
        return new int[] {'A' + code - CAPITALS[index], index};
      }
      if (code >= SMALL[index] && code < SMALL[index] + 26) {
        return new int[] {'a' + code - SMALL[index], index};
      }
    }
    if (code >= BOLD_DIGITS && code < BOLD_DIGITS + 10) {
      return new int[] {'0' + code - BOLD_DIGITS, 1};
    }
    return null;
  }

  private static boolean onlyMarks(final String text) {
    for (int index = 0; index < text.length();
        index += Character.charCount(text.codePointAt(index))) {
      if (!isMark(text.codePointAt(index))) {
        return false;
      }
    }
    return true;
  }

  /** Whether this package ships the stand alone styling activity. */
  public static boolean present(final Context ctx) {
    try {
      // GET_DISABLED_COMPONENTS, so a disabled entry still counts as present.
      ctx.getPackageManager().getActivityInfo(
          new ComponentName(ctx.getPackageName(), BOLD),
          PackageManager.GET_DISABLED_COMPONENTS);
      return true;
    } catch (final PackageManager.NameNotFoundException ignored) {
      return false;
    }
  }

  /** Whether the text was handed over read only, so nothing goes back. */
  public static boolean readOnly(final Intent intent) {
    return intent != null
        && intent.getBooleanExtra(Intent.EXTRA_PROCESS_TEXT_READONLY, false);
  }

  /** Ask the background thread to look again at turning on or off. */
  public static void refresh() {
    final Context ctx = Settings.appContext;
    if (ctx != null) {
      work.execute(() -> sync(ctx));
    }
  }

  /**
   * Toggle the style on the text and return the whole text, or null
   * when no character takes the style.
   */
  public static String restyle(final CharSequence selection, final int style) {
    final String text = selection.toString();
    final List<Piece> pieces = new ArrayList<>();
    int position = 0;
    // Walks by code point so surrogate pairs are never split.
    while (position < text.length()) {
      final int code = text.codePointAt(position);
      int after = position + Character.charCount(code);
      int[] state = letter(code);
      // A precomposed glyph can still take the style when it decomposes
      // into a plain letter followed by marks only.
      String marks = "";
      if (state == null) {
        // Only the one code point is decomposed. Example: "é" gives 'e' + U+0301; the mark is kept
        // and put back after the styled 'e'. A base that is already styled is left alone.
        final String decomposed = Normalizer.normalize(
            text.substring(position, after), Normalizer.Form.NFD);
        final int base = decomposed.codePointAt(0);
        final int[] carried = letter(base);
        final String rest = decomposed.substring(
            Character.charCount(base));
        if (carried != null && carried[1] == 0 && !rest.isEmpty()
            && onlyMarks(rest)) {
          state = carried;
          marks = rest;
        }
      }
      // A letter takes the combining marks that follow it.
      if (state != null) {
        while (after < text.length()
            && isMark(text.codePointAt(after))) {
          final int mark = text.codePointAt(after);
          marks += new String(Character.toChars(mark));
          after += Character.charCount(mark);
        }
      }
      // Emoji sequences must come through intact, untouched.
      if (marks.indexOf(0xFE0F) >= 0 || marks.indexOf(0x20E3) >= 0) {
        // FE0F and 20E3 are marks, so a keycap such as "1" + FE0F + 20E3 would otherwise become a
        // styled digit.
        state = null;
      }
      pieces.add(state == null
          ? new Piece(text.substring(position, after), -1, 0, "")
          : new Piece(
              text.substring(position, after), state[0], state[1], marks));
      position = after;
    }
    // Eligible characters in the selection. Digits only when bold.
    boolean acted = false;
    boolean all = true;
    for (final Piece piece : pieces) {
      if (!takes(piece, style)) {
        continue;
      }
      acted = true;
      all &= (piece.style & style) != 0;
    }
    if (!acted) {
      // Null when nothing is eligible, such as punctuation only, or only digits under italic.
      return null;
    }
    // Styled glyphs are surrogate pairs, two chars per letter.
    final StringBuilder result = new StringBuilder(text.length() * 2);
    for (final Piece piece : pieces) {
      if (!takes(piece, style)) {
        result.append(piece.original);
        continue;
      }
      // Mixed selections take the style; an all styled one loses it.
      final int next = all
          ? piece.style & ~style
          : piece.style | style;
      // Example: bold on "a𝗯" is not all bold, so both become bold; bold again on "𝗮𝗯" gives "ab".
      // Removing bold from bold italic leaves italic.
      String glyph = new String(Character.toChars(
          encode(piece.base, next))) + piece.marks;
      // Once the styling goes back off, a plain letter and its marks
      // compose into their precomposed form, so clearing is a round
      // trip. Styled letters keep the decomposition they need.
      if (next == 0 && !piece.marks.isEmpty()) {
        // Example: a cleared bold 'e' + U+0301 becomes "é" again.
        glyph = Normalizer.normalize(glyph, Normalizer.Form.NFC);
      }
      result.append(glyph);
    }
    return result.toString();
  }

  private static void set(final Context ctx, final int state) {
    if (!present(ctx)) {
      return;
    }
    final PackageManager pm = ctx.getPackageManager();
    for (final String entry : new String[] {BOLD, ITALIC}) {
      final ComponentName name =
          new ComponentName(ctx.getPackageName(), entry);
      // Writes only on change; a write sends ACTION_PACKAGE_CHANGED, which CHANGED turns into
      // another sync.
      if (pm.getComponentEnabledSetting(name) != state) {
        pm.setComponentEnabledSetting(name, state,
            PackageManager.DONT_KILL_APP);
      }
    }
  }

  private static int style(final Intent intent) {
    final ComponentName name =
        intent == null ? null : intent.getComponent();
    // Only the component name decides; an intent without one gives 0.
    if (name == null) {
      return 0;
    }
    if (BOLD.equals(name.getClassName())) {
      return BOLD_STYLE;
    }
    if (ITALIC.equals(name.getClassName())) {
      return ITALIC_STYLE;
    }
    return 0;
  }

  /** Apply one styling to the live selection of an editable field. */
  public static void styleSelection(final TextView field, final int want) {
    try {
      final CharSequence content = field.getText();
      final int start =
          Math.min(field.getSelectionStart(), field.getSelectionEnd());
      final int end =
          Math.max(field.getSelectionStart(), field.getSelectionEnd());
      // start < 0 means no selection and start == end an empty one.
      if (!(content instanceof Editable) || start < 0 || start == end
          || !Settings.wouldUse(KEY)) {
        return;
      }
      final String restyled = restyle(content.subSequence(start, end), want);
      if (restyled == null) {
        // No character takes the styling, so the tap explains itself
        // instead of doing nothing.
        final SettingsText lang = new SettingsText(field.getContext());
        Toast.makeText(field.getContext().getApplicationContext(),
            lang.get(want == BOLD_STYLE ? "text_style_bold_none"
                : "text_style_italic_none"), Toast.LENGTH_SHORT).show();
        return;
      }
      if (!Settings.enabled(KEY)) {
        return;
      }
      final Editable editable = (Editable) content;
      editable.replace(start, end, restyled);
      // Caret goes after the inserted text, clamped to the text length.
      Selection.setSelection(editable, Math.min(
          start + restyled.length(), editable.length()));
    } catch (final RuntimeException error) {
      Settings.hookFailedPrivately(
          KEY, "Can't style the selected text", error);
    }
  }

  /** The styled text to hand back, or null to keep the original. */
  public static String styledFor(final Intent intent) {
    final int style = style(intent);
    // style is 0 for a null intent, so the intent is non-null whenever it is read here.
    final CharSequence selection = style == 0
        ? null : intent.getCharSequenceExtra(Intent.EXTRA_PROCESS_TEXT);
    if (selection == null || readOnly(intent)) {
      return null;
    }
    final String restyled = restyle(selection, style);
    return restyled != null && Settings.enabled(KEY) ? restyled : null;
  }

  /** Put the entries in or back to their default to match the switch. */
  public static void sync(final Context ctx) {
    try {
      set(ctx, Settings.wouldUse(KEY)
          ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED
          : PackageManager.COMPONENT_ENABLED_STATE_DEFAULT);
    } catch (final RuntimeException error) {
      Settings.hookFailed(KEY,
          "Can't update the Bold and Italic menu entries", error);
    }
  }

  private static boolean takes(final Piece piece, final int style) {
    // base -1 marks a piece kept as it is; digits take only bold.
    return piece.base >= 0
        && (piece.base > '9' || style == BOLD_STYLE);
  }

  public static void textFieldSelected(final View field) {
    try {
      if (!(field instanceof TextView) || !Settings.wouldUse(KEY)) {
        return;
      }
      final TextView text = (TextView) field;
      if (!text.hasSelection()) {
        return;
      }
      ActionMode.Callback callback = text.getCustomSelectionActionModeCallback();
      // Wrapping again would add the rows twice.
      if (callback instanceof StyleRows) {
        return;
      }
      text.setCustomSelectionActionModeCallback(
          new StyleRows(callback, text));
    } catch (final Throwable error) {
      Settings.hookFailed(KEY, "Can't add Bold and Italic to a text field", error);
    }
  }

  /** Put the entries back to their default state in the background. */
  public static void turnOff(final Context ctx) {
    work.execute(() -> setOff(ctx));
  }

  /**
   * Follow the settings and the component changes of this package, so
   * the menu entries stay in step without a restart.
   */
  public static void watch() {
    if (Settings.preferences != null) {
      Settings.preferences.registerOnSharedPreferenceChangeListener(FOLLOW);
    }
    final Context ctx = Settings.appContext;
    // listening stops CHANGED from being registered twice on the same context.
    if (ctx != null && ctx != listening) {
      final IntentFilter filter =
          new IntentFilter(Intent.ACTION_PACKAGE_CHANGED);
      filter.addDataScheme("package");
      filter.addDataSchemeSpecificPart(ctx.getPackageName(), 0);
      try {
        ctx.registerReceiver(CHANGED, filter);
        listening = ctx;
      } catch (final RuntimeException error) {
        Settings.hookFailed(
            KEY, "Can't watch the Bold and Italic menu entries", error);
      }
    }
    // Syncs once now, apart from any later change.
    refresh();
  }

  /**
   * The message key explaining why the text was not styled, or null
   * when there is nothing to explain.
   */
  public static String whyUnchanged(final Intent intent) {
    if (intent == null || !Settings.wouldUse(KEY)) {
      return null;
    }
    // Read-only is reported before the style is looked at.
    if (readOnly(intent)) {
      return "text_style_read_only";
    }
    final int style = style(intent);
    final CharSequence selection = style == 0
        ? null : intent.getCharSequenceExtra(Intent.EXTRA_PROCESS_TEXT);
    // An empty selection, or one the style would change, needs no message.
    if (selection == null || selection.length() == 0
        || restyle(selection, style) != null) {
      return null;
    }
    return style == BOLD_STYLE ? "text_style_bold_none" : "text_style_italic_none";
  }

  @Override
  public void onCreate(final Bundle saved) {
    super.onCreate(saved);
    String styled = null;
    String unchanged = null;
    try {
      styled = styledFor(getIntent());
      if (styled == null) {
        unchanged = whyUnchanged(getIntent());
      }
    } catch (final RuntimeException error) {
      Settings.hookFailedPrivately(
          KEY, "Can't style the selected text", error);
    }
    if (styled != null) {
      setResult(RESULT_OK, new Intent().putExtra(
          Intent.EXTRA_PROCESS_TEXT, styled));
    } else {
      // A cancelled result leaves the source text as it was.
      setResult(RESULT_CANCELED);
      // Explain why nothing changed.
      if (unchanged != null) {
        Toast.makeText(getApplicationContext(),
            new SettingsText(this).get(unchanged), Toast.LENGTH_SHORT)
            .show();
      }
    }
    finish();
  }

  /**
   * Adds the styling rows to the selection menu and forwards everything
   * else to the callback that was already there.
   */
  public static final class StyleRows implements ActionMode.Callback {
    private final ActionMode.Callback others;
    private final TextView field;

    public StyleRows(final ActionMode.Callback others, final TextView field) {
      this.others = others;
      this.field = field;
    }

    @Override
    public boolean onActionItemClicked(
        final ActionMode mode, final MenuItem item) {
      // The rows handle their own taps; anything reaching here belongs to the wrapped callback.
      return others != null && others.onActionItemClicked(mode, item);
    }

    @Override
    public boolean onCreateActionMode(final ActionMode mode, final Menu menu) {
      // A mode the wrapped callback refuses is refused here too, before any row is added.
      if (others != null && !others.onCreateActionMode(mode, menu)) {
        return false;
      }
      try {
        if (Settings.wouldUse(KEY) && field.getText() instanceof Editable) {
          final SettingsText lang = new SettingsText(field.getContext());
          addRow(menu, field, BOLD_ROW, lang.get("text_style_bold"), BOLD_STYLE);
          addRow(menu, field, ITALIC_ROW, lang.get("text_style_italic"), ITALIC_STYLE);
        }
      } catch (final RuntimeException error) {
        Settings.hookFailed(KEY, "Can't add the Bold and Italic rows", error);
      }
      return true;
    }

    @Override
    public void onDestroyActionMode(final ActionMode mode) {
      if (others != null) {
        others.onDestroyActionMode(mode);
      }
    }

    @Override
    public boolean onPrepareActionMode(
        final ActionMode mode, final Menu menu) {
      // Hide the process text entries of this package; the rows added
      // above stand in for them.
      for (int index = menu.size() - 1; index >= 0; index--) {
        final MenuItem item = menu.getItem(index);
        // Matched by class name, so only this package's two entries are hidden.
        if (style(item.getIntent()) != 0) {
          item.setVisible(false);
        }
      }
      return others == null || others.onPrepareActionMode(mode, menu);
    }
  }

  /** One character of a selection and its styling. */
  public static final class Piece {
    final String original;
    /**
     * base is -1 for an untouched piece; style holds the bits above.
     */
    final int base;
    final int style;
    final String marks;

    public Piece(final String original, final int base,
        final int style, final String marks) {
      this.original = original;
      this.base = base;
      this.style = style;
      this.marks = marks;
    }
  }
}
