/*
 * Tests, under Robolectric, that message notifications posted through the platform's
 * NotificationManager are taken into the message log by MessageLog.received. The tests check that
 * each message id is kept once and that the log file does not hold the plain text. They also check
 * that the log is listed, filtered and exported to CSV through the sheet the settings page opens.
 * A second test clears the log and restores it, then empties AddOn.KEYS so the log can no longer
 * be read, and checks that the log is set aside and a fresh one takes new messages. Before each
 * test, start switches the log on, and both tests rely on the post and shows helpers.
 */
package app.nornevia.extension;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Person;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The message log keeps messages from their notifications, shows, searches and exports them. */
@RunWith(RobolectricTestRunner.class)
public class MessageLogTest {
    private Application app;

    @Before
    public void start() {
        app = RuntimeEnvironment.getApplication();
        AddOn.keyStore();
        // The message_log choice is committed true before any message is received.
        AddOn.start().edit().putBoolean("message_log", true).commit();
    }

    /**
     * Posts a MessagingStyle notification holding one message from sender, with id stored in that
     * message's msgId extra. The notification tag is the thread string and its numeric id is
     * id.hashCode(), so messages with different ids in one thread do not replace each other.
     */
    private void post(String thread, String id, String sender, String text) {
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        // The notification is built against the chats channel, so that channel has to exist before
        // notify.
        notifications.createNotificationChannel(new NotificationChannel("chats", "Chats",
                NotificationManager.IMPORTANCE_HIGH));
        Notification.MessagingStyle.Message line = new Notification.MessagingStyle.Message(
                text, System.currentTimeMillis(), new Person.Builder().setName(sender).build());
        // The id later handed to MessageLog.received matches this extra.
        line.getExtras().putString("msgId", id);
        Notification shown = new Notification.Builder(app, "chats")
                .setSmallIcon(android.R.drawable.sym_action_chat)
                .setStyle(new Notification.MessagingStyle(new Person.Builder().setName("Me").build())
                        .addMessage(line))
                .build();
        notifications.notify(thread, id.hashCode(), shown);
    }

    /**
     * Walks the view tree depth first and returns true as soon as any TextView's text contains the
     * substring. An EditText is a TextView, so a search box holding the text also counts.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView shown && shown.getText().toString().contains(text)) return true;
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) if (shows(group.getChildAt(i), text)) return true;
        }
        return false;
    }

    @Test
    public void keptMessagesAreShownSearchedAndExported() throws Exception {
        post("ONE_TO_ONE:42:7", "m1", "Ann", "The key is under the mat");
        post("ONE_TO_ONE:43:7", "m2", "Bob", "See you at noon");
        MessageLog.received(app, "m1");
        MessageLog.received(app, "m2");
        // The same message is kept once.
        MessageLog.received(app, "m1");

        MessageLog.LoadResult log = MessageLog.loadResult();
        assertFalse(log.failed);
        // Three received calls give two entries, since m1 was passed twice.
        assertEquals(2, log.entries.size());
        // m2 was received after m1 yet sits at index 0, so the later entry is listed first.
        assertEquals("See you at noon", log.entries.get(0).text);
        assertEquals("Ann", log.entries.get(1).sender);
        // What lies on disk is sealed.
        String disk = new String(Files.readAllBytes(new File(app.getFilesDir(), MessageLog.FILE).toPath()),
                StandardCharsets.ISO_8859_1);
        // The file is read as ISO-8859-1, so every byte maps to one char and no decoding step can
        // drop content. A word from Ann's plain text must not appear.
        assertFalse(disk.contains("mat"));

        // Launching with OPEN_EXTRA set leads to a dialog, fetched below through
        // ShadowDialog.getLatestDialog.
        SettingsActivity page = Robolectric.buildActivity(SettingsActivity.class,
                new Intent(app, SettingsActivity.class).putExtra(MessageLogSheet.OPEN_EXTRA, true)).setup().get();
        // The condition requires both a dialog and the first message's text, because the sheet may
        // fill in after setup returns.
        AddOn.await(() -> ShadowDialog.getLatestDialog() != null
                && shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "under the mat"));
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertNotNull(sheet);
        View root = sheet.getWindow().getDecorView();
        assertTrue(shows(root, "under the mat"));
        assertTrue(shows(root, "See you at noon"));

        // The search field is looked up by its view tag.
        android.widget.EditText search = root.findViewWithTag("message_log_search");
        search.setText("mat");
        // The test waits for the other message to disappear before asserting, in case the filter
        // is not applied on the spot.
        AddOn.await(() -> !shows(sheet.getWindow().getDecorView(), "See you at noon"));
        assertTrue(shows(root, "under the mat"));
        assertFalse(shows(root, "See you at noon"));

        Uri picked = Uri.parse("content://test.documents/log.csv");
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        // Robolectric's resolver shadow hands out this in-memory stream for the Uri, so the export
        // lands in out.
        org.robolectric.Shadows.shadowOf(app.getContentResolver()).registerOutputStream(picked, out);
        // save is given CSV, the query mat, MessageLogSearch.ALL and labels built from the page's
        // text. It returns the number of entries written, here one.
        int saved = MessageLogExport.save(app, picked, MessageLogExport.CSV, "mat", null,
                false, MessageLogSearch.ALL, new MessageLogExport.Labels(page.text));
        assertEquals(1, saved);
        String csv = out.toString(StandardCharsets.UTF_8);
        // Each field is double quoted and followed by a comma, with the sender before the text.
        assertTrue(csv, csv.contains("\"Ann\",\"The key is under the mat\","));
        assertFalse(csv.contains("noon"));
    }

    @Test
    public void aClearedLogCanBeRestoredAndALogWhoseKeyIsGoneIsSetAside() throws Exception {
        post("ONE_TO_ONE:42:7", "m1", "Ann", "First");
        MessageLog.received(app, "m1");
        // clearForUndo hands back what it removed, here one entry, which restore later puts back.
        MessageLog.Cleared cleared = MessageLog.clearForUndo();
        assertTrue(cleared.cleared);
        assertEquals(1, cleared.removed.size());
        assertTrue(MessageLog.loadResult().entries.isEmpty());
        assertTrue(MessageLog.restore(cleared));
        assertEquals("First", MessageLog.loadResult().entries.get(0).text);

        // A lost key leaves a log that can't be opened: it is set aside and a new one begins.
        AddOn.KEYS.clear();
        MessageLog.LoadResult after = MessageLog.loadResult();
        // Losing the key is not reported as a failure; instead setAside is true and the list is
        // empty.
        assertFalse(after.failed);
        assertTrue(after.setAside);
        assertTrue(after.entries.isEmpty());
        post("ONE_TO_ONE:42:7", "m2", "Ann", "Second");
        MessageLog.received(app, "m2");
        List<MessageLog.Entry> entries = MessageLog.loadResult().entries;
        // Only m2 is present, so the unreadable log's First entry is not merged into the new log.
        assertEquals(1, entries.size());
        // After removeSetAside succeeds, loadResult no longer reports a set-aside log.
        assertTrue(MessageLog.removeSetAside());
        assertFalse(MessageLog.loadResult().setAside);
    }
}
