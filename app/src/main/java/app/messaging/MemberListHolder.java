package app.messaging;

/** What callers read from RankHolder through this type. */
public interface MemberListHolder {
    MemberList2 getMemberList();
}
