/*
 * Produces a descriptive String from a MutationData, which exposes display and short names.
 */
package app.messaging;

public interface Describer {
    String describe(MutationData mutationData);
}
