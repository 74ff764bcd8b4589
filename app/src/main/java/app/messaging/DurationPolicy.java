/*
 * The policy for how long a quality measurement runs, held beside its QualityDetails and
 * QualityEvaluator (MixedHolderA). Callers only hold it.
 */
package app.messaging;

public final class DurationPolicy {
}
