package app.messaging;

/**
 * A tray controller, as the tray holders keep it.
 */
public interface TrayController {}
