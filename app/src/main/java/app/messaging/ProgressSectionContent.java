/*
 * The content of a progress section, as a ProgressViewModel holds it (ProgressFactory builds the
 * view model for such content).
 */
package app.messaging;

public interface ProgressSectionContent {
}
