/*
 * The summary of what changed between an item's versions.
 */
package app.messaging;

public interface DiffSummary extends GraphQlNodeMarker {
}
