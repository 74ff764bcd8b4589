package app.messaging;

/**
 * One list of a roster (RosterState holds a primary and a secondary one).
 */
public final class RosterList {
}
