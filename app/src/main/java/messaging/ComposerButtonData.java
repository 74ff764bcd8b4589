/*
 * The composer button that a composer button logging event reports.
 */
package messaging;

public final class ComposerButtonData {
}
