package app.nornevia.extension;

import android.content.SharedPreferences;
import android.content.res.Resources;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Lets a person reorder and hide the actions in a message's long-press menu, separately for
 * messages they sent and messages they got, and keeps the sheet behind More in the same order.
 *
 * <p>An action is remembered by the name of its enum constant, not by its position, so an action
 * that isn't offered for a given message is simply left out rather than treated as hidden.
 */
public final class MessageActions {

    private MessageActions() {
    }

    /** The keys this shares settings with. */
    static final String KEY = "message_actions";

    /**
     * The reordered menu for a message, or the list it gave us when nothing changes.
     *
     * A negative side means the menu isn't one of ours; then nothing is remembered. {@link #more}
     * does the same for the sheet behind More.
     */
    public static List<?> arrange(List<?> actions, int sideValue) {
        // Any failure falls back to the menu as given, so a broken hook never costs the person
        // their menu.
        try {
            if (actions == null || actions.isEmpty()) {
                return actions;
            }
            if (sideValue < 0) {            // not our call; don't keep what it doesn't shape
                // Clearing this keeps a sheet opened from a foreign menu from being matched
                // against an older menu of ours.
                last = null;
                return actions;
            }

            // Zero means a message they got, and any positive value a message they sent.
            var remembered = new Menu(actions, sideValue != 0 ? SENT : GOT);
            // Set before the enabled check, so this always names the latest menu, arranged or not.
            last = remembered;
            if (!Settings.enabled(KEY)) {
                return actions;
            }

            var names = names(actions);
            // Names and captions are recorded before the customized check, so the settings list
            // can offer actions before anything has been changed.
            remember(remembered.side, actions, names);

            if (!customized(remembered.side)) {
                return actions;
            }
            var arranged = order(actions, names, order(remembered.side), hidden(remembered.side));
            // When nothing moved, the very list passed in is returned, not an equal copy.
            return same(arranged, actions) ? actions : arranged;
        } catch (Throwable ex) {
            Settings.hookFailedPrivately("message_actions",
                "Can't arrange the message's actions", ex);
            return actions;
        }
    }

    /** How many items of a menu are kept to recognise it again. */
    private static final int REMEMBERED = 40;

    static final String SENT = "sent";

    static final String GOT = "got";

    /** The action that opens the sheet behind More; it is never hidden or ranked. */
    static final String MORE = "MORE";

    /**
     * Keys are per side: ORDER + SENT gives "message_actions_order_sent".
     */
    private static final String ORDER = KEY + "_order_";

    /**
     * Saved as comma-joined names, such as "COPY,FORWARD"; an empty string means nothing is
     * hidden.
     */
    private static final String HIDDEN = KEY + "_hidden_";

    /** The caption an action was last seen with, by action name. */
    private static final String LABEL = KEY + "_label_";

    /** What has been seen per side, in the order it first appeared. */
    private static final String SEEN = KEY + "_seen_";

    /**
     * Per class: an empty array when no single action field was found, else the action field and
     * the caption field, which stays null until title finds it.
     */
    private static final Map<Class<?>, Field[]> fields = new ConcurrentHashMap<>();

    /**
     * Captions already saved, kept in memory so an unchanged caption costs no preference read.
     */
    private static final Map<String, String> savedLabels = new ConcurrentHashMap<>();

    /**
     * The menu most recently arranged, so the sheet behind More can be told apart and arranged
     * the same way.
     */
    private static volatile Menu last;

    /**
     * The order the settings page lists the sides in.
     */
    static final List<String> SIDES = List.of(SENT, GOT);

    /** Whether this side has a saved order or hidden actions. */
    public static boolean customized(String side) {
        // Before preferences are loaded, no side counts as customized.
        var it = Settings.preferences;
        return it != null && (!it.getString(ORDER + side, "").isEmpty()
            || !it.getString(HIDDEN + side, "").isEmpty());
    }

    /**
     * The one enum field of a class that holds an action's name, cached per class: a class with
     * none, or with more than one, gets an empty array. The second slot caches the caption field.
     */
    private static Field[] fieldsOf(Class<?> type) {
        var found = fields.get(type);
        if (found != null) {
            return found;
        }
        Field name = null;
        int matches = 0;
        // A field counts only if its enum has both REPLY and MORE.
        for (var field : type.getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers())
                || !field.getType().isEnum()
                || !hasConstants(field.getType(), "REPLY", MORE)) {
                continue;
            }
            name = field;
            matches++;
        }
        var entry = new Field[0];
        // With two such fields there is no telling which one names the action, so the class is
        // left unread.
        if (matches == 1) {
            name.setAccessible(true);
            entry = new Field[]{name, null};
        }
        // putIfAbsent makes racing callers share one array; title fills its second slot in place.
        var previous = fields.putIfAbsent(type, entry);
        return previous != null ? previous : entry;
    }

    /** Whether an enum type has all the given constants, by name. */
    private static boolean hasConstants(Class<?> tag, String... constantNames) {
        var constants = tag.getEnumConstants();
        if (constants == null) {
            return false;
        }
        var present = new ArrayList<String>();
        for (var constant : constants) {
            present.add(((Enum<?>) constant).name());
        }
        return present.containsAll(Arrays.asList(constantNames));
    }

    /** The actions hidden on a side. */
    public static Set<String> hidden(String side) {
        return new LinkedHashSet<>(split(Settings.preferences.getString(HIDDEN + side, "")));
    }

    /**
     * What to call an action: the caption saved from the menu, or else its name in words, such as
     * "Copy" for "COPY".
     */
    public static String label(String name) {
        var heard = Settings.preferences.getString(LABEL + name, "");
        if (!heard.isEmpty()) {
            return heard;
        }
        // "MARK_UNREAD" becomes "mark unread", then "Mark unread"; an empty name is returned as it
        // is.
        var words = name.replace('_', ' ').toLowerCase(Locale.ROOT);
        return words.isEmpty() ? name : Character.toUpperCase(words.charAt(0)) + words.substring(1);
    }

    static int compareByRank(List<String> names, List<String> saved,
                                     Integer a, Integer b) {
        return Integer.compare(rank(names.get(a), saved), rank(names.get(b), saved));
    }

    /**
     * The sheet behind More, in the saved order of the menu it came from, or what was built when
     * that already reads the same or the menu isn't ours.
     */
    public static List<?> more(List<?> built, List<?> from) {
        try {
            if (from == null || from.isEmpty() || !Settings.enabled(KEY)) {
                return built;
            }
            // Only a sheet holding an item of the last arranged menu is reordered.
            var side = sideOf(from);
            if (side == null || !customized(side)) {
                return built;
            }

            var wanted = order(from, names(from), order(side), hidden(side));
            // When built already holds the same items in the wanted order, built itself is
            // returned.
            return built == null || !same(wanted, built) ? wanted : built;
        } catch (Throwable ex) {
            Settings.hookFailedPrivately("message_actions",
                "Can't keep the More sheet's order", ex);
            return built;
        }
    }

    /** Moves one action one step, by swapping it with its neighbour. */
    public static boolean move(String side, String name, int delta) {
        // Moves within what the settings list shows and saves that whole list as the order, so
        // names only seen so far become ranked. With shown COPY, REPLY, FORWARD, moving REPLY by
        // +1 saves "COPY,FORWARD,REPLY".
        var order = shown(side);
        var to = order.indexOf(name);
        var swap = to + delta;
        if (to < 0 || swap < 0 || swap >= order.size()) {
            return false;   // off the end: a press that does nothing, not a crash
        }
        Collections.swap(order, to, swap);
        Settings.preferences.edit().putString(ORDER + side, String.join(",", order)).apply();
        return true;
    }

    /** The name of what a menu item is, or null if we can't tell. */
    public static String name(Object model) throws IllegalAccessException {
        if (model == null) {
            return null;
        }
        var fs = fieldsOf(model.getClass());
        if (fs.length == 0) {
            return null;
        }

        // The first slot is always the action field.
        var value = fs[0].get(model);
        return value instanceof Enum<?> name ? name.name() : null;
    }

    /** The name of each action in a list, null where it can't be told. */
    private static List<String> names(List<?> actions) throws IllegalAccessException {
        var names = new ArrayList<String>(actions.size());
        for (var action : actions) {
            names.add(name(action));
        }
        return names;
    }

    /** Whether two lists hold the very same items in the same order. */
    public static boolean same(List<?> a, List<?> b) {
        if (a.size() != b.size()) {
            return false;
        }
        for (int i = 0; i < a.size(); i++) {
            // Compared by identity, not equals.
            if (a.get(i) != b.get(i)) {
                return false;
            }
        }
        return true;
    }

    /**
     * The actions that aren't hidden, in the saved order; those not in it follow, in the menu's
     * own order.
     */
    public static List<Object> order(List<?> actions, List<String> names,
                                     List<String> order, Set<String> hidden) {
        // With order COPY, REPLY and names REPLY, FORWARD, COPY, MORE, nothing hidden, the ranks
        // are 1, 2, 0, 2, giving COPY, REPLY, FORWARD, MORE.
        var visible = new ArrayList<Integer>(actions.size());

        // An item whose name can't be told is always kept, since there's no name to hide it by.
        for (int i = 0; i < actions.size(); i++) {
            var name = names.get(i);
            // More is never hidden.
            if (name == null || MORE.equals(name) || !hidden.contains(name)) {
                visible.add(i);
            }
        }

        // A stable sort keeps the menu's own order among equal ranks.
        visible.sort((a, b) -> compareByRank(names, order, a, b));

        var ordered = new ArrayList<Object>(visible.size());
        for (int index : visible) {
            ordered.add(actions.get(index));
        }
        return ordered;
    }

    private static int rank(String name, List<String> order) {
        // MORE takes the same rank as any unsaved name, so it keeps its menu position among those,
        // after every ranked action.
        var at = name == null || MORE.equals(name) ? -1 : order.indexOf(name);
        return at < 0 ? order.size() : at;      // every unknown name ranks together, after the known
    }

    /**
     * Saves the names newly seen on a side and the captions that changed, in one write.
     */
    private static void remember(String side, List<?> actions, List<String> names) {
        var it = Settings.preferences;
        // A fresh list read from preferences; adding to it changes nothing until it is written.
        var seen = seen(side);
        var learned = false;
        SharedPreferences.Editor writes = null;

        for (int i = 0; i < actions.size(); i++) {
            var name = names.get(i);
            // MORE and unreadable items are never recorded, so the settings list never offers
            // them.
            if (name == null || MORE.equals(name)) {
                continue;
            }
            if (!seen.contains(name)) {
                seen.add(name);
                learned = true;
            }

            var heard = title(actions.get(i));
            if (heard == null) {
                continue;
            }
            var thought = savedLabels.get(name);
            if (heard.equals(thought)) {
                continue;   // same as last time; don't spend a write saying it again
            }
            // Cache every new caption, whether or not it has to be stored.
            savedLabels.put(name, heard);
            // savedLabels starts empty, so a caption already stored is checked here and not
            // written again.
            if (!heard.equals(it.getString(LABEL + name, ""))) {
                if (writes == null) {
                    writes = it.edit();
                }
                writes.putString(LABEL + name, heard);
            }
        }

        if (learned) {
            if (writes == null) {
                writes = it.edit();
            }
            writes.putString(SEEN + side, String.join(",", seen));
        }
        // At most one apply per call, and none when nothing changed.
        if (writes != null) {
            writes.apply();
        }
    }

    public static void reset(String side) {
        // Seen names and captions are kept, so the actions still appear in the settings list after
        // a reset.
        Settings.preferences.edit().remove(ORDER + side).remove(HIDDEN + side).apply();
    }

    /** Clears the cached state between tests. */
    public static void resetForTests() {
        last = null;
        fields.clear();
        savedLabels.clear();
    }

    /** What it was, for putting back. */
    public static String[] saved(String side) {
        var it = Settings.preferences;
        // Missing keys read as empty strings, which restore writes back and customized reads as
        // unset.
        return new String[]{it.getString(ORDER + side, ""), it.getString(HIDDEN + side, "")};
    }

    /** Puts back what {@link #saved} returned before a {@link #reset}. */
    public static void restore(String side, String[] was) {
        Settings.preferences.edit()
            .putString(ORDER + side, was[0]).putString(HIDDEN + side, was[1]).apply();
    }

    /** The order saved for a side, as action names. */
    public static List<String> order(String side) {
        return split(Settings.preferences.getString(ORDER + side, ""));
    }

    /** What has been seen on this side, in arrival order. */
    public static List<String> seen(String side) {
        return split(Settings.preferences.getString(SEEN + side, ""));
    }

    /** Hides or shows an action on a side, saving only when that changes something. */
    public static void setHidden(String side, String name, boolean isHidden) {
        var hidden = hidden(side);
        // add and remove report whether the set changed, so hiding an already hidden action writes
        // nothing.
        if ((isHidden ? hidden.add(name) : hidden.remove(name))) {
            Settings.preferences.edit()
                .putString(HIDDEN + side, String.join(",", hidden)).apply();
        }
    }

    /** What the settings list shows: the saved order, then what has been seen since. */
    public static List<String> shown(String side) {
        // A saved order of "REPLY" with seen COPY, REPLY, FORWARD shows REPLY, COPY, FORWARD.
        var shown = new ArrayList<String>(order(side));
        for (var name : seen(side)) {
            if (!shown.contains(name)) {
                shown.add(name);
            }
        }
        return shown;
    }

    /** Which menu a list of models is, or null if it never was ours to arrange. */
    public static String sideOf(List<?> actions) {
        // Read once, since another thread may replace last meanwhile.
        var it = last;
        if (it == null) {
            return null;
        }
        for (var action : actions) {
            // One shared item is enough; only the menu's first 40 are held.
            if (it.holds(action)) {
                return it.side;
            }
        }
        return null;
    }

    /** Splits a saved comma-separated list, dropping empty and repeated names. */
    public static List<String> split(String saved) {
        var names = new ArrayList<String>();
        if (saved == null) {
            return names;
        }
        // "COPY,,REPLY,COPY" gives COPY, REPLY.
        for (var name : saved.split(",")) {
            if (!name.isEmpty() && !names.contains(name)) {
                names.add(name);
            }
        }
        return names;
    }

    /**
     * The caption a menu item shows, read from its string resource on one line, or null when it
     * can't be read, is empty or is longer than 60 characters.
     */
    private static String title(Object model) {
        var app = Settings.appContext;
        if (model == null || app == null) {
            return null;
        }
        var fs = fieldsOf(model.getClass());
        if (fs.length == 0) {
            return null;
        }

        try {
            var res = app.getResources();
            // Looked up once per class and cached in the second slot; when none is found, the
            // lookup runs again next time.
            if (fs[1] == null && (fs[1] = titleField(model, res)) == null) {
                return null;
            }

            // "Mark as\nunread " becomes "Mark as unread".
            var text = String.valueOf(res.getText(fs[1].getInt(model))).trim()
                .replace('\n', ' ');
            return !text.isEmpty() && text.length() <= 60 ? text : null;
        } catch (IllegalAccessException | RuntimeException ex) {
            return null;
        }
    }

    /**
     * The one int field of a model that holds a string resource id, or null if there is none or
     * more than one.
     */
    private static Field titleField(Object model, Resources resources) throws IllegalAccessException {
        Field title = null;

        for (var field : model.getClass().getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers()) || field.getType() != int.class) {
                continue;
            }
            field.setAccessible(true);
            var id = field.getInt(model);
            // An Android resource id carries its package in the top byte, as 0x7f in 0x7f120034; a
            // zero top byte can't be an id, so small counts and flags skip the lookup.
            if (id >>> 24 == 0) {
                continue;
            }
            String type;
            try {
                type = resources.getResourceTypeName(id);
            } catch (Resources.NotFoundException ex) {
                continue;
            }
            if (!"string".equals(type)) {
                continue;
            }
            // A second string field makes the caption ambiguous, so none is read.
            if (title != null) {
                return null;
            }
            title = field;
        }
        return title;
    }

    /**
     * One menu, as it was laid out: weak references to its first items, so a menu that is never
     * shown isn't kept alive.
     */
    public static final class Menu {

        final String side;

        final List<WeakReference<Object>> items;

        public Menu(List<?> actions, String side) {
            // A menu longer than 40 items keeps only its first 40.
            int kept = Math.min(actions.size(), REMEMBERED);
            items = new ArrayList<>(kept);

            for (int i = 0; i < kept; i++) {
                items.add(new WeakReference<>(actions.get(i)));
            }
            this.side = side;
        }

        public boolean holds(Object item) {
            for (var it : items) {
                // A cleared reference returns null, so a null item must never count as held.
                if (item != null && it.get() == item) {
                    return true;
                }
            }
            return false;
        }
    }
}
