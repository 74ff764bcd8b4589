/*
 * Builds the home header part of the options page: a words field, a status line, and buttons to
 * choose or remove a header picture. Typed words go to preferences after a short pause or when
 * focus leaves the field. A chosen picture is copied from its content URI into HomeHeader.file on
 * a daemon Job thread. A main-thread deadline gives up on the copy if it runs too long. The static
 * job and shown fields outlive any one page, so only one copy runs at a time, and its outcome
 * reaches whichever row is still on screen or else a plain toast.
 */
package app.nornevia.extension;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicInteger;

final class HomeHeaderRow {
    /**
     * State moves from RUNNING to either SAVING, through the copy callback, or GIVEN_UP, through
     * the deadline. compareAndSet lets only one of the two win, so once saving has begun the
     * deadline no longer cancels the copy.
     */
    public static final class Job implements Runnable {
        static final int RUNNING = 0;
        static final int SAVING = 1;
        static final int GIVEN_UP = 2;

        final Context context;
        final Uri uri;
        final SettingsText words;
        final AtomicInteger state = new AtomicInteger(RUNNING);
        final Handler handler = new Handler(Looper.getMainLooper());
        final Runnable deadline = () -> giveUp();
        final Thread worker;

        public Job(Context context, Uri uri, SettingsText words) {
            this.context = context;
            this.uri = uri;
            this.words = words;
            // A daemon thread, so a stuck copy never keeps the process alive.
            worker = new Thread(this, "NorneViaHeaderCopy");
            worker.setDaemon(true);
        }

        public void giveUp() {
            // Does nothing once the copy has reached SAVING or this Job has already given up, so
            // the timeout message is shown at most once.
            if (!state.compareAndSet(RUNNING, GIVEN_UP)) return;
            if (job == this) job = null;
            worker.interrupt();
            say(context, words.get("home_header_timeout"));
        }

        @Override
        public void run() {
            // Starts as the generic failure text, which is the message left in place when the
            // unexpected-error branch catches something.
            String message = words.get("home_header_not_saved");
            try {
                InputStream source;
                try {
                    source = context.getContentResolver().openInputStream(uri);
                } catch (IOException | RuntimeException failure) {
                    // Turns a failure to open the URI into an UNREADABLE refusal, so it is
                    // reported through the same refusal path as a bad picture.
                    throw new HomeHeaderPicture.Refused(HomeHeaderPicture.Refusal.UNREADABLE,
                            failure.getClass().getSimpleName());
                }
                HomeHeaderPicture.copy(source, HomeHeader.file(context),
                        () -> state.compareAndSet(RUNNING, SAVING));
                message = words.get("home_header_saved");
            } catch (HomeHeaderPicture.Refused refusal) {
                Log.w("NorneVia", "Header picture not taken: " + refusal.reason);
                message = refusal(words, refusal.reason);
            } catch (RuntimeException | OutOfMemoryError | LinkageError error) {
                Log.e("NorneVia", "Can't copy the header picture: "
                        + error.getClass().getSimpleName());
            } finally {
                // The finally block posts finish to the main thread on every exit path, including
                // errors. The outcome is copied into final locals for the lambda.
                boolean timedOut = state.get() == GIVEN_UP;
                String result = message;
                handler.post(() -> finish(timedOut, result));
            }
        }

        /**
         * Runs on the main thread. It removes the deadline so it cannot fire after the work is
         * done. It clears job only if no newer copy has replaced this one. After a timeout the
         * user has already been told, so it only refreshes the row.
         */
        private void finish(boolean timedOut, String message) {
            handler.removeCallbacks(deadline);
            if (job == this) job = null;
            if (timedOut) {
                HomeHeaderRow row = shownRow();
                if (row != null) row.refresh();
            } else say(context, message);
        }
    }

    /**
     * The most recently shown options page's header row, so a message can be put
     * up and the row around it refreshed. Held weakly, and skipped once its page
     * is destroyed.
     */
    private static WeakReference<HomeHeaderRow> shown = new WeakReference<>(null);

    /**
     * The copy in progress, or null. In the shown code it is read and written only on the main
     * thread, from handler posts and UI callbacks.
     */
    private static Job job;

    /** How long to wait after typing before the words are saved. */
    static final int SAVE_DELAY_MILLIS = 300;

    private final SettingsActivity page;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Debounce task, reposted on every edit so the words are saved only once typing pauses.
     */
    private final Runnable save = () -> saveWords();
    private EditText words;
    private TextView status;
    private Button choose;
    private Button remove;
    private boolean typed;

    public HomeHeaderRow(SettingsActivity page) {
        this.page = page;
    }

    /**
     * Prefers the live row, refreshing it and using the page's feedback. With no live row it falls
     * back to an application toast, cancelling the previous one first.
     */
    private static void say(Context context, String message) {
        HomeHeaderRow row = shownRow();
        if (row != null) {
            row.refresh();
            row.page.feedback(message, Toast.LENGTH_LONG);
            return;
        }
        if (SettingsActivity.toast != null) SettingsActivity.toast.cancel();
        SettingsActivity.toast = Toast.makeText(context, message, Toast.LENGTH_LONG);
        SettingsActivity.toast.show();
    }

    private static HomeHeaderRow shownRow() {
        HomeHeaderRow row = shown.get();
        // A row whose page is destroyed counts as absent, so nothing is drawn on a dead activity.
        return row == null || row.page.isDestroyed() ? null : row;
    }

    public void addTo(LinearLayout content) {
        SettingsUi ui = page.ui;
        SettingsText text = page.text;
        // Registers this row as the target for messages from a copy that finishes later.
        shown = new WeakReference<>(this);

        words = ui.field(text.get("home_header_words_hint", 30), 30, true);
        words.setTag("home_header_text");
        // Keeps the platform from restoring the field's own state; the text always comes from
        // preferences on the next line.
        words.setSaveEnabled(false);
        words.setText(Settings.preferences.getString("home_header_text", ""));
        View label = ui.text(text.get("home_header_words"), 14, ui.text, true);
        label.setLabelFor(words.getId());
        ui.add(content, label, 12);
        ui.add(content, words, 8);
        // The watcher is added after setText, so loading the stored words does not mark them typed
        // or schedule a save.
        words.addTextChangedListener(new TextWatcher() {
            @Override public void afterTextChanged(Editable edited) {
                typed = true;
                handler.removeCallbacks(save);
                // Example: edits at 0, 100 and 200 ms each cancel the pending save, so the only
                // save runs at 500 ms.
                handler.postDelayed(save, SAVE_DELAY_MILLIS);
            }
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
        });
        // Save when focus leaves the field too.
        words.setOnFocusChangeListener((field, focused) -> {
            if (!focused) saveWords();
        });
        status = ui.text("", 13, ui.muted, false);
        status.setTag("home_header_status");
        status.setAccessibilityLiveRegion(View.ACCESSIBILITY_LIVE_REGION_POLITE);
        ui.add(content, status, 12);
        choose = ui.button(text.get("home_header_choose"));
        choose.setTag("home_header_choose");
        choose.setOnClickListener(click -> pick());
        ui.add(content, choose, 8);
        remove = ui.destructiveButton(text.get("home_header_remove"));
        remove.setTag("home_header_remove");
        remove.setOnClickListener(click -> removePicture());
        ui.add(content, remove, 8);
        ui.add(content, ui.text(text.get("home_header_help", 20), 13, ui.muted,
                false), 8);
        refresh();
    }

    private void pick() {
        // No picker while a copy is running, matching the disabled buttons.
        if (job != null) return;
        Intent request = new Intent(Intent.ACTION_OPEN_DOCUMENT)
                .addCategory(Intent.CATEGORY_OPENABLE).setType("image/*");
        try {
            page.startActivityForResult(request, 7106);
        } catch (ActivityNotFoundException failed) {
            page.feedback(page.text.get("font_file_no_picker"), Toast.LENGTH_LONG);
        } catch (RuntimeException failed) {
            page.feedback(page.text.get("font_file_picker_failed"), Toast.LENGTH_LONG);
        }
    }

    public void pictureResult(int code, Intent data) {
        // A cancelled pick, or a result without a URI, is dropped silently.
        if (code != Activity.RESULT_OK || data == null || data.getData() == null) return;
        // Only content: URIs are accepted; any other scheme is reported as unreadable.
        if (!ContentResolver.SCHEME_CONTENT.equals(data.getData().getScheme())) {
            page.feedback(page.text.get("home_header_unreadable"), Toast.LENGTH_LONG);
            return;
        }
        // Only one copy may run at a time.
        if (job != null) {
            page.feedback(page.text.get("home_header_busy"), Toast.LENGTH_LONG);
            return;
        }
        // Copy on a worker thread, giving up after copyTimeoutMillis.
        Job copying = new Job(page.getApplicationContext(), data.getData(), page.text);
        job = copying;
        // job is set before refresh, so the buttons are disabled and the status shows copying
        // before the thread starts.
        refresh();
        // Math.max keeps the delay at least 1 ms even if copyTimeoutMillis is set to zero or a
        // negative value.
        copying.handler.postDelayed(copying.deadline, Math.max(1, copyTimeoutMillis));
        try {
            copying.worker.start();
        } catch (RuntimeException | OutOfMemoryError failed) {
            Log.w("NorneVia", "Can't start the header picture copy: "
                    + failed.getClass().getSimpleName());
            // If the thread cannot start, everything set up above is undone: the deadline, the
            // busy job and the status.
            copying.handler.removeCallbacks(copying.deadline);
            job = null;
            refresh();
            page.feedback(page.text.get("home_header_not_saved"), Toast.LENGTH_LONG);
        }
    }

    public void refresh() {
        // Called even before addTo has built the views; the status null check below then stops the
        // rest.
        page.updateRestartRow();
        if (status == null) return;
        SettingsText text = page.text;
        boolean picture = HomeHeader.file(page).isFile();
        boolean copying = job != null;
        String savedWords = HomeHeader.clean(Settings.preferences.getString("home_header_text", ""));
        // Priority is copying, then picture, then words, then none. For example, a stored picture
        // together with saved words shows the picture message.
        String message = copying ? text.get("home_header_copying")
                : picture ? text.get("home_header_picture")
                : savedWords.isEmpty() ? text.get("home_header_none")
                : text.get("home_header_using_words");
        // The status is a live region, so only set it when it changes.
        if (!message.contentEquals(status.getText())) status.setText(message);
        choose.setEnabled(!copying);
        remove.setEnabled(!copying);
        // Remove appears only when a picture file exists.
        remove.setVisibility(picture ? View.VISIBLE : View.GONE);
    }

    /** Puts the saved words back in the field and refreshes the row. */
    public void reload() {
        if (words != null) {
            String saved = Settings.preferences.getString("home_header_text", "");
            // Only set the text when it differs from what's in the field.
            if (!saved.contentEquals(words.getText())) words.setText(saved);
            // Clears typed so a later focus loss does not write the reloaded text back.
            typed = false;
        }
        handler.removeCallbacks(save);
        refresh();
    }

    /** Saves the typed words if they differ from the stored ones. */
    public void saveWords() {
        handler.removeCallbacks(save);
        // Focus leaving an unedited field writes nothing.
        if (words == null || !typed) return;
        typed = false;
        String typedWords = words.getText().toString();
        // No write and no refresh when the text equals the stored value.
        if (typedWords.equals(Settings.preferences.getString("home_header_text", ""))) return;
        // apply(), not commit(): this runs on the main thread.
        Settings.preferences.edit().putString("home_header_text", typedWords).apply();
        refresh();
    }

    private void removePicture() {
        if (job != null) return;
        File file = HomeHeader.file(page);
        // The bytes are read before deletion so the removal can be undone. Undo is offered only if
        // the file was removed and a backup was obtained.
        byte[] backup = HomeHeaderPicture.keep(file);
        boolean removed = HomeHeaderPicture.remove(file);
        refresh();
        page.feedback(page.text.get(removed ? "home_header_removed"
                : "home_header_remove_failed"), Toast.LENGTH_SHORT);
        if (removed && backup != null)
            page.offerUndo(page.text.format("home_header_remove"), () -> putBack(backup));
    }

    private void putBack(byte[] picture) {
        File file = HomeHeader.file(page);
        // Never overwrites a picture chosen since the removal, and never restores while a copy is
        // running.
        if (job != null || file.isFile()) return;
        boolean restored = HomeHeaderPicture.restore(picture, file);
        refresh();
        if (!restored)
            page.feedback(page.text.get("home_header_not_saved"), Toast.LENGTH_LONG);
    }

    /**
     * Shared by Job and by other callers. Any refusal reason not listed here falls back to the
     * generic not-saved text.
     */
    public static String refusal(SettingsText text, HomeHeaderPicture.Refusal refusal) {
        switch (refusal) {
            case NOT_A_PICTURE:
                return text.get("home_header_not_picture");
            case TOO_LARGE:
                return text.get("home_header_too_large", 20);
            case UNREADABLE:
                return text.get("home_header_unreadable");
            default:
                return text.get("home_header_not_saved");
        }
    }

    /**
     * Not final, and read each time pictureResult starts a copy. The default gives a copy 60
     * seconds.
     */
    static int copyTimeoutMillis = 60_000;
}
