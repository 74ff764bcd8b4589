/*
 * The presence badge that a person's tile or header shows: none, active now, or recently active
 * (with a detail such as the time since, see StatusWithMessage). ActionLambda6 reads ordinal 1 as
 * active now and 2 as recently active when it maps a mode to PresenceStatus2.
 */
package app.messaging;

public enum OverflowMode {
    NONE,
    ACTIVE_NOW,
    RECENTLY_ACTIVE
}
