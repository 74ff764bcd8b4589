package app.messaging;

/**
 * The view of a model that MemberHolder2 gives.
 */
public interface MemberHolderProvider {
    MemberListProvider getMemberList();
}

