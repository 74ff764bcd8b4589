package app.messaging;

/**
 * A timespan: its category and whether it is active (TimespanNode).
 */
public interface TimespanNodeModel {
    String getCategory();
    void reset();
    boolean isActive();
}
