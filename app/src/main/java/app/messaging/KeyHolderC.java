/*
 * A flagged event (FlaggedHolder.getKeyHolder, read as FlaggedEvent): its event key.
 */
package app.messaging;

public interface KeyHolderC {
    EventKey getEventKey();
}
