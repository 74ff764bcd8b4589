/*
 * A node of a composed view tree (its other callers read its index and virtual id, its parent
 * host and its nested-scroll state), as FlagTriple2 keeps it as the owner of its two flags.
 */
package app.messaging;

public class ComposeHost2 {
}
