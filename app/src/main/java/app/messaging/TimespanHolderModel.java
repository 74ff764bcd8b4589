package app.messaging;

/**
 * What TimespanHolder gives (the interface its callers read it through).
 */
public interface TimespanHolderModel {
    TimespanNodeModel getTimespan();
}
