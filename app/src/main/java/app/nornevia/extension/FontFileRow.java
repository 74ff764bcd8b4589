/*
 * Runs the font-file part of the settings page: picking a file through the system document picker,
 * copying it in on a worker thread with a timeout and a stop button, stepping its size and shift,
 * and going back to the phone font. A copy is one FontJob on its own daemon thread, limited by the
 * static fontJob and a two-permit semaphore, and its answer is posted back to the main thread,
 * which clears fontJob and announces it. Size, shift and clearing writes run in order on
 * FONT_WRITES and are counted in fontWrites, so picking and copying wait until they are done.
 * Background work reaches the row currently shown through the weak fontPage, or falls back to a
 * toast, and addTo must run before refreshFontFile can update any view.
 */
package app.nornevia.extension;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;
import android.provider.OpenableColumns;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.Closeable;
import java.io.File;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicInteger;

// The settings row for picking, adjusting and dropping a custom font file.
final class FontFileRow {
    // Longest font name kept, in code points.
    static final int MAX_FONT_NAME = 80;
    // What the file picker may offer.
    static final String[] FONT_TYPES = {
            "font/ttf", "font/otf", "font/collection", "font/sfnt",
            "application/x-font-ttf", "application/x-font-otf",
            "application/font-sfnt", "application/vnd.ms-opentype",
            // Some providers file a font as nothing more specific; the copy
            // decides whether it really is one.
            "application/octet-stream"};
    // At most two copies at a time. A copy that never returns keeps its
    // permit, and the status line says so once none are left.
    private static final Semaphore fontSlots = new Semaphore(2);
    // How long a copy may run before it is stopped.
    static int fontTimeoutMillis = 60_000;
    /**
     * The copy in progress, or null. It is set on the main thread by copyFontFile and cleared by
     * stop or finishSave only while it is still that job, so an old job ending late cannot clear a
     * newer one; volatile because the worker and the stop path read it too.
     */
    private static volatile FontJob fontJob;
    // Font choices still being written in the background.
    private static int fontWrites;
    /**
     * How many of fontWrites are phone-font clears; while above zero the size and shift buttons
     * stay off. Both counters are changed only on the main thread, in writeFont and in its posted
     * reply.
     */
    private static int phoneFontWrites;
    // The latest answer of a write, held until all writes are done.
    private static String fontWriteMessage;


    /**
     * The row last built by addTo. Weak so a closed page can be collected, and shownFontPage also
     * ignores it once its activity is destroyed.
     */
    private static WeakReference<FontFileRow> fontPage =
            new WeakReference<>(null);

    /**
     * A single thread, so queued font writes run one after another in the order they were queued;
     * daemon so it never keeps the process alive.
     */
    static final ExecutorService FONT_WRITES =
            Executors.newSingleThreadExecutor(
                    r -> {
                        Thread t = new Thread(r, "NorneViaFontSave");
                        t.setDaemon(true);
                        return t;
                    });


    /**
     * The owning activity; it supplies ui, text and feedback, and it starts the picker.
     */
    private final SettingsActivity page;

    private Button fontChoose;

    private Button fontPhone;

    private Button fontStop;

    private TextView fontStatus;

    private LinearLayout fontAdjust;

    private TextView fontSize;

    private TextView fontShift;

    private Button fontSmaller;

    private Button fontLarger;

    private Button fontUp;

    private Button fontDown;

    public FontFileRow(SettingsActivity page) {
        // Nothing is built here; addTo builds the views.
        this.page = page;
    }

    // A font name fit for one line: invisible and separator characters are
    // dropped, whitespace becomes single spaces, and at most MAX_FONT_NAME
    // code points are kept.
    public static String cleanFontName(String name) {
        // A missing name gets the same fallback as a name with nothing printable left.
        if (name == null) {
            return "your font file";
        }
        StringBuilder clean = new StringBuilder();
        int taken = 0;
        // The loop ends at the end of the string or once MAX_FONT_NAME code points are kept;
        // dropped characters don't count toward the limit.
        for (int offset = 0; offset < name.length() && taken < MAX_FONT_NAME; ) {
            int point = name.codePointAt(offset);
            // Stepping by charCount takes a surrogate pair as one code point.
            offset += Character.charCount(point);
            int type = Character.getType(point);
            if (type == Character.CONTROL
                    || type == Character.FORMAT
                    || type == Character.UNASSIGNED
                    || type == Character.LINE_SEPARATOR
                    || type == Character.PARAGRAPH_SEPARATOR
                    || type == Character.PRIVATE_USE
                    || type == Character.SURROGATE) {
                continue;
            }
            clean.appendCodePoint(
                    Character.isWhitespace(point) ? ' ' : point);
            taken += 1;
        }
        // Trimming and collapsing come after the limit, so the result can be shorter than
        // MAX_FONT_NAME code points.
        String cleaned = clean.toString().trim()
                .replaceAll(" {2,}", " ");
        return cleaned.isEmpty() ? "your font file" : cleaned;
    }

    /**
     * Runs on the job's worker thread and returns the text to announce. It looks up the name,
     * opens the picked uri, wraps the stream so a stop breaks reads, and hands it to FontFile.copy
     * with a Choice that records the name under custom_font_name. Each FontFile.Refused is mapped
     * to a message here; other runtime errors reach run().
     */
    private static String copyFont(FontJob job) {
        Context app = job.app;
        SharedPreferences prefs = job.prefs;
        SettingsText words = job.words;
        // The name is looked up first so save has it ready; a stop cancels this query through
        // job.cancellation.
        String name = fontName(app, job.uri, job.cancellation);
        try {
            // A job stopped during the lookup ends here; its message is never said, since
            // finishSave only refreshes a stopped job.
            if (job.stopped()) {
                throw new FontFile.Refused(FontFile.Refusal.UNREADABLE,
                        "Stopped");
            }
            InputStream picked;
            try {
                picked = app.getContentResolver()
                        .openInputStream(job.uri);
            } catch (IOException | RuntimeException e) {
                throw new FontFile.Refused(
                        FontFile.Refusal.UNREADABLE,
                        e.getClass().getSimpleName());
            }
            // Kept so a stop can close it.
            job.input = picked;
            // Reads fail as soon as the job is stopped.
            InputStream stream = picked == null ? null
                    : new FilterInputStream(picked) {
                        @Override
                        public int read(byte[] buffer, int offset, int length)
                                throws IOException {
                            // Checked before each bulk read; a read that is already blocked is
                            // broken instead by stop closing the underlying stream.
                            if (job.stopped()) {
                                throw new InterruptedIOException("Stopped");
                            }
                            return super.read(buffer, offset, length);
                        }
                    };
            // The Choice below is how the copy records the name and takes it back.
            FontFile.copy(stream, FontFile.file(app),
                    OwnFont.fileCheck,
                    new FontFile.Choice() {
                        private Object before;
                        // Set once the name has been written, so undo only
                        // takes back a name this choice put there.
                        private boolean wrote;

                        @Override
                        public boolean save() {
                            // A stopped job saves nothing.
                            if (!job.startSaving()) {
                                return false;
                            }
                            // The raw previous value, which may be null, so undo can put back
                            // exactly what was stored before.
                            before = prefs.getAll().get("custom_font_name");
                            wrote = true;
                            // commit, not apply: this runs on the job's own
                            // thread and needs to know the write landed.
                            return prefs.edit()
                                    .putString("custom_font_name", name)
                                    .commit();
                        }

                        @Override
                        public void undo() {
                            if (wrote) {
                                OwnFont.restore(prefs, "custom_font_name", before);
                            }
                        }
                    });
            // A successful copy reports differently depending on whether the custom font switch is
            // on.
            return words.get(prefs.getBoolean("custom_font", false)
                    ? "font_file_set"
                    : "font_file_set_off");
        } catch (FontFile.Refused refused) {
            // Only the reason is logged, never the file name.
            Log.i("NorneVia", "Font file refused: "
                    + refused.reason);
            switch (refused.reason) {
                case NOT_A_FONT:
                    return words.get("font_file_not_font");
                case TOO_LARGE:
                    return words.get("font_file_too_large", 20);
                case WONT_LOAD:
                    return words.get("font_file_wont_load");
                case NOT_SAVED:
                    return words.get("font_file_not_saved");
                default:
                    // UNREADABLE and any reason not listed above all end here.
                    return words.get("font_file_unreadable");
            }
        }
    }

    /**
     * Builds one label with its two buttons inside fontAdjust, so fontAdjust must exist before
     * this is called.
     */
    private void fontAdjustRow(TextView label, Button smaller, Button larger) {
        SettingsUi ui = page.ui;
        // The value is announced whenever one of the buttons changes it.
        label.setAccessibilityLiveRegion(View.ACCESSIBILITY_LIVE_REGION_POLITE);
        // With Large Text the label gets a row of its own above the buttons.
        ViewGroup row = ui.row();
        if (ui.largeText) {
            // With Large Text the label goes straight into fontAdjust before the row, which puts
            // it above the buttons.
            ui.add(fontAdjust, label, 16);
        } else {
            // Otherwise the label has weight 1 and takes whatever width the buttons leave.
            row.addView(label, new LinearLayout.LayoutParams(
                    0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        // Stacked, the two buttons share the row equally; otherwise they wrap
        // their text beside the label.
        boolean stacked = ui.largeText;
        LinearLayout.LayoutParams smallerWidth =
                new LinearLayout.LayoutParams(
                        stacked ? 0 : -2,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        stacked ? 1 : 0);
        row.addView(smaller, smallerWidth);
        LinearLayout.LayoutParams largerWidth =
                new LinearLayout.LayoutParams(smallerWidth);
        // The larger button always keeps an 8dp gap from the smaller one; beside the label, the
        // smaller one gets the same gap from the label.
        largerWidth.setMarginStart(ui.dp(8));
        if (!ui.largeText) {
            smallerWidth.setMarginStart(ui.dp(8));
        }
        row.addView(larger, largerWidth);
        ui.add(fontAdjust, row, 8);
    }

    /**
     * Here key is already the finished message text: finishSave passes the worker's answer and
     * stop passes words.get(key).
     */
    private static void fontDone(Context context, String key) {
        FontFileRow page = shownFontPage();
        if (page != null) {
            page.refreshFontFile();
        }
        sayFont(context, page, key, Toast.LENGTH_LONG);
    }

    public static String fontName(Context context, Uri uri) {
        // The same lookup with no way to cancel it.
        return fontName(context, uri, null);
    }

    /**
     * Always returns a non-empty cleaned name: the display name if the provider gives one, else
     * the last part of the uri's last path segment, else the cleanFontName fallback.
     */
    public static String fontName(Context context, Uri uri, CancellationSignal signal) {
        String missing = null;
        Cursor names;
        try {
            // A cancelled signal makes the query throw OperationCanceledException, a
            // RuntimeException, so a stop during the lookup falls back to the uri's name.
            names = context.getContentResolver().query(
                    uri, new String[]{OpenableColumns.DISPLAY_NAME},
                    null, null, null, signal);
        } catch (RuntimeException e) {
            return cleanFontName(
                    missing == null || missing.trim().isEmpty()
                            ? lastPart(uri.getLastPathSegment())
                            : missing);
        }
        // Try-with-resources closes the cursor; a null cursor is allowed and just leaves missing
        // null.
        try (Cursor shown = names) {
            // Only the first row is read.
            if (shown != null && shown.moveToFirst()) {
                missing = shown.getString(0);
            }
        } catch (RuntimeException ignored) {
        }
        // Without a display name, the last part of the uri stands in.
        return cleanFontName(
                missing == null || missing.trim().isEmpty()
                        ? lastPart(uri.getLastPathSegment()) : missing);
    }

    /**
     * A positive shift uses the "down" text and a negative one the "up" text, each with the
     * absolute amount: shift -4 gives font_shift_up with 4, matching the up button's step of -2.
     */
    private static String fontShiftText(SettingsText words, int shift) {
        return shift == 0
                ? words.get("font_shift_none")
                : words.get(shift > 0 ? "font_shift_down" : "font_shift_up",
                Math.abs(shift));
    }

    private static String fontSizeText(SettingsText words, int scale) {
        return words.get("font_size", scale);
    }

    // What follows the last '/' or ':' of a path.
    public static String lastPart(String path) {
        // Example: "primary:Fonts/Nice.ttf" gives "Nice.ttf"; with neither character both indexes
        // are -1, so the whole path is kept.
        if (path == null) {
            return null;
        }
        return path.substring(Math.max(
                path.lastIndexOf('/'), path.lastIndexOf(':')) + 1);
    }

    private void pickFontFile() {
        SettingsText words = page.text;
        // No picker opens while a copy or any font write is pending.
        if (fontJob != null || fontWrites > 0) {
            return;
        }
        Intent pick = new Intent(Intent.ACTION_OPEN_DOCUMENT)
                .addCategory(Intent.CATEGORY_OPENABLE)
                .setType("*/*")
                .putExtra(Intent.EXTRA_MIME_TYPES, FONT_TYPES);
        try {
            // 7103 is the request code the activity gets back with the picker's result.
            page.startActivityForResult(pick, 7103);
        } catch (ActivityNotFoundException e) {
            // No document picker on the phone.
            page.feedback(words.get("font_file_no_picker"),
                    Toast.LENGTH_LONG);
        } catch (RuntimeException e) {
            // Any other failure to start the picker, such as a SecurityException, gets a general
            // message.
            page.feedback(words.get("font_file_picker_failed"),
                    Toast.LENGTH_LONG);
        }
    }

    // Said on the shown page, or as a toast when no page is shown.
    private static void sayFont(
            Context context, FontFileRow page, String message, int length) {
        if (page != null) {
            page.page.feedback(message, length);
            return;
        }
        // One static toast is shared with SettingsActivity; cancelling the old one keeps messages
        // from queuing up behind each other.
        Toast mine = SettingsActivity.toast;
        if (mine != null) {
            mine.cancel();
        }
        mine = Toast.makeText(context, message, length);
        SettingsActivity.toast = mine;
        mine.show();
    }

    private static FontFileRow shownFontPage() {
        // Null if no row was built or its activity is gone, so callers fall back to a toast.
        FontFileRow page = fontPage.get();
        return page == null || page.page.isDestroyed() ? null : page;
    }

    /**
     * Steps size or shift by direction, a signed step (±5 for size, ±2 for shift). Any key other
     * than custom_font_scale is treated as shift. The current value is read inside the queued
     * write, so quick taps build on each other: from size 155, two taps of larger give 160 and
     * then no change.
     */
    private void stepFont(String key, int direction) {
        SettingsText words = page.text;
        // Adjusting waits out a running copy; pending writes are simply queued behind each other.
        if (fontJob != null) {
            return;
        }
        SharedPreferences prefs = Settings.preferences;
        writeFont(
                page.getApplicationContext(),
                () -> {
                    boolean size =
                            "custom_font_scale".equals(key);
                    // FontFile.LOCK is held across the read and the save, so the name check and
                    // the new value stay consistent.
                    synchronized (FontFile.LOCK) {
                        // Nothing to adjust while no font file is chosen.
                        if (prefs.getString("custom_font_name", "").isEmpty()) {
                            // A null answer means no message, and writeFont keeps any message it
                            // is already holding.
                            return null;
                        }
                        int current = size ? OwnFont.scale(prefs) : OwnFont.shift(prefs);
                        // Size runs from 70 to 160, shift from -20 to 20.
                        int fixed = size
                                ? Math.max(70, Math.min(160, current + direction))
                                : Math.max(-20, Math.min(20, current + direction));
                        if (fixed == current) {
                            return null;
                        }
                        if (!OwnFont.save(prefs, key, fixed)) {
                            // Throwing turns into the font_adjust_failed message in writeFont.
                            throw new IllegalStateException("Not saved");
                        }
                        return words.get("font_adjust_saved",
                                size ? fontSizeText(words, fixed) : fontShiftText(words, fixed));
                    }
                },
                words.get("font_adjust_failed"),
                Toast.LENGTH_SHORT,
                false);
    }

    /**
     * Clears the chosen name and deletes the copied file on FONT_WRITES; counted as a phone write
     * so size and shift stay disabled until it is done.
     */
    private void usePhoneFont() {
        SettingsText words = page.text;
        if (fontJob != null) {
            return;
        }
        SharedPreferences prefs = Settings.preferences;
        Context context = page.getApplicationContext();
        String done = words.get("font_phone_set");
        // Clears the chosen name, then removes the copied file.
        writeFont(
                context,
                () -> {
                    File file = FontFile.file(context);
                    synchronized (FontFile.LOCK) {
                        // The name is cleared before the delete, so even if the delete fails no
                        // name is chosen; a leftover file still keeps the phone button visible,
                        // since that button shows while a file is on disk.
                        if (!OwnFont.save(prefs, "custom_font_name", "")) {
                            throw new IllegalStateException("Not saved");
                        }
                        if (file.exists() && !file.delete()) {
                            Log.i("NorneVia",
                                    "The font file copy couldn't be removed");
                        }
                    }
                    // Runs outside the lock, after the name and the file are already handled.
                    FontFile.dropAdjusted(file.getParentFile(), null);
                    return done;
                },
                words.get("font_phone_failed"),
                Toast.LENGTH_LONG,
                true);
    }

    // Runs write on FONT_WRITES and reports its answer on the main thread.
    // A failed write says so at once; a successful answer waits until no
    // other write is pending, so only the last one is said.
    private void writeFont(
            Context context,
            Callable<String> write,
            String error,
            int length,
            boolean phone) {
        // Counted on the main thread before queueing, so the refresh just below disables the
        // buttons at once.
        ++fontWrites;
        if (phone) {
            ++phoneFontWrites;
        }
        refreshFontFile();
        Handler main = new Handler(Looper.getMainLooper());
        FONT_WRITES.execute(() -> {
            String message;
            boolean applied;
            try {
                message = write.call();
                applied = true;
            } catch (Exception | LinkageError e) {
                Log.w("NorneVia", "Can't save the font choice: "
                        + e.getClass().getSimpleName());
                message = error;
                applied = false;
            }
            // Effectively final copies for the posted lambda.
            String shown = message;
            boolean committed = applied;
            main.post(() -> {
                // Decremented on the main thread, the same thread that increments, so no lock is
                // needed.
                --fontWrites;
                if (phone) {
                    --phoneFontWrites;
                }
                if (shown != null) {
                    fontWriteMessage = shown;
                }
                FontFileRow page = shownFontPage();
                if (page != null) {
                    page.refreshFontFile();
                }
                // Example: three queued successes A, B, C: after A two writes remain and after B
                // one, so only C's message is said. If B fails, its error is said at once and
                // cleared, and C is still said when it finishes.
                if (!committed || fontWrites == 0) {
                    String message1 = fontWriteMessage;
                    if (message1 != null) {
                        sayFont(context, page, message1, length);
                        fontWriteMessage = null;
                    }
                }
            });
        });
    }

    /**
     * Builds the row into box and registers it as the shown row; refreshFontFile does nothing for
     * views until this has run. Each view gets a tag.
     */
    public void addTo(LinearLayout box) {
        SettingsActivity page = this.page;
        SettingsUi ui = page.ui;
        SettingsText words = page.text;
        // The row built most recently is the one background work refreshes.
        fontPage = new WeakReference<>(this);

        fontStatus = ui.text("", 13, ui.muted, false);
        fontStatus.setTag("font_file_status");
        fontStatus.setAccessibilityLiveRegion(
                View.ACCESSIBILITY_LIVE_REGION_POLITE);
        ui.add(box, fontStatus, 8);

        fontChoose = ui.button(words.get("font_file_choose"));
        fontChoose.setTag("font_file");
        fontChoose.setOnClickListener(v -> pickFontFile());
        ui.add(box, fontChoose, 8);

        fontStop = ui.button(words.get("font_file_stop"));
        fontStop.setTag("font_file_stop");
        fontStop.setOnClickListener(v -> {
            FontJob busy = fontJob;
            if (busy != null) {
                // The guarded stop: if the copy is already saving, it says it is finishing
                // instead.
                busy.stop("font_file_stopped");
            }
        });
        ui.add(box, fontStop, 8);

        fontPhone = ui.button(words.get("font_phone"));
        fontPhone.setTag("font_phone");
        fontPhone.setOnClickListener(v -> usePhoneFont());
        ui.add(box, fontPhone, 8);

        ui.add(box, ui.text(words.get("font_file_help"), 13, ui.muted, false),
                8);

        // Size and shift controls, shown only while a font file is worn.
        fontAdjust = new LinearLayout(page);
        fontAdjust.setTag("font_adjust");
        fontAdjust.setOrientation(LinearLayout.VERTICAL);

        fontSize = ui.text("", 14, ui.text, false);
        fontSize.setTag("font_size_value");
        fontSmaller = ui.button(words.get("font_size_smaller"));
        fontSmaller.setTag("font_size_smaller");
        // Size steps by 5 between 70 and 160, shift by 2 between -20 and 20; "up" is a negative
        // shift.
        fontSmaller.setOnClickListener(v -> stepFont("custom_font_scale", -5));
        fontLarger = ui.button(words.get("font_size_larger"));
        fontLarger.setTag("font_size_larger");
        fontLarger.setOnClickListener(v -> stepFont("custom_font_scale", 5));
        fontAdjustRow(fontSize, fontSmaller, fontLarger);

        fontShift = ui.text("", 14, ui.text, false);
        fontShift.setTag("font_shift_value");
        fontUp = ui.button(words.get("font_shift_up_button"));
        fontUp.setTag("font_shift_up");
        fontUp.setOnClickListener(v -> stepFont("custom_font_shift", -2));
        fontDown = ui.button(words.get("font_shift_down_button"));
        fontDown.setTag("font_shift_down");
        fontDown.setOnClickListener(v -> stepFont("custom_font_shift", 2));
        fontAdjustRow(fontShift, fontUp, fontDown);

        ui.add(fontAdjust, ui.text(words.get("font_adjust_help"), 13, ui.muted, false),
                8);
        ui.add(box, fontAdjust, 4);
        // Puts in the current status, visibility and enabled states at once.
        refreshFontFile();
    }

    public void copyFontFile(Uri uri) {
        SettingsText words = page.text;
        // tryAcquire comes last, so a refusal for a running job or pending writes takes no permit.
        if (fontJob != null || fontWrites > 0
                || !fontSlots.tryAcquire()) {
            page.feedback(words.get("font_file_busy"),
                    Toast.LENGTH_LONG);
            return;
        }

        FontJob job = new FontJob(
                page.getApplicationContext(), Settings.preferences,
                uri, words);
        // Set before the timer and the thread start, so the refresh shows copying and a second
        // pick is refused.
        fontJob = job;
        refreshFontFile();
        // The deadline is at least 1 ms even if fontTimeoutMillis is zero or negative.
        job.handler.postDelayed(job.deadline, Math.max(1,
                fontTimeoutMillis));
        try {
            job.worker.start();
        } catch (RuntimeException | OutOfMemoryError e) {
            Log.w("NorneVia", "Can't start the font copy: "
                    + e.getClass().getSimpleName());
            job.handler.removeCallbacks(job.deadline);
            fontJob = null;
            fontSlots.release();
            refreshFontFile();
            page.feedback(words.get("font_file_busy"),
                    Toast.LENGTH_LONG);
        }
    }

    public void refreshFontFile() {
        SettingsActivity page = this.page;
        SettingsText words = page.text;
        // The restart row is updated even before this row is built.
        page.updateRestartRow();
        // Not built yet.
        if (fontStatus == null) {
            return;
        }
        SharedPreferences prefs = Settings.preferences;
        String fontName = prefs.getString("custom_font_name", "");
        boolean onDisk = FontFile.file(page).isFile();
        boolean copying = fontJob != null;
        boolean enabled = prefs.getBoolean("custom_font", false);
        boolean acting = fontWrites > 0;
        boolean clearing = phoneFontWrites > 0;
        // No copy is running, yet every slot is still held by a stuck one.
        boolean wedged = !copying && fontSlots.availablePermits() == 0;

        String status;
        if (copying) {
            status = words.get("font_file_copying");
        } else if (fontName.isEmpty()) {
            status = words.get(enabled
                    ? "font_file_none" : "font_file_none_off", 20);
        } else if (!onDisk) {
            status = words.get("font_file_missing", fontName);
        } else {
            status = words.get(enabled
                    ? "font_file_using" : "font_file_picked_off", fontName);
        }
        if (wedged) {
            status += " " + words.get("font_file_stuck");
        }
        // Text is set only when it changes, so the live region isn't announced again.
        if (!status.contentEquals(fontStatus.getText())) {
            fontStatus.setText(status);
        }
        // Picking waits for a copy, for any write, and for a free permit.
        fontChoose.setEnabled(!copying && !acting && !wedged);
        fontStop.setVisibility(copying ? View.VISIBLE : View.GONE);
        fontPhone.setEnabled(!copying && !acting);
        // The phone button hides only when there is neither a chosen name nor a file on disk.
        fontPhone.setVisibility(fontName.isEmpty() && !onDisk
                ? View.GONE : View.VISIBLE);

        // The adjust controls need both a chosen name and its file.
        boolean wearing = !fontName.isEmpty() && onDisk;
        fontAdjust.setVisibility(wearing ? View.VISIBLE : View.GONE);
        int scale = OwnFont.scale(prefs);
        int shift = OwnFont.shift(prefs);
        String sizeText = fontSizeText(words, scale);
        String downText = fontShiftText(words, shift);
        // Set only on change, so the live regions don't repeat themselves.
        if (!sizeText.contentEquals(fontSize.getText())) {
            fontSize.setText(sizeText);
        }
        if (!downText.contentEquals(fontShift.getText())) {
            fontShift.setText(downText);
        }
        // These bounds match the clamps in stepFont, so each button is off at its end of the
        // range.
        fontSmaller.setEnabled(!copying && !clearing && scale > 70);
        fontLarger.setEnabled(!copying && !clearing && scale < 160);
        fontUp.setEnabled(!copying && !clearing && shift > -20);
        fontDown.setEnabled(!copying && !clearing && shift < 20);
    }

    // One copy of a picked font file, run on its own thread.
    public static final class FontJob implements Runnable {
        static final int RUNNING = 0, SAVING = 1, STOPPED = 2, FINISHED = 3;
        /**
         * Cancels the display-name query when the job is stopped.
         */
        final CancellationSignal cancellation =
                new CancellationSignal();
        final AtomicInteger state = new AtomicInteger(RUNNING);
        /**
         * Written by the worker and read by the stop thread, so volatile; cleared in run once the
         * copy ends.
         */
        volatile Closeable input;
        /**
         * Main-thread handler for the deadline and for the final answer.
         */
        final Handler handler = new Handler(Looper.getMainLooper());
        final Runnable
                deadline = () -> stop("font_file_timeout", false);
        final Context app;
        final SharedPreferences prefs;
        final Uri uri;
        final SettingsText words;
        /**
         * Made in the constructor but started by copyFontFile.
         */
        final Thread worker;

        public FontJob(Context app, SharedPreferences prefs, Uri uri,
                SettingsText words) {
            this.app = app;
            this.prefs = prefs;
            this.uri = uri;
            this.words = words;
            this.worker = new Thread(this, "NorneViaFontCopy");
            worker.setDaemon(true);
        }

        // Runs on the main thread once the copy has ended. A stopped job was
        // already announced, so it only refreshes the page.
        private void finishSave(String key) {
            handler.removeCallbacks(deadline);
            // A newer job is left in place.
            if (fontJob == this) {
                fontJob = null;
            }
            // A stopped job was announced by stop itself, so its worker's late answer is dropped.
            if (state.get() == STOPPED) {
                FontFileRow page = shownFontPage();
                if (page != null) {
                    page.refreshFontFile();
                }
                return;
            }
            // Says the worker's answer and refreshes the shown row.
            fontDone(app, key);
        }

        @Override
        public void run() {
            String message = null;
            try {
                // If copyFont throws, message stays null and the answer becomes
                // font_file_not_saved.
                message = copyFont(this);
            } catch (RuntimeException | LinkageError e) {
                Log.e("NorneVia", "Can't copy the font file: "
                        + e.getClass().getSimpleName());
            } finally {
                input = null;
                // Either RUNNING or SAVING becomes FINISHED; STOPPED is left so finishSave stays
                // silent, and a later stop finds neither RUNNING nor SAVING and does nothing.
                state.compareAndSet(RUNNING, FINISHED);
                state.compareAndSet(SAVING, FINISHED);
                // The slot is given back however the copy ended.
                fontSlots.release();
                String answer = message != null
                        ? message : words.get("font_file_not_saved");
                // The answer is handled on the main thread, where fontJob and the views are
                // touched.
                handler.post(() -> finishSave(answer));
            }
        }

        // A copy may only be saved while it hasn't been stopped.
        public boolean startSaving() {
            return state.compareAndSet(RUNNING, SAVING);
        }

        public void stop(String key) {
            stop(key, true);
        }

        /**
         * guarded is true from the stop button and false for the timeout; only the guarded form
         * answers a stop that comes too late.
         */
        public void stop(String key, boolean guarded) {
            if (!guarded) {
                if (!state.compareAndSet(RUNNING, STOPPED)) {
                    return;
                }
            } else {
                if (!state.compareAndSet(RUNNING, STOPPED)) {
                    // Too late to stop: the choice is already being saved.
                    if (state.get() == SAVING) {
                        sayFont(
                                app,
                                shownFontPage(),
                                words.get("font_file_finishing"),
                                Toast.LENGTH_SHORT);
                    }
                    return;
                }
            }
            // Only a stop that won the state change gets here, so this runs at most once per job.
            handler.removeCallbacks(deadline);
            if (fontJob == this) {
                fontJob = null;
            }
            // Interrupting breaks waits that respond to interrupts; the cancel and close below
            // break the query and a blocked read.
            worker.interrupt();
            // Cancelling the query and closing the stream may block, so it
            // happens off the main thread.
            Thread unwedge = new Thread(() -> {
                try {
                    cancellation.cancel();
                } catch (RuntimeException ignored) {
                } finally {
                    Closeable stuck = input;
                    if (stuck != null) {
                        try {
                            stuck.close();
                        } catch (IOException | RuntimeException ignored) {
                        }
                    }
                }
            }, "NorneViaFontStop");
            unwedge.setDaemon(true);
            unwedge.start();
            // Announced at once; the worker's finishSave later only refreshes, and the permit
            // comes back only when run ends.
            fontDone(app, words.get(key));
        }

        public boolean stopped() {
            // Read by copyFont and by the wrapped stream before each read.
            return state.get() == STOPPED;
        }
    }
}
