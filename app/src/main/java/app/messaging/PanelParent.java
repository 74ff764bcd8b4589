package app.messaging;

/**
 * A panel: its button and its cover.
 */
public interface PanelParent {
    ButtonParent getButton();

    CoverParent getCover();
}
