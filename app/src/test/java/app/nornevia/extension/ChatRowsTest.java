package app.nornevia.extension;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.common.collect.ImmutableList;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Hidden chats leave the chat list and local pins move up, through the routes into the chat
 * list's classes; the classes here stand in for Messenger's chat rows, which this tree lacks.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatRowsTest {
    public static final class Summary {
        public String threadKey;
        public String name;
        public ImmutableList<Object> participants = ImmutableList.of();
        public boolean isPinned;
        public boolean isPinnedElsewhere;

        Summary(String key, String name) {
            this.threadKey = key;
            this.name = name;
        }

        @Override public String toString() { return name; }
    }
    public static final class Participant { public Record record; }
    public static final class Record { public Account user; public Entered entered; }
    public static final class Account { public String id; }
    public static final class Entered { public String text; }
    public static final class Drawer { public Summary summary; }
    public enum Icon { EYE, EYE_CROSS }
    public static final class Row {
        public int id;
        public String description;
        String title;
        Icon icon;

        public static Row create() { return new Row(); }
        public Row icon(Icon icon) { this.icon = icon; return this; }
        public Row title(String title) { this.title = title; return this; }
        public static Object build(Row row, String name) { return row; }
    }
    public static final class Inbox {
        public ImmutableList<Object> rows;
        int reloads;
        boolean subscribed = true;

        public void onUnsubscribe() { subscribed = false; }
        public void onSubscribe() { subscribed = true; reloads++; }
    }

    private static String type(Class<?> type) {
        return "L" + type.getName().replace('.', '/') + ";";
    }

    private static String field(Class<?> owner, String name, Class<?> type) {
        return type(owner) + "->" + name + ":" + type(type);
    }

    @Before
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AddOn.start().edit().putBoolean(ChatHiding.KEY, true).putBoolean(LocalPins.KEY, true).commit();
        File folder = app.getDatabasePath("x").getParentFile();
        folder.mkdirs();
        Files.write(new File(folder, "msys_database_7").toPath(), new byte[0]);
        Files.write(new File(folder, "threads_db2-uid").toPath(), "7".getBytes(StandardCharsets.UTF_8));
        ChatHiding.resetForTests();
        LocalPins.resetForTests();
        String refresh = type(Inbox.class) + "->onUnsubscribe()V|" + type(Inbox.class) + "->onSubscribe()V";
        ClassLoader loader = getClass().getClassLoader();
        ChatHiding.route = ChatHiding.Route.of(String.join("|",
                field(Summary.class, "threadKey", String.class),
                field(Summary.class, "name", String.class),
                field(Summary.class, "participants", ImmutableList.class),
                field(Participant.class, "record", Record.class),
                field(Record.class, "user", Account.class),
                field(Account.class, "id", String.class),
                field(Record.class, "entered", Entered.class),
                field(Entered.class, "text", String.class),
                field(Drawer.class, "summary", Summary.class),
                type(Row.class) + "->create()" + type(Row.class),
                type(Row.class) + "->id:I",
                type(Row.class) + "->icon(" + type(Icon.class) + ")" + type(Row.class),
                type(Row.class) + "->title(Ljava/lang/String;)" + type(Row.class),
                field(Row.class, "description", String.class),
                type(Row.class) + "->build(" + type(Row.class) + "Ljava/lang/String;)Ljava/lang/Object;",
                refresh), loader);
        LocalPins.route = LocalPins.Route.of(String.join("|",
                field(Summary.class, "threadKey", String.class),
                "L" + Summary.class.getName().replace('.', '/') + ";->isPinned:Z",
                "L" + Summary.class.getName().replace('.', '/') + ";->isPinnedElsewhere:Z",
                field(Inbox.class, "rows", ImmutableList.class),
                refresh), loader);
    }

    @Test
    public void aHiddenChatLeavesTheListAndALocalPinMovesUp() {
        Summary ann = new Summary("ONE_TO_ONE:1:7", "Ann");
        Summary bob = new Summary("ONE_TO_ONE:2:7", "Bob");
        Summary cat = new Summary("ONE_TO_ONE:3:7", "Cat");
        Summary dan = new Summary("ONE_TO_ONE:4:7", "Dan");
        dan.isPinned = true;
        Inbox inbox = new Inbox();
        inbox.rows = ImmutableList.of(ann, bob, cat, dan);

        // Hide Bob from the long-press menu.
        Drawer drawer = new Drawer();
        drawer.summary = bob;
        ArrayList<Object> menu = new ArrayList<>();
        ChatHiding.menuRows(drawer, menu);
        assertEquals(1, menu.size());
        assertEquals("Hide from chat list", ((Row) menu.get(0)).title);
        assertEquals(Icon.EYE_CROSS, ((Row) menu.get(0)).icon);
        assertTrue(ChatHiding.menuTapped(drawer, ChatHiding.ROW_ID));
        @SuppressWarnings("unchecked")
        List<Object> shown = (List<Object>) ChatHiding.inboxRows(inbox, inbox.rows);
        assertEquals(List.of(ann, cat, dan), shown);
        assertEquals("Bob", ChatHiding.chosen().get(0)[1]);

        // Pin Cat on this phone: it follows Messenger's own pin and comes before the rest.
        assertTrue(LocalPins.pinRow(false, cat));
        assertTrue(LocalPins.pinning(cat.threadKey));
        LocalPins.arrange(inbox);
        assertEquals(List.of(dan, cat, ann, bob), inbox.rows);
        assertTrue(cat.isPinned);
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue(inbox.reloads > 0);
        assertTrue(inbox.subscribed);

        // Shown again and unpinned, the list is as Messenger built it.
        assertTrue(ChatHiding.unhide(bob.threadKey));
        assertTrue(LocalPins.unpinning(cat.threadKey));
        LocalPins.arrange(inbox);
        assertFalse(cat.isPinned);
        assertEquals(inbox.rows, ChatHiding.inboxRows(inbox, inbox.rows));
    }
}
