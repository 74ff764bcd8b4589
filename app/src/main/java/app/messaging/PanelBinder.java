package app.messaging;

/** Binder of a panel, held by PanelBinderHolder. */
public interface PanelBinder {
}
