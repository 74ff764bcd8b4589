/*
 * The avatar home card that AvatarHomeCard implements: its action, story action, title,
 * subtitle and caption.
 */
package app.messaging;

public interface AvatarHomeCardModel {
    ActionHolderModel getAction();

    TextFormatActionModel getStoryAction();

    String getTitle();

    String getSubtitle();

    String getCaption();
}
