/*
 * A post's settings (PostNodeProvider.getPostSettings, read as PostSettingsNode): title, subtitle,
 * visibility, reply settings and the editable, pinned and locked flags.
 */
package app.messaging;

public interface PostSettingsProvider extends GraphQlNodeMarker {
    String getSettingsTitle();

    String getSettingsSubtitle();

    QuicksnapSource getVisibility();

    ReplyProvider getReplySettings();

    boolean isEditable();

    boolean isPinned();

    boolean isLocked();
}
