/*
 * An action with a name and a preview target.
 */
package app.messaging;

public interface NamedPreviewHolder {
    PreviewHolder getActionTarget();

    String getName();
}
