/*
 * A GraphQL model interface for a part of a thumbnail or a thread's device: a string and an int,
 * which some models read as getSourceUrl / getFileSize and others as getDeviceType /
 * getDeviceFlags (the same fields, in that order), so each name hands on to its pair.
 */
package app.messaging;

public interface ThumbPartView extends GraphQlNodeMarker {
    default String getSourceUrl() {
        return getDeviceType();
    }

    default String getDeviceType() {
        return getSourceUrl();
    }

    default int getFileSize() {
        return getDeviceFlags();
    }

    default int getDeviceFlags() {
        return getFileSize();
    }
}
