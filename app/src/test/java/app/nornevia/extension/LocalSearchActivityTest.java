package app.nornevia.extension;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Parcel;
import android.os.Parcelable;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Saved messages of a chat are found in Messenger's message database on the phone. */
@RunWith(RobolectricTestRunner.class)
public class LocalSearchActivityTest {

    /** A chat as the search screen is handed it: a Parcelable whose text is its key. */
    static final class Chat implements Parcelable {
        @Override public int describeContents() { return 0; }
        @Override public void writeToParcel(Parcel out, int flags) {}
        @Override public String toString() { return "ONE_TO_ONE:42:7"; }
        public static final Creator<Chat> CREATOR = new Creator<>() {
            @Override public Chat createFromParcel(Parcel in) { return new Chat(); }
            @Override public Chat[] newArray(int size) { return new Chat[size]; }
        };
    }

    @Test
    public void findsAMessageOfTheChatInTheMessageDatabase() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AddOn.start().edit().putBoolean("local_chat_search", true).commit();
        File folder = app.getDatabasePath("x").getParentFile();
        folder.mkdirs();
        Files.write(new File(folder, "threads_db2-uid").toPath(), "123".getBytes(StandardCharsets.UTF_8));
        try (SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(new File(folder, "msys_database_123"), null)) {
            db.execSQL("CREATE TABLE messages (message_id TEXT, thread_key INTEGER, text TEXT,"
                    + " timestamp_ms INTEGER, sender_id INTEGER, is_unsent INTEGER, is_admin_message INTEGER)");
            db.execSQL("CREATE TABLE contacts (id INTEGER, name TEXT)");
            db.execSQL("INSERT INTO contacts VALUES (5, 'Ann')");
            Object[][] rows = {
                    {"a", 42, "Dinner at the café on Friday", 1000, 5, 0, 0},
                    {"b", 42, "Bring the cake", 2000, 5, 0, 0},
                    {"c", 42, "The café was unsent", 3000, 5, 1, 0},
                    {"d", 43, "Another chat's cafe", 4000, 5, 0, 0}};
            for (Object[] row : rows) db.execSQL("INSERT INTO messages VALUES (?, ?, ?, ?, ?, ?, ?)", row);
        }

        LocalChatSearch.query(new Chat(), "cafe friday");
        Intent screen = LocalChatSearch.screen(app);
        assertNotNull(screen);
        LocalSearchActivity search = Robolectric.buildActivity(LocalSearchActivity.class, screen).setup().get();
        ListView hits = search.getWindow().getDecorView().findViewWithTag("local_search_hits");
        AddOn.await(() -> hits.getAdapter().getCount() > 0);

        assertEquals(1, hits.getAdapter().getCount());
        LocalSearchStore.Hit hit = (LocalSearchStore.Hit) hits.getAdapter().getItem(0);
        assertEquals("Dinner at the café on Friday", hit.text);
        assertEquals("Ann", hit.sender);
        TextView status = search.getWindow().getDecorView().findViewWithTag("local_search_status");
        assertTrue(status.getText().toString(), status.getText().toString().startsWith("Found 1 in "));
    }
}
