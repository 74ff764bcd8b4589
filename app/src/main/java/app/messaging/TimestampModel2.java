package app.messaging;

/**
 * A timestamp value (TimestampNode4).
 */
public interface TimestampModel2 {
    GraphQlTreeType getTimestampValue();
}
