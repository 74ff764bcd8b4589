package app.messaging;

/**
 * What callers read of a rank through this type (RankNode2's number, Rank's item, type name and
 * label); each implementer answers its own fields and the rest read as empty.
 */
public interface RankSource {
    default int getRank() {
        return 0;
    }

    default boolean hasRank() {
        return false;
    }

    default MemberListHolder getRankItem() {
        return null;
    }

    default String getRankTypeName() {
        return null;
    }

    default String getRankLabel() {
        return null;
    }
}
