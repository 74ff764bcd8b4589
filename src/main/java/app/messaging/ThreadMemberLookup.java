/*
 * Finds the first thread member without an owner and returns the first entry of that member's
 * profile list, or null.
 */
package app.messaging;

import java.util.AbstractCollection;

public final class ThreadMemberLookup extends ThreadHolderBase {
    public ThreadRef2 thread;

    /**
     * Returns null when the member collection is null, when no member has a null owner, or when
     * the match has no profile. Only the first unowned member is tried, so a later one is never
     * used when the first lacks a profile.
     */
    public static final UnownedMember findUnownedMember(ThreadMemberLookup instance) {
        AbstractCollection members = instance.thread.members;

        Object unownedMember = null;
        if (members != null) {
            for (Object next : members) {
                if (((ThreadMember) next).owner == null) {
                    unownedMember = next;
                    break;
                }
            }
            ThreadMember firstMember = (ThreadMember) unownedMember;
            if (firstMember != null) {
                MemberProfile profile = firstMember.profile;
                if (profile != null) {
                    return (UnownedMember) ListUtils.firstElement(profile.members);
                }
            }
            return null;
        }
        return null;
    }
}
