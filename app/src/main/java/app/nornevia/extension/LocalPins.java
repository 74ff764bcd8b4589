/*
 * Keeps a per-account set of chat keys pinned on this phone and moves those chats up the host's
 * chat list. A Route is built once by reflection from the shape string that
 * HostScreens.pinnedChatRoute returns. It names the summary class, its key and two flag fields,
 * the adapter's list field and a refresh route. arrange reorders an adapter's list and remembers
 * the adapter. pinRow and unpinRow decide whether the Pin and Unpin rows show. pinning, pinFull
 * and unpinning change and save the set, then refresh every remembered adapter and show a toast on
 * the main thread. The pin set, offers and adapter lists are used under the LocalPins class lock.
 */
package app.nornevia.extension;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.Toast;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Chat pins kept only on this phone, saved per account in the app's preferences.
 */
public final class LocalPins {

    /**
     * Feature key for the Settings checks and failure reports; saved() also uses it as the
     * database name whose parent folder locates the account.
     */
    static final String KEY = "pinned_chats";

    /**
     * Prefix of the preferences entry: the full key is this plus the account, and the value is the
     * pins joined by newlines.
     */
    private static final String SAVED = "local_pins_";
    /**
     * Both the delay before arrange's follow-up refresh and how long saved() waits after failing
     * to find an account.
     */
    private static final long RELOAD_MILLIS = 2000;
    /**
     * Keys whose Pin row pinRow added (clicked false); pinning only pins a key still here, and
     * removes it.
     */
    private static final Set<String> offered = new HashSet<>();
    /**
     * Summary items whose flag reorder turned on; settle turns it off once their key leaves the
     * active set.
     */
    private static final List<WeakReference<Object>> marked = new ArrayList<>();
    /**
     * Adapters seen by arrange; changed refreshes every one still alive.
     */
    private static final List<WeakReference<Object>> suppliers = new ArrayList<>();
    /**
     * Adapters that already had arrange's delayed refresh scheduled, so each gets it once while it
     * lives.
     */
    private static final List<WeakReference<Object>> reloaded = new ArrayList<>();
    static Route route;
    /**
     * Loaded pins in saved order, null until an account is found; once set only resetForTests
     * clears it.
     */
    private static LinkedHashSet<String> pins;
    /**
     * Account the pins were loaded for; save writes nothing while this is null.
     */
    private static String savedUnder;
    /**
     * Uptime in milliseconds before which saved() returns an empty set without looking for an
     * account.
     */
    private static long noAccountUntil;

    private LocalPins() {
    }

    /**
     * settle runs before reorder, so when the feature is off or no pins exist the empty active set
     * unmarks everything and nothing moves. Failures are reported privately, never thrown.
     */
    public static void arrange(Object adapter) {
        try {
            Route current = route();
            if (current == null || adapter == null) return;
            synchronized (LocalPins.class) {
                remember(suppliers, adapter);
                Set<String> mine = saved();
                Set<String> active = mine.isEmpty() || !Settings.enabled(KEY)
                        ? Collections.emptySet()
                        : mine;
                settle(current, active);
                if (active.isEmpty() || !reorder(current, adapter, active)) {
                    return;
                }
                // The follow-up refresh is posted only the first time a given adapter is
                // reordered; remember returns false for one already in reloaded.
                if (!remember(reloaded, adapter)) return;
            }
            new Handler(Looper.getMainLooper())
                    .postDelayed(() -> subscribe(current, adapter), RELOAD_MILLIS);
        } catch (Throwable t) {
            Settings.hookFailedPrivately(KEY, "Can't arrange pinned chats", t);
        }
    }

    /**
     * Decides whether item gets a Pin row. The incoming clicked is returned as is for
     * non-summaries, when the feature is unused, or on failure. A locally pinned chat gets no row.
     * A true clicked drops any old offer. Otherwise the row shows only for chats neither flag
     * marks, and the key is offered.
     */
    public static boolean pinRow(boolean clicked, Object item) {
        try {
            Route current = route();
            if (current == null
                    || !current.summary.isInstance(item)
                    || !Settings.wouldUse(KEY)) {
                return clicked;
            }
            String key = current.key(item);
            synchronized (LocalPins.class) {
                // asked clears the back-off, so the saved set is looked up now even inside the
                // waiting window.
                if (asked().contains(key)) return false;
                if (clicked) {
                    offered.remove(key);
                    return true;
                }
                if (current.flag.getBoolean(item) || current.otherFlag.getBoolean(item)) {
                    return false;
                }
                offered.add(key);
            }
            Settings.enabled(KEY);
            return true;
        } catch (Throwable t) {
            Settings.hookFailed(KEY, "Can't check a chat's Pin row", t);
            return clicked;
        }
    }

    /**
     * A true clicked is kept; otherwise the row shows only for a chat pinned locally.
     */
    public static boolean unpinRow(boolean clicked, Object item) {
        try {
            Route current = route();
            if (clicked
                    || current == null
                    || !current.summary.isInstance(item)
                    || !Settings.wouldUse(KEY)) {
                return clicked;
            }
            String key = current.key(item);
            synchronized (LocalPins.class) {
                return asked().contains(key);
            }
        } catch (Throwable t) {
            Settings.hookFailed(KEY, "Can't check a chat's Unpin row", t);
            return clicked;
        }
    }

    /**
     * item becomes its key through String.valueOf. Only a key pinRow offered is pinned; it is
     * removed before keep, so a second tap returns false.
     */
    public static boolean pinning(Object item) {
        try {
            Route current = route();
            if (current == null || item == null || !Settings.enabled(KEY)) return false;
            String key = String.valueOf(item);
            synchronized (LocalPins.class) {
                if (!offered.remove(key)) return false;
            }
            return keep(current, key);
        } catch (Throwable t) {
            Settings.hookFailed(KEY, "Can't pin this chat", t);
            return false;
        }
    }

    /**
     * Same as pinning but without the offered check.
     */
    public static boolean pinFull(Object item) {
        try {
            Route current = route();
            if (current == null || item == null || !Settings.enabled(KEY)) return false;
            return keep(current, String.valueOf(item));
        } catch (Throwable t) {
            Settings.hookFailed(KEY, "Can't pin this chat", t);
            return false;
        }
    }

    /**
     * Returns false when the key was not locally pinned; otherwise saves, refreshes the adapters
     * and shows the removed toast.
     */
    public static boolean unpinning(Object item) {
        try {
            Route current = route();
            if (current == null || item == null || !Settings.enabled(KEY)) return false;
            synchronized (LocalPins.class) {
                if (!asked().remove(String.valueOf(item))) return false;
                save();
            }
            changed(current, "local_pin_removed");
            return true;
        } catch (Throwable t) {
            Settings.hookFailed(KEY, "Can't unpin this chat", t);
            return false;
        }
    }

    /**
     * Clears all cached state, so the next call looks up the route and account again.
     */
    public static synchronized void resetForTests() {
        route = null;
        pins = null;
        savedUnder = null;
        noAccountUntil = 0;
        offered.clear();
        marked.clear();
        suppliers.clear();
        reloaded.clear();
    }

    private static boolean keep(Route current, String key) {
        synchronized (LocalPins.class) {
            asked();
            // With no account found, savedUnder and pins stay null, so this returns before
            // touching pins.
            if (savedUnder == null) return false;
            pins.add(key);
            save();
        }
        changed(current, "local_pin_kept");
        return true;
    }

    /**
     * Copies the living adapters under the lock, dropping cleared references. Then on the main
     * thread it refreshes each one and shows the messageKey text if the app context is set.
     */
    private static void changed(Route current, String messageKey) {
        List<Object> open = new ArrayList<>();
        synchronized (LocalPins.class) {
            for (Iterator<WeakReference<Object>> i = suppliers.iterator(); i.hasNext(); ) {
                Object adapter = i.next().get();
                if (adapter == null) {
                    i.remove();
                } else {
                    open.add(adapter);
                }
            }
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            for (Object adapter : open) {
                subscribe(current, adapter);
            }
            Context context = Settings.appContext;
            if (context != null) {
                Toast.makeText(context, new SettingsText(context).get(messageKey), Toast.LENGTH_SHORT)
                        .show();
            }
        });
    }

    /**
     * Puts the host's own pinned rows first, then the local pins in saved order, then everything else.
     */
    @SuppressWarnings("unchecked")
    private static boolean reorder(Route current, Object adapter, Set<String> mine)
            throws IllegalAccessException, InvocationTargetException {
        List<Object> list = (List<Object>) current.list.get(adapter);
        if (list == null || list.isEmpty()) return false;
        List<Object> free = new ArrayList<>();
        List<Object> mineNow = new ArrayList<>();
        List<Object> rest = new ArrayList<>();
        // Items with either host flag go to free, local pins to mineNow, and everything else to
        // rest; each bucket keeps list order.
        for (Object item : list) {
            if (!current.summary.isInstance(item)) {
                rest.add(item);
            } else if (mine.contains(current.key(item))) {
                mineNow.add(item);
                // The flag is set only where it was false, and marked records that item, so settle
                // undoes only flags set here.
                if (!current.flag.getBoolean(item)) {
                    current.flag.setBoolean(item, true);
                    marked.add(new WeakReference<>(item));
                }
            } else if (current.flag.getBoolean(item) || current.otherFlag.getBoolean(item)) {
                free.add(item);
            } else {
                rest.add(item);
            }
        }
        // No local pin is in the list, so nothing moves and arrange posts no refresh.
        if (mineNow.isEmpty()) return false;
        // mine is the LinkedHashSet from saved(), so an index here is the pin's saved position.
        // For saved a, b, c with the list holding c then a, a (0) sorts before c (2).
        List<String> order = new ArrayList<>(mine);
        List<Object> pair = new ArrayList<>(mineNow);
        Collections.sort(pair, (left, right) -> {
            try {
                return order.indexOf(current.key(left)) - order.indexOf(current.key(right));
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        });
        List<Object> result = new ArrayList<>(list.size());
        result.addAll(free);
        result.addAll(pair);
        result.addAll(rest);
        // The list is written back only when the order changed, built through copyOf to match the
        // field's type. True is returned either way.
        if (!result.equals(list)) current.list.set(adapter, current.copyOf(result));
        return true;
    }

    /**
     * Compares by identity and prunes collected references on the way; returns true only when
     * adapter was added.
     */
    private static boolean remember(List<WeakReference<Object>> into, Object adapter) {
        for (Iterator<WeakReference<Object>> i = into.iterator(); i.hasNext(); ) {
            Object asked = i.next().get();
            if (asked == null) {
                i.remove();
            } else if (asked == adapter) {
                return false;
            }
        }
        into.add(new WeakReference<>(adapter));
        return true;
    }

    /**
     * Items whose key is still active stay marked and flagged; with an empty mine every mark is
     * undone.
     */
    private static void settle(Route current, Set<String> mine) throws IllegalAccessException {
        for (Iterator<WeakReference<Object>> i = marked.iterator(); i.hasNext(); ) {
            Object item = i.next().get();
            if (item == null) {
                i.remove();
            } else if (!mine.contains(current.key(item))) {
                current.flag.setBoolean(item, false);
                i.remove();
            }
        }
    }

    /**
     * Failures are reported privately and swallowed, so the loop in changed goes on to the next
     * adapter.
     */
    private static void subscribe(Route current, Object adapter) {
        try {
            InboxRefresh.Route.of(current.refresh, adapter.getClass()).subscribe(adapter);
        } catch (Throwable t) {
            Settings.hookFailedPrivately(KEY, "Can't refresh the chat list", t);
        }
    }

    private static Set<String> saved() {
        if (pins != null) return pins;
        long now = SystemClock.uptimeMillis();
        // During back-off a fresh empty set is returned and savedUnder stays null. For example, a
        // failure at uptime 10000 gives empty sets until 12000.
        if (now < noAccountUntil) return new LinkedHashSet<>();
        Context context = Settings.appContext;
        // The account comes from the folder holding the app's databases.
        String account = context == null ? null
                : LocalSearchStore.currentUser(context.getDatabasePath(KEY).getParentFile());
        if (account == null || Settings.preferences == null) {
            noAccountUntil = now + RELOAD_MILLIS;
            return new LinkedHashSet<>();
        }
        LinkedHashSet<String> result = new LinkedHashSet<>();
        // Empty parts, such as the one from the "" default, are skipped; the LinkedHashSet drops
        // repeats and keeps first order.
        for (String part : Settings.preferences.getString(SAVED + account, "").split("\n")) {
            if (!part.isEmpty()) result.add(part);
        }
        savedUnder = account;
        pins = result;
        return result;
    }

    private static Set<String> asked() {
        // User actions always retry the account lookup at once instead of waiting out the
        // back-off.
        noAccountUntil = 0;
        return saved();
    }

    private static void save() {
        if (savedUnder != null) {
            Settings.preferences.edit()
                    .putString(SAVED + savedUnder, String.join("\n", pins))
                    .apply();
        }
    }

    private static Route route()
            throws ClassNotFoundException, NoSuchFieldException, NoSuchMethodException {
        // Only a built route is cached. A null or empty shape returns null each time, and every
        // caller then returns its fallback.
        if (route != null) return route;
        String found = HostScreens.pinnedChatRoute();
        if (found == null || found.isEmpty()) return null;
        return route = Route.of(found, LocalPins.class.getClassLoader());
    }

    public static final class Route {
        final Class<?> summary;
        final Field key;
        final Field flag;
        final Field otherFlag;
        final Field list;
        final String refresh;
        private final Method copyOf;

        private Route(Field key, Field flag, Field otherFlag, Field list, String refresh)
                throws NoSuchMethodException {
            // summary is the class declaring the key field; callers test items against it with
            // isInstance.
            this.summary = key.getDeclaringClass();
            this.key = key;
            this.flag = flag;
            this.otherFlag = otherFlag;
            this.list = list;
            this.refresh = refresh;
            // A public static copyOf(Collection) is looked up on the list field's declared type;
            // without it construction throws NoSuchMethodException.
            this.copyOf = list.getType().getMethod("copyOf", Collection.class);
        }

        public static Route of(String shape, ClassLoader loader)
                throws ClassNotFoundException, NoSuchFieldException, NoSuchMethodException {
            // The shape has six parts: four field signatures (key, flag, otherFlag, list), then
            // two parts joined back with "|" as refresh. The -1 keeps trailing empty parts, so the
            // count is exact; "A|B|C|D|x|y" gives refresh "x|y".
            String[] parts = shape.split("\\|", -1);
            if (parts.length != 6) {
                throw new IllegalStateException("The pinned chat route has the wrong shape");
            }
            return new Route(
                    field(parts[0], loader),
                    field(parts[1], loader),
                    field(parts[2], loader),
                    field(parts[3], loader),
                    parts[4] + '|' + parts[5]);
        }

        public String key(Object summary) throws IllegalAccessException {
            // String.valueOf turns a null field value into "null".
            return String.valueOf(key.get(summary));
        }

        public Object copyOf(List<Object> list) throws IllegalAccessException, InvocationTargetException {
            try {
                // Static call with a null receiver. A RuntimeException thrown inside is unwrapped;
                // other causes stay wrapped.
                return copyOf.invoke(null, list);
            } catch (InvocationTargetException e) {
                if (e.getCause() instanceof RuntimeException) {
                    throw (RuntimeException) e.getCause();
                }
                throw e;
            }
        }

        // Reads a field written as "Lpkg/Owner;->name:Type".
        private static Field field(String signature, ClassLoader loader)
                throws ClassNotFoundException, NoSuchFieldException {
            int owner = signature.indexOf(";->");
            // Searching from owner finds the ':' after the field name; a missing ";->" gives owner
            // -1, which the check below rejects.
            int type = signature.indexOf(':', owner);
            if (!signature.startsWith("L") || owner < 0 || type < 0) {
                throw new IllegalStateException("The pinned chat route has the wrong shape");
            }
            // For "Lpkg/Owner;->name:Type" the class is "pkg.Owner" and the field "name". It is
            // loaded without initializing, and setAccessible lets private fields be read.
            String name = signature.substring(1, owner).replace('/', '.');
            Class<?> holder = Class.forName(name, false, loader);
            Field field = holder.getDeclaredField(signature.substring(owner + 3, type));
            field.setAccessible(true);
            return field;
        }
    }
}
