/*
 * Lets the user back up the app's boolean choices by copying an encoded string to the clipboard or
 * saving it to a document picked with the system picker, and restore them from either source.
 * Clipboard work runs directly on the main thread. Document work goes from a picker launch to
 * documentResult, which starts a DocumentJob on its own worker thread, limited by a two-permit
 * semaphore and a timeout posted to the main looper. The job reports back on the main thread
 * through onDone and finishDocumentJob. A read is applied by restoreChoices only if
 * documentGeneration and the encoded choices still match what the job captured; each import,
 * picker launch, choice change, cancel and destroy bumps that counter.
 */
package app.nornevia.extension;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.PersistableBundle;
import android.provider.MediaStore;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.Closeable;
import java.io.EOFException;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Semaphore;

// Copies the user's choices to and from the clipboard or a user-picked document
final class ChoicesBackup {
    /**
     * Request codes passed to startActivityForResult; documentResult, the cancel button and
     * DocumentJob branch on them to tell a save from a read.
     */
    private static final int SAVE_CHOICES = 7101;
    private static final int READ_CHOICES = 7102;
    /**
     * A static, writable limit on how long a document job may run before its deadline cancels it;
     * documentResult raises any value below 1 to 1 ms.
     */
    static int documentTimeoutMillis = 30_000;

    private final SettingsActivity page;
    private Button saveChoicesFile;
    private Button readChoicesFile;
    private TextView documentStatus;
    private TextView restoreStatus;
    private Button cancelChoicesFile;
    /**
     * Encoded choices waiting for the save picker to return; non-null means a save picker is open,
     * and documentResult clears it whatever the outcome.
     */
    private String documentExport;
    /**
     * True while a read picker is open; like documentExport, it blocks new picker launches and is
     * cleared by documentResult.
     */
    private boolean documentImport;
    /**
     * True from the start of a job until it finishes, is canceled or the page is destroyed; it
     * blocks both picker buttons.
     */
    private boolean documentBusy;
    /**
     * A job copies this counter when it is created, and finishDocumentJob restores only if it is
     * unchanged, so any bump discards a read still in progress.
     */
    private long documentGeneration;
    /**
     * The job whose result may update this page; finishDocumentJob ignores results from any other
     * job.
     */
    private DocumentJob documentJob;
    // Limits how many document jobs may hold a descriptor and thread at once
    private static final Semaphore documentSlots = new Semaphore(2);

    public ChoicesBackup(SettingsActivity page) { this.page = page; }

    /**
     * Encodes the current preferences and installed features with ChoiceCodec and puts the text on
     * the clipboard as a plain-text clip. Any exception, including a missing clipboard service, is
     * logged and reported with the export_failed message.
     */
    public void exportChoices() {
        var text = page.text;
        try {
            var preferences = Settings.preferences;
            ClipData clip = ClipData.newPlainText(text.get("clipboard"),
                    ChoiceCodec.encode(preferences, Settings.installed));
            var extras = new PersistableBundle();
            // The IS_SENSITIVE extra on the clip description asks the system to hide the copied
            // text in clipboard previews.
            extras.putBoolean("android.content.extra.IS_SENSITIVE", true);
            clip.getDescription().setExtras(extras);
            var clipboard = page.getSystemService(ClipboardManager.class);
            if (clipboard == null) throw new IllegalStateException("Clipboard unavailable");
            clipboard.setPrimaryClip(clip);

            // Android 13 and later confirm clipboard copies themselves
            if (Build.VERSION.SDK_INT < 33) page.feedback(text.get("exported"), 0);
        } catch (Exception e) {
            Log.e("NorneVia", "Can't export choices", e);
            page.feedback(text.get("export_failed"), 1);
        }
    }

    /**
     * Parses the first clip item's text with ChoiceCodec and hands the map to restoreChoices. No
     * clipboard, no clip or a clip with no items gives import_empty; any exception from parsing or
     * restoring gives import_invalid. A null text is passed to parse as null rather than failing
     * here.
     */
    public void importChoices() {
        var text = page.text;
        // Any document restore still in progress becomes stale
        documentGeneration++;
        // Hides the previous restore report so it is not read as this import's.
        restoreStatus.setVisibility(View.GONE);

        try {
            var clipboard = page.getSystemService(ClipboardManager.class);
            if (clipboard == null || !clipboard.hasPrimaryClip()) {
                page.feedback(text.get("import_empty"), 1);
                return;
            }
            ClipData clip = clipboard.getPrimaryClip();
            if (clip == null || clip.getItemCount() == 0) {
                page.feedback(text.get("import_empty"), 1);
                return;
            }
            CharSequence restored = clip.getItemAt(0).getText();
            restoreChoices(ChoiceCodec.parse(restored == null ? null : restored.toString()));
        } catch (Exception e) {
            Log.e("NorneVia", "Can't import choices", e);
            page.feedback(text.get("import_invalid"), 1);
        }
    }

    /**
     * Builds the backup section: clipboard export and import buttons, then document save and read
     * buttons, two status lines and a hidden cancel button. It must run before importChoices,
     * documentResult or any cancel path, because those use the views it stores in fields.
     */
    public void addTo(LinearLayout sectionView) {
        var ui = page.ui; var text = page.text;

        ui.rule(sectionView, 12);
        Button exportButton = ui.button(text.get("export"));
        exportButton.setTag("export_choices");
        exportButton.setOnClickListener(view -> exportChoices());
        ui.add(sectionView, exportButton, 8);
        ui.add(sectionView, ui.text(text.get("export_help"), 13, ui.muted, false), 8);

        ui.rule(sectionView, 12);
        Button importButton = ui.button(text.get("import_choices"));
        importButton.setTag("import_choices");
        importButton.setOnClickListener(view -> importChoices());
        ui.add(sectionView, importButton, 8);
        ui.add(sectionView, ui.text(text.get("import_help"), 13, ui.muted, false), 8);

        // Saving to and reading from a document
        ui.rule(sectionView, 12);
        saveChoicesFile = ui.button(text.get("save_choices_file"));
        saveChoicesFile.setTag("save_choices_file");
        saveChoicesFile.setOnClickListener(view -> {
            // Ignores taps while a picker is open or a job is running, so this page has at most
            // one document flow in flight.
            if (documentBusy || documentImport || documentExport != null) return;
            documentGeneration++;
            documentImport = false;
            // The text is encoded when the picker opens, so the saved document holds the choices
            // as they were at this tap, not when the picker returns.
            documentExport = ChoiceCodec.encode(Settings.preferences, Settings.installed);
            Intent picker = new Intent(Intent.ACTION_CREATE_DOCUMENT)
                    .addCategory(Intent.CATEGORY_OPENABLE).setType("text/plain")
                    .putExtra(Intent.EXTRA_TITLE, "NorneVia-choices.txt");
            try {
                page.startActivityForResult(picker, SAVE_CHOICES);
            } catch (ActivityNotFoundException | SecurityException e) {
                // Clears the pending export when no picker can be started, so the buttons are not
                // left blocked.
                documentExport = null;
                page.feedback(text.get("choices_file_save_failed"), 1);
            }
        });
        ui.add(sectionView, saveChoicesFile, 8);

        readChoicesFile = ui.button(text.get("read_choices_file"));
        readChoicesFile.setTag("read_choices_file");
        readChoicesFile.setOnClickListener(view -> {
            if (documentBusy || documentImport || documentExport != null) return;
            documentGeneration++;
            documentExport = null;
            documentImport = true;
            Intent picker = new Intent(Intent.ACTION_OPEN_DOCUMENT)
                    .addCategory(Intent.CATEGORY_OPENABLE).setType("text/*");
            try {
                page.startActivityForResult(picker, READ_CHOICES);
            } catch (ActivityNotFoundException | SecurityException e) {
                // Clears the pending read when no picker can be started, so the buttons are not
                // left blocked.
                documentImport = false;
                page.feedback(text.get("choices_file_no_picker"), 1);
            }
        });
        ui.add(sectionView, readChoicesFile, 8);

        documentStatus = ui.text("", 13, ui.muted, false);
        documentStatus.setTag("choices_file_status");
        // Polite live regions let accessibility services announce status changes without
        // interrupting other speech.
        documentStatus.setAccessibilityLiveRegion(View.ACCESSIBILITY_LIVE_REGION_POLITE);
        documentStatus.setVisibility(View.GONE);
        ui.add(sectionView, documentStatus, 8);
        restoreStatus = ui.text("", 13, ui.muted, false);
        restoreStatus.setTag("choices_restore_status");
        restoreStatus.setAccessibilityLiveRegion(View.ACCESSIBILITY_LIVE_REGION_POLITE);
        restoreStatus.setVisibility(View.GONE);
        ui.add(sectionView, restoreStatus, 8);

        cancelChoicesFile = ui.button(text.get("cancel_choices_file"));
        cancelChoicesFile.setTag("cancel_choices_file");
        cancelChoicesFile.setVisibility(View.GONE);
        cancelChoicesFile.setOnClickListener(view -> {
            // The message follows the running job's request; a tap with no job passes a key too,
            // but cancelDocumentJob then returns at once.
            DocumentJob job = documentJob;
            cancelDocumentJob(job != null && job.request == READ_CHOICES
                    ? "choices_file_canceled_read" : "choices_file_canceled");
        });
        ui.add(sectionView, cancelChoicesFile, 8);
        ui.add(sectionView, ui.text(text.get("choices_file_help"), 13, ui.muted, false), 8);
    }

    public void choicesChanged() {
        // A choice changed by the user makes any pending document restore stale
        documentGeneration++;
    }

    /**
     * Clearing the weak owner makes onDone and onTimeout take their page-less branches. A read is
     * canceled with a null key, so no views are touched while the page is torn down.
     */
    public void destroy() {
        documentGeneration++;
        DocumentJob job = documentJob;
        if (job != null && job.request == SAVE_CHOICES) {
            // A pending save keeps running and reports its result with a toast
            job.owner.clear();
            documentJob = null;
            documentBusy = false;
        } else cancelDocumentJob(null);
    }

    /**
     * Takes and clears the pending export or read flag first, so a picker that was dismissed, or a
     * result for a request that was not pending, only unblocks the buttons. For a content URI it
     * takes a semaphore slot, records the job as current, disables both picker buttons, shows
     * cancel and a status line, arms the deadline and starts the worker.
     */
    public void documentResult(int requestCode, int result, Intent intent) {
        var text = page.text;
        String pendingExport = documentExport;
        boolean pendingImport = documentImport;
        documentExport = null;
        documentImport = false;
        if (result != Activity.RESULT_OK || intent == null || intent.getData() == null
                || (requestCode == SAVE_CHOICES ? pendingExport == null : !pendingImport))
            return;
        Uri uri = intent.getData();
        // Only content URIs are accepted
        if (!"content".equals(uri.getScheme())) {
            page.feedback(text.get(requestCode == SAVE_CHOICES
                ? "choices_file_save_failed" : "restore_failed"), 1);
            return;
        }
        // When both slots are held, the URI is not kept; only a busy status is shown and the user
        // must pick the document again.
        if (!documentSlots.tryAcquire()) {
            // Too many document jobs are still running
            documentStatus.setText(text.get("choices_file_busy"));
            documentStatus.setVisibility(View.VISIBLE);
            return;
        }
        // The job captures documentGeneration and the encoded choices here; finishDocumentJob
        // compares against both later.
        DocumentJob job = new DocumentJob(this, uri, requestCode, pendingExport);
        documentJob = job;
        documentBusy = true;
        restoreStatus.setVisibility(View.GONE);
        saveChoicesFile.setEnabled(false);
        readChoicesFile.setEnabled(false);
        cancelChoicesFile.setVisibility(View.VISIBLE);
        documentStatus.setText(text.get(requestCode == SAVE_CHOICES
            ? "choices_file_saving" : "choices_file_reading"));
        documentStatus.setVisibility(View.VISIBLE);
        // A zero or negative documentTimeoutMillis becomes a 1 ms delay.
        job.handler.postDelayed(job.deadline, Math.max(1, documentTimeoutMillis));
        // Start the worker only after its timeout is armed
        job.worker.start();
    }

    /**
     * A key is known if it is the first entry of a row in SettingsActivity.CONTROLS or a key of
     * Settings.SUB_SWITCHES. A known key is restored only when its feature is installed, or, for a
     * sub-switch, its parent from SUB_SWITCHES. Other known keys count as unavailable and the rest
     * as unknown. The kept choices are written in one edit, the page is refreshed and the counts
     * are reported.
     */
    private void restoreChoices(Map<String, Boolean> chosen) {
        var text = page.text;
        var installed = Settings.installed;
        var known = new HashSet<String>();
        for (var control : SettingsActivity.CONTROLS) known.add(control[0]);
        known.addAll(Settings.SUB_SWITCHES.keySet());

        // A LinkedHashMap keeps the parsed order for the edit.
        var restored = new LinkedHashMap<String, Boolean>();
        int unknown = 0;
        int unavailable = 0;
        for (var choice : chosen.entrySet()) {
            String key = choice.getKey();
            String parent = Settings.SUB_SWITCHES.get(key);
            // Pause is always restored; other choices need a known key whose
            // feature (or parent feature) is installed
            if ("paused".equals(key) || (known.contains(key)
                    && installed.contains(parent == null ? key : parent))) {
                restored.put(key, choice.getValue());
            } else if (known.contains(key)) unavailable++;
            else unknown++;
        }

        // With 2 unknown and 1 unavailable keys the report is a space, the import_unknown count
        // text for 2, a space and the import_unavailable count text for 1; it stays empty when
        // both counts are zero.
        String report = unknown == 0 ? "" : " " + text.count("import_unknown", unknown);
        report += unavailable == 0 ? "" : " " + text.count("import_unavailable", unavailable);
        // A restore never switches automatic reply on when it is currently off
        boolean skippedAutomaticReply = Boolean.TRUE.equals(restored.get("auto_reply"))
            && !Settings.preferences.getBoolean("auto_reply", false);
        // Only a true value is removed; a restored false for auto_reply is kept and applied.
        if (skippedAutomaticReply) restored.remove("auto_reply");
        String autoReplyReport = skippedAutomaticReply
            ? " " + text.get("import_auto_reply_off") : "";
        if (restored.isEmpty()) {
            // A document whose only choice was the skipped automatic reply
            // must not be reported as having no choices
            restoreResult(skippedAutomaticReply ? text.get("import_auto_reply_off")
                : text.get("import_no_choices"), report);
            return;
        }

        // Apply every restored choice in one edit
        boolean previouslyPaused = Settings.preferences.getBoolean("paused", false);
        int total = 0;
        int effective = 0;
        var preferences = Settings.preferences.edit();
        for (var choice : restored.entrySet()) {
            // Pause is reported separately, so it is not counted here
            if (!"paused".equals(choice.getKey())) {
                total++;
                // Each value is compared with the current preference, defaulting to false, before
                // the edit is applied; effective counts only real changes.
                boolean previous = Settings.preferences.getBoolean(choice.getKey(), false);
                if (previous != choice.getValue()) effective++;
            }
            preferences.putBoolean(choice.getKey(), choice.getValue());
        }
        // The edit is applied in memory at once, so refreshChoices already sees the new values
        // while the write to disk happens later.
        preferences.apply();
        page.refreshChoices();
        Boolean paused = restored.get("paused");
        String pauseReport = "";
        if (Boolean.TRUE.equals(paused))
            pauseReport = " " + text.get("changes_paused") + ".";
        else if (Boolean.FALSE.equals(paused) && previouslyPaused)
            pauseReport = " " + text.get("changes_resumed") + ".";
        // Nothing changed and nothing was skipped: the choices were already the same
        boolean identical = total > 0 && report.isEmpty()
                && autoReplyReport.isEmpty()
                && (paused == null || paused == previouslyPaused);
        // Restoring 5 non-pause choices of which 3 differ gives imported_partial with 3 and 5, and
        // all 5 differing gives the imported count for 5. With none differing, import_same needs
        // nothing skipped and no pause change; a document holding only a pause has total 0 and
        // gets import_none_changed.
        String importReceipt = effective == 0
                ? text.get(identical ? "import_same" : "import_none_changed")
                : (effective == total ? text.count("imported", effective)
                : text.get("imported_partial", effective, total));
        restoreResult(importReceipt + pauseReport,
                autoReplyReport + report);
    }

    /**
     * Shows the result as a long toast and in restoreStatus; the status line stays visible only
     * when there is an extra report, so a plain success leaves it hidden.
     */
    private void restoreResult(String result, String report) {
        page.feedback(result, Toast.LENGTH_LONG);
        restoreStatus.setText(result + report);
        restoreStatus.setVisibility(report.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * Does nothing when no job is current. A non-null statusKey re-enables the picker buttons,
     * hides cancel and shows that message; the null key used by destroy leaves the views
     * untouched.
     */
    private void cancelDocumentJob(String statusKey) {
        var text = page.text;
        DocumentJob job = documentJob;
        if (job == null) return;
        documentJob = null;
        documentBusy = false;
        // Make any pending restore stale and detach the job from this page
        documentGeneration++;
        job.owner.clear();
        // Removing the deadline stops a later timeout from canceling again or showing a toast.
        job.handler.removeCallbacks(job.deadline);
        // Interrupts the worker and closes the document on another thread
        job.cancel();
        if (statusKey != null) {
            saveChoicesFile.setEnabled(true);
            readChoicesFile.setEnabled(true);
            cancelChoicesFile.setVisibility(View.GONE);
            documentStatus.setText(text.get(statusKey));
            documentStatus.setVisibility(View.VISIBLE);
        }
    }

    // Only the current job of a live page updates the UI
    private void finishDocumentJob(DocumentJob job, boolean clean,
            Map<String, Boolean> imported) {
        // Runs on the main thread from onDone. It resets the busy state and buttons, then reports
        // a failure, reports a save, or restores a read. A failed read says import_invalid only
        // when the codec rejected the text; other failures say restore_failed.
        var text = page.text;
        if (documentJob != job || page.isDestroyed()) return;
        documentJob = null;
        documentBusy = false;
        saveChoicesFile.setEnabled(true);
        readChoicesFile.setEnabled(true);
        cancelChoicesFile.setVisibility(View.GONE);
        documentStatus.setVisibility(View.GONE);
        if (!clean) {
            page.feedback(text.get(job.request == SAVE_CHOICES ? "choices_file_save_failed"
                : (job.invalid ? "import_invalid" : "restore_failed")), 1);
            return;
        }
        if (job.request == SAVE_CHOICES) {
            page.feedback(text.get("choices_file_saved"), 0);
            return;
        }
        // Restore only if no choice changed while the document was read
        if (job.generation == documentGeneration && job.before.equals(
                ChoiceCodec.encode(Settings.preferences, Settings.installed)))
            restoreChoices(imported);
        else page.feedback(text.get("choices_file_changed"), 1);
    }

    // Saves or reads one choices document off the main thread
    public static final class DocumentJob implements Runnable {
        final WeakReference<ChoicesBackup> owner;
        final Context context;
        final Uri uri;
        final int request;
        final String export;
        /**
         * Messages are looked up now so the page-less toasts in onTimeout and onDone need no page.
         */
        final String savedMessage;
        final String failedMessage;
        final String timeoutMessage;
        final long generation;
        final String before;
        final CancellationSignal cancellation = new CancellationSignal();
        final Handler handler = new Handler(Looper.getMainLooper());
        final Runnable deadline;
        final Thread worker;
        /**
         * Set when the codec rejects the document, so the failure names bad content rather than a
         * read error.
         */
        volatile boolean invalid;
        volatile boolean canceled;
        /**
         * The open descriptor and stream are published so closeDocument can close them from
         * another thread and unblock the worker; run clears both in finally.
         */
        volatile AssetFileDescriptor asset;
        volatile Closeable stream;
        // The worker holds one use; cancellation adds one for its closer thread
        private int users = 1;
        /**
         * Set when the use count reaches zero; cancel then starts no closer, since the slot has
         * already been returned.
         */
        private boolean finished;

        /**
         * The generation and encoded choices are captured here, on the main thread, when
         * documentResult accepts the URI.
         */
        public DocumentJob(ChoicesBackup owner, Uri uri, int request, String export) {
            this.owner = new WeakReference<>(owner);
            this.context = owner.page.getApplicationContext();
            this.uri = uri;
            this.request = request;
            this.export = export;
            this.savedMessage = owner.page.text.get("choices_file_saved");
            this.failedMessage = owner.page.text.get("choices_file_save_failed");
            String timeoutKey = request == READ_CHOICES
                ? "choices_file_timeout_read" : "choices_file_timeout";
            this.timeoutMessage = owner.page.text.get(timeoutKey);
            this.generation = owner.documentGeneration;
            this.before = ChoiceCodec.encode(Settings.preferences, Settings.installed);
            this.deadline = () -> onTimeout(timeoutKey);
            this.worker = new Thread(this, "HushChoicesDocument");
            // A daemon thread does not keep the process alive if the worker stays blocked in a
            // provider.
            this.worker.setDaemon(true);
        }

        /**
         * Only the first call acts. Unless the job has finished, it counts a use for the closer,
         * interrupts the worker and closes the document on a new thread, so the main thread never
         * waits on a provider.
         */
        public void cancel() {
            synchronized (this) {
                if (canceled) return;
                canceled = true;
                if (finished) return;
                users++;
            }
            worker.interrupt();
            Thread closer = new Thread(this::closeDocument, "HushChoicesCancel");
            closer.setDaemon(true);
            closer.start();
        }

        /**
         * Checks the provider, opens the document, then writes the export or reads and parses it.
         * Every path, whether canceled, failed or complete, ends in finally, which removes the
         * deadline, posts onDone with the outcome and releases the worker's use.
         */
        @Override public void run() {
            Map<String, Boolean> imported = null;
            boolean clean = false;
            try {
                if (canceled) return;
                String authority = uri.getAuthority();
                if (authority == null || authority.isEmpty())
                    throw new SecurityException("Choices document has no provider");
                // Drop a leading user id such as "10@"
                int userSeparator = authority.lastIndexOf('@');
                // For the authority "10@docs" the separator is at index 2 and provider is "docs";
                // with no '@' the index is -1 and the whole authority is kept.
                String provider = authority.substring(userSeparator + 1);
                var providerInfo = context.getPackageManager().resolveContentProvider(provider, 0);
                // Refuse documents served by this app itself
                if (providerInfo != null
                        && (context.getPackageName().equals(providerInfo.packageName)
                        || (providerInfo.applicationInfo != null
                        && providerInfo.applicationInfo.uid == android.os.Process.myUid())))
                    throw new SecurityException("Choices document belongs to this app");
                if (request == SAVE_CHOICES) {
                    boolean externalDocument = "com.android.externalstorage.documents"
                            .equals(provider);
                    // A save must not overwrite media owned by this app or media
                    // whose owner cannot be determined
                    Uri media = "media".equals(provider) ? uri : null;
                    boolean mediaDocument = "com.android.providers.media.documents".equals(provider);
                    // From Android 10, MediaStore.getMediaUri maps a media or external-storage
                    // document to its MediaStore URI. A null result skips the ownership check for
                    // external storage, while a media document without one is refused.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                            && (mediaDocument || externalDocument))
                        media = MediaStore.getMediaUri(context, uri);
                    if (mediaDocument && media == null)
                        throw new SecurityException("Choices media ownership is unavailable");
                    if (media != null) {
                        // Before Android 10 the only non-null media here is a "media" URI, and its
                        // owner column cannot be queried, so the save is refused.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q)
                            throw new SecurityException("Choices media ownership is unavailable");
                        try (var cursor = context.getContentResolver().query(media,
                                new String[] { MediaStore.MediaColumns.OWNER_PACKAGE_NAME },
                                null, null, null, cancellation)) {
                            if (cursor == null || !cursor.moveToFirst())
                                throw new SecurityException("Choices media ownership is unavailable");
                            String ownerPackage = cursor.getString(cursor.getColumnIndexOrThrow(
                                    MediaStore.MediaColumns.OWNER_PACKAGE_NAME));
                            if (ownerPackage == null || ownerPackage.isEmpty()
                                    || context.getPackageName().equals(ownerPackage)
                                    // More than one row leaves the owner ambiguous
                                    || cursor.moveToNext())
                                throw new SecurityException("Choices media is private or has unknown ownership");
                        }
                    }
                }
                try (var opened = context.getContentResolver()
                        .openAssetFileDescriptor(uri, request == SAVE_CHOICES ? "wt" : "r", cancellation)) {
                    if (opened == null) throw new IOException("No choices document");
                    // Published before the canceled check, so a cancel arriving now still finds
                    // something to close.
                    asset = opened;
                    if (canceled) return;
                    if (request == SAVE_CHOICES) {
                        byte[] document = export.getBytes(StandardCharsets.UTF_8);
                        // A declared slice must be able to hold the whole document
                        if (opened.getDeclaredLength() >= 0 && opened.getDeclaredLength() < document.length)
                            throw new IOException("Choices document slice is too small");
                        try (var writer = opened.createOutputStream()) {
                            stream = writer;
                            if (canceled) return;
                            writer.write(document);
                        }
                    } else {
                        try (var reader = openDocumentInput(opened)) {
                            stream = reader;
                            if (canceled) return;
                            try {
                                // Rejections by the codec are marked invalid and rethrown, so the
                                // outer catch logs them and clean stays false.
                                imported = ChoiceCodec.parse(ChoiceCodec.read(reader));
                            } catch (ChoiceCodec.TooLarge | IllegalArgumentException e) {
                                invalid = true;
                                throw e;
                            }
                        }
                    }
                }
                // A job canceled after its work completed is still reported as not clean.
                clean = !canceled;
            } catch (IOException | RuntimeException e) {
                // Only the exception class name is logged; canceled jobs log nothing, since
                // closing their document makes the worker fail.
                if (!canceled)
                    Log.e("NorneVia", "Can't use choices document: " + e.getClass().getName());
            } finally {
                asset = null;
                stream = null;
                // Once removed here, the deadline can no longer fire for a job whose work has
                // ended.
                handler.removeCallbacks(deadline);
                boolean done = clean;
                Map<String, Boolean> result = imported;
                // The outcome is copied into final locals for the lambda, so onDone runs on the
                // main thread with the values reached here.
                handler.post(() -> onDone(done, result));
                release();
            }
        }

        /**
         * Runs on the main thread when the deadline expires. If the page is alive and this is its
         * current job, the page cancels it and shows the timeout status; otherwise the job cancels
         * itself and shows a toast, unless it was already canceled.
         */
        private void onTimeout(String statusKey) {
            // Without a page to report to, cancel and tell the user with a toast
            ChoicesBackup backup = owner.get();
            if (backup != null && backup.documentJob == this)
                backup.cancelDocumentJob(statusKey);
            else if (!canceled) {
                cancel();
                Toast.makeText(context, timeoutMessage, Toast.LENGTH_LONG).show();
            }
        }

        /**
         * With a live owner, the outcome goes to finishDocumentJob, which ignores it if this job
         * is no longer current. Without one, only an uncanceled save reports, by toast; a read's
         * result is dropped.
         */
        private void onDone(boolean clean, Map<String, Boolean> imported) {
            ChoicesBackup backup = owner.get();
            if (backup != null) backup.finishDocumentJob(this, clean, imported);
            else if (request == SAVE_CHOICES && !canceled)
                Toast.makeText(context, clean ? savedMessage : failedMessage,
                    Toast.LENGTH_LONG).show();
        }

        /**
         * Closes the stream before the descriptor; the nested finally blocks make each close run
         * even if the step before it throws, and release runs in every case so the slot is
         * returned.
         */
        private void closeDocument() {
            try {
                try {
                    // Wake the provider without waiting for a worker that may be
                    // blocked on a slow descriptor
                    cancellation.cancel();
                } finally {
                    Closeable active = stream;
                    AssetFileDescriptor descriptor = asset;
                    try {
                        if (active != null) active.close();
                    } finally {
                        if (descriptor != null) descriptor.close();
                    }
                }
            } catch (IOException | RuntimeException e) {
                Log.w("NorneVia", "Can't close choices document: "
                        + e.getClass().getName());
            } finally {
                release();
            }
        }

        /**
         * Synchronized with cancel so the count and finished flag change together. Alone, the
         * worker takes users from 1 to 0 and returns the slot; after cancel the count is 2, and
         * whichever of worker and closer ends last returns it.
         */
        private synchronized void release() {
            if (--users == 0) {
                finished = true;
                documentSlots.release();
            }
        }
    }

    /**
     * A declared length of -1 skips the seek, and the descriptor's own input stream is used as is.
     */
    private static InputStream openDocumentInput(AssetFileDescriptor opened) throws IOException {
        // Rewind a descriptor with a declared length; before Android 11, a slice
        // of an unseekable pipe is skipped to its start by hand
        if (opened.getDeclaredLength() >= 0) {
            try {
                Os.lseek(opened.getFileDescriptor(), 0, OsConstants.SEEK_SET);
            } catch (ErrnoException e) {
                // ESPIPE means the descriptor is a pipe or socket that cannot seek; any other
                // error fails the read.
                if (e.errno != OsConstants.ESPIPE)
                    throw new IOException("Choices document seek failed", e);
                // A slice that starts at offset 0, or a platform from Android 11 on, falls through
                // to the normal input stream.
                if (opened.getStartOffset() > 0 && Build.VERSION.SDK_INT < 30)
                    return pipeSlice(opened);
            }
        }
        return opened.createInputStream();
    }

    // Skips to the slice's start and limits reading to its declared length
    public static InputStream pipeSlice(AssetFileDescriptor opened) throws IOException {
        InputStream source = new ParcelFileDescriptor.AutoCloseInputStream(
                opened.getParcelFileDescriptor());
        // Reads and discards at most 8192 bytes at a time; a start offset of 20000 takes reads of
        // 8192, 8192 and 3616 bytes, or more reads if the pipe returns fewer, and an end of stream
        // first fails.
        byte[] skipped = new byte[8192];
        long toSkip = opened.getStartOffset();
        while (toSkip > 0) {
            int count = source.read(skipped, 0, (int) Math.min(skipped.length, toSkip));
            if (count < 0) {
                throw new EOFException("Choices document ends before its slice");
            }
            toSkip -= count;
        }
        return new SliceStream(source, opened.getDeclaredLength());
    }

    /**
     * Passes reads to the source but caps each at the bytes left in the slice, counting down only
     * what the source returns; at zero it reports end of stream. With 10 bytes left, a read of
     * 4096 asks the source for 10.
     */
    private static final class SliceStream extends FilterInputStream {
        long remaining;

        SliceStream(InputStream source, long remaining) {
            super(source);
            this.remaining = remaining;
        }

        @Override public int read() throws IOException {
            if (remaining <= 0) return -1;
            int value = super.read();
            if (value >= 0) remaining--;
            return value;
        }

        @Override public int read(byte[] buffer, int offset, int count) throws IOException {
            // A zero-length read returns 0 even when the slice is used up, as InputStream
            // requires.
            if (count == 0) return 0;
            if (remaining <= 0) return -1;
            int result = super.read(buffer, offset, (int) Math.min(count, remaining));
            if (result > 0) remaining -= result;
            return result;
        }

        @Override public long skip(long count) throws IOException {
            if (count <= 0 || remaining <= 0) return 0;
            long skipped = super.skip(Math.min(count, remaining));
            remaining -= skipped;
            return skipped;
        }

        @Override public int available() throws IOException {
            // Never reports more bytes than the slice has left.
            return (int) Math.min(super.available(), remaining);
        }
    }
}
