package app.messaging;

/**
 * A tagged name with its subtitle and caption (NamedTagNode).
 */
public interface NamedTagSource {
    String getSubtitle();
    String getCaption();
    String getTag();
    String getName();
}
