/*
 * The status tracker that a composer state groups with its other collaborators (ComposerState5.statusTracker).
 */
package app.messaging;

public interface StatusTracker {
}
