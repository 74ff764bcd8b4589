package app.messaging;

/**
 * An action detail: its kind, title, description, image and link.
 */
public interface ActionDetailLike {
    ActionDetailKind getActionDetailKind();

    String getTitle();

    String getActionDescription();

    String getActionImageUrl();

    String getActionLink();
}
