package app.nornevia.extension;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.Toast;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Hides chosen chats from the chat list. A chosen chat is left out of a filtered copy of the list,
 * so it reappears where it belongs the moment it is shown again.
 *
 * <p>Every choice is written to the current account's own preferences.
 */
public final class ChatHiding {

    /** How to reach the host's chat list, resolved once from {@link HostScreens#hiddenChatRoute()}. */
    static Route route;
    /** The id of the hide action row. */
    static final int ROW_ID = 1213530113;

    static final String KEY = "hidden_chats";
    private static final String ROW_NAME = "hush_hide_chat";
    /** The list sources seen so far; they are refreshed after a choice changes. */
    private static final List<WeakReference<Object>> suppliers = new ArrayList<>();
    private static final String SAVED = "hidden_chat_keys_";
    private static final long RELOAD_MILLIS = 2_000L;
    private static long noAccountUntil;

    /** The account whose chats were just used, and the choices that were read for it. */
    private static String savedUnder;
    private static LinkedHashMap<String, String> hidden;

    private ChatHiding() {
    }

    /** The saved choices, looking the account up again even if it was missing a moment ago. */
    private static Map<String, String> asked() {
        // A user action retries the account lookup at once instead of waiting out the two-second
        // pause set by saved().
        noAccountUntil = 0L;
        return saved();
    }

    /** Refreshes every remembered list on the main thread and shows the message, if any. */
    private static void changed(Route route, /*nullable*/ String message) {
        // The sources are copied under the lock. The refresh then runs on the main thread without
        // holding it, because host code runs there.
        var active = new ArrayList<>();
        synchronized (ChatHiding.class) {
            for (var iterator = suppliers.iterator(); iterator.hasNext(); ) {
                var supplier = iterator.next().get();
                if (supplier == null) {
                    // The source is gone; nothing below it needs remembering.
                    iterator.remove();
                } else {
                    active.add(supplier);
                }
            }
        }
        new Handler(Looper.getMainLooper())
                .post(() -> refreshAndToast(active, route, message));
    }

    /** What is hidden for the current account, as key and name pairs in the order they were chosen. */
    public static List<String[]> chosen() {
        var result = new ArrayList<String[]>();
        synchronized (ChatHiding.class) {
            for (var entry : asked().entrySet()) {
                result.add(new String[]{entry.getKey(), entry.getValue()});
            }
        }
        return result;
    }

    /**
     * Takes the hidden chats out of a freshly built list. The original list is never changed; a
     * filtered copy is returned instead.
     */
    public static Object inboxRows(Object source, Object rows) {
        try {
            var route = ChatHiding.route();
            if (route == null || source == null || !(rows instanceof List<?> shown)) {
                return rows;
            }
            synchronized (ChatHiding.class) {
                // The source is kept only weakly, so it can be refreshed later after a choice
                // changes without being held alive.
                remember(source);
                var hidden = ChatHiding.saved();
                if (hidden.isEmpty() || shown.isEmpty() || !Settings.enabled(KEY)) {
                    return rows;
                }
                var kept = new ArrayList<>(shown.size());
                for (var row : shown) {
                    // A row we cannot identify is kept: it is better to show something hidden than
                    // to take out a chat we never recognised.
                    if (!route.summary.isInstance(row) || !hidden.containsKey(route.key(row))) {
                        kept.add(row);
                    }
                }
                // When nothing was removed, the host's own list object is returned, so a copy is
                // only made when a chat is actually left out.
                return kept.size() == shown.size() ? rows : route.copyOf(kept);
            }
        } catch (Throwable thrown) {
            Settings.hookFailedPrivately(KEY, "Can't hide chosen chats", thrown);
            return rows;
        }
    }

    private static String label(String key) {
        var context = Settings.appContext;
        // Without an app context, the English texts are used.
        return context == null ? SettingsText.ENGLISH.get(key)
                : new SettingsText(context).get(key);
    }

    /** Reloads each list source and then shows the message, if there is one. */
    private static void refreshAndToast(List<Object> suppliers, Route route, String message) {
        for (var supplier : suppliers) {
            try {
                // Each source is refreshed on its own, so one failure does not stop the others or
                // the message.
                InboxRefresh.Route.of(route.refresh, supplier.getClass()).subscribe(supplier);
            } catch (Throwable thrown) {
                Settings.hookFailedPrivately(KEY, "Can't refresh the chat list", thrown);
            }
        }
        var context = Settings.appContext;
        if (message != null && context != null) {
            Toast.makeText(context, new SettingsText(context).get(message),
                    Toast.LENGTH_SHORT).show();
        }
    }

    /** Adds the hide or show action to the chat's long-press menu, filling a null placeholder. */
    public static void menuRows(Object drawer, ArrayList<Object> rows) {
        try {
            var route = ChatHiding.route();
            if (route == null || rows == null || !route.menu.isInstance(drawer)
                    || !Settings.wouldUse(KEY)) {
                return;
            }
            // Found before the new row is added, so only a null already in the list is filled.
            var action = rows.indexOf(null);
            var target = route.menuSummary.get(drawer);
            if (!route.summary.isInstance(target)) {
                return;
            }
            boolean hiding;
            String labelKey;
            synchronized (ChatHiding.class) {
                var map = ChatHiding.asked();
                var hidden = map.containsKey(route.key(target));
                hiding = !hidden;
                labelKey = hiding ? "hidden_chats_hide" : "hidden_chats_show";
            }
            var icon = hiding ? "EYE_CROSS" : "EYE";
            var row = route.row(label(labelKey), icon);
            if (row == null) {
                return;
            }
            // The first null row is a placeholder to fill; without one the row is appended.
            if (action < 0) {
                rows.add(row);
            } else {
                rows.set(action, row);
            }
            Settings.enabled(KEY);
        } catch (Throwable thrown) {
            Settings.hookFailed(KEY, "Can't add Hide from chat list", thrown);
        }
    }

    /** Handles a tap on the hide action row; returns true when the tapped row is ours. */
    public static boolean menuTapped(Object drawer, int resource) {
        if (resource != ROW_ID) {
            return false;
        }
        try {
            var route = ChatHiding.route();
            if (route == null || !route.menu.isInstance(drawer)) {
                // Our row id always counts as handled, even when nothing can be done, so the tap
                // is not passed on.
                return true;
            }
            if (!Settings.enabled(KEY)) {
                return true;
            }
            var target = route.menuSummary.get(drawer);
            if (!route.summary.isInstance(target)) {
                return true;
            }
            var key = route.key(target);
            String message;
            synchronized (ChatHiding.class) {
                var map = ChatHiding.asked();
                // Choices are saved per account, so nothing changes without one.
                if (savedUnder == null) {
                    // No account means there is nowhere to save, so the failure message is shown
                    // and the choice is left unchanged.
                    changed(route, "hidden_chats_failed");
                    return true;
                }
                // Toggles the choice: remove returns null only when the key was not hidden. The
                // name is stored for hidden entries only.
                var nowHidden = map.remove(key) == null;
                if (nowHidden) {
                    // The name is kept so the chat can be listed while it is hidden.
                    map.put(key, route.name(target, savedUnder));
                }
                ChatHiding.save();
                message = nowHidden ? "hidden_chats_hidden" : "hidden_chats_shown";
            }
            ChatHiding.changed(route, message);
        } catch (Throwable thrown) {
            Settings.hookFailed(KEY, "Can't hide this chat", thrown);
        }
        return true;
    }

    /** Remembers a list source once, dropping sources that are gone. */
    private static void remember(Object source) {
        for (var iterator = suppliers.iterator(); iterator.hasNext(); ) {
            var stored = iterator.next().get();
            if (stored == null) {
                iterator.remove();
            } else if (stored == source) {
                return;
            }
        }
        suppliers.add(new WeakReference<>(source));
    }

    /** Test-only: forgets what a previous run left behind. */
    public static synchronized void resetForTests() {
        route = null;
        hidden = null;
        savedUnder = null;
        noAccountUntil = 0L;
        suppliers.clear();
    }

    private static Route route() throws ClassNotFoundException, NoSuchFieldException,
            NoSuchMethodException {
        // Only a resolved route is cached. An empty or missing line gives null and is asked for
        // again on the next call.
        if (route != null) {
            return route;
        }
        var line = HostScreens.hiddenChatRoute();
        if (line == null || line.isEmpty()) {
            return null;
        }
        route = Route.of(line, ChatHiding.class.getClassLoader());
        return route;
    }

    /** Writes the choices down for the current account; without an account nothing is written. */
    private static void save() {
        if (savedUnder == null) {
            return;
        }
        var lines = new ArrayList<String>();
        for (var entry : hidden.entrySet()) {
            lines.add(entry.getKey() + "\t" + entry.getValue());
        }
        // The key is per account, SAVED plus the account id. apply() writes in the background.
        Settings.preferences.edit()
                .putString(SAVED + savedUnder, String.join("\n", lines))
                .apply();
    }

    /**
     * The choices for the signed-in account, read once and then cached. When no account can be
     * found, an empty map is returned and the lookup is not retried for a short while.
     */
    private static Map<String, String> saved() {
        if (hidden != null) {
            return hidden;
        }
        var now = SystemClock.uptimeMillis();
        // For RELOAD_MILLIS after a failed lookup, a fresh empty map is returned each time.
        // Changes made to it are never kept, and savedUnder stays null.
        if (now < noAccountUntil) {
            return new LinkedHashMap<>();
        }
        var context = Settings.appContext;
        var user = context == null ? null
                : LocalSearchStore.currentUser(context.getDatabasePath(KEY).getParentFile());
        if (user == null || Settings.preferences == null) {
            noAccountUntil = now + RELOAD_MILLIS;
            return new LinkedHashMap<>();
        }
        LinkedHashMap<String, String> result = new LinkedHashMap<>();
        // Format is one "key<TAB>name" per line. A line without a tab becomes a key with an empty
        // name. An empty preference splits into one empty line, which is skipped.
        for (var line : Settings.preferences.getString(SAVED + user, "").split("\n")) {
            var separator = line.indexOf('\t');
            if (separator > 0) {
                result.put(line.substring(0, separator), line.substring(separator + 1));
            } else if (!line.isEmpty()) {
                result.put(line, "");
            }
        }
        // Cached until resetForTests; later calls return this same map, and callers change it in
        // place.
        savedUnder = user;
        hidden = result;
        return result;
    }

    /** Takes one choice back and refreshes the lists. */
    public static boolean unhide(String key) {
        synchronized (ChatHiding.class) {
            if (asked().remove(key) == null) {
                return false;
            }
            // Saved under the lock. The refresh happens afterwards, outside it.
            save();
        }
        try {
            var route = ChatHiding.route();
            if (route != null) {
                ChatHiding.changed(route, null);
            }
        } catch (Throwable thrown) {
            Settings.hookFailedPrivately(KEY, "Can't refresh the chat list", thrown);
        }
        return true;
    }

    /**
     * The host's chat list fields and methods, resolved once from a line of smali signatures
     * separated by '|'.
     */
    public static final class Route {
        final Field key;
        final Field name;
        final Field participants;
        final Field participant;
        final Field user;
        final Field userId;
        final Field secretName;
        final Field secretText;
        final Field menuSummary;
        final Field id;
        final Field description;
        final Method factory;
        final Method icon;
        final Method title;
        final Method build;
        final Class<?> summary;
        final Class<?> menu;
        final String refresh;
        private final Method copyOf;

        private Route(Field[] fields, Method[] methods, String refresh)
                throws NoSuchMethodException {
            this.key = fields[0];
            this.name = fields[1];
            this.participants = fields[2];
            this.participant = fields[3];
            this.user = fields[4];
            this.userId = fields[5];
            this.secretName = fields[6];
            this.secretText = fields[7];
            this.menuSummary = fields[8];
            this.id = fields[9];
            this.description = fields[10];
            this.factory = methods[0];
            this.icon = methods[1];
            this.title = methods[2];
            this.build = methods[3];
            this.summary = key.getDeclaringClass();
            this.menu = menuSummary.getDeclaringClass();
            this.refresh = refresh;
            // Filtered lists are built with the static copyOf of the participants' list type.
            this.copyOf = participants.getType().getMethod("copyOf", Collection.class);
            // row() relies on these shapes: static factory and build, an int id for setInt, a
            // one-argument icon setter, and build taking the row and its name.
            if (!Modifier.isStatic(factory.getModifiers()) || !Modifier.isStatic(build.getModifiers())
                    || id.getType() != int.class || icon.getParameterTypes().length != 1
                    || build.getParameterTypes().length != 2) {
                throw new IllegalStateException("The hidden chat route has the wrong shape");
            }
        }

        private static Object call(Method method, Object self, Object... arguments) {
            try {
                return method.invoke(self, arguments);
            } catch (InvocationTargetException thrown) {
                // The exception thrown by the host method itself is rethrown, not the reflection
                // wrapper, so callers' catch blocks see the real cause.
                throw rethrow(thrown.getCause() == null ? thrown : thrown.getCause());
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        @SuppressWarnings({"unchecked", "TypeParameterUnusedInFormals"})
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        /** Replaces tabs and line breaks, which the saved format uses as separators. */
        private static String clean(String value) {
            return value.replace('\t', ' ').replace('\n', ' ').replace('\r', ' ').trim();
        }

        private static Field field(String signature, ClassLoader loader)
                throws ClassNotFoundException, NoSuchFieldException {
            var separator = signature.indexOf(";->");
            // The colon is searched for only after ";->", so the class part cannot supply it.
            var colon = signature.indexOf(':', separator);
            if (!signature.startsWith("L") || separator < 0 || colon < 0) {
                throw shape();
            }
            var declaring = type(signature.substring(0, separator + 1), loader);
            var found = declaring.getDeclaredField(signature.substring(separator + 3, colon));
            // Both the name and the declared type must match, so a same-named field of another
            // type is refused.
            if (!type(signature.substring(colon + 1), loader).equals(found.getType())) {
                throw shape();
            }
            found.setAccessible(true);
            return found;
        }

        private static Method method(String signature, ClassLoader loader)
                throws ClassNotFoundException, NoSuchMethodException {
            var separator = signature.indexOf(";->");
            var start = signature.indexOf('(', separator);
            var end = signature.indexOf(')', start);
            if (!signature.startsWith("L") || separator < 0 || start < 0 || end < 0) {
                throw shape();
            }
            var parameters = new ArrayList<Class<?>>();
            var types = signature.substring(start + 1, end);
            for (var i = 0; i < types.length(); ) {
                var begin = i;
                while (i < types.length() && types.charAt(i) == '[') {
                    i++;
                }
                // Brackets with no element type after them, as in a trailing "[", are malformed.
                if (i == types.length()) {
                    throw shape();
                }
                // A class type runs to its ';'. If there is no ';', indexOf gives -1 and i becomes
                // 0, which the check below rejects. For "[Ljava/lang/String;I" this yields
                // "[Ljava/lang/String;" and then "I".
                i = types.charAt(i) == 'L'
                        ? types.indexOf(';', i) + 1
                        : i + 1;
                if (i <= begin) {
                    throw shape();
                }
                parameters.add(type(types.substring(begin, i), loader));
            }
            var declaring = type(signature.substring(0, separator + 1), loader);
            var found = declaring.getDeclaredMethod(signature.substring(separator + 3, start),
                    parameters.toArray(new Class<?>[0]));
            // Overloads are told apart by their parameters above. The return type is then checked
            // against the signature as well.
            if (!type(signature.substring(end + 1), loader).equals(found.getReturnType())) {
                throw shape();
            }
            found.setAccessible(true);
            return found;
        }

        public static Route of(String line, ClassLoader loader)
                throws ClassNotFoundException, NoSuchFieldException, NoSuchMethodException {
            // The line must have exactly 17 parts. The -1 keeps empty trailing parts, so a missing
            // last signature still fails the count instead of being dropped.
            var parts = line.split("\\|", -1);
            if (parts.length != 17) {
                throw shape();
            }
            // Parts 9, 11, 12 and 14 are method signatures, so fields come from parts 0-8, 10 and
            // 13.
            var fields = new Field[11];
            for (var i = 0; i < 9; i++) {
                fields[i] = field(parts[i], loader);
            }
            // The row's id field.
            fields[9] = field(parts[10], loader);
            // The row's description field.
            fields[10] = field(parts[13], loader);
            var methods = new Method[]{
                    method(parts[9], loader), method(parts[11], loader),
                    method(parts[12], loader), method(parts[14], loader)
            };
            // Parts 15 and 16 are one refresh route for InboxRefresh, so they are joined back with
            // the '|' that the split removed.
            return new Route(fields, methods, parts[15] + "|" + parts[16]);
        }

        private static IllegalStateException shape() {
            return new IllegalStateException("The hidden chat route has the wrong shape");
        }

        private static Class<?> type(String descriptor, ClassLoader loader)
                throws ClassNotFoundException {
            return switch (descriptor) {
                case "V" -> void.class;
                case "Z" -> boolean.class;
                case "B" -> byte.class;
                case "C" -> char.class;
                case "S" -> short.class;
                case "I" -> int.class;
                case "J" -> long.class;
                case "F" -> float.class;
                case "D" -> double.class;
                default -> {
                    if (descriptor.startsWith("[")) {
                        // Array descriptors keep their brackets; Class.forName wants dots where
                        // the descriptor has slashes.
                        yield Class.forName(descriptor.replace('/', '.'), false, loader);
                    }
                    if (descriptor.length() < 3 || !descriptor.startsWith("L")
                            || !descriptor.endsWith(";")) {
                        throw shape();
                    }
                    yield Class.forName(descriptor.substring(1, descriptor.length() - 1)
                            .replace('/', '.'), false, loader);
                }
            };
        }

        public Object copyOf(List<Object> rows) {
            return call(copyOf, null, rows);
        }

        /** The chat's key as text. */
        public String key(Object summary) throws IllegalAccessException {
            // String.valueOf turns a null key into the text "null", so the result is never null.
            return String.valueOf(key.get(summary));
        }

        /**
         * The chat's title when it has one, or else the names of its members other than the
         * signed-in user, joined by commas.
         */
        public String name(Object summary, String self)
                throws IllegalAccessException {
            var named = name.get(summary);
            if (named instanceof String title && !title.trim().isEmpty()) {
                return Route.clean(title);
            }
            var names = new ArrayList<String>();
            var people = participants.get(summary);
            if (people instanceof Iterable<?> entries) {
                for (var entry : entries) {
                    if (!participant.getDeclaringClass().isInstance(entry)) {
                        continue;
                    }
                    var record = participant.get(entry);
                    if (record == null) {
                        continue;
                    }
                    var account = user.get(record);
                    // The signed-in user is left out of the names.
                    if (account != null && String.valueOf(userId.get(account)).equals(self)) {
                        continue;
                    }
                    var entered = secretName.get(record);
                    var text = entered == null ? null : secretText.get(entered);
                    if (text instanceof String value && !value.trim().isEmpty()) {
                        names.add(value.trim());
                    }
                }
            }
            // Tabs and line breaks are replaced here because save() uses them to separate entries.
            return Route.clean(String.join(", ", names));
        }

        /** One action row, or null when the icon constant of that name does not exist. */
        public Object row(String label, String iconName) throws IllegalAccessException {
            Object graphic = null;
            var type = icon.getParameterTypes()[0];
            for (var constant : type.getDeclaredFields()) {
                // Only the type's own constants are considered, and they are matched by enum name.
                if (!Modifier.isStatic(constant.getModifiers()) || constant.getType() != type) {
                    continue;
                }
                constant.setAccessible(true);
                var value = constant.get(null);
                if (value instanceof Enum<?> named && named.name().equals(iconName)) {
                    graphic = value;
                }
            }
            // No such constant means no row is built, and menuRows adds nothing.
            if (graphic == null) {
                return null;
            }
            // The order is the builder's: create the row, set id, icon, title and description,
            // then build it with ROW_NAME.
            var row = Route.call(factory, null);
            id.setInt(row, ROW_ID);
            Route.call(icon, row, graphic);
            Route.call(title, row, label);
            description.set(row, label);
            return Route.call(build, null, row, ROW_NAME);
        }
    }
}
