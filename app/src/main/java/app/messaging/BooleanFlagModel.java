package app.messaging;

/**
 * A config value model that answers a boolean flag and the string value it was read from.
 */
public interface BooleanFlagModel {
    boolean getFlag();

    String getStringValue();
}
