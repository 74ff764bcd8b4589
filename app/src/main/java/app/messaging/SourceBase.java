/*
 * An action source that ActionIconKt.ActionContent shows: a SourceAction (an icon bound to a
 * callback) or a source that draws its own content.
 */
package app.messaging;

public interface SourceBase {
}
