package app.nornevia.extension;

import android.app.PendingIntent;
import android.content.Context;
import android.content.SharedPreferences;
import android.service.notification.StatusBarNotification;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.BooleanSupplier;
import java.util.function.LongSupplier;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Answers an incoming message with the reply of the first saved rule it matches, through the Reply
 * action of the chat's notification.
 *
 * <p>A message is tried after a short wait, and once more if its notification is not posted yet. A
 * chat that just got a reply is not answered again within the cooldown.
 */
public final class AutoReply {

    /** The feature's key in the settings. */
    static final String KEY = "auto_reply";
    /** The saved rules: a JSON array of {"when", "reply", "picture"} objects. */
    static final String RULES = "auto_reply_rules";
    /** Whether the auto reply answers group chats too; off by default. */
    static final String GROUPS = "auto_reply_groups";
    /** At most this many rules. */
    static final int MAX_RULES = 20;
    /** At most this many messages may wait for a reply at once. */
    static final int MAX_PENDING = 20;
    /** The wait before the first attempt, in milliseconds. */
    static final long WAIT_MS = 1_500;
    /** The wait before the second attempt, in milliseconds. */
    static final long RETRY_MS = 3_000;
    /** A chat that got a reply gets no other for this many milliseconds. */
    static final long COOLDOWN_MS = 5 * 60 * 1_000;
    /** At most this many chat and sender pairs are remembered, so one delivery is answered once. */
    private static final int MAX_SEEN = 200;
    /** Cap on the message text read, in characters. */
    static final int MAX_TEXT_CHARS = 8_000;
    /** Caps on a saved rule's trigger and reply, in characters. */
    static final int MAX_WHEN_CHARS = 200;
    /**
     * MAX_WHEN_CHARS and MAX_REPLY_CHARS are applied on save only; rules() reads the saved text
     * without clipping it.
     */
    static final int MAX_REPLY_CHARS = 1_000;
    /** Runs the delayed attempts on one daemon thread. */
    private static final ScheduledExecutorService WORKER =
            Executors.newSingleThreadScheduledExecutor(runnable -> {
                Thread thread = new Thread(runnable, "HushAutoReply");
                // A daemon thread does not keep the JVM running at exit.
                thread.setDaemon(true);
                return thread;
            });

    /** Runs a task after a delay in milliseconds. */
    public interface Scheduler {
        void schedule(Runnable task, long delayMs);
    }

    /**
     * Read on every schedule, so a replacement applies from the next task on. The default runs
     * every task on the one WORKER thread.
     */
    static volatile Scheduler scheduler = (task, delayMs) ->
            WORKER.schedule(task, delayMs, TimeUnit.MILLISECONDS);

    /** The time source, in milliseconds. */
    static volatile LongSupplier clock = System::currentTimeMillis;

    /** Chat to the time of its last reply, for the cooldown. */
    static final ConcurrentHashMap<String, Long> lastReply = new ConcurrentHashMap<>();

    /**
     * Bumped when a setting the auto reply reads changes, or the queue is forgotten; a waiting reply
     * taken under an older value is dropped.
     */
    private static final AtomicLong GENERATION = new AtomicLong();
    /** Replies still waiting: what MAX_PENDING counts. */
    private static final AtomicInteger PENDING = new AtomicInteger();
    /** "chat sender" of recent messages to the time they came, oldest first. */
    private static final LinkedHashMap<String, Long> SEEN = new LinkedHashMap<>();

    /** One saved rule: the words it answers and what it answers with. */
    public static final class Rule {
        /** Trigger words, comma separated, empty for any message. */
        final String when;
        final String reply;
        /** The picture sent after the reply, or null for text only. */
        final String picture;

        public Rule(String when, String reply) {
            this(when, reply, null);
        }

        public Rule(String when, String reply, String picture) {
            // Null becomes empty, so later code needs no null check on when or reply. Trimming
            // makes " Hi " and "Hi" the same rule.
            this.when = when == null ? "" : when.trim();
            this.reply = reply == null ? "" : reply.trim();
            // A name that fails validName is dropped, and the rule then sends text only.
            this.picture = AutoReplyPicture.validName(picture) ? picture : null;
        }

        /** The case-insensitive word-edge patterns parsed from {@link #when}. Computed once; null until then. */
        private volatile List<Pattern> terms;

        /** The trigger patterns, parsed once. Empty when the rule has none. */
        public List<Pattern> terms() {
            // Two threads may both parse on the first call. Each builds equal patterns and the
            // last write wins, so no lock is needed.
            List<Pattern> parsed = terms;
            if (parsed != null) return parsed;
            ArrayList<Pattern> result = new ArrayList<>();
            for (String part : when.split(",")) {
                String term = part.trim();
                if (!term.isEmpty()) {
                    // The lookarounds match a term only where no letter or digit touches it: "hi"
                    // is found in "Hi!" and "oh hi" but not in "this". Quoting keeps regex signs
                    // in a term literal.
                    result.add(Pattern.compile("(?<![\\p{L}\\p{N}])" + Pattern.quote(term)
                            + "(?![\\p{L}\\p{N}])", Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE));
                }
            }
            // Stored only once the list is complete, so a reader never sees it half built.
            return (terms = result);
        }
    }

    /** The rules parsed last, with the saved text they came from. */
    private static volatile Parsed parsed;

    /**
     * The preferences the listener is registered on. The listener is held here because
     * SharedPreferences holds listeners weakly.
     */
    private static volatile SharedPreferences watched;
    private static final SharedPreferences.OnSharedPreferenceChangeListener CHANGES = (prefs, key) -> {
        // Any of these keys, or a null key, makes every waiting reply stale.
        if (key == null || KEY.equals(key) || RULES.equals(key) || GROUPS.equals(key)
                || "paused".equals(key) || "safe_mode".equals(key)) {
            GENERATION.incrementAndGet();
        }
    };

    /** The saved rules, never null. */
    public static List<Rule> rules(SharedPreferences preferences) {
        String saved = preferences.getString(RULES, null);
        // Missing or empty text means no rules, and the cache is left as it is.
        if (saved == null || saved.isEmpty()) return Collections.emptyList();
        Parsed known = parsed;
        // The last parse is reused while the saved text is unchanged, so a message does not cost a
        // JSON parse.
        if (known != null && known.saved.equals(saved)) return known.rules;
        ArrayList<Rule> result = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(saved);
            // Stops once MAX_RULES rules are kept. Entries that are not objects, or have an empty
            // reply, don't count toward the cap.
            for (int i = 0; i < array.length() && result.size() < MAX_RULES; i++) {
                JSONObject item = array.optJSONObject(i);
                if (item == null) continue;
                // With a null fallback, a rule without "picture" gets null and stays text only.
                Rule rule = new Rule(item.optString("when", ""), item.optString("reply", ""),
                        item.optString("picture", null));
                if (!rule.reply.isEmpty()) result.add(rule);
            }
        } catch (JSONException ignored) {
            // Broken JSON gives no rules and is not cached, so it is parsed again on the next
            // call.
            return Collections.emptyList();
        }
        // Unmodifiable because the cache hands this same list to every caller.
        List<Rule> rules = Collections.unmodifiableList(result);
        parsed = new Parsed(saved, rules);
        return rules;
    }

    /** Whether the feature is on and has a rule. */
    public static boolean wanted() {
        SharedPreferences preferences = Settings.preferences;
        return preferences != null && Settings.wouldUse(KEY) && !rules(preferences).isEmpty();
    }

    /**
     * Picks up an incoming message: waits, then tries to answer it, and once more if its notification
     * is not posted yet.
     */
    public static void received(String text, String chat, String sender) {
        try {
            if (text == null || chat == null || chat.isEmpty()) return;
            SharedPreferences preferences = Settings.preferences;
            // Registered once for each preferences instance. CHANGES is a static field, so the
            // weak hold is not the only reference to it.
            if (preferences != null && watched != preferences) {
                preferences.registerOnSharedPreferenceChangeListener(CHANGES);
                watched = preferences;
            }
            if (preferences == null || !Settings.wouldUse(KEY)) return;
            if (!oneToOne(chat) && !preferences.getBoolean(GROUPS, false)) return;
            long now = clock.getAsLong();
            // Clipped before matching and queuing, so scanning a message costs at most
            // MAX_TEXT_CHARS.
            String body = MessageLog.clip(text, MAX_TEXT_CHARS);
            // A delivery already seen is not queued twice.
            if (seen(chat, sender, now)) return;
            // A message that could not be answered now is not queued at all.
            if (!answerable(preferences, body, chat, now)) return;
            // Counts first, then backs out when over the cap, so concurrent callers never leave
            // more than MAX_PENDING queued. The 21st caller sees 21, undoes it and returns.
            if (PENDING.incrementAndGet() > MAX_PENDING) {
                PENDING.decrementAndGet();
                Log.w("NorneVia", "auto_reply: too many messages waiting, one was skipped");
                return;
            }
            // Taken before queuing. A settings change while the task waits makes run() drop it.
            long generation = GENERATION.get();
            try {
                scheduler.schedule(() -> run(body, chat, sender, generation, true), WAIT_MS);
            } catch (RuntimeException failing) {
                // run() will never come to decrement the count, so it is undone here.
                PENDING.decrementAndGet();
                Settings.hookFailedPrivately(KEY, "Can't queue the auto reply", failing);
            }
        } catch (Throwable problem) {
            Settings.hookFailedPrivately(KEY, "Can't read the message for an auto reply", problem);
        }
    }

    /** Whether a reply could be due now: the chat is out of its cooldown and a rule matches the text. */
    private static boolean answerable(SharedPreferences preferences, String text,
                                       String chat, long now) {
        Long last = lastReply.get(chat);
        // Inside the cooldown no reply is due. For example, last at 10,000 and now at 200,000
        // gives 190,000, which is below 300,000. A last time ahead of now is ignored, so a clock
        // set back does not hold the chat.
        if (last != null && now - last < COOLDOWN_MS && last <= now) return false;
        List<Rule> rules = rules(preferences);
        // These are the same checks attempt() makes later, so a message that cannot be answered
        // never takes a PENDING slot.
        return !echoesAReply(rules, text) && match(rules, text) != null;
    }

    /** First attempt, or the second one once its wait runs out. */
    private static void run(String text, String chat, String sender, long generation, boolean first) {
        // A queued retry keeps the message counted as waiting until it runs.
        boolean retrying = false;
        try {
            try {
                // A stale generation ends the task without sending. Only the first attempt
                // retries, and only when the notification was missing. A message therefore gets at
                // most two tries: after 1.5 s, then 3 s later.
                if (generation == GENERATION.get()
                        && attempt(text, chat, sender, generation) == Outcome.NO_NOTIFICATION && first) {
                    scheduler.schedule(() -> run(text, chat, sender, generation, false), RETRY_MS);
                    // Set only after schedule returns. If scheduling throws, the finally block
                    // still decrements.
                    retrying = true;
                }
            } catch (RuntimeException failing) {
                Settings.hookFailedPrivately(KEY, "Can't queue the auto reply", failing);
            }
        } finally {
            if (!retrying) {
                PENDING.decrementAndGet();
            }
        }
    }

    /** The replies still waiting. */
    public static int pending() {
        return PENDING.get();
    }

    /** Sends the rule's picture after {@link #PICTURE_DELAY_MS}. */
    private static void queuePicture(Context context, String chat, String name, long generation) {
        try {
            // Queued only after the text went out. If queuing fails, only the picture is lost.
            scheduler.schedule(() -> sendPicture(context, chat, name, generation), PICTURE_DELAY_MS);
        } catch (RuntimeException failing) {
            Settings.hookFailedPrivately(KEY, "Can't queue the auto reply picture", failing);
        }
    }

    /** The wait between the text and the picture, in milliseconds. */
    static final long PICTURE_DELAY_MS = 2_000;

    /** Sends the picture unless the settings changed since the text was sent. */
    private static void sendPicture(Context context, String chat, String picture, long generation) {
        try {
            // Handed to the sender so it can recheck the same two conditions later. A generation
            // change or the feature turning off stops it.
            BooleanSupplier wanted = () -> generation == GENERATION.get()
                    && Settings.wouldUse(KEY);
            // Checked here, and handed to the sender to check again.
            if (generation == GENERATION.get() && Settings.wouldUse(KEY)) {
                String miss = AutoReplyPicture.send(context, chat, picture, wanted);
                if (miss != null) {
                    // A non-null result says why the picture was not sent. The text reply still
                    // stands.
                    Log.w("NorneVia", "auto_reply: sent the text without the picture, " + miss);
                }
            }
        } catch (Throwable problem) {
            Settings.hookFailedPrivately(KEY, "Can't send the auto reply picture", problem);
        }
    }

    /** Whether this chat and sender came within the last minute; remembers them if not. */
    private static boolean seen(String chat, String sender, long now) {
        // With no sender, deliveries can't be told apart, so nothing is remembered and the message
        // always goes on.
        if (sender == null || sender.isEmpty()) return false;
        synchronized (SEEN) {
            // Entries over a minute old, or stamped after now, are dropped before the lookup. The
            // same pair is let through again after 60 s.
            SEEN.values().removeIf(time -> now - time > 60_000 || now < time);
            String id = chat + " " + sender;
            // Within the minute, a second message from the same sender in the same chat stops
            // here, even when the first got no reply.
            if (SEEN.containsKey(id)) return true;
            SEEN.put(id, now);
            // Evicts in arrival order.
            while (SEEN.size() > MAX_SEEN) {
                Iterator<String> oldest = SEEN.keySet().iterator();
                oldest.next();
                oldest.remove();
            }
            return false;
        }
    }

    /** The outcome of one attempt, so the retry knows whether to come back. */
    public enum Outcome {
        /** A reply was sent. */
        SENT,
        /** No reply is due; waiting would not change that. */
        SKIPPED,
        /** The chat's notification was not found, or its Reply action was canceled. */
        NO_NOTIFICATION,
    }

    /** Tries to answer the message now; true when a reply was sent. */
    public static boolean answer(String text, String chat, String sender) {
        // Takes the current generation, so this direct path is never stale. It does not touch
        // PENDING or SEEN.
        return attempt(text, chat, sender, GENERATION.get()) == Outcome.SENT;
    }

    private static Outcome attempt(String text, String chat, String sender, long generation) {
        try {
            SharedPreferences preferences = Settings.preferences;
            Context context = Settings.appContext;
            // Rechecked at send time because the settings may have changed during the wait.
            if (preferences == null || context == null || !Settings.wouldUse(KEY)) return Outcome.SKIPPED;
            if (!oneToOne(chat) && !preferences.getBoolean(GROUPS, false)) return Outcome.SKIPPED;
            List<Rule> rules = rules(preferences);
            // A reply is never answered, or the chat would go back and forth.
            if (echoesAReply(rules, text)) return Outcome.SKIPPED;
            Rule rule = match(rules, text);
            if (rule == null) return Outcome.SKIPPED;
            long now = clock.getAsLong();
            // Drops the chats whose cooldown has run out.
            lastReply.values().removeIf(sent -> now - sent >= COOLDOWN_MS || sent > now);
            // The cooldown is keyed by chat alone, so another sender in the same group chat still
            // waits out the chat's five minutes.
            if (lastReply.containsKey(chat)) return Outcome.SKIPPED;
            StatusBarNotification notification = ChatNotifications.find(context, chat);
            // This is the only outcome run() retries; every other skip is final.
            if (notification == null) return Outcome.NO_NOTIFICATION;
            // A settings change while the notification was looked up wins.
            if (generation != GENERATION.get()) return Outcome.SKIPPED;
            // Written before the action fires, and removed again when nothing was sent.
            lastReply.put(chat, now);
            MessageLog.noteNames(chat, sender, text, notification.getNotification());
            try {
                if (!ChatNotifications.reply(context, notification.getNotification(), rule.reply)) {
                    // Removes the entry only if it still holds this attempt's time, so a newer
                    // reply's entry is kept.
                    lastReply.remove(chat, now);
                    Log.w("NorneVia", "auto_reply: the chat's notification has no Reply action");
                    return Outcome.SKIPPED;
                }
            } catch (PendingIntent.CanceledException canceled) {
                lastReply.remove(chat, now);
                Log.w("NorneVia", "auto_reply: the chat's Reply action was canceled before it was sent");
                // Reported as NO_NOTIFICATION so a first attempt still gets its retry.
                return Outcome.NO_NOTIFICATION;
            }
            Settings.enabled(KEY);
            // The picture follows the text once the text has gone out.
            if (rule.picture != null) {
                queuePicture(context, chat, rule.picture, generation);
            }
            return Outcome.SENT;
        } catch (Throwable problem) {
            // Any failure, Errors included, ends as SKIPPED, so no retry is queued for it.
            Settings.hookFailedPrivately(KEY, "Can't send the auto reply", problem);
            return Outcome.SKIPPED;
        }
    }

    /** Whether the message is the text of one of the rules' replies. */
    public static boolean echoesAReply(List<Rule> rules, String text) {
        // Compared trimmed and lower-cased in the root locale. With a reply "Back soon", an
        // incoming " back SOON " counts as an echo.
        String said = text.trim().toLowerCase(Locale.ROOT);
        for (Rule rule : rules) {
            if (!rule.reply.isEmpty() && rule.reply.toLowerCase(Locale.ROOT).equals(said)) {
                return true;
            }
        }
        return false;
    }

    /** The first rule matching, in the order saved; a rule with no reply never matches. */
    public static Rule match(List<Rule> rules, String text) {
        for (Rule rule : rules) {
            if (rule.reply.isEmpty()) continue;
            // A rule with no words matches everything, so rules saved after it are never reached.
            if (rule.when.isEmpty()) return rule; // No words: any message matches
            for (Pattern term : rule.terms()) {
                if (term.matcher(text).find()) return rule;
            }
        }
        return null;
    }

    /** Forgets the messages and replies remembered and the waiting count, and makes waiting replies stale. */
    public static void forgetQueued() {
        synchronized (SEEN) {
            SEEN.clear();
        }
        lastReply.clear();
        PENDING.set(0);
        // Bumped last, so tasks already queued find a newer generation and send nothing.
        GENERATION.incrementAndGet();
    }

    public static boolean oneToOne(String chat) {
        return ChatNotifications.oneToOne(chat);
    }

    /**
     * Pairs the saved text with its rules; rules() compares the text to tell whether the cache is
     * current.
     */
    public static final class Parsed {
        final String saved; final List<Rule> rules;
        public Parsed(String saved, List<Rule> rules) { this.saved = saved; this.rules = rules; }
    }

    /**
     * Saves the rules that have a reply, clipped to the caps, and the groups setting. Returns the
     * count saved.
     */
    public static int save(SharedPreferences preferences, List<Rule> rules, boolean groups) {
        JSONArray array = new JSONArray();
        try {
            for (Rule rule : rules) {
                // Same rule as on read: a rule without a reply is neither saved nor counted toward
                // MAX_RULES.
                if (rule.reply.isEmpty()) continue;
                if (array.length() >= MAX_RULES) break;
                JSONObject item = new JSONObject()
                        .put("when", MessageLog.clip(rule.when, MAX_WHEN_CHARS))
                        .put("reply", MessageLog.clip(rule.reply, MAX_REPLY_CHARS));
                if (rule.picture != null) item.put("picture", rule.picture);
                array.put(item);
            }
        } catch (JSONException impossible) {
            // put only throws for a null key or a non-finite number, and neither can occur with
            // these string values.
            throw new IllegalStateException(impossible);
        }
        // Writing RULES and GROUPS fires CHANGES, which makes any waiting replies stale.
        preferences.edit().putString(RULES, array.toString()).putBoolean(GROUPS, groups).apply();
        // The number of rules kept, which can be less than rules.size().
        return array.length();
    }

    private AutoReply() {
    }
}
