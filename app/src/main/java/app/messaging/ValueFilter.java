/*
 * A collaborator that a holder keeps beside its source, sink and mapper; its callers only hold it.
 */
package app.messaging;

public interface ValueFilter {
}
