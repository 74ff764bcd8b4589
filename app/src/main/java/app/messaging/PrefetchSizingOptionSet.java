/*
 * The prefetch sizing options of one chunk, filled field by field by PrefetchTask2's plan builder:
 * the options in ascending order, the baseline option (the one selected when nothing else is),
 * the projection baseline and an optional legacy baseline, all members of options by identity.
 */
package app.messaging;

import java.util.List;

public final class PrefetchSizingOptionSet {
    public ValueSource2 baseline;
    public ValueSource2 projectionBaseline;
    public ValueSource2 legacyBaseline;
    public List options;
}
