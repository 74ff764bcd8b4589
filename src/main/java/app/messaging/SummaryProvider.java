package app.messaging;

/**
 * Both getters return Summary2, so mixing up the calls still compiles.
 */
public interface SummaryProvider {
    default Summary2 getFirst() {
        return null;
    }

    default Summary2 getSecond() {
        return null;
    }

    default Counter getPrimaryCounter() {
        return null;
    }

    default Integer getSecondaryCount() {
        return null;
    }

    default Integer getSecondaryOffset() {
        return null;
    }

    default Integer getSecondaryLimit() {
        return null;
    }

    default Counter getPrimaryCounterAlt() {
        return null;
    }

    default Integer getSecondaryRate() {
        return null;
    }

    default Integer getSecondaryWindow() {
        return null;
    }

    default Integer getSecondaryScale() {
        return null;
    }

    default Counter getPrimaryCounterTail() {
        return null;
    }

    default Integer getSecondaryTail() {
        return null;
    }

    default Counter getPrimaryCounterHead() {
        return null;
    }

    default Integer getSecondaryHead() {
        return null;
    }

    default boolean isSecondaryActive() {
        return false;
    }

    default Integer getSecondaryMargin() {
        return null;
    }

    default Integer getSecondaryBase() {
        return null;
    }

    default Counter getPrimaryCounterLimit() {
        return null;
    }

    default Integer getHeaderCount() {
        return null;
    }

    default Integer getExtraCount() {
        return null;
    }

    default Counter getHeaderCounter() {
        return null;
    }

    default Integer getHighlightCount() {
        return null;
    }

    default Integer getMiddleCount() {
        return null;
    }

    default Counter getCompactCounter() {
        return null;
    }

    default Integer getCompactCount() {
        return null;
    }

    default Counter getNoticeCounter() {
        return null;
    }

    default Integer getNoticeCount() {
        return null;
    }

    default boolean isCondensed() {
        return false;
    }

    default Integer getAlternateCount() {
        return null;
    }

    default Integer getLeadCount() {
        return null;
    }

    default Integer getTrailingCount() {
        return null;
    }

    default Counter getEmphasisCounter() {
        return null;
    }
    default FlagsLike getSummary() { return null; }
}
