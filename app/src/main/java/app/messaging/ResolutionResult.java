/*
 * What resolving a sync delta gives: the applicator or outcome for it, tagged with the sequence
 * id of the delta it came from.
 */
package app.messaging;

public abstract class ResolutionResult {
    public long sequenceId;
}
