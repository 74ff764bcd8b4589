/*
 * An action with a name and a preview target.
 */
package app.messaging;

public interface NamedPreviewHolder extends SlotOffsets {
    PreviewHolder getActionTarget();

    String getName();
}
