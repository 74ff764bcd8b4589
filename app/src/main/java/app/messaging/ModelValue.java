package app.messaging;

/** Marker type that KeyedList and StringValue implement; callers hold them under this type. */
public interface ModelValue {
}
