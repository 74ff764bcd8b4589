/*
 * A data source or controller that names itself in logs by a MetadataKey, which some read as
 * getLoggingTag and others as getTag (the same key), so each name hands on to the other.
 */
package app.messaging;

public interface LoggingTagged {
    default MetadataKey getLoggingTag() {
        return getTag();
    }

    default MetadataKey getTag() {
        return getLoggingTag();
    }

    default ColorKey getParamsKey() {
        return null;
    }

    default void fetchBanner() {
    }

    default void stop() {
    }
}
