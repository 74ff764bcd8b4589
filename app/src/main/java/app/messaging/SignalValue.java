/*
 * One value of a signal: what FlaggedNode and SignalNode read under their signal key, and what a
 * signal group lists (SectionListComponent4 shows one row each).
 */
package app.messaging;

public interface SignalValue {
}
