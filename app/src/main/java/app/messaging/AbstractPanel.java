package app.messaging;

/**
 * Abstract type over BasePanel that adds no members.
 */
public abstract class AbstractPanel extends BasePanel {
}
