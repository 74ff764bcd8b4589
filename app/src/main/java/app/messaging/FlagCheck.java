package app.messaging;

/**
 * Single boolean query for whether something is flagged.
 */
public interface FlagCheck {
    boolean isFlagged();
}
