package app.nornevia.extension;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

// Finding things in the log: folding, chat names, kinds of chat and the
// search index.
final class MessageLogSearch {
    /**
     * Combining marks, which NFD splits off their letters.
     */
    private static final Pattern MARKS = Pattern.compile("\\p{M}+");
    /**
     * Has no NFD decomposition, so it is mapped by hand.
     */
    private static final char D_WITH_STROKE = 'đ';

    private MessageLogSearch() {}

    // ---- The domain of a search ------------------------------------------
    static final int ALL = 0;
    static final int DIRECT = 1;
    static final int GROUPS = 2;

    // Whether the entry belongs to a one-to-one conversation; an entry
    // without a thread never does.
    public static boolean direct(MessageLog.Entry entry) {
        // The empty thread is checked before oneToOne is asked.
        return !entry.thread.isEmpty() && ChatNotifications.oneToOne(entry.thread);
    }

    // Whether the entry fits the kind of chat asked for; outside ALL, an
    // entry without a thread fits none.
    public static boolean ofKind(MessageLog.Entry entry, int kind) {
        if (kind == ALL) return true;
        if (entry.thread.isEmpty()) return false;
        // DIRECT wants one-to-one chats, and any other kind but ALL wants the rest.
        return direct(entry) == (kind == DIRECT);
    }

    // ---- Reading them out ------------------------------------------------

    // Lowercased with the diacritics gone, so a search needs no accents.
    public static String fold(String value) {
        // Lowercased before the replace, so the capital form is mapped too. Locale.ROOT keeps case
        // folding the same whatever the device language. For example, "Café" becomes "cafe".
        return MARKS.matcher(Normalizer.normalize(value, Normalizer.Form.NFD))
            .replaceAll("")
            .toLowerCase(Locale.ROOT)
            .replace(D_WITH_STROKE, 'd');
    }

    // ---- The chats in a list, worked out once ----------------------------
    public static final class Chat {
        final String thread;
        final String name;
        final long latest;
        /**
         * Incremented by chats() once for each entry of the thread.
         */
        int count;

        public Chat(String thread, String name, long latest) {
            this.thread = thread;
            this.name = name;
            this.latest = latest;
        }
    }

    public static List<Chat> chats(List<MessageLog.Entry> list) {
        return chats(list, Collections.<String, String>emptyMap());
    }

    // The chats in the list, in order of first appearance; a name the user
    // gave a chat wins over one worked out from its messages.
    public static List<Chat> chats(List<MessageLog.Entry> list,
        Map<String, String> names) {
        // Keyed by thread, and keeps the order in which chats first appear.
        Map<String, Chat> found = new LinkedHashMap<>();
        for (MessageLog.Entry entry : list) {
            Chat chat = found.get(entry.thread);
            if (chat == null) {
                String named = names.get(entry.thread);
                chat = new Chat(entry.thread,
                    named != null ? named : name(list, entry.thread),
                    entry.time);
                found.put(entry.thread, chat);
            }
            // Already newest first, so the first one met is the newest.
            chat.count++;
        }
        return new ArrayList<>(found.values());
    }

    // The thread's first chat name in the list, else its first sender, else "".
    private static String name(List<MessageLog.Entry> list, String thread) {
        String sender = "";
        for (MessageLog.Entry entry : list) {
            if (!entry.thread.equals(thread)) continue;
            if (!entry.chat.isEmpty()) return entry.chat;
            if (sender.isEmpty()) sender = entry.sender;
        }
        return sender;
    }

    // A list's messages folded once, for searching and naming its chats.
    public static final class Index {
        private final List<MessageLog.Entry> entries;
        private final String[] folded;
        private final Map<String, String> foldedNames;
        private final Map<String, String> known;
        private final Map<String, String> groupNames;
        private final Map<String, String> names;
        // Whether any entry was unsent.
        final boolean hasUnsent;

        public Index(List<MessageLog.Entry> list) {
            this(list, Collections.<String, String>emptyMap());
        }

        // names are the names the user gave chats, searched alongside the
        // messages.
        public Index(List<MessageLog.Entry> list, Map<String, String> names) {
            entries = list;
            // Copied, so rename never changes the caller's map.
            this.names = new HashMap<>(names);
            foldedNames = new HashMap<>();
            for (Map.Entry<String, String> named : names.entrySet()) {
                foldedNames.put(named.getKey(), fold(named.getValue()));
            }
            folded = new String[list.size()];
            known = new HashMap<>();
            groupNames = new HashMap<>();
            boolean hasUnsent = false;
            for (int i = 0; i < folded.length; i++) {
                MessageLog.Entry entry = list.get(i);
                // The words come from splitting on whitespace and never hold "\n", so no match can
                // span two fields.
                folded[i] = fold(entry.text + "\n"
                    + entry.sender + "\n"
                    + entry.chat);
                hasUnsent |= entry.unsent;

                // A group's name wins over a sender's; of each, the first
                // met is kept.
                if (!entry.chat.isEmpty()) {
                    groupNames.putIfAbsent(entry.thread, entry.chat);
                    // known switches to the group's name even after a sender was stored for the
                    // thread.
                    known.put(entry.thread, groupNames.get(entry.thread));
                } else if (!entry.sender.isEmpty()
                    && !groupNames.containsKey(entry.thread)) {
                    // A sender is used only until a group name turns up for the thread.
                    known.putIfAbsent(entry.thread, entry.sender);
                }
            }
            this.hasUnsent = hasUnsent;
        }

        public List<MessageLog.Entry> find(String query, String thread, boolean unsentOnly) {
            return find(query, thread, unsentOnly, ALL);
        }

        // Matches in list order. thread limits the search to one chat; without
        // one, kind picks direct chats, groups or all.
        public List<MessageLog.Entry> find(String query, String thread, boolean unsentOnly, int kind) {
            String needle = fold(query).trim();
            // Trimmed first, so no empty word leads the list. An empty query leaves the single
            // word "", which every entry contains, so only the filters apply.
            String[] words = needle.split("\\s+");
            List<MessageLog.Entry> results = new ArrayList<>();
            for (int i = 0; i < folded.length; i++) {
                MessageLog.Entry entry = entries.get(i);
                // Given a thread, kind is ignored.
                if (thread != null && !thread.equals(entry.thread))
                    continue;
                if (unsentOnly && !entry.unsent)
                    continue;
                if (thread == null && !ofKind(entry, kind))
                    continue;
                // Every word has to be in the message, its sender, its chat
                // or the chat's picked name.
                String name = foldedNames.get(entry.thread);
                boolean match = true;
                for (String word : words) {
                    // Each word may be found in a different field or in the picked name.
                    match &= folded[i].contains(word)
                        || (name != null && name.contains(word));
                }
                if (match) results.add(entry);
            }
            return results;
        }

        // The picked name, else the group's name, else a sender's; "" when
        // there is none.
        public String chatName(String thread) {
            String named = picked(thread);
            if (!named.isEmpty()) return named;
            String knownAs = known.get(thread);
            return knownAs == null ? "" : knownAs;
        }

        // The picked name, else the group's name; "" when there is none.
        public String groupName(String thread) {
            String named = picked(thread);
            if (!named.isEmpty()) return named;
            String group = groupNames.get(thread);
            return group == null ? "" : group;
        }

        public Map<String, String> names() {
            // A read-only view that still shows later renames.
            return Collections.unmodifiableMap(names);
        }

        public String picked(String thread) {
            String named = names.get(thread);
            return named == null ? "" : named;
        }

        // A null or empty name clears the picked one.
        public void rename(String thread, String name) {
            // The folded copy is updated in step, so find matches the new name at once.
            if (name == null || name.isEmpty()) {
                names.remove(thread);
                foldedNames.remove(thread);
            } else {
                names.put(thread, name);
                foldedNames.put(thread, fold(name));
            }
        }

    }

}
