/*
 * A long press on a chat's title, caught by a proxy wrapped around the activity window's callback,
 * opens a chooser, and its answer starts a timed jump that scrolls the chat's message list.
 * chatShown records each chat view and installs the proxy whenever that chat attaches.
 * Watching.touch finds a title under the finger through titleAt and chatFor, then posts a
 * long-press runnable. start builds a Jump around a Loader that reads a ListSource; each tick on
 * the main looper scrolls toward older rows until the wanted day is passed or the top stops
 * loading, then seeks newer rows to the first row of that day. Row times come from a bounded
 * breadth-first walk over each row's views and field values, and the static field running holds at
 * most one Jump.
 */
package app.nornevia.extension;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Deque;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NavigableSet;
import java.util.Set;
import java.util.TreeSet;

// Long-pressing a chat's name offers to scroll the chat back to its first
// message or to a chosen day. The day of a row is read from the longs kept in
// the objects behind it.
public final class ChatJump {
    /**
     * Only static members and nested classes are used; the class has no instances.
     */
    private ChatJump() {}
    // The stored setting.
    static final String KEY = "chat_jump";

    // The class a chat's message list is, or extends.
    static final String LIST = "androidx.recyclerview.widget.RecyclerView";

    // Nothing earlier than this is taken for a message time.
    static final long EARLIEST = 1072915200000L;
    /**
     * Milliseconds in 24 hours, used by candidates as the slack past now that a time may lie: for
     * now = N, longs up to N + 86_400_000 are kept.
     */
    static final long DAY = 86_400_000L;

    // How many unchanged looks at the start mean everything is loaded, how many
    // looks without any date give up, and how many steps forward a seek may take.
    static final int STALL_LOOKS = 8;
    static final int DATELESS_LOOKS = 5;
    static final int SEEK_LOOKS = 80;

    /**
     * Delay between ticks of a Jump. With 450 ms, STALL_LOOKS of 8 means about 3.6 seconds of
     * unchanged looks at the start, and SEEK_LOOKS of 80 about 36 seconds of forward steps, not
     * counting each tick's own work.
     */
    static final long TICK_MS = 450L;

    // Bounds on the walk through a row's objects.
    static final int WALK_DEPTH = 7;
    /**
     * Caps the children, array elements and collection items taken from any one node of the walk.
     */
    static final int WALK_ITEMS = 50;
    /**
     * Caps the identity set of seen objects across one row's whole walk, so a row's cost stays
     * bounded even when its objects refer to each other.
     */
    static final int WALK_OBJECTS = 1500;
    /**
     * Watching.fire calls this with the window's context and a Target that starts a jump on the
     * pressed chat; the default shows the dialog in choose. Because the field is static, assigning
     * another Chooser changes what every later long press opens.
     */
    static volatile Chooser chooser = ChatJump::choose;

    // The jump in progress, if any.
    static Jump running;

    // The chats that have been shown.
    private static final List<WeakReference<View>> chats = new ArrayList<>();

    // Every view drawn over this one, sibling by sibling up to the root.
    private static List<View> above(View view) {
        // Climbs from the view to the root, collecting at each level the siblings drawn after the
        // current child.
        List<View> over = new ArrayList<>();
        View child = view;
        for (ViewParent parent = view.getParent(); parent instanceof ViewGroup; parent = parent.getParent()) {
            ViewGroup group = (ViewGroup) parent;
            int index = group.indexOfChild(child);
            float z = child.getZ();
            for (int i = 0; i < group.getChildCount(); i++) {
                View sibling = group.getChildAt(i);
                // A sibling counts when its elevation is higher, or equal with a later index,
                // since later children draw after earlier ones at the same Z. For siblings 0, 1
                // and 2 at Z 0 with the view at 1, only 2 is added; sibling 0 at Z 4 would also be
                // added.
                if (i != index && (sibling.getZ() > z || sibling.getZ() == z && i > index)) {
                    over.add(sibling);
                }
            }
            // The group becomes the child at the next level, so its own later siblings are found
            // as well.
            child = group;
        }
        return over;
    }

    /**
     * Unwraps ContextWrapper layers until one is an Activity; returns null when the chain reaches
     * a context that is neither, such as an application context.
     */
    public static Activity activity(Context context) {
        for (Context at = context; at instanceof ContextWrapper; at = ((ContextWrapper) at).getBaseContext()) {
            if (at instanceof Activity) {
                return (Activity) at;
            }
        }
        return null;
    }

    private static long area(View view) {
        // Widened to long before multiplying, so the product of two int sizes can't overflow.
        return (long) view.getWidth() * view.getHeight();
    }

    // The lowest bottom of anything under the point that is no taller than limit.
    private static int bottomOver(View node, int x, int top, int limit) {
        // Hidden or fully transparent views cover nothing, so the unchanged top is returned.
        if (node.getVisibility() != View.VISIBLE || node.getAlpha() <= 0f) {
            return top;
        }
        int[] where = new int[2];
        node.getLocationOnScreen(where);
        // Only views containing the point (x, top) count, and covered passes a growing top, so
        // views stacked below one another are found in later passes.
        if (x < where[0] || x >= where[0] + node.getWidth()
                || top < where[1] || top >= where[1] + node.getHeight()) {
            return top;
        }
        // A view no taller than limit is taken as a covering bar and its screen bottom returned;
        // taller ones, such as whole-screen containers, are searched through their children
        // instead. With a 1000-high list the limit is 500, so a 120-high toolbar at screen y 80
        // returns 200.
        if (node.getHeight() <= limit) {
            return where[1] + node.getHeight();
        }
        int result = top;
        if (node instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) node;
            for (int i = 0; i < group.getChildCount(); i++) {
                result = Math.max(result, bottomOver(group.getChildAt(i), x, top, limit));
            }
        }
        return result;
    }

    // Times found beside a row, from the shallowest level that has any.

    public static Set<Long> candidates(View row, long now, Map<Class<?>, Field[]> fields) {
        // Longs later than one day past now are not taken for times.
        long horizon = now + DAY;

        NavigableSet<Long> found = new TreeSet<>();
        // An identity set, so objects that are equal but distinct are each walked once, and an
        // object reached twice is not queued again.
        Set<Object> seen = Collections.newSetFromMap(new IdentityHashMap<>());
        Deque<Object> queue = new ArrayDeque<>();
        // Runs in step with queue: one depth entry for each queued object.
        Deque<Integer> depth = new ArrayDeque<>();
        seen.add(row);
        queue.add(row);
        depth.add(0);

        // Stays -1 until some level yields a time; after that, nodes deeper than that level are
        // not read, so the nearest level's times win over deeper ones.
        int answered = -1;
        while (!queue.isEmpty()) {
            Object node = queue.poll();
            int level = depth.poll();
            // Breadth-first order makes levels non-decreasing, so the first deeper node ends the
            // whole walk.
            if (answered >= 0 && level > answered) {
                break;
            }
            List<Object> values = new ArrayList<>();
            // From a view come its tag, its layout params and up to WALK_ITEMS children.
            if (node instanceof View) {
                View view = (View) node;
                values.add(view.getTag());
                values.add(view.getLayoutParams());
                if (view instanceof android.view.ViewGroup) {
                    android.view.ViewGroup group = (android.view.ViewGroup) view;
                    for (int i = 0; i < group.getChildCount() && i < WALK_ITEMS; i++) {
                        values.add(group.getChildAt(i));
                    }
                }
            }
            // A View is neither array nor collection, so its own fields are read in the last
            // branch too.
            if (node instanceof Object[]) {
                Object[] array = (Object[]) node;
                for (int i = 0; i < array.length && i < WALK_ITEMS; i++) {
                    values.add(array[i]);
                }
            } else if (node instanceof Collection || node instanceof Map) {
                items(node instanceof Map ? ((Map<?, ?>) node).values() : (Collection<?>) node, values);
            } else {
                fields(node, fields, values);
            }
            for (Object candidate : values) {
                if (candidate instanceof Long) {
                    long value = (Long) candidate;
                    // Only a Long inside [EARLIEST, now + DAY] counts, so small longs such as 42
                    // are dropped. Long fields reach here boxed from fields(); Integer and other
                    // number types are never taken.
                    if (value >= EARLIEST && value <= horizon) {
                        found.add(value);
                        answered = level;
                    }
                } else if (level < WALK_DEPTH && walkable(candidate, row)
                        && seen.size() < WALK_OBJECTS && seen.add(candidate)) {
                    queue.add(candidate);
                    depth.add(level + 1);
                }
            }
        }
        return found;
    }

    // The chat a title belongs to: one it sits in near the top, or one right
    // below it. Nothing inside a list is a title.
    public static View chatFor(View title) {
        // Ancestors are tested by class name through isList.
        for (ViewParent parent = title.getParent(); parent instanceof View; parent = parent.getParent()) {
            if (isList(parent.getClass())) {
                return null;
            }
        }
        Rect at = screenRect(title);
        // Chats are tried in the order they were remembered, and the first that matches wins.
        for (WeakReference<View> reference : chats) {
            View chat = reference.get();
            // Collected chats, hidden ones and ones in another window are skipped.
            if (chat == null || !chat.isShown() || chat.getRootView() != title.getRootView()) {
                continue;
            }
            Rect bounds = screenRect(chat);
            // The title's horizontal centre must lie within the chat.
            if (at.centerX() < bounds.left || at.centerX() >= bounds.right) {
                continue;
            }
            if (inside(title, chat)) {
                // A title inside the chat must have its centre in the chat's top quarter: for a
                // chat 1600 high at top 200, centres at or below 600 fail.
                if (at.centerY() >= bounds.top + bounds.height() / 4) {
                    continue;
                }
            } else if (at.bottom > bounds.top + 1 || at.bottom < bounds.top - at.height()) {
                continue;
            }
            return chat;
        }
        return null;
    }

    /**
     * Does nothing while the setting is off, and any failure is reported through Settings rather
     * than thrown.
     */
    public static void chatShown(Object adapter, View chat) {
        try {
            if (chat == null || !Settings.enabled(KEY)) {
                return;
            }
            // remember returns true only the first time a chat is seen, so the attach listener is
            // added once per chat. Each later attach reinstalls the window proxy, and a detach
            // ends a jump on that chat.
            if (remember(chat)) {
                chat.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                    @Override public void onViewAttachedToWindow(View view) {
                        try {
                            watch(view);
                        } catch (Throwable e) {
                            Settings.hookFailed(KEY, "Can't watch the chat for a jump", e);
                        }
                    }
                    @Override public void onViewDetachedFromWindow(View view) {
                        // A jump whose chat has left the window cannot go on.
                        Jump jump = running;
                        if (jump != null && jump.chat == view) {
                            jump.lose();
                        }
                    }
                });
            }
            // A chat that is already attached is watched at once, since the listener only reports
            // attaches that come later.
            if (chat.isAttachedToWindow()) {
                watch(chat);
            }
        } catch (Throwable e) {
            Settings.hookFailed(KEY, "Can't watch the chat for a jump", e);
        }
    }

    /**
     * Default Chooser: a two-item dialog where item 0 jumps with day 0, meaning the chat's start,
     * and item 1 opens the day picker.
     */
    private static void choose(Context context, Target target) {
        SettingsText text = new SettingsText(context);
        AlertDialog dialog = new AlertDialog.Builder(context, MaterialYouTheme.chatDialogTheme()).setTitle(text.get("chat_jump_title"))
                .setItems(new CharSequence[] {
                        text.get("chat_jump_first"),
                        text.get("chat_jump_date"),
                }, (dlg, which) -> {
                    try {
                        if (which == 0) {
                            // With day 0, Loader skips its date checks and ends with START once
                            // the top stops loading.
                            target.jump(0L);
                        } else {
                            pickDay(context, target);
                        }
                    } catch (Throwable e) {
                        Settings.hookFailed(KEY, "Can't start the jump", e);
                    }
                })
                .create();
        dialog.show();
    }

    /**
     * Screen coordinates, inclusive on the left and top edges and exclusive on the right and
     * bottom.
     */
    private static boolean contains(View view, int x, int y) {
        int[] where = new int[2];
        view.getLocationOnScreen(where);
        return x >= where[0] && y >= where[1]
                && x < where[0] + view.getWidth() && y < where[1] + view.getHeight();
    }

    // The view's own description, or the one its accessibility node gives.
    private static CharSequence description(View view) {
        CharSequence own = view.getContentDescription();
        if (!TextUtils.isEmpty(own)) {
            return own;
        }
        // Fallback for views that expose a description only through their accessibility node; the
        // node is recycled once read.
        AccessibilityNodeInfo node = view.createAccessibilityNodeInfo();
        try {
            return node.getContentDescription();
        } finally {
            node.recycle();
        }
    }

    // The values of the readable fields of an object, down to the platform classes.
    private static void fields(Object owner, Map<Class<?>, Field[]> cache, List<Object> out) {
        // Walks up the class chain and stops at the first platform class, so fields inherited from
        // android or java classes are not read.
        for (Class<?> type = owner.getClass(); type != null && !platform(type.getName()); type = type.getSuperclass()) {
            // Each class's field list is computed once per cache; ListSource keeps one cache for
            // all its rows.
            Field[] declared = cache.get(type);
            if (declared == null) {
                declared = readable(type);
                cache.put(type, declared);
            }
            for (Field field : declared) {
                try {
                    // Long fields are read with getLong into a boxed Long so candidates can see
                    // them; the other fields readable keeps are references. A field that fails to
                    // read is skipped.
                    out.add(field.getType() == long.class ? Long.valueOf(field.getLong(owner)) : field.get(owner));
                } catch (IllegalAccessException | RuntimeException ignored) {
                }
            }
        }
    }

    /**
     * True only for strict ancestors; a view is not inside itself.
     */
    private static boolean inside(View view, View parent) {
        for (ViewParent at = view.getParent(); at != null; at = at.getParent()) {
            if (at == parent) {
                return true;
            }
        }
        return false;
    }

    // By name, so the list's class need not be on this class loader.
    public static boolean isList(Class<?> ancestor) {
        for (Class<?> type = ancestor; type != null; type = type.getSuperclass()) {
            if (LIST.equals(type.getName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Tested by titleAt on each view under the touch. width * 4 >= height * 5 needs the width to
     * be at least 1.25 times the height: 100 by 80 passes, 100 by 81 fails.
     */
    public static boolean isTitle(View candidate) {
        // A pressable, labelled view at least a little wider than tall.
        return !(candidate instanceof EditText)
                && (candidate.isClickable() || candidate.isLongClickable())
                && candidate.getWidth() > 0 && candidate.getHeight() > 0
                && candidate.getWidth() * 4 >= candidate.getHeight() * 5
                && !TextUtils.isEmpty(description(candidate));
    }

    /**
     * Collections and map values both land here.
     */
    private static void items(Collection<?> source, List<Object> out) {
        try {
            int taken = 0;
            for (Object item : source) {
                // taken++ >= WALK_ITEMS keeps items 0 through 49. If iteration throws, for example
                // when the collection changes meanwhile, the items taken so far stay in out.
                if (taken++ >= WALK_ITEMS) {
                    break;
                }
                out.add(item);
            }
        } catch (RuntimeException ignored) {
        }
    }

    // The largest shown list under the view.
    public static View listIn(View root) {
        // Breadth-first search starting at the root, so the root itself can be the list.
        Deque<View> queue = new ArrayDeque<>();
        queue.add(root);
        View best = null;
        while (!queue.isEmpty()) {
            View view = queue.poll();
            // A hidden view's whole subtree is skipped, since isShown is false for everything
            // under it.
            if (!view.isShown()) {
                continue;
            }
            // Only a strictly larger area replaces best, so a tie keeps the first found, which is
            // the shallowest in breadth-first order.
            if (isList(view.getClass()) && (best == null || area(view) > area(best))) {
                best = view;
            }
            if (view instanceof android.view.ViewGroup) {
                android.view.ViewGroup group = (android.view.ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    queue.add(group.getChildAt(i));
                }
            }
        }
        return best;
    }

    /**
     * Start of the given day in the default time zone. The month is zero-based, as
     * DatePickerDialog supplies it, and clear() zeroes the hours through the milliseconds.
     */
    public static long midnight(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day);
        return calendar.getTimeInMillis();
    }

    /**
     * The picker opens on today and is capped at now, so later days can't be picked.
     */
    private static void pickDay(Context context, Target target) {
        Calendar now = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(context, MaterialYouTheme.chatDialogTheme(),
                (view, year, month, day) -> {
                    try {
                        target.jump(midnight(year, month, day));
                    } catch (Throwable e) {
                        Settings.hookFailed(KEY, "Can't start the jump", e);
                    }
                },
                now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        dialog.getDatePicker().setMaxDate(now.getTimeInMillis());
        dialog.show();
    }

    // Classes whose fields are not walked.
    public static boolean platform(String name) {
        // A prefix test on the full class name; "androidx." does not match "android." because of
        // the dot, so library classes are still walked.
        return name.startsWith("android.") || name.startsWith("java.")
                || name.startsWith("javax.") || name.startsWith("kotlin.")
                || name.startsWith("dalvik.") || name.startsWith("libcore.")
                || name.startsWith("sun.") || name.startsWith("com.android.");
    }

    /**
     * Keeps instance fields that are references or long, made accessible; other primitives can
     * hold no time and lead nowhere. If reflection fails partway through, the fields gathered so
     * far are still returned.
     */
    private static Field[] readable(Class<?> owner) {
        List<Field> out = new ArrayList<>();
        try {
            for (Field field : owner.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                Class<?> type = field.getType();
                if (type.isPrimitive() && type != long.class) {
                    continue;
                }
                field.setAccessible(true);
                out.add(field);
            }
        } catch (LinkageError | RuntimeException ignored) {
        }
        return out.toArray(new Field[0]);
    }

    // Adds the chat unless it is already known; drops the collected ones on the way.
    private static boolean remember(View chat) {
        // A single pass both prunes cleared references and looks for the chat.
        for (Iterator<WeakReference<View>> seen = chats.iterator(); seen.hasNext();) {
            View known = seen.next().get();
            if (known == null) {
                seen.remove();
            } else if (known == chat) {
                return false;
            }
        }
        chats.add(new WeakReference<>(chat));
        return true;
    }

    private static Rect screenRect(View view) {
        int[] where = new int[2];
        view.getLocationOnScreen(where);
        return new Rect(where[0], where[1],
                where[0] + view.getWidth(), where[1] + view.getHeight());
    }

    /**
     * Replaces any running jump, finds the largest shown list under the chat view, and begins
     * ticking.
     */
    public static void start(View list, long from) {
        Jump replacing = running;
        if (replacing != null) {
            // stop clears running itself, since running still points at that jump.
            replacing.stop(Outcome.CANCELLED);
        }
        // The chat view may be the list itself or contain it, because listIn tests the root too.
        View found = listIn(list);
        if (found == null) {
            Toast.makeText(list.getContext(), new SettingsText(list.getContext()).get("chat_jump_no_list"), Toast.LENGTH_SHORT)
                    .show();
            return;
        }
        Jump jump = new Jump(list, new Loader(new ListSource(found), from));
        running = jump;
        try {
            jump.start();
        } catch (RuntimeException | Error e) {
            jump.stop(Outcome.LOST);
            throw e;
        }
    }

    // The earliest time found for each row, leaving out the times that more than
    // half of four or more rows share.

    public static long[] times(List<View> rows, long now, Map<Class<?>, Field[]> fields) {
        List<Set<Long>> readings = new ArrayList<>(rows.size());
        Map<Long, Integer> agreed = new HashMap<>();
        for (View row : rows) {
            Set<Long> found = candidates(row, now, fields);
            readings.add(found);
            for (long time : found) {
                agreed.merge(time, 1, Integer::sum);
            }
        }
        long[] resolved = new long[rows.size()];
        for (int i = 0; i < rows.size(); i++) {
            for (long time : readings.get(i)) {
                // With 6 rows, a time found in 4 of them gives 4 * 2 > 6 and is dropped, while one
                // found in 3 gives 6 and is kept. With 3 rows or fewer, nothing is dropped.
                if (rows.size() >= 4 && agreed.get(time) * 2 > rows.size()) {
                    continue; // Shared by most rows, so not a row's own time
                }
                // 0 marks a row without a time yet; it stays 0 when the row had no times or all of
                // them were dropped.
                if (resolved[i] == 0 || time < resolved[i]) {
                    resolved[i] = time;
                }
            }
        }
        return resolved;
    }

    // The topmost title under the point.

    public static View titleAt(View root, int x, int y) {
        // An invisible view hides its whole subtree from the search.
        if (root.getVisibility() != View.VISIBLE || !contains(root, x, y)) {
            return null;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            // Children are searched from the last, which is drawn on top at equal elevation, and a
            // matching descendant wins over its parent.
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View found = titleAt(group.getChildAt(i), x, y);
                if (found != null) {
                    return found;
                }
            }
        }
        return isTitle(root) ? root : null;
    }

    /**
     * Scalars, text, classes, enums, contexts and threads are not followed. A view is followed
     * only when it is the row or lies under it, so the walk stays within the row's part of the
     * screen.
     */
    private static boolean walkable(Object value, View root) {
        if (value == null || value instanceof CharSequence || value instanceof Number
                || value instanceof Boolean || value instanceof Character
                || value instanceof Class || value instanceof Enum
                || value instanceof Context || value instanceof Thread) {
            return false;
        }
        // Views only inside the row.
        return !(value instanceof View) || value == root || inside((View) value, root);
    }

    // Puts a proxy in front of the activity window's callback to see its touches.

    public static void watch(View view) {
        // Without an Activity there is no window to wrap.
        Activity activity = activity(view.getContext());
        if (activity != null) {
            Window window = activity.getWindow();
            Window.Callback existing = window.getCallback();
            // watching() recognises a callback that is already one of these proxies, so repeated
            // attaches don't stack proxies.
            if (existing != null && watching(existing) == null) {
                // The proxy implements only Window.Callback, and every call on it passes through
                // Watching.invoke.
                window.setCallback((Window.Callback) Proxy.newProxyInstance(ChatJump.class.getClassLoader(),
                        new Class<?>[] {Window.Callback.class}, new Watching(window, existing)));
            }
        }
    }

    /**
     * Returns the handler when the callback is one of these proxies, and null otherwise.
     */
    public static Watching watching(Object callback) {
        if (callback != null && Proxy.isProxyClass(callback.getClass())) {
            InvocationHandler handler = Proxy.getInvocationHandler(callback);
            if (handler instanceof Watching) {
                return (Watching) handler;
            }
        }
        return null;
    }

    /**
     * Takes the context for the dialog and the Target to call with the chosen day, 0 for the
     * chat's start.
     */
    @FunctionalInterface
    public interface Chooser {
        void choose(Context context, Target target);
    }

    /**
     * from is midnight of the chosen day in milliseconds, or 0 for the chat's start.
     */
    public interface Target {
        void jump(long from);
    }

    /**
     * Loader.tick returns the first five; Jump itself uses CANCELLED and LOST. said gives a
     * message key for the first five and none for the last two.
     */
    public enum Outcome {
        /**
         * The top was reached with no day asked.
         */
        START,
        /**
         * The first row on the day was scrolled to.
         */
        FOUND,
        /**
         * The day has no rows, and the next later row was scrolled to.
         */
        NEXT_DAY,
        /**
         * The bottom was reached, or the forward steps ran out, with no row on or after the day.
         */
        NOTHING_AFTER,
        /**
         * Several looks found no time on any row.
         */
        NO_DATES,
        CANCELLED,
        LOST,
    }

    /**
     * Loader reaches the list only through these calls.
     */
    public interface Source {
        // The shown rows, top first.
        List<Row> rows();

        /**
         * Loader counts stalls only while this is true.
         */
        boolean atStart();

        boolean atEnd();

        /**
         * Loader compares this between ticks at the start to tell whether more rows arrived.
         */
        int count();

        /**
         * One step toward later rows, used while seeking.
         */
        void newer();

        /**
         * One step toward earlier rows, used while loading.
         */
        void older();

        /**
         * Brings the given row into place; seek calls it once and then stops.
         */
        void scrollTo(Row row);
    }

    /**
     * A row's top relative to the list and its resolved time, or 0 when no time was found.
     */
    public static final class Row {
        final int top;
        final long time;

        public Row(int top, long time) {
            this.top = top;
            this.time = time;
        }
    }

    // Loads older rows until the day is passed or the start stops moving, then
    // seeks forward to the first row of the day.

    public static final class Loader {
        /**
         * Midnight of the wanted day, or 0 or less for the chat's start.
         */
        final long day;
        // The start of the day after.
        final long dayEnd;
        final Source source;

        /**
         * MIN_VALUE until the first count taken at the start.
         */
        private int lastCount = Integer.MIN_VALUE;
        /**
         * Consecutive ticks at the start with an unchanged count.
         */
        private int stalls;
        /**
         * Every tick, whether loading or seeking.
         */
        private int looks;
        /**
         * Forward steps taken while seeking without finding a row.
         */
        private int seeks;
        /**
         * Set once any shown row has had a time, which stops NO_DATES from ending the jump later.
         */
        private boolean sawDate;
        /**
         * Once set, every tick seeks, and Bar switches to its seeking text.
         */
        boolean seeking;

        public Loader(Source source, long day) {
            this.source = source;
            this.day = day;
            // Calendar moves to the next calendar day, so a 23- or 25-hour day still ends at the
            // next midnight.
            Calendar rise = Calendar.getInstance();
            rise.setTimeInMillis(day);
            rise.add(Calendar.DAY_OF_MONTH, 1);
            this.dayEnd = rise.getTimeInMillis();
        }

        /**
         * -1 before any count at the start; Bar shows the number only when it is above 0, and
         * ListSource itself may give -1.
         */
        public int count() {
            return lastCount == Integer.MIN_VALUE ? -1 : lastCount;
        }

        public Outcome tick() {
            looks++;
            if (seeking) {
                return seek();
            }

            // When a row older than the day is on screen, the day's first row is at or below it,
            // so loading stops and seeking starts.
            if (day > 0L) {
                long oldest = oldest(source.rows());
                if (oldest > 0L) {
                    sawDate = true;
                    if (oldest < day) {
                        seeking = true;
                        return seek();
                    }
                } else if (!sawDate && looks >= DATELESS_LOOKS) {
                    return Outcome.NO_DATES;
                }
            }

            int count = source.count();
            if (source.atStart()) {
                // The first tick at the start only records the count; after that, each tick with
                // the same count adds one, so nine ticks in a row at count 120 bring stalls to 8.
                // A count of -1 each time also counts as unchanged.
                stalls = count == lastCount ? stalls + 1 : 0;
                lastCount = count;
                if (stalls >= STALL_LOOKS) {
                    // Day 0 ends at the top. With a day, the whole chat is loaded without any row
                    // older than the day, so seeking looks for the first row on or after it.
                    if (day <= 0L) {
                        return Outcome.START;
                    }
                    seeking = true;
                    return seek();
                }
            } else {
                // Leaving the start resets the stall count.
                stalls = 0;
                lastCount = count;
            }

            // null tells Jump to tick again.
            source.older();
            return null;
        }

        private Outcome seek() {
            // Rows come top first, so the first row at or after the day is the earliest one shown.
            // Rows with time 0 fall before any day and are skipped.
            for (Row row : source.rows()) {
                if (row.time < day) {
                    continue; // Older than the day
                }
                source.scrollTo(row);
                // FOUND when the row is before dayEnd; NEXT_DAY when the first such row is later,
                // meaning the day itself had no rows shown.
                return row.time < dayEnd ? Outcome.FOUND : Outcome.NEXT_DAY;
            }
            // ++seeks counts fruitless looks: after 80 newer steps, the 81st look ends with
            // NOTHING_AFTER, and so does reaching the bottom.
            if (source.atEnd() || ++seeks > SEEK_LOOKS) {
                return Outcome.NOTHING_AFTER;
            }
            source.newer();
            return null;
        }

        /**
         * The smallest positive time, or 0 when no row has one.
         */
        private static long oldest(List<Row> rows) {
            long oldest = 0L;
            for (Row row : rows) {
                if (row.time > 0L && (oldest == 0L || row.time < oldest)) {
                    oldest = row.time;
                }
            }
            return oldest;
        }
    }

    public static final class ListSource implements Source {
        final View list;
        /**
         * Field lists per class, shared by every rows() call on this source.
         */
        private final Map<Class<?>, Field[]> fields = new HashMap<>();

        public ListSource(View list) {
            this.list = list;
        }

        @Override public List<Row> rows() {
            List<View> children = new ArrayList<>();
            if (list instanceof android.view.ViewGroup) {
                android.view.ViewGroup group = (android.view.ViewGroup) list;
                for (int i = 0; i < group.getChildCount(); i++) {
                    View child = group.getChildAt(i);
                    if (child.getVisibility() == View.VISIBLE) {
                        children.add(child);
                    }
                }
            }
            // Sorted by top, so rows come top first as Source promises.
            children.sort(Comparator.comparingInt(View::getTop));
            // Times are resolved over all shown rows together, so the shared-time filter in times
            // sees them all.
            long[] times = ChatJump.times(children, System.currentTimeMillis(), fields);
            List<Row> rows = new ArrayList<>(children.size());
            for (int i = 0; i < children.size(); i++) {
                rows.add(new Row(children.get(i).getTop(), times[i]));
            }
            return rows;
        }

        @Override public boolean atStart() {
            // -1 is upward, the same direction older() scrolls.
            return !list.canScrollVertically(-1);
        }

        @Override public boolean atEnd() {
            return !list.canScrollVertically(1);
        }

        @Override public int count() {
            // The row count the list reports to accessibility, or -1.
            AccessibilityNodeInfo node = list.createAccessibilityNodeInfo();
            try {
                AccessibilityNodeInfo.CollectionInfo collection = node.getCollectionInfo();
                return collection != null ? collection.getRowCount() : -1;
            } finally {
                // The node is recycled even if reading the collection info throws.
                node.recycle();
            }
        }

        @Override public void newer() {
            // Half a list height per step, at least one pixel, so each seek step moves a short
            // way.
            list.scrollBy(0, Math.max(1, list.getHeight() / 2));
        }

        @Override public void older() {
            // Three list heights up per tick: a 1200-pixel list moves 3600 pixels.
            list.scrollBy(0, -Math.max(1, list.getHeight()) * 3);
        }

        /**
         * A row at top 400, with padding 0 under a 150-pixel header, scrolls by 250 and lands at
         * 150.
         */
        @Override public void scrollTo(Row row) {
            // Brings the row's top just below whatever covers the list's top.
            list.scrollBy(0, row.top - list.getPaddingTop() - covered(list));
        }
    }

    /**
     * Runs on the main looper. start shows the bar and posts the first tick; each run ticks the
     * loader once and reposts itself after TICK_MS until an outcome arrives; stop ends it only
     * once.
     */
    public static final class Jump implements Runnable {
        final View chat;
        final Loader loader;
        final Bar bar;
        private final Handler handler = new Handler(Looper.getMainLooper());
        /**
         * Set by the first stop; later stops and queued runs then do nothing.
         */
        private boolean done;

        public Jump(View chat, Loader loader) {
            this.chat = chat;
            this.loader = loader;
            this.bar = new Bar(chat, this);
        }

        public void start() {
            bar.show();
            handler.post(this);
        }

        public void stop(Outcome outcome) {
            if (done) {
                return;
            }
            done = true;
            // Drops a pending tick, so none runs after stop.
            handler.removeCallbacks(this);
            bar.hide();
            // running is cleared only while it still points here, so stopping an old jump doesn't
            // drop a newer one.
            if (running == this) {
                running = null;
            }
            String told = said(outcome);
            if (told != null) {
                Toast.makeText(chat.getContext(), new SettingsText(chat.getContext()).get(told), Toast.LENGTH_SHORT).show();
            }
        }

        public void lose() {
            // Called from the detach listener; the stop is posted to the handler instead of being
            // done inside the detach callback.
            handler.post(() -> stop(Outcome.LOST));
        }

        public boolean done() {
            return done;
        }

        @Override public void run() {
            if (done) {
                return;
            }
            try {
                // A chat that has left the window ends the jump even before the posted stop from
                // the detach listener runs.
                if (!chat.isAttachedToWindow()) {
                    stop(Outcome.LOST);
                    return;
                }
                Outcome outcome = loader.tick();
                if (outcome != null) {
                    stop(outcome);
                    return;
                }
                bar.update();
                // The next tick is posted only after the bar shows the current state.
                handler.postDelayed(this, TICK_MS);
            } catch (Throwable e) {
                // Any failure, including one from the loader, ends with LOST, which shows no
                // toast, and is reported through Settings.
                stop(Outcome.LOST);
                Settings.hookFailedPrivately(KEY, "The jump stopped", e);
            }
        }

        /**
         * The message key for each outcome; null means no toast.
         */
        public static String said(Outcome outcome) {
            switch (outcome) {
                case FOUND:
                    return "chat_jump_found";
                case NEXT_DAY:
                    return "chat_jump_next";
                case START:
                    return "chat_jump_start";
                case NOTHING_AFTER:
                    return "chat_jump_none";
                case NO_DATES:
                    return "chat_jump_no_dates";
                case CANCELLED:
                case LOST:
                default:
                    return null;
            }
        }
    }

    // The status bar with a cancel button shown at the bottom while a jump runs.

    public static final class Bar implements ViewTreeObserver.OnGlobalLayoutListener {
        /**
         * Created in show and cleared in hide; update and onGlobalLayout do nothing while they are
         * null.
         */
        LinearLayout bar;
        TextView status;
        Button cancel;
        private final View chat;
        private ViewGroup content;
        private final Jump jump;
        /**
         * Reused on each layout pass.
         */
        private final Rect visible = new Rect();
        private final int[] where = new int[2];

        public Bar(View chat, Jump jump) {
            this.chat = chat;
            this.jump = jump;
        }

        public void show() {
            View root = chat.getRootView();
            // The activity's content frame.
            View found = root.findViewById(android.R.id.content);
            // Without a FrameLayout content frame no bar is shown, and hide then does nothing
            // because content stays null.
            if (!(found instanceof FrameLayout)) {
                return;
            }
            content = (android.view.ViewGroup) found;

            Context context = chat.getContext();
            SettingsUi designer = new SettingsUi(context, MaterialYouTheme.chatIsLight());

            bar = designer.row();
            bar.setBackground(designer.topEdge(designer.background));
            bar.setGravity(Gravity.CENTER_VERTICAL);
            bar.setPadding(designer.dp(16), designer.dp(9), designer.dp(16), designer.dp(8));
            // Touches on the bar don't reach the chat under it.
            bar.setOnTouchListener((view, event) -> true);

            status = designer.text("", 15, designer.text, false);
            // Weight 1 gives the status text the leftover width, which pushes the cancel button to
            // the end.
            bar.addView(status, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            SettingsText text = new SettingsText(context);
            cancel = designer.button(text.get("chat_jump_cancel"));
            cancel.setOnClickListener(v -> jump.stop(Outcome.CANCELLED));
            bar.addView(cancel);
            // The text is filled before it becomes the pane title.
            update();
            bar.setAccessibilityPaneTitle(status.getText());

            // Pinned to the bottom of the content frame across its full width.
            content.addView(bar, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
            content.getViewTreeObserver().addOnGlobalLayoutListener(this);
        }

        public void hide() {
            if (content == null) {
                return;
            }
            // The listener is removed before the bar, so no layout call runs against a removed
            // bar.
            content.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            content.removeView(bar);
            content = null;
            bar = null;
            status = null;
            cancel = null;
        }
        @Override public void onGlobalLayout() {
            if (bar == null || content == null) {
                return;
            }
            // Keeps the bar above whatever hides the bottom of the content, such as the keyboard.
            content.getWindowVisibleDisplayFrame(visible);
            content.getLocationOnScreen(where);
            // room is how far the content's bottom reaches past the visible frame: content ending
            // at 2400 with a visible bottom at 1500 gives 900, and 0 when nothing covers it.
            int room = Math.max(0, where[1] + content.getHeight() - visible.bottom);
            FrameLayout.LayoutParams layout = (FrameLayout.LayoutParams) bar.getLayoutParams();
            // Only a change is applied, because setLayoutParams asks for another layout, which
            // calls this again.
            if (layout.bottomMargin != room) {
                layout.bottomMargin = room;
                bar.setLayoutParams(layout);
            }
        }

        public void update() {
            if (status == null) {
                return;
            }
            SettingsText text = new SettingsText(chat.getContext());
            int count = jump.loader.count();
            // The seeking text once seeking; otherwise the loading text, with the count only when
            // it is above 0.
            status.setText(jump.loader.seeking ? text.get("chat_jump_seeking")
                    : count > 0 ? text.get("chat_jump_loading", count) : text.get("chat_jump_loading_plain"));
        }
    }

    // Stands in for the window's callback and turns a long press on a chat's
    // name into the jump chooser.
    public static final class Watching implements InvocationHandler {
        final Window window;
        final Window.Callback original;
        private final Handler handler = new Handler(Looper.getMainLooper());
        /**
         * A single Runnable instance, so removeCallbacks in forget cancels exactly the one that
         * was posted.
         */
        private final Runnable fire = this::fire;

        /**
         * State of the press being timed: the title and chat found at the down, the latest event
         * copy, and the down point for the slop test.
         */
        private View title;
        private View chat;
        private MotionEvent last;
        /**
         * True from the moment the chooser opens until that press's up or cancel.
         */
        private boolean held;
        private float downX;
        private float downY;

        public Watching(Window window, Window.Callback original) {
            this.window = window;
            this.original = original;
        }

        // True when the event is taken here and must not reach the window.

        public boolean touch(MotionEvent event) {
            int action = event.getActionMasked();
            // Each down resets the state and, over a chat's title, starts the long-press timer;
            // the down itself still goes on to the window.
            if (action == MotionEvent.ACTION_DOWN) {
                forget();
                held = false;
                View decor = window.peekDecorView();
                // With no decor, no chats seen yet, or the setting not in use, touches are left
                // alone.
                if (decor == null || chats.isEmpty() || !Settings.wouldUse(KEY)) {
                    return false;
                }
                View candidate = titleAt(decor, (int) event.getRawX(), (int) event.getRawY());
                View chat = candidate == null ? null : chatFor(candidate);
                if (chat == null) {
                    return false;
                }
                title = candidate;
                this.chat = chat;
                downX = event.getRawX();
                downY = event.getRawY();
                keep(event);
                // The timer uses the platform's long-press timeout.
                handler.postDelayed(fire, ViewConfiguration.getLongPressTimeout());
                return false;
            }
            if (held) {
                // The rest of a press that opened the chooser is swallowed.
                if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                    held = false;
                }
                return true;
            }
            View title = this.title;
            if (title != null) {
                if (action == MotionEvent.ACTION_MOVE) {
                    // Moving past the touch slop is not a long press.
                    int slop = ViewConfiguration.get(title.getContext()).getScaledTouchSlop();
                    // Raw screen coordinates are compared, so scrolling under the finger doesn't
                    // count as movement.
                    if (Math.abs(event.getRawX() - downX) > slop
                            || Math.abs(event.getRawY() - downY) > slop) {
                        forget();
                        return false;
                    }
                    keep(event);
                    return false;
                }
                // Any other action, such as an up or a second finger coming down before the timer
                // fires, ends the press; a second finger lifting does not.
                if (action != MotionEvent.ACTION_POINTER_UP) {
                    forget();
                }
            }
            return false;
        }

        @Override public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            // Object methods are answered for the wrapped callback instead of being forwarded.
            if (method.getDeclaringClass() == Object.class) {
                switch (method.getName()) {
                    case "equals":
                        Object other = args[0];
                        Watching watching = watching(other);
                        // Compares wrapped callbacks, so two proxies over the same callback, or a
                        // proxy and its own callback, are equal.
                        return other == proxy || original.equals(watching == null ? other : watching.original);
                    case "hashCode":
                        return original.hashCode();
                    case "toString":
                    default:
                        return original.toString();
                }
            }
            // Only touch dispatch is inspected, and returning TRUE swallows the event.
            if ("dispatchTouchEvent".equals(method.getName()) && args != null && args.length == 1
                    && args[0] instanceof MotionEvent) {
                try {
                    if (touch((MotionEvent) args[0])) {
                        return Boolean.TRUE;
                    }
                } catch (Throwable e) {
                    forget();
                    held = false;
                    Settings.hookFailed(KEY, "Can't read the long press on the chat's name", e);
                }
            }
            method.setAccessible(true);
            try {
                return method.invoke(original, args);
            } catch (InvocationTargetException e) {
                // The wrapped callback's own exception is rethrown unwrapped, as it would be
                // without the proxy.
                throw e.getCause();
            }
        }

        private void fire() {
            View title = this.title;
            View chat = this.chat;
            // Local copies are taken first, because forget clears the fields.
            MotionEvent held = this.last;
            if (title == null || chat == null || held == null) {
                return;
            }
            try {
                // last is nulled before forget so forget doesn't recycle the event still needed
                // here; the finally recycles it.
                this.last = null;
                forget();
                // With the setting off by now, the press is not swallowed.
                if (!Settings.enabled(KEY)) {
                    return;
                }
                // From here on, touch swallows this press's remaining events until its up or
                // cancel.
                this.held = true;
                // Cancel the press for the window, so the name doesn't also take it.
                MotionEvent cancel = MotionEvent.obtain(held);
                cancel.setAction(MotionEvent.ACTION_CANCEL);
                try {
                    original.dispatchTouchEvent(cancel);
                } finally {
                    cancel.recycle();
                }
                title.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
                // The Target starts the jump on the chat found at the down.
                chooser.choose(window.getContext(), date -> start(chat, date));
            } catch (Throwable e) {
                Settings.hookFailed(KEY, "Can't ask where to jump", e);
            } finally {
                held.recycle();
            }
        }

        /**
         * Only one copy is kept; the earlier one is recycled.
         */
        private void keep(MotionEvent event) {
            if (last != null) {
                last.recycle();
            }
            last = MotionEvent.obtain(event);
        }

        private void forget() {
            // Cancels a pending long press and drops its state.
            handler.removeCallbacks(fire);
            if (last != null) {
                last.recycle();
            }
            last = null;
            title = null;
            chat = null;
        }
    }

    // How far down from the list's padded top the views drawn over it reach.
    public static int covered(View list) {
        int[] where = new int[2];
        list.getLocationOnScreen(where);
        // Probes along the list's horizontal middle.
        int x = where[0] + list.getWidth() / 2;

        int bottom = where[1] + list.getPaddingTop();
        List<View> above = above(list);
        // Up to four passes, each looking for views covering the point at the current bottom, so
        // stacked bars push it down in turn. A status area from 0 to 100, then a toolbar from 100
        // to 250 over a list at 0, gives 100, then 250, then no change.
        for (int pass = 0; pass < 4; pass++) {
            int limit = bottom;
            for (View sibling : above) {
                // Views taller than half the list aren't taken as bars themselves.
                limit = Math.max(limit, bottomOver(sibling, x, bottom, list.getHeight() / 2));
            }
            if (limit == bottom) {
                break;
            }
            bottom = limit;
        }
        // Relative to the padded top, and 0 when nothing covers it.
        return bottom - (where[1] + list.getPaddingTop());
    }
}
