/*
 * An immutable row for one thread member, holding the user, the thread key, where the entry came
 * from and display fields such as label, status, timestamp and the mute, pin and archive flags.
 * Entries sort by the user's key string through a shared collator, while equality and hashing
 * compare the row's content.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.user.model.User;

public final class ThreadMemberEntry implements Comparable {
    /**
     * Shared by every instance. compareTo reads only its collator field.
     */
    public static final NameCollatorComparator NAME_COMPARATOR = new NameCollatorComparator();
    public final User user;
    public final String displayName;
    public final EntryPoint8 source;
    public final ThreadKey threadKey;
    public final Integer status;
    public final String label;
    public final long timestampMs;
    public final boolean isMuted;
    public final boolean isPinned;
    public final String tag;
    public final boolean isArchived;

    public ThreadMemberEntry(ThreadKey threadKey, EntryPoint8 source, User user, Integer status, String displayName, String label, String tag, long timestampMs, boolean isMuted, boolean isPinned, boolean isArchived) {
        // source and threadKey are checked before any field is set. user is not checked here,
        // although equals calls user.equals on it.
        Preconditions2.checkNotNull(source);
        Preconditions2.checkArgumentNotNull(threadKey);
        this.user = user;
        this.displayName = displayName;
        this.source = source;
        this.threadKey = threadKey;
        this.status = status;
        this.label = label;
        this.timestampMs = timestampMs;
        this.isMuted = isMuted;
        this.isPinned = isPinned;
        this.tag = tag;
        this.isArchived = isArchived;
    }

    @Override
    public int compareTo(Object o) {
        // The cast throws for an argument that is not a ThreadMemberEntry, and other is then
        // checked against null.
        ThreadMemberEntry other = (ThreadMemberEntry) o;
        Preconditions2.checkOtherNotNull(other);
        NameCollatorComparator comparator = NAME_COMPARATOR;
        User user = this.user;
        User otherUser = other.user;
        String rawName = MessagingUtils.getUserKeyString(user);
        // A null key string is compared as the empty string. Two entries whose key strings match
        // compare as 0 even when their other fields differ.
        String name = (rawName == null ? "" : rawName);
        String rawOtherName = MessagingUtils.getUserKeyString(otherUser);
        String otherName = (rawOtherName == null ? "" : rawOtherName);
        return comparator.collator.compare(name, otherName);
    }

    @Override
    public boolean equals(Object o) {
        boolean equal = false;
        if ((o != null) && (o instanceof ThreadMemberEntry)) {
            User user = this.user;
            ThreadMemberEntry other = (ThreadMemberEntry) o;
            // tag and isArchived are not compared, so two entries that differ only in those fields
            // are equal.
            if (user.equals(other.user) && Preconditions2.areEqual(displayName, other.displayName) && source == other.source && status == other.status && Preconditions2.areEqual(label, other.label) && timestampMs == other.timestampMs && threadKey.equals(other.threadKey) && isMuted == other.isMuted && isPinned == other.isPinned) {
                equal = true;
            }
        }
        return equal;
    }

    @Override
    public int hashCode() {
        // Hashes a subset of the fields that equals compares, so equal entries always get equal
        // hashes.
        return HashCodes.hash(user, displayName, source, threadKey);
    }
}
