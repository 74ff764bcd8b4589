package app.messaging;

/**
 * Base of the panels (AbstractPanel extends it).
 */
public abstract class BasePanel {
}
