package app.messaging;

import com.google.common.collect.ImmutableList;

/** What callers read from ContactItemList through this type. */
public interface MemberList2 {
    ImmutableList getMembers();
}
