/*
 * Display fields for a message: names, preview and body text, and edited, deleted and sponsored
 * flags.
 */
package app.messaging;

public interface MessageDisplayInfo {
    String getDisplayName();

    boolean isEdited();

    boolean isDeleted();

    String getSenderName();

    String getPreviewText();

    String getMessage();

    boolean isSponsored();
}
