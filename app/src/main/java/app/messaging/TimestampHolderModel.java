package app.messaging;

/**
 * What TimestampHolder3 gives (the interface its callers read it through).
 */
public interface TimestampHolderModel {
    TimestampModel2 getTimestamp();
}
