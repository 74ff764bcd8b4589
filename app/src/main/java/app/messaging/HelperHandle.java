/*
 * The helper handle of a composer state (ComposerState12.helper).
 */
package app.messaging;

public interface HelperHandle {
}
