package app.messaging;

/**
 * The settings a Thrift object is read back with; ProtocolDefaults.DEFAULT is the one
 * ByteStreamDecoder takes, and none of its readers asks it for a setting.
 */
public final class ProtocolSettings {
    ProtocolSettings() {
    }
}
