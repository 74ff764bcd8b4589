/*
 * Adds a "Mark as read" button to a chat's top bar and sends a held read receipt when it is
 * tapped. hold stores the latest seen receipt per thread in a bounded, access-ordered map, guarded
 * by synchronizing on that map. build, button and tag create the button and attach weak references
 * to the session and thread. place inserts it into the bar's button list. On click, clicked calls
 * markRead, which looks up the held entry and reflectively runs the handler's static method while
 * a thread-local flag is set. hold must run first for that chat, or the tap finds nothing.
 */
package app.nornevia.extension;

import app.messaging.CloseClickListener;
import app.messaging.IconProvider2;
import app.messaging.IconType;
import app.messaging.IteratorUtil;
import app.messaging.ProviderFactory2;
import app.messaging.ServiceLocator7;
import messaging.TitleBarButtonArgs;
import app.messaging.TitleBarBuilder;
import app.messaging.TitleBarComponent;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

// When enabled together with hidden read receipts, adds a "Mark as read" button to a chat's top bar.
// A tap replays the held "seen" step for that chat, so the read receipt is sent only on request.
public final class MarkReadButton {

    static final String KEY      = "mark_read_button";
    /**
     * Set as the builder's testId in button.
     */
    static final String VIEW_TAG  = "hush_mark_read_button";
    static final int MOST_BUTTONS        = 3;

    // Only the first MOST_BUTTONS non-null buttons of the top bar are
    // considered when placing the mark.
    static final String DETAILS_TAG = "settings_button";
    /**
     * Matched by hasTag, so a button counts as a call button if any of its instance String fields
     * equals one of these values.
     */
    static final String[] CALL_TAGS = {
            // Call buttons
            "audio_call_button",
            "audio_call_button_green_dot",
            "audio_call_button_green_icon_and_subheader",
            "call_request_button",
            "video_call_button",
    };

    /**
     * Gates hold, add and addTo, so receipts are only held while the button can appear.
     */
    public static boolean shown() {
        return Settings.wouldUse("hide_read_receipts") && Settings.enabled(KEY);
    }

    /**
     * True only on the thread currently inside markRead's invoke; a never-set ThreadLocal yields
     * null, which reads as false here.
     */
    public static boolean replaying() {
        return Boolean.TRUE.equals(replaying.get());
    }

    // Set on this thread while a held read receipt is being replayed.
    private static final ThreadLocal<Boolean> replaying = new ThreadLocal<>();

    public static boolean isDetails(Object button) throws IllegalAccessException {
        return hasTag(button, DETAILS_TAG);
    }

    // Whether the button is one of the call buttons.
    public static boolean isCall(Object button) throws IllegalAccessException {
        // Stops at the first matching tag, but each tag tried costs a full field scan of the class
        // hierarchy.
        for (String tag : CALL_TAGS) {
            if (hasTag(button, tag)) return true;
        }
        return false;
    }

    // Buttons the mark may replace: the Meta AI button and any button holding a HomebaseRepository.
    static final String META_AI_TAG     = "thread_view_meta_ai_button";
    static final String GROUP_HOME      = "HomebaseRepository";

    public static boolean givesWay(Object button) throws IllegalAccessException {
        if (hasTag(button, META_AI_TAG)) return true;
        // Walks the declared classes up to but not including Object and checks instance fields by
        // simple type name only, so the field's value is never read and a null field still counts.
        for (Class<?> driver = button.getClass();
             driver != null && driver != Object.class;
             driver = driver.getSuperclass()) {
            for (Field f : driver.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers())) continue;
                if (GROUP_HOME.equals(f.getType().getSimpleName())) return true;
            }
        }
        return false;
    }

    /**
     * Compares wanted with every non-static String field on the class and its superclasses;
     * setAccessible lets private fields be read. Null field values never match, and wanted must be
     * non-null.
     */
    public static boolean hasTag(Object button, String wanted) throws IllegalAccessException {
        for (Class<?> driver = button.getClass();
             driver != null && driver != Object.class;
             driver = driver.getSuperclass()) {
            for (Field f : driver.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers()) || f.getType() != String.class) continue;
                f.setAccessible(true);
                if (wanted.equals(f.get(button))) return true;
            }
        }
        return false;
    }

    /**
     * Mutates buttons in place and returns whether the mark went in; a null mark changes nothing.
     */
    public static boolean place(List<Object> buttons, Object mark) throws IllegalAccessException {
        if (mark == null) return false;

        // Find the details button and the last replaceable button among the first MOST_BUTTONS
        int details = -1, replace = -1, count = 0;
        for (int i = 0; i < buttons.size(); i++) {
            Object button = buttons.get(i);
            // Nulls are skipped without counting, and count keeps rising past MOST_BUTTONS, so it
            // ends as the total number of non-null buttons while only the first three are
            // examined.
            if (button == null || ++count > MOST_BUTTONS) continue;
            // Only the first details button is taken; each later eligible button overwrites
            // replace, so the last one wins.
            if (details < 0 && isDetails(button)) details = i;
            else if ((button.getClass() == mark.getClass() || givesWay(button)) && !isCall(button)) replace = i;
        }
        // Example: [call, X, details] gives count 3 and details 2, so index 2 becomes the mark.
        // With [call, details], count is 2 and the next branch yields [call, mark, details].
        if (details >= 0 && count >= MOST_BUTTONS) {
            // Full bar: the mark replaces the details button
            buttons.set(details, mark);
            return true;
        }
        if (details >= 0) {
            // Room left: the mark goes before the details button
            buttons.add(details, mark);
            return true;
        }
        // Example: [call] becomes [call, mark].
        if (count < MOST_BUTTONS) {
            // No details button: append while there is room
            buttons.add(mark);
            return true;
        }
        // Example: [call, metaAI, other, extra] gives count 4, no details and replace 1, so the
        // Meta AI button is swapped for the mark.
        if (replace >= 0) {
            // No room left: replace the last replaceable button
            buttons.set(replace, mark);
            return true;
        }
        return false;
    }

    // Finds the handler's single static void (session, handler, String) method;
    // none if there is no such method or more than one.
    public static Method readJob(Class<?> handler, Object who) {
        // Matches by signature, not by name. A null who fails isInstance, so nothing matches and
        // null is returned. A second match returns null at once.
        Method run = null;
        for (Method m : handler.getDeclaredMethods()) {
            Class<?>[] a = m.getParameterTypes();
            if (Modifier.isStatic(m.getModifiers())
                    && m.getReturnType() == void.class
                    && a.length == 3
                    && a[0].isInstance(who)
                    && a[1] == handler
                    && a[2] == String.class) {
                if (run != null) return null;
                run = m;
            }
        }
        // Allows a private method to be invoked.
        if (run != null) run.setAccessible(true);
        return run;
    }

    // Holds back the latest seen receipt of a chat, keyed by thread,
    // so the mark can send it later.
    public static void hold(
            Object who, Object thread, Object handler, String messageId) {
        // Drops the receipt silently on any null argument; messageId itself may be null.
        if (who == null || thread == null || handler == null || !shown()) return;
        // The lock is needed because an access-ordered LinkedHashMap reorders entries even on get.
        synchronized (held) {
            // Replaces any earlier receipt for the same thread, so only the latest is kept.
            held.put(thread, new HeldSeen(who, handler, messageId));
        }
    }

    // Held receipts in access order; the least recently used is dropped past MOST_HELD.
    static final Map<Object, HeldSeen> held;

    static final int MOST_HELD = 32;
    static {
        // With access order on, removeEldestEntry runs after each put. When size reaches 33, it
        // drops the least recently used entry, so at most 32 remain.
        held = new LinkedHashMap<Object, HeldSeen>(16, 0.75f, true) {
            @Override public boolean removeEldestEntry(
                    Map.Entry<Object, HeldSeen> eldest) {
                return size() > MOST_HELD;
            }
        };
    }

    /**
     * Weak references keep a held receipt from holding the session and handler in memory, while
     * the thread key stays strongly referenced by the map.
     */
    public static final class HeldSeen {
        final WeakReference<Object> session;
        final WeakReference<Object> handler;
        final String messageId;

        public HeldSeen(Object who, Object handler, String messageId) {
            this.session = new WeakReference<>(who);
            this.handler = new WeakReference<>(handler);
            this.messageId = messageId;
        }
    }

    public static boolean markRead(Tag t) throws IllegalAccessException, InvocationTargetException {
        Object who = t.session.get();
        Object thread = t.thread.get();
        if (who == null || thread == null) return false;

        HeldSeen chat;
        synchronized (held) { chat = held.get(thread); }
        Object handler = chat == null ? null : chat.handler.get();
        // Fails if the handler was collected or the held session differs from the tag's session.
        if (handler == null || !who.equals(chat.session.get())) return false;

        Method run = readJob(handler.getClass(), who);
        if (run == null) return false;

        // The finally block clears the flag even when invoke throws InvocationTargetException.
        replaying.set(Boolean.TRUE);
        try {
            run.invoke(null, who, handler, chat.messageId);
        } finally {
            replaying.remove();
        }

        synchronized (held) {
            // The two-argument remove deletes the entry only if it still maps to this same
            // HeldSeen. A newer receipt stored during the replay survives, and if invoke threw,
            // the entry stays for another try.
            held.remove(thread, chat);
        }
        return true;
    }
    // Ties the mark to the session and thread so the click can find the
    // held receipt.
    public static Object tag(Object who, Object thread) {
        // A null tag later makes button return null, so no mark is built.
        if (who == null || thread == null) return null;
        return new Tag(who, thread);
    }

    public static final class Tag {
        final WeakReference<Object> session;
        final WeakReference<Object> thread;

        public Tag(Object who, Object thread) {
            this.session = new WeakReference<>(who);
            this.thread = new WeakReference<>(thread);
        }
    }

    /**
     * Returns true for any Tag, even when nothing was sent or an error was caught; false only for
     * other tags. Falls back to the app context when there is no view.
     */
    public static boolean clicked(Object tag, View view) {
        if (!(tag instanceof Tag)) return false;
        try {
            boolean ok = markRead((Tag) tag);
            Context context = view == null ? Settings.appContext : view.getContext();
            if (context != null) {
                SettingsText text = new SettingsText(context);
                Toast.makeText(context, text.get(ok ? "mark_read_done" : "mark_read_nothing"),
                        Toast.LENGTH_SHORT).show();
            }
        } catch (Throwable t) {
            Settings.hookFailed(KEY, "Can't mark the chat read", t);
        }
        return true;
    }

    public static void add(List<Object> buttons, Object hasFragmentArguments) {
        // These run on every call, before the null and shown checks, so they apply even when the
        // mark is off.
        CallButtons.blank(buttons);
        CallConfirm.guard(buttons);
        if (buttons == null) return;
        try {
            if (!shown()) return;
            // build may return null, in which case place leaves the list unchanged.
            place(buttons, build(hasFragmentArguments));
        } catch (Throwable t) {
            Settings.hookFailed(KEY, "Can't add the Mark as read button", t);
        }
    }

    public static Object build(Object buttonArguments) {
        // Returns null unless the arguments carry a thread scheme.
        if (!(buttonArguments instanceof TitleBarButtonArgs)) return null;
        TitleBarButtonArgs carrier = (TitleBarButtonArgs) buttonArguments;
        if (carrier.threadScheme == null) return null;
        return button(carrier.userSession, carrier.threadKey, carrier.threadScheme.migColorScheme);
    }

    public static Object button(Object who, Object thread, Object colors) {
        Object tag = tag(who, thread);
        // Needs both a tag and a MigColorScheme.
        if (tag == null || !(colors instanceof com.facebook.mig.scheme.interfaces.MigColorScheme)) return null;
        com.facebook.mig.scheme.interfaces.MigColorScheme scheme =
                (com.facebook.mig.scheme.interfaces.MigColorScheme) colors;
        TitleBarBuilder builder = new TitleBarBuilder(label());
        builder.colorScheme = scheme;
        IconProvider2 icons = IteratorUtil.resolveLazyService(ProviderFactory2.<ServiceLocator7>createProvider(0x141C7));
        builder.icon = icons.getIcon(IconType.ENVELOPE_OPEN);
        builder.testId = VIEW_TAG;
        // The listener carries the tag that clicked later receives.
        builder.clickListener = new CloseClickListener(tag, 3);
        return new TitleBarComponent(builder);
    }

    public static List<Object> addTo(
            List<Object> buttons, Object who, Object thread, Object colors) {
        // The mark is placed into a copy, so plain is never changed. It is returned whenever the
        // mark is off, cannot be built or placed, or an error is caught.
        List<Object> plain = CallButtons.without(buttons);
        CallConfirm.guard(plain);
        if (plain == null) return plain;
        try {
            if (!shown()) return plain;
            Object mark = button(who, thread, colors);
            if (mark == null) return plain;
            List<Object> set = new ArrayList<>(plain);
            return place(set, mark) ? set : plain;
        } catch (Throwable t) {
            Settings.hookFailed(KEY, "Can't add the Mark as read button", t);
            return plain;
        }
    }

    public static String label() {
        // Falls back to the English strings while no app context is set.
        if (Settings.appContext == null) return SettingsText.ENGLISH.get("mark_read");
        SettingsText text = new SettingsText(Settings.appContext);
        return text.get("mark_read");
    }

    private MarkReadButton() { }
}
