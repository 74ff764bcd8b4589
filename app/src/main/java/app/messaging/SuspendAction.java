/*
 * A suspending action, as DelayedModelAction, EvictingCache and TranscriberAction keep it; its
 * members come with the files that call them.
 */
package app.messaging;

public class SuspendAction {
}
