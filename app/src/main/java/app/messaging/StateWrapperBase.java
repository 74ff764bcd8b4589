package app.messaging;

/**
 * Marker type that IoErrorValue and SyncStateValue implement; callers hold them under this type.
 */
public interface StateWrapperBase {
}
