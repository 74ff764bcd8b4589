package app.nornevia.extension;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;

/**
 * The message-log part of the settings page and its dialog. Dialog filters survive recreation
 * through saveState and restoreState. A running clear survives it through retained and adopt.
 */
final class MessageLogSheet {
  /**
   * Results are appended this many at a time. For example, 45 matches show as 20, then 20, then 5.
   */
  static final int MESSAGE_LOG_PAGE = 20;

  static final String OPEN_EXTRA = "hush_open_message_log";

  private final SettingsActivity page;

  public MessageLogSheet(SettingsActivity page) {
    this.page = page;
  }

  private Button messageLogClear;
  private MessageLogClearJob messageLogClearJob;
  private LinearLayout messageLogList;
  private ScrollView messageLogScroll;
  private Button messageLogSaveCsv;
  private Button messageLogSaveText;
  private Dialog messageLogDialog;
  private boolean messageLogClearFailed;
  private boolean messageLogSecured;
  /**
   * 0 means no save is waiting. Otherwise it holds the chosen format until saveResult reads it,
   * and it blocks a second picker.
   */
  private int messageLogSaving;
  private String messageLogQuery = "";
  private String messageLogThread;
  private boolean messageLogUnsentOnly;
  private boolean messageLogByChat;
  private int messageLogKind;
  private static final String[] KINDS = {
    "message_log_kind_all", "message_log_kind_direct", "message_log_kind_groups"
  };
  private LinearLayout messageLogKinds;
  private MessageLogSearch.Index messageLogIndex;
  private LinearLayout messageLogResults;
  private Runnable messageLogMore;
  /**
   * Every load, every results rebuild and every dismiss bumps this. Background callbacks compare
   * their captured value and drop their work if it has moved on.
   */
  private long messageLogGeneration;
  /**
   * True while a clear can be undone. While it is set, the empty panel shows an undo button.
   */
  private boolean messageLogUndo;

  private void addMessageLogRename(
      LinearLayout body, MessageLogSearch.Index index, String thread) {
    SettingsUi ui = page.ui;
    SettingsText text = page.text;
    LinearLayout row = ui.row();
    EditText name = ui.field(text.get("message_log_rename_hint"), 200, true);
    name.setTag("message_log_rename");
    // The keyboard is asked not to learn the chat names typed here.
    name.setImeOptions(EditorInfo.IME_ACTION_DONE | EditorInfo.IME_FLAG_NO_PERSONALIZED_LEARNING);
    name.setText(index.picked(thread));
    row.addView(name, new LinearLayout.LayoutParams(0, -2, 1));
    Button save = ui.button(text.get("message_log_rename_save"));
    save.setTag("message_log_rename_save");
    save.setOnClickListener(v -> renameMessageLogChat(thread, name, save));
    name.setOnEditorActionListener(
        (v, action, event) -> {
          if (action != EditorInfo.IME_ACTION_DONE) return false;
          renameMessageLogChat(thread, name, save);
          return true;
        });
    LinearLayout.LayoutParams gap =
        new LinearLayout.LayoutParams(-2, -2);
    gap.setMarginStart(ui.dp(8));
    row.addView(save, gap);
    ui.add(body, row, 8);
  }

  private void addMessageLogTools(
      LinearLayout body, MessageLogSearch.Index index) {
    SettingsUi ui = page.ui;
    SettingsText text = page.text;
    // Kept so that later searches and sender names use the index this panel was built from.
    messageLogIndex = index;
    EditText search = ui.field(text.get("message_log_search"), 200, true);
    search.setTag("message_log_search");
    search.setImeOptions(EditorInfo.IME_ACTION_DONE | EditorInfo.IME_FLAG_NO_PERSONALIZED_LEARNING);
    search.setText(messageLogQuery);
    search.addTextChangedListener(
        new TextWatcher() {
          @Override
          public void beforeTextChanged(CharSequence value, int start, int count, int after) {}

          @Override
          public void onTextChanged(CharSequence value, int start, int before, int count) {}

          @Override
          public void afterTextChanged(Editable value) {
            messageLogQuery = value.toString();
            // Every keystroke reruns the search and rebuilds the list from its first page.
            showMessageLogResults();
          }
        });
    ui.add(body, search, 12);
    messageLogKinds = ui.row();
    messageLogKinds.setTag("message_log_kinds");
    ui.add(body, messageLogKinds, 8);
    showMessageLogKinds();
    LinearLayout options = ui.row();
    Button byChat =
        ui.button(text.get(messageLogByChat ? "message_log_by_date" : "message_log_by_chat"));
    byChat.setTag("message_log_by_chat");
    byChat.setOnClickListener(
        v -> {
          messageLogByChat = !messageLogByChat;
          // Switching the grouping leaves any open chat.
          messageLogThread = null;
          byChat.setText(
              text.get(messageLogByChat ? "message_log_by_date" : "message_log_by_chat"));
          showMessageLogResults();
        });
    options.addView(byChat, new LinearLayout.LayoutParams(0, -2, 1));
    // The unsent toggle only exists when the index has unsent entries. The search also requires
    // hasUnsent, so a restored flag has no effect otherwise.
    if (index.hasUnsent) {
      Button unsent =
          ui.button(
              text.get(
                  messageLogUnsentOnly ? "message_log_show_all" : "message_log_unsent_only"));
      unsent.setTag("message_log_unsent_only");
      unsent.setOnClickListener(
          v -> {
            messageLogUnsentOnly = !messageLogUnsentOnly;
            unsent.setText(
                text.get(
                    messageLogUnsentOnly
                        ? "message_log_show_all"
                        : "message_log_unsent_only"));
            showMessageLogResults();
          });
      LinearLayout.LayoutParams gap =
          new LinearLayout.LayoutParams(0, -2, 1);
      gap.setMarginStart(ui.dp(8));
      options.addView(unsent, gap);
    }
    ui.add(body, options, 8);
    LinearLayout save = ui.row();
    messageLogSaveText = ui.button(text.get("message_log_save_text"));
    messageLogSaveText.setTag("message_log_save_text");
    // Format 1 is text and 2 is CSV. 0 is kept free to mean no save is waiting.
    messageLogSaveText.setOnClickListener(v -> pickSaveFile(1));
    save.addView(messageLogSaveText, new LinearLayout.LayoutParams(0, -2, 1));
    messageLogSaveCsv = ui.button(text.get("message_log_save_csv"));
    messageLogSaveCsv.setTag("message_log_save_csv");
    messageLogSaveCsv.setOnClickListener(v -> pickSaveFile(2));
    LinearLayout.LayoutParams csvGap =
        new LinearLayout.LayoutParams(0, -2, 1);
    csvGap.setMarginStart(ui.dp(8));
    save.addView(messageLogSaveCsv, csvGap);
    ui.add(body, save, 8);
    ui.add(body, ui.text(text.get("message_log_save_help"), 13, ui.muted, false), 4);
    messageLogResults = ui.column();
    messageLogResults.setTag("message_log_results");
    body.addView(messageLogResults, new LinearLayout.LayoutParams(-1, -2));
  }

  private void clearMessageLog() {
    // Only one clear runs at a time. A finished job is replaced.
    if (messageLogClearJob != null && !messageLogClearJob.finished) return;
    messageLogClearJob = new MessageLogClearJob(this);
    // Loading first shows the spinner text and disables the clear button. The load then stops
    // early while the job runs, and messageLogCleared reloads once the job ends.
    loadMessageLog();
    messageLogClearJob.start();
  }

  // Keeps the log out of screenshots and the recents preview while it is open.
  private void hideFromRecents(Dialog dialog) {
    if (Build.VERSION.SDK_INT >= 33) {
      page.setRecentsScreenshotEnabled(false);
      return;
    }
    Window host = page.getWindow();
    // Only a flag set here is cleared again later.
    messageLogSecured = (host.getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) == 0;
    if (messageLogSecured) host.addFlags(WindowManager.LayoutParams.FLAG_SECURE);
    // The dialog has its own window, so it needs its own flag. That flag is never cleared, because
    // it goes away with the dialog.
    if (dialog.getWindow() != null) {
      dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }
  }

  private void keepMessagesFor(int days) {
    long now = System.currentTimeMillis();
    // Read before the change. A previous value of 0 counts as longer than any new limit.
    long shorter = MessageLog.keepMs(now);
    MessageLog.keepFor(days, now);
    String message;
    if (days == 0) {
      message = page.text.get("message_log_keep_forever");
    } else {
      // The long literal keeps this from overflowing. As an int, 25 * 86400000 = 2160000000 is
      // past 2147483647. For example, 7 days = 604800000 ms is below 30 days = 2592000000 ms, so
      // the shorter message is shown.
      boolean kept = shorter == 0 || days * 86400000L < shorter;
      message =
          page.text.get(
              kept ? "message_log_keep_shorter" : "message_log_keep_changed",
              page.text.format("message_log_keep_" + days));
    }
    page.feedback(message, 1);
  }

  private void loadMessageLog() {
    LinearLayout list = messageLogList;
    if (list == null) return;
    // Invalidates pages and callbacks left from any earlier load or search.
    long generation = ++messageLogGeneration;
    messageLogMore = null;
    // Nulled so that typing or a late picture during loading does nothing.
    messageLogResults = null;
    messageLogIndex = null;
    list.removeAllViews();
    SettingsUi ui = page.ui;
    SettingsText text = page.text;
    View loading = ui.text(text.get("message_log_loading"), 14, ui.muted, false);
    loading.setAccessibilityLiveRegion(View.ACCESSIBILITY_LIVE_REGION_POLITE);
    list.addView(loading);
    // Stays off until the result shows whether there is anything to clear.
    if (messageLogClear != null) messageLogClear.setEnabled(false);
    // A running clear reloads the log when it finishes.
    if (messageLogClearJob != null && !messageLogClearJob.finished) return;
    // Reads in the background; a newer load or a closed dialog drops this result.
    new Thread(
            () -> {
              MessageLog.LoadResult entries = MessageLog.loadResult();
              MessageLogSearch.Index index =
                  new MessageLogSearch.Index(entries.entries, entries.names);
              page.runOnUiThread(
                  () -> {
                    if (messageLogList != list || generation != messageLogGeneration) return;
                    list.removeAllViews();
                    // Clear stays usable with no entries when there is a failure to retry or a
                    // set-aside log to remove.
                    if (messageLogClear != null)
                      messageLogClear.setEnabled(
                          entries.failed
                              || entries.setAside
                              || messageLogClearFailed
                              || !entries.entries.isEmpty());
                    // The set-aside and empty panels only show after a good load and a good last
                    // clear. Otherwise a single failure panel replaces them.
                    if (!entries.failed && !messageLogClearFailed) {
                      if (entries.setAside) {
                        LinearLayout set = ui.panel();
                        set.setAccessibilityLiveRegion(
                            View.ACCESSIBILITY_LIVE_REGION_POLITE);
                        set.addView(ui.title(text.get("message_log_set_aside"), 18));
                        ui.add(
                            set,
                            ui.text(text.get("message_log_set_aside_help"), 14, ui.muted, false),
                            8);
                        Button remove =
                            ui.destructiveButton(text.get("message_log_set_aside_remove"));
                        remove.setTag("message_log_set_aside_remove");
                        remove.setOnClickListener(
                            v -> {
                              v.setEnabled(false);
                              removeSetAsideLog();
                            });
                        ui.add(set, remove, 16);
                        ui.add(list, set, 0);
                      }
                      if (entries.entries.isEmpty()) {
                        LinearLayout empty = ui.panel();
                        empty.setPadding(ui.dp(20), ui.dp(20), ui.dp(20), ui.dp(20));
                        empty.setAccessibilityLiveRegion(View.ACCESSIBILITY_LIVE_REGION_POLITE);
                        View bar = new View(page);
                        bar.setBackground(ui.shape(ui.accent, 0, 0));
                        empty.addView(bar, new LinearLayout.LayoutParams(ui.dp(36), ui.dp(4)));
                        View title = ui.title(text.get("message_log_empty"), 18);
                        title.setTag("message_log_empty_title");
                        ui.add(empty, title, 16);
                        ui.add(
                            empty,
                            ui.text(
                                text.get(
                                    Settings.wouldUse("message_log")
                                        ? "message_log_empty_on"
                                        : "message_log_empty_off"),
                                14,
                                ui.muted,
                                false),
                            8);
                        if (messageLogUndo) {
                          Button undo = ui.button(text.get("undo"));
                          undo.setTag("message_log_undo");
                          undo.setOnClickListener(v -> page.undo());
                          ui.add(empty, undo, 16);
                        }
                        ui.add(list, empty, entries.setAside ? 12 : 0);
                      }
                    } else {
                      LinearLayout failed = ui.panel();
                      failed.setAccessibilityLiveRegion(
                          View.ACCESSIBILITY_LIVE_REGION_POLITE);
                      failed.addView(
                          ui.text(
                              text.get(
                                  messageLogClearFailed
                                      ? "message_log_clear_failed"
                                      : "message_log_load_failed"),
                              18,
                              ui.error,
                              true));
                      ui.add(
                          failed,
                          ui.text(
                              text.get(
                                  messageLogClearFailed
                                      ? "message_log_clear_help"
                                      : "message_log_load_help"),
                              14,
                              ui.muted,
                              false),
                          8);
                      Button retry =
                          ui.button(
                              text.get(
                                  messageLogClearFailed ? "message_log_clear" : "retry"));
                      retry.setTag("message_log_retry");
                      retry.setOnClickListener(
                          v -> {
                            // Retry repeats whichever step failed: the clear or the load.
                            if (messageLogClearFailed) {
                              clearMessageLog();
                            } else {
                              loadMessageLog();
                            }
                          });
                      ui.add(failed, retry, 16);
                      ui.add(list, failed, 0);
                    }
                    // Without entries there is nothing to search, save or page through.
                    if (entries.entries.isEmpty()) return;
                    ui.add(
                        list,
                        ui.text(text.get("message_log_retention"), 13, ui.muted, false),
                        list.getChildCount() > 0 ? 12 : 0);
                    addMessageLogTools(list, index);
                    showMessageLogResults();
                  });
            },
            "HushMessageLogView")
        .start();
  }

  private View messageLogChat(MessageLogSearch.Chat chat) {
    SettingsUi ui = page.ui;
    SettingsText text = page.text;
    LinearLayout row = ui.column();
    row.setTag("message_log_chat");
    row.setBackground(ui.interactive(ui.card, ui.line, 10));
    row.setPadding(ui.dp(16), ui.dp(16), ui.dp(16), ui.dp(16));
    row.addView(
        ui.title(
            chat.name.isEmpty() ? text.get("message_log_unknown_thread") : chat.name,
            15));
    ui.add(
        row,
        ui.text(
            text.get("message_log_chat_count", String.valueOf(chat.count))
                + "  ·  "
                + page.formatSince(chat.latest, "message_log_now", "message_log_ago"),
            12,
            ui.muted,
            true),
        4);
    row.setFocusable(true);
    row.setOnClickListener(v -> openMessageLogChat(chat.thread));
    LinearLayout.LayoutParams border = new LinearLayout.LayoutParams(-1, -2);
    border.topMargin = ui.dp(8);
    row.setLayoutParams(border);
    return row;
  }

  // Runs when the clear job finishes, also after the activity was recreated.
  private void messageLogCleared(MessageLogClearJob job) {
    // Ignores a job that has been replaced and an activity that is going away.
    if (job != messageLogClearJob || page.isFinishing() || page.isDestroyed()) return;
    messageLogClearFailed = !job.cleared;
    // Feedback and the undo offer happen once per job, even when this runs again after recreation
    // through adopt.
    if (!job.notified) {
      job.notified = true;
      page.feedback(
          page.text.get(job.cleared ? "message_log_cleared" : "message_log_clear_failed"),
          1);
      MessageLog.Cleared undo = job.removed;
      // The retained job drops the removed messages once the undo action holds them.
      job.removed = null;
      // Undo is only offered when the activity is started, no stop happened during the clear, the
      // clear worked and something was removed.
      if (page.started
          && job.undoable
          && job.cleared
          && undo != null
          && !undo.removed.isEmpty()) {
        page.offerUndo(page.text.format("message_log_clear"), () -> restoreMessageLog(undo));
        messageLogUndo = true;
      }
    }
    if (messageLogList != null) loadMessageLog();
  }

  private View messageLogEntry(MessageLog.Entry entry) {
    SettingsUi ui = page.ui;
    SettingsText text = page.text;
    LinearLayout row = ui.column();
    row.setBackground(ui.cardShape());
    // Outside a single chat, the header line opens the entry's chat.
    boolean chatLink = messageLogThread == null && !entry.thread.isEmpty();
    // Less top padding because the header link gets a 48dp minimum height.
    row.setPadding(ui.dp(16), ui.dp(chatLink ? 4 : 16), ui.dp(16), ui.dp(16));
    String who = messageLogWho(entry);
    TextView meta =
        ui.text(
            who + "  ·  " + page.formatSince(entry.time, "message_log_now", "message_log_ago"),
            12,
            ui.muted,
            true);
    // Screen readers get the full date and time instead of the relative text.
    meta.setContentDescription(
        who
            + ". "
            + DateFormat.getDateFormat(page).format(new Date(entry.time))
            + ", "
            + DateFormat.getTimeFormat(page).format(new Date(entry.time)));
    if (chatLink) {
      meta.setTag("message_log_open_chat");
      meta.setTextColor(ui.accent);
      meta.setMinHeight(ui.dp(48));
      meta.setGravity(Gravity.CENTER_VERTICAL);
      meta.setBackground(ui.interactive(Color.TRANSPARENT, Color.TRANSPARENT, 8));
      meta.setFocusable(true);
      meta.setOnClickListener(v -> openMessageLogChat(entry.thread));
    }
    row.addView(meta);
    if (entry.unsent) {
      View badge = ui.text(text.get("message_log_unsent"), 12, ui.accent, true);
      badge.setTag("message_log_unsent_badge");
      ui.add(row, badge, 4);
    }
    // Entries without text show a placeholder instead.
    String body = entry.text != null && !entry.text.isEmpty()
        ? entry.text
        : text.get(entry.attachment ? "message_log_attachment" : "message_log_no_text");
    TextView content = ui.text(body, 15, ui.text, false);
    // The first strong character sets the direction, so right-to-left messages read correctly.
    content.setTextDirection(View.TEXT_DIRECTION_FIRST_STRONG);
    content.setTextIsSelectable(true);
    ui.add(row, content, 8);
    if (!entry.media.isEmpty()) {
      ImageView photo = new ImageView(page);
      photo.setTag("message_log_photo");
      photo.setContentDescription(text.get("message_log_photo"));
      photo.setAdjustViewBounds(true);
      photo.setScaleType(ImageView.ScaleType.FIT_START);
      photo.setMaxHeight(ui.dp(280));
      // Both stay hidden until the loader decides which one to show.
      photo.setVisibility(View.GONE);
      LinearLayout.LayoutParams image = new LinearLayout.LayoutParams(-2, -2);
      image.topMargin = ui.dp(8);
      row.addView(photo, image);
      TextView missing =
          ui.text(text.get("message_log_photo_missing"), 13, ui.muted, false);
      missing.setTag("message_log_photo_missing");
      missing.setVisibility(View.GONE);
      ui.add(row, missing, 8);
      showMessageLogPicture(photo, missing, entry.media);
    }
    LinearLayout.LayoutParams card = new LinearLayout.LayoutParams(-1, -2);
    card.topMargin = ui.dp(8);
    row.setLayoutParams(card);
    return row;
  }

  private String messageLogHint() {
    return messageLogByChat && messageLogThread == null
        ? "message_log_hint_by_chat"
        : "message_log_hint";
  }

  private String messageLogWho(MessageLog.Entry entry) {
    SettingsText text = page.text;
    // A name picked by the user always wins.
    String picked =
        messageLogIndex == null ? "" : messageLogIndex.picked(entry.thread);
    // For a direct chat: picked name, then sender, then the index's chat name. For a group: picked
    // name, then entry chat, then group name, with the sender shown in the group.
    if (MessageLogSearch.direct(entry)) {
      String who =
          !picked.isEmpty()
              ? picked
              : !entry.sender.isEmpty()
                  ? entry.sender
                  : messageLogIndex == null
                      ? ""
                      : messageLogIndex.chatName(entry.thread);
      return who.isEmpty() ? text.get("message_log_unknown_thread") : who;
    }
    String chat =
        !picked.isEmpty()
            ? picked
            : !entry.chat.isEmpty()
                ? entry.chat
                : messageLogIndex == null ? "" : messageLogIndex.groupName(entry.thread);
    if (entry.sender.isEmpty()) {
      return chat.isEmpty() ? text.get("message_log_unknown_thread") : chat;
    }
    return chat.isEmpty()
        ? entry.sender
        : text.get("message_log_in_group", entry.sender, chat);
  }

  // Shows the next page once the end of the list is less than a screen away.
  // Also runs on layout, so a first page too short to scroll still gets the rest.
  private void moreMessageLogIfNear() {
    ScrollView scroll = messageLogScroll;
    Runnable more = messageLogMore;
    if (scroll == null || more == null || scroll.getChildCount() == 0) return;
    View content = scroll.getChildAt(0);
    int height = scroll.getHeight();
    // A zero height or a pending layout means the sizes are not real yet. The layout listener
    // calls this again.
    if (height == 0 || content.isLayoutRequested()) return;
    // For example, with bottom 3000, scrollY 1200 and height 1000, 3000 - 2200 = 800 < 1000, so
    // the next page is shown.
    if (content.getBottom() - (scroll.getScrollY() + height) < height)
      scroll.post(
          () -> {
            // Skipped when another page was shown or the dialog closed meanwhile.
            if (messageLogMore == more && scroll.isAttachedToWindow()) more.run();
          });
  }

  private void openMessageLogChat(String thread) {
    messageLogThread = thread;
    showMessageLogResults();
    // A new list starts at the top.
    if (messageLogScroll != null) messageLogScroll.scrollTo(0, 0);
  }

  private void pickSaveFile(int format) {
    // One save at a time. The pending format is also saved in state, so it survives recreation
    // while the picker is open.
    if (messageLogSaving != 0) return;
    messageLogSaving = format;
    Intent save =
        new Intent(Intent.ACTION_CREATE_DOCUMENT)
            .addCategory(Intent.CATEGORY_OPENABLE)
            .setType(MessageLogExport.mime(format))
            .putExtra(
                Intent.EXTRA_TITLE, MessageLogExport.fileName(format, System.currentTimeMillis()));
    try {
      page.startActivityForResult(save, 7105);
    } catch (ActivityNotFoundException | SecurityException e) {
      // If the picker can't open, the pending save is released so the buttons work again.
      messageLogSaving = 0;
      page.feedback(page.text.get("message_log_save_failed"), 1);
    }
  }

  private void removeSetAsideLog() {
    new Thread(
            () -> {
              boolean removed = MessageLog.removeSetAside();
              page.runOnUiThread(
                  () -> {
                    if (page.isFinishing() || page.isDestroyed()) return;
                    if (!removed)
                      page.feedback(
                          page.text.get("message_log_set_aside_failed"),
                          1);
                    // Reloads whether or not the removal worked.
                    loadMessageLog();
                  });
            },
            "HushMessageLogView")
        .start();
  }

  private void renameMessageLogChat(String thread, EditText field, Button save) {
    // A disabled button means a rename is in flight. Done on the keyboard and the button share
    // this guard.
    if (!save.isEnabled()) return;
    // An empty cleaned value removes the picked name.
    String value = MessageLog.cleanName(field.getText().toString());
    save.setEnabled(false);
    InputMethodManager input = page.getSystemService(InputMethodManager.class);
    if (input != null) input.hideSoftInputFromWindow(field.getWindowToken(), 0);
    MESSAGE_LOG_WORK.execute(
        () -> {
          boolean saved = MessageLog.rename(thread, value);
          page.runOnUiThread(
              () -> {
                if (page.isFinishing() || page.isDestroyed()) return;
                page.feedback(
                    page.text.get(
                        !saved
                            ? "message_log_rename_failed"
                            : value.isEmpty()
                                ? "message_log_rename_removed"
                                : "message_log_renamed"),
                    Toast.LENGTH_SHORT);
                MessageLogSearch.Index index = messageLogIndex;
                // The index updates only while that chat is still open. The rebuild makes a new
                // rename row, so the old button is only re-enabled in the other cases.
                if (saved && index != null && thread.equals(messageLogThread)) {
                  index.rename(thread, value);
                  showMessageLogResults();
                  return;
                }
                save.setEnabled(true);
              });
        });
  }

  private void restoreMessageLog(MessageLog.Cleared cleared) {
    MESSAGE_LOG_WORK.execute(
        () -> {
          boolean restored = MessageLog.restore(cleared);
          page.runOnUiThread(
              () -> {
                if (page.isFinishing() || page.isDestroyed()) return;
                page.feedback(
                    page.text.get(
                        restored ? "message_log_restored" : "message_log_restore_failed"),
                    1);
                if (messageLogList != null) loadMessageLog();
              });
        });
  }

  private void showInRecents() {
    if (Build.VERSION.SDK_INT >= 33) {
      page.setRecentsScreenshotEnabled(true);
      return;
    }
    // Only clears FLAG_SECURE if hideFromRecents set it, so a flag the activity had before stays.
    if (!messageLogSecured) return;
    messageLogSecured = false;
    page.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
  }

  private void showMessageLogKinds() {
    LinearLayout kinds = messageLogKinds;
    if (kinds == null) return;
    SettingsUi ui = page.ui;
    kinds.removeAllViews();
    for (int i = 0; i < KINDS.length; i++) {
      final int index = i;
      boolean selected = i == messageLogKind;
      Button button =
          selected
              ? ui.primaryButton(page.text.get(KINDS[i]))
              : ui.button(page.text.get(KINDS[i]));
      button.setTag(KINDS[i]);
      button.setSelected(selected);
      button.setOnClickListener(
          v -> {
            // Tapping the current kind does nothing. Any other kind leaves the open chat.
            if (messageLogKind == index) return;
            messageLogKind = index;
            messageLogThread = null;
            showMessageLogKinds();
            showMessageLogResults();
          });
      LinearLayout.LayoutParams borders =
          new LinearLayout.LayoutParams(0, -2, 1);
      if (i > 0) borders.setMarginStart(ui.dp(8));
      kinds.addView(button, borders);
    }
  }

  private <T> void showMessageLogPage(
      LinearLayout results,
      long generation,
      List<T> source,
      int start,
      Function<T, View> view) {
    // Cleared first, so a stale call leaves no next page behind.
    messageLogMore = null;
    if (messageLogResults != results || generation != messageLogGeneration) return;
    // For example, 45 items from start 40 end at 45, and no next page follows.
    int end = Math.min(source.size(), start + MESSAGE_LOG_PAGE);
    for (int i = start; i < end; i++) results.addView(view.apply(source.get(i)));
    // The next page starts where this one ended.
    if (end < source.size())
      messageLogMore = () -> showMessageLogPage(results, generation, source, end, view);
  }

  private void showMessageLogPicture(ImageView photo, TextView missing, String name) {
    Context app = page.getApplicationContext();
    int width = page.getResources().getDisplayMetrics().widthPixels;
    // Captured so a picture that arrives after a rebuild is dropped.
    LinearLayout results = messageLogResults;
    MESSAGE_LOG_PICTURES.execute(
        () -> {
          Bitmap picture = null;
          try {
            picture = MessageLogMedia.picture(app, name, width);
          } catch (Exception e) {
            // Any failure shows the missing-photo note instead.
            Settings.hookFailedPrivately("message_log", "Can't open a photo in the message log", e);
          }
          Bitmap result = picture;
          page.runOnUiThread(
              () -> {
                if (messageLogResults != results || page.isFinishing() || page.isDestroyed())
                  return;
                if (result == null) {
                  missing.setVisibility(View.VISIBLE);
                } else {
                  photo.setImageBitmap(result);
                  photo.setVisibility(View.VISIBLE);
                }
              });
        });
  }

  private void showMessageLogResults() {
    LinearLayout results = messageLogResults;
    MessageLogSearch.Index index = messageLogIndex;
    if (results == null || index == null) return;
    SettingsUi ui = page.ui;
    SettingsText text = page.text;
    // Stops pages and pictures left from the previous rebuild.
    long generation = ++messageLogGeneration;
    messageLogMore = null;
    // The dialog hint follows the by-chat mode.
    View hint = results.getRootView().findViewWithTag("dialog_hint");
    if (hint instanceof TextView) ((TextView) hint).setText(text.get(messageLogHint()));
    results.removeAllViews();
    List<MessageLog.Entry> found =
        index.find(
            messageLogQuery,
            messageLogThread,
            messageLogUnsentOnly && index.hasUnsent,
            messageLogKind);
    messageLogSaveText.setEnabled(!found.isEmpty());
    messageLogSaveCsv.setEnabled(!found.isEmpty());
    if (messageLogThread != null) {
      Button all = ui.button(text.get("message_log_all_chats"));
      all.setTag("message_log_all_chats");
      all.setOnClickListener(v -> openMessageLogChat(null));
      ui.add(results, all, 12);
      // A chat with an empty thread key gets no rename row.
      if (!messageLogThread.isEmpty()) addMessageLogRename(results, index, messageLogThread);
    }
    if (found.isEmpty()) {
      View none = ui.text(text.get("message_log_no_match"), 14, ui.muted, false);
      none.setTag("message_log_no_match");
      none.setAccessibilityLiveRegion(View.ACCESSIBILITY_LIVE_REGION_POLITE);
      ui.add(results, none, 12);
      return;
    }
    // Results are grouped by chat only at the top level. Inside a chat, entries are listed.
    if (messageLogByChat && messageLogThread == null) {
      showMessageLogPage(
          results,
          generation,
          MessageLogSearch.chats(found, index.names()),
          0,
          chat -> messageLogChat((MessageLogSearch.Chat) chat));
      return;
    }
    showMessageLogPage(results, generation, found, 0, row -> messageLogEntry((MessageLog.Entry) row));
  }

  public void addMessageLogActions(LinearLayout body) {
    LinearLayout actions = page.ui.row();
    Button view = page.ui.button(page.text.get("message_log_view"));
    view.setTag("message_log_view");
    view.setOnClickListener(v -> showMessageLog());
    actions.addView(view);
    Button clear = page.ui.destructiveButton(page.text.get("message_log_clear"));
    clear.setTag("message_log_clear");
    clear.setOnClickListener(v -> clearMessageLog());
    LinearLayout.LayoutParams spacing =
        new LinearLayout.LayoutParams(-2, -2);
    spacing.setMarginStart(page.ui.dp(8));
    actions.addView(clear, spacing);
    page.ui.add(body, actions, 8);
    TextView keep = page.ui.text(page.text.get("message_log_keep"), 14, page.ui.text, true);
    page.ui.add(body, keep, 12);
    RadioGroup retention = new RadioGroup(page);
    retention.setTag("message_log_keep");
    retention.setOrientation(RadioGroup.VERTICAL);
    int current = MessageLog.keepDays();
    for (int days : MessageLog.KEEP_CHOICES) {
      RadioButton option =
          page.radio("message_log_keep_" + days, page.text.get("message_log_keep_" + days));
      option.setChecked(days == current);
      // Each choice applies the retention at once.
      option.setOnClickListener(v -> keepMessagesFor(days));
      retention.addView(option, new RadioGroup.LayoutParams(-1, -2));
    }
    page.ui.add(body, retention, 4);
  }

  /**
   * Takes over a clear job kept across recreation and points it at this instance. A job that
   * finished meanwhile is reported after the view is posted.
   */
  public void adopt(Object retained, View body) {
    if (!(retained instanceof MessageLogClearJob)) return;
    messageLogClearJob = (MessageLogClearJob) retained;
    messageLogClearJob.owner = new WeakReference<>(this);
    MessageLogClearJob job = messageLogClearJob;
    if (job.finished) {
      messageLogClearFailed = !job.cleared;
      body.post(() -> messageLogCleared(messageLogClearJob));
    }
  }

  public void destroy() {
    if (messageLogDialog != null) messageLogDialog.dismiss();
    MessageLogClearJob job = messageLogClearJob;
    // Only drops the back reference if it still points here, so a newer owner keeps the job.
    if (job != null && job.owner.get() == this) job.owner.clear();
  }

  public void restoreState(Bundle state) {
    messageLogClearFailed = state.getBoolean("message_log_clear_failed");
    messageLogSaving = state.getInt("message_log_saving");
    // The default keeps the query non-null.
    messageLogQuery = state.getString("message_log_query", "");
    messageLogThread = state.getString("message_log_thread");
    messageLogUnsentOnly = state.getBoolean("message_log_unsent");
    messageLogByChat = state.getBoolean("message_log_by_chat");
    messageLogKind = state.getInt("message_log_kind", 0);
  }

  public Object retained() {
    return messageLogClearJob;
  }

  public void saveResult(int result, Intent data) {
    int format = messageLogSaving;
    // Reset before the checks, so a cancel or a failure re-enables the picker.
    messageLogSaving = 0;
    if (result != Activity.RESULT_OK || format == 0 || data == null || data.getData() == null)
      return;
    Uri uri = data.getData();
    // Only content URIs are accepted for writing.
    if (!ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
      page.feedback(page.text.get("message_log_save_failed"), 1);
      return;
    }
    // Filters are captured now, so later changes in the dialog don't alter the export.
    String query = messageLogQuery;
    String thread = messageLogThread;
    boolean unsentOnly = messageLogUnsentOnly;
    int kind = messageLogKind;
    Context app = page.getApplicationContext();
    MessageLogExport.Labels labels = new MessageLogExport.Labels(page.text);
    MESSAGE_LOG_WORK.execute(
        () -> {
          // -1 marks a failed save. A count of 0 still counts as success.
          int count = -1;
          try {
            count =
                MessageLogExport.save(app, uri, format, query, thread, unsentOnly, kind, labels);
          } catch (IOException | RuntimeException e) {
            Settings.hookFailedPrivately("message_log", "Can't save the message log", e);
          }
          final int saved = count;
          page.runOnUiThread(
              () -> {
                if (page.isFinishing() || page.isDestroyed()) return;
                page.feedback(
                    saved < 0
                        ? page.text.get("message_log_save_failed")
                        : page.text.get("message_log_saved", String.valueOf(saved)),
                    1);
              });
        });
  }

  public void saveState(Bundle state) {
    state.putBoolean("message_log_open", messageLogDialog != null && messageLogDialog.isShowing());
    state.putBoolean("message_log_clear_failed", messageLogClearFailed);
    state.putInt("message_log_saving", messageLogSaving);
    state.putString("message_log_query", messageLogQuery);
    state.putString("message_log_thread", messageLogThread);
    state.putBoolean("message_log_unsent", messageLogUnsentOnly);
    state.putBoolean("message_log_by_chat", messageLogByChat);
    state.putInt("message_log_kind", messageLogKind);
  }

  public void showMessageLog() {
    if (page.isFinishing() || page.isDestroyed()) return;
    // Only one dialog at a time.
    if (messageLogDialog != null) return;
    SettingsDialog body =
        new SettingsDialog(page, page.ui, page.text, page.text.get("message_log_title"), page.text.get(messageLogHint()));
    Dialog dialog = body.dialog;
    messageLogDialog = dialog;
    // Set before the dialog is shown.
    hideFromRecents(dialog);
    dialog.setOnDismissListener(
        dismissed -> {
          // Recents are restored on every dismiss. The fields are only reset when this is still
          // the current dialog.
          showInRecents();
          if (messageLogDialog != dismissed) return;
          messageLogDialog = null;
          messageLogList = null;
          messageLogScroll = null;
          messageLogMore = null;
          messageLogClear = null;
          // Filters reset on close. Only saveState and restoreState carry them across a
          // recreation.
          messageLogUnsentOnly = false;
          messageLogQuery = "";
          messageLogThread = null;
          messageLogByChat = false;
          messageLogKind = 0;
          messageLogKinds = null;
          messageLogIndex = null;
          messageLogResults = null;
          messageLogSaveText = null;
          messageLogSaveCsv = null;
          // Drops any pending load, page or picture from the closed dialog.
          messageLogGeneration++;
        });
    messageLogList = body.body;
    messageLogScroll = body.scroll;
    messageLogScroll.setOnScrollChangeListener(
        (scroll, x, y, oldX, oldY) -> moreMessageLogIfNear());
    // Runs after layout, so a first page too short to scroll still loads more.
    body.scroll.getViewTreeObserver().addOnGlobalLayoutListener(this::moreMessageLogIfNear);
    messageLogClear = page.ui.destructiveButton(page.text.get("message_log_clear"));
    messageLogClear.setTag("message_log_dialog_clear");
    messageLogClear.setOnClickListener(v -> clearMessageLog());
    body.action(messageLogClear);
    Button close = page.ui.primaryButton(page.text.get("message_log_close"));
    close.setTag("message_log_dialog_close");
    close.setOnClickListener(v -> dialog.dismiss());
    body.action(close);
    body.show();
    loadMessageLog();
  }

  // A clear that finishes after the activity stopped offers no undo.
  public void stop() {
    if (messageLogClearJob != null) messageLogClearJob.undoable = false;
  }

  public void undoEnded() {
    if (!messageLogUndo) return;
    messageLogUndo = false;
    // Rebuilds without the undo button.
    if (messageLogList != null) loadMessageLog();
  }

  public void undoTaken() {
    messageLogUndo = false;
    // Disables the undo button already shown, so it can't be tapped twice.
    View restore = messageLogList == null ? null : messageLogList.findViewWithTag("message_log_undo");
    if (restore != null) restore.setEnabled(false);
  }

  /**
   * A clear that can outlive the sheet. The weak owner doesn't keep a destroyed activity alive.
   */
  public static final class MessageLogClearJob {
    WeakReference<MessageLogSheet> owner;
    MessageLog.Cleared removed;
    boolean cleared;
    boolean finished;
    boolean notified;
    boolean undoable = true;

    public MessageLogClearJob(MessageLogSheet owner) {
      this.owner = new WeakReference<>(owner);
    }

    private void run() {
      // Runs on the worker thread. The results are applied on the main thread, where the UI reads
      // them.
      MessageLog.Cleared cleared = MessageLog.clearForUndo();
      new Handler(Looper.getMainLooper())
          .post(
              () -> {
                this.cleared = cleared.cleared;
                removed = cleared;
                finished = true;
                MessageLogSheet page = this.owner.get();
                // If the owner is gone, adopt reports the finished job later.
                if (page != null) page.messageLogCleared(this);
              });
    }

    public void start() {
      MESSAGE_LOG_WORK.execute(this::run);
    }
  }

  /**
   * One thread, so clears, renames, restores and exports run in the order they are queued. Daemon
   * threads don't keep the process alive.
   */
  private static final ExecutorService MESSAGE_LOG_WORK =
      Executors.newSingleThreadExecutor(
          job -> {
            Thread thread = new Thread(job, "HushMessageLogWork");
            thread.setDaemon(true);
            return thread;
          });

  /**
   * A separate thread, so slow photo decoding never delays log work.
   */
  private static final ExecutorService MESSAGE_LOG_PICTURES =
      Executors.newSingleThreadExecutor(
          job -> {
            Thread thread = new Thread(job, "HushMessageLogPictures");
            thread.setDaemon(true);
            return thread;
          });
}
