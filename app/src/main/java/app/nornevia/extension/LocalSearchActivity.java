/*
 * Shows a search screen for one chat. It reads the host's saved messages on a background thread
 * and lists the matches; tapping a match reopens the chat at that message. The chat number parsed
 * in onCreate and the words in the field go to start, which launches a worker that calls
 * LocalSearchStore.search and posts the result back through finished. The AtomicBoolean in running
 * serves as both the stop flag for the worker and a token, so that only the newest search's result
 * is shown. The Parcelable chat key from the intent is used only when a hit is opened.
 */
package app.nornevia.extension;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.format.DateUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/** Searches the saved messages of one chat in the host's local database. */
public final class LocalSearchActivity extends Activity {

  /**
   * Intent extra holding the host's Parcelable chat key, which chatAt uses to reopen the chat.
   */
  static final String EXTRA_CHAT = "hush_chat";

  /**
   * Intent extra holding the chat key as a string, which LocalSearchStore.chatNumber parses into
   * the chat number to search.
   */
  static final String EXTRA_CHAT_KEY = "hush_chat_key";

  /**
   * Optional intent extra with words that fill the field and start a search on first creation.
   */
  static final String EXTRA_WORDS = "hush_words";

  /**
   * Name of the enum constant the host opener must accept as its origin argument.
   */
  private static final String OPENED_FROM = "MESSAGE_SEARCH";

  /**
   * Length argument given to the search field.
   */
  private static final int SEARCH_LENGTH = 200;

  /**
   * Body characters shown per row before an ellipsis is added.
   */
  private static final int SHOWN_TEXT = 400;

  /**
   * Host class whose static methods are scanned by chatAt.
   */
  private static final String THREAD_VIEW =
      "com.facebook.orca.threadview.ThreadViewActivity";

  /** The chat this screen was opened for. */
  private long chat;

  /**
   * Shared with the Hits adapter and the list's click handler, which index it by position; changed
   * only on the UI thread.
   */
  private final List<LocalSearchStore.Hit> hits = new ArrayList<>();

  private final Hits adapter = new Hits();

  private EditText field;

  private Button search;

  private TextView status;

  private SettingsText text;

  private SettingsUi ui;

  /**
   * Stop flag of the search in progress, or null when idle; its identity tells finished whether a
   * result is still current.
   */
  private AtomicBoolean running;

  /** Finds the host's static opener that shows a chat at a given message. */
  public static Intent chatAt(Context context, Object chatKey, String messageId)
      throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
      InvocationTargetException {
    // A missing key is reported as NoSuchMethodException so that open's single catch shows the
    // failure toast.
    if (chatKey == null) {
      throw new NoSuchMethodException("no chat");
    }
    // Loads the class without initializing it; only its declared methods are inspected.
    Class<?> type = Class.forName(THREAD_VIEW, false, context.getClassLoader());
    for (Method method : type.getDeclaredMethods()) {
      Class<?>[] arguments = method.getParameterTypes();
      // Matches the opener by signature rather than by name: static, returning Intent, taking
      // Context, a type accepting chatKey, an enum and a String.
      if (!Modifier.isStatic(method.getModifiers())
          || method.getReturnType() != Intent.class
          || arguments.length != 4
          || arguments[0] != Context.class
          || !arguments[1].isInstance(chatKey)
          || !arguments[2].isEnum()
          || arguments[3] != String.class) {
        continue;
      }
      // A candidate whose enum has no MESSAGE_SEARCH constant is skipped, and the scan goes on.
      Object from = null;
      for (Object value : arguments[2].getEnumConstants()) {
        if (OPENED_FROM.equals(((Enum<?>) value).name())) {
          from = value;
          break;
        }
      }
      if (from == null) {
        continue;
      }
      // Needed when the matching method isn't public; the null receiver below works because the
      // method is static.
      method.setAccessible(true);
      return (Intent) method.invoke(null, context, chatKey, from, messageId);
    }
    throw new NoSuchMethodException("chat opener");
  }

  private Parcelable chatKey() {
    Intent extracted = getIntent();
    // The extras need this class loader before the host's Parcelable type can be read; a missing
    // extra gives null, which chatAt rejects.
    extracted.setExtrasClassLoader(getClassLoader());
    return extracted.getParcelableExtra(EXTRA_CHAT);
  }

  private View content() {
    LinearLayout column = ui.column();
    column.setBackgroundColor(ui.background);
    // Pads by the system bars plus fixed margins; with a left inset of 0 the left padding is just
    // dp(16). The insets are returned unconsumed.
    column.setOnApplyWindowInsetsListener((view, insets) -> {
      view.setPadding(
          insets.getSystemWindowInsetLeft() + ui.dp(16),
          insets.getSystemWindowInsetTop() + ui.dp(12),
          insets.getSystemWindowInsetRight() + ui.dp(16),
          insets.getSystemWindowInsetBottom() + ui.dp(8));
      return insets;
    });
    column.addView(ui.title(text.get("local_search_title"), 22));

    field = ui.field(text.get("local_search_hint"), SEARCH_LENGTH, true);
    field.setTag("local_search_field");
    field.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
    field.setOnEditorActionListener(this::onFieldAction);
    ui.add(column, field, 12);

    search = ui.primaryButton(text.get("local_search_run"));
    search.setTag("local_search_run");
    search.setOnClickListener(this::onRunClick);
    ui.add(column, search, 8);

    status = ui.text("", 13, ui.muted, false);
    status.setTag("local_search_status");
    status.setAccessibilityLiveRegion(View.ACCESSIBILITY_LIVE_REGION_POLITE);
    ui.add(column, status, 10);

    ListView list = new ListView(this);
    list.setTag("local_search_hits");
    list.setDivider(new ColorDrawable(Color.TRANSPARENT));
    list.setDividerHeight(ui.dp(8));
    list.setSelector(new ColorDrawable(Color.TRANSPARENT));
    list.setClipToPadding(false);
    list.setAdapter(adapter);
    list.setOnItemClickListener(
        (parent, view, position, identifier) -> open(hits.get(position)));
    // -1 is MATCH_PARENT; a height of 0 with weight 1 lets the list take the height left below the
    // status line.
    LinearLayout.LayoutParams layout =
        new LinearLayout.LayoutParams(-1, 0, 1);
    layout.topMargin = ui.dp(8);
    column.addView(list, layout);
    return column;
  }

  /** Tells the reader how far the search reached. */
  private String coverage(LocalSearchStore.Result result) {
    // searched counts rows read, so 0 means the chat had no readable text rows.
    if (result.searched == 0) {
      return text.get("local_search_nothing");
    }
    // oldest is the timestamp of the last row read, which is the oldest because rows come newest
    // first.
    String from = DateUtils.formatDateTime(this, result.oldest,
        DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR);
    // A full result takes precedence over a stopped one, and anything else counts as complete.
    String key = result.full ? "local_search_full"
        : result.stopped ? "local_search_stopped" : "local_search_done";
    return text.get(key, result.hits.size(), result.searched, from);
  }

  /** Shows a search's result unless a newer search or the screen's end replaced it. */
  private void finished(AtomicBoolean search, LocalSearchStore.Result result) {
    // A stale result or a destroyed screen leaves the UI untouched.
    if (running != search || isDestroyed()) {
      return;
    }
    running = null;
    this.search.setText(text.get("local_search_run"));
    // A null result covers both a missing database and a RuntimeException caught in
    // readInBackground.
    if (result == null) {
      status.setText(text.get("local_search_failed"));
      return;
    }
    hits.addAll(result.hits);
    adapter.notifyDataSetChanged();
    status.setText(coverage(result));
  }

  static boolean $r8$lambda$i5cns9nb9_UshvrJtmsesCnDJzY(LocalSearchActivity page, TextView view, int action, KeyEvent event) {
    return page.onFieldAction(view, action, event);
  }

  private boolean onFieldAction(TextView view, int action, KeyEvent event) {
    if (action != EditorInfo.IME_ACTION_SEARCH) {
      return false;
    }
    start();
    return true;
  }

  private void onRunClick(View view) {
    // While a search runs, the button acts as Stop; the worker checks the flag only before each
    // page of up to 1000 rows.
    if (running != null) {
      running.set(true);
    } else {
      start();
    }
  }

  private void onSearchFinished(AtomicBoolean search, LocalSearchStore.Result result) {
    finished(search, result);
  }

  /** Runs on the worker thread and hands the result back to the UI thread. */
  private void readInBackground(
      File directory,
      String words,
      AtomicBoolean stop) {
    // Only RuntimeException is caught; the failure is logged and a null result reports failure to
    // the user.
    LocalSearchStore.Result result = null;
    try {
      result = read(directory, words, stop);
    } catch (RuntimeException failure) {
      Settings.hookFailedPrivately("local_chat_search",
          "Couldn't read the saved messages", failure);
    }
    // Effectively final copy so the lambda can capture it.
    LocalSearchStore.Result found = result;
    runOnUiThread(() -> onSearchFinished(stop, found));
  }

  /** Opens the chat at the matched message, using the chat key this screen was given. */
  private void open(LocalSearchStore.Hit hit) {
    try {
      // Every step can fail at run time, so the catch below covers reflective, linkage and runtime
      // errors alike.
      startActivity(chatAt(this, chatKey(), hit.messageId));
    } catch (ReflectiveOperationException | RuntimeException | LinkageError failure) {
      Settings.hookFailedPrivately("local_chat_search",
          "Couldn't open the saved message", failure);
      Toast.makeText(getApplicationContext(),
          text.get("local_search_open_failed"), Toast.LENGTH_SHORT).show();
    }
  }

  /** Reports whether this activity is declared in the running package. */
  public static boolean present(Context context) {
    try {
      // Throws NameNotFoundException when the manifest doesn't declare this activity.
      context.getPackageManager().getActivityInfo(
          new ComponentName(context.getPackageName(), LocalSearchActivity.class.getName()), 0);
      return true;
    } catch (PackageManager.NameNotFoundException expected) {
      return false;
    }
  }

  private LocalSearchStore.Result read(File directory, String words, AtomicBoolean stop) {
    // LocalSearchStore.database returns null when no single database file can be chosen.
    File database = directory == null ? null : LocalSearchStore.database(directory);
    if (database == null) {
      return null;
    }
    // Opened read-only without localized collators, and closed by try-with-resources once the
    // search returns.
    try (SQLiteDatabase opened =
        SQLiteDatabase.openDatabase(database.getPath(), null,
            SQLiteDatabase.OPEN_READONLY | SQLiteDatabase.NO_LOCALIZED_COLLATORS)) {
      return LocalSearchStore.search(opened, chat, words, stop);
    }
  }

  private void start() {
    // The field is read first, but nothing happens while another search is still running.
    String words = field.getText().toString();
    if (running != null) {
      return;
    }
    // Words are split after folding, so input of only spaces counts as empty.
    if (LocalSearchStore.words(words).length == 0) {
      status.setText(text.get("local_search_empty"));
      field.requestFocus();
      return;
    }
    InputMethodManager keyboard =
        (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    if (keyboard != null) {
      keyboard.hideSoftInputFromWindow(field.getWindowToken(), 0);
    }

    // Old hits are cleared before the new search starts, so its results are never mixed with
    // earlier ones.
    hits.clear();
    adapter.notifyDataSetChanged();
    status.setText(text.get("local_search_running"));
    search.setText(text.get("local_search_stop"));
    // A fresh flag per search, so stopping or replacing one can't affect the next.
    AtomicBoolean thisSearch = new AtomicBoolean();
    running = thisSearch;

    // The file name only locates the app's databases directory, which is its parent.
    File directory = getDatabasePath("x").getParentFile();
    Thread worker = new Thread(
        () -> readInBackground(directory, words, thisSearch),
        "NorneVia-local-search");
    // A daemon thread doesn't keep the process alive if a search is still running when the app
    // exits.
    worker.setDaemon(true);
    worker.start();
  }

  @Override
  public void onCreate(Bundle state) {
    // Settings must be initialized before its preferences pick the theme, and the theme must be
    // set before super.onCreate.
    HostScreens.start(this);
    Settings.initialize(this);
    boolean light = Settings.preferences.getBoolean("light", false);
    setTheme(light ? android.R.style.Theme_Material_Light_NoActionBar
        : android.R.style.Theme_Material_NoActionBar);
    super.onCreate(state);
    // A key such as "a:123" gives 123; a key with no numeric second part gives -1 and closes the
    // screen.
    chat = LocalSearchStore.chatNumber(getIntent().getStringExtra(EXTRA_CHAT_KEY));
    if (!Settings.enabled("local_chat_search") || chat < 0) {
      finish();
      return;
    }
    // Keeps the screen's contents out of recent-app screenshots; older versions use FLAG_SECURE
    // instead.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      setRecentsScreenshotEnabled(false);
    } else {
      getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_SECURE);
    }
    ui = new SettingsUi(this, light);
    text = new SettingsText(this);
    getWindow().setStatusBarColor(ui.background);
    getWindow().setNavigationBarColor(ui.background);
    getWindow().getDecorView().setSystemUiVisibility(light
        ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR : 0);
    setContentView(content());
    status.setText(text.get("local_search_help"));
    // Prefilling and the automatic search happen only on first creation; a recreated screen starts
    // with an empty list.
    if (state != null) {
      return;
    }
    field.setText(getIntent().getStringExtra(EXTRA_WORDS));
    if (LocalSearchStore.words(field.getText().toString()).length > 0) {
      start();
    }
  }

  @Override
  public void onDestroy() {
    // Stops the worker, and clearing running makes finished ignore its late result.
    if (running != null) {
      running.set(true);
    }
    running = null;
    super.onDestroy();
  }

  public final class Hits extends BaseAdapter {

    private Hits() {}

    @Override
    public int getCount() {
      return hits.size();
    }

    @Override
    public Object getItem(int index) {
      return hits.get(index);
    }

    @Override
    public long getItemId(int index) {
      return index;
    }

    @Override
    public View getView(int index, View reused, ViewGroup parent) {
      LinearLayout row;
      TextView who;
      TextView body;
      // Reused rows keep the order built below, with the sender line at child 0 and the body at
      // child 1.
      if (reused instanceof LinearLayout) {
        row = (LinearLayout) reused;
        who = (TextView) row.getChildAt(0);
        body = (TextView) row.getChildAt(1);
      } else {
        row = ui.column();
        row.setTag("local_search_hit");
        row.setMinimumHeight(ui.dp(48));
        row.setPadding(ui.dp(16), ui.dp(12), ui.dp(16), ui.dp(12));
        row.setBackground(ui.interactive(ui.card, ui.line, 10));
        who = ui.text("", 12, ui.muted, true);
        body = ui.text("", 15, ui.text, false);
        row.addView(who);
        ui.add(row, body, 4);
      }
      LocalSearchStore.Hit hit = hits.get(index);
      String when = DateUtils.formatDateTime(LocalSearchActivity.this, hit.time,
          DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_SHOW_TIME);
      String by = hit.sender;
      // Without a sender name, only the time is shown.
      who.setText(by == null || by.isEmpty() ? when : hit.sender + ", " + when);
      // A 450-character message shows its first 400 characters followed by an ellipsis.
      body.setText(hit.text.length() > SHOWN_TEXT
          ? hit.text.substring(0, SHOWN_TEXT) + "…" : hit.text);
      return row;
    }
  }
}
